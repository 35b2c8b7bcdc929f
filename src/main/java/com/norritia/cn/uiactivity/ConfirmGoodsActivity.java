/*
 * Confirms an order before payment: it shows the goods being bought, their total price and a
 * delivery address, then submits the order and moves on to payment. Setup reads the user's uid and
 * token from shared preferences and the goods id, quantity and spec id from the launching intent.
 * It then fills the address, either from saved state plus any picked address or from the server's
 * list, and loads the order lines, whose price times quantity sum becomes payMoney. Tapping the
 * address row opens DeliveryAddressActivity, which relaunches this screen with a picked address or
 * a refetch request that onNewIntent and comeIntent read. Submitting needs uid, token, a non-empty
 * addressId and a non-null payMoney, then opens PayMoneyActivity and closes this screen and the
 * shopping cart screen.
 */
package com.norritia.cn.uiactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.tools.AppManager;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.SubmitOrderAdapter;
import com.norritia.cn.uiactivity.entry.ConfirmGoodsBean;
import com.norritia.cn.uiactivity.entry.ConfirmGoodsData;
import com.norritia.cn.uiactivity.entry.DeliveryAddressBean;
import com.norritia.cn.uiactivity.entry.DeliveryAddressData;
import com.norritia.cn.uiactivity.entry.SubmitOrderBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 确认订单信息
 */

public class ConfirmGoodsActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {


    @BindView(R.id.confirmgoodsTop)
    MyTopBar myTopBar;

    @BindView(R.id.confirmgoods_linear_address)
    LinearLayout linAddress;

    @BindView(R.id.confirmgoods_text_name)
    TextView textName;

    @BindView(R.id.confirmgoods_text_tel)
    TextView textTel;

    @BindView(R.id.confirmgoods_text_content)
    TextView textAddress;

    @BindView(R.id.confirmgoods_text_type)
    TextView textSendType;

    @BindView(R.id.confirmgoods_edit_liuyan)
    EditText editLiuYan;

    @BindView(R.id.confirmgoods_text_paymoney)
    TextView textPayMoney;

    @BindView(R.id.confirmgoods_text_buynow)
    TextView textBuyNow;

    @BindView(R.id.confirmgoods_recycle)
    MyListView confirmRecyclerView;

    /**
     * Read from the extras "goodsId", "num" and "specId"; all three are sent unchanged to both the
     * goods query and the order submission.
     */
    private String goodsId;
    private String buyNum;
    private String specId;
    /**
     * Stays null until changeMoney runs after a successful goods load, and submitOrder refuses to
     * submit while it is null.
     */
    private Double payMoney;
    private String token;
    private String uid;
    private String addressId;
    /**
     * Comes from the intent extra "NowSellGoodsGoOrder" (default 0); only the value 2 is treated
     * as coming from the shopping cart in submitOrder.
     */
    private int comeStatus;
    private int isInfoAddress=0;//判断地址是否为默认地址


    private SubmitOrderAdapter confirmGoodsAdapter;
    /**
     * Set in submitOrder before the request ("1" or "2") and passed to PayMoneyActivity as
     * "GoPayOrderType".
     */
    private String orderTypeGoPay;


    @Override
    public int getContentViewId() {
        return R.layout.activity_confirmgoods;
    }

    @Override
    public void beforeInitView() {
        // Every request method below checks that uid and token are non-empty before it starts
        // loading.
        uid = SharePrefreceHelper.getInstence(ConfirmGoodsActivity.this).getString("userUid");
        token = SharePrefreceHelper.getInstence(ConfirmGoodsActivity.this).getString("userToken");
        Bundle bundle=getIntent().getExtras();
        comeStatus=getIntent().getIntExtra("NowSellGoodsGoOrder",0);
        goodsId=bundle.getString("goodsId");
        buyNum=bundle.getString("num");
        specId=bundle.getString("specId");

    }

