/*
 * Binds investor rows in a recycler list, turning each InesRecycleBean.InesRecyclData into a name,
 * avatar, intro, feedback-rate line, investment stage and a joined list of case titles.
 * InesRecycleHolder gets its views through ButterKnife.bind in its constructor, so
 * onBindViewHolder only sets text and images. The feedback rate is the share of back_num in
 * put_num, rounded to a whole percent, and a zero put_num is shown as 100%.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.InesRecycleBean;

import java.math.BigDecimal;
import java.util.List;

public class InesRecycleAdapter extends
        BaseRecyclerViewAdapter<InesRecycleBean.InesRecyclData, InesRecycleAdapter.InesRecycleHolder> {
    public InesRecycleAdapter(Context context) { super(context); }

    @Override
    public InesRecycleAdapter.InesRecycleHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row with its parent but without attaching it, leaving attachment to the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ines_layout, parent, false);
        InesRecycleHolder holder = new InesRecycleHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final InesRecycleHolder holder, int position, final InesRecycleBean.InesRecyclData data) {
        if (StringUtils.isNotEmpty(data.truename)){
            holder.inesUserName.setText(data.truename);
        }else {
            holder.inesUserName.setText("");
        }

        // An empty URI clears the avatar when the URL is null or empty, so a recycled row does not
        // show the previous investor.
        if (StringUtils.isNotEmpty(data.must_user_pic)){
            holder.myInesPhonto.setImageURI(Uri.parse(data.must_user_pic));
        }else {
            holder.myInesPhonto.setImageURI(Uri.parse(""));
        }

        if (StringUtils.isNotEmpty(data.user_info)){
            holder.inesUserInfo.setText(data.user_info);
        }else {
            holder.inesUserInfo.setText("");
        }

        // Both counts must be non-empty before parsing; a non-numeric value still makes parseInt
        // throw NumberFormatException.
        if (StringUtils.isNotEmpty(data.put_num) && StringUtils.isNotEmpty(data.back_num)){
            int getnum = Integer.parseInt(data.put_num);
            int fanXnum = Integer.parseInt(data.back_num);
            String fanKui = "收获项目 "+getnum+"  反馈率 ";
            // A put_num of 0 or below skips division, because a zero divisor would yield Infinity
            // or NaN, which new BigDecimal(double) rejects; that case is shown as 100%.
            if (getnum > 0){
                // Casting to double avoids integer division, which would make 2/3 become 0.
                BigDecimal divide = new BigDecimal((double) fanXnum / getnum);
                //四舍五入保留两位小数
                BigDecimal num = divide.setScale(2, BigDecimal.ROUND_HALF_UP);
                //得到保留两位小数  百分比
                double FSB = num.doubleValue();
                // Worked example: put_num "3" and back_num "2" give 0.666…, rounded half-up to
                // 0.67, then 67, so the line ends "反馈率 67%".
                int myFanSB = (int) Math.round(FSB*100);
                fanKui = fanKui+myFanSB+"%";
            }else {
                fanKui = fanKui +"100"+"%";
            }
            holder.inesUserMessa.setText(fanKui);
        }else {
            holder.inesUserMessa.setText("");
        }

        if (StringUtils.isNotEmpty(data.stage_name)){
            holder.inesTouZi.setText("投资阶段："+data.stage_name);
        }else {
            holder.inesTouZi.setText("");
        }

        // A null or empty case list both show the "暂无" label rather than an empty line.
        if (data.item != null){
            if (data.item.size() != 0){
                int i = data.item.size();
                StringBuffer stringBuffer = new StringBuffer();
                for (int j = 0; j < i; j++) {
                    // Every title gets a trailing "、", so titles A and B build "A、B、", and the
                    // substring below drops the last character to leave "A、B".
                    stringBuffer.append(data.item.get(j).title+"、");
                }
                holder.inesAnLi.setText("投资案例："+stringBuffer.toString().substring(0,
                        stringBuffer.toString().length() - 1));
            }else {
                holder.inesAnLi.setText("投资案例："+"暂无");
            }
        }else {
            holder.inesAnLi.setText("投资案例："+"暂无");
        }
    }

    @Override
    public void getAddressList(List<InesRecycleBean.InesRecyclData> mList) {
    }

    /**
     * Fields are package-private, not private, so the binding class in this package can assign
     * them directly.
     */
    class InesRecycleHolder extends BaseRecyclerViewAdapter.Holder {
        @BindView(R.id.myInesPhonto)
        SimpleDraweeView myInesPhonto;
        @BindView(R.id.inesUserName)
        TextView inesUserName;
        @BindView(R.id.inesUserInfo)
        TextView inesUserInfo;
        @BindView(R.id.inesUserMessa)
        TextView inesUserMessa;
        @BindView(R.id.inesTouZi)
        TextView inesTouZi;
        @BindView(R.id.inesAnLi)
        TextView inesAnLi;
        public InesRecycleHolder(View parent) {
            super(parent);
            // Binding must happen here in the constructor, before any onBindViewHolder call reads
            // the fields.
            ButterKnife.bind(this, parent);
        }
    }
}
