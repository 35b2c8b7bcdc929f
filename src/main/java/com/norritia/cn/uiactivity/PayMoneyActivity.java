/*
 * Lets the user pay for one order by Alipay, WeChat Pay or account balance. Setup reads the order
 * from the intent and the user id and token from shared preferences, and asks the server which
 * payment methods are open. A method click sets payType and moves the check icon, and the submit
 * click checks the stored values and routes through myMoneyPayGoNow. Balance payment first shows a
 * password dialog, whose callback reaches goMoneyPay; the other two methods send the same request
 * without a password and pass the reply to the Alipay SDK on a worker thread or to the WeChat API.
 * An Alipay status of "9000" or a successful balance call closes MyOrderActivity if it is open,
 * then closes this screen.
 */
package com.norritia.cn.uiactivity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.norritia.cn.R;
import com.norritia.cn.customview.CreateUserDialog;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.alipaytool.PayResult;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.passutils.PassUtils02;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.tools.AppManager;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyOrderData;
import com.norritia.cn.uiactivity.entry.PayAliBean;
import com.norritia.cn.uiactivity.entry.PayAliData;
import com.norritia.cn.uiactivity.entry.PayTypeOffBean;
import com.norritia.cn.uiactivity.entry.SubmitOrderData;
import com.norritia.cn.uiactivity.entry.WeiXinPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;

/**
 * Acts as its own top-bar listener and as the password dialog's callback, so back presses and
 * entered passwords both come back to this instance.
 */
public class PayMoneyActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, CreateUserDialog.DiaLogEdirPassWordCall {
    @BindView(R.id.paymoneyMyTopBar)
    MyTopBar paymoneyMyTopBar;
    @BindView(R.id.orderTypeText03)
    TextView orderTypeText03;
    @BindView(R.id.orderpriceText02)
    TextView orderpriceText02;
    @BindView(R.id.money_selAnd)
    ImageView moneySelAnd;
    @BindView(R.id.money_pay)
    LinearLayout moneyPay;
    @BindView(R.id.ali_selAnd)
    ImageView aliSelAnd;
    @BindView(R.id.ali_pay)
    LinearLayout aliPay;
    @BindView(R.id.weixin_selAnd)
    ImageView weixinSelAnd;
    @BindView(R.id.weixin_pay)
    LinearLayout weixinPay;
    @BindView(R.id.pay_commitNow)
    Button payCommitNow;
    @BindView(R.id.PayMoneyNowSup)
    LinearLayout PayMoneyNowSup;
    @BindView(R.id.noneyNowmageSup)
    ImageView noneyNowmageSup;

    /**
     * Source flag read from the intent. A value of 1 means the order was just placed and is read
     * into dataNow; any other value, including the default 0, reads the order into carData.
     */
    private int comeSell;

    private SubmitOrderData dataNow;
    /**
     * Amount string sent with every payment request. It stays null unless initData finds an
     * order_money, and a null value makes goOrderMoneyPay stop at its first check.
     */
    private String allMoneyGoPay;
    private String userID;
    private String userToken;
    private CreateUserDialog userDialog;
    private MyOrderData carData;
    /**
     * Selected method code: "1" Alipay, "2" WeChat, "3" balance. It starts as "1", so submitting
     * without picking a method takes the Alipay path.
     */
    private String payType = "1";
    /**
     * The three switches are set later, when the getPayOnOff reply arrives. Until then they are
     * false, so a method click shows the "not yet open" toast.
     */
    private boolean isAliPay;
    private boolean isWeiXinPay;
    private boolean isMoneyPay;
    /**
     * Order type sent with the payment. It is taken from the intent for a new order and fixed to
     * "1" for an order from the list.
     */
    private String orderType;

