/*
 * Binds points-mall items to rows that show a 300 by 300 thumbnail, name, price with a currency
 * icon, and a sold or redeemed count. goods_type drives both the icon and the count label, so the
 * price and count appear only for types "1" and "2". The holder finds its five views once when
 * created, and convert reuses them.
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
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.ShopCityPopData04;

/*
* 说明：积分商城
* */
public class ShoppCityAdapter extends BaseQuickAdapter<ShopCityPopData04,ShoppCityAdapter.ShoppCityHolder> {
    public ShoppCityAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(ShoppCityHolder helper, ShopCityPopData04 item) {
        // The query asks the image host for a version 300 wide and 300 high.
        if (item.must_thumb!=null){
            helper.shopCityItemImage.setImageURI(item.must_thumb+"?imageView2/1/w/300/h/300");
        }else {
            helper.shopCityItemImage.setImageURI("");
        }



        if (item.goods_name!=null){
            helper.shopIngName.setText(item.goods_name);
        }else {
            helper.shopIngName.setText("");
        }


        // Price and icon are reset first. When goods_discount is present but goods_type is empty
        // or unknown, the row ends up blank instead of showing a previous item's values.
        helper.shopIngPrioce.setText("");
        helper.goodsTypeImage.setImageDrawable(null);
        if (item.goods_discount!=null){
            if (StringUtils.isNotEmpty(item.goods_type)){
                // Type "1" uses the jifen_002 icon and type "2" the jifen_001 icon. Both show
                // goods_discount as the price.
                switch (item.goods_type){
                    case "1":
                        helper.goodsTypeImage.setImageResource(R.mipmap.jifen_002);
                        helper.shopIngPrioce.setText(item.goods_discount);
                        break;
                    case "2":
                        helper.goodsTypeImage.setImageResource(R.mipmap.jifen_001);
                        helper.shopIngPrioce.setText(item.goods_discount);
                        break;
                }
            }
        }else {
            helper.shopIngPrioce.setText("");
        }

        // The count reads "已售：" (sold) for type "1" and "已兑：" (redeemed) for type "2". With 12
        // sales, a type "1" item reads "已售：12".
        if (item.salenum!=null){
            if (StringUtils.isNotEmpty(item.goods_type)){
                switch (item.goods_type){
                    case "1":
                        helper.shopIngSellNum.setText("已售："+item.salenum);
                        break;
                    case "2":
                        helper.shopIngSellNum.setText("已兑："+item.salenum);
                        break;
                }
            }
        }else {
            helper.shopIngSellNum.setText("");
        }
    }


    class ShoppCityHolder extends BaseViewHolder{

        private SimpleDraweeView shopCityItemImage;
        private TextView shopIngName;
        private TextView shopIngPrioce;
        private TextView shopIngSellNum;
        private ImageView  goodsTypeImage;
        public ShoppCityHolder(View view) {
            super(view);
            shopCityItemImage=(SimpleDraweeView)view.findViewById(R.id.shopCityItemImage);
            shopIngName=(TextView)view.findViewById(R.id.shopIngName);
            shopIngPrioce=(TextView)view.findViewById(R.id.shopIngPrioce);
            shopIngSellNum=(TextView)view.findViewById(R.id.shopIngSellNum);
            goodsTypeImage=(ImageView)view.findViewById(R.id.goodsTypeImage);



        }
    }
}
