/*
 * Binds each CheckoutProcessData row into a list item that shows the waiting panel and the item's
 * photo, title, info and a styled target amount. BaseQuickAdapter inflates the layout id given to
 * the constructor, builds a CheckoutProcessHolder for it, and calls convert once per row. The
 * holder looks up every child view once. convert then writes every field on each bind, so a reused
 * row never keeps text from the item it showed before.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.text.SpannableString;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;

public class CheckoutProcessAdapter extends BaseQuickAdapter<CheckoutProcessData, CheckoutProcessAdapter.CheckoutProcessHolder> {


    public CheckoutProcessAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CheckoutProcessHolder holder, CheckoutProcessData item) {
        // These panel states are set on every bind, so any recycled row shows the waiting panel
        // with the image, time and look views hidden.
        holder.plaseWaiteShow.setVisibility(View.VISIBLE);
        holder.plaseImageShow.setVisibility(View.GONE);
        holder.plaseTimeShow.setVisibility(View.GONE);
        holder.myProListLook.setVisibility(View.GONE);


        if (item.photo != null) {
            // The query suffix is appended to whatever URL the item holds, so "a.jpg" becomes
            // "a.jpg?imageView2/0/h/200".
            holder.proPhoto.setImageURI(item.photo + "?imageView2/0/h/200");
        } else {
            // An empty URI replaces the image a recycled row may still be showing.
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


        if (item.budget_money != null) {
            // The full string is built only to measure it for changTextSpann02. For budget_money
            // "500", the text "目标金额500元" has length 4 + 3 + 1 = 8.
            String showPriceS = "目标金额" + item.budget_money + "元";
            int strlength = showPriceS.length();
            SpannableString val = StringUtils.changTextSpann02(strlength, "目标金额", item.budget_money, "元");
            holder.projectPrice03.setText(val);
        } else {
            holder.projectPrice03.setText("");
        }

    }


    /**
     * Each view reference is resolved once in the constructor so convert can set it directly on
     * every bind.
     */
    class CheckoutProcessHolder extends BaseViewHolder {

        private RelativeLayout plaseWaiteShow;
        private RelativeLayout plaseImageShow;
        private TextView projectTitle01;
        private TextView projectCount02;
        private TextView projectPrice03;
        private SimpleDraweeView proPhoto;
        private RelativeLayout plaseTimeShow;
        private TextView myProListLook;

        public CheckoutProcessHolder(View view) {
            super(view);
            plaseWaiteShow = view.findViewById(R.id.plaseWaiteShow);
            plaseImageShow = view.findViewById(R.id.plaseImageShow);
            plaseTimeShow = view.findViewById(R.id.plaseTimeShow);
            projectTitle01 = view.findViewById(R.id.projectTitle01);
            projectCount02 = view.findViewById(R.id.projectCount02);
            projectPrice03 = view.findViewById(R.id.projectPrice03);
            proPhoto = view.findViewById(R.id.proPhoto);
            myProListLook = view.findViewById(R.id.myProListLook);
        }


    }
}
