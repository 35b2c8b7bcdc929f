/*
 * Binds unpaid orders into rows with the order number, the amount prefixed by a yuan sign, a
 * nested goods list and two actions. Pay and cancel taps are wired on every bind and forward the
 * bound order to whichever GoPayCallBack or CancelOrderCallBack is set at tap time; with none set,
 * a tap does nothing. The goods list gets a fresh MyOrder_CompletedItemAdapter per bind, or no
 * adapter when the order has no goods.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.uiactivity.entry.MyOrderData;

public class MyOrder_PendingPayAdapter extends BaseQuickAdapter<MyOrderData, MyOrder_PendingPayAdapter.PendingPayHolder> {

    Context context;
    private GoPayCallBack goPayCallBack;
    private CancelOrderCallBack cancelOrderCallBack;

    public MyOrder_PendingPayAdapter(@LayoutRes int layoutResId,Context context) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(PendingPayHolder helper, final MyOrderData item) {

        if(item.order_num!=null){
            helper.textOrderId.setText(item.order_num);
        }else{
            helper.textOrderId.setText("");
        }

        // A null amount shows empty text rather than the currency sign alone.
        if(item.order_money!=null){
            helper.textPayMoney.setText("¥"+item.order_money);
        }else{
            helper.textPayMoney.setText("");
        }

        // Both a null and an empty goods list detach the nested adapter, so a recycled row never
        // keeps an earlier order's goods.
        if(item.order_goods!=null&&item.order_goods.size()!=0){

            MyOrder_CompletedItemAdapter adapter = new MyOrder_CompletedItemAdapter(20,context,item.order_goods);
            helper.dataMyListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }else{
            helper.dataMyListView.setAdapter(null);
        }

        // Listeners are replaced on each bind, and each captures the final item, so a recycled row
        // acts on the order it currently shows.
        helper.btnGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(goPayCallBack!=null){
                    // The pay callback receives the whole order plus its order_id; the cancel
                    // callback receives only the order_id.
                    goPayCallBack.GoPay(item,item.order_id);
                }
            }
        });

        helper.textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cancelOrderCallBack!=null){
                    cancelOrderCallBack.cancelOrder(item.order_id);
                }
            }
        });

    }

    class PendingPayHolder extends BaseViewHolder{

        public TextView textOrderId;
        public TextView textCancel;
        public MyListView dataMyListView;
        public TextView textPayMoney;
        public Button btnGoPay;

        public PendingPayHolder(View view) {
            super(view);
            textOrderId = (TextView) view.findViewById(R.id.pendingpay_text_orderid);
            textCancel = (TextView) view.findViewById(R.id.pendingpay_text_cancel);
            dataMyListView = (MyListView) view.findViewById(R.id.completedMyListview);
            textPayMoney = (TextView) view.findViewById(R.id.pendingpay_text_payMoney);
            btnGoPay = (Button) view.findViewById(R.id.pendingpay_btn_gopay);
        }
    }

    /* 前往付款回调 */
    public interface GoPayCallBack{

        void GoPay(MyOrderData item,String oid);
    }

    public void setGoPayCallBack(GoPayCallBack goPayCallBack){
        this.goPayCallBack=goPayCallBack;
    }

    /* 取消订单 */
    public interface CancelOrderCallBack{
        void cancelOrder(String oid);
    }

    public void setCancleOrderCallBack(CancelOrderCallBack cancelOrderCallBack){
        this.cancelOrderCallBack=cancelOrderCallBack;
    }
}
