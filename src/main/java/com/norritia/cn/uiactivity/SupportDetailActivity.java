/*
 * Lets the user enter an amount and an optional message for the project in the intent, then pay by
 * Alipay, WeChat or account balance. On entry it reads intent extras and cached user values, asks
 * the server which channels are open, and fetches the amount limit. The pay button runs goHelpPay,
 * which checks everything and then takes one of two paths. For Alipay and WeChat it requests an
 * order and hands it to that SDK; for balance it opens a password dialog whose callback calls
 * goPay. A successful payment on either path sets a preference flag, opens SupportSuccessActivity
 * and finishes.
 */
package com.norritia.cn.uiactivity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.GetAdminMonreyBean;
import com.norritia.cn.uiactivity.entry.PayAliBean;
import com.norritia.cn.uiactivity.entry.PayAliData;
import com.norritia.cn.uiactivity.entry.PayTypeOffBean;
import com.norritia.cn.uiactivity.entry.WeiXinPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;

public class SupportDetailActivity extends BaseActivity implements CreateUserDialog.DiaLogEdirPassWordCall, MyTopBar.OnTopBarClickListener {
    /**
     * Message.what value set by the Alipay worker thread and matched in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    public static int ADDTYPE = 0;
    @BindView(R.id.supdetailMyTopBar)
    MyTopBar supdetailMyTopBar;
    @BindView(R.id.ali_selSup)
    ImageView aliSelSup;
    @BindView(R.id.ali_paySup)
    LinearLayout aliPaySup;
    @BindView(R.id.weixin_selSup)
    ImageView weixinSelSup;
    @BindView(R.id.weixin_paySup)
    LinearLayout weixinPaySup;
    @BindView(R.id.myMoneyImageSup)
    ImageView myMoneyImageSup;
    @BindView(R.id.myMoneyPaySup)
    LinearLayout myMoneyPaySup;
    @BindView(R.id.supdetail_edit_money)
    EditText supdetailEditMoney;
    @BindView(R.id.supdetail_edit_liuyan)
    EditText supdetailEditLiuyan;
    @BindView(R.id.supdetail_btn_pay)
    Button supdetailBtnPay;
    @BindView(R.id.tuoziText)
    TextView tuoziText;

    /**
     * proNID and isTouzi come from the intent and the user values from shared preferences;
     * goHelpPay refuses to pay while proNID, userId or userToken is empty.
     */
    private String proNID, userId, userToken, userMoney;
    /**
     * Selected channel: "1" Alipay, "2" WeChat, "3" balance. It starts at "1" without the selector
     * images being updated, and the value is sent to the server as is.
     */
    private String payType = "1";
    /**
     * moneyUp holds the limit from getAdminMonrey; it is null until that call succeeds with data,
     * and goHelpPay stops while it is empty.
     */
    private String isTouzi, moneyUp;
    /**
     * These switches are set only by getPayOnOff's success callback and stay false until then, so
     * every channel counts as closed meanwhile.
     */
    private boolean isAliPay;
    private boolean isWeiXinPay;
    private boolean isMoneyPay;
    private CreateUserDialog userDialog;
    private String helpMoney;
    /**
     * Parsed from the cached balance; it stays 0 when nothing is cached, so a balance payment of
     * any positive amount is rejected as insufficient.
     */
    private double douMyMoney;
    private String endUserLiuYan;
    private String liuyan;
    /**
     * Last checked amount, kept so the dialog callback myMoneyPay can send it after goHelpPay has
     * returned.
     */
    private double helpMo;


    @Override
    public void beforeInitView() {
        // Asynchronous: its result arrives later, so the channel switches may still be false when
        // the first click comes in.
        getPayOnOff();
        isTouzi = getIntent().getStringExtra("GoHelpTouZiType");
        proNID = getIntent().getStringExtra("GoHelpMoneyProID");
        userId = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
        userMoney = SharePrefreceHelper.getInstence(this).getString("userUmoney");
        if (StringUtils.isNotEmpty(userMoney)) {
            douMyMoney = Double.parseDouble(userMoney);
        }
    }

