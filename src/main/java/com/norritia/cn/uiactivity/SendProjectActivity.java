/*
 * Lets a user fill in and submit a project: industry, deadline, target amount, title, description,
 * region, category, tutoring plan and photos. Setup requests the industry list and the project
 * categories, and requests the province and city list only when the application holds no copy of
 * it. Popups write the chosen IDs and codes back into fields, through selShopCityType, the wheel
 * popup and the date picker. Submitting runs getEditStr, which checks the fields in a fixed order.
 * getSelPhoto then turns the picked photo paths into files, Luban compresses them, and
 * compressListener passes the result to sendProNow. A successful upload opens
 * SendProUpFileActivity with the new item ID and closes this screen.
 */
package com.norritia.cn.uiactivity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.customview.RelaseSelTitlePop;
import com.norritia.cn.customview.whileview.OnWheelChangedListener;
import com.norritia.cn.customview.whileview.WheelView;
import com.norritia.cn.customview.whileview.adapter.Raise_CityData02WheelViewAdapter;
import com.norritia.cn.customview.whileview.adapter.Raise_CityDataWheelViewAdapter;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllCityListBean;
import com.norritia.cn.uiactivity.entry.AllCityListData01;
import com.norritia.cn.uiactivity.entry.AllCityListData02;
import com.norritia.cn.uiactivity.entry.ProjectType;
import com.norritia.cn.uiactivity.entry.SendProBean;
import com.norritia.cn.uiactivity.entry.ShopCircleDataMan;
import com.norritia.cn.uiactivity.entry.ShopCriBeanID;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is its own listener for the top bar, the photo grid, permission results and the
 * selection popup, so every selection result lands directly in this instance's fields.
 */
