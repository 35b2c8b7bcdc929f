/*
 * Shows a list of goods in return and drives the row's action label from each item's refund state.
 * onCreateViewHolder collects the row views into a ReturnOfGoodsHolder. onBindViewHolder fills the
 * picture, name, price, type and count, then picks the label text, background and clickability
 * from refunds_state. Only one state wires a click, and that click hands the row position, og_id
 * and refunds_id to the callback set through setGoReturnGoodsCall. The callback must be set before
 * a click for anything to happen.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.uiactivity.entry.ReturnOfGoodsData;

import java.util.List;

public class ReturnOfGoodsAdapter extends BaseListAdpter<ReturnOfGoodsData,ReturnOfGoodsAdapter.ReturnOfGoodsHolder> {

    /**
     * Receiver for the logistics-submit click. It stays null until setGoReturnGoodsCall is called,
     * and clicks are ignored while it is null.
     */
    private GoReturnGoodsCall goReturnGoodsCall;

    public ReturnOfGoodsAdapter(Context context) {
        super(context);
    }
    @Override
    public int getResourceId(int type) {
        // Every view type uses the same completed-item row layout, so each row has the same set of
        // views.
        return R.layout.item_completed_layout;
    }

    @Override
    public ReturnOfGoodsHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        // Each holder field is looked up by id against the row built from getResourceId;
        // goCallSellText is the action label whose state onBindViewHolder changes.
        ReturnOfGoodsHolder holder=new ReturnOfGoodsHolder();
        holder.item_completed_img_goods=(SimpleDraweeView)findViewByIdNoCast(R.id.item_completed_img_goods);
        holder.item_completed_text_title=(TextView) findViewByIdNoCast(R.id.item_completed_text_title);
        holder.item_completed_text_money=(TextView)findViewByIdNoCast(R.id.item_completed_text_money);
        holder. item_completed_text_type=(TextView)findViewByIdNoCast(R.id.item_completed_text_type);
        holder.item_completed_text_num=(TextView)findViewByIdNoCast(R.id.item_completed_text_num);
        holder.goCallSellText=(TextView) findViewByIdNoCast(R.id.goCallSellText);
        return holder;
    }

    @Override
    public void onBindViewHolder(ReturnOfGoodsHolder holder, final ReturnOfGoodsData data, final int position) {
        // The label is made visible and emptied before the state switch, so a recycled row does
        // not keep the previous item's text when the state matches no case.
        holder.goCallSellText.setVisibility(View.VISIBLE);
        holder.goCallSellText.setText("");
        //设置图片图片
        if(data.must_thumb!=null){
            holder.item_completed_img_goods.setImageURI(data.must_thumb);
        }else{
            holder.item_completed_img_goods.setImageURI("");
        }
        //设置标题
        if(data.goods_name!=null){
            holder.item_completed_text_title.setText(data.goods_name);
        }else{
            holder.item_completed_text_title.setText("");
        }
        //设置钱
        if(data.total_price!=null){
            // The price gets a yuan sign in front, so "12.5" shows as "¥12.5".
            holder.item_completed_text_money.setText("¥"+data.total_price);
        }else{
            holder.item_completed_text_money.setText("");
        }
        //设置类型
        if(data.title!=null){
            holder.item_completed_text_type.setText(""+data.title);
        }else{
            holder.item_completed_text_type.setText("");
        }
        //设置数量
        if(data.goods_num!=null){
            // The count gets an x in front, so a goods_num of "3" shows as "x3".
            holder.item_completed_text_num.setText("x"+data.goods_num);
        }else{
            holder.item_completed_text_num.setText("");
        }
        // States are compared as the strings "1" to "5". Any other value leaves the label empty
        // from the reset above.
        if(data.refunds_state!=null){
            switch (data.refunds_state){
                case "1":
                    holder.goCallSellText.setClickable(false);
                    holder.goCallSellText.setBackgroundResource(0);
                    holder.goCallSellText.setText("退货申请中...");
                    break;
                // This is the only state that gets a background and a click handler. It is made
                // clickable before the listener is attached.
                case "2":
                    holder.goCallSellText.setClickable(true);
                    holder.goCallSellText.setText("提交物流信息");
                    holder.goCallSellText.setBackgroundResource(R.drawable.go_back_goods);
                    // The listener captures this bind's position and data, so a click reports the
                    // item bound when the listener was set.
                    holder.goCallSellText.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view) {
                            if(goReturnGoodsCall!=null){
                                goReturnGoodsCall.goReturn(position,data.og_id,data.refunds_id);
                            }
                        }
                    });
                    break;
                case "3":
                    holder.goCallSellText.setClickable(false);
                    holder.goCallSellText.setBackgroundResource(0);
                    holder.goCallSellText.setText("退货申请被拒绝");
                    break;
                case "4":
                    holder.goCallSellText.setClickable(false);
                    holder.goCallSellText.setBackgroundResource(0);
                    holder.goCallSellText.setText("等待退款");
                    break;
                case "5":
                    holder.goCallSellText.setClickable(false);
                    holder.goCallSellText.setBackgroundResource(0);
                    holder.goCallSellText.setText("退货成功");
                    break;
            }
        }else{
            // A null state only turns off clicking. The text is already empty from the reset at
            // the top.
            holder.goCallSellText.setClickable(false);
        }

    }

    @Override
    public void getAddressList(List<ReturnOfGoodsData> tList) {

    }
    class ReturnOfGoodsHolder extends BaseListAdpter.ViewHolder{
        public SimpleDraweeView item_completed_img_goods;
        public TextView item_completed_text_title;
        public TextView item_completed_text_money;
        public TextView item_completed_text_type;
        public TextView item_completed_text_num;
        public TextView goCallSellText;
    }

    public void setGoReturnGoodsCall(GoReturnGoodsCall goReturnGoodsCall) {
        this.goReturnGoodsCall = goReturnGoodsCall;
    }

    /**
     * Called with the row position and the order-goods and refund ids of the item whose label was
     * tapped.
     */
    public interface GoReturnGoodsCall{
       void goReturn(int position,String og_id,String refunds_id);
    }
}
