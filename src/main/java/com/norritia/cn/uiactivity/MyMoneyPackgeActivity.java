/*
 * Runs a wallet screen with two panels: turning the balance into a payout to a bank card, and
 * topping it up through Alipay or WeChat Pay. Start-up asks the server which pay channels are open
 * and reads the stored user id and token; initData then loads the balance, fee rate and cards, and
 * picks the card whose id later goes into payout requests. onNewIntent takes back either a card
 * picked on another screen or a signal to reload. A top-up posts the amount and payType, then
 * hands the returned order to the Alipay SDK on a worker thread, whose result comes back through
 * mHandler, or to the WeChat SDK.
 */
package com.norritia.cn.uiactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.norritia.cn.customview.AddIMSettingPop;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.customview.NiftyDialogBuilder;
import com.norritia.cn.customview.SegmentView;
import com.norritia.cn.framwork.alipaytool.PayResult;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.passutils.PassUtils02;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyExchangBank;
import com.norritia.cn.uiactivity.entry.MyExchangBean;
import com.norritia.cn.uiactivity.entry.MyExchangData;
import com.norritia.cn.uiactivity.entry.PayAliBean;
import com.norritia.cn.uiactivity.entry.PayAliData;
import com.norritia.cn.uiactivity.entry.PayTypeOffBean;
import com.norritia.cn.uiactivity.entry.WeiXinPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;

/**
 * Implements both listener interfaces so the top bar and the two-segment switch report their
 * clicks straight to this activity.
 */