    @Override
    public void initData() {
        // "2" selects the investment wording and any other non-empty value the support wording. A
        // missing extra keeps the layout text and also makes getAdminGet skip its request.
        if (StringUtils.isNotEmpty(isTouzi)) {
            if ("2".equals(isTouzi)) {
                supdetailMyTopBar.setCenterText("我要投资");
                tuoziText.setText("投资金额");
                supdetailEditMoney.setHint("请填写投资金额（元）");
            } else {
                supdetailMyTopBar.setCenterText("我要支持");
                tuoziText.setText("支持金额");
                supdetailEditMoney.setHint("请填写支持金额（元）");
            }
        }
        supdetailMyTopBar.setOnTopBarClickListener(this);
        // Built once and reused; the entered password comes back through myMoneyPay.
        userDialog = new CreateUserDialog(this, 1);
        userDialog.setEdirPassWordCall(this);
        getAdminGet();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_supportdetail;
    }

    /**
     * A channel row refuses selection while its switch is off, leaving payType and the images
     * unchanged.
     */
    @OnClick({R.id.ali_paySup, R.id.weixin_paySup, R.id.myMoneyPaySup, R.id.supdetail_btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ali_paySup:
                if (!isAliPay) {
                    ToastUtil.showToast("暂未开放支付宝支付");
                    return;
                }
                payType = "1";
                changImageSel(1);
                break;
            case R.id.weixin_paySup:
                if (!isWeiXinPay) {
                    ToastUtil.showToast("暂未开放微信支付");
                    return;
                }
                payType = "2";
                changImageSel(2);
                break;
            case R.id.myMoneyPaySup:
                if (!isMoneyPay) {
                    ToastUtil.showToast("暂未开放余额支付");
                    return;
                }
                payType = "3";
                changImageSel(3);
                break;
            case R.id.supdetail_btn_pay:
                goHelpPay();
                break;
        }
    }

    /**
     * 获取互助上限或投资起投金额
     */

    private void getAdminGet() {
        // Without isTouzi nothing is requested and moneyUp stays null, so goHelpPay stops at its
        // limit check.
        if (StringUtils.isNotEmpty(isTouzi)) {
            startLoading();
            HttpHelper.getInstance().getAdminMonrey(isTouzi, new HttpCallBack<GetAdminMonreyBean>() {
                @Override
                public void isFail(String code, String message) {
                    cancelLoading();
                }

                @Override
                public void isSucceed(GetAdminMonreyBean bean) {
                    // An empty data field leaves moneyUp unchanged; every callback ends the
                    // loading indicator.
                    if (StringUtils.isNotEmpty(bean.data)) {
                        moneyUp = bean.data;
                    }
                    cancelLoading();
                }

                @Override
                public void isLogingPast(String code, String message) {
                    cancelLoading();

                }

                @Override
                public void isNoMoreData(String code, String message) {
                    cancelLoading();

                }
            });
        }
    }