    @Override
    public void initData() {
        myTopBar.setOnTopBarClickListener(this);
        // When InstanceState is non-null, the address shown before is restored from it, and one
        // picked meanwhile comes from the intent. Otherwise the default address is fetched from
        // the server.
        if (InstanceState!=null){
            addressId=InstanceState.getString("addressId");
            textName.setText(InstanceState.getString("addressName"));
            textTel.setText(InstanceState.getString("addressTel"));
            textAddress.setText(InstanceState.getString("addressText"));
            comeIntent();
        }else {
            getUserAddress();
        }
        // The adapter must exist before getConfirmGoodsMes, because that request's success
        // callback fills it.
        confirmGoodsAdapter=new SubmitOrderAdapter(this);
        confirmRecyclerView.setAdapter(confirmGoodsAdapter);
        getConfirmGoodsMes();
    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The shown address is kept so that a recreated screen still has it.
        outState.putString("addressId", addressId);
        outState.putString("addressName", textName.getText().toString());
        outState.putString("addressTel", textTel.getText().toString());
        outState.putString("addressText", textAddress.getText().toString());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // comeIntent reads getIntent(), so the new intent must replace the old one first or the
        // previous extras would be read again.
        setIntent(intent);
        comeIntent();
    }
    private void comeIntent(){
        // Code 1 carries a picked address parcel, and code 2 means the picker was left without a
        // choice, so the address list is fetched again. Any other value, including the default 0,
        // leaves the shown address as it is.
        int isSelleteAddress=getIntent().getIntExtra("ComeDownOrderSellete",0);
        switch (isSelleteAddress) {
            case 1:
                DeliveryAddressData addressData = getIntent().getParcelableExtra("SelleteGoDownOrderCome");
                if (null != addressData) {
                    textName.setText(addressData.collect_name);
                    textTel.setText(addressData.phone);
                    // The parts are joined with no separator, for example province, city, area and
                    // street run together into one line.
                    textAddress.setText(addressData.province_name + addressData.city_name
                            + addressData.area_name + addressData.address);
                    addressId = addressData.address_id;
                }
                break;
            case 2:
                getUserAddress();
                break;
        }
    }

    /**
     * 获取确认订单信息
     */
    private void getConfirmGoodsMes() {
        // An invalid state only shows a toast and returns before startLoading, so no loading
        // indicator is left open.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            ToastUtil.showToast("请重试");
            return;
        }
        if (StringUtils.isEmpty(goodsId) || StringUtils.isEmpty(buyNum) || StringUtils.isEmpty(specId)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().showConfirmGoodsMes(uid, token, goodsId, buyNum,specId,
                new HttpCallBack<ConfirmGoodsBean>() {
                    @Override
                    public void isSucceed(ConfirmGoodsBean bean) {
                        // With null data the list and the total are left untouched, so payMoney
                        // stays null and submitting stays blocked.
                        if (bean.data != null) {
                            confirmGoodsAdapter.settList(bean.data);
                            changeMoney(bean.data);
                        }
                        cancelLoading();
                    }
                    @Override
                    public void isFail(String code, String msg) {
                        ToastUtil.showToast(msg);
                        cancelLoading();
                    }
                    @Override
                    public void isLogingPast(String code, String msg) {
                        ToastUtil.showToast(msg);
                        cancelLoading();
                    }

                    @Override
                    public void isNoMoreData(String code, String msg) {
                        cancelLoading();
                        ToastUtil.showToast(msg);
                    }
                });

    }

    /**
     * Each line's price and quantity are multiplied as BigDecimal values built with valueOf, which
     * goes through the double's decimal string. For example, lines of "19.9" × "2" and "5.5" × "3"
     * give 39.8 + 16.5 = 56.3, which is shown as "56.3元". An empty list gives 0.0.
     */
    private void changeMoney(List<ConfirmGoodsData> list) {
        // Reset on every call, so the total reflects only the latest list.
        payMoney = 0.00;
        BigDecimal total = BigDecimal.ZERO;
        Double payPrice = 0.00;
        Double num = 0.00;
        Double cc = 0.00;
        for (int i = 0; i < list.size(); i++) {
            payPrice = Double.parseDouble(list.get(i).goods_price);
            num = Double.parseDouble(list.get(i).num);
            total = total.add(BigDecimal.valueOf(payPrice).multiply(BigDecimal.valueOf(num)));
        }
        payMoney = total.doubleValue();
        textPayMoney.setText(payMoney + "元");
    }

