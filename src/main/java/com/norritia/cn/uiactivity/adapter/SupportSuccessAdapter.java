/*
 * Binds SupportSuccessData items into list rows through BaseQuickAdapter, which creates a
 * SupportSuccessHolder per row and calls convert for each item. The holder looks up its image and
 * three text views once, and convert then fills them from the item's photo, title, info and count.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.uiactivity.entry.SupportSuccessData;

public class SupportSuccessAdapter extends BaseQuickAdapter<SupportSuccessData,SupportSuccessAdapter.SupportSuccessHolder>{
    public SupportSuccessAdapter(@LayoutRes int resId) {//有参构造函数
        super(resId);
    }
    /**
     * Each field is set in both branches because row views are reused. A null field still writes
     * an empty value, so text from an earlier item does not stay on screen.
     */
    @Override
    protected void convert(SupportSuccessHolder helper, SupportSuccessData item) {
        if (item.sev_photo != null){
            helper.supSuccessItemImg.setImageURI(item.sev_photo);
        }else {
            helper.supSuccessItemImg.setImageURI("");
        }
        if (item.title != null){
            helper.supsuccess_text_title.setText(item.title);
        }else {
            helper.supsuccess_text_title.setText("");
        }
        if (item.info != null){
            helper.supsuccess_text_content.setText(item.info);
        }else {
            helper.supsuccess_text_content.setText("");
        }
        if (item.invest_count != null){
            // The count is shown with the unit 人 appended, e.g. an invest_count of 12 shows "12人".
            helper.supsuccess_text_num.setText(item.invest_count + "人");
        }
        else {
            helper.supsuccess_text_num.setText("");
        }
    }
    //自定义需要使用的view
    class SupportSuccessHolder extends BaseViewHolder {
        private SimpleDraweeView supSuccessItemImg;
        private TextView supsuccess_text_title,supsuccess_text_content,supsuccess_text_num;
        public SupportSuccessHolder(View view) {
            super(view);
            supSuccessItemImg = view.findViewById(R.id.supsuccess_item_img);
            supsuccess_text_title = view.findViewById(R.id.supsuccess_text_title);
            supsuccess_text_content = view.findViewById(R.id.supsuccess_text_content);
            supsuccess_text_num = view.findViewById(R.id.supsuccess_text_num);
        }
    }
}
