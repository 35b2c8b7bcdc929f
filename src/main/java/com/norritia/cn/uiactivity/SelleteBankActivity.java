/*
 * Lists the signed-in user's bank cards and lets the user pick one, delete one after confirming,
 * or go add a card if their real-name status allows it. beforeInitView reads the id, token and
 * status from shared preferences, and every request and the add check use these values. initData
 * sets up the list and loads it, and onNewIntent and a successful delete load it again. Picking a
 * card, the top-bar left button and the back key all reopen MyMoneyPackgeActivity with
 * "onItemPackge" set to 1 or 2, then finish this screen.
 */
package com.norritia.cn.uiactivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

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
import com.norritia.cn.uiactivity.adapter.SelleteBankAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyExchangBank;
import com.norritia.cn.uiactivity.entry.MyExchangBean;

/**
 * Desc:选择和编辑银行卡
 */

public class SelleteBankActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, BaseQuickAdapter.OnItemClickListener, SelleteBankAdapter.deleteMyBackItem {


    @BindView(R.id.addBankSelTop)
    MyTopBar addBankSelTop;
    @BindView(R.id.selBankRecycleView)
    RecyclerView selBankRecycleView;
    @BindView(R.id.goAddBankCard)
    Button goAddBankCard;


    /**
     * Both are read once from preferences; if either is empty, requests are skipped and a login
     * toast is shown.
     */
    private String userIDd;
    private String userTokenn;
    private SelleteBankAdapter selleteBankAdapter;
    /**
     * Views of the delete dialog, reassigned each time showDelDialog inflates a new layout.
     */
    private TextView deleteGoodsClean;
    private TextView deleteGoodsCommit;
    private TextView deleteGoodsOK;
    /**
     * Real-name status string; onViewClicked acts on "0" to "3".
     */
    private String isTrueName;


    @Override
    public void beforeInitView() {
        userIDd = SharePrefreceHelper.getInstence(this).getString("userUid");
        userTokenn = SharePrefreceHelper.getInstence(this).getString("userToken");
        isTrueName = SharePrefreceHelper.getInstence(this).getString("myTrueNameStatus");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sellete_bank;
    }

    @Override
    public void initData() {

        addBankSelTop.setOnTopBarClickListener(this);

        //设置adapter点击事件
        selleteBankAdapter = new SelleteBankAdapter(R.layout.item_bank_name_list);
        selleteBankAdapter.setOnItemClickListener(this);
        selleteBankAdapter.setDeleteMyBackItem(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        selBankRecycleView.setLayoutManager(manager);
        selBankRecycleView.setAdapter(selleteBankAdapter);

        getCheckMessage();

    }

    /**
     * Sends 2, the same value as the back key, while picking a card sends 1.
     */
    @Override
    public void onTopBarLeftClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("onItemPackge", 2);
        IntentUtils.openActivity(SelleteBankActivity.this, MyMoneyPackgeActivity.class, bundle);
        finish();
    }

