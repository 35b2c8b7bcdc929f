/*
 * Binds shopping-cart items to rows that show a selection tick, thumbnail, name, description,
 * spec, price and quantity, plus a delete button whose clicks go to a DeleteCarGoodsCall listener
 * set by the host. The adapter keeps its own reference to the item list in listAl, set through
 * getAddressList. The select-all and clear-all methods flip isChecked on every item in that list
 * and then refresh all rows, so onBindViewHolder redraws the tick images from the flags.
 * deleteSelOrder removes from the same list, hands it back through settList and refreshes.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.ImageUtil;
import com.norritia.cn.uiactivity.entry.MyShopCarData;

import java.util.List;

public class MyShopCarAdapter extends BaseRecyclerViewAdapter<MyShopCarData,MyShopCarAdapter.CarHolder>{
    /**
     * Cart list used by the select-all, clear-all and delete methods; it stays null until
     * getAddressList receives a non-null list.
     */
    private List<MyShopCarData> listAl;

    public MyShopCarAdapter(Context context) {
        super(context);
    }

    @Override
    public CarHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shopcar_layout, parent, false);
        ButterKnife.bind(this,inflate);
        CarHolder carHolder = new CarHolder(inflate);
        return carHolder;
    }

    @Override
    public void onBindViewHolder(CarHolder holder, final int position, final MyShopCarData bean) {
        // The tick image depends only on bean.isChecked, so changing the flag and refreshing is
        // enough to redraw it.
        if (!bean.isChecked) {
            //未选中的状态
            holder.item_showSelleteImage.setImageBitmap(ImageUtil.readBitMap(context, R.mipmap.nochoice1));
        }else {
            holder.item_showSelleteImage.setImageBitmap(ImageUtil.readBitMap(context, R.mipmap.choice));
        }
        // Every field has an else branch that blanks the view because rows are recycled; without
        // it a row would keep the previous item's text or picture. A fixed query suffix is
        // appended to the thumbnail URL.
        if (bean.must_thumb!=null) {
            holder.item_simple_img.setImageURI(bean.must_thumb+"?imageView2/1/w/300/h/300");
        } else {
            holder.item_simple_img.setImageURI("");
        }
        if (bean.goods_name!=null) {
            holder.item_tv_title.setText(bean.goods_name);
        } else {
            holder.item_tv_title.setText("");
        }

        if (bean.goods_info!=null) {
            holder.item_tv_content.setText(bean.goods_info);
        } else {
            holder.item_tv_content.setText("");
        }
        if (bean.title!=null) {
            holder.specIDText.setText("规格："+bean.title);
        } else {
            holder.specIDText.setText("");
        }
        if (bean.marketprice!=null) {
            // The price gets the yen sign in front and the quantity gets "x", so num "3" shows as
            // "x3".
            holder.item_tv_price.setText("\u00A5"+bean.marketprice);
        } else {
            holder.item_tv_price.setText("");
        }
        if (bean.num!=null){
            holder.shopNumberShow.setText("x"+bean.num);
        } else {
            holder.shopNumberShow.setText("");
        }
        //删除按钮的操作
        holder.deleteOriderOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteCarGoodsCall!=null) {
                    deleteCarGoodsCall.deleteGoods(bean,position);
                }
            }
        });
    }

    @Override
    public void getAddressList(List<MyShopCarData> listAl) {
        // A null argument is ignored, so the previously stored list stays in place.
        if (listAl!=null) {
            this.listAl = listAl;
        }
    }
    /**
     * 全选状态
     */
    public void isCheckSele() {
        // listAl must already be set, since the loop reads it directly; notifyDataSetChanged then
        // rebinds every row so the new flags show.
        for (MyShopCarData myShopCarData : listAl) {
            myShopCarData.isChecked = true ;
        }
        notifyDataSetChanged();
    }
    /**
     * 全不选状态
     */
    public void isCheckNorm() {
        for (MyShopCarData myShopCarData : listAl) {
            myShopCarData.isChecked = false;
        }
        notifyDataSetChanged();
    }

    /**
     * 删除商品
     * @param pos
     */
    public void deleteSelOrder(int pos) {
        // pos indexes listAl and must lie in 0..size-1; the full refresh afterwards rebinds the
        // rows, so their delete buttons capture the shifted positions.
        listAl.remove(pos);
        settList(listAl);
        notifyDataSetChanged();
    }

    class CarHolder extends Holder {

        private SimpleDraweeView item_simple_img;
        private ImageView item_showSelleteImage;
        private TextView item_tv_title;
        private TextView item_tv_content;
        private TextView item_tv_price;
        private TextView shopNumberShow;
        private TextView deleteOriderOK;
        private TextView specIDText;

        public CarHolder(View view) {
            super(view);
            item_simple_img = (SimpleDraweeView)view.findViewById(R.id.item_simple_img);
            item_tv_title = (TextView)view.findViewById(R.id.item_tv_title);
            item_tv_content = (TextView)view.findViewById(R.id.item_tv_content);
            item_tv_price = (TextView)view.findViewById(R.id.item_tv_price);
            shopNumberShow = (TextView)view.findViewById(R.id.shopNumberShow);
            deleteOriderOK = (TextView)view.findViewById(R.id.deleteOriderOK);
            specIDText = (TextView)view.findViewById(R.id.specIDText);
            item_showSelleteImage = (ImageView)view.findViewById(R.id.item_showSelleteImage);
        }
    }

    /**
     * Optional listener; while it is null, delete clicks are ignored.
     */
    private DeleteCarGoodsCall  deleteCarGoodsCall ;
    public void setDeleteCarGoodsCall(DeleteCarGoodsCall deleteCarGoodsCall) {
        this.deleteCarGoodsCall = deleteCarGoodsCall ;
    }
    public interface DeleteCarGoodsCall{
        void deleteGoods(MyShopCarData myShopCarData, int position) ;
    }
}
