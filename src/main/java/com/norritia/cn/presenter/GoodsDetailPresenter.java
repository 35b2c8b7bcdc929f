/*
 * Presenter for the goods detail screen that keeps the GoodsDetailModel given to its constructor
 * and defines no further behavior.
 */
package com.norritia.cn.presenter;

import com.norritia.cn.framwork.mvpbase.BaseMvpPresenter;
import com.norritia.cn.model.GoodsDetailModel;
import com.norritia.cn.uiview.GoodsDetailView;

/**
 * 商品详情数据
 */

public class GoodsDetailPresenter extends BaseMvpPresenter<GoodsDetailView> {

    private GoodsDetailModel goodsDetailModel ;


    public GoodsDetailPresenter(GoodsDetailModel goodsDetailModel){
        this.goodsDetailModel = goodsDetailModel ;
    }
}