    /**
     * 获取用户的收货地址
     */
    private void getUserAddress() {
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().getUserAddressList(uid, token, "1",
                new HttpCallBack<DeliveryAddressBean>() {
                    @Override
                    public void isSucceed(DeliveryAddressBean bean) {
                        if (null != bean.data && bean.data.size() != 0 ) {
                            isInfoAddress=0;
                            // The first entry whose is_default is "1" is shown. If no entry has
                            // it, the fallback below shows entry 0. For example, with flags "0",
                            // "1" the second entry is shown, and with "0", "0" the first one is.
                            for (int i = 0, size = bean.data.size(); i < size; i++) {
                                if (bean.data.get(i).is_default.equals("1")) {//默认地址
                                    textName.setText(bean.data.get(i).collect_name);
                                    textTel.setText(bean.data.get(i).phone);
                                    textAddress.setText(bean.data.get(i).province_name + bean.data.get(i).city_name
                                            + bean.data.get(i).area_name + bean.data.get(i).address);
                                    addressId=bean.data.get(i).address_id;
                                    isInfoAddress=1;
                                    break;
                                }
                            }
                            if (isInfoAddress!=1){
                                textName.setText(bean.data.get(0).collect_name);
                                textTel.setText(bean.data.get(0).phone);
                                textAddress.setText(bean.data.get(0).province_name + bean.data.get(0).city_name
                                        + bean.data.get(0).area_name + bean.data.get(0).address);
                                addressId=bean.data.get(0).address_id;
                                isInfoAddress=0;
                            }
                        } else {
                            ToastUtil.showToast("暂无地址");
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
                    }

                    @Override
                    public void isNoMoreData(String code, String msg) {
                        // Clearing addressId to "" makes submitOrder stop at its empty-address
                        // check until an address is picked.
                        textName.setText("");
                        textTel.setText("");
                        textAddress.setText("");
                        addressId="";
                        cancelLoading();
                        ToastUtil.showToast("暂无地址");
                    }

                });
    }

    @OnClick({R.id.confirmgoods_linear_address, R.id.confirmgoods_text_buynow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirmgoods_linear_address://选择地址
                // GoSelleteAddressIS = 1 tells DeliveryAddressActivity to return its choice to
                // this screen.
                Bundle bundle = new Bundle();
                bundle.putInt("GoSelleteAddressIS", 1);
                IntentUtils.openActivity(this, DeliveryAddressActivity.class,bundle);
                break;
            case R.id.confirmgoods_text_buynow://支付
                // The message text is passed to submitOrder as the order's remark.
                String liuYan = StringUtils.getEditString(editLiuYan);
                submitOrder(liuYan);
                break;
        }
    }

    /**
     * 提交订单
     *
     * @param liuYan 留言
     */
    private void submitOrder(String liuYan) {
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            ToastUtil.showToast("请重试");
            return;
        }
        if (StringUtils.isEmpty(addressId)) {
            ToastUtil.showToast("请添加收货地址");
            return;
        }
        if (payMoney == null) {
            ToastUtil.showToast("请重试");
            return;
        }
        // Cart orders (comeStatus 2) send source_type "2". Their pay type is "2" when goodsId
        // contains a comma, for example "12,15", and "1" for a single id. Every other comeStatus
        // sends "1" for both.
        String source_type="";
       if (comeStatus==2){//从购物车跳转
           source_type="2";
           if (goodsId.indexOf(",")!=-1){
               orderTypeGoPay="2";//多个商品
           }else {
               orderTypeGoPay="1";
           }
       }else {//直接购买
           source_type="1";
           orderTypeGoPay="1";
       }

        startLoading();
        // payMoney is sent as its Double string form, for example 56.3 becomes "56.3".
        HttpHelper.getInstance().submitOrder(uid, token, goodsId, buyNum, payMoney
                + "", addressId, liuYan,specId,source_type, new HttpCallBack<SubmitOrderBean>() {
            @Override
            public void isSucceed(SubmitOrderBean bean) {
                cancelLoading();
                ToastUtil.showToast(bean.message);
                // When data is null, only the server message is shown and the user stays on this
                // screen.
                if (null != bean.data) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("myOnLinOrderSellComePay",1);
                    bundle.putParcelable("NowDownOrderData", bean.data);
                    bundle.putString("GoPayOrderType",orderTypeGoPay);
                    IntentUtils.openActivity(ConfirmGoodsActivity.this,PayMoneyActivity.class,bundle);
                    // The cart screen is closed before this one, so neither is left under
                    // PayMoneyActivity.
                    finshActivity();
                    finish();
                }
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
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }
    private void finshActivity(){
        // The check matches the fully qualified class name as a string, so renaming or moving
        // MyShoppCarActivity would make it silently fail to match.
        boolean isMyshoppCar=AppManager.getInstance().existActivity("com.norritia.cn.uiactivity"+
                ".MyShoppCarActivity");
        if (isMyshoppCar){
            AppManager.getInstance().killActivity(MyShoppCarActivity.class);
        }
    }
}