public class MyMoneyPackgeActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, SegmentView.onSegmentViewClickListener {
    @BindView(R.id.myMoneyPackgeTop)
    MyTopBar myMoneyPackgeTop;
    @BindView(R.id.selTextMoneyChang)
    SegmentView selTextMoneyChang;
    @BindView(R.id.MyAllMoneyNumber)
    TextView MyAllMoneyNumber;
    @BindView(R.id.addMoney01Edit)
    EditText addMoney01Edit;
    @BindView(R.id.addMoney01Pass)
    EditText addMoney01Pass;
    @BindView(R.id.shuishou)
    TextView shuishou;
    @BindView(R.id.addMoney01_Now)
    Button addMoney01Now;
    @BindView(R.id.ali_payPack)
    LinearLayout aliPayPack;
    @BindView(R.id.weixin_payPack)
    LinearLayout weixinPayPack;
    @BindView(R.id.payLinMoney01)
    LinearLayout payLinMoney01;
    @BindView(R.id.addMoney02Edit)
    EditText addMoney02Edit;
    @BindView(R.id.addMoney02_Now)
    Button addMoney02Now;
    @BindView(R.id.ali_selAnd)
    ImageView aliSelAnd;
    @BindView(R.id.weixin_selAnd)
    ImageView weixinSelAnd;
    @BindView(R.id.payLinMoney02)
    LinearLayout payLinMoney02;
    @BindView(R.id.tv_huigou_bankidname)
    TextView tvHuigouBankidname;
    @BindView(R.id.moreBankListShow)
    ImageView moreBankListShow;
    @BindView(R.id.bank_name_all)
    LinearLayout bankNameAll;
    @BindView(R.id.tv_huigou_bankidcard)
    TextView tvHuigouBankidcard;
    @BindView(R.id.add_bank_nameGo)
    ImageView addBankNameGo;
    @BindView(R.id.add_bank_text)
    TextView add_bank_text;
    private AddIMSettingPop imSettingPop;
    private int changView = 1;
    /**
     * Sent unchanged to commitAddMoney and switched on again when its reply arrives, so only "1"
     * and "2" lead anywhere; the click handler changes it only after the matching channel flag is
     * true.
     */
    private String payType = "1";//1 AliPay    2 WeChat
    /**
     * Both stay false until the getPayOnOff reply sets them, so until then every channel tap and
     * every top-up is refused.
     */
    private boolean isAliPay, isWeiXinPay;
    /**
     * Read from shared preferences in beforeInitView; every server call below first checks that
     * this and userTokenn are non-empty and only shows a retry toast otherwise.
     */
    private String userIDd;
    private String userTokenn;
    /**
     * Set from the default card, the first card, or a card passed in by intent, and cleared to ""
     * when the user has no cards; sureExchangOk refuses to run while it is empty.
     */
    private String bankID;
    /**
     * Parsed from the balance string in loadBankMes; it stays 0 if no balance came back, which
     * makes every payout fail the "not enough money" check.
     */
    private double allMoney;
    /**
     * Tags the Message the pay thread posts, so handleMessage can tell an Alipay result from any
     * other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String aliPaySign = "";
    /**
     * Reset to false before each scan of the card list and set once a default card is found, so
     * the first-card fallback runs only when none is marked default.
     */
    private boolean isDefoul = false;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // The raw SDK string is wrapped in PayResult and only its status code is used
                    // to pick the message.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showToast("支付成功");
                        // Only a confirmed success closes the screen; a pending or failed result
                        // leaves it open so the user can see the state or try again.
                        MyMoneyPackgeActivity.this.finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showToast("支付结果确认中");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showToast("支付失败");
                    }
                    break;
                }
            }
        }
    };


    @Override
    public int getContentViewId() {
        return R.layout.activity_my_money_packge;
    }

    @Override
    public void beforeInitView() {
        // The request is asynchronous, so the channel flags are still false for a while after the
        // screen appears.
        getPayOnOff();
        userIDd = SharePrefreceHelper.getInstence(this).getString("userUid");
        userTokenn = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        imSettingPop = new AddIMSettingPop(this, 1);
        myMoneyPackgeTop.setOnTopBarClickListener(this);
        selTextMoneyChang.setSegmentText("兑换", 0);
        selTextMoneyChang.setSegmentText("充值", 1);
        selTextMoneyChang.setOnSegmentViewClickListener(this);
        // Uses the user id and token read in beforeInitView; if either is empty it only shows a
        // retry toast and the card area keeps its layout defaults.
        getCheckMessage();
    }

    @OnClick({R.id.bank_name_all, R.id.add_bank_nameGo, R.id.ali_payPack, R.id.weixin_payPack, R.id.addMoney02_Now, R.id.addMoney01_Now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_name_all://点击选择银行卡
                IntentUtils.openActivity(this, SelleteBankActivity.class);
                break;
            case R.id.add_bank_nameGo://去添加银行卡
                IntentUtils.openActivity(this, AddBankActivity.class);
                break;
            case R.id.addMoney01_Now://马上兑换
                sureExchangOk();
                break;
            case R.id.ali_payPack:
                // A closed channel returns before payType or the check icons change, so the
                // previous choice stays in force.
                if (!isAliPay) {
                    ToastUtil.showToast("暂未开放支付宝支付");
                    return;
                }
                payType = "1";
                changImageSel(1);
                break;
            case R.id.weixin_payPack:
                if (!isWeiXinPay) {
                    ToastUtil.showToast("暂未开放微信支付");
                    return;
                }
                payType = "2";
                changImageSel(2);
                break;
            case R.id.addMoney02_Now://马上充值
                // Only checks that at least one channel is open; sureAddMoney then checks the
                // chosen one, so with payType still "1" and only WeChat open the top-up is refused
                // until the user taps WeChat.
                if (!isAliPay && !isWeiXinPay) {
                    ToastUtil.showToast("暂未开放支付");
                    return;
                }
                sureAddMoney();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent would otherwise still return the launch intent, and comeGetNewBank would read
        // stale extras instead of the card just chosen or added.
        this.setIntent(intent);
        comeGetNewBank();
    }

    /**
     * 选择我的银行卡
     */
    private void comeGetNewBank() {
        // 1 means a card was picked and comes as a parcel, 2 means a card was added and the list
        // must be reloaded; a missing extra gives 0 and nothing happens.
        switch (getIntent().getIntExtra("onItemPackge", 0)) {
            case 1:
                bankNameAll.setVisibility(View.VISIBLE);
                moreBankListShow.setVisibility(View.VISIBLE);
                addBankNameGo.setVisibility(View.GONE);
                add_bank_text.setVisibility(View.GONE);
                MyExchangBank myExchangBank = getIntent().getParcelableExtra("onItemPackgeActivity");
                // The views are switched to "card shown" before this check, so a parcel missing
                // any of the three fields leaves the previous label and bankID in place.
                if (myExchangBank != null && myExchangBank.bank_name != null && myExchangBank.bank_num != null && myExchangBank.bank_id != null) {
                    tvHuigouBankidname.setText(myExchangBank.bank_name);
                    tvHuigouBankidcard.setText(myExchangBank.bank_num);
                    bankID = myExchangBank.bank_id;
                }
                break;
            case 2://新增卡片成功返回 2 依然调一遍接口并且赋值
                getCheckMessage();
                break;
        }
    }

    @Override
    public void onTopBarRightClick(View view) {
        imSettingPop.showPopWindow(myMoneyPackgeTop);
    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    /***********************以上为顶部导航条及左右方法*************************************/

    private void getPayOnOff() {
        // No loading indicator here; a failed call only shows a toast and leaves both channel
        // flags false, which keeps top-up closed.
        HttpHelper.getInstance().payTypeOnOff(new HttpCallBack<PayTypeOffBean>() {
            @Override
            public void isFail(String code, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(PayTypeOffBean payTypeOffBean) {
                if (payTypeOffBean.data != null) {
                    if (payTypeOffBean.data.alipay != null) {
                        isAliPay = payTypeOffBean.data.alipay.open;
                    }
                    if (payTypeOffBean.data.wechat != null) {
                        isWeiXinPay = payTypeOffBean.data.wechat.open;
                    }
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

    /**************************切换视图以及内容*********************************************/
    @Override
    public void onSegmentViewClick(View view, int index) {
        // Index 0 shows payLinMoney02 and hides payLinMoney01; index 1 does the reverse.
        switch (index) {
            case 0:
                payLinMoney01.setVisibility(View.GONE);
                payLinMoney02.setVisibility(View.VISIBLE);
                break;
            case 1:
                payLinMoney01.setVisibility(View.VISIBLE);
                payLinMoney02.setVisibility(View.GONE);
                break;
        }
    }

    /****************************检测用户是否有银行卡******************************************************/
    private void getCheckMessage() {
        if (!StringUtils.isEmpty(userIDd) && !StringUtils.isEmpty(userTokenn)) {
            startLoading();
            // The loading indicator started above is cancelled in every callback, on success
            // either by loadBankMes or by the branch below.
            HttpHelper.getInstance().getCheckoutUser(userIDd, userTokenn, new HttpCallBack<MyExchangBean>() {
                @Override
                public void isFail(String code, String message) {
                    cancelLoading();
                    ToastUtil.showToast(message);
                }

                @Override
                public void isSucceed(MyExchangBean myExchangBean) {
                    if (myExchangBean.data != null && myExchangBean.data.back_counter != null) {
                        // back_counter is a fraction, scaled by 100 into a percent for the note;
                        // for example "0.25" gives 25.0 and the text ends in "25.0%".
                        Double moneyShi = Double.parseDouble(myExchangBean.data.back_counter) * 100;
                        // The Double unboxes for the compare, so a zero rate hides the note but
                        // keeps its space in the layout.
                        if (moneyShi == 0) {
                            shuishou.setVisibility(View.INVISIBLE);
                        } else {
                            shuishou.setText("*注：兑换手续费为提交金额的" + moneyShi + "%");
                        }
                    }
                    if (myExchangBean.data != null) {
                        loadBankMes(myExchangBean.data);
                    } else {
                        cancelLoading();
                    }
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
        } else {
            ToastUtil.showToast("请重试");
        }
    }

    private void loadBankMes(MyExchangData data) {
        // When no balance string comes back, both the label and allMoney keep whatever they held
        // before.
        if (data.umonry != null) {
            MyAllMoneyNumber.setText(data.umonry);
            allMoney = Double.parseDouble(data.umonry);
        }
        if (data.back_info != null && data.back_info.size() != 0) {//赋值
            bankNameAll.setVisibility(View.VISIBLE);
            moreBankListShow.setVisibility(View.VISIBLE);
            addBankNameGo.setVisibility(View.GONE);
            int size = data.back_info.size();
            isDefoul = false;
            //                            1 表示此为默认银行卡 0 表示 不是默认银行卡
            for (int i = 0; i < size; i++) {
                if (data.back_info.get(i).is_default.equals("1")) {
                    tvHuigouBankidname.setText(data.back_info.get(i).bank_name);
                    tvHuigouBankidcard.setText(data.back_info.get(i).bank_num);
                    bankID = data.back_info.get(i).bank_id;
                    add_bank_text.setVisibility(View.GONE);
                    isDefoul = true;
                    break;
                }
            }
            // No card is marked default, so the first card in the list is used; for cards A and B
            // both "0", A is shown and its id becomes bankID.
            if (!isDefoul) {
                add_bank_text.setVisibility(View.GONE);
                tvHuigouBankidname.setText(data.back_info.get(0).bank_name);
                tvHuigouBankidcard.setText(data.back_info.get(0).bank_num);
                bankID = data.back_info.get(0).bank_id;
            }
        } else {
            // No cards: the "add card" prompt replaces the card row and bankID is cleared, so a
            // payout cannot be submitted.
            add_bank_text.setVisibility(View.VISIBLE);
            bankNameAll.setVisibility(View.GONE);
            moreBankListShow.setVisibility(View.GONE);
            addBankNameGo.setVisibility(View.VISIBLE);
            tvHuigouBankidname.setText("");
            tvHuigouBankidcard.setText("");
            bankID = "";
        }
        // This matches the startLoading in getCheckMessage; a success without data dismisses it
        // there instead.
        cancelLoading();
    }

    /*******************去兑换*********************/
    private void sureExchangOk() {
        // The card check comes before reading the fields, so with no card the user is told to pick
        // one even if the form is empty.
        if (StringUtils.isEmpty(bankID)) {
            ToastUtil.showToast("请选择银行卡");
            return;
        }
        if (!StringUtils.isEmpty(userIDd) && !StringUtils.isEmpty(userTokenn)) {
            final String editMoney = StringUtils.getEditString(addMoney01Edit);
            final String editPass = StringUtils.getEditString(addMoney01Pass);
            if (StringUtils.isEmpty(editMoney)) {
                ToastUtil.showToast("请填写兑换金额");
                return;
            }
            if (StringUtils.isEmpty(editPass)) {
                ToastUtil.showToast("请填写账号密码");
                return;
            }
            // Refuses any payout while the balance is zero or never loaded.
            if (allMoney <= 0) {
                ToastUtil.showToast("金额不足");
                return;
            }
            double editThis = Double.parseDouble(editMoney);
            // Compares the typed amount to the balance before any fee; the fee rate shown in the
            // note is not added here.
            if (allMoney < editThis) {
                ToastUtil.showToast("金额不足");
                return;
            }
            // The amount must be a whole multiple of 100: 300 gives remainder 0 and passes, while
            // 250 gives 50 and 100.5 gives 0.5, and both are refused.
            if (editThis % 100 != 0) {
                ToastUtil.showToast("兑换金额只能为100的整数倍");
                return;
            }
            // Nothing goes to the server until the user taps the second button of this dialog; the
            // first button only closes it.
            final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(MyMoneyPackgeActivity.this);
            dialogBuilder
                    .withTitle("兑换须知")
                    .setCustomView(R.layout.checkout_message_lay, this, "http://app.example/protocol/exchange.html")
                    .withButton1Text("取消")
                    .withButton2Text("确定")
                    .withDuration(700)
                    .isCancelableOnTouchOutside(true)
                    .setButton1Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    })
                    .setButton2Click(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The password is encrypted with the public key before sending, while
                            // the amount goes out as the typed string, not the parsed double.
                            String enPass = PassUtils02.encryptByPublic(editPass);
                            startLoading();
                            HttpHelper.getInstance().commitCheckoutMes(userIDd, userTokenn, editMoney, bankID,enPass, new HttpCallBack<AllNetDateNullBean>() {
                                @Override
                                public void isFail(String code, String message) {
                                    cancelLoading();
                                    dialogBuilder.dismiss();
                                    ToastUtil.showToast(message);
                                }

                                @Override
                                public void isSucceed(AllNetDateNullBean allNetDateNullBean) {
                                    cancelLoading();
                                    ToastUtil.showToast("提交成功");
                                    dialogBuilder.dismiss();
                                    // After a successful submission the screen closes, so the
                                    // balance shown here is not reloaded.
                                    MyMoneyPackgeActivity.this.finish();
                                }

                                @Override
                                public void isLogingPast(String code, String message) {
                                    // In this branch and the next one the dialog stays open, so
                                    // the user can tap confirm again.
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
                    }).show();
        } else {
            ToastUtil.showToast("请重试");
        }

    }

    /**************************************充值****************************************************/
    private void sureAddMoney() {
        String editMoneyAdd = StringUtils.getEditString(addMoney02Edit);
        if (StringUtils.isEmpty(editMoneyAdd)) {
            ToastUtil.showToast("请输入充值金额");
            return;
        }
        // The typed text is parsed again here; the check below relies on this double.
        double Money = Double.parseDouble(editMoneyAdd);
        if (Money <= 0) {
            ToastUtil.showToast("请输入正确的充值金额");
            return;
        }
        // Casting drops the fractional part, so 10.5 differs from 10 and is refused, while 10.0
        // passes.
        if (Money != (int) Money) {
            ToastUtil.showToast("充值金额只能为整数");
            return;
        }
        // The channel is checked again because payType can hold a channel that was closed by the
        // time this runs.
        if (payType.equals("1") && !isAliPay) {
            ToastUtil.showToast("暂未开放支付宝支付");
            return;
        }
        if (payType.equals("2") && !isWeiXinPay) {
            ToastUtil.showToast("暂未开放微信支付");
            return;
        }
        // Both channels go through goAddMoneyAliPay, which sends payType and switches on it again
        // when the reply arrives.
        switch (payType) {
            case "1":
                // The typed string is sent as entered, so "10.0" goes to the server as "10.0", not
                // "10".
                goAddMoneyAliPay(editMoneyAdd + "");
                break;
            case "2":
                goAddMoneyAliPay(editMoneyAdd + "");
                break;
        }
    }

    /**
     * Only swaps the two check icons; the caller sets payType.
     */
    private void changImageSel(int changType) {
        switch (changType) {
            case 1:
                aliSelAnd.setImageResource(R.mipmap.choicessds);
                weixinSelAnd.setImageResource(R.mipmap.nochoiceassd);
                break;
            case 2:
                aliSelAnd.setImageResource(R.mipmap.nochoiceassd);
                weixinSelAnd.setImageResource(R.mipmap.choicessds);
                break;
        }
    }

    private void goAddMoneyAliPay(String money) {
        if (!StringUtils.isEmpty(userIDd) && !StringUtils.isEmpty(userTokenn)) {
            startLoading();
            HttpHelper.getInstance().commitAddMoney(userIDd, userTokenn, payType, money, new HttpCallBack<PayAliBean>() {
                @Override
                public void isFail(String code, String message) {
                    cancelLoading();
                    ToastUtil.showToast(message);
                }

                @Override
                public void isSucceed(PayAliBean payAliBean) {
                    // payType is read when the reply arrives, not when the request was sent.
                    switch (payType) {
                        case "1":
                            if (payAliBean.data != null) {
                                aliPayGo(payAliBean.data);
                            }
                            break;
                        case "2":
                            // For WeChat the order data sits one level deeper, in wxinpay; a reply
                            // without it does nothing and gives no message.
                            if (payAliBean.data != null && payAliBean.data.wxinpay != null) {
                                weChatPay(payAliBean.data.wxinpay);
                            }
                            break;
                    }
                    // The indicator is cancelled right after handing off to an SDK; the Alipay
                    // call itself runs on its own thread, so this line does not wait for it.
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
        } else {
            ToastUtil.showToast("请重试");
        }
    }

    /******************************支付宝充值**************************************************************/
    private void aliPayGo(PayAliData data) {
        if (!StringUtils.isEmpty(data.alipay)) {//成功
            aliPaySign = data.alipay;
            try {
                // Encodes to US-ASCII and decodes as UTF-8, so any non-ASCII character turns into
                // '?' and ASCII text comes back unchanged; the catch only matters if a charset
                // name is not supported.
                aliPaySign = new String(aliPaySign.getBytes("US-ASCII"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // An order string that is empty after this step stops the payment with no message.
            if (aliPaySign.equals("")) {
                return;
            }
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(MyMoneyPackgeActivity.this);
                    // This call blocks until the Alipay flow ends, which is why it runs on the
                    // worker thread started below; its result string goes to mHandler as msg.obj.
                    String result = alipay.pay(aliPaySign, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            ToastUtil.showToast("支付异常,请重试");
        }
    }

    /**********************************微信支付***************************************************************/
    private void weChatPay(WeiXinPayBean wxinpay) {
        // The app id comes from the server reply and is registered before the request, so the
        // WeChat SDK knows which app the request belongs to.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(MyMoneyPackgeActivity.this, wxinpay.appid);
        msgApi.registerApp(wxinpay.appid);
        PayReq request = new PayReq();
        request.appId = wxinpay.appid;
        request.partnerId = wxinpay.partnerid;
        request.prepayId = wxinpay.prepayid;
        // The one field not taken from the server; the WeChat pay request expects this fixed
        // package value.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxinpay.noncestr;
        request.timeStamp = wxinpay.timestamp;
        request.sign = wxinpay.sign;
        // Only hands the request to WeChat; this method does not read its return value or wait for
        // the payment outcome.
        msgApi.sendReq(request);
    }
}