public class SendProjectActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener,
        BGASortableNinePhotoLayout.Delegate,
        EasyPermissions.PermissionCallbacks,
        RelaseSelTitlePop.SellShopCityTypeCallBack {
    @BindView(R.id.sendProTop)
    MyTopBar sendProTop;
    @BindView(R.id.addTypeSend)
    EditText addTypeSend;
    @BindView(R.id.addTimeSend)
    EditText addTimeSend;
    @BindView(R.id.lookUrlStr02)
    TextView lookUrlStr02;
    @BindView(R.id.addMoneySend)
    EditText addMoneySend;
    @BindView(R.id.addTitleSend)
    EditText addTitleSend;
    @BindView(R.id.addsellAddress)
    EditText addsellAddress;
    @BindView(R.id.projectType)
    EditText projectType;
    @BindView(R.id.relase_add_photos)
    BGASortableNinePhotoLayout relaseAddPhotos;
    @BindView(R.id.addCountSend)
    EditText addCountSend;
    @BindView(R.id.lookUrlStr01)
    TextView lookUrlStr01;
    @BindView(R.id.seleteOpenCheck)
    CheckBox seleteOpenCheck;
    @BindView(R.id.userRulseText)
    TextView userRulseText;
    @BindView(R.id.proiectRulseText)
    TextView proiectRulseText;
    @BindView(R.id.myCommitProMes)
    TextView myCommitProMes;
    @BindView(R.id.noAddHelpImage)
    ImageView noAddHelpImage;
    @BindView(R.id.yesAddHelpImage01)
    ImageView yesAddHelpImage01;
    @BindView(R.id.yesAddHelpImage02)
    ImageView yesAddHelpImage02;
    @BindView(R.id.noAddHelpLin)
    LinearLayout noAddHelpLin;
    @BindView(R.id.yesAddHelpLin01)
    LinearLayout yesAddHelpLin01;
    @BindView(R.id.yesAddHelpLin02)
    LinearLayout yesAddHelpLin02;
    /**
     * One popup instance is reused for two lists: type 1 shows industries and type 2 shows project
     * categories, and the same number comes back in selShopCityType.
     */
    private RelaseSelTitlePop relaseSelTitlePop;
    private String userID;
    private String userTok;
    /**
     * Written only by selShopCityType for type 1, and only when that type 1 result carries a
     * non-empty ID; getEditStr refuses to submit while this is empty.
     */
    private String trade_ID;//行业id
    private String endTime;
    /**
     * Decimal text of the value TimeUtil.getMillionFromYMD returns for the chosen date, built in
     * getEditStr just before the upload; sendProNow sends only its first ten characters.
     */
    private String endTimeLong;//截至时间
    private String money;
    private String title;
    private String count;
    /**
     * Filled from the category response in getProjectType; if that request fails it stays empty
     * and getEditStr stops with a retry toast.
     */
    private String oneTypeID;//项目一级分类
    /**
     * Written by selShopCityType for type 2 when the chosen category ID is non-empty.
     */
    private String twoTypeID;//项目二级分类

    /**
     * Province list, each entry holding its cities; read from the application first and stored
     * back there by getCityShowList, so a later visit can skip the request.
     */
    private List<AllCityListData01> allDataList;

    /**
     * Holds the uncompressed originals handed to Luban; the compressed files arrive as a separate
     * list in compressListener.onSuccess.
     */
    private List<File> sendFiles = new ArrayList<>();
    /**
     * Both remaining codes are 1, but one goes to EasyPermissions and the other to
     * startActivityForResult, so they are matched in different callbacks and do not collide.
     */
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    /**
     * Industry list for the type 1 popup; null until getIDAllListSend succeeds, and the industry
     * field then answers taps with a retry toast.
     */
    private List<ShopCircleDataMan> type01;
    private List<String> photoList = new ArrayList<>();

    /**
     * 1 means the agreement box is ticked and 2 means it is not; only the checkbox listener
     * changes it, and getEditStr blocks submission on 2.
     */
    private int checkSel = 2;//协议勾选
    /**
     * Category list for the type 2 popup; left null when the response has no children.
     */
    public List<ProjectType.ProjectSon> sonType;//项目行业分类
    /*城市编码*/
    private AllCityListData01 allData;//省份数据
    private AllCityListData02 allData02;//城市数据
    private List<AllCityListData02> cityList;
    /**
     * Wheel start positions. The confirm handler resets both to 0 after use and nothing else
     * writes them, so the wheel always opens on the first province and its first city.
     */
    private int cityPosition = 0;
    private int provincePosition = 0;
    /**
     * Both codes are written only by setCityName, and only when all four names and codes are
     * non-null; cancelling a later wheel popup leaves an earlier choice in place.
     */
    private String city001Code;//省代码
    private String city002Code;//市代码
    /**
     * Tutoring plan sent with the project as "1", "2" or "3", set by changImageSel; "1" means no
     * tutoring.
     */
    private String ensure_type = "1";//辅导方案 1/2/3
    /**
     * Last date picked in the dialog; mMonth is zero-based, as DatePicker reports it.
     */
    private int mYear, mMonth, mDay;

    @Override
    public int getContentViewId() {
        return R.layout.activity_send_project;
    }

    /**
     * Runs before the views are set up. Login credentials come from shared preferences, and the
     * region list comes from the application cache, which may still be null here.
     */
    @Override
    public void beforeInitView() {
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userTok = SharePrefreceHelper.getInstence(this).getString("userToken");
        allDataList = MyApp.getApplication().getAllCityList();
        // Started early so the industry list has the most time to arrive before the user taps the
        // industry field.
        getIDAllListSend();//获取行业列表
    }

    @Override
    public void initData() {
        // The region list is requested only on a cache miss; the response fills both this field
        // and the cache.
        if (allDataList == null) {
            getCityShowList();//获取地区列表
        }
        getProjectType();//获取项目行业的分类
        // The popup is created after the view is built and is given this activity as its callback,
        // so it must exist before either selection field is tapped.
        relaseSelTitlePop = new RelaseSelTitlePop(this);
        relaseSelTitlePop.setSellShopCityTypeCallBack(this);
        sendProTop.setOnTopBarClickListener(this);
        relaseAddPhotos.setDelegate(this);
        // The photo grid can be edited and shows an add tile, but it cannot be reordered; tapping
        // the add tile reaches onClickAddNinePhotoItem.
        relaseAddPhotos.setEditable(true);
        relaseAddPhotos.setPlusEnable(true);
        relaseAddPhotos.setSortable(false);
        // Keeps checkSel in step with the agreement box, because getEditStr reads the number and
        // never the checkbox itself.
        seleteOpenCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkSel = 1;
                } else {
                    checkSel = 2;
                }
            }
        });
    }

    /**
     * One handler serves every tappable view. Each list-based selector first checks that its data
     * has arrived and shows a retry toast instead of opening an empty popup.
     */
    @OnClick({R.id.lookUrlStr01, R.id.addTypeSend, R.id.addTimeSend,
            R.id.addsellAddress, R.id.projectType,
            R.id.noAddHelpLin, R.id.yesAddHelpLin01,
            R.id.userRulseText, R.id.yesAddHelpLin02,
            R.id.proiectRulseText, R.id.myCommitProMes, R.id.lookUrlStr02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lookUrlStr01://查看更多帮助信息
                Bundle bundle01 = new Bundle();
                bundle01.putString("Webview", "Project");
                IntentUtils.openActivity(this, WebViewActivity.class, bundle01);
                break;
            case R.id.addTypeSend://选择项目行业
                // type01 is null until the industry request succeeds with all three lists present.
                if (type01 == null) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                relaseSelTitlePop.commuityType(1, type01);
                relaseSelTitlePop.showPopWindow(sendProTop);
                break;
            case R.id.addTimeSend://选择日期
                // The dialog opens on today's date. The chosen date goes into the field as text
                // and is parsed again at submit time.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        mYear = year;
                        mMonth = monthOfYear;
                        mDay = dayOfMonth;
                        // Month and day are padded to two digits and the month gets 1 added
                        // because DatePicker counts from 0: month index 2 with day 7 gives
                        // "-03-07".
                        addTimeSend.setText(mYear + "-" + (((mMonth + 1) < 10) ? ("0" + (mMonth + 1)) : (mMonth + 1)) + "-" + ((mDay < 10) ? ("0" + mDay) : (mDay)));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.addsellAddress://选择城市
                // With no region list yet, neither the cache nor the request has supplied data;
                // the wheel needs at least one province.
                if (allDataList == null) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                initWhileViewData(allDataList);
                break;
            case R.id.projectType://选择项目分类
                // sonType is set only when the category response has at least one child, so an
                // empty category list also ends here.
                if (sonType == null) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                relaseSelTitlePop.selProType(2, sonType);
                relaseSelTitlePop.showPopWindow(sendProTop);
                break;
            // The three tutoring rows act as a single choice: each tap calls changImageSel with 1,
            // 2 or 3.
            case R.id.noAddHelpLin://无需辅导
                changImageSel(1);
                break;
            case R.id.yesAddHelpLin01://辅导方案一
                changImageSel(2);
                break;
            case R.id.userRulseText://用户协议
                Bundle bundle03 = new Bundle();
                bundle03.putString("Webview", "personalRules");
                IntentUtils.openActivity(this, WebViewActivity.class, bundle03);
                break;
            case R.id.yesAddHelpLin02://辅导方案二
                changImageSel(3);
                break;
            case R.id.proiectRulseText://协议
                Bundle bundle02 = new Bundle();
                bundle02.putString("Webview", "projectRules");
                IntentUtils.openActivity(this, WebViewActivity.class, bundle02);
                break;
            // Submission starts here; every check and the upload run from getEditStr.
            case R.id.myCommitProMes://提交项目信息
                getEditStr();
                break;
            // Opens the same "Project" help page as lookUrlStr01.
            case R.id.lookUrlStr02:
                Bundle bundle04 = new Bundle();
                bundle04.putString("Webview", "Project");
                IntentUtils.openActivity(this, WebViewActivity.class, bundle04);
                break;
        }
    }

    /**
     * Sets ensure_type and marks exactly one of the three images as chosen, giving radio-button
     * behaviour; any value other than 1 to 3 changes nothing.
     */
    private void changImageSel(int type) {
        switch (type) {
            case 1:
                ensure_type = "1";
                noAddHelpImage.setImageResource(R.mipmap.choice3);
                yesAddHelpImage01.setImageResource(R.mipmap.nochoice3);
                yesAddHelpImage02.setImageResource(R.mipmap.nochoice3);
                break;
            case 2:
                ensure_type = "2";
                noAddHelpImage.setImageResource(R.mipmap.nochoice3);
                yesAddHelpImage01.setImageResource(R.mipmap.choice3);
                yesAddHelpImage02.setImageResource(R.mipmap.nochoice3);
                break;
            case 3:
                ensure_type = "3";
                noAddHelpImage.setImageResource(R.mipmap.nochoice3);
                yesAddHelpImage01.setImageResource(R.mipmap.nochoice3);
                yesAddHelpImage02.setImageResource(R.mipmap.choice3);
                break;
        }
    }

    /**
     * Clears the form's state before finishing. Any network callback still pending afterwards will
     * find these fields null.
     */
    @Override
    public void onTopBarLeftClick(View view) {
        photoList = null;
        sendFiles = null;
        type01 = null;
        relaseSelTitlePop = null;
        userID = null;
        userTok = null;
        trade_ID = null;
        endTime = null;
        endTimeLong = null;
        money = null;
        title = null;
        count = null;
        allDataList = null;
        allData = null;
        allData02 = null;
        cityList = null;
        finish();
    }

    /**
     * Fetches the top-level project type. Its ID becomes oneTypeID and its children become the
     * choices of the type 2 popup. Failures are ignored, which leaves both values unset.
     */
    private void getProjectType() {
        HttpHelper.getInstance().getProjectType(new HttpCallBack<ProjectType>() {
            @Override
            public void isSucceed(ProjectType bean) {
                // An empty type_id leaves oneTypeID unchanged, and getEditStr will then stop with
                // a retry toast.
                if (StringUtils.isNotEmpty(bean.data.type_id)) {
                    oneTypeID = bean.data.type_id;
                }
                if (bean.data.son == null || bean.data.son.size() == 0) {
                    return;
                }
                sonType = bean.data.son;
            }

            @Override
            public void isFail(String code, String msg) {

            }

            @Override
            public void isLogingPast(String code, String msg) {

            }

            @Override
            public void isNoMoreData(String code, String msg) {

            }
        });
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    /**
     * Fetches the industry list. Only the trade list is kept, but it is accepted only when the man
     * and stop lists are also present.
     */
    private void getIDAllListSend() {
        HttpHelper.getInstance().showShopCripeID(new HttpCallBack<ShopCriBeanID>() {
            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(ShopCriBeanID bean) {
                if (bean.data == null) {
                    return;
                }
                // If any one of the three lists is missing, the whole response is dropped and
                // type01 stays null.
                if (bean.data.man == null || bean.data.stop == null || bean.data.trade == null) {
                    return;
                }
                type01 = bean.data.trade;//行业列表
            }

            @Override
            public void isLogingPast(String code, String msg) {

            }

            @Override
            public void isNoMoreData(String code, String msg) {

            }
        });
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast: login,
     * industry, deadline, region, deadline later than now, amount, title, description, top-level
     * type, category, agreement. Only when all pass does it move on to photos, which makes their
     * own final check.
     */
    private void getEditStr() {
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTok)) {
            ToastUtil.showToast("请登录后重试");
            return;
        }
        if (StringUtils.isEmpty(trade_ID)) {
            ToastUtil.showToast("请选择行业");
            return;
        }
        // The deadline is read from the field text at this point, so a typed value counts as much
        // as one chosen in the dialog.
        endTime = StringUtils.getEditString(addTimeSend);
        if (StringUtils.isEmpty(endTime)) {
            ToastUtil.showToast("请选择项目截止日期");
            return;
        }
        if (StringUtils.isEmpty(city001Code) || StringUtils.isEmpty(city002Code)) {
            ToastUtil.showToast("请选择所在地区");
            return;
        }
        // Both values come from TimeUtil and are compared as plain numbers; a deadline equal to
        // the current value gets its own message.
        long nowTime = TimeUtil.getNowTime();
        long endTimeInt = TimeUtil.getMillionFromYMD(endTime);
        //判断大小
        if (endTimeInt < nowTime) {
            ToastUtil.showToast("项目截止日期不能小于当前日期");
            return;
        } else if (endTimeInt == nowTime) {
            ToastUtil.showToast("项目截止日期不能为当前日期");
            return;
        }
        // Kept as text because sendProNow trims it to ten characters before sending.
        endTimeLong = endTimeInt + "";
        money = StringUtils.getEditString(addMoneySend);
        title = StringUtils.getEditString(addTitleSend);
        count = StringUtils.getEditString(addCountSend);
        if (StringUtils.isEmpty(money)) {
            ToastUtil.showToast("请输入目标金额");
            return;
        } else if (!isValidMoney(money)) {
            ToastUtil.showToast("请输入正确的目标金额");
            return;
        }
        if (StringUtils.isEmpty(title)) {
            ToastUtil.showToast("请输入项目标题");
            return;
        }
        if (StringUtils.isEmpty(count)) {
            ToastUtil.showToast("请输入项目说明");
            return;
        }
        if (StringUtils.isEmpty(oneTypeID)) {
            ToastUtil.showToast("请重试");
            return;
        }
        if (StringUtils.isEmpty(twoTypeID)) {
            ToastUtil.showToast("请选择项目分类");
            return;
        }
        if (checkSel == 2) {
            ToastUtil.showToast("请同意项目发布协议");
            return;
        }
        getSelPhoto();
    }

    /**
     * Parses the text as a double and accepts only values above zero: "12.5" passes, while "0",
     * "-3" and "abc" fail, the last through the caught NumberFormatException.
     */
    private boolean isValidMoney(String value) {
        try {
            return !(Double.parseDouble(value) <= 0);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Uploads the form fields and the compressed photos together. Success makes the loading dialog
     * cancelable again, hides it, and moves to the file upload screen for the new item. Every
     * failure path hides the dialog and shows the server message.
     */
    private void sendProNow(List<File> sendFiles) {
        // substring(0, 10) needs at least ten characters. With a 13-digit millisecond count it
        // keeps the leading ten digits, which equals whole seconds.
        HttpHelper.getInstance().sendProjectAdd(userID, userTok, money, title, trade_ID, endTimeLong.substring(0, 10),
                count, oneTypeID, twoTypeID, sendFiles, city001Code, city002Code, ensure_type, new HttpCallBack<SendProBean>() {
                    @Override
                    public void isSucceed(SendProBean bean) {
                        // onStart made the dialog non-cancelable while compression and upload ran;
                        // this restores it before the dialog closes.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        cancelLoading();
                        // The next screen opens only when the response carries a message, and it
                        // relies on bean.data being present to read item_id.
                        if (bean.message != null) {
                            ToastUtil.showToast(bean.message);
                            //上传客户资料
                            Bundle bundle01 = new Bundle();
                            bundle01.putString("SendProFileItemID", bean.data.item_id);
                            IntentUtils.openActivity(SendProjectActivity.this, SendProUpFileActivity.class, bundle01);
                            // This screen closes, so going back from the file upload screen does
                            // not return to the filled form.
                            finish();
                        }
                    }

                    @Override
                    public void isFail(String code, String msg) {
                        cancelLoading();
                        ToastUtil.showToast(msg);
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
     * Copies the grid's paths into photoList and builds one File per path. Luban compresses them
     * to at most 300 KB each using the custom gear, and the result goes to compressListener; an
     * empty grid stops with a toast.
     */
    private void getSelPhoto() {
        // Clearing first stops paths from an earlier attempt, such as one that failed validation
        // or upload, from being sent twice.
        photoList.clear();
        photoList.addAll(relaseAddPhotos.getData());
        int list_size = photoList.size();
        if (list_size != 0) {
            sendFiles.clear();
            //使用Luban进行压缩
            for (int i = 0; i < list_size; i++) {
                sendFiles.add(new File(photoList.get(i)));
            }
            Luban.compress(this, sendFiles)
                    .setMaxSize(300)                // limit the final image size（unit：Kb)
                    .putGear(Luban.CUSTOM_GEAR)      // use CUSTOM GEAR compression mode
                    .launch(compressListener);
        } else {
            ToastUtil.showToast("请至少添加一张图片");
        }
    }

    /**
     * Connects compression to the upload. Loading starts here and becomes non-cancelable, so it
     * cannot be dismissed in the middle of an upload; a compression error hides it and asks the
     * user to retry.
     */
    private OnMultiCompressListener compressListener = new OnMultiCompressListener() {
        @Override
        public void onStart() {
            startLoading();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }

        @Override
        public void onSuccess(List<File> fileList) {
            // The compressed files are uploaded, not the originals in sendFiles.
            sendProNow(fileList);
        }

        @Override
        public void onError(Throwable e) {
            cancelLoading();
            ToastUtil.showToast("请重试");
        }
    };

    /**
     * Picker results are added to the photos already in the grid. Preview results replace the
     * grid's contents, because the preview returns the full list after the user's changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is added, so cancelling the picker leaves the grid unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            relaseAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            relaseAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns methods marked with @AfterPermissionGranted for this
        // request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        relaseAddPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, relaseAddPhotos.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    /**
     * Only the photo picker request is handled; the picker does not open until the user grants
     * permission on a later tap.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After the user grants the request, EasyPermissions calls this method again, so the picker
     * opens without a second tap.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The picker may return only as many photos as the grid still has room for: with a
            // maximum of 9 and 3 already shown, up to 6 can be picked.
            Intent photoPickerIntent = BGAPhotoPickerActivity.newIntent(this, new File(Environment.getExternalStorageDirectory(), "SocailPhotoFinder"), relaseAddPhotos.getMaxItemCount() - relaseAddPhotos.getItemCount(), null, false);
            startActivityForResult(photoPickerIntent, REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
        }
    }

    /**
     * Receives the popup's choice: type 1 is an industry and type 2 is a project category. The
     * field always shows the chosen name, but an empty ID shows a toast and leaves the stored ID
     * as it was.
     */
    @Override
    public void selShopCityType(int type, String ID, String name) {
        if (type == 1) {
            if (StringUtils.isEmpty(ID)) {
                ToastUtil.showToast("请重新选择行业");
            } else {
                this.trade_ID = ID;
            }
            addTypeSend.setText("" + name);//1选择行业 2选择项目分类
        } else if (type == 2) {
            if (StringUtils.isNotEmpty(ID)) {
                this.twoTypeID = ID;
            } else {
                ToastUtil.showToast("请重新选择分类");
            }
            projectType.setText("" + name);
        }
    }

    /**
     * Fetches the province and city list behind a loading dialog and caches it in the application;
     * a null data field leaves both unchanged.
     */
    private void getCityShowList() {
        startLoading();
        HttpHelper.getInstance().getAllCityShow(new HttpCallBack<AllCityListBean>() {
            @Override
            public void isSucceed(AllCityListBean bean) {
                if (bean.data != null) {
                    allDataList = bean.data;
                    MyApp.getApplication().setAllCityList(bean.data);
                }
                cancelLoading();
            }

            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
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
     * Shows a full-screen popup with two linked wheels, provinces and the cities of the selected
     * province. Only the confirm button stores the choice, via setCityName.
     */
    private void initWhileViewData(final List<AllCityListData01> citylist) {
        View popView = View.inflate(SendProjectActivity.this, R.layout.dialog_province_and_city02, null);
        final PopupWindow pop = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setOutsideTouchable(true);
        pop.update();
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.showAtLocation(addsellAddress, Gravity.BOTTOM, 0, 0);
        //获取滚轮view
        final WheelView wheelViewProvince = (WheelView) popView.findViewById(R.id.wheelView_province);//省列表
        final WheelView wheelViewCity = (WheelView) popView.findViewById(R.id.wheelView_city);//城市列表

        //城市数据
        AllCityListData01 citys = citylist.get(provincePosition);
        AllCityListData02 citys02 = citys.city.get(cityPosition);
        //城市
        final Raise_CityData02WheelViewAdapter addressAdapter02 = new Raise_CityData02WheelViewAdapter(SendProjectActivity.this, citys.city);
        wheelViewCity.setViewAdapter(addressAdapter02);
        wheelViewCity.setCurrentItem(cityPosition);
        addressAdapter02.setSelectPosition(cityPosition);
        allData02 = citys.city.get(cityPosition);
        // Scrolling only records the highlighted city in the adapter; the confirm handler reads it
        // from there.
        wheelViewCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                addressAdapter02.setSelectPosition(newValue);
            }
        });
        //省
        final Raise_CityDataWheelViewAdapter provinceAdapter = new Raise_CityDataWheelViewAdapter(SendProjectActivity.this, citylist);
        wheelViewProvince.setViewAdapter(provinceAdapter);
        wheelViewProvince.setCurrentItem(provincePosition);
        provinceAdapter.setSelectPosition(provincePosition);
        allData = citys;
        cityList = citylist.get(0).city;

        // Changing the province swaps the city adapter's data and moves the city wheel back to the
        // first entry, because the old index may not exist in the new list.
        wheelViewProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                provinceAdapter.setSelectPosition(newValue);
                addressAdapter02.setCityList(citylist.get(newValue).city);
                cityList = citylist.get(newValue).city;
                wheelViewCity.setViewAdapter(addressAdapter02);
                wheelViewCity.setCurrentItem(0);
            }
        });
        // Cancelling clears only the temporary objects; city001Code and city002Code keep any
        // earlier confirmed choice.
        popView.findViewById(R.id.btn_select_city_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allData = null;
                allData02 = null;
                pop.dismiss();
            }
        });
        //确定
        popView.findViewById(R.id.btn_select_city_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads both selections back from the adapters. A province with no cities gives a
                // null city, and setCityName then shows a retry toast.
                cityPosition = addressAdapter02.getSelectPosition();
                provincePosition = provinceAdapter.getSelectPosition();
                allData = citylist.get(provincePosition);
                //设置成员变量的缓存城市哦！
                if (allData.city != null && !allData.city.isEmpty()) {
                    allData02 = allData.city.get(cityPosition);
                } else {
                    allData02 = null;
                }
                // Reset so the next popup starts at the first province and city again.
                cityPosition = 0;
                provincePosition = 0;
                setCityName(allData, allData02);
                pop.dismiss();
            }
        });
        //其他地方
        popView.findViewById(R.id.ll_pop).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                }
        );
    }

    /**
     * 记录所选省份和城市的代码并显示名称
     *
     * @param allData
     * @param data
     */
    private void setCityName(AllCityListData01 allData, AllCityListData02 data) {
        // Both codes and the displayed text change together, and only when the province and city
        // codes and names are all present; a partial record is skipped silently, with no toast.
        if (allData != null && data != null) {
            if (allData.province_code != null && allData.province_name != null
                    && data.city_code != null && data.city_name != null) {
                city001Code = allData.province_code;
                city002Code = data.city_code;
                // Province and city names are joined with no separator, as the field shows them.
                addsellAddress.setText(allData.province_name + data.city_name);
            }
        } else {
            ToastUtil.showToast("请重试");
        }
    }
}
