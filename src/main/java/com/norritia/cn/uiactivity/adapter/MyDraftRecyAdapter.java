/*
 * Shows draft entries with a photo, title and info text, each with a delete button and an edit
 * button that report the draft's item_id to a MyDraftClickCallBack. convert binds the fields and
 * reattaches both listeners on every bind. The callback is supplied separately through
 * setMyDraftClickCallBack.
 */
package com.norritia.cn.uiactivity.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;

public class MyDraftRecyAdapter extends BaseQuickAdapter<CheckoutProcessData, MyDraftRecyAdapter.MyDraftHolder> {
    public MyDraftRecyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(MyDraftHolder helper, final CheckoutProcessData item) {

        // Empty or null fields are cleared rather than skipped, so a recycled row never shows a
        // previous draft's photo or text; an empty photo becomes Uri.parse("").
        if(StringUtils.isNotEmpty(item.photo)) {
            helper.daftrProPhoto.setImageURI(Uri.parse(item.photo));
        }else{
            helper.daftrProPhoto.setImageURI(Uri.parse(""));
        }
        if(StringUtils.isNotEmpty(item.title)) {
            helper.daftrPTitle01.setText(item.title);
        }else{
            helper.daftrPTitle01.setText("");
        }
        if(StringUtils.isNotEmpty(item.info)) {
            helper.daftrPCount02.setText(item.info);
        }else{
            helper.daftrPCount02.setText("");
        }
        // Delete sends 1 and edit sends 2, each with the item_id captured for this row. With no
        // callback set, taps are ignored.
        helper.deleteDaftrP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(myDraftClickCallBack!=null){
                   myDraftClickCallBack.goEditDarft(1,item.item_id);
               }
            }
        });
        helper.editDaftrP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(myDraftClickCallBack!=null){
                    myDraftClickCallBack.goEditDarft(2,item.item_id);
                }
            }
        });

    }

    class MyDraftHolder extends BaseViewHolder{
        private SimpleDraweeView  daftrProPhoto;
        private TextView daftrPTitle01;
        private TextView daftrPCount02;
        private TextView deleteDaftrP;
        private TextView editDaftrP;
        public MyDraftHolder(final View itemView) {
            super(itemView);
            daftrProPhoto= (SimpleDraweeView)itemView.findViewById(R.id.daftrProPhoto);
            daftrPTitle01=(TextView)itemView.findViewById(R.id.daftrPTitle01);
            daftrPCount02=(TextView)itemView.findViewById(R.id.daftrPCount02);
             deleteDaftrP=(TextView)itemView.findViewById(R.id.deleteDaftrP);
             editDaftrP=(TextView)itemView.findViewById(R.id.editDaftrP);
        }
    }
    /**
     * Read when a button is tapped, not at bind time, so a callback set after rows are bound still
     * receives taps.
     */
    private MyDraftClickCallBack myDraftClickCallBack;

    public void setMyDraftClickCallBack(MyDraftClickCallBack myDraftClickCallBack) {
        this.myDraftClickCallBack = myDraftClickCallBack;
    }
    public interface MyDraftClickCallBack {
        void goEditDarft(int comeType,String item_id); //comeType 1删除  2编辑
    }
}
