/*
 * Shows completed orders in a RecyclerView. Each order row nests a MyListView driven by a new
 * MyOrder_CompletedItemAdapter for its goods. This adapter registers itself as that inner
 * adapter's ApplyReturnOfGoods listener. A return tap on a goods row therefore comes back to
 * returnOfMoney, which finds the enclosing order's index in tList and forwards it through
 * DeleteGoodsCallBack. Without setDeleteGoodsCallBack, both the delete tap and the return tap do
 * nothing.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.uiactivity.entry.MyOrderData;

import java.util.List;

public class MyOrder_CompletedAdapter extends BaseRecyclerViewAdapter<MyOrderData,MyOrder_CompletedAdapter.CompletedOrderHolder> 
								implements MyOrder_CompletedItemAdapter.ApplyReturnOfGoods{

	/**
	 * Optional listener. While it is null, delete and return taps are dropped without error.
	 */
	private DeleteGoodsCallBack deleteGoodsCallBack;

	public MyOrder_CompletedAdapter(Context context) {
		super(context);
	}

	@Override
	public void getAddressList(List<MyOrderData> tList) {
	}

	@Override
	public CompletedOrderHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.fragment_order_completed, parent, false);
		return new CompletedOrderHolder(view);
	}

	@Override
	public void onBindViewHolder(CompletedOrderHolder holder, int position, MyOrderData hol) {
		/*赋值*/
		final MyOrderData item = hol;
		if(hol.order_num != null){
			holder.textOrderId.setText(hol.order_num);
		}else{
			holder.textOrderId.setText("");
		}
		if(hol.order_goods != null){
			// A new inner adapter on every bind, created with come 1, which is not the
			// points-exchange value 20. The return text is therefore governed by each good's
			// goods_type.
			MyOrder_CompletedItemAdapter cAdapter = new MyOrder_CompletedItemAdapter(1, context, hol.order_goods);
			cAdapter.setApplyReturnOfGoods(this);
			holder.dataMyListView.setAdapter(cAdapter);
			cAdapter.notifyDataSetChanged();
		}else{
			// A null adapter clears the goods a recycled row still showed from another order.
			holder.dataMyListView.setAdapter(null);
		}

		// Logistics is never offered for completed orders.
		holder.btnSeelogistics.setVisibility(View.GONE);/*默认让查看物流不可见*/
		// This button uses the completed_btn_buyagain id but acts as delete: a tap reports the
		// order's order_id.
		holder.btnDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(deleteGoodsCallBack != null){
					deleteGoodsCallBack.deleteGoods(item.order_id);
				}
			}
		});

	}
	
	/**
	 * Walks tList order by order and checks each good's og_id against ogId. At the first match it
	 * calls showApplyCount with the same con, the order's index and the goods-row position. For
	 * example, ogId found in the second order after a tap on goods row 0 gives showApplyCount(1,
	 * 1, 0). isFind stops the outer loop after one match, so a duplicate og_id in a later order is
	 * never reported.
	 */
	@Override
	public void returnOfMoney(int con,int position,String ogId) {
		if(tList == null) return;
		int size = tList.size();
		boolean isFind = false;
		for(int i=0;i<size;i++){
			if(isFind == true) break;
			// Orders with a null goods list are skipped, as onBindViewHolder tolerates them;
			// every og_id must be non-null here.
			if(tList.get(i).order_goods == null) continue;
			int orderGoodsSize = tList.get(i).order_goods.size();
			for(int j=0;j<orderGoodsSize;j++){
				if(tList.get(i).order_goods.get(j).og_id.equals(ogId)){
					isFind = true;
					if(deleteGoodsCallBack != null){
						deleteGoodsCallBack.showApplyCount(con, i,position);
					}
					break;
				}
			}
		}
	}
	
	public void setDeleteGoodsCallBack(DeleteGoodsCallBack deleteGoodsCallBack) {
		this.deleteGoodsCallBack = deleteGoodsCallBack;
	}

	/*删除或者已完成点击事件的回调*/
	public interface DeleteGoodsCallBack{
		void deleteGoods(String ordeId);
		/**
		 * con is passed through from the inner adapter. position is the order's index in tList,
		 * and itemPosition is the goods row inside that order.
		 */
		void showApplyCount(int con,int position,int itemPosition);
	}	
	
	/**
	 * Holds the order-row views, including the nested goods list and the two action buttons.
	 */
	class CompletedOrderHolder extends Holder{
		public ImageView imgDelete;
		public TextView textOrderId;
		public MyListView dataMyListView;
		public Button btnDelete,btnSeelogistics;
		public CompletedOrderHolder(View itemView) {
			super(itemView);
			imgDelete = (ImageView) itemView.findViewById(R.id.completed_img_delete);
			textOrderId = (TextView) itemView.findViewById(R.id.completed_text_orderid);
			dataMyListView = (MyListView) itemView.findViewById(R.id.completedMyListview);
			btnDelete = (Button) itemView.findViewById(R.id.completed_btn_buyagain);
			btnSeelogistics = (Button) itemView.findViewById(R.id.completed_btn_seelogistics);

		}
		
	}

}
