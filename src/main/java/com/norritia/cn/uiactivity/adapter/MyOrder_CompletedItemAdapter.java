/*
 * Adapts one order's list of goods for a ListView nested inside an order row. The come flag given
 * to the constructor and each good's goods_type decide whether the after-sale text or the points
 * logo shows. getView reuses rows through a tag-stored holder and fills image, name, price, spec
 * and quantity. It then sets the after-sale text from refunds_state. Only state "0" makes that
 * text tappable, and a tap reports con 1, the row position and og_id to the ApplyReturnOfGoods
 * listener, if one is set.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.MyOrderData_OrderGoods;

import java.util.List;

class MyOrder_CompletedItemAdapter extends BaseAdapter {
	
	Context context;
	List<MyOrderData_OrderGoods> orderGoodsList;
	private ApplyReturnOfGoods applyReturnOfGoods;
	/**
	 * Caller marker. Only 20 changes behavior, hiding the after-sale text; the callers shown pass
	 * 1 and 0x02.
	 */
	private int come;
	
	public MyOrder_CompletedItemAdapter(int con, Context context, List<MyOrderData_OrderGoods> orderGoodsList){
		super();
		this.come = con;
		this.context = context;
		this.orderGoodsList = orderGoodsList;
	}
	
	
	@Override
	public int getCount() {
		// orderGoodsList must not be null, or this throws NullPointerException; both callers check
		// for null before creating the adapter.
		return orderGoodsList.size();
	}

	@Override
	public Object getItem(int position) {
		return orderGoodsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CompletedOrderItemHolder holder = null;
		if(convertView == null){
			holder = new CompletedOrderItemHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_completed_layout, null);
			holder.imgGoods = (SimpleDraweeView) convertView.findViewById(R.id.item_completed_img_goods);
			holder.textOrderName = (TextView) convertView.findViewById(R.id.item_completed_text_title);
			holder.textOrderMoney = (TextView) convertView.findViewById(R.id.item_completed_text_money);
			holder.textOrderSize = (TextView) convertView.findViewById(R.id.item_completed_text_type);
			holder.textOrderNum = (TextView) convertView.findViewById(R.id.item_completed_text_num);
			holder.goCallSellText = (TextView) convertView.findViewById(R.id.goCallSellText);
			holder.jifenShowImage = (ImageView) convertView.findViewById(R.id.jifenShowImage);
			// Storing the holder as the tag lets a recycled convertView skip every findViewById
			// call.
			convertView.setTag(holder);
		}else {
			holder = (CompletedOrderItemHolder) convertView.getTag();
		}
		/*进行判断如果是积分兑换的话则不显示申请售后*/
		if(this.come == 20){/*20标识调用该适配器的位置,积分兑换的标识*/
			holder.goCallSellText.setVisibility(View.GONE);/*不显示*/
		}else {
			holder.goCallSellText.setVisibility(View.VISIBLE);/*显示[申请售后,申请退货...]的按钮显示状态*/
		}

		// goods_type is only looked at when come is not 20. With come 20, jifenShowImage is left
		// as the layout or the recycled row had it.
		if(holder.goCallSellText.getVisibility() == View.VISIBLE) {
			if (StringUtils.isNotEmpty(orderGoodsList.get(position).goods_type)) {
				// Exactly "1" counts as a normal good. Any other non-empty value, such as "2",
				// shows the points logo and hides the after-sale text.
				if ("1".equals(orderGoodsList.get(position).goods_type)) {/*代表是普通的商品*/
					holder.goCallSellText.setVisibility(View.VISIBLE);
					holder.jifenShowImage.setVisibility(View.GONE);
				} else {/*代表积分兑换的商品*/
					holder.goCallSellText.setVisibility(View.GONE);
					holder.jifenShowImage.setVisibility(View.VISIBLE);
				}
			} else {/*没有获取到type时*/
				holder.goCallSellText.setVisibility(View.GONE);
				holder.jifenShowImage.setVisibility(View.GONE);
			}
		}
		/*判断是否有图片*/
		if(orderGoodsList.get(position).must_thumb != null){
			// The suffix is appended to must_thumb unchanged, so "…/a.jpg" becomes
			// "…/a.jpg?imageView2/1/w/200/h/200".
			holder.imgGoods.setImageURI(orderGoodsList.get(position).must_thumb+"?imageView2/1/w/200/h/200");
		}else {
			holder.imgGoods.setImageURI("");
		}
		/*判断商品名*/
		if(orderGoodsList.get(position).goods_name != null){
			holder.textOrderName.setText(orderGoodsList.get(position).goods_name);
		}else {
			holder.textOrderName.setText("");
		}
		/*价格*/
		if(orderGoodsList.get(position).total_price != null){
			// Only goods_type "1" gets the yen sign: total_price "99" shows "¥99", while a points
			// good shows "99".
			if("1".equals(orderGoodsList.get(position).goods_type)){/*如果是普通商品的话需要加¥,积分兑换不显示*/
				holder.textOrderMoney.setText("¥"+orderGoodsList.get(position).total_price);
			}else {
				holder.textOrderMoney.setText(orderGoodsList.get(position).total_price);
			}
		}else {
			holder.textOrderMoney.setText("");
		}
		/*规格*/
		if(orderGoodsList.get(position).title != null){
			holder.textOrderSize.setText(orderGoodsList.get(position).title);
		}else {
			holder.textOrderSize.setText("");
		}
		/*数量*/
		if(orderGoodsList.get(position).goods_num != null){
			// The quantity gets an "x" in front, so "3" is shown as "x3".
			holder.textOrderNum.setText("x"+orderGoodsList.get(position).goods_num);
		}else {
			holder.textOrderNum.setText("");
		}
		/*退款状态*/
		if(orderGoodsList.get(position).refunds_state != null){
			// A refunds_state outside "0" to "5" matches no case, so the text, background and
			// clickable state stay as the recycled row left them.
			switch (orderGoodsList.get(position).refunds_state) {
				case "0":/*代表不是退货的订单*/
					holder.goCallSellText.setClickable(true);
					holder.goCallSellText.setText("申请退货");
					holder.goCallSellText.setBackgroundResource(R.drawable.go_back_goods);
					// position is final and og_id is read when the tap happens. con is always 1
					// from here, and nothing happens while no listener is set.
					holder.goCallSellText.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(applyReturnOfGoods != null){
								applyReturnOfGoods.returnOfMoney(1,position,orderGoodsList.get(position).og_id);
							}
						}
					});
					break;
				case "1":/*代表申请退货中*/
					holder.goCallSellText.setClickable(false);
					// Resource 0 removes the button background, so non-actionable states show as
					// plain text.
					holder.goCallSellText.setBackgroundResource(0);
					holder.goCallSellText.setText("退货申请中...");
					break;
				case "2":/*代表退货中*/
					holder.goCallSellText.setClickable(false);
					holder.goCallSellText.setText("退货中...");
					holder.goCallSellText.setBackgroundResource(0);
					break;
				case "3":/*退货被拒绝*/
					holder.goCallSellText.setClickable(false);
					holder.goCallSellText.setText("申请被拒绝，请联系客服");
					holder.goCallSellText.setBackgroundResource(0);
					break;
				case "4":/*等待退款*/
					holder.goCallSellText.setClickable(false);
					holder.goCallSellText.setText("等待退款");
					holder.goCallSellText.setBackgroundResource(0);
					break;
				case "5":/*退款完成*/
					holder.goCallSellText.setClickable(false);
					holder.goCallSellText.setText("已退款");
					holder.goCallSellText.setBackgroundResource(0);
					break;
			}
		}else {
			// A missing state only blocks clicks; the text is not rewritten.
			holder.goCallSellText.setClickable(false);
		}

		return convertView;
	}

	/*申请退货时的回调*/
	public interface ApplyReturnOfGoods{
		/**
		 * con identifies the caller, position is the goods row, and ogId is the good's og_id.
		 */
		void returnOfMoney(int con,int position,String ogId);
	}

	public void setApplyReturnOfGoods(ApplyReturnOfGoods applyReturnOfGoods) {
		this.applyReturnOfGoods = applyReturnOfGoods;
	}
	
	/**
	 * Caches the row's views; it is stored as the convertView tag.
	 */
	public class CompletedOrderItemHolder {
		public SimpleDraweeView imgGoods;
		public TextView textOrderName;
		public TextView textOrderMoney;
		public TextView textOrderSize;
		public TextView textOrderNum;
		public TextView goCallSellText;
		public ImageView jifenShowImage;/*兑换积分的logo*/
	}
}
