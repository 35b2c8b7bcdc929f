/*
 * Binds goods comments for BaseQuickAdapter: convert receives each GoodsCommentData together with
 * a CommentHolder whose constructor has already looked up the avatar, name, time, comment and
 * reply views. It writes the same fields as GoodsCommAdapter but uses RecyclerView-style holders,
 * and it checks the name only for null. Each field resets its view when there is no value, so
 * reused holders do not show leftover content.
 */
package com.norritia.cn.uiactivity.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.GoodsCommentData;

public class GoodsCommentAdapter extends BaseQuickAdapter<GoodsCommentData,GoodsCommentAdapter.CommentHolder> {
    /**
     * The layout resource passed here must contain every view id that CommentHolder looks up.
     */
    public GoodsCommentAdapter(@LayoutRes int layoutResId) {   super(layoutResId); }

    @Override
    protected void convert(CommentHolder holder, GoodsCommentData data) {
        // A null item skips all binding, so a reused holder keeps whatever the previous comment
        // put there.
        if (data != null){
            if (data.must_user_pic != null){
                holder.userSimpleDraweeView.setImageURI(data.must_user_pic);
            }else {
                // The Uri cast picks the Uri overload of setImageURI and clears the avatar.
                holder.userSimpleDraweeView.setImageURI((Uri) null);
            }
            // Only null is checked and there is no uname fallback, so an empty nickname shows as
            // blank text.
            if (data.nickname != null){
                holder.textName.setText(data.nickname);
            }else {
                holder.textName.setText("");
            }
            if (data.addtime != null){
                // addtime is in seconds, scaled to milliseconds as in GoodsCommAdapter.
                // A non-numeric value makes parseLong throw.
                String ymdFromMillion = TimeUtil.getYMDFromMillion(Long.parseLong(data.addtime) * 1000);
                holder.textTime.setText(ymdFromMillion);//时间显示
            }else {
                holder.textTime.setText("");//时间显示
            }

            if (data.comment != null){
                holder.textContent.setText(data.comment);
            }else {
                holder.textContent.setText("");
            }
            // An empty or null reply hides the reply container and clears its text; otherwise both
            // are shown, so the container's visibility always follows the current item.
            if (StringUtils.isEmpty(data.reply) ){
                holder.repleLinShow.setVisibility(View.GONE);
                holder.textReply.setText("");
            }else {
                holder.repleLinShow.setVisibility(View.VISIBLE);
                holder.textReply.setText(data.reply);
            }
        }
    }
    /**
     * Caches the row's views once per holder; convert reads these fields instead of searching the
     * view tree on every bind.
     */
    class CommentHolder extends BaseViewHolder {
        public SimpleDraweeView userSimpleDraweeView;
        public TextView textName;
        public TextView textTime;
        public TextView textContent;//内容
        public TextView textReply;//回复
        private LinearLayout repleLinShow;

        public CommentHolder(View view) {
            super(view);
            userSimpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.hot_community_headpic);//用户头像
            textName = (TextView) view.findViewById(R.id.hot_author_name);//显示用户名
            textTime = (TextView) view.findViewById(R.id.hot_author_time);//显示时间
            textContent = (TextView) view.findViewById(R.id.hot_author_count);//显示评论
            textReply = (TextView)view.findViewById(R.id.hot_author_reply);//显示回复内容
            repleLinShow = (LinearLayout) view.findViewById(R.id.repleLinShow);//显示回复内容的线性布局的
        }
    }
}
