package com.norritia.cn.model;

/**
 * 商品详情
 */

public class GoodsDetailModel {
}
