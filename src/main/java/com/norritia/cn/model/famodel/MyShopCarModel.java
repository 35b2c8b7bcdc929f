/*
 * Contract for fetching a user's shopping cart, with results reported through a ShopCarListener.
 */
package com.norritia.cn.model.famodel;

import com.norritia.cn.model.listenermodel.ShopCarListener;

/**
 * 购物车
 */

public interface MyShopCarModel {


    public void getMyCar (String uid , String token,ShopCarListener listener) ; //获取购物车列表
}
