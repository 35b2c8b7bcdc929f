/*
 * Lists a user's bank cards through the BaseQuickAdapter library. For each card, convert writes
 * the bank name and card number into a SelleteHolder and wires a delete icon. Tapping the icon
 * passes the card's bank_id to the deleteMyBackItem callback, if one has been set with
 * setDeleteMyBackItem.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.uiactivity.entry.MyExchangBank;

public class SelleteBankAdapter extends BaseQuickAdapter<MyExchangBank,SelleteBankAdapter.SelleteHolder> {

    /**
     * Receiver for delete taps. While it is null, taps on the delete icon do nothing.
     */
    private deleteMyBackItem deleteMyBackItem;

    public SelleteBankAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(SelleteHolder holder,final MyExchangBank item) {
        // A null name or number is written as an empty string, so a reused row does not keep the
        // previous card's text.
        if(item.bank_name!=null){
            holder.bankName_text01.setText(item.bank_name);
        }else{
            holder.bankName_text01.setText("");
        }
        if(item.bank_num!=null){
            holder.bankCard_text04.setText(item.bank_num);
        }else{
            holder.bankCard_text04.setText("");
        }
        // The listener captures this card, so a tap deletes by the bank_id of the card bound when
        // the listener was set.
        holder.bankList_delOk.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(deleteMyBackItem!=null){
                    deleteMyBackItem.deleteBank(item.bank_id);
                }
            }
        });
    }
    class SelleteHolder extends BaseViewHolder{
        private SimpleDraweeView bankType_image01;
        private TextView bankName_text01;
        private TextView bankCard_text04;
        private ImageView bankList_delOk;
        /**
         * Views are looked up once, when the holder is built, so convert can set them without
         * searching again.
         */
        public SelleteHolder(View itemView) {
            super(itemView);
            bankType_image01=(SimpleDraweeView) itemView.findViewById(R.id.bankType_image01);
            bankName_text01=(TextView) itemView.findViewById(R.id.bankName_text01);
            bankCard_text04=(TextView) itemView.findViewById(R.id.bankCard_text04);
            bankList_delOk=(ImageView) itemView.findViewById(R.id.bankList_delOk);
        }
    }

    public void setDeleteMyBackItem(SelleteBankAdapter.deleteMyBackItem deleteMyBackItem) {
        this.deleteMyBackItem = deleteMyBackItem;
    }

    /**
     * Receives the bank_id of the card whose delete icon was tapped.
     */
    public interface deleteMyBackItem{
        void deleteBank(String  bank_id);
    }
}
