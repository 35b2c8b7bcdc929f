/*
 * Fills comment rows of a BaseQuickAdapter list from MyCommentData: a product thumbnail, the goods
 * name, the title, the comment text and an optional reply. The library calls convert once per row
 * with the holder type declared here, and that holder's constructor looks up the row's views once.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.MyCommentData;

public class MyComment_CommentedAdapter extends BaseQuickAdapter<MyCommentData, MyComment_CommentedAdapter.CommentedHolder>{

    public MyComment_CommentedAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CommentedHolder helper, MyCommentData item) {
        // A null item is skipped entirely, so a recycled row keeps whatever the previous item put
        // in it.
        if(item!=null){
            if (item.must_thumb!=null) {
                // Appends an image query with width and height parameters of 200 to the thumbnail
                // address. A missing thumbnail gets an empty URI so that a recycled view drops its
                // old image.
                helper.imgGoods.setImageURI(item.must_thumb + "?imageView2/1/w/200/h/200");
            }else{
                helper.imgGoods.setImageURI("");
            }
            // Each text falls back to empty rather than being left untouched, so recycled rows
            // never show stale values.
            if(item.goods_name!=null){
                helper.textTitle.setText(item.goods_name);
            }else{
                helper.textTitle.setText("");
            }
            if(item.title!=null){
                helper.textSize.setText(item.title);
            }else{
                helper.textSize.setText("");

            }
            if(item.comment!=null){
                helper.textContent.setText(item.comment);
            }else{
                helper.textContent.setText("");

            }

            // The reply block is hidden when the reply is empty, and textReply is updated only for
            // rows that show the block.
            if(StringUtils.isEmpty(item.reply)){
                helper.linearReply.setVisibility(View.GONE);
            }else{
                helper.linearReply.setVisibility(View.VISIBLE);
                helper.textReply.setText(item.reply);

            }

        }
    }

    class CommentedHolder extends BaseViewHolder {
        public SimpleDraweeView imgGoods;
        public LinearLayout linearReply;
        public TextView textTitle;
        public TextView textSize;
        public TextView textContent;
        public TextView textReply;

        public CommentedHolder(View itemView) {
            super(itemView);
            imgGoods = (SimpleDraweeView) itemView.findViewById(R.id.commented_item_img);
            textTitle = (TextView) itemView.findViewById(R.id.commented_item_textTittle);
            textSize = (TextView) itemView.findViewById(R.id.commented_item_textSize);
            textContent= (TextView) itemView.findViewById(R.id.commented_item_textContent);
            textReply= (TextView) itemView.findViewById(R.id.commented_item_textreply);
            linearReply= (LinearLayout) itemView.findViewById(R.id.commented_item_linearReply);
        }
    }
}
