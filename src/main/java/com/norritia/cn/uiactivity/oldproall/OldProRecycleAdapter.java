/*
 * Fills item_old_frag_layout cards from OkHelpData rows. Each card shows an image, title, trade
 * name, province-city, end time, a display-only progress bar with a percentage, and a status
 * label. Every field is written in both the filled and the empty branch, so a recycled holder
 * never keeps a previous row's value. The holder looks up its views once when it is created, and
 * onBindViewHolder fills them from each row's data object.
 */
package com.norritia.cn.uiactivity.oldproall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.NumTipSeekBar;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.image.ImageLoader;
import com.norritia.cn.framwork.utils.DoubleUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.OkHelpData;

import java.util.List;

public class OldProRecycleAdapter extends BaseRecyclerViewAdapter<OkHelpData,OldProRecycleAdapter.OldProHolder> {


    public OldProRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public OldProHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_old_frag_layout, parent, false);

        return new OldProHolder(v);
    }

    @Override
    public void onBindViewHolder(OldProHolder holder, int position, OkHelpData data) {
        if (StringUtils.isNotEmpty(data.photo)){
            ImageLoader.getInstance().disPlayImage(holder.proList02Image,data.photo);
        }else {
            // An empty URI clears any image left over from a recycled row.
            holder.proList02Image.setImageURI("");
        }
        if (StringUtils.isNotEmpty(data.title)){
            //标题
            holder.proList02Title.setText(data.title);
        }else {
            holder.proList02Title.setText("");
        }
        if (StringUtils.isNotEmpty(data.trade_name)){
            //类型：
            holder.proList02Type.setText(data.trade_name);
        }else {
            holder.proList02Type.setText("");
        }
        // Both parts must be present; province "A" and city "B" show as "A-B", otherwise the field
        // is blanked.
        if (StringUtils.isNotEmpty(data.province)&&StringUtils.isNotEmpty(data.city)){
            holder.proList02Address.setText(data.province+"-"+data.city);
        }else {
            holder.proList02Address.setText("");
        }
        if (StringUtils.isNotEmpty(data.need_time)){
            // need_time is read as whole seconds and multiplied by 1000 for milliseconds; for
            // example, 86400 becomes 86400000. Long.parseLong throws NumberFormatException on
            // non-numeric text.
            long buddhismTime = Long.parseLong(data.need_time);
            String ymdFromMillion = TimeUtil.getYMDFromMillion02(buddhismTime*1000);
            holder.proList02Time.setText("结束时间："+ymdFromMillion);
        }else {
            holder.proList02Time.setText("");
        }
        //百分比
        if (StringUtils.isNotEmpty(data.admin_money)&& StringUtils.isNotEmpty(data.draw_money)){
            // The result feeds the progress bar as is, while the label drops the fraction through
            // the int cast, so 45.7 shows as "45%".
            float v = DoubleUtils.changDoubleStrInt(data.draw_money, data.admin_money);
            holder.proList02Seek.setSelectProgress(v);
            holder.proList02Progress.setText((int) v + "%");
        }else {
            holder.proList02Progress.setText("");
            holder.proList02Seek.setSelectProgress(0);
        }
        // Disabled so the bar only displays progress and cannot be dragged.
        holder.proList02Seek.setEnabled(false);
        if (StringUtils.isNotEmpty(data.state)){
            // State "4" and any value not listed keep the percentage label. The listed states
            // replace it with a status text, while the bar still shows the progress set above.
            if (!"4".equals(data.state)){
                switch (data.state){
                    case "3":
                        holder.proList02Progress.setText("审核成功 ");
                        break;
                    case "5":
                        holder.proList02Progress.setText("筹款暂停");
                        break;
                    case "6":
                        holder.proList02Progress.setText("认筹已完成");
                        break;
                    case "7":
                        holder.proList02Progress.setText("项目进行中");
                        break;
                    case "8":
                        holder.proList02Progress.setText("项目暂停");
                        break;
                    case "9":
                        holder.proList02Progress.setText("项目完成");
                        break;
                    case "10":
                        holder.proList02Progress.setText("项目结束");
                        break;
                }
            }
        }else {
            // A missing state blanks the label even when a percentage was written above.
            holder.proList02Progress.setText("");
        }


    }

    @Override
    public void getAddressList(List<OkHelpData> mList) {

    }

    public class OldProHolder extends BaseRecyclerViewAdapter.Holder {


        private final  SimpleDraweeView proList02Image;
        private  final TextView proList02Title;
        private  final TextView proList02Type;
        private  final TextView proList02Address;
        private  final TextView proList02Time;
        private final TextView proList02Progress;
        private final NumTipSeekBar proList02Seek;

        public OldProHolder(View itemView) {
            // Each view is looked up once per holder and reused on every later bind of that
            // holder.
            super(itemView);
            proList02Image = itemView.findViewById(R.id.proList02Image);
            proList02Title = itemView.findViewById(R.id.proList02Title);
            proList02Type = itemView.findViewById(R.id.proList02Type);
            proList02Address = itemView.findViewById(R.id.proList02Address);
            proList02Time = (TextView) itemView.findViewById(R.id.proList02Time);
            proList02Progress = (TextView) itemView.findViewById(R.id.proList02Progress);
            proList02Seek = itemView.findViewById(R.id.proList02Seek);
        }
    }
}
