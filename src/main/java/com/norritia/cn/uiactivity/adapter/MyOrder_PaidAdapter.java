/*
 * Binds paid orders into rows that show the order number and a nested list of the order's goods,
 * with the delivery label always hidden. Each bind builds a fresh MyOrder_CompletedItemAdapter
 * over the order's goods and registers this adapter as its return listener. A return request from
 * a goods row therefore comes back through returnOfMoney, which finds the owning order in the data
 * list and passes the positions on to the PaidMoneyCallBack set with setPaidMoneyCallBack.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.uiactivity.entry.MyOrderData;

public class MyOrder_PaidAdapter extends BaseQuickAdapter<MyOrderData, MyOrder_PaidAdapter.PaidOrderHolder> implements MyOrder_CompletedItemAdapter.ApplyReturnOfGoods {

    Context context;
    private PaidMoneyCallBack paidMoneyCallBack;

    public MyOrder_PaidAdapter(@LayoutRes int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;

    }

    @Override
    protected void convert(PaidOrderHolder helper, MyOrderData item) {

        helper.textDelivery.setVisibility(View.GONE);

        // Clearing the text on a null number keeps a recycled row from showing the previous
        // order's number.
        if (item.order_num!=null){
            helper.textOrderId.setText(item.order_num);
        }else{
            helper.textOrderId.setText("");
        }

        if(item.order_goods!=null){
            // A new child adapter is built on every bind, so the nested list always reflects the
            // current item's goods.
            MyOrder_CompletedItemAdapter adapter = new MyOrder_CompletedItemAdapter(2,context,item.order_goods);
            adapter.setApplyReturnOfGoods(this);
            helper.dataMyListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else{
            // Detaching the adapter empties a nested list left over from an earlier bind.
            helper.dataMyListView.setAdapter(null);
        }

    }

    @Override
    public void returnOfMoney(int childPosition,int goodSPostion,String mid) {


        if(mData==null){
            return;
        }

        int size = mData.size();
        boolean isBK=false;

        for(int i=0;i<size&&!isBK;i++){

            if(mData.get(i).order_goods==null){
                continue;
            }
            int pSize = mData.get(i).order_goods.size();

            for(int j=0;j<pSize;j++){
                if(mData.get(i).order_goods.get(j).og_id.equals(mid)){

                    if(paidMoneyCallBack!=null){
                        paidMoneyCallBack.getPaidReturn(childPosition,i,goodSPostion);
                    }
                    isBK=true;
                    break;
                }
            }

        }
    }



    class PaidOrderHolder extends BaseViewHolder {

        public TextView textOrderId;
        public TextView textDelivery;
        public MyListView dataMyListView;

        public PaidOrderHolder(View view) {
            super(view);
            textOrderId = (TextView) view.findViewById(R.id.paid_text_orderid);
            textDelivery = (TextView) view.findViewById(R.id.paid_txt_delivery);
            dataMyListView = (MyListView) view.findViewById(R.id.completedMyListview);
        }
    }

    public interface PaidMoneyCallBack{

        void getPaidReturn(int childPosition,int goodsPosition,int returnStatus);

    }

    public void setPaidMoneyCallBack(PaidMoneyCallBack paidMoneyCallBack){
        this.paidMoneyCallBack=paidMoneyCallBack;
    }

}
