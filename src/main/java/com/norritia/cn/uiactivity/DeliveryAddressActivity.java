/*
 * Shows the user's delivery addresses fetched from the server and lets them pick one or open the
 * add-address screen. The caller code read from "GoSelleteAddressIS" sets where a pick or a back
 * goes: 1 reopens ConfirmGoodsActivity and 5 reopens ConfirmAccOrderActivity. A pick sends
 * "ComeDownOrderSellete" 1 with the address parcel, and a back sends 2, which makes the caller
 * fetch its address again. With any other code, tapping an item does nothing and going back simply
 * finishes.
 */
package com.norritia.cn.uiactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.DeliVeryAddressAdapter;
import com.norritia.cn.uiactivity.entry.DeliveryAddressBean;
import com.norritia.cn.uiactivity.entry.DeliveryAddressData;

/**
 * 收货地址
 */

public class DeliveryAddressActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, BaseQuickAdapter.OnItemClickListener {
    public static String DELIVERYADDRESSACTIVITY = "DeliveryAddressActivity";

    @BindView(R.id.deliaddressTop)
    MyTopBar myTopBar;

    @BindView(R.id.deliaddressreclcleview)
    RecyclerView recyclerView;

    @BindView(R.id.deliaddress_btnadd)
    Button btnAddAddress;

    private DeliVeryAddressAdapter addressAdapter;

    private String userID;
    private String userTopk;

    /**
     * Only the values 1 and 5 change behaviour, and the default when the extra is absent is 0.
     */
    private int comeSelA;//判断是否点击地址选择进来的

    @Override
    public int getContentViewId() {
        return R.layout.activity_deliveryaddress;
    }

    @Override
    public void beforeInitView() {
        comeSelA=getIntent().getIntExtra("GoSelleteAddressIS",0);
        userTopk = SharePrefreceHelper.getInstence(DeliveryAddressActivity.this).getString
                ("userToken");
        userID = SharePrefreceHelper.getInstence(DeliveryAddressActivity.this).getString
                ("userUid");
    }

    @Override
    public void initData() {
        myTopBar.setOnTopBarClickListener(this);
        addressAdapter = new DeliVeryAddressAdapter(this, R.layout.item_deliaddress_layout);
        // With isFirstOnly(false), the adapter's item animation plays every time a row appears,
        // not only the first time.
        addressAdapter.isFirstOnly(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(this);
        getData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The list is fetched again on each new intent, so changes made on other screens show up
        // when this screen is brought back.
        getData();
    }

    /**
     * 获取网络数据
     */
    private void getData() {
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTopk)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().showAddress(userID, userTopk, "1", new HttpCallBack<DeliveryAddressBean>() {
            @Override
            public void isSucceed(DeliveryAddressBean bean) {
                // A successful reply with an empty list keeps the old rows; only isNoMoreData
                // clears them.
                if (null != bean.data && bean.data.size() != 0) {
                    addressAdapter.setNewData(bean.data);
                }
                cancelLoading();
            }

            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
                cancelLoading();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                addressAdapter.setNewData(null);
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }

    @OnClick({R.id.deliaddress_btnadd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.deliaddress_btnadd://增加新地址
                IntentUtils.openActivity(this, AddAddressActivity.class);
                break;
        }
    }

    @Override
    public void onTopBarLeftClick(View v) {
        // Leaving with code 2 makes ConfirmGoodsActivity.comeIntent fetch the address list again,
        // and the same code is passed to ConfirmAccOrderActivity.
        if (comeSelA==1){
            Bundle bundle=new Bundle();
            bundle.putInt("ComeDownOrderSellete",2);
            IntentUtils.openActivity(this, ConfirmGoodsActivity.class,bundle);
            finish();
        }else if (comeSelA==5){
            Bundle bundle=new Bundle();
            bundle.putInt("ComeDownOrderSellete",2);
            IntentUtils.openActivity(this, com.norritia.cn.uiactivity.ConfirmAccOrderActivity.class,bundle);
            finish();
        }else {
            finish();
        }

    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's address is packed with code 1. When comeSelA is neither 1 nor 5, the
        // bundle is built but not used, and the screen stays open.
        DeliveryAddressData addressData = (DeliveryAddressData) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt("ComeDownOrderSellete",1);
        bundle.putParcelable("SelleteGoDownOrderCome", addressData);
        if (comeSelA==1){//直接去订单确认页面
            IntentUtils.openActivity(this, ConfirmGoodsActivity.class, bundle);
            finish();

        }else if (comeSelA==5){
            IntentUtils.openActivity(this, com.norritia.cn.uiactivity.ConfirmAccOrderActivity.class, bundle);
            finish();

        }
    }

    /**
     * The back key is handled the same way as the top bar's left button; other keys go straight to
     * the super call. For callers 1 and 5 the
     * caller is reopened before this screen finishes, and the super call still runs afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key gets the caller-routing below.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (comeSelA==1){
            Bundle bundle=new Bundle();
            bundle.putInt("ComeDownOrderSellete",2);
            IntentUtils.openActivity(this, ConfirmGoodsActivity.class,bundle);
            finish();
        }else if (comeSelA==5){
            Bundle bundle=new Bundle();
            bundle.putInt("ComeDownOrderSellete",2);
            IntentUtils.openActivity(this, com.norritia.cn.uiactivity.ConfirmAccOrderActivity.class,bundle);
            finish();
        }else {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
