/*
 * Renders project cards for BaseQuickAdapter. convert maps a HomeFragData02 onto the views that
 * MyHomeHolder looks up once: a status label, a banner photo, a title, a publisher line and two
 * styled number lines. The target amount and supporter count are each built from prefix, value and
 * suffix, with StringUtils.changTextSpann producing the styled text. Every field clears its view
 * when the value is null, so recycled cards show nothing stale.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.HomeFragData02;

public class HomePageAdapter extends BaseQuickAdapter<HomeFragData02,HomePageAdapter.MyHomeHolder> {

    public HomePageAdapter(@LayoutRes int layoutResId) {   super(layoutResId); }
    @Override
    protected void convert(MyHomeHolder holder, HomeFragData02 data) {

        // Only the exact string "3" shows the finished label; null and every other value,
        // including other numbers, show the in-progress label.
        if (data.stop != null && data.stop.equals("3")){
            holder.classStatueText.setText("已完成");
        }else {
            holder.classStatueText.setText("进行中");
        }
        if (data.sev_photo != null){
            // Appends the fixed query "?imageView2/1/w/500/h/200" to the photo URL, and a null
            // photo passes an empty string to clear the banner.
            holder.classPhotoShow.setImageURI(data.sev_photo + "?imageView2/1/w/500/h/200");
        }else {
            holder.classPhotoShow.setImageURI("");
        }

        if (data.title != null){
            holder.classTextTtile.setText(""+data.title);
        }else {
            holder.classTextTtile.setText("");
        }

        if (data.issue != null){
            holder.classTextSend.setText(""+data.issue);
        }else {
            holder.classTextSend.setText("");
        }

        if (data.admin_money != null){
            // The first argument is the full length of the joined text; for admin_money "5000",
            // "目标金额5000元" gives 4 + 4 + 1 = 9, passed along with the three parts.
            SpannableString spannableString =
                    StringUtils.
                            changTextSpann(
                                    ("目标金额"+data.admin_money+"元").length(),
                                    "目标金额",data.admin_money,"元");
            // LinkMovementMethod lets any clickable spans in the returned text react to touches;
            // without it they would show but not respond.
            holder.classTextNumber01.setMovementMethod(LinkMovementMethod.getInstance());
            holder.classTextNumber01.setText(spannableString);
        }else {
            holder.classTextNumber01.setText("");
        }

        if (data.invest_count != null){
            // Same pattern as the amount line; for invest_count "12", "支持人数12人" gives length 7.
            SpannableString spannableString =
                    StringUtils.
                            changTextSpann(
                                    ("支持人数"+data.invest_count+"人").length(),
                                    "支持人数",data.invest_count,"人");
            holder.classTextNumber02.setMovementMethod(LinkMovementMethod.getInstance());
            holder.classTextNumber02.setText(spannableString);
        }else {
            holder.classTextNumber02.setText("");
        }
    }

    /**
     * Looks up the six card views once per holder so that convert only sets values on them.
     */
    class MyHomeHolder extends BaseViewHolder {
        private  SimpleDraweeView classPhotoShow;
        private  TextView classStatueText;
        private  TextView classTextTtile;
        private  TextView classTextSend;
        private  TextView classTextNumber01;
        private  TextView classTextNumber02;

        public MyHomeHolder(View view) {
            super(view);
            classPhotoShow = (SimpleDraweeView) view.findViewById(R.id.classPhotoShow);
            classStatueText = (TextView) view.findViewById(R.id.classStatueText);
            classTextTtile = (TextView) view.findViewById(R.id.classTextTtile);
            classTextSend = (TextView) view.findViewById(R.id.classTextSend);
            classTextNumber01 = (TextView) view.findViewById(R.id.classTextNumber01);
            classTextNumber02 = (TextView) view.findViewById(R.id.classTextNumber02);
        }
    }
}
