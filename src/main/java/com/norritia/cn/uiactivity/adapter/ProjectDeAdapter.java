/*
 * Binds ProjectDeDataMes entries into message rows, each with an avatar, name, support amount,
 * time, message text and an optional reply. setTrueProName stores the name that prefixes every
 * reply, so it needs to be called before rows are bound; rows bound earlier keep the old name
 * until they are bound again. onBindViewHolder hides the views whose data is missing and makes
 * them visible again when data is present. Recycled rows may carry the hidden state of an earlier
 * item.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.ProjectDeDataMes;

import java.util.List;

/*项目详情留言适配器*/
public class ProjectDeAdapter extends BaseRecyclerViewAdapter<ProjectDeDataMes, ProjectDeAdapter.ProHolder> {

    /**
     * Starts empty, so replies bound before setTrueProName are built with a zero-length name.
     */
    private String trueProName = "";

    public ProjectDeAdapter(Context context) {
        super(context);
    }


    /**
     * Only affects rows bound after this call. Existing rows keep their text until they are
     * rebound.
     */
    public void setTrueProName(String trueUseName) {
        this.trueProName = trueUseName;
    }




    @Override
    public ProHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prode_layout, parent, false);
        return new ProHolder(view);
    }

    @Override
    public void onBindViewHolder(ProHolder holder, int position, ProjectDeDataMes proMessage) {
        /*对留言回复部分处理*/
        holder.showReplyLin.setVisibility(View.GONE);
        if (StringUtils.isEmpty(proMessage.reply)) {
            holder.reMesStrShow.setVisibility(View.GONE);
            holder.reMesStrShow.setText("");
        } else {
            holder.reMesStrShow.setVisibility(View.VISIBLE);
            /*该处真实项目名字*/
            SpannableString spStr = StringUtils.changTextSpannBlue(trueProName.length(), trueProName, ":" + proMessage.reply);
            holder.reMesStrShow.setText(spStr);
        }
        /*对留言内容处理*/
        if (StringUtils.isEmpty(proMessage.comment)) {
            holder.proDetails_count.setVisibility(View.GONE);
            holder.proDetails_count.setText("");
        } else {
            holder.proDetails_count.setVisibility(View.VISIBLE);
            holder.proDetails_count.setText(proMessage.comment);
        }
            /*对覆盖设置图片，姓名，时间*/
        if (proMessage.must_user_pic != null) {
            holder.proDetails_photo.setImageURI(proMessage.must_user_pic);
        } else {
            holder.proDetails_photo.setImageURI("");
        }
        /*姓名*/
        if (StringUtils.isNotEmpty(proMessage.nickname)) {
            holder.proDetails_name.setText(proMessage.nickname);
        } else if (StringUtils.isNotEmpty(proMessage.uname)) {
            holder.proDetails_name.setText(proMessage.uname);
        } else {
            holder.proDetails_name.setText("");
        }
        /*支持了****元 */
        if (proMessage.money != null) {
            // The amount is parsed only to test for zero, and the label shows the original string.
            // "0.00" hides the label, while "10.5" shows as "10.5". A non-null, non-numeric value
            // throws NumberFormatException.
            double postMoney = Double.parseDouble(proMessage.money);
            if (postMoney == 0) {
                holder.userPostMoney.setText("");
                holder.userPostMoney.setVisibility(View.GONE);
            } else {
                holder.userPostMoney.setVisibility(View.VISIBLE);
                // The combined length of prefix, amount and suffix is passed along with the three
                // separate parts.
                SpannableString moneyPost = StringUtils.changTextSpann02(("支持了" + proMessage.money + "元").length(), "支持了", proMessage.money, "元");
                holder.userPostMoney.setText(moneyPost);
            }
        } else {
            holder.userPostMoney.setText("");
            holder.userPostMoney.setVisibility(View.GONE);
        }

        /*时间*/
        if (proMessage.c_time != null) {
            // c_time is read as seconds and multiplied by 1000 to get milliseconds; "2" becomes
            // 2000. A non-numeric value throws NumberFormatException.
            long timelong = Long.parseLong(proMessage.c_time) * 1000;
            String currentTime = TimeUtil.getYMDFromMillion(timelong);
            holder.proDetails_time.setText(currentTime);
        } else {
            holder.proDetails_time.setText("");
        }

    }

    @Override
    public void getAddressList(List<ProjectDeDataMes> addressList) {

    }

    class ProHolder extends BaseRecyclerViewAdapter.Holder {
        private SimpleDraweeView proDetails_photo;
        private TextView proDetails_name;
        private TextView userPostMoney;
        private TextView proDetails_time;
        private TextView proDetails_count;

        private TextView reMesStrShow;
        private LinearLayout showReplyLin;

        public ProHolder(View convertView) {
            super(convertView);
            proDetails_photo = (SimpleDraweeView) convertView.findViewById(R.id.proDetails_photo);
            proDetails_name = (TextView) convertView.findViewById(R.id.proDetails_name);
            userPostMoney = (TextView) convertView.findViewById(R.id.userPostMoney);
            proDetails_time = (TextView) convertView.findViewById(R.id.proDetails_time);
            proDetails_count = (TextView) convertView.findViewById(R.id.proDetails_count);

            /*留言回复*/
            reMesStrShow = (TextView) convertView.findViewById(R.id.reMesStrShow);
            showReplyLin = (LinearLayout) convertView.findViewById(R.id.showReplyLin);
        }
    }
}