    @Override
    public void beforeInitView() {
        // Only starts the request. Its reply arrives later, through the callback, and changes only
        // the three switch flags.
        getPayOnOff();
        comeSell = getIntent().getIntExtra("myOnLinOrderSellComePay", 0);
        userID = SharePrefreceHelper.getInstence(PayMoneyActivity.this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(PayMoneyActivity.this).getString("userToken");
    }

    @Override
    public void initData() {
        // Registering this activity as the dialog's callback is what routes the entered password
        // to myMoneyPay.
        userDialog = new CreateUserDialog(this, 1);
        userDialog.setEdirPassWordCall(this);
        paymoneyMyTopBar.setOnTopBarClickListener(this);
        if (comeSell == 1) {
            orderType = getIntent().getStringExtra("GoPayOrderType");
            dataNow = getIntent().getParcelableExtra("NowDownOrderData");
            orderTypeText03.setText("下单成功");
            if (dataNow != null) {
                if (dataNow.order_num != null) {
                    if (dataNow.order_money != null) {
                        allMoneyGoPay = dataNow.order_money;
                        // order_money may hold several comma-separated amounts, which are summed
                        // for display only. For example, "10.5,20" shows ¥30.5, while
                        // allMoneyGoPay keeps the raw "10.5,20" for the request.
                        if (dataNow.order_money.indexOf(",") != -1) {
                            String[] sss = dataNow.order_money.split(",");
                            double MoneyallMone = 0;
                            for (int i = 0; i < sss.length; i++) {
                                MoneyallMone = MoneyallMone + Double.parseDouble(sss[i]);
                            }
                            orderpriceText02.setText("订单总金额：" + "¥" + MoneyallMone);
                        } else {
                            orderpriceText02.setText("订单总金额：" + "¥" + dataNow.order_money);
                        }

                    }
                }
            }
        } else {
            // The order-list path gets no order type from the intent, so "1" is used.
            orderType = "1";
            carData = getIntent().getParcelableExtra("MyOrderGoPayData");
            orderTypeText03.setText("订单支付");
            if (carData != null) {
                if (carData.order_money != null) {
                    orderpriceText02.setText("订单总金额：" + "¥" + carData.order_money);
                    allMoneyGoPay = carData.order_money;
                }
            }
        }
    }

      @Override
      public void onTopBarLeftClick(View leftView) {
        finish();
      }

      @Override
      public void onTopBarRightClick(View rightView) {

      }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pay_money;
    }

    @OnClick({R.id.ali_pay, R.id.weixin_pay, R.id.PayMoneyNowSup, R.id.pay_commitNow})
    public void onViewClicked(View view) {
           // A method click is refused with a toast while its switch is false. In that case
           // payType and the icons stay as they were.
           switch (view.getId()) {
            case R.id.ali_pay:
                if (!isAliPay) {
                    ToastUtil.showToast("暂未开放支付宝支付");
                    return;
                }
                payType = "1";
                changImageSel(1);
                break;
            case R.id.weixin_pay:
                if (!isWeiXinPay) {
                    ToastUtil.showToast("暂未开放微信支付");
                    return;
                }
                payType = "2";
                changImageSel(2);
                break;
            case R.id.PayMoneyNowSup:
                if (!isMoneyPay) {
                    ToastUtil.showToast("暂未开放余额支付");
                    return;
                }
                payType = "3";
                changImageSel(3);
                break;
            case R.id.pay_commitNow:
                goOrderMoneyPay();
                break;
        }
    }

      /**
       * Puts the chosen image on one of the three method icons and the unchosen image on the other
       * two: 1 Alipay, 2 WeChat, 3 balance. Any other value changes nothing.
       */
      private void changImageSel(int type) {
        switch (type) {
            case 1:
                aliSelAnd.setImageResource(R.mipmap.choicessds);
                weixinSelAnd.setImageResource(R.mipmap.nochoiceassd);
                noneyNowmageSup.setImageResource(R.mipmap.nochoiceassd);
                break;
            case 2:
                aliSelAnd.setImageResource(R.mipmap.nochoiceassd);
                weixinSelAnd.setImageResource(R.mipmap.choicessds);
                noneyNowmageSup.setImageResource(R.mipmap.nochoiceassd);
                break;
            case 3:
                aliSelAnd.setImageResource(R.mipmap.nochoiceassd);
                weixinSelAnd.setImageResource(R.mipmap.nochoiceassd);
                noneyNowmageSup.setImageResource(R.mipmap.choicessds);
                break;
        }
    }

