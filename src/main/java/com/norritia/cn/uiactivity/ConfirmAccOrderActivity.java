/*
 * Builds an order confirmation screen from the stored uid and token and the goodsId, num and
 * specId extras of the launching intent. initData starts two requests: one for the user's delivery
 * addresses, which sets addressId and the address labels, and one for the goods details, which
 * fills the list adapter and sets oneMoney, the total shown. Tapping the address row opens the
 * address list, and a chosen address or a reload request later arrives through onNewIntent.
 * Tapping buy shows the password dialog, and its callback myMoneyPay encrypts the entry and
 * submits the order. Submission is refused until both addressId and oneMoney are set.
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
import com.norritia.cn.customview.CreateUserDialog;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.passutils.PassUtils02;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.SubmitOrderAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.ConfirmGoodsBean;
import com.norritia.cn.uiactivity.entry.ConfirmGoodsData;
import com.norritia.cn.uiactivity.entry.DeliveryAddressBean;
import com.norritia.cn.uiactivity.entry.DeliveryAddressData;

import java.util.List;

/**
 * Acts as the top bar listener for back navigation and as the dialog callback that receives the
 * entered payment password in myMoneyPay.
 */
public class ConfirmAccOrderActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, CreateUserDialog.DiaLogEdirPassWordCall {


    /**
     * These view fields are package-private so that ConfirmAccOrderActivity_ViewBinding can assign
     * them and clear them again in unbind.
     */
    @BindView(R.id.confirmACgoodsTop)
    MyTopBar confirmACgoodsTop;
    @BindView(R.id.confirmACgoods_text_name)
    TextView confirmACgoodsTextName;
    @BindView(R.id.confirmACgoods_text_tel)
    TextView confirmACgoodsTextTel;
    @BindView(R.id.confirmACgoods_text_content)
    TextView confirmACgoodsTextContent;
    @BindView(R.id.confirmgoods_AC_address)
    LinearLayout confirmgoodsACAddress;
    @BindView(R.id.confirmgoods_recycle)
    MyListView confirmgoodsRecycle;
    @BindView(R.id.confirmgoods_text_type)
    TextView confirmgoodsTextType;
    @BindView(R.id.pay_tvliuyan)
    TextView payTvliuyan;
    @BindView(R.id.confirmACgoods_edit_liuyan)
    EditText confirmACgoodsEditLiuyan;
    @BindView(R.id.confirmgoods_AC_paymoney)
    TextView confirmgoodsACPaymoney;
    @BindView(R.id.confirmgoods_AC_buynow)
    TextView confirmgoodsACBuynow;

    private String goodsId;//商品ID
    private String specId;//规格ID
    private String buyNum;//购买数量
    private SubmitOrderAdapter confirmGoodsAdapter;

    /**
     * Read once in beforeInitView and reused by every request; they are not reloaded if the stored
     * values change while the screen is open.
     */
    private String uid;
    private String token;

    private CreateUserDialog userDialog;

