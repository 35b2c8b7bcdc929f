/*
 * Lists messages, or the latest projects, with BaseQuickAdapter. The row layout id is given to the
 * constructor, and convert fills one MessageHolder per MyMessageData. The showLookPro flag picks
 * between the two modes. It is read again on every bind, so it should be set before data is shown
 * or before the list is refreshed. Message text and a seconds-based timestamp are written in both
 * modes.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.MyMessageData;

/**
 * 我的消息及最新项目
 */

public class MyMessRecyAdapter extends BaseQuickAdapter<MyMessageData,MyMessRecyAdapter.MessageHolder>{

    /**
     * Mode flag: only the value 1 selects latest-project mode.
     */
    private int showLookPro;

    public void setShowLookPro(int showLookPro) {
        this.showLookPro = showLookPro;
    }

    public MyMessRecyAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(MessageHolder holder, MyMessageData data) {

        // Any value other than 1, including the unset default 0, hides the look-project text.
        if(showLookPro == 1){/*设置最新项目显示时*/
            holder.lookProText.setVisibility(View.VISIBLE);
        }else {
            /*其他的时候不用显示*/
            holder.nitiFinImage.setVisibility(View.GONE);
            // In mode 1, nitiFinImage is left as it is, keeping its layout default or the state of
            // a recycled row; this branch is the only place it is hidden.
            holder.lookProText.setVisibility(View.GONE);
        }
        // Only null is checked, so an empty log is shown as an empty string.
        if(data.log != null){
            holder.mesCountText.setText(data.log);
        }else {
            holder.mesCountText.setText("");
        }
        if(data.addtime != null){
            // An empty addtime passes the null check above and makes Long.parseLong throw
            // NumberFormatException. Otherwise seconds times 1000 gives milliseconds.
            long millis = Long.parseLong(data.addtime)*1000;
            holder.lookTimeText.setText(TimeUtil.getYMDFromMillion(millis));
        }else {
            holder.lookTimeText.setText("");
        }

    }


    /**
     * Looks up the four views once per item view, so convert can reach them through plain fields.
     */
    class MessageHolder extends BaseViewHolder {

        private TextView mesCountText;
        private TextView lookTimeText;
        private TextView lookProText;
        private SimpleDraweeView nitiFinImage;
        public MessageHolder(View itemView) {
            super(itemView);
            mesCountText = (TextView) itemView.findViewById(R.id.mesCountText);
            lookProText = (TextView) itemView.findViewById(R.id.lookProText);
            lookTimeText = (TextView) itemView.findViewById(R.id.lookTimeText);
            nitiFinImage = (SimpleDraweeView) itemView.findViewById(R.id.nitiFinImage);

        }
    }

}
