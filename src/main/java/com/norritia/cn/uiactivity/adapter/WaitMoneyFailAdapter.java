/*
 * Binds checkout-process entries into list rows shown in a stopped state. BaseQuickAdapter
 * inflates the layout id passed to the constructor, builds a CheckoutProcessHolder from each row
 * view and calls convert once per bound item. The holder looks up every child view once, so
 * convert only sets visibility, text and images. Each bind rewrites every view it touches, using
 * blanks for null values, so a recycled row never keeps the previous item's content.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.ImageUtil;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;

public class WaitMoneyFailAdapter extends BaseQuickAdapter<CheckoutProcessData, WaitMoneyFailAdapter.CheckoutProcessHolder> {
    public WaitMoneyFailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CheckoutProcessHolder helper, CheckoutProcessData item) {
        // Only the waiting panel stays visible here. WaiteMoneySuccAdapter looks up the same three
        // panel ids and shows only plaseTimeShow instead.
        helper.plaseWaiteShow.setVisibility(View.VISIBLE);
        helper.plaseImageShow.setVisibility(View.GONE);
        helper.plaseTimeShow.setVisibility(View.GONE);
        // The label and icon are fixed, so every row in this list shows the same stopped status
        // whatever the item holds.
        helper.showStatusStr.setText("已停止");
        helper.showStatusImage.setImageBitmap(ImageUtil.readBitMap(mContext, R.mipmap.auditfailure));
        if (item.photo != null) {
            // A fixed image-processing query suffix is appended to the photo URL. An empty URI is
            // set when photo is null so the reused view drops the image of the row it showed
            // before.
            helper.proPhoto.setImageURI(item.photo + "?imageView2/0/h/200");
        } else {
            helper.proPhoto.setImageURI("");
        }
        if (item.title != null) {
            helper.projectTitle01.setText(item.title);
        } else {
            helper.projectTitle01.setText("");
        }
        if (item.info != null) {
            helper.projectCount02.setText(item.info);
        } else {
            helper.projectCount02.setText("");
        }

    }

    /**
     * Resolves the row's child views once, when the row is created. Each id must exist in the
     * layout passed to the adapter's constructor, because findViewById returns null for an id it
     * cannot find.
     */
    class CheckoutProcessHolder extends BaseViewHolder {
        private RelativeLayout plaseWaiteShow;
        private RelativeLayout plaseImageShow;
        private RelativeLayout plaseTimeShow;
        private TextView showStatusStr;
        private TextView projectTitle01;
        private TextView projectCount02;
        private TextView projectPrice03;


        private ImageView showStatusImage;
        private SimpleDraweeView proPhoto;

        public CheckoutProcessHolder(View convertView) {
            super(convertView);
            plaseWaiteShow = (RelativeLayout) convertView.findViewById(R.id.plaseWaiteShow);
            plaseImageShow = (RelativeLayout) convertView.findViewById(R.id.plaseImageShow);
            plaseTimeShow = (RelativeLayout) convertView.findViewById(R.id.plaseTimeShow);
            showStatusStr = (TextView) convertView.findViewById(R.id.showStatusStr);
            projectTitle01 = (TextView) convertView.findViewById(R.id.projectTitle01);
            projectCount02 = (TextView) convertView.findViewById(R.id.projectCount02);
            projectPrice03 = (TextView) convertView.findViewById(R.id.projectPrice03);

            showStatusImage = (ImageView) convertView.findViewById(R.id.showStatusImage);
            proPhoto = (SimpleDraweeView) convertView.findViewById(R.id.proPhoto);
        }
    }
}
