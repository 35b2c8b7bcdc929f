/*
 * Shows and edits the signed-in user's profile, using values cached in shared preferences and
 * sending changes to the server through HttpHelper. beforeInitView copies the cached strings into
 * fields, and initData turns them into labels, click states and two CreateUserDialog instances. To
 * change the avatar, a tap opens a Takephotopop bound to the TakePhoto instance; the chosen image
 * arrives in takeSuccess, changeInfo uploads it, and getUserRefesh caches the new picture URL.
 * Nickname and real-name edits come back from the dialogs through myUserInfoMes. The lifecycle
 * overrides pass activity results, saved state and permission results on to TakePhoto.
 */
package com.norritia.cn.uiactivity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.CreateUserDialog;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.tools.Takephotopop;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyMessageRefeshBean;
import com.norritia.cn.uiactivity.entry.UserInfoBean;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.io.IOException;

/**
 * The activity registers itself as the TakePhoto result and permission listener, the top bar click
 * listener, the dialog submit callback and the dismiss listener, so all of these components call
 * back into this one object.
 */
public class UserInfoActvity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, MyTopBar.OnTopBarClickListener, CreateUserDialog.DiaLogAddUserInfoCall, DialogInterface.OnDismissListener {
    @BindView(R.id.userinfo_headimg)
    SimpleDraweeView img_headimg;
    @BindView(R.id.userinfo_realname)
    TextView text_headimg;
    @BindView(R.id.userinfo_idcard)
    TextView text_idcard;
    @BindView(R.id.userinfo_text_nickname)
    TextView text_nickName;
    @BindView(R.id.userinfoTop)
    MyTopBar myTopBar;
    @BindView(R.id.userinfo_linear_place)
    LinearLayout lin_headimg;
    @BindView(R.id.userinfo_linear_nickname)
    LinearLayout lin_nickname;
    @BindView(R.id.touziMenberLin)
    LinearLayout touziMenberLin;
    @BindView(R.id.userinfo_text_tel)
    TextView textTel;
    @BindView(R.id.touzirenMesss)
    TextView touzirenMesss;
    @BindView(R.id.myJianLi)
    LinearLayout myJianLi;
    @BindView(R.id.userinfo_tuijianperson)
    TextView text_tuijian;
    @BindView(R.id.changNickName)
    LinearLayout changNickName;
    @BindView(R.id.userinfo_Name)
    TextView userinfo_Name;
    /**
     * Created on first use by getTakePhoto and wrapped in a permission-checking proxy; every photo
     * call must go through that wrapper.
     */
    private TakePhoto takePhoto;
    /**
     * Stored by invoke when a permission check has to wait, and read back in
     * onRequestPermissionsResult to resume the held call.
     */
    private InvokeParam invokeParam;
    /**
     * Built once by initTakePhotoWindow and reused; it stays null until the avatar is first
     * tapped.
     */
    private Takephotopop takephotopop;
    private CreateUserDialog userDialog;
    private CreateUserDialog userDialogChange;
    private String userID;
    private String userToken;
    private String userTrueName;
    private String userNameIDCrad;
    private String userNickName;
    private String gName;
    private String userPhoto;
    /**
     * Local path of the last picked image, set in takeSuccess and read by changeInfo.
     */
    private String iconPath;
    private String userStatus;
    private String useNameID;

    /**
     * Investor certification state code from preferences ("0" to "3"); together with the matching
     * failure message it drives the touzirenMesss label and the touziMenberLin click.
     */
    private String is_input;
    private String is_input_message;

