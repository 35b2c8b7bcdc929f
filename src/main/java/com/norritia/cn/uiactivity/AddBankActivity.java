/*
 * Lets a logged-in, identity-verified user add a bank card. beforeInitView reads the user's id,
 * token, real name and verification status from shared preferences, and the submit path later uses
 * these. initData loads the selectable banks from the server, and the bank picker popup shows that
 * list. The switch callback sets the default-card flag that is sent with the card. On a successful
 * submit the screen opens SelleteBankActivity and closes itself.
 */
package com.norritia.cn.uiactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.FunSwitch;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.customview.RelaseSelTitlePop;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.RegularUtil;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.BankListBean;
import com.norritia.cn.uiactivity.entry.BankListData;

import java.util.List;

public class AddBankActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener,
        FunSwitch.IsOpenOrCloseOk, RelaseSelTitlePop.SellCommTypeCallBack {

    /**
     * Sent as-is with the new card: "1" when the switch is on, "0" otherwise. It starts at "0", so
     * an untouched switch submits a non-default card.
     */
    private String isDefoull = "0";//是否设为默认
    private String userName, userID, userTok, userStatus;//用户信息及实名认证状态
    private RelaseSelTitlePop selTitlePop;//选择银行
    /**
     * Stays null until getBankList receives a non-empty list, and the picker refuses to open while
     * it is null.
     */
    private List<BankListData> bankList;//银行列表
    @BindView(R.id.addBankCardTop)
    MyTopBar addBankCardTop;//顶部
    @BindView(R.id.user_bankName)
    TextView userBankName;//账户姓名
    @BindView(R.id.bankName_new)
    TextView bankNameNew;//选择银行
    @BindView(R.id.sel_more_bankName)
    LinearLayout selMoreBankName;//选择银行点击跳转
    @BindView(R.id.editBank_name)
    EditText editBankName;//银行卡卡号
    @BindView(R.id.bank_addressName)
    EditText bankAddressName;//开户行地点
    @BindView(R.id.is_Defult_sel)
    FunSwitch isDefultSel;//是否默认
    @BindView(R.id.commit_add_bankCard)
    Button commitAddBankCard;//提交

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_bank;
    }

    @Override
    public void beforeInitView() {
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userTok = SharePrefreceHelper.getInstence(this).getString("userToken");
        userName = SharePrefreceHelper.getInstence(this).getString("userTrueName");
        userStatus = SharePrefreceHelper.getInstence(this).getString("myTrueNameStatus");
    }

    @Override
    public void initData() {
        addBankCardTop.setOnTopBarClickListener(this);
        isDefultSel.setIsOpenOrCloseOk(this);
        selTitlePop = new RelaseSelTitlePop(this);
        selTitlePop.setSellCommTypeCallBack(this);

        // The account name comes only from the stored real name and is shown in a TextView. An
        // empty name leaves it blank and later blocks submission.
        if (StringUtils.isNotEmpty(userName)){
            userBankName.setText(userName);
        }
        getBankList();
    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    @Override
    public void viewOpenIs(boolean isOpen) {
        if (isOpen)
            isDefoull = "1";
        else isDefoull = "0";
    }

    @OnClick({R.id.sel_more_bankName, R.id.commit_add_bankCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sel_more_bankName://选择银行
                // A null list covers a request still running, a failed one, or one that returned
                // no banks; in each case the user is asked to retry.
                if (bankList == null) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                // The popup is refilled with the current list on every open and anchored to the
                // bank row. The choice comes back through selCommType.
                selTitlePop.commuityType(bankList);
                selTitlePop.showPopWindow(selMoreBankName);
                break;
            case R.id.commit_add_bankCard://添加银行卡
                // Checks run in order: login data, then real name, then verification status. Only
                // status "1" reaches addBankNow.
                if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTok)) {
                    ToastUtil.showToast("请重新登录后再试");
                    return;
                }
                if (StringUtils.isEmpty(userName)) {
                    ToastUtil.showToast("请先进行实名认证");
                    return;
                }

                // The messages tie "0" to missing verification data, "2" to a rejected attempt and
                // "3" to review in progress. Any other value, or an empty status, makes the tap do
                // nothing.
                if (StringUtils.isNotEmpty(userStatus)) {
                    switch (userStatus) {
                        case "0":
                            ToastUtil.showToast("请前往个人中心添加实名认证资料");
                            break;
                        case "2":
                            ToastUtil.showToast("实名认证失败，请前往个人中心重新提交资料");
                            break;
                        case "3":
                            ToastUtil.showToast("实名认证中，请耐心等待");
                            break;
                        case "1":
                            addBankNow();
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void selCommType(BankListData bean) {
        // Only the bank's display name is kept. addBankNow reads it back from this TextView, so
        // the TextView is the only record of the choice.
        bankNameNew.setText("" + bean.bank_name);
    }

    /**
     *
     * 获取全部可用银行
     */
    private void getBankList() {
        startLoading();
        // Called from initData. Only a non-empty result sets bankList, and every path clears the
        // loading indicator; the non-success paths also show the server's message.
        HttpHelper.getInstance().getBankListAll(new HttpCallBack<BankListBean>() {
            @Override
            public void isFail(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(BankListBean bankBean) {
                // A null or empty data list leaves bankList null, so the picker keeps showing the
                // retry message.
                if (bankBean.data != null && bankBean.data.size() != 0) {
                    bankList = bankBean.data;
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
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });
    }

    /**
     * 新增银行卡
     */
    private void addBankNow() {
        String bankName = StringUtils.getTextString(bankNameNew);
        String bankNum = StringUtils.getEditString(editBankName);
        String bankAddress = StringUtils.getEditString(bankAddressName);
        // Local checks stop at the first problem, each with its own message. The order is: bank
        // chosen, card number entered, card number format via RegularUtil.isBankCard, then branch
        // address.
        if (StringUtils.isEmpty(bankName)) {
            ToastUtil.showToast("请选择发卡银行");
            return;
        }
        if (StringUtils.isEmpty(bankNum)) {
            ToastUtil.showToast("请填写银行卡卡号");
            return;
        }
        if (!RegularUtil.isBankCard(bankNum)) {
            ToastUtil.showToast("请填写正确的银行卡卡号");
            return;
        }
        if (StringUtils.isEmpty(bankAddress)) {
            ToastUtil.showToast("请填写银行卡开户地址");
            return;
        }
        // The failure callbacks clear the loading indicator started here. The success callback
        // leaves the screen by calling finish.
        startLoading();
        HttpHelper.getInstance().addUserBank(userID, userTok, userName, bankNum, bankName, bankAddress, isDefoull
                , new HttpCallBack<AllNetDateNullBean>() {
                    @Override
                    public void isFail(String errorCode, String message) {
                        cancelLoading();
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void isSucceed(AllNetDateNullBean bean) {
                        ToastUtil.showToast("添加成功");
                        // The card list opens before this activity finishes, so going back from it
                        // does not return to the add form.
                        IntentUtils.openActivity(AddBankActivity.this, SelleteBankActivity.class);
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