    /**
     * Shows no loading indicator. Only a success with non-null data changes a switch, and a
     * channel missing from the response keeps its switch false.
     */
    private void getPayOnOff() {
        HttpHelper.getInstance().payTypeOnOff(new HttpCallBack<PayTypeOffBean>() {
            @Override
            public void isFail(String code, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(PayTypeOffBean bean) {
                if (bean.data != null) {
                    if (bean.data.alipay != null)
                        isAliPay = bean.data.alipay.open;
                    if (bean.data.wechat != null)
                        isWeiXinPay = bean.data.wechat.open;
                    if (bean.data.credit != null)
                        isMoneyPay = bean.data.credit.open;
                }
            }

            @Override
            public void isLogingPast(String code, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String code, String message) {
                ToastUtil.showToast(message);
            }
        });
    }

    /**
     * 互助
     */
    private void goHelpPay() {
        if (StringUtils.isEmpty(proNID) || StringUtils.isEmpty(userId) || StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请重试");
            return;
        }
        if (StringUtils.isEmpty(moneyUp)) {
            ToastUtil.showToast("请重试");
            return;
        }
        if (StringUtils.isEmpty(isTouzi)) {
            ToastUtil.showToast("请重试");
            return;
        }
        // The message is optional; when it is empty, an empty string is sent.
        helpMoney = StringUtils.getEditString(supdetailEditMoney);
        endUserLiuYan = StringUtils.getEditString(supdetailEditLiuyan);
        if (StringUtils.isEmpty(endUserLiuYan)) {
            liuyan = "";
        } else {
            liuyan = endUserLiuYan;
        }
        if (StringUtils.isEmpty(helpMoney)) {
            ToastUtil.showToast("请输入金额");
            return;
        }
        try {
            helpMo = Double.parseDouble(helpMoney);
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请输入正确的金额");
            return;
        }

        // Rejects zero and negative amounts after the parse above has rejected non-numeric text.
        if (helpMo <= 0) {
            ToastUtil.showToast("请输入正确的金额");
            return;
        }
        // Whole amounts only: 12.5 differs from its cast 12 and is rejected, while 12.0 equals 12
        // and passes.
        if (helpMo != (int) helpMo) {
            ToastUtil.showToast("填写的金额须为整数");
            return;
        }
        // The limit is truncated, so a moneyUp of "500.5" becomes 500. With "2" the amount must be
        // at least the limit (499 rejected, 500 accepted); with "1" it must be at most the limit.
        // Any other value skips both checks.
        int up = (int) Double.parseDouble(moneyUp);
        if ("2".equals(isTouzi)) {
            if ((int) helpMo < up) {
                ToastUtil.showToast("投资项目起投金额为：" + up);
                return;
            }
        }
        if ("1".equals(isTouzi)) {
            if ((int) helpMo > up) {
                ToastUtil.showToast("互助项目支持上限为：" + up);
                return;
            }
        }
        // Rechecked here because payType is "1" before any click, so Alipay would otherwise be
        // tried while its switch is still false.
        if (payType.equals("1")) {
            if (!isAliPay) {
                ToastUtil.showToast("暂未开放支付宝支付");
                return;
            }
        } else if (payType.equals("2")) {
            if (!isWeiXinPay) {
                ToastUtil.showToast("暂未开放微信支付");
                return;
            }
        } else if (payType.equals("3")) {
            if (!isMoneyPay) {
                ToastUtil.showToast("暂未开放余额支付");
                return;
            }
        }

        // Compares against the balance cached at entry: an amount of 300 with a cached 200 is
        // refused.
        if (payType.equals("3") && (helpMo > douMyMoney)) {
            ToastUtil.showToast("余额不足");
            return;
        }
        // Both external channels go through goAliPayGo, which branches on payType in its callback;
        // balance payment waits for the password from the dialog.
        switch (payType) {
            case "1":
                goAliPayGo();
                break;
            case "2":
                goAliPayGo();
                break;
            case "3":
                userDialog.show();
                break;
        }

    }

    /**
     * Sends the values goHelpPay stored; an amount of 100 goes out as the string "100.0".
     */
    @Override
    public void myMoneyPay(String password) {
        goPay("" + helpMo, liuyan, password);
    }

    /**
     * 1 marks Alipay, 2 WeChat and 3 balance, each time marking exactly one row; any other value
     * leaves the images as they are.
     */
    private void changImageSel(int type) {
        switch (type) {
            case 1:
                aliSelSup.setImageResource(R.mipmap.choicessds);
                weixinSelSup.setImageResource(R.mipmap.nochoiceassd);
                myMoneyImageSup.setImageResource(R.mipmap.nochoiceassd);
                break;
            case 2:
                aliSelSup.setImageResource(R.mipmap.nochoiceassd);
                weixinSelSup.setImageResource(R.mipmap.choicessds);
                myMoneyImageSup.setImageResource(R.mipmap.nochoiceassd);
                break;
            case 3:
                aliSelSup.setImageResource(R.mipmap.nochoiceassd);
                weixinSelSup.setImageResource(R.mipmap.nochoiceassd);
                myMoneyImageSup.setImageResource(R.mipmap.choicessds);
                break;
            default:
                break;
        }
    }

    /**
     * Balance payment: the password is encrypted with PassUtils02.encryptByPublic before sending.
     * The time field is the first ten characters of the decimal TimeUtil.getNowTime() value, and
     * substring throws if that has fewer than ten digits.
     */
    private void goPay(String money, String liuyan, String userPass) {
        startLoading();
        String key = PassUtils02.encryptByPublic(userPass);
        long secondTime = TimeUtil.getNowTime();
        String lastTime = ("" + secondTime).substring(0, 10);
        HttpHelper.getInstance().goPayMoneyNow(userId, userToken, proNID, money, liuyan, lastTime, payType, key, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String message) {
                ToastUtil.showToast(message);
                cancelLoading();
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                // On success a "1" is stored under "is_help_otherPeple", the success screen opens
                // and this screen closes; the Alipay handler does the same.
                ToastUtil.showToast("成功");
                SharePrefreceHelper.getInstence(SupportDetailActivity.this).setString("is_help_otherPeple", "1");
                cancelLoading();
                IntentUtils.openActivity(SupportDetailActivity.this, SupportSuccessActivity.class);
                finish();
            }

            @Override
            public void isLogingPast(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });
    }