    /**
     * Each switch is copied from its own entry in the reply. A missing data block or missing entry
     * leaves that flag as it was, which is false at start. The failure callbacks only show a
     * toast.
     */
    private void getPayOnOff() {
        HttpHelper.getInstance().payTypeOnOff(new HttpCallBack<PayTypeOffBean>() {
            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(PayTypeOffBean datas) {
                if (datas.data != null) {
                    if (datas.data.alipay != null) {
                        isAliPay = datas.data.alipay.open;
                    }
                    if (datas.data.wechat != null) {
                        isWeiXinPay = datas.data.wechat.open;
                    }
                    if (datas.data.credit != null) {
                        isMoneyPay = datas.data.credit.open;
                    }
                }
            }

            @Override
            public void isLogingPast(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    public void myMoneyPay(String payMoneyPass) {
        myMoneyPayGoNow(payMoneyPass);
    }

    private void goOrderMoneyPay() {
        // All three values must be present: the user id and token from preferences, and the amount
        // read in initData.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken) || StringUtils.isEmpty(allMoneyGoPay)) {
            ToastUtil.showToast("请重试");
            return;
        }
        // Alipay and WeChat continue at once with an empty password. Balance payment waits for the
        // dialog, which calls back into myMoneyPay.
        switch (payType) {
            case "1":
                myMoneyPayGoNow("");
                break;
            case "2":
                myMoneyPayGoNow("");
                break;
            case "3":
                userDialog.show();
                break;
        }
    }

    /**
     * Takes the order id from dataNow or from carData, depending on comeSell. Balance payments go
     * to goMoneyPay and every other type goes to goAliPayGo. A null order or null order_id drops
     * the click without a message.
     */
    private void myMoneyPayGoNow(String payMoneyPass) {
        if (comeSell == 1) {
            if (dataNow != null) {
                if (dataNow.order_id != null) {
                    if ("3".equals(payType)) {
                        goMoneyPay(dataNow.order_id, payMoneyPass);
                    } else {
                        goAliPayGo(dataNow.order_id);
                    }
                }
            }
        } else {
            if (carData != null) {
                if (carData.order_id != null) {
                    if ("3".equals(payType)) {
                        goMoneyPay(carData.order_id, payMoneyPass);
                    } else {
                        goAliPayGo(carData.order_id);
                    }

                }
            }
        }
    }

    private void goMoneyPay(String orderId, String userPayMoneyPass) {
        startLoading();
        // The password is passed through PassUtils02.encryptByPublic before it is sent with the
        // request.
        String newMyPassWord = PassUtils02.encryptByPublic(userPayMoneyPass);
        HttpHelper.getInstance().goPayOrderNow(userID, userToken, orderId, allMoneyGoPay, payType, newMyPassWord, orderType, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                // All four callbacks cancel the loading started above, so a reply of any kind
                // removes it.
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean datas) {
                cancelLoading();
                ToastUtil.showToast("支付成功");
                // The order list is closed first, then this screen.
                finshActivity();
                finish();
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

    private void finshActivity() {
        // Looks the activity up by its full class name and kills it only when it is open.
        if (AppManager.getInstance().existActivity("com.norritia.cn.uiactivity.MyOrderActivity")) {
            AppManager.getInstance().killActivity(MyOrderActivity.class);
        }
    }

    /**
     * Request shared by Alipay and WeChat. It uses the same endpoint as balance payment, but with
     * an empty password. The reply carries either the Alipay order string or the WeChat fields,
     * and payType decides which one is used.
     */
    private void goAliPayGo(String orderID) {
        startLoading();
        HttpHelper.getInstance().goPayOrderNow(userID, userToken, orderID, allMoneyGoPay, payType, "", orderType, new HttpCallBack<PayAliBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(PayAliBean datas) {
                // payType is read when the reply arrives, not when the request was sent.
                switch (payType) {
                    case "1":
                        if (datas.data != null) {
                            aliPayGo(datas.data);
                        }
                        break;
                    case "2":
                        if (datas.data != null) {
                            if (datas.data.wxinpay != null) {
                                weChatPay(datas.data.wxinpay);
                            }
                        }
                        break;
                }
                // Loading ends once the hand-off to the SDK has started; the Alipay outcome comes
                // later, through mHandler.
                cancelLoading();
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

    /**
     * Holds the order string so the worker thread's Runnable can read it.
     */
    private String aliPaySign = "";
    /**
     * Message what-code that tags the Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 支付宝支付
     *
     * @param payAliBean
     */
    private void aliPayGo(PayAliData payAliBean) {
        // An empty order string shows a retry toast and starts no payment.
        if (!StringUtils.isEmpty(payAliBean.alipay)) {
            aliPaySign = payAliBean.alipay;
            try {
                // The string is decoded again from its US-ASCII bytes as UTF-8. If
                // UnsupportedEncodingException is thrown, the value from the reply is kept.
                aliPaySign = new String(aliPaySign.getBytes("US-ASCII"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (aliPaySign.equals("")) return;
            // PayTask.pay is called off the main thread. Its result string is posted back to the
            // main thread as a message through mHandler.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayMoneyActivity.this);
                    String result = alipay.pay(aliPaySign, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            new Thread(payRunnable).start();
        } else {
            ToastUtil.showToast("支付异常,请重试");
        }
    }

    /**
     * @类说明 支付宝回调的handl
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Parses the result string from the SDK. Status "9000" closes the order list
                    // and this screen, "8000" keeps the screen open with a "result being
                    // confirmed" toast, and any other status reports failure.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast("支付成功");
                        finshActivity();
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.showToast("支付结果确认中");
                    } else {
                        ToastUtil.showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * 微信支付
     *
     * @param data
     */

    private void weChatPay(WeiXinPayBean data) {
        // The app id comes from the server reply and is registered before the request is sent.
        // packageValue is the fixed "Sign=WXPay", and every other field is copied as returned. The
        // WeChat result is not handled in this class.
        IWXAPI api = WXAPIFactory.createWXAPI(this, data.appid);
        api.registerApp(data.appid);
        PayReq req = new PayReq();
        req.appId = data.appid;
        req.partnerId = data.partnerid;
        req.prepayId = data.prepayid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.noncestr;
        req.timeStamp = data.timestamp;
        req.sign = data.sign;
        api.sendReq(req);
    }
}
