/*
 * Binds one feedback entry per list row in a recycler list, turning its nickname, avatar URL, item
 * count and phone into display text with a fallback for each empty value. onMyCreateViewHolder
 * inflates the row layout and FeedBackHolder looks up its four views once, and onBindViewHolder
 * then fills them for each position. The comeSeel flag, set by the caller through setComeSeel,
 * chooses how the item count is labelled, so it should be set before the list is bound.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.FeedBackBean;

import java.util.List;

public class FeedBackRecyAdapter extends BaseRecyclerViewAdapter<FeedBackBean.DataFeedBack,FeedBackRecyAdapter.FeedBackHolder> {
    public FeedBackRecyAdapter(Context context) { super(context); }

    @Override
    public FeedBackRecyAdapter.FeedBackHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback_layout, parent, false);
        FeedBackHolder holder = new FeedBackHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FeedBackHolder holder, int position, FeedBackBean.DataFeedBack data) {

        // StringUtils.isNotEmpty guards each field, so both null and empty strings take the
        // fallback branch instead of showing blank text.
        if (StringUtils.isNotEmpty(data.getNickname())){
            holder.yonghuNickName.setText(data.getNickname());
        }else {
            holder.yonghuNickName.setText("创客");
        }

        if (StringUtils.isNotEmpty(data.getMust_user_pic())){
            holder.feedbackImage.setImageURI(Uri.parse(data.getMust_user_pic()));
        }else {
            // An empty URI clears the image so a recycled row does not keep the previous user's
            // avatar.
            holder.feedbackImage.setImageURI(Uri.parse(""));
        }
        // Only a comeSeel of exactly 1 shows the value as a project count with a " 个" suffix;
        // every other value, including the default 0 when setComeSeel is never called, shows it as
        // an amount.
        if (comeSeel == 1){
            if (StringUtils.isNotEmpty(data.getItem_num())){
                holder.yonghuProItemNum.setText("筹款中项目："+data.getItem_num() + " 个");
            }else {
                // A missing count is shown as "0", so "筹款中项目：0 个" appears rather than an empty
                // label.
                holder.yonghuProItemNum.setText("筹款中项目："+"0" + " 个");
            }
        }else {
            if (StringUtils.isNotEmpty(data.getItem_num())){
                holder.yonghuProItemNum.setText("回馈金额："+data.getItem_num());
            }else {
                // In amount mode the fallback is "0.00", matching a two-decimal money format,
                // while a present value is shown exactly as received.
                holder.yonghuProItemNum.setText("回馈金额："+"0.00");
            }
        }

        if (StringUtils.isNotEmpty(data.getPhone())){
            holder.yonghuPhone.setText("电话："+data.getPhone());
        }else {
            holder.yonghuPhone.setText("电话："+"暂无");
        }
    }

    @Override
    public void getAddressList(List<FeedBackBean.DataFeedBack> mList) {
    }

    /**
     * Mode flag read on every bind; after changing it, rows already on screen keep their old label
     * until they are bound again.
     */
    private int comeSeel;
    public void setComeSeel(int comeSeel) { this.comeSeel = comeSeel; }
    /**
     * Holds the four row views found once per inflated view, so binding does no repeated
     * findViewById lookups.
     */
    class FeedBackHolder extends BaseRecyclerViewAdapter.Holder {
        private SimpleDraweeView feedbackImage;
        private TextView yonghuNickName;
        private TextView yonghuProItemNum;
        private TextView yonghuPhone;
        public FeedBackHolder(View parent) {
            super(parent);
            feedbackImage = (SimpleDraweeView) parent.findViewById(R.id.feedbackImage);
            yonghuNickName = (TextView) parent.findViewById(R.id.yonghuNickName);
            yonghuProItemNum = (TextView) parent.findViewById(R.id.yonghuProItemNum);
            yonghuPhone = (TextView) parent.findViewById(R.id.yonghuPhone);
        }
    }
}
