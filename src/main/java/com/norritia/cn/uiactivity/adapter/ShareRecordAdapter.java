/*
 * Fills share-record rows with each record's photo, real name, phone number and date, using a
 * holder that finds its four views once when it is created. A null field falls back to an empty
 * value, or to "暂无" for the name, so a recycled row never keeps old content.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.ShareRecordData;

/*
* 说明：分享记录
* */
public class ShareRecordAdapter extends BaseQuickAdapter<ShareRecordData,ShareRecordAdapter.ShareRecordHolder> {
    public ShareRecordAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(ShareRecordHolder helper, ShareRecordData item) {
        if (item.must_user_pic!=null) {
            helper.simpleDraweeView.setImageURI(item.must_user_pic);
        }else {
            helper.simpleDraweeView.setImageURI("");
        }

        // A null or empty real name shows the placeholder "暂无".
        if (item.truename!=null&& StringUtils.isNotEmpty(item.truename)) {
            helper.textTureName.setText(item.truename);
        }else {
            helper.textTureName.setText("暂无");
        }

        // addtime holds seconds, so it is scaled to milliseconds before formatting: "1500000000"
        // becomes 1500000000000. A non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        if (item.addtime!=null) {
            String fromMillion = TimeUtil.getYMDFromMillion(Long.parseLong(item.addtime) * 1000);
            helper.TextDate.setText(fromMillion);
        }else {
            helper.TextDate.setText("");
        }

        // The phone number is shown in the view whose id names the nickname.
        if (item.phone!=null) {
            helper.textNickName.setText(item.phone);
        }else {
            helper.textNickName.setText("");
        }


    }


    /**
     * Looks up the photo and the three text views by id once per row view, so convert only sets
     * their values.
     */
    class ShareRecordHolder extends BaseViewHolder{
        public SimpleDraweeView simpleDraweeView;
        public TextView textNickName;
        public TextView textTureName;
        public TextView TextDate;
        public ShareRecordHolder(View view) {
            super(view);
            simpleDraweeView=(SimpleDraweeView)view.findViewById(R.id.sharerecord_photo);
            textNickName=(TextView)view.findViewById(R.id.sharerecord_item_textNickName);
            textTureName=(TextView)view.findViewById(R.id.sharerecord_item_textName);
            TextDate=(TextView)view.findViewById(R.id.sharerecord_item_textDate);

        }
    }
}
