/*
 * Renders projects whose check failed, using BaseQuickAdapter with a holder that looks up its
 * views once. convert always puts a row into the failed state: the waiting and time panels are
 * hidden, and the image panel is shown with the audit-failure image. It then fills photo, title,
 * info and target amount, clearing each one that is null.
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

public class CheckoutFailAdapter extends BaseQuickAdapter<CheckoutProcessData, CheckoutFailAdapter.CheckoutProcessHolder> {

    /**
     * The layout passed in must contain every id the holder looks up, since all rows are inflated
     * from it.
     */
    public CheckoutFailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CheckoutProcessHolder helper, final CheckoutProcessData item) {

        helper.plaseWaiteShow.setVisibility(View.GONE);
        helper.plaseImageShow.setVisibility(View.VISIBLE);
        helper.plaseTimeShow.setVisibility(View.GONE);
        // The status bitmap is read again on every bind, since convert runs for each row shown.
        helper.showStatusImage.setImageBitmap(ImageUtil.readBitMap(mContext,R.mipmap.auditfailure));

        if(item.photo!=null){
            // A fixed query suffix is appended to every non-null photo URL before loading.
            helper.proPhoto.setImageURI(item.photo+"?imageView2/0/h/200");
        }else{
            helper.proPhoto.setImageURI("");
        }
        if(item.title!=null){
            helper.projectTitle01.setText(item.title);
        }else{
            helper.projectTitle01.setText("");
        }
        if(item.info!=null){
            helper.projectCount02.setText(item.info);
        }else{
            helper.projectCount02.setText("");
        }
        if(item.budget_money!=null){
            // Example: budget_money "1000" builds 目标金额1000元, so a length of 9 is passed along with
            // the three pieces.
            String num = "目标金额"+item.budget_money+"元";
            SpannableString spGoods1 = StringUtils.changTextSpann02(num.length(),"目标金额",item.budget_money,"元");
            helper.projectPrice03.setText(spGoods1);
        }else{
            helper.projectPrice03.setText("");
        }

    }

    /**
     * Keeps direct references to the row views, so convert reaches them without a lookup on each
     * bind.
     */
    class CheckoutProcessHolder extends BaseViewHolder {
        private RelativeLayout plaseWaiteShow;
        private RelativeLayout plaseImageShow;
        private RelativeLayout plaseTimeShow;
        private TextView projectTitle01;
        private TextView projectCount02;
        private TextView projectPrice03;
        private ImageView showStatusImage;
        private SimpleDraweeView proPhoto;
        public CheckoutProcessHolder(View view) {
            super(view);
            this.plaseWaiteShow = (RelativeLayout) view.findViewById(R.id.plaseWaiteShow);
            this.plaseImageShow = (RelativeLayout)view.findViewById(R.id.plaseImageShow);
            this.plaseTimeShow = (RelativeLayout)view.findViewById(R.id.plaseTimeShow);

            this.projectTitle01 = (TextView) view.findViewById(R.id.projectTitle01);
            this.projectCount02 = (TextView)view.findViewById(R.id.projectCount02);
            this.projectPrice03 = (TextView)view.findViewById(R.id.projectPrice03);
            this.showStatusImage = (ImageView)view.findViewById(R.id.showStatusImage);
            this.proPhoto = (SimpleDraweeView) view.findViewById(R.id.proPhoto);

        }
    }
}
