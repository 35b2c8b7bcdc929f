/*
 * Shows one project's purchase details, fetched from the server, and lets the user buy that
 * project. beforeInitView reads the stored user uid and token and the project id from the
 * launching intent. initData then builds the password dialog, registers the top-bar listener and
 * calls getDetails, whose success callback passes the data to loadData. loadData fills the views
 * and stores the document links, guarantee type and phone number in fields that onViewClicked
 * checks before it opens a web page or the dialer. Buying goes through showDialog, then the
 * password dialog, whose callback myMoneyPay posts the purchase and on success notifies observers
 * and closes the screen.
 */
package com.norritia.cn.uiactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.CreateUserDialog;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.customview.NiftyDialogBuilder;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.DoubleUtils;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.BuyProDetailsBean;

/**
 * Serves as its own top-bar listener and as the password dialog's callback, so both kinds of event
 * come back into this instance.
 */
public class BuyProDetailsActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener,
        CreateUserDialog.DiaLogEdirPassWordCall {
    @BindView(R.id.buyProDetailsTop)
    MyTopBar buyProDetailsTop;
    @BindView(R.id.buyDetailsSimpe)
    SimpleDraweeView buyDetailsSimpe;
    @BindView(R.id.buyDetaiText01)
    TextView buyDetaiText01;
    @BindView(R.id.buyDetaiText02)
    TextView buyDetaiText02;
    @BindView(R.id.buyDetaiText03)
    TextView buyDetaiText03;
    @BindView(R.id.buyDetaiText04)
    TextView buyDetaiText04;
    @BindView(R.id.buyProCountText)
    TextView buyProCountText;
    @BindView(R.id.textMoney01)
    TextView textMoney01;
    @BindView(R.id.textMoney01Show)
    TextView textMoney01Show;
    @BindView(R.id.textUserNameShow)
    TextView textUserNameShow;
    @BindView(R.id.textGoMoneyNum)
    TextView textGoMoneyNum;
    @BindView(R.id.textMoneyProportion)
    TextView textMoneyProportion;
    @BindView(R.id.textComeMoneyNum)
    TextView textComeMoneyNum;
    @BindView(R.id.textMothTime)
    TextView textMothTime;
    @BindView(R.id.textFutrueTime)
    TextView textFutrueTime;
    @BindView(R.id.textFutrueNum)
    TextView textFutrueNum;
    @BindView(R.id.linShowBao001)
    LinearLayout linShowBao001;
    @BindView(R.id.linShowBao002)
    LinearLayout linShowBao002;
    @BindView(R.id.goTelPhone)
    LinearLayout goTelPhone;
    @BindView(R.id.goNowBuyPro)
    LinearLayout goNowBuyPro;
    @BindView(R.id.lookLin001)
    LinearLayout lookLin001;
    @BindView(R.id.lookLin002)
    LinearLayout lookLin002;
    @BindView(R.id.lookLin003)
    LinearLayout lookLin003;
    @BindView(R.id.phoneBuy)
    TextView phoneBuy;
    private String uid;
    private String tokenn;
    /**
     * Project id taken from the intent extra. getDetails and myMoneyPay both stop with a retry
     * toast while it is empty.
     */
    private String acctonID;
    /**
     * Guarantee type from the server. It stays null until loadData sees a non-empty ensure_type,
     * and the first click case relies on that to tell that data has not arrived yet.
     */
    private String addType;
    /**
     * Document addresses that loadData writes only when the server value is non-empty. Each one
     * goes to WebViewActivity under its own extra key.
     */
    private String lookWord01;
    private String lookWord02;
    private String lookWord03;
    /**
     * Contact number for the dialer. It is set only when the response carries attorn_phone.
     */
    private String userPhone;
    /**
     * Created once in initData with mode 1. The confirm button of the purchase notice shows it,
     * and the password entered in it comes back through myMoneyPay.
     */
    private CreateUserDialog userDialog;

    /**
     * Runs before initData, so uid, tokenn and acctonID are set by the time getDetails and
     * myMoneyPay read them. A missing preference or extra leaves its field empty, and both later
     * methods treat that as a reason to stop.
     */
    @Override
    public void beforeInitView() {
        uid = SharePrefreceHelper.getInstence(this).getString("userUid");
        tokenn = SharePrefreceHelper.getInstence(this).getString("userToken");
        acctonID = getIntent().getStringExtra("GoLookProjectDeActivity");
    }

    @Override
    public void initData() {
        // The dialog must exist before the purchase notice can be confirmed, because the notice's
        // confirm button calls userDialog.show().
        userDialog = new CreateUserDialog(BuyProDetailsActivity.this, 1);
        userDialog.setEdirPassWordCall(this);
        buyProDetailsTop.setOnTopBarClickListener(this);
        getDetails();
    }

    /**
     * Each link row opens WebViewActivity only after loadData has stored its target; until then a
     * wait toast appears and nothing opens. The Webview extra tells the web screen which kind of
     * page to show, and the second extra carries the value under a key that belongs to that kind.
     * The handler has no case for linShowBao002, so that click does nothing.
     */
    @OnClick({R.id.linShowBao001, R.id.linShowBao002, R.id.goTelPhone, R.id.goNowBuyPro, R.id.lookLin001,
            R.id.lookLin002, R.id.lookLin003})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linShowBao001:
                if (StringUtils.isEmpty(addType)) {
                    ToastUtil.showToast("请稍后...");
                    return;
                }
                Bundle s = new Bundle();
                s.putString("Webview", "lookBuyPro");
                s.putString("lookBuyProType", addType);
                IntentUtils.openActivity(BuyProDetailsActivity.this, WebViewActivity.class, s);
                break;
            case R.id.lookLin001:
                if (StringUtils.isEmpty(lookWord01)) {
                    ToastUtil.showToast("请稍后...");
                    return;
                }
                Bundle s1 = new Bundle();
                s1.putString("Webview", "lookProWord01");
                s1.putString("Word01Url", lookWord01);
                IntentUtils.openActivity(BuyProDetailsActivity.this, WebViewActivity.class, s1);

                break;
            case R.id.lookLin002:
                if (StringUtils.isEmpty(lookWord02)) {
                    ToastUtil.showToast("请稍后...");
                    return;
                }
                Bundle s2 = new Bundle();
                s2.putString("Webview", "lookProWord02");
                s2.putString("Word01Ur2", lookWord02);
                IntentUtils.openActivity(BuyProDetailsActivity.this, WebViewActivity.class, s2);

                break;
            case R.id.lookLin003:
                if (StringUtils.isEmpty(lookWord03)) {
                    ToastUtil.showToast("请稍后...");
                    return;
                }
                Bundle s3 = new Bundle();
                s3.putString("Webview", "lookProWord03");
                s3.putString("Word01Ur3", lookWord03);
                IntentUtils.openActivity(BuyProDetailsActivity.this, WebViewActivity.class, s3);

                break;
            case R.id.goTelPhone:
                if (StringUtils.isEmpty(userPhone)) {
                    ToastUtil.showToast("暂无联系电话");
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call. For example, userPhone 12345 becomes the URI tel:12345.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userPhone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.goNowBuyPro:
                // Buying takes two confirmations: the notice dialog and then the password dialog.
                showDialog();
                break;
        }
    }

    /**
     * Clears the loaded fields and the dialog reference before closing. The success path of
     * myMoneyPay does the same clearing.
     */
    @Override
    public void onTopBarLeftClick(View view) {
        acctonID = null;
        addType = null;
        lookWord01 = null;
        lookWord02 = null;
        lookWord03 = null;
        userPhone = null;
        userDialog = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    /**
     * No request is made without a project id. The loading indicator started here is cancelled in
     * each of the four callbacks, so no outcome leaves it showing.
     */
    private void getDetails() {
        if (StringUtils.isEmpty(acctonID)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().getBuyProDetails(acctonID, new HttpCallBack<BuyProDetailsBean>() {
            @Override
            public void isFail(String errorCode, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(BuyProDetailsBean buyProDetailsBean) {
                cancelLoading();
                // A null body or null data ends quietly. The views keep their layout contents and
                // the gated fields stay null, so later clicks show the wait toast.
                if (null == buyProDetailsBean) {
                    return;
                }

                if (null == buyProDetailsBean.data) {
                    return;
                }
                loadData(buyProDetailsBean.data);
            }

            @Override
            public void isLogingPast(String errorCode, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String errorCode, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Each field is checked for emptiness on its own, so a partial response fills what it can.
     * Text views get an empty string when their value is missing. The four stored fields and the
     * phone view are written only when a value is present, so any earlier value stays.
     */
    private void loadData(BuyProDetailsBean.BuyProDetailsData data) {
        if (StringUtils.isNotEmpty(data.promise_word)) {
            lookWord01 = data.promise_word;
        }
        if (StringUtils.isNotEmpty(data.money_use_word)) {
            lookWord02 = data.money_use_word;
        }
        if (StringUtils.isNotEmpty(data.rights_word)) {
            lookWord03 = data.rights_word;
        }

        if (StringUtils.isNotEmpty(data.attorn_phone)) {
            userPhone = data.attorn_phone;
            phoneBuy.setText(data.attorn_phone);
        }
        // When there is no photo an empty string is passed, so the image view is still given a URI
        // on every load.
        if (StringUtils.isNotEmpty(data.sev_photo)) {
            buyDetailsSimpe.setImageURI(data.sev_photo);
        } else {
            buyDetailsSimpe.setImageURI("");
        }
        if (StringUtils.isNotEmpty(data.title)) {
            buyDetaiText01.setText("项目名称：" + data.title);
        } else {
            buyDetaiText01.setText("");
        }
        if (StringUtils.isNotEmpty(data.linkman)) {
            buyDetaiText02.setText("项目负责：" + data.linkman);
        } else {
            buyDetaiText02.setText("");
        }
        if (StringUtils.isNotEmpty(data.admin_money)) {
            buyDetaiText03.setText("项目资金：" + data.admin_money);
        } else {
            buyDetaiText03.setText("");
        }
        // addType is stored for any non-empty value, but only 1, 2 and 3 have labels. Any other
        // value leaves buyDetaiText04 unchanged and still enables the first link row.
        if (StringUtils.isNotEmpty(data.ensure_type)) {
            addType = data.ensure_type;
            switch (data.ensure_type) {
                case "1":
                    buyDetaiText04.setText("参保类型：无保障计划");
                    break;
                case "2":
                    buyDetaiText04.setText("参保类型：个人保障");
                    break;
                case "3":
                    buyDetaiText04.setText("参保类型：官方保障");
                    break;
            }
        } else {
            buyDetaiText04.setText("");
        }

        if (StringUtils.isNotEmpty(data.info)) {
            buyProCountText.setText(data.info);
        } else {
            buyProCountText.setText("");
        }
        if (StringUtils.isNotEmpty(data.attorn_money)) {
            textMoney01Show.setText("¥ " + data.attorn_money);
        } else {
            textMoney01Show.setText("");
        }

        if (StringUtils.isNotEmpty(data.money)) {
            textGoMoneyNum.setText("¥ " + data.money);
        } else {
            textGoMoneyNum.setText("");
        }
        // The percentage is DoubleUtils.changDoubleStrInt applied to money and admin_money, shown
        // as the float followed by a percent sign.
        if (StringUtils.isNotEmpty(data.money) && StringUtils.isNotEmpty(data.attorn_money)) {
            float floatValue = DoubleUtils.changDoubleStrInt(data.money, data.admin_money);
            textMoneyProportion.setText(floatValue + "%");
        } else {
            textMoneyProportion.setText("");
        }
        if (StringUtils.isNotEmpty(data.item_get_money)) {
            textComeMoneyNum.setText("¥ " + data.item_get_money);
        } else {
            textComeMoneyNum.setText("");
        }
        // item_get_time is read as whole seconds and multiplied by 1000 into the milliseconds
        // TimeUtil takes; for example, 1600000000 becomes 1600000000000. Long.parseLong throws
        // NumberFormatException on text that is not an integer.
        if (StringUtils.isNotEmpty(data.item_get_time)) {
            String ymdFromMillion = TimeUtil.getYMDFromMillion(Long.parseLong(data.item_get_time) * 1000L);
            textFutrueTime.setText(ymdFromMillion);
        } else {
            textFutrueTime.setText("");
        }

        if (StringUtils.isNotEmpty(data.item_get_money_sum)) {
            textFutrueNum.setText("¥ " + data.item_get_money_sum);
        } else {
            textFutrueNum.setText("");
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_buy_pro_details;
    }

    /**
     * Shows the purchase notice, with a custom layout that is given an agreement page address.
     * Cancel only dismisses the notice. Confirm dismisses it and then shows the password dialog,
     * whose entry returns through myMoneyPay. Touching outside the notice also closes it.
     */
    private void showDialog() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.withTitle("购买须知")
                .setCustomView(R.layout.checkout_message_lay, this, "http://service.example/Raise/protocol/buy.html")
                .withButton1Text("取消")
                .withButton2Text("确定")
                .withDuration(700)
                .isCancelableOnTouchOutside(true)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                }).setButton2Click(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                userDialog.show();
            }
        })
                .show();
    }

    /**
     * Called by the password dialog with the entered password. acctonID, uid and tokenn must all
     * be non-empty, or nothing is sent.
     */
    @Override
    public void myMoneyPay(String editpassText) {
        if (StringUtils.isEmpty(acctonID) || StringUtils.isEmpty(uid) || StringUtils.isEmpty(tokenn)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().goBuyProject(uid, tokenn, editpassText, acctonID, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String errorCode, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean allNetDateNullBean) {
                cancelLoading();
                ToastUtil.showToast("购买成功");
                // Notifies registered observers with code 1 before the screen closes, so any
                // screen listening for that code can react to the purchase.
                ObserverManager.getInstance().notifyObserver(1);
                acctonID = null;
                addType = null;
                lookWord01 = null;
                lookWord02 = null;
                lookWord03 = null;
                userPhone = null;
                userDialog = null;
                finish();
            }

            @Override
            public void isLogingPast(String errorCode, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String errorCode, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }
}
