/*
 * Binds checkout-process entries that finished collecting. Each row shows only the time panel, the
 * photo, title and info, the amount raised and a begin-to-end date range. It uses the same three
 * status-panel ids as WaitMoneyFailAdapter but makes a different panel visible. Every view is
 * rewritten on each bind, with blanks for null values, so recycled rows do not carry over earlier
 * content.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;

public class WaiteMoneySuccAdapter extends BaseQuickAdapter<CheckoutProcessData, WaiteMoneySuccAdapter.CheckoutProcessHolder> {
    public WaiteMoneySuccAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CheckoutProcessHolder helper, CheckoutProcessData item) {
        // Only the time panel stays visible; the waiting and image panels are hidden.
        helper.plaseWaiteShow.setVisibility(View.GONE);
        helper.plaseImageShow.setVisibility(View.GONE);
        helper.plaseTimeShow.setVisibility(View.VISIBLE);
        if (item.photo != null) {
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
        if (item.admin_money != null) {
            // admin_money is placed unchanged between the raised label and the currency unit:
            // "5000" becomes "已筹 5000元", with no rounding or formatting.
            helper.projectPrice03.setText("已筹 " + item.admin_money + "元");
        } else {
            helper.projectPrice03.setText("");
        }
        // Both timestamps are needed. If either one is missing, the date line is blanked rather
        // than showing half a range.
        if (item.addtime != null && item.need_time != null) {
            // Values are in seconds: need_time "1502592000" becomes 1502592000000 ms. The two
            // formatted dates are joined with "至".
            long beginTime = Long.parseLong(item.addtime) * 1000;//时间戳必须是13位所以乘以1000
            long endTime = Long.parseLong(item.need_time) * 1000;
            String s = TimeUtil.getYMDFromMillion(beginTime);
            String s1 = TimeUtil.getYMDFromMillion(endTime);
            helper.showStatusStrTime.setText(s + "至" + s1);
        } else {
            helper.showStatusStrTime.setText("");
        }
    }

    /**
     * Resolves each row's child views once when the row is created; findViewById returns null for
     * any id the layout lacks.
     */
    class CheckoutProcessHolder extends BaseViewHolder {
        private RelativeLayout plaseWaiteShow;
        private RelativeLayout plaseImageShow;
        private RelativeLayout plaseTimeShow;
        private TextView projectTitle01;
        private TextView projectCount02;
        private TextView projectPrice03;


        private SimpleDraweeView proPhoto;
        private TextView showStatusStrTime;

        public CheckoutProcessHolder(View convertView) {
            super(convertView);
            plaseWaiteShow = (RelativeLayout) convertView.findViewById(R.id.plaseWaiteShow);
            plaseImageShow = (RelativeLayout) convertView.findViewById(R.id.plaseImageShow);
            plaseTimeShow = (RelativeLayout) convertView.findViewById(R.id.plaseTimeShow);
            projectTitle01 = (TextView) convertView.findViewById(R.id.projectTitle01);
            projectCount02 = (TextView) convertView.findViewById(R.id.projectCount02);
            projectPrice03 = (TextView) convertView.findViewById(R.id.projectPrice03);
            proPhoto = (SimpleDraweeView) convertView.findViewById(R.id.proPhoto);
            showStatusStrTime = (TextView) convertView.findViewById(R.id.showStatusStrTime);
        }
    }
}
