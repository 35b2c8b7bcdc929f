/*
 * Binds checkout-process entries that are still collecting money. Each row shows a photo, a title,
 * three amount fields, a read-only progress bar with a percentage label and a begin-to-end date
 * range. The comeGone flag, set from outside, decides for every row whether the helpListLook
 * button appears. Taps on that button are forwarded with the item's item_id to a
 * SelleteLookAllHelp listener registered through setSelleteLookAllHelp. Both settings are read at
 * bind time, so they must be set before the list is filled, or the list refreshed afterwards.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.NumTipSeekBar;
import com.norritia.cn.framwork.utils.DoubleUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;

public class WaiteMoneyAdapter extends BaseQuickAdapter<CheckoutProcessData, WaiteMoneyAdapter.CheckoutProcessHolder> {
    /**
     * This listener is optional: while it is null, taps on helpListLook do nothing.
     */
    private SelleteLookAllHelp selleteLookAllHelp;
    /**
     * Only the value 1 shows the button; the default 0 and any other value hide it. A change
     * affects only rows bound after it.
     */
    private int comeGone;

    public void setComeGone(int comeGone) {
        this.comeGone = comeGone;
    }

    public WaiteMoneyAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CheckoutProcessHolder helper, CheckoutProcessData item) {
        if (comeGone == 1) {
            helper.helpListLook.setVisibility(View.VISIBLE);
        } else {
            helper.helpListLook.setVisibility(View.GONE);
        }

        if (item.photo != null) {
            helper.proPhotoWiat001.setImageURI(item.photo + "?imageView2/0/h/200");
        } else {
            helper.proPhotoWiat001.setImageURI("");
        }
        if (item.title != null) {
            helper.WaiteTitle01.setText(item.title);
        } else {
            helper.WaiteTitle01.setText("");
        }
        // All three amount fields must be present. If any one is null the whole block falls back
        // to blanks and zero progress, so a row never mixes real and missing amounts.
        if (item.admin_money != null && item.draw_money != null && item.invest_count != null) {
            // The bar is made disabled and unfocusable in both branches, so it only displays
            // progress and cannot be dragged.
            helper.seekWaitBar.setEnabled(false);
            helper.seekWaitBar.setFocusable(false);
            helper.moneyShow01.setText(item.admin_money);
            helper.moneyShow02.setText(item.draw_money);
            helper.moneyShow03.setText(item.invest_count);
            // One float drives both the bar and the label. A result of 25.0 sets progress 25 and,
            // through float-to-string concatenation, the text "25.0%".
            float s = DoubleUtils.changDoubleStrInt(item.draw_money, item.admin_money);
            helper.seekWaitBar.setSelectProgress(s);
            helper.showWaitBar.setText(s + "%");
        } else {
            helper.seekWaitBar.setEnabled(false);
            helper.seekWaitBar.setFocusable(false);
            helper.seekWaitBar.setSelectProgress(0);
            helper.showWaitBar.setText("");
            helper.moneyShow01.setText("");
            helper.moneyShow02.setText("");
            helper.moneyShow03.setText("");
        }
        if (item.addtime != null && item.need_time != null) {
            // For example, addtime "1500000000" becomes 1500000000000 ms before it is formatted.
            // Both fields must be plain decimal digits, since Long.parseLong throws
            // NumberFormatException on anything else.
            long beginTime = Long.parseLong(item.addtime) * 1000;//时间戳必须是13位所以乘以1000
            long endTime = Long.parseLong(item.need_time) * 1000;
            String s = TimeUtil.getYMDFromMillion(beginTime);
            String s1 = TimeUtil.getYMDFromMillion(endTime);
            helper.showWaiteTime.setText(s + "至" + s1);
        } else {
            helper.showWaiteTime.setText("");
        }
        // A new listener is set on every bind, so a reused row reports the item it shows now, not
        // the one it was first bound to.
        helper.helpListLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selleteLookAllHelp != null) {
                    selleteLookAllHelp.lookItemHelp(item.item_id);
                }
            }
        });
    }
    // 3.提供set接口
    public void setSelleteLookAllHelp(SelleteLookAllHelp selleteLookAllHelp) {
        this.selleteLookAllHelp = selleteLookAllHelp;
    }
    // 1.声明接口
    public interface SelleteLookAllHelp {
        void lookItemHelp(String item_id);
    }
    /**
     * Resolves each row's child views once; the ids must belong to the layout passed to the
     * constructor.
     */
    class CheckoutProcessHolder extends BaseViewHolder {
        private SimpleDraweeView proPhotoWiat001;
        private NumTipSeekBar seekWaitBar;
        private TextView showWaiteTime;
        private TextView WaiteTitle01;
        private TextView showWaitBar;
        private TextView moneyShow01;
        private TextView moneyShow02;
        private TextView moneyShow03;
        private TextView helpListLook;

        public CheckoutProcessHolder(View convertView) {
            super(convertView);
            proPhotoWiat001 = (SimpleDraweeView) convertView.findViewById(R.id.proPhotoWiat001);
            seekWaitBar = (NumTipSeekBar) convertView.findViewById(R.id.seekWaitBar);
            showWaiteTime = (TextView) convertView.findViewById(R.id.showWaiteTime);
            WaiteTitle01 = (TextView) convertView.findViewById(R.id.WaiteTitle01);
            showWaitBar = (TextView) convertView.findViewById(R.id.showWaitBar);
            moneyShow01 = (TextView) convertView.findViewById(R.id.moneyShow01);
            moneyShow02 = (TextView) convertView.findViewById(R.id.moneyShow02);
            moneyShow03 = (TextView) convertView.findViewById(R.id.moneyShow03);
            helpListLook = (TextView) convertView.findViewById(R.id.helpListLook);
        }
    }
}
