/*
 * Fills a ListView-style comment list through BaseListAdpter: getResourceId supplies the row
 * layout, onCreateViewHolder collects the row's views into a CommHolder, and onBindViewHolder
 * writes one GoodsCommentData into them. Each comment shows the avatar, a display name, the date,
 * the comment text and an optional reply block that is hidden when there is no reply. Every field
 * has a branch that clears or resets the view, because holders are reused across rows.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.GoodsCommentData;

import java.util.List;

public class GoodsCommAdapter extends BaseListAdpter<GoodsCommentData, GoodsCommAdapter.CommHolder> {
    public GoodsCommAdapter(Context context) {super(context);}

    /**
     * viewType is ignored, so every row uses the same comment layout.
     */
    @Override
    public int getResourceId(int viewType) { return R.layout.item_hot_mess; }

    @Override
    public CommHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is created empty and its fields are filled through the base class's
        // findViewByIdNoCast, so every view used in binding must exist in item_hot_mess.
        CommHolder commHolder = new CommHolder();
        commHolder.userSimpleDraweeView = (SimpleDraweeView) findViewByIdNoCast(R.id.hot_community_headpic);//用户头像
        commHolder.textName = (TextView) findViewByIdNoCast(R.id.hot_author_name);//显示用户名
        commHolder.textTime = (TextView) findViewByIdNoCast(R.id.hot_author_time);//显示时间
        commHolder.textContent = (TextView) findViewByIdNoCast(R.id.hot_author_count);//显示评论
        commHolder.textReply = (TextView) findViewByIdNoCast(R.id.hot_author_reply);//显示回复内容
        commHolder.repleLinShow = (LinearLayout) findViewByIdNoCast(R.id.repleLinShow);//显示回复内容的线性布局的
        return commHolder;
    }

    @Override
    public void onBindViewHolder(CommHolder holder, GoodsCommentData data, int position) {
        if (data.must_user_pic != null) {
            holder.userSimpleDraweeView.setImageURI(data.must_user_pic);
        } else {
            // The cast picks the Uri overload of setImageURI, since a bare null would be ambiguous
            // between the String and Uri versions, and it clears the avatar.
            holder.userSimpleDraweeView.setImageURI((Uri) null);
        }

        // Name falls back in order: nickname, then uname, then empty text; for example nickname ""
        // and uname "lee" shows "lee".
        if (StringUtils.isNotEmpty(data.nickname)) {
            holder.textName.setText(data.nickname);
        } else {
            if (StringUtils.isNotEmpty(data.uname)) {
                holder.textName.setText(data.uname);
            } else {
                holder.textName.setText("");
            }
        }
        if (data.addtime != null) {
            // addtime holds seconds and is multiplied by 1000 for a millisecond value, e.g.
            // "1500000000" becomes 1500000000000; a non-numeric string makes parseLong throw
            // NumberFormatException.
            String ymdFromMillion = TimeUtil.getYMDFromMillion(Long.parseLong(data.addtime) * 1000);
            holder.textTime.setText(ymdFromMillion);//时间显示
        } else {
            holder.textTime.setText("");//时间显示
        }

        if (data.comment != null) {
            holder.textContent.setText(data.comment);
        } else {
            holder.textContent.setText("");
        }

        // An empty or null reply hides the whole reply row and also clears its text, so a reused
        // view neither shows nor keeps an earlier reply.
        if (StringUtils.isEmpty(data.reply)) {
            holder.repleLinShow.setVisibility(View.GONE);
            holder.textReply.setText("");
        } else {
            holder.repleLinShow.setVisibility(View.VISIBLE);
            holder.textReply.setText(data.reply);
        }
    }

    @Override
    public void getAddressList(List<GoodsCommentData> list) {}

    /**
     * repleLinShow is private but still reachable from the outer adapter, because Java lets an
     * enclosing class read a nested class's private fields.
     */
    class CommHolder extends BaseListAdpter.ViewHolder {
        public SimpleDraweeView userSimpleDraweeView;
        public TextView textName;
        public TextView textTime;
        public TextView textContent;
        public TextView textReply;
        private LinearLayout repleLinShow;
    }
}