    /**
     * Set by the default-address lookup or by a picked address, and reset to empty when the server
     * reports no addresses, which makes myMoneyPay stop with an add-address toast.
     */
    private String addressId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_confirm_acc_order;
    }

    @Override
    public void beforeInitView() {
        uid = SharePrefreceHelper.getInstence(this).getString("userUid");
        token = SharePrefreceHelper.getInstence(this).getString("userToken");
        // Bundle.getString returns null for a key holding a non-String value, so callers must put
        // goodsId, num and specId as strings or getConfirmGoodsMes stops with a retry toast.
        Bundle bundle = getIntent().getExtras();
        goodsId = bundle.getString("goodsId");
        buyNum = bundle.getString("num");
        specId = bundle.getString("specId");

    }

    @Override
    public void initData() {


        // Registering this activity as the callback is what routes the dialog's result into
        // myMoneyPay.
        userDialog = new CreateUserDialog(ConfirmAccOrderActivity.this, 1);
        userDialog.setEdirPassWordCall(this);
        confirmACgoodsTop.setOnTopBarClickListener(this);

        // Both requests are started here without waiting for each other, so either response may
        // arrive first; they write separate fields.
        getUserAddress();

        confirmGoodsAdapter = new SubmitOrderAdapter(this);
        confirmgoodsRecycle.setAdapter(confirmGoodsAdapter);


        getConfirmGoodsMes();

    }

    @OnClick({R.id.confirmgoods_AC_address, R.id.confirmgoods_AC_buynow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirmgoods_AC_address:
                Bundle bundle = new Bundle();
                // Only the address list is opened here; this screen reads a selection solely from
                // intents later delivered to onNewIntent.
                bundle.putInt("GoSelleteAddressIS", 5);
                IntentUtils.openActivity(this, DeliveryAddressActivity.class, bundle);
                break;
            case R.id.confirmgoods_AC_buynow:
                // The order is not submitted here; submission happens only in myMoneyPay after the
                // dialog returns a password.
                userDialog.show();
                break;
        }
    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, comeIntent would read the original launching intent, find no
        // ComeDownOrderSellete extra and do nothing.
        setIntent(intent);
        comeIntent();
    }

    private void comeIntent() {
        // A missing key gives 0, which matches neither case, so the screen is left unchanged; 1
        // applies a picked address and 2 reloads the default one.
        int isSet = getIntent().getIntExtra("ComeDownOrderSellete", 0);
        switch (isSet) {
            case 1://选择地址
                DeliveryAddressData bean = getIntent().getParcelableExtra("SelleteGoDownOrderCome");
                // A null parcel leaves the previous labels and addressId as they were.
                if (bean != null) {
                    confirmACgoodsTextName.setText(bean.collect_name);
                    confirmACgoodsTextTel.setText(bean.phone);
                    // Parts are joined with no separator, so for example the values A, B, C and D
                    // display as ABCD.
                    confirmACgoodsTextContent.setText(bean.province_name + bean.city_name + bean.area_name + bean.address);
                    addressId = bean.address_id;
                }
                break;
            case 2://重新获取地址
                getUserAddress();
                break;
        }
    }


    /**
     * 获取订单  商品信息
     */
    private void getConfirmGoodsMes() {

        // These guards return before startLoading, so no loading indicator is left open on a
        // toast-only exit.
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            ToastUtil.showToast("请重试");
            return;
        }

        if (StringUtils.isEmpty(goodsId) || StringUtils.isEmpty(buyNum) || StringUtils.isEmpty(specId)) {
            ToastUtil.showToast("请重试");
            return;
        }

        startLoading();
        // Each of the four callbacks calls cancelLoading, so the indicator closes whatever the
        // outcome.
        HttpHelper.getInstance().showConfirmGoodsMes(uid, token, goodsId, buyNum, specId, new HttpCallBack<ConfirmGoodsBean>() {
            @Override
            public void isFail(String errorCode, String message) {
                ToastUtil.showToast(message);
                cancelLoading();
            }

            @Override
            public void isSucceed(ConfirmGoodsBean object) {
                // With null data the list stays empty and oneMoney stays null, which keeps
                // myMoneyPay from submitting.
                if (object.data != null) {
                    confirmGoodsAdapter.settList(object.data);
                    changeMoney(object.data);
                }
                cancelLoading();
            }

            @Override
            public void isLogingPast(String errorCode, String message) {
                ToastUtil.showToast(message);
                cancelLoading();
            }

            @Override
            public void isNoMoreData(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });

    }

    /**
     * A boxed Double, so null can mean that no goods response has been priced yet.
     */
    private Double oneMoney;

    /**
     * 计算总价
     */
    private void changeMoney(List<ConfirmGoodsData> data) {
        if (data == null || data.isEmpty()) {
            ToastUtil.showToast("请重试");
            return;
        }
        // Only the first item is priced: goods_price "150" with num "2" gives 300.0. A non-numeric
        // string makes parseDouble throw NumberFormatException.
        oneMoney = Double.parseDouble(data.get(0).goods_price) * Double.parseDouble(data.get(0).num);


        // Concatenating a Double keeps its decimal form, so 300.0 shows as "300.0分".
        confirmgoodsACPaymoney.setText(oneMoney + "分");
    }

    /**
     * Marks whether the current response contained a default address; it is reset to 0 at the
     * start of each successful response.
     */
    private int isInfoAddress = 0;

    /**
     * 获取用户默认地址
     */
    private void getUserAddress() {
        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token)) {
            ToastUtil.showToast("请重试");
            return;
        }


        startLoading();
        HttpHelper.getInstance().getUserAddressList(uid, token, "1", new HttpCallBack<DeliveryAddressBean>() {
            @Override
            public void isFail(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(DeliveryAddressBean bean) {
                // An empty or null list keeps whatever address was shown before and only shows a
                // toast.
                if (bean.data != null && bean.data.size() != 0) {
                    isInfoAddress = 0;
                    for (int i = 0, size = bean.data.size(); i < size; i++) {
                        // The first entry whose is_default equals "1" is used and the loop stops,
                        // so any later default entries are ignored.
                        if (bean.data.get(i).is_default.equals("1")) {
                            confirmACgoodsTextName.setText(bean.data.get(i).collect_name);
                            confirmACgoodsTextTel.setText(bean.data.get(i).phone);
                            confirmACgoodsTextContent.setText(bean.data.get(i).province_name + bean.data.get(i).city_name + bean.data.get(i).area_name + bean.data.get(i).address);
                            addressId = bean.data.get(i).address_id;
                            isInfoAddress = 1;
                            break;
                        }
                    }

                    // With no default found, the first entry is used.
                    if (isInfoAddress != 1) {
                        confirmACgoodsTextName.setText(bean.data.get(0).collect_name);
                        confirmACgoodsTextTel.setText(bean.data.get(0).phone);
                        confirmACgoodsTextContent.setText(bean.data.get(0).province_name + bean.data.get(0).city_name + bean.data.get(0).area_name + bean.data.get(0).address);
                        addressId = bean.data.get(0).address_id;
                        isInfoAddress = 0;
                    }
                } else {
                    ToastUtil.showToast("暂无地址");
                }
                cancelLoading();
            }

            @Override
            public void isLogingPast(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String errorCode, String message) {
                // Clearing addressId here means an address that no longer exists on the server
                // cannot be submitted.
                confirmACgoodsTextName.setText("");
                confirmACgoodsTextTel.setText("");
                confirmACgoodsTextContent.setText("");
                addressId = "";
                cancelLoading();
                ToastUtil.showToast("暂无地址");
            }
        });
    }


    @Override
    public void myMoneyPay(String string) {
        // The message may be empty; it is sent as read, with no check.
        String liuyan = StringUtils.getEditString(confirmACgoodsEditLiuyan);

        if (StringUtils.isEmpty(uid) || StringUtils.isEmpty(token) || StringUtils.isEmpty(goodsId)) {
            ToastUtil.showToast("请重试");

            return;
        }

        if (StringUtils.isEmpty(addressId)) {
            ToastUtil.showToast("请添加收货地址");
            return;
        }


        if (oneMoney == null) {
            ToastUtil.showToast("请重试");
            return;
        }

        // Only the encrypted form of the entered password is passed to the order request.
        String payPass = PassUtils02.encryptByPublic(string);

        startLoading();

        // oneMoney is sent as the same string that is displayed, for example "300.0".
        HttpHelper.getInstance().goMarkOrderPay(uid, token, goodsId, addressId, buyNum, specId, oneMoney + "", liuyan, payPass, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(AllNetDateNullBean object) {
                cancelLoading();
                ToastUtil.showToast("兑换成功");
                // The screen closes only on success; on every other outcome it stays open so the
                // user can try again.
                finish();
            }

            @Override
            public void isLogingPast(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });
    }
}