    @Override
    public void onTopBarLeftClick(View view) {
        userDialog = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    /**
     * Orders for Alipay and WeChat go to the same endpoint as goPay but with an empty password and
     * the amount as helpMo + "", for example "100.0". The response data is handed to the SDK
     * chosen by payType. Loading ends right after that hand-off, not when the payment completes.
     */
    private void goAliPayGo() {
        startLoading();
        long secondTime = TimeUtil.getNowTime();
        String lastTime = ("" + secondTime).substring(0, 10);
        String password = "";
        HttpHelper.getInstance().goPayMoneyNow(userId, userToken, proNID, helpMo + "", liuyan, lastTime, payType, password, new HttpCallBack<PayAliBean>() {
            @Override
            public void isFail(String code, String message) {
                ToastUtil.showToast(message);
                cancelLoading();
            }

            @Override
            public void isSucceed(PayAliBean bean) {
                switch (payType) {
                    case "1":
                        // A response without data ends silently, with only the loading indicator
                        // removed.
                        if (bean.data != null)
                            aliPayGo(bean.data);
                        break;
                    case "2":
                        if (bean.data != null && bean.data.wxinpay != null) {
                            weChatPay(bean.data.wxinpay);
                        }
                        break;
                }
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });
    }

    /**
     * Order string from the server, held in a field so the worker thread's Runnable can read it.
     */
    private String aliPaySign = "";
    //支付宝支付

    private void aliPayGo(PayAliData data) {
        // An empty order string shows an error toast instead of starting Alipay.
        if (!StringUtils.isEmpty(data.alipay)) {
            aliPaySign = data.alipay;
            try {
                // If the re-encoding throws, the server's string is kept as it is.
                aliPaySign = new String(aliPaySign.getBytes("US-ASCII"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (aliPaySign.equals("")) {
                return;
            }
            // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread, and the
            // result is posted to mHandler to be handled on the main thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(SupportDetailActivity.this);
                    String result = alipay.pay(aliPaySign, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            ToastUtil.showToast("支付异常,请重试");
        }
    }


    /**
     * Every request field comes from the server response except packageValue, which is fixed.
     * sendReq only launches WeChat; no result is handled in this class.
     */
    private void weChatPay(WeiXinPayBean wx) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(SupportDetailActivity.this, wx.appid); // appid
        msgApi.registerApp(wx.appid); // appid
        PayReq req = new PayReq();
        req.appId = wx.appid;// appid
        req.partnerId = wx.partnerid;
        req.prepayId = wx.prepayid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wx.noncestr;
        req.timeStamp = wx.timestamp;
        req.sign = wx.sign;
        msgApi.sendReq(req);
    }


    /**
     * Built with the no-argument constructor while the activity is being constructed, so it is
     * bound to the main looper and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message message) {
            switch (message.what) {
                case SDK_PAY_FLAG:
                    // Only resultStatus decides the outcome. "9000" runs the same success path as
                    // goPay; "8000" only shows a toast that the result is being confirmed and
                    // stays on this screen. Any other status shows a failure toast.
                    PayResult payResult = new PayResult((String) message.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();
                    String aliresultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(aliresultStatus, "9000")) {
                        ToastUtil.showToast("支付成功");
                        SharePrefreceHelper.getInstence(SupportDetailActivity.this).setString("is_help_otherPeple", "1");
                        IntentUtils.openActivity(SupportDetailActivity.this, SupportSuccessActivity.class);
                        finish();
                    } else if (TextUtils.equals(aliresultStatus, "8000")) {
                        ToastUtil.showToast("支付结果确认中");
                    } else {
                        ToastUtil.showToast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
