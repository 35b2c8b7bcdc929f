/*
 * Collects an investor certification form and submits it. Cached user values from shared
 * preferences fill the screen first. The address and email rows save to the server as soon as they
 * are picked. Profile text, field, stage, amount range, area and cases are only stored in fields
 * by the dialog, popup and onNewIntent callbacks, and goCommitCheckout checks them all before one
 * final upload. The avatar goes through the TakePhoto library, with its permission and result
 * hooks forwarded from this activity, and each picked image is uploaded at once by changeInfo.
 */
package com.norritia.cn.uiactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.norritia.cn.R;
import com.norritia.cn.customview.CreateUserDialog;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.tools.Takephotopop;
import com.norritia.cn.framwork.utils.AddressUtils;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.AddExpmleRecyAdapter;
import com.norritia.cn.uiactivity.entry.AllCityListBean;
import com.norritia.cn.uiactivity.entry.AllCityListData01;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyInvestmentBena;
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
import java.util.ArrayList;
import java.util.List;

/**
 * The interfaces are the ways results come back into this class: takeSuccess, takeFail and
 * takeCancel for images, invoke for permissions, the top bar clicks, showCityNameCode for the city
 * pickers, and goCertBack for the dialogs.
 */
public class CertMessActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener,
                                                              MyTopBar.OnTopBarClickListener, AddressUtils.CityCodeCallBack, CreateUserDialog.CertMesCallBack {
    @BindView(R.id.certInfoTop)
    MyTopBar certInfoTop;
    @BindView(R.id.cert_headimg)
    SimpleDraweeView certHeadimg;
    @BindView(R.id.CertUserInfoLin)
    LinearLayout CertUserInfoLin;
    @BindView(R.id.CertMyAddressLin)
    LinearLayout CertMyAddressLin;
    @BindView(R.id.CertFieldLin)
    LinearLayout CertFieldLin;
    @BindView(R.id.CertPhaseLin)
    LinearLayout CertPhaseLin;
    @BindView(R.id.CertSingleLin)
    LinearLayout CertSingleLin;
    @BindView(R.id.CertAddressLin)
    LinearLayout CertAddressLin;
    @BindView(R.id.goCommitCertText)
    TextView goCommitCertText;
    @BindView(R.id.myaddressText)
    TextView myaddressText;
    @BindView(R.id.emailText)
    TextView emailText;
    @BindView(R.id.isOkAddress)
    TextView isOkAddress;
    @BindView(R.id.isOkPhase)
    TextView isOkPhase;
    @BindView(R.id.isOkSingle)
    TextView isOkSingle;
    @BindView(R.id.isOkUserInfo)
    TextView isOkUserInfo;
    @BindView(R.id.isOkField)
    TextView isOkField;
    @BindView(R.id.CertEmailLin)
    LinearLayout CertEmailLin;
    @BindView(R.id.CertIDCardLin)
    LinearLayout CertIDCardLin;

    /**
     * Created lazily by getTakePhoto and shared with the photo popup; cleared before the activity
     * finishes.
     */
    private TakePhoto takePhoto;
    /**
     * Set only when a permission check answers WAIT, so onRequestPermissionsResult can resume the
     * pending TakePhoto call.
     */
    private InvokeParam invokeParam;
    /**
     * userAddress through userPhoto are read once from shared preferences in beforeInitView;
     * userID and userToken also gate every server call below.
     */
    private String userAddress;
    private String userEmailess;
    private String userNickName;
    private String userID;
    private String userToken;
    private String userPhoto;
    private Takephotopop takephotopop;
    /**
     * Path of the last image picked, set in takeSuccess and read by changeInfo.
     */
    private String iconPath;
    @BindView(R.id.GoAddExample)
    TextView GoAddExample;
    @BindView(R.id.myExampleRecycle)
    RecyclerView myExampleRecycle;
    /**
     * Comma-joined item ids of the chosen cases, built in onNewIntent; it stays null until a
     * non-empty list arrives.
     */
    private String caseiD;
    /**
     * City tree used by both address pickers; null means it is not loaded yet, and the address
     * rows then only show a retry toast.
     */
    private List<AllCityListData01> allDataList;
    private AddressUtils addressUtils;
    /**
     * trade_id through userIFfo are filled by goCertBack and showCityNameCode and are only read by
     * goCommitCheckout, so each must be set before submitting.
     */
    private String trade_id;
    private String stage_id;
    private String min;
    private String max;
    private String area_id;
    private String userIFfo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_cert_mess;
    }

    @Override
    public void beforeInitView() {
        userAddress = SharePrefreceHelper.getInstence(this).getString("userAddressText");
        userEmailess = SharePrefreceHelper.getInstence(this).getString("userEmails");
        userNickName = SharePrefreceHelper.getInstence(this).getString("userNickName");
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userPhoto = SharePrefreceHelper.getInstence(this).getString("myUser_picImage");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");

        // Reuses the application-wide city cache; when it is null, initData starts a fetch.
        allDataList = MyApp.getApplication().getAllCityList();
    }

    @Override
    public void initData() {
        // Only non-empty stored values replace the layout's own text, so goCommitCheckout can
        // later treat an empty label as missing.
        if (StringUtils.isNotEmpty(userAddress)) {
            myaddressText.setText(userAddress);
        }
        if (StringUtils.isNotEmpty(userEmailess)) {
            emailText.setText(userEmailess);
        }
        // Fetch the city list only when the application cache had none; getCityShowList fills both
        // the field and the cache.
        if (allDataList == null) {
            getCityShowList();
        }
        if (StringUtils.isNotEmpty(userPhoto)) {
            certHeadimg.setImageURI(Uri.parse(userPhoto));
        }


        certInfoTop.setOnTopBarClickListener(this);
        // Hands the saved state to TakePhoto, which pairs with the onSaveInstanceState override
        // below; this call also creates the takePhoto instance that initTakePhotoWindow passes on.
        getTakePhoto().onCreate(InstanceState);
    }


    @OnClick({R.id.CertUserInfoLin, R.id.CertMyAddressLin, R.id.CertFieldLin, R.id.CertPhaseLin, R.id.CertSingleLin, R.id.CertAddressLin, R.id.GoAddExample, R.id.goCommitCertText, R.id.CertEmailLin, R.id.CertIDCardLin})
    public void onClick(View view) {
        // Each dialog row builds a new CreateUserDialog with a type code from 12 to 16, and that
        // code comes back unchanged as the first argument of goCertBack.
        switch (view.getId()) {
            case R.id.CertMyAddressLin:
                // The picker cannot be built without the city tree, for example while
                // getCityShowList is still running or after it failed.
                if (allDataList == null) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                addressUtils = null;
                // Mode 1 is the personal address, answered in showCityNameCode case 1 with an
                // immediate server save.
                addressUtils = new AddressUtils(this, myaddressText, 1);
                addressUtils.setCityCodeCallBack(this);
                addressUtils.initWhileViewData(allDataList);
                break;
            case R.id.CertEmailLin:
                addEditEmail = null;
                addEditEmail = new CreateUserDialog(this, 12);
                addEditEmail.setCertMesCallBack(this);
                addEditEmail.show();
                break;
            case R.id.CertUserInfoLin:
                addUserMes = null;
                addUserMes = new CreateUserDialog(this, 13);
                addUserMes.setCertMesCallBack(this);
                addUserMes.show();
                break;
            case R.id.CertFieldLin:
                selLingyu = null;
                selLingyu = new CreateUserDialog(this, 14);
                selLingyu.setCertMesCallBack(this);
                selLingyu.show();
                break;
            case R.id.CertPhaseLin:
                ertPhase = null;
                ertPhase = new CreateUserDialog(this, 15);
                ertPhase.setCertMesCallBack(this);
                ertPhase.show();
                break;
            case R.id.CertSingleLin:
                oneMoney = null;
                oneMoney = new CreateUserDialog(this, 16);
                oneMoney.setCertMesCallBack(this);
                oneMoney.show();
                break;
            case R.id.CertAddressLin:
                if (allDataList == null) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                // Clears the selete flag on every city before the area popup opens, so marks left
                // from an earlier opening do not show as chosen.
                int size = allDataList.size();
                for (int i = 0; i < size; i++) {
                    allDataList.get(i).selete = 0;
                }
                addressUtils = null;
                // Mode 2 is the followed area, answered in showCityNameCode case 2, which only
                // records it.
                addressUtils = new AddressUtils(this, myaddressText, 2);
                addressUtils.setCityCodeCallBack(this);
                addressUtils.initAddressPopData(allDataList);
                break;
            case R.id.GoAddExample:
                // onNewIntent reads the chosen cases from an AddExmpleList extra.
                IntentUtils.openActivity(this, AddExempleActivity.class);
                break;
            case R.id.goCommitCertText:
                // Missing login data is reported before any field check, because the submit call
                // needs both values.
                if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
                    ToastUtil.showToast("请退出后重新登录");
                    return;
                }
                goCommitCheckout();
                break;
            default:
                break;
        }
    }

    @Override
    public void goCertBack(int type, String trade_name, String trade_id) {
        // Dialogs hand back two strings whose meaning depends on the type. In type 12 the email
        // and in type 13 the profile text arrive in trade_id. Types 14 and 15 use trade_name. Type
        // 16 uses both, as min and max.
        switch (type) {
            case 12:
                // The email is not stored here; goCommitMyEmail saves it and updates the label
                // only after the server accepts it.
                goCommitMyEmail(trade_id);
                break;
            case 13:
                // An empty result leaves both the label and the stored value as they were, so
                // cancelling a dialog does not wipe an earlier answer.
                if (StringUtils.isNotEmpty(trade_id)) {
                    isOkUserInfo.setText("已完善");
                    userIFfo = trade_id;
                }
                break;
            case 14:
                if (StringUtils.isNotEmpty(trade_name)) {
                    isOkField.setText("已完善");
                    // The field id is stored from the dialog's trade_name argument, not from the
                    // trade_id parameter that shadows this field.
                    this.trade_id = trade_name;
                }
                break;
            case 15:
                if (StringUtils.isNotEmpty(trade_name)) {
                    isOkPhase.setText("已完善");
                    stage_id = trade_name;
                }
                break;
            case 16:
                // Both bounds must be present, otherwise neither is stored and goCommitCheckout
                // still reports the amount as missing.
                if (StringUtils.isNotEmpty(trade_name) && StringUtils.isNotEmpty(trade_id)) {
                    isOkSingle.setText("已完善");
                    min = trade_name;
                    max = trade_id;
                }
                break;
        }
    }

    @Override
    public void showCityNameCode(int type, String provinceName, String cityName, String provinceID, String cityID) {
        switch (type) {
            case 1:
                // goCommitMyAddress names its parameters differently: provinceName fills its
                // cityName and cityName fills its cityID, so a province "A" and city "B" show as
                // "AB" on success.
                goCommitMyAddress(provinceName, cityName, provinceID, cityID);
                break;
            case 2:
                isOkAddress.setText("已完善");
                // Only the provinceName argument is kept as area_id; the other three values are
                // dropped in this mode.
                area_id = provinceName;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent instead of the one that first started
        // the activity.
        setIntent(intent);
        ArrayList<MyInvestmentBena.DataInves> AddExmpleList = intent.getParcelableArrayListExtra("AddExmpleList");
        // A null or empty list leaves the earlier cases and the caseiD value untouched.
        if (AddExmpleList == null) {
            ToastUtil.showToast("请重新选择");
            return;
        }
        if (AddExmpleList.size() == 0) {
            ToastUtil.showToast("请重新选择");
            return;
        }

        // Once cases exist the add button is hidden, and the list is shown in a wrapping flex
        // layout instead.
        GoAddExample.setVisibility(View.GONE);
        myExampleRecycle.setVisibility(View.VISIBLE);
//        创建流式布局
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);//所有Item沿主轴方向水平排列
        manager.setFlexWrap(FlexWrap.WRAP);//在需要时换行，第一行在上方。伸缩行在帧轴上按flex_wrap指定的方向堆叠。
        manager.setAlignItems(AlignItems.STRETCH);//子项在交叉轴上拉伸填满所在行
        myExampleRecycle.setLayoutManager(manager);
        AddExpmleRecyAdapter recyAdapter = new AddExpmleRecyAdapter(this);
        myExampleRecycle.setAdapter(recyAdapter);
        recyAdapter.settList(AddExmpleList);
        recyAdapter.notifyDataSetChanged();

        // Joins the ids with a trailing comma and then cuts off the last character. For ids 3, 7
        // and 9 this builds "3,7,9," and keeps "3,7,9". The size check above ensures the cut never
        // starts from an empty buffer.
        StringBuffer sbID = new StringBuffer();
        int size = AddExmpleList.size();
        for (int i = 0; i < size; i++) {
            sbID.append(AddExmpleList.get(i).getItem_id() + ",");
        }
        caseiD = sbID.toString().substring(0, sbID.toString().length() - 1);
    }

    private void goCommitMyAddress(final String cityName, final String cityID, String provinceID, String cityeID) {

        // Without login data this returns silently; the label keeps its old text.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            return;
        }
        HttpHelper.getInstance().changeUserMess(userToken, userID, "1", provinceID, cityeID, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                // The label changes only after the server accepts the change, so a failure keeps
                // showing the previous address.
                myaddressText.setText(cityName + cityID);
            }

            @Override
            public void isLogingPast(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
            }
        });
    }

    private void goCommitMyEmail(final String str) {

        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            return;
        }
        // Same update call as the address save, but this overload carries the email string in
        // place of the two region ids.
        HttpHelper.getInstance().changeUserMess(userToken, userID, "1", str, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                emailText.setText(str);
            }

            @Override
            public void isLogingPast(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
            }
        });
    }

    /**
     * Checks run in this order and stop at the first missing value with its own toast. Address and
     * email are read from their labels because they are saved when chosen. The rest come from the
     * fields filled by the callbacks.
     */
    private void goCommitCheckout() {
        if (StringUtils.isEmpty(StringUtils.getTextString(myaddressText))) {
            ToastUtil.showToast("请添加个人所在地区");
            return;
        }
        if (StringUtils.isEmpty(StringUtils.getTextString(emailText))) {
            ToastUtil.showToast("请添加邮箱");
            return;
        }
        if (StringUtils.isEmpty(userIFfo)) {
            ToastUtil.showToast("请添加个人简介");
            return;
        }
        if (StringUtils.isEmpty(trade_id)) {
            ToastUtil.showToast("请选择投资领域");
            return;
        }
        if (StringUtils.isEmpty(stage_id)) {
            ToastUtil.showToast("请选择投资阶段");
            return;
        }
        if (StringUtils.isEmpty(min) || StringUtils.isEmpty(max)) {
            ToastUtil.showToast("请添加单笔投额");
            return;
        }
        if (StringUtils.isEmpty(area_id)) {
            ToastUtil.showToast("请添加关注地区");
            return;
        }
        if (StringUtils.isEmpty(caseiD)) {
            ToastUtil.showToast("请添加案例");
            return;
        }


        // Every callback branch below calls cancelLoading, so the loading state cannot be left
        // open whichever way the request ends.
        startLoading();
        HttpHelper.getInstance().goCommitTZmes(userID, userToken, userIFfo, trade_id, stage_id, min, max, area_id, caseiD,
                new HttpCallBack<AllNetDateNullBean>() {
                    @Override
                    public void isFail(String code, String msg) {
                        cancelLoading();
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void isSucceed(AllNetDateNullBean bean) {
                        cancelLoading();
                        ToastUtil.showToast("提交成功请等待审核");
                        // comeActivity set to 1 tells UserInfoActvity where it was opened from.
                        Bundle bundle = new Bundle();
                        bundle.putInt("comeActivity", 1);
                        IntentUtils.openActivity(CertMessActivity.this, UserInfoActvity.class, bundle);
                        // References are dropped before finish, the same cleanup as the back
                        // button.
                        takePhoto = null;
                        invokeParam = null;
                        addressUtils = null;
                        takephotopop = null;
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


    /**
     * Builds the photo popup once; it receives whatever takePhoto holds at that moment, so
     * getTakePhoto must have run first, as initData does.
     */
    public void initTakePhotoWindow() {
        if (takephotopop == null) {
            takephotopop = new Takephotopop(this, takePhoto);
        }
    }

    /**
     * The real TakePhotoImpl is wrapped by TakePhotoInvocationHandler, so calls on it first pass
     * through invoke below for the permission check.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler
                    .of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onTopBarLeftClick(View view) {
        // Back clears the same references as a successful submit, then closes without saving
        // anything pending.
        takePhoto = null;
        invokeParam = null;

        addressUtils = null;
        takephotopop = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    @Override
    public void takeSuccess(TResult result) {
        // The original path of the picked image is uploaded at once by changeInfo.
        iconPath = result.getImage().getOriginalPath();
        changeInfo();
        // takephotopop is null when the activity was recreated while the camera or gallery was open.
        if (takephotopop != null) {
            takephotopop.dismiss();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void takeCancel() {
        ToastUtil.showToast("取消操作");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is now pending; the param is kept so the call can resume
        // once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored invokeParam back to TakePhoto, which goes on with or abandons the
        // pending capture depending on the answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto must see the result first, because it turns the camera or gallery return into
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending state into the bundle that initData later hands back
        // through onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Uploads iconPath as the new avatar. It returns quietly without login data and shows a toast
     * when no image was picked.
     */
    private void changeInfo() {
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            return;
        }
        if (StringUtils.isEmpty(iconPath)) {
            ToastUtil.showToast("请先选择您的图片");
            return;
        }
        File file = new File(iconPath); //创建文件
        // If the path is gone, an empty file is created so the upload call still gets a file
        // object; a creation failure is only printed.
        if (!file.exists()) { //若此文件不存在
            try {
                file.createNewFile(); //创建新文件
            } catch (IOException e) { //捕捉异常
                e.printStackTrace();
            }
        }
        //变更头像
        startLoading();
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
                certHeadimg.setImageURI("file://" + iconPath);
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
     * Loads the city tree and keeps it both here and in the application cache. A response without
     * data leaves allDataList null, so the address rows keep asking the user to retry.
     */
    private void getCityShowList() {
        startLoading();
        HttpHelper.getInstance().getAllCityShow(new HttpCallBack<AllCityListBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllCityListBean bean) {
                if (bean.data != null) {
                    allDataList = bean.data;
                    MyApp.getApplication().setAllCityList(bean.data);
                }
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
     * One field per dialog row; each click replaces the old instance with a new one.
     */
    private CreateUserDialog addUserMes;
    private CreateUserDialog addEditEmail;
    private CreateUserDialog selLingyu;
    private CreateUserDialog ertPhase;
    private CreateUserDialog oneMoney;
}