    @Override
    public void beforeInitView() {
        // Reads only cached values with no network call, so the screen shows whatever was last
        // saved under these keys.
        is_input = SharePrefreceHelper.getInstence(this).getString("userIs_Input");
        is_input_message = SharePrefreceHelper.getInstence(this).getString("user_Input_No_mess");
        userNickName = SharePrefreceHelper.getInstence(UserInfoActvity.this).getString("userNickName");
        userID = SharePrefreceHelper.getInstence(UserInfoActvity.this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(UserInfoActvity.this).getString("userToken");
        userTrueName = SharePrefreceHelper.getInstence(UserInfoActvity.this).getString("userTrueName");
        userNameIDCrad = SharePrefreceHelper.getInstence(UserInfoActvity.this).getString("userIdCard");
        userPhoto = SharePrefreceHelper.getInstence(UserInfoActvity.this).getString("myUser_picImage");
        gName = SharePrefreceHelper.getInstence(UserInfoActvity.this).getString("userG_name");
        userStatus = SharePrefreceHelper.getInstence(this).getString("myTrueNameStatus");
        useNameID = SharePrefreceHelper.getInstence(UserInfoActvity.this).getString("userName");
    }

    @Override
    public void initData() {
        // Any status other than "0" to "3" leaves the label unchanged. Case "3" appends the
        // server's reason when one exists, so a message "x" gives "认证失败：x".
        if (StringUtils.isNotEmpty(is_input)){
            switch (is_input){
                case "0":
                    touzirenMesss.setText("未提交认证");
                    break;
                case "1":
                    touzirenMesss.setText("已认证成功");
                    break;
                case "2":
                    touzirenMesss.setText("认证申请中");
                    break;
                case "3":
                    if (StringUtils.isNotEmpty(is_input_message)){
                        touzirenMesss.setText("认证失败："+is_input_message);
                    }else {
                        touzirenMesss.setText("认证失败");
                    }
                    break;
            }
        }
        // Only null is checked here, so an empty cached name still sets an empty label.
        if (useNameID != null) {
            userinfo_Name.setText(useNameID);
        }
        // An empty referrer name clears the label explicitly instead of keeping the layout text.
        if (StringUtils.isNotEmpty(gName)) {
            text_tuijian.setText(gName);
        } else {
            text_tuijian.setText("");
        }
        if (StringUtils.isNotEmpty(userNickName)) {
            text_nickName.setText(userNickName);
        }
        if (StringUtils.isNotEmpty(userPhoto)) {

            img_headimg.setImageURI(Uri.parse(userPhoto));
        }
        // With no true name and no ID number, the real-name status is ignored and the row is
        // simply made clickable. Otherwise the status picks the row state: "0" shows a hint, "1"
        // and "3" lock the row, and "2" shows the name with a "（点击修改）" (click to edit) suffix and
        // stays clickable.
        if (StringUtils.isEmpty(userTrueName) && StringUtils.isEmpty(userNameIDCrad)) {
            text_headimg.setClickable(true);
        } else {
            if (StringUtils.isNotEmpty(userStatus)) {
                switch (userStatus) {
                    case "0":
                        text_headimg.setHint("点击添加实名认证资料");
                        text_headimg.setClickable(true);
                        break;
                    case "1":
                        text_headimg.setClickable(false);
                        text_headimg.setText(userTrueName);
                        text_idcard.setText(userNameIDCrad);
                        break;
                    case "2":
                        text_headimg.setClickable(true);
                        text_headimg.setText(userTrueName + "（点击修改）");
                        text_idcard.setText(userNameIDCrad);
                        break;
                    case "3":
                        text_headimg.setClickable(false);
                        text_headimg.setText(userTrueName);
                        text_idcard.setText(userNameIDCrad);
                        break;
                }
            }
        }

        // Passing the saved state lets TakePhoto restore a capture that was in progress when the
        // activity was recreated; this pairs with onSaveInstanceState below.
        getTakePhoto().onCreate(InstanceState);
        // The type numbers 2 and 3 given here are the same values myUserInfoMes switches on: 2
        // goes to the real-name upload and 3 to the nickname change. Both dialogs share the
        // dismiss listener so the keyboard can be hidden when they close.
        userDialog = new CreateUserDialog(UserInfoActvity.this, 2);
        userDialog.setOnDismissListener(this);
        userDialogChange = new CreateUserDialog(UserInfoActvity.this, 3);
        userDialogChange.setOnDismissListener(this);
        userDialog.setAddUserInfoCall(this);
        userDialogChange.setAddUserInfoCall(this);
        myTopBar.setOnTopBarClickListener(this);
        textTel.setText(SharePrefreceHelper.getInstence(this).getString("userPhone"));

    }

    @OnClick({R.id.userinfo_headimg, R.id.userinfo_realname, R.id.changNickName, R.id.touziMenberLin,R.id.myJianLi,R.id.userinfo_linear_place})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // getTakePhoto is called first so that takePhoto is non-null when initTakePhotoWindow
            // hands it to the popup.
            case R.id.userinfo_headimg:
                getTakePhoto();
                initTakePhotoWindow();
                takephotopop.showPopupWindow(view);

                break;
            // The certification form opens only for statuses "0" (not submitted) and "3" (failed),
            // and only when real-name status is "1". Statuses "1" and "2" just show a toast, and
            // an empty status asks the user to log out and try again.
            case R.id.touziMenberLin:
                if (StringUtils.isNotEmpty(is_input)){
                    switch (is_input){
                        case "0":
                            if ("1".equals(userStatus)) {
                                IntentUtils.openActivity(this, CertMessActivity.class);
                            } else {
                                ToastUtil.showToast("请先进行实名认证");
                            }
                            break;
                        case "1":
                            ToastUtil.showToast("已经成为投资人");
                            break;
                        case "2":
                            ToastUtil.showToast("投资人认证审核中");
                            break;
                        case "3":
                            if ("1".equals(userStatus)) {
                                IntentUtils.openActivity(this, CertMessActivity.class);
                            } else {
                                ToastUtil.showToast("请先进行实名认证");
                            }
                            break;
                    }

                }else {
                    ToastUtil.showToast("请退出登录后重试");
                }
                break;
            case R.id.myJianLi:
                IntentUtils.openActivity(this, MyResumeActivity.class);
                break;
            case R.id.changNickName:
                userDialogChange.show();
                break;
            case R.id.userinfo_realname:
                // Only statuses "0" and "2" open the real-name dialog; "1" and "3" keep the row
                // locked. An empty status does nothing.
                if (StringUtils.isNotEmpty(userStatus)) {
                    switch (userStatus) {
                        case "0":
                            text_headimg.setClickable(true);
                            userDialog.show();
                            break;
                        case "1":
                            text_headimg.setClickable(false);
                            break;
                        case "2":
                            text_headimg.setClickable(true);
                            userDialog.show();
                            break;
                        case "3":
                            text_headimg.setClickable(false);
                            break;
                    }
                }
                break;
            case R.id.userinfo_linear_place:
                Bundle bundle = new Bundle();
                bundle.putInt("GoSelleteAddressIS", 2);
                IntentUtils.openActivity(UserInfoActvity.this, DeliveryAddressActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is brought back with comeActivity=1, the investor state becomes
        // pending ("2") both in memory and in preferences. Later taps on touziMenberLin then show
        // the review toast instead of reopening the form.
        int isToken = intent.getIntExtra("comeActivity", 0);
        if (isToken == 1) {
            touzirenMesss.setText("认证申请中");
            is_input = "2";
            SharePrefreceHelper.getInstence(this).setString("userIs_Input","2");
        }
    }

    /**
     * 上传用户图片
     */
    private void changeInfo() {
        // Returns silently without a user id or token, so a logged-out user sees no upload and no
        // message.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            return;
        }
        if (StringUtils.isEmpty(iconPath)){
            ToastUtil.showToast("请先选择您的图片");
            return;
        }
        // A missing file is created as an empty one; an IOException is only printed and the upload
        // still goes ahead.
        File file = new File(iconPath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        startLoading();
        // Every callback branch calls cancelLoading, so the spinner started just above is cleared
        // on each outcome.
        HttpHelper.getInstance().changeUserMess(userToken, userID, "1", "", file, new HttpCallBack<UserInfoBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(UserInfoBean bean) {
                cancelLoading();
                ToastUtil.showToast("修改头像成功");
                img_headimg.setImageURI("file://" + iconPath);
               getUserRefesh();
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
    private void getUserRefesh(){
        // This call starts no loading indicator. On success the returned user_pic is cached under
        // myUser_picImage, which beforeInitView reads the next time the screen opens. Null data or
        // a null picture leaves the cache as it is.
        HttpHelper.getInstance().refreshMymes(userID, userToken, new HttpCallBack<MyMessageRefeshBean>() {

            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(MyMessageRefeshBean bean) {
                if (bean.data!=null){
                    if (bean.data.user_pic!=null){
                        SharePrefreceHelper.getInstence(UserInfoActvity.this).setString("myUser_picImage",bean.data.user_pic);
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

    /**
     * 上传真实名称和id
     */
    private void goAddUserTrueMes(final String trueName, final String trueIdCard) {
        // The same login guard as changeInfo applies. Each of the four outcomes dismisses
        // userDialog, so the dialog never stays open after a reply.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            return;
        }
        startLoading();
        HttpHelper.getInstance().uploadUserTrueMes(userToken, userID, "2", trueName, trueIdCard, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                userDialog.dismiss();
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                ToastUtil.showToast("上传成功，请等待审核");
                // Only the preference is set to "3"; the userStatus field keeps its old value. The
                // row is locked below, and the stored status takes effect on the next initData.
                SharePrefreceHelper.getInstence(UserInfoActvity.this).setString("myTrueNameStatus", "3");
                text_headimg.setText(trueName);
                text_idcard.setText(trueIdCard);
                text_headimg.setClickable(false);
                cancelLoading();
                userDialog.dismiss();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
                userDialog.dismiss();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
                userDialog.dismiss();
            }
        });
    }

    /**
     * 修改昵称
     */
    private void goChangNickName(final String tName) {
        // A successful change updates only the label; the cached "userNickName" preference is left
        // untouched.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            return;
        }
        startLoading();
        HttpHelper.getInstance().changeUserNickName(userToken, userID, "1", tName, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                ToastUtil.showToast("修改成功");
                text_nickName.setText(tName);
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

    @Override
    public void myUserInfoMes(int type, String s, String s1) {
        switch (type) {
            case 3:
                goChangNickName(s);
                break;
            case 2:
                goAddUserTrueMes(s, s1);
                break;
        }
    }


    /**
     * The popup keeps the takePhoto reference it was built with, so getTakePhoto must already have
     * run.
     */
    public void initTakePhotoWindow() {
        if (takephotopop == null) {
            takephotopop = new Takephotopop(UserInfoActvity.this, takePhoto);
        }
    }

    /**
     * Binding through TakePhotoInvocationHandler sends TakePhoto calls through invoke below, where
     * the permission check runs before the real call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means the permission request is still open. The parameters are kept so
        // handlePermissionsResult can carry out the held call once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original path of the result image is uploaded at once; no separate confirmation step
        // follows.
        iconPath = result.getImage().getOriginalPath();
        changeInfo();
        // takephotopop is null when the activity was recreated while the camera or gallery was open.
        if (takephotopop != null) {
            takephotopop.dismiss();
        }
    }


    @Override
    public void takeCancel() {
        ToastUtil.showToast("取消操作");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request is converted to a permission type, and the stored invokeParam is passed
        // along so PermissionManager can finish or report the call that was waiting.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(UserInfoActvity.this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results must reach TakePhoto, which then calls takeSuccess, takeFail
        // or takeCancel on this activity.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The TakePhoto state is written into the same bundle that onCreate later passes back in
        // initData.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void onTopBarLeftClick(View view) {
        // Both dialog references are dropped before finishing.
        userDialog = null;
        userDialogChange = null;
        finish();

    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    /**
     * toggleSoftInput switches the keyboard's visibility, so onDismiss calls this only after
     * isSoftShowing reports the keyboard open; on a hidden keyboard it would open it instead.
     */
    private void hideSoftInput() {
        InputMethodManager inputMethod = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethod != null) {
            inputMethod.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (isSoftShowing()) {
            hideSoftInput();
        }
    }

    /**
     * The keyboard counts as open when the decor height minus the visible bottom is not fully
     * explained by the navigation bar. For example, with height 2000 and a 120 bar, a visible
     * bottom of 1880 gives 0 (closed), while a bottom of 1080 leaves 800 (open).
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        //DecorView即为activity的顶级view
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //考虑到虚拟导航栏的情况（虚拟导航栏情况下：screenHeight = rect.bottom + 虚拟导航栏高度）
        return screenHeight - rect.bottom - getSoftButtonsBarHeight() != 0;
    }

    /*** get the navigation bar height*/
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        // getMetrics excludes system bars, while getRealMetrics gives the full panel; the
        // difference is taken as the navigation bar height.
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // For example, a real height of 2340 with a usable height of 2210 gives 130. Equal values,
        // or a usable height above the real one, give 0.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

}
