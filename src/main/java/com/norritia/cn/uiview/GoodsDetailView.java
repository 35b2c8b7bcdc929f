package com.norritia.cn.uiview;

import com.norritia.cn.framwork.mvpbase.BaseMvpView;

/**
 * 商品详情界面
 */
public interface GoodsDetailView extends BaseMvpView {
}
