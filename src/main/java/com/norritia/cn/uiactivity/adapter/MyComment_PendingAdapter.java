/*
 * Fills rows of products still waiting for a comment and opens the comment-writing screen from
 * each row's button. convert binds the thumbnail, goods name and title. It then attaches a click
 * listener that sends the row's MyCommentData to WriteCommentActivity through IntentUtils, using
 * the Context given to the constructor.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.uiactivity.WriteCommentActivity;
import com.norritia.cn.uiactivity.entry.MyCommentData;

public class MyComment_PendingAdapter extends BaseQuickAdapter<MyCommentData, MyComment_PendingAdapter.PendingHolder> {
    /**
     * Used only to start WriteCommentActivity from the button.
     */
    Context context;
    public MyComment_PendingAdapter(@LayoutRes int layoutResId, Context context) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(PendingHolder helper, final MyCommentData item) {
        if(item!=null){
            if (item.must_thumb!=null) {
                // Adds the same 200 by 200 image query to the thumbnail. A null thumbnail gives an
                // empty URI so a recycled view drops its old image.
                helper.imgGoods.setImageURI(item.must_thumb + "?imageView2/1/w/200/h/200");
            }else{
                helper.imgGoods.setImageURI("");
            }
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

            // The listener is replaced on every bind, so a recycled button always opens the item
            // now in its row. The item goes into the Bundle as a Parcelable under the key
            // "PengdingComment", and the receiving screen must read it with exactly that spelling.
            helper.btnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   Bundle mbundle=new Bundle();
                    mbundle.putParcelable("PengdingComment",item);
                    IntentUtils.openActivity(context,WriteCommentActivity.class,mbundle);
                }
            });
        }
    }

    class PendingHolder extends BaseViewHolder {
        public SimpleDraweeView imgGoods;
        public TextView textTitle;
        public TextView textSize;
        public Button btnComment;

        public PendingHolder(View itemView) {
            super(itemView);
            imgGoods = (SimpleDraweeView) itemView.findViewById(R.id.pending_item_img);
            textTitle = (TextView) itemView.findViewById(R.id.pending_item_textTittle);
            textSize = (TextView) itemView.findViewById(R.id.pending_item_textSize);
            btnComment = (Button) itemView.findViewById(R.id.pending_item_btnComment);
        }
    }
}
