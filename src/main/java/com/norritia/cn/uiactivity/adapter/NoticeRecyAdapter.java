/*
 * Fills notice rows through BaseQuickAdapter, whose convert callback receives each row's
 * NoticeHolder and NoticeData. Each row shows a title, picture and info text, and a secondary text
 * is shown or hidden for all rows according to the flag set through setShowLookPro.
 */
package com.norritia.cn.uiactivity.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.NoticeData;

public class NoticeRecyAdapter extends BaseQuickAdapter<NoticeData ,NoticeRecyAdapter.NoticeHolder>{
    /**
     * Only the value 1 shows lookProText; the default 0 and any other value hide it. The setter
     * only stores the value and does not refresh the rows.
     */
    private int showLookPro;
    public void setShowLookPro(int showLookPro) {
        this.showLookPro = showLookPro;
    }
    public NoticeRecyAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
  @Override
   protected void convert(NoticeHolder holder, NoticeData data) {
        if (showLookPro==1) {
            holder.lookProText.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the view from the layout, so it takes no space.
            holder.lookProText.setVisibility(View.GONE);//可见度是消失
        }
        //填充数据
        if (data.title!=null) {
            holder.mesCountText.setText(data.title);
        } else {
            holder.mesCountText.setText("");
        }
        // An empty or missing pic still sets an empty Uri, so a recycled row drops the previous
        // image.
        if (StringUtils.isNotEmpty(data.pic)) {
            holder.nitiFinImage.setImageURI(Uri.parse(data.pic));
        } else {
            holder.nitiFinImage.setImageURI(Uri.parse(""));
        }
        if (data.info!=null) {
            holder.lookTimeText.setText(data.info);
        } else {
            holder.lookTimeText.setText("");
        }
    }

    class NoticeHolder extends BaseViewHolder {

        private final TextView mesCountText;
        private final TextView lookProText;
        private final TextView lookTimeText;
        private final SimpleDraweeView nitiFinImage;

        public NoticeHolder(View view) {
            super(view);
            mesCountText = (TextView)view.findViewById(R.id.mesCountText);
            lookProText = (TextView)view.findViewById(R.id.lookProText);
            lookTimeText = (TextView)view.findViewById(R.id.lookTimeText);
            nitiFinImage = (SimpleDraweeView)view.findViewById(R.id.nitiFinImage);
        }
    }
}
