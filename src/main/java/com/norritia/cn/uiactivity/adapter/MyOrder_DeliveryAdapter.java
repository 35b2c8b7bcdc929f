/*
 * Shows orders awaiting delivery with BaseQuickAdapter. Each row nests a
 * MyOrder_CompletedItemAdapter created with come 0x02 for its goods. The shared action button is
 * relabelled "确认收货" and reports the order_id through ConfirmGoodsCallBack. The logistics button
 * reports the tapped view and send_num through SeelogisticsCallBack. Both callbacks are optional
 * setters, and taps are ignored until they are set.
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

public class MyOrder_DeliveryAdapter extends BaseQuickAdapter<MyOrderData,MyOrder_DeliveryAdapter.DeliveryHolder> {

    /**
     * Kept because the nested item adapter needs a Context to inflate its rows, and the super
     * constructor here takes only the layout id.
     */
    Context context;
    private ConfirmGoodsCallBack confirmGoodsCallBack;
    private SeelogisticsCallBack seelogisticsCallBack;

    public MyOrder_DeliveryAdapter(@LayoutRes int layoutResId,Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(DeliveryHolder holder, MyOrderData hol) {
        /*赋值*/
        final MyOrderData item = hol;
        if(hol.order_num != null){
            holder.textOrderId.setText(hol.order_num);
        }else{
            holder.textOrderId.setText("");
        }
        // An empty goods list is also treated like null here and clears the nested list, unlike
        // the completed-orders adapter.
        if(hol.order_goods != null && hol.order_goods.size() != 0){
            // No ApplyReturnOfGoods listener is set on this inner adapter, so a "申请退货" tap on a
            // goods row does nothing in this list.
            MyOrder_CompletedItemAdapter cAdapter = new MyOrder_CompletedItemAdapter(0x02, context, hol.order_goods);
            holder.dataMyListView.setAdapter(cAdapter);
            cAdapter.notifyDataSetChanged();
        }else {
            holder.dataMyListView.setAdapter(null);
        }
        // The label is rewritten on every bind because the button shares its id with the
        // completed-order row's delete button.
        holder.btnBuyAgain.setText("确认收货");
        holder.btnBuyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(confirmGoodsCallBack != null){
                    confirmGoodsCallBack.confirmGoods(item.order_id);
                }
            }
        });
        holder.btnSeelogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(seelogisticsCallBack != null){
                    // send_num is passed as the cId argument, together with the tapped view.
                    seelogisticsCallBack.seeLogistics(v,item.send_num);
                }
            }
        });

    }

    public void setConfirmGoodsCallBack(ConfirmGoodsCallBack confirmGoodsCallBack) {
        this.confirmGoodsCallBack = confirmGoodsCallBack;
    }

    public void setSeelogisticsCallBack(SeelogisticsCallBack seelogisticsCallBack) {
        this.seelogisticsCallBack = seelogisticsCallBack;
    }

    /*回调*/
    public interface ConfirmGoodsCallBack{
        void confirmGoods(String orderId);
    }

    public interface SeelogisticsCallBack{
        void seeLogistics(View v,String cId);
    }

    /**
     * Looks up views by the same ids as the completed-order holder, without the delete image.
     */
    class DeliveryHolder extends BaseViewHolder {
        public TextView textOrderId;
        public MyListView dataMyListView;
        public Button btnBuyAgain,btnSeelogistics;
        public DeliveryHolder(View itemView) {
            super(itemView);
            textOrderId = (TextView) itemView.findViewById(R.id.completed_text_orderid);
            dataMyListView = (MyListView) itemView.findViewById(R.id.completedMyListview);
            btnBuyAgain = (Button) itemView.findViewById(R.id.completed_btn_buyagain);
            btnSeelogistics = (Button) itemView.findViewById(R.id.completed_btn_seelogistics);
        }
    }
}
