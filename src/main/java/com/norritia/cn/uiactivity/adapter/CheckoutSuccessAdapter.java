/*
 * Binds each CheckoutProcessData row into a list item in its approved state. On each bind the
 * image panel is shown, the waiting and time panels are hidden, and the success status image is
 * set. The photo, title, info and target amount are filled the same way as in the in-process list,
 * except that the amount comes from admin_money. BaseQuickAdapter creates the holder from the
 * constructor's layout id and calls convert once per row.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.ImageUtil;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;

public class CheckoutSuccessAdapter extends BaseQuickAdapter<CheckoutProcessData, CheckoutSuccessAdapter.CheckoutProcessHolder> {
    public CheckoutSuccessAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CheckoutProcessHolder holder, CheckoutProcessData item) {

        // These states are reapplied on every bind because rows are recycled. Here the image panel
        // is the visible one, the opposite of the in-process list.
        holder.plaseWaiteShow.setVisibility(View.GONE);
        holder.plaseImageShow.setVisibility(View.VISIBLE);
        holder.plaseTimeShow.setVisibility(View.GONE);
        // The status bitmap is decoded from the mipmap resource again on each bind, not cached in
        // the holder.
        holder.showStatusImage.setImageBitmap(ImageUtil.readBitMap(mContext, R.mipmap.auditsuccess));

        if (item.photo != null) {
            // For a photo "b.png", the URI loaded is "b.png?imageView2/0/h/200". A null photo
            // clears the image with an empty URI.
            holder.proPhoto.setImageURI(item.photo + "?imageView2/0/h/200");
        } else {
            holder.proPhoto.setImageURI("");
        }

        if (item.title != null) {
            holder.projectTitle01.setText(item.title);
        } else {
            holder.projectTitle01.setText("");
        }


        if (item.info != null) {
            holder.projectCount02.setText(item.info);
        } else {
            holder.projectCount02.setText("");
        }

        // The amount shown is admin_money, not budget_money. For "1200", the text "目标金额1200元" has
        // length 9, and that length is passed with the three parts to build the span.
        if (item.admin_money != null) {
            String showPriceS = "目标金额" + item.admin_money + "元";
            int strlength = showPriceS.length();
            SpannableString val = StringUtils.changTextSpann02(strlength, "目标金额", item.admin_money, "元");
            holder.projectPrice03.setText(val);
        } else {
            holder.projectPrice03.setText("");
        }
    }


    /**
     * This holder holds a showStatusImage view and has no myProListLook, so it needs the layout to
     * contain every id looked up below.
     */
    class CheckoutProcessHolder extends BaseViewHolder {

        private RelativeLayout plaseWaiteShow;
        private RelativeLayout plaseImageShow;
        private TextView projectTitle01;
        private TextView projectCount02;
        private TextView projectPrice03;
        private ImageView showStatusImage;
        private RelativeLayout plaseTimeShow;
        private SimpleDraweeView proPhoto;

        public CheckoutProcessHolder(View view) {
            super(view);
            plaseWaiteShow = view.findViewById(R.id.plaseWaiteShow);
            plaseImageShow = view.findViewById(R.id.plaseImageShow);
            plaseTimeShow = view.findViewById(R.id.plaseTimeShow);
            projectTitle01 = view.findViewById(R.id.projectTitle01);
            projectCount02 = view.findViewById(R.id.projectCount02);
            projectPrice03 = view.findViewById(R.id.projectPrice03);
            showStatusImage = view.findViewById(R.id.showStatusImage);
            proPhoto = view.findViewById(R.id.proPhoto);
        }

    }
}