    /**
     * setIntent keeps getIntent current, and the card list is fetched again so a relaunched screen
     * shows server data.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getCheckMessage();
    }

    @Override
    public void onTopBarRightClick(View view) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item ends the click without navigating or finishing.
        MyExchangBank myExchangBank = (MyExchangBank) adapter.getItem(position);
        if (myExchangBank == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("onItemPackge", 1);
        // The chosen card travels as a Parcelable under "onItemPackgeActivity" alongside
        // onItemPackge 1.
        bundle.putParcelable("onItemPackgeActivity", myExchangBank);
        IntentUtils.openActivity(SelleteBankActivity.this, MyMoneyPackgeActivity.class, bundle);
        finish();
    }

    /**
     * Each of the four callbacks cancels the loading indicator started here; the three non-success
     * outcomes toast the server's message and leave the list unchanged.
     */
    private void getCheckMessage() {
        if (StringUtils.isEmpty(userIDd) || StringUtils.isEmpty(userTokenn)) {
            ToastUtil.showToast("请登录后重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().getCheckoutUser(userIDd, userTokenn, new HttpCallBack<MyExchangBean>() {
            @Override
            public void isFail(String code, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void isSucceed(MyExchangBean bean) {
                // If back_info is null, the adapter keeps whatever it already shows, for example
                // the list from before a delete.
                if (bean.data.back_info != null) {
                    //将数据装进适配器
                    selleteBankAdapter.setNewData(bean.data.back_info);
                }
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void isNoMoreData(String code, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * Called by the adapter's delete action; an empty id opens no dialog.
     */
    @Override
    public void deleteBank(String cardId) {
        if (StringUtils.isEmpty(cardId)) return;
        //删除提示框
        showDelDialog(cardId);
    }


    /**
     * Builds a title-less dialog whose empty BitmapDrawable background draws nothing behind the
     * inflated layout. Cancel only dismisses it, and confirm passes the id and the dialog to
     * delBankNow, which dismisses it once the request ends.
     */
    public void showDelDialog(String bankID) {
        final View view = View.inflate(this, R.layout.dialog_sel_delorder, null);
        final Dialog dialogs = new Dialog(this);
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogs.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialogs.setContentView(view);

        deleteGoodsClean = (TextView) view.findViewById(R.id.deleteGoodsClean);
        deleteGoodsCommit = (TextView) view.findViewById(R.id.deleteGoodsCommit);
        deleteGoodsOK = (TextView) view.findViewById(R.id.deleteGoodsOK);
        deleteGoodsOK.setText("确定删除该银行卡？");

        deleteGoodsClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogs.dismiss();
            }
        });
        deleteGoodsCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击确定删除按钮
                delBankNow(bankID, dialogs);
            }
        });
        dialogs.show();
    }

    /**
     * The dialog stays open while the request runs and every server outcome dismisses it. With
     * missing credentials the method returns after a toast and the dialog stays open. On success
     * getCheckMessage reloads the list and starts its own loading indicator.
     */
    private void delBankNow(String bankID, final Dialog dialogs) {
        if (StringUtils.isEmpty(userIDd) || StringUtils.isEmpty(userTokenn)) {
            ToastUtil.showToast("请登录后重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().deleteUserBankID(userIDd, userTokenn, bankID, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
                dialogs.dismiss();
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                ToastUtil.showToast("删除成功");
                cancelLoading();
                getCheckMessage();
                dialogs.dismiss();
            }

            @Override
            public void isLogingPast(String code, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
                dialogs.dismiss();
            }

            @Override
            public void isNoMoreData(String code, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
                dialogs.dismiss();
            }
        });
    }

    /**
     * Only status "1" opens AddBankActivity; "0", "2" and "3" each show a toast, an empty status
     * asks to retry, and any other value does nothing.
     */
    @OnClick(R.id.goAddBankCard)
    public void onViewClicked() {
        if (StringUtils.isEmpty(isTrueName)) {
            ToastUtil.showToast("请重试");
            return;
        }
        switch (isTrueName) {
            case "0":
                ToastUtil.showToast("请前往个人中心添加实名认证资料");
                break;
            case "1":
                IntentUtils.openActivity(SelleteBankActivity.this, AddBankActivity.class);
                break;
            case "2":
                ToastUtil.showToast("实名认证失败，请前往个人中心重新提交资料");
                break;
            case "3":
                ToastUtil.showToast("实名认证中，请耐心等待");
                break;
        }
    }

    /**
     * Back on key-down reopens MyMoneyPackgeActivity with 2 and finishes, and the event still goes
     * to super afterwards; other keys pass straight through.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    Bundle bundle = new Bundle();
                    bundle.putInt("onItemPackge", 2);
                    IntentUtils.openActivity(SelleteBankActivity.this, MyMoneyPackgeActivity.class, bundle);
                    finish();
                    break;
                default:
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
