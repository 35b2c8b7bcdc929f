/*
 * Lets a signed-in user edit a free-text self-evaluation and send it to the server. The text
 * arrives as the i_info field of a MyResumeBasic parcelable in the intent and prefills the box.
 * The user id and token are read from shared preferences in beforeInitView, so that call has to
 * run before the submit handler. Submitting checks login, then checks for non-empty text, and
 * shows a loading state. On success it notifies observers with 10 and closes the screen; every
 * other callback outcome just ends loading and shows the server's message.
 */
package com.norritia.cn.uiactivity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyResumeBasic;

public class AddMyMessActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {


    @BindView(R.id.ediMyMesTopBar)
    MyTopBar ediMyMesTopBar;

    @BindView(R.id.editMyMessage)
    EditText editMyMessage;

    @BindView(R.id.commit_userMyMes)
    Button commitUserMyMes;
    private MyResumeBasic resumeMes;
    private String userID;
    private String userToken;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_my_mess;
    }

    @Override
    public void beforeInitView() {
        // May be null when the caller passes no extra, which is why initData checks both the
        // object and its i_info before prefilling.
        resumeMes = getIntent().getParcelableExtra("AddMyMessActivityGo");
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        ediMyMesTopBar.setOnTopBarClickListener(this);
        if (resumeMes != null && resumeMes.i_info != null) {
            editMyMessage.setText(resumeMes.i_info);
        }

        editMyMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit once the text holds 119 or more characters, so each further
                // keystroke shows the hint again. It only warns and does not shorten the text.
                if (s.length() >= 119) {
                    ToastUtil.showToast("最多输入120个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    @OnClick({R.id.commit_userMyMes})
    public void onViewClicked() {


        // Login is checked before the text, so a logged-out user gets the login hint even when the
        // box is empty.
        if(StringUtils.isEmpty(userID)||StringUtils.isEmpty(userToken)){
            ToastUtil.showToast("请登陆后重试");
            return;
        }
        String edi = StringUtils.getEditString(editMyMessage);
        if(StringUtils.isEmpty(edi)){
            ToastUtil.showToast("请输入自我评价");
            return;
        }

        startLoading();

        // Each of the four outcomes calls cancelLoading first, pairing with startLoading above, so
        // none of them leaves the loading state on.
        HttpHelper.getInstance().goCommitMyMes(userID, userToken, edi, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean allNetDateNullBean) {
                cancelLoading();
                ObserverManager.getInstance().notifyObserverComm(10);
                ToastUtil.showToast("操作成功");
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
}
