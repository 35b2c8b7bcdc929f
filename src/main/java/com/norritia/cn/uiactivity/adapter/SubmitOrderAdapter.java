/*
 * Lists the goods of an order being confirmed, one row per ConfirmGoodsData in
 * item_confirmgoods_layout, showing thumbnail, name, description, specification, price and
 * quantity. onCreateViewHolder fills an OrderHolder with the layout's views, and onBindViewHolder
 * writes one item's fields into it. A missing field is written as empty text, so reused rows lose
 * the last item's values.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.ConfirmGoodsData;

import java.util.List;

public class SubmitOrderAdapter extends BaseListAdpter<ConfirmGoodsData, SubmitOrderAdapter.OrderHolder> {
    public SubmitOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderHolder orderHolder = new OrderHolder();
        orderHolder.submit_image = (SimpleDraweeView) findViewByIdNoCast(R.id.submit_image);
        orderHolder.indent_pay_name = (TextView) findViewByIdNoCast(R.id.indent_pay_name);
        orderHolder.indent_pay_type = (TextView) findViewByIdNoCast(R.id.indent_pay_type);
        orderHolder.indent_pay_fanli = (TextView) findViewByIdNoCast(R.id.indent_pay_fanli);
        orderHolder.indent_pay_price = (TextView) findViewByIdNoCast(R.id.indent_pay_price);
        orderHolder.indent_pay_number = (TextView) findViewByIdNoCast(R.id.indent_pay_number);
        return orderHolder;
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, ConfirmGoodsData data, int position) {

        if (data.must_thumb!=null){
            // The query asks the image host for a version 200 wide and 200 high.
            holder.submit_image.setImageURI(data.must_thumb+"?imageView2/1/w/200/h/200");
        }else {
            holder.submit_image.setImageURI("");
        }

        if (data.goods_name!=null){
            holder.indent_pay_name.setText(data.goods_name);
        }else {
            holder.indent_pay_name.setText("");
        }

        if (data.goods_info!=null){
            // The description and specification get the prefixes "描述：" and "规格：".
            holder.indent_pay_type.setText("描述："+data.goods_info);
        }else {
            holder.indent_pay_type.setText("");
        }

        if (data.spec_title!=null){
            holder.indent_pay_fanli.setText("规格："+data.spec_title);
        }else {
            holder.indent_pay_fanli.setText("");
        }

        // goods_type "1" shows a yuan price, and any other non-empty type shows the price as a
        // points cost. With an empty type the price text is cleared.
        if (data.goods_price!=null){
            if (StringUtils.isNotEmpty(data.goods_type)){
                if ("1".equals(data.goods_type)){
                    // A yuan price reads "¥  " followed by goods_price, for example "¥  99". Other
                    // types read, for example, "所需积分：99".
                    holder.indent_pay_price.setText("¥  "+data.goods_price);
                }else {
                    holder.indent_pay_price.setText("所需积分："+data.goods_price);
                }
            }else {
                holder.indent_pay_price.setText("");
            }
        }else {
            holder.indent_pay_price.setText("");
        }

        if (data.num!=null){
            // The quantity is shown as "x " followed by num, so 3 reads "x 3".
            holder.indent_pay_number.setText("x " +data.num);
        }else {
            holder.indent_pay_number.setText("");
        }

    }

    @Override
    public void getAddressList(List<ConfirmGoodsData> list) {

    }

    @Override
    public int getResourceId(int viewType) {
        return R.layout.item_confirmgoods_layout;
    }

    /**
     * Its fields are package-private and are filled by onCreateViewHolder, not by a constructor.
     */
    public class OrderHolder extends BaseListAdpter.ViewHolder {
        SimpleDraweeView submit_image;//图片
        TextView indent_pay_name ;//商品名字
        /**
         * Shows the item description.
         */
        TextView indent_pay_type ;
        /**
         * Shows the item specification.
         */
        TextView indent_pay_fanli ;
        /**
         * Shows the yuan price or the points cost.
         */
        TextView indent_pay_price ;
        TextView indent_pay_number ;
    }
}
