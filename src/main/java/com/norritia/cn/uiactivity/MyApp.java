package com.norritia.cn.uiactivity;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.norritia.cn.uiactivity.entry.AllCityListData01;

import java.util.List;

/**
 * 应用：启动时初始化 Fresco；保存全局的城市列表（请求一次后各界面共用）和是否正在下载更新的状态。
 */
public class MyApp extends Application {

    private static MyApp application;

    /**
     * 省市列表，为 null 时各界面会重新请求
     */
    private List<AllCityListData01> allCityList;

    /**
     * 新版本正在下载中
     */
    private boolean upData;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Fresco.initialize(this);
    }

    public static Context getAppContext() {
        return application.getApplicationContext();
    }

    public static MyApp getApplication() {
        return application;
    }

    public List<AllCityListData01> getAllCityList() {
        return allCityList;
    }

    public void setAllCityList(List<AllCityListData01> allCityList) {
        this.allCityList = allCityList;
    }

    public boolean isUpData() {
        return upData;
    }

    public void setUpData(boolean upData) {
        this.upData = upData;
    }
}
