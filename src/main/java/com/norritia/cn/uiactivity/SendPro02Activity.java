/*
 * Drives a form for publishing a project or saving it as a draft. The user picks an industry type,
 * enters a brand name, chooses a province and city from a wheel popup and sets an opening date.
 * They also answer two yes/no choices, add core team members, write an introduction, tick a
 * commitment and attach photos. Both buttons run the same checks in getEditStr; publishing first
 * asks the server whether the user may publish, and a 412 reply offers saving as a draft instead.
 * Photos already on a server are passed on as URLs, while local ones are compressed with Luban
 * before sendProNow uploads everything through goAddProject.
 */
package com.norritia.cn.uiactivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.norritia.cn.R;
import com.norritia.cn.customview.CreateUserDialog;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.customview.whileview.OnWheelChangedListener;
import com.norritia.cn.customview.whileview.WheelView;
import com.norritia.cn.customview.whileview.adapter.Raise_CityData02WheelViewAdapter;
import com.norritia.cn.customview.whileview.adapter.Raise_CityDataWheelViewAdapter;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.ImageUtil;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.SendPro02AddUserAdapter;
import com.norritia.cn.uiactivity.adapter.SendPro02TypeAdapter;
import com.norritia.cn.uiactivity.entry.AllCityListBean;
import com.norritia.cn.uiactivity.entry.AllCityListData01;
import com.norritia.cn.uiactivity.entry.AllCityListData02;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyDraftBean;
import com.norritia.cn.uiactivity.entry.ProjectTypeBean;
import com.norritia.cn.uiactivity.entry.SendProBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Listens to the top bar, the type list, the photo grid, permission results and both
 * CreateUserDialog callbacks; the form's state lives in fields that getEditStr reads when a button
 * is pressed.
 */
public class SendPro02Activity extends BaseActivity implements MyTopBar.OnTopBarClickListener
        , AdapterView.OnItemClickListener, BGASortableNinePhotoLayout.Delegate,EasyPermissions.PermissionCallbacks
        ,CreateUserDialog.SendProAddUserInfoCall  ,CreateUserDialog.MyTargCallBack{
    @BindView(R.id.sendPro002Top)
    MyTopBar sendPro002Top;
    @BindView(R.id.sendProEditText)
    EditText sendProEditText;
    @BindView(R.id.sendProAddress)
    TextView sendProAddress;
    @BindView(R.id.showProTime)
    TextView showProTime;
    @BindView(R.id.myGoSaveProMes)
    TextView myGoSaveProMes;
    @BindView(R.id.myGoCommitProMes)
    TextView myGoCommitProMes;
    @BindView(R.id.imageSelPhotoLayout)
    BGASortableNinePhotoLayout imageSelPhotoLayout;
    private final static int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    /**
     * Request code for the picker screen, whose selected paths are appended to the grid in
     * onActivityResult.
     */
    private final static int REQUEST_CODE_CHOOSE_PHOTO = 1;
    /**
     * Request code for the preview screen, whose returned list replaces the grid's data.
     */
    private final static int REQUEST_CODE_PHOTO_PREVIEW = 2;
    /**
     * Grid entries starting with "http", sent to the server as they are by sendProNow.
     */
    private List<String> imageUri;
    /**
     * Local photo files, compressed before upload and rebuilt from the grid on each getSelPhoto
     * call.
     */
    private List<File>imageFile;
    @BindView(R.id.showSendHelp)
    ImageView showSendHelp;
    // 营业场地选择
    @BindView(R.id.textTitle003)
    TextView textTitle003;
    @BindView(R.id.lin03LinSel)
    LinearLayout lin03LinSel;
    @BindView(R.id.image03Sel)
    ImageView image03Sel;
    @BindView(R.id.lin03LinSel02)
    LinearLayout lin03LinSel02;
    @BindView(R.id.image03Sel02)
    ImageView image03Sel02;

    /**
     * Login values read from shared preferences; getEditStr stops with a login toast when either
     * is empty.
     */
    private String userID;
    private String  userToken;
    private String title;
    private String count;
    /**
     * Starts at 0 until a venue row is tapped, then holds 1 or 2. getEditStr refuses to continue
     * while it is 0, and the value is sent as a string.
     */
    private int isChangdi;
    /**
     * Same 0/1/2 scheme as isChangdi, for the independent operating and accounting company choice.
     */
    private int isMoneyTeam;
    @BindView(R.id.textTitle001)
    TextView textTitle001;
    @BindView(R.id.textTitle002)
    TextView textTitle002;
    @BindView(R.id.textTitle004)
    TextView textTitle004;
    @BindView(R.id.textTitle005)
    TextView textTitle005;
    @BindView(R.id.textTitle006)
    TextView textTitle006;
    // 独立运营及财务核算公司选择
    @BindView(R.id.lin04LinSel)
    LinearLayout lin04LinSel;
    @BindView(R.id.image04Sel)
    ImageView image04Sel;
    @BindView(R.id.lin04LinSel02)
    LinearLayout lin04LinSel02;
    @BindView(R.id.image04Sel02)
    ImageView image04Sel02;
    // 添加成员的
    @BindView(R.id.addUserSelLin)
    LinearLayout addUserSelLin;
    @BindView(R.id.rgroup)
    RadioGroup rgroup;
    @BindView(R.id.seleteOkCheck)
    CheckBox seleteOkCheck;
    /**
     * Snapshot of the grid's paths, taken in getSelPhoto.
     */
    private List<String> photoList = new ArrayList<>();
    @BindView(R.id.proTypeList)
    MyListView proTypeList;
    private SendPro02TypeAdapter pro02TypeAdapter;
    /**
     * trade_id of the tapped project type; empty until a row is tapped, which blocks getEditStr.
     */
    private String  typeID;
    private SendPro02AddUserAdapter addUserAdapter;
    @BindView(R.id.textTitle007)
    TextView textTitle007;
    /**
     * Province list with nested cities, taken from the application-wide cache or filled by
     * getCityShowList; the address row refuses to open the picker while it is null.
     */
    private List<AllCityListData01> allDataList ;
    private AllCityListData01 allData;
    private AllCityListData02 allData02;
    private List<AllCityListData02> cityList;
    /**
     * Province and city codes, set from the picker in setCityName or from a loaded draft;
     * getEditStr requires both.
     */
    private String city001Code;
    private String city002Code;
    /**
     * Opening date text as shown, in year-month-day form with a two-digit month and day.
     */
    private String kaiYeTime;
    /**
     * Millisecond value of the opening date as a decimal string; sendProNow sends only its first
     * ten characters.
     */
    private String kaiYeTimeLong;
    /**
     * Holds "1" or "2" from the radio group, and "1" until another button is chosen.
     */
    private String sendProType;
    // 判断是否需要修改
    private int comess;
    /**
     * Draft to overwrite; empty for a new project, and sent with every upload.
     */
    private String draftID;
    @Override
    public void beforeInitView() {
        comess = getIntent().getIntExtra("GoEditMyDraft", 0);
        if (comess == 12) {
            draftID = getIntent().getStringExtra("GoEditMyDraftItemID");
        } else {
            draftID="";
        }
        imageUri=new ArrayList<>();
        imageFile =new ArrayList<>();
        userID=  SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken =  SharePrefreceHelper.getInstence(this).getString("userToken");
        sendProType="1";
        // Must exist before a draft load or the member dialog adds to it.
        proUserDataList=new ArrayList<>();
        // May be null when the cache is empty; initData then fetches the list.
        allDataList = MyApp.getApplication().getAllCityList();
    }
    /**
     * Luban reports here. onStart shows a loading dialog that neither back nor an outside touch
     * can dismiss, and sendProNow's callbacks make it cancelable again. On a compression error
     * only the loading dialog is closed, and nothing is sent.
     */
    private OnMultiCompressListener compressListener = new OnMultiCompressListener() {
        @Override
        public void onStart() {
            startLoading();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        // 获取成功的
        @Override
        public void onSuccess(List<File> fileList) {
            // The compressed files, not imageFile, are uploaded; remote URLs still travel in
            // imageUri.
            sendProNow(fileList);
        }
        @Override
        public void onError(Throwable e) {
            cancelLoading();
            ToastUtil.showToast("请重试");
        }
    };
    @Override
    public void initData() {

        // Fetched only when the cache is empty; until the reply arrives, the address row shows a
        // retry toast.
        if (allDataList==null){
            getCityShowList();
        }
        // 创建对话框
        saveDialog = new CreateUserDialog(this, 11);
        userDialog=new CreateUserDialog(this,8);
        saveDialog.setMyTargCallBack(this);
        userDialog.setSendProAddUserInfoCall(this);
        sendPro002Top.setOnTopBarClickListener(this);
        // Photo grid settings: add and delete buttons shown, drag reordering off, four photos per
        // row; taps come back to the BGASortableNinePhotoLayout.Delegate methods below.
        imageSelPhotoLayout.setDelegate(this);
        imageSelPhotoLayout.setEditable(true);
        imageSelPhotoLayout.setPlusEnable(true);
        imageSelPhotoLayout.setSortable(false);
        imageSelPhotoLayout.setItemSpanCount(4);

        // The label strings hold HTML, so fromHtml renders their markup instead of showing it as
        // text.
        textTitle001.setText(Html.fromHtml(getString(R.string.tip_xinghao_nation)));
        textTitle002.setText(Html.fromHtml(getString(R.string.tip_xinghao_nation02)));
        textTitle003.setText(Html.fromHtml(getString(R.string.tip_xinghao_nation03)));
        textTitle004.setText(Html.fromHtml(getString(R.string.tip_xinghao_nation04)));
        textTitle005.setText(Html.fromHtml(getString(R.string.tip_xinghao_nation05)));
        textTitle006.setText(Html.fromHtml(getString(R.string.tip_xinghao_nation06)));
        textTitle007.setText(Html.fromHtml(getString(R.string.tip_xinghao_nation07)));
        addUserAdapter = new SendPro02AddUserAdapter(this);
        addUserList.setAdapter(addUserAdapter);

        pro02TypeAdapter = new SendPro02TypeAdapter(this);
        proTypeList.setAdapter(pro02TypeAdapter);
        proTypeList.setOnItemClickListener(this);
        // Only ch1 and ch2 change sendProType; other IDs leave it as it is.
        rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ch1:
                        sendProType = "1";
                        break;
                    case R.id.ch2:
                        sendProType = "2";
                        break;
                    default:
                        break;
                }
            }
        });
        // 勾选的
        seleteOkCheck.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkSel = 1;
                } else {
                    checkSel = 2;
                }
            }
        });
        // loadDraftMes never sets typeID, so a loaded draft still needs a type tap before either
        // button gets past validation.
        getType();
        if (comess == 12) {
            getDraftMes();// 获取草稿
        }
    }
    @BindView(R.id.addUserList)
    MyListView addUserList;
    private CreateUserDialog saveDialog, userDialog;
    @OnClick({R.id.sendProAddress, R.id.showProTime,R.id.lin03LinSel
            ,R.id.lin03LinSel02,R.id.lin04LinSel,R.id.lin04LinSel02,R.id.addUserSelLin
            ,R.id.showSendHelp,R.id.myGoSaveProMes,R.id.myGoCommitProMes})
    public void onClick(View view) {
         switch (view.getId()) {
             case R.id.sendProAddress:
                 if (allDataList==null){
                      ToastUtil.showToast("请重试");
                      return;
                 }
                 initWhileViewData(allDataList);
                 break;
             case R.id.showProTime:
                 // The date dialog opens on today's date.
                 final Calendar c = Calendar.getInstance();
                 DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                     @Override
                     public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                         mYear = year;
                         mMonth = month;
                         mDay = day;
                         // DatePicker months are zero-based, so 1 is added; month and day get a
                         // leading zero below 10. For example, month index 2 and day 5 give
                         // "-03-05".
                         showProTime.setText(new StringBuilder().append(mYear).append("-")
                                 .append((mMonth + 1) < 10 ? ("0" + (mMonth + 1)) : (mMonth + 1)).append("-")
                                 .append((mDay < 10) ? ("0" + mDay) : mDay));
                     }
                 }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                 datePickerDialog.show();
                 break;
             case R.id.lin03LinSel:// 场地
                 isChangdi = 1;
                 setLinBgStorkOk(lin03LinSel, image03Sel);
                 setLinBgStorkNo(lin03LinSel02, image03Sel02);
                 break;
             case R.id.lin03LinSel02:// 场地
                 isChangdi = 2;
                 setLinBgStorkOk(lin03LinSel02, image03Sel02);
                 setLinBgStorkNo(lin03LinSel, image03Sel);
                 break;
             case R.id.lin04LinSel:// 财务核算公司
                 isMoneyTeam = 1;
                 setLinBgStorkOk(lin04LinSel, image04Sel);
                 setLinBgStorkNo(lin04LinSel02, image04Sel02);
                 break;
             case R.id.lin04LinSel02:// 财务核算公司
                 isMoneyTeam = 2;
                 setLinBgStorkOk(lin04LinSel02, image04Sel02);
                 setLinBgStorkNo(lin04LinSel, image04Sel);
                 break;
             case R.id.addUserSelLin:
                  // The member the user enters arrives in myAddUserInfoMes.
                  userDialog.show();
                 break;
             case R.id.showSendHelp:
                   Bundle bundle = new Bundle();
                   bundle.putString("Webview","LookSendProMes");
                   IntentUtils.openActivity(this,WebViewActivity.class,bundle);
                 break;
             case R.id.myGoSaveProMes:
                  // "2" means save as draft and "1" means publish; the value picks the path at the
                  // end of getEditStr and is sent to goAddProject.
                  item_typePro="2";
                  getEditStr();
                 break;
             case R.id.myGoCommitProMes:
                  item_typePro="1";
                  getEditStr();
                 break;
         }
    }
    private String item_typePro ="1";
    /**
     * Validates the fields in a fixed order and stops at the first gap with a toast, so the user
     * fixes one field at a time. When every check passes, it stores title, count and the joined
     * member strings in fields. Publishing then goes through checkoutUser, and saving goes
     * straight to getSelPhoto.
     */
    private void getEditStr(){
         // 先判断用户是否为空
         if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
             ToastUtil.showToast("请登录后重试");
             return;
         }
         if (StringUtils.isEmpty(typeID)) {
             ToastUtil.showToast("请选择行业");
             return;
         }
         title = StringUtils.getEditString(sendProEditText);
         if (StringUtils.isEmpty(title)) {
             ToastUtil.showToast("请输入品牌名称");
             return;
         }
         if (StringUtils.isEmpty(city001Code) || StringUtils.isEmpty(city002Code)) {
             ToastUtil.showToast("请选择项目所在地");
             return;
         }
         kaiYeTime = StringUtils.getTextString(showProTime);
         if (StringUtils.isEmpty(kaiYeTime)) {
             ToastUtil.showToast("请选择开业时间");
             return;
         }
        // 判断时间是否合法
        long nowTime = TimeUtil.getNowTime();// 当前时间
        // The picked date is compared with TimeUtil's current time; only a later value passes, and
        // an equal one gets its own message.
        long kaiYeTimeStr = TimeUtil.getMillionFromYMD(kaiYeTime);
        if (kaiYeTimeStr < nowTime) {
             ToastUtil.showToast("项目开业时间不能小于当前时间");
             return;
        } else if (kaiYeTimeStr == nowTime) {
             ToastUtil.showToast("项目开业时间不能为当前日期");
             return;
        }
        // Kept as text for the ten-character cut in sendProNow.
        kaiYeTimeLong = kaiYeTimeStr + "";
        if (isChangdi == 0) {
            ToastUtil.showToast("是否拥有营业场地？");
            return;
        }
        if (isMoneyTeam == 0) {
            ToastUtil.showToast("是否有独立运营该项目及财务核算公司？");
            return;
        }
        if(proUserDataList==null){
             ToastUtil.showToast("请添加核心团队成员");
             return;
        }
        if (proUserDataList.size() == 0) {
            ToastUtil.showToast("请添加核心团队成员");
            return;
        }
        count = StringUtils.getEditString(proMessageEdit);
        if (StringUtils.isEmpty(count)) {
            ToastUtil.showToast("请填写项目介绍");
            return;
        }
        // checkSel is 2 both at the start and after unticking.
        if (checkSel == 2) {
            ToastUtil.showToast("请勾选承诺");
            return;
        }
        // Each member field is joined with "/": names A and B become "A/B/", then the last
        // character is cut, giving "A/B". The checks above guarantee at least one member, so the
        // cut always has a character to remove.
        StringBuffer sbuffer01 = new StringBuffer();
        StringBuffer sbuffer02 = new StringBuffer();
        StringBuffer sbuffer03 = new StringBuffer();
        int size = proUserDataList.size();
        for (int i = 0; i < size; i++) {
            sbuffer01.append(proUserDataList.get(i).core_name + "/");
            sbuffer02.append(proUserDataList.get(i).core_role + "/");
            sbuffer03.append(proUserDataList.get(i).core_wall + "/");
        }
        userName = sbuffer01.toString().substring(0, sbuffer01.toString().length() - 1);
        userRole = sbuffer02.toString().substring(0, sbuffer02.toString().length() - 1);
        userWall = sbuffer03.toString().substring(0, sbuffer03.toString().length() - 1);
        // Publishing asks the server first; saving a draft skips that check.
        if (item_typePro.equals("1")) {
            checkoutUser();// 检查能否发布
        } else {
            getSelPhoto();
        }
    }

    /**
     * Splits the grid's paths by their first four characters: "http" entries are kept as URLs, and
     * others are read as local files. With no local files the upload starts at once, without
     * compression and without the loading dialog that compressListener shows. Otherwise Luban
     * compresses the files and compressListener continues.
     */
    private void getSelPhoto(){
         // Clearing first keeps a retried submit from sending the same photo twice.
         photoList.clear();
         imageUri.clear();
         imageFile.clear();
         photoList.addAll(imageSelPhotoLayout.getData());
         if (photoList == null || photoList.size() == 0) {
             ToastUtil.showToast("请至少添加一张图片");
             return;
         }
         int selisize = photoList.size();
         for (int i = 0; i < selisize; i++) {
             // 获取前面几个字段
             String http = photoList.get(i).substring(0,4);
             if ("http".equals(http)){
                 imageUri.add(photoList.get(i));
             }else {
                 imageFile.add(new File(photoList.get(i)));
             }
         }
         if(imageFile==null || imageFile.size()==0){
             sendProNow(imageFile);
         }else{
             Luban.compress(this, imageFile)
                     .setMaxSize(300)        // 限制压缩后的图片最大值
                     .putGear(4)  // 设置一个预设值
                     .launch(compressListener); // 开始执行
         }

    }
    /**
     * Asks the server whether this user may publish. Success continues to getSelPhoto, and code
     * "412" also opens saveDialog so the user can keep the form as a draft. Other failures only
     * show the server's message.
     */
    private void checkoutUser() {
         if (StringUtils.isEmpty(userID)||StringUtils.isEmpty(userToken)) {
             return;
         }
         startLoading();
         HttpHelper.getInstance().checkoutSendPro(userID, userToken, new HttpCallBack<AllNetDateNullBean>() {
             @Override
             public void isFail(String code, String errorinfo) {
                 cancelLoading();
                 ToastUtil.showToast(errorinfo);
                 if (code.equals("412")) {
                     saveDialog.show();
                 }
             }
             @Override
             public void isSucceed(AllNetDateNullBean baseBean) {
                 cancelLoading();
                 getSelPhoto();
             }
             @Override
             public void isLogingPast(String code, String errorinfo) {
                 cancelLoading();
                 ToastUtil.showToast(errorinfo);
             }
             @Override
             public void isNoMoreData(String code, String errorinfo) {
                 cancelLoading();
                 ToastUtil.showToast(errorinfo);
             }
         });
    }

    /**
     * Uploads the whole form. The opening time is cut to its first ten characters: for a
     * thirteen-digit millisecond string such as "1234567890123" that leaves "1234567890". On
     * success it shows the server's message for a publish or a draft notice for a save, drops the
     * held data and closes the screen. Each failure branch re-enables cancelling and closes the
     * loading dialog, leaving the form filled for another try.
     */
    private void sendProNow(List<File> fileList) {
        HttpHelper.getInstance().goAddProject(userID, userToken, typeID, title, city001Code, city002Code
                , kaiYeTimeLong.substring(0, 10), count, "1", "9", isChangdi + "", isMoneyTeam + "", userName, userRole, userWall,
                fileList, item_typePro, draftID, imageUri,sendProType,new HttpCallBack<SendProBean>() {
            @Override
            public void isFail(String code, String errorinfo) {
                ToastUtil.showToast(errorinfo);
                if (dialog != null) {
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    cancelLoading();
                }
            }
            @Override
            public void isSucceed(SendProBean coreBean) {
                if (dialog != null) {
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    cancelLoading();
                }
                if (item_typePro.equals("1")) {// 直接提交的
                    if (coreBean.message != null) {
                        ToastUtil.showToast(coreBean.message);
                    }
                } else {
                    ToastUtil.showToast("保存成功，请到我的草稿查看");
                }
                cancelLoading();
                draftID = null;
                // Same clearing as the two back paths, done before finish.
                allDataList = null;
                allData = null;
                allData02 = null;
                cityList = null;
                saveDialog = null;
                userDialog = null;
                finish();
            }
            @Override
            public void isLogingPast(String code, String errorinfo) {
                if (dialog != null) {
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    cancelLoading();
                }
                ToastUtil.showToast(errorinfo);
            }
            @Override
            public void isNoMoreData(String code, String errorinfo) {
                if (dialog != null) {
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    cancelLoading();
                }
                ToastUtil.showToast(errorinfo);
            }
        });
    }
    @Override
    public void goCommitOrDetaleTarg(String value) {
        item_typePro = "2";
        saveDialog.dismiss();
        getSelPhoto();
    }
    /**
     * Fetches the draft named by draftID and hands its data to loadDraftMes. It returns without a
     * request when the login or the draft ID is empty, and a reply without data leaves the form
     * empty.
     */
    public void getDraftMes() {
         if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken) || StringUtils.isEmpty(draftID)) {
             return;
         }
         startLoading();
         HttpHelper.getInstance().goEditDraft(userID, userToken, draftID, new HttpCallBack<MyDraftBean>() {
             @Override
             public void isFail(String code, String errorinfo) {
                 cancelLoading();
                 ToastUtil.showToast(errorinfo);
             }
             @Override
             public void isSucceed(MyDraftBean myDraftBean) {
                 cancelLoading();
                 if (myDraftBean.data != null) {
                     loadDraftMes(myDraftBean.data);
                 }
             }
             @Override
             public void isLogingPast(String code, String errorinfo) {
                 cancelLoading();
                 ToastUtil.showToast(errorinfo);
             }
             @Override
             public void isNoMoreData(String code, String errorinfo) {
                 cancelLoading();
                 ToastUtil.showToast(errorinfo);
             }
         });
    }

    /**
     * Fills the form from a draft, each field only when present. The province and city codes are
     * taken only as a pair, and the address text only when both names exist. Photos replace the
     * grid, and members are added to proUserDataList and the list, with the add row hidden at
     * exactly six. typeID, the two yes/no choices, sendProType and the checkbox are not restored.
     */
    private void loadDraftMes(MyDraftBean.MyDraftData data) {
         if (StringUtils.isNotEmpty(data.title)) {
             sendProEditText.setText(data.title);
         }
         if (StringUtils.isNotEmpty(data.province) && StringUtils.isNotEmpty(data.city)) {
             city001Code = data.province;
             city002Code = data.city;
         }
         if (StringUtils.isNotEmpty(data.province_name) && StringUtils.isNotEmpty(data.city_name)) {
             sendProAddress.setText(data.province_name + data.city_name);
         }
         if (StringUtils.isNotEmpty(data.opening_time)) {
              String times = data.opening_time;
              // opening_time is multiplied by 1000 before formatting; the resulting date text is
              // validated again by getEditStr on submit.
              long l = Long.parseLong(times) * 1000L;
              String timeStr = TimeUtil.getYMDFromMillion(l);
              showProTime.setText(timeStr);
         }
         if (data.photo != null) {
             ArrayList<String> datas = new ArrayList<>();
             datas.addAll(data.photo);
             imageSelPhotoLayout.setData(datas);
         }
         if (data.core != null) {
             addUserList.setVisibility(View.VISIBLE);
             int size = data.core.size();
             if (size == 6) {
                 addUserSelLin.setVisibility(View.GONE);
             }
             proUserDataList.addAll(data.core);
             addUserAdapter.settList(data.core);
         }
         if (StringUtils.isNotEmpty(data.info)) {
             proMessageEdit.setText(data.info);
         }
    }
    @Override
    public void onTopBarLeftClick(View view) {
         allDataList = null;
         allData = null;
         allData02 = null;
         cityList = null;
         saveDialog=null;
         userDialog=null;
         finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }
    // 回退键返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A back key press finishes the screen directly after the same clearing as the top-bar
        // button; other keys go to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {

            allDataList = null;
            allData = null;
            allData02 = null;
            cityList = null;
            saveDialog=null;
            userDialog=null;
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    // 点击变色的

    @SuppressLint("NewApi")
    private void setLinBgStorkOk(LinearLayout mLinearLayout, final ImageView imageView) {
        // Marks a yes/no row as chosen with the selected background and the showimahe002 image;
        // setLinBgStorkNo applies the unselected pair, and onClick always calls both for a pair.
        mLinearLayout.setBackground(getResources().getDrawable(R.drawable.bg_lin_layout002));
        Bitmap bitmap = ImageUtil.readBitMap(this, R.mipmap.showimahe002);
        imageView.setImageBitmap(bitmap);
    }

    @SuppressLint("NewApi")
    private void setLinBgStorkNo(LinearLayout mLinearLayout, final ImageView imageView) {
        mLinearLayout.setBackground(getResources().getDrawable(R.drawable.bg_lin_layout));
        Bitmap bitmap = ImageUtil.readBitMap(this, R.mipmap.showimahe001);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 1 means ticked and 2 means unticked; it starts unticked.
     */
    private int checkSel = 2;
    @Override
    public int getContentViewId() {
        return R.layout.activity_send_pro02;
    }
    @BindView(R.id.proMessageEdit)
    EditText proMessageEdit;

    /**
     * Wheel start positions for the next popup. Confirm resets both to 0, so each opening starts
     * at the first province and its first city.
     */
    private int cityPosition = 0;
    private int provincePosition = 0;
    // 项目类型的选择
    @SuppressLint("NewApi")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
         // Stores the row's trade_id and lets the adapter highlight that row; a null item changes
         // nothing.
         ProjectTypeBean.ProjectTypeData typeData= (ProjectTypeBean.ProjectTypeData) parent.getItemAtPosition(i);
         if(typeData!=null){
             typeID=typeData.trade_id;
             pro02TypeAdapter.setTypeBgChange(i);
         }
    }
    /**
     * Core team members in the order added; getEditStr builds the joined core_name, core_role and
     * core_wall strings from it.
     */
    private List<MyDraftBean.MyDraftCore> proUserDataList;


    @Override
    public void myAddUserInfoMes(String userName, String zhiWei, String qianMing) {
         MyDraftBean.MyDraftCore mes =new MyDraftBean.MyDraftCore();
         mes.core_name=userName;
         mes.core_role=zhiWei;
         mes.core_wall=qianMing;
         proUserDataList.add(mes);
         int size = proUserDataList.size();
         addUserList.setVisibility(View.VISIBLE);
         if(size==6){
             addUserSelLin.setVisibility(View.GONE);
         }
         addUserAdapter.settList(proUserDataList);
    }
    // 核心团队成员信息
    private String userName="";
    /**
     * The "/"-joined values built by getEditStr and sent by sendProNow.
     */
    private String  userRole="";
    private String  userWall="";
    /**
     * Last date picked in the dialog; only the formatted text is read later.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            imageSelPhotoLayout.addMoreData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            imageSelPhotoLayout.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 把结果转发到 EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the photo from the grid only; the upload lists are rebuilt from the grid at
        // submit time.
        imageSelPhotoLayout.removeItem(position);
    }
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview at the tapped photo; its result replaces the grid data in
        // onActivityResult.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, imageSelPhotoLayout.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Only the photo-picker request shows a denial toast.
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }
    // 获取手机权限
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "SocailPhotoFinder");
            int maxCount = imageSelPhotoLayout.getMaxItemCount() - imageSelPhotoLayout.getItemCount();
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, maxCount, null, false), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
        }
    }
    /*
    * 获取项目类型列表
    * */
    private void getType() {
        startLoading();
        HttpHelper.getInstance().getProTypeList(new HttpCallBack<ProjectTypeBean>() {
            @Override
            public void isFail(String code, String errorinfo) {
                cancelLoading();
            }
            @Override
            public void isSucceed(ProjectTypeBean typeBean) {
                if (typeBean.data != null && typeBean.data.size() != 0) {
                    pro02TypeAdapter.settList(typeBean.data);
                }
                cancelLoading();
            }
            @Override
            public void isLogingPast(String code, String errorinfo) {
                cancelLoading();
            }
            @Override
            public void isNoMoreData(String code, String errorinfo) {
                cancelLoading();
            }
        });
    }
    /*
    * 获取所有城市列表
    * */
    private void getCityShowList() {
        startLoading();
        HttpHelper.getInstance().getAllCityShow(new HttpCallBack<AllCityListBean>() {
            @Override
            public void isFail(String code, String errorinfo) {
                cancelLoading();
                ToastUtil.showToast(errorinfo);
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
            public void isLogingPast(String code, String errorinfo) {
                cancelLoading();
                ToastUtil.showToast(errorinfo);
            }
            @Override
            public void isNoMoreData(String code, String errorinfo) {
                cancelLoading();
                ToastUtil.showToast(errorinfo);
            }
        });
    }


    /**
     * Shows a full-screen two-wheel popup for province and city, with both wheels starting at the
     * stored positions. Confirm resolves both adapters' selections to province and city entries
     * and hands them to setCityName. Cancel clears the pending entries, and tapping the popup's
     * outer layout only dismisses it.
     */
    private void initWhileViewData(final List<AllCityListData01> citylist) {
        final View dialogView = View.inflate(this, R.layout.dialog_province_and_city02, null);
        final PopupWindow mPopupWindowsS = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindowsS.setOutsideTouchable(true);
        mPopupWindowsS.update();
        mPopupWindowsS.setTouchable(true);
        mPopupWindowsS.setFocusable(true);
        mPopupWindowsS.showAtLocation(sendProAddress, Gravity.BOTTOM, 0, 0);
        // 设置滚动条
        final WheelView wvProvince = (WheelView) dialogView.findViewById(R.id.wheelView_province);
        final WheelView wvCity = (WheelView) dialogView.findViewById(R.id.wheelView_city);
        allData = citylist.get(provincePosition);
        allData02 = citylist.get(provincePosition).city.get(cityPosition);
        final Raise_CityData02WheelViewAdapter cityAdapter = new Raise_CityData02WheelViewAdapter(this, allData.city);
        wvCity.setViewAdapter(cityAdapter);// 设置城市数据
        wvCity.setCurrentItem(cityPosition);// 设置起始值
        cityAdapter.setSelectPosition(cityPosition);
        allData02 = allData.city.get(cityPosition);
        // 城市滚动时更新选中位置
        wvCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                cityAdapter.setSelectPosition(newValue);
            }
        });
        final Raise_CityDataWheelViewAdapter provinceAdapter = new Raise_CityDataWheelViewAdapter(this, citylist);
        wvProvince.setViewAdapter(provinceAdapter);// 设置省份数据
        wvProvince.setCurrentItem(provincePosition);// 设置起始值
        provinceAdapter.setSelectPosition(provincePosition);
        allData = citylist.get(provincePosition);
        // cityList follows the province wheel, starting from the first province's cities.
        cityList = citylist.get(0).city;
        // 省份滚动时切换城市列表
        wvProvince.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                provinceAdapter.setSelectPosition(newValue);
                // The new province's cities replace the adapter's list, and the city wheel goes
                // back to its first item.
                cityAdapter.setCityList(citylist.get(newValue).city);
                cityList = citylist.get(newValue).city;
                wvCity.setViewAdapter(cityAdapter);
                wvCity.setCurrentItem(0);
            }
        });
        View btnCancel = dialogView.findViewById(R.id.btn_select_city_cancel);
        View btnConfirm = dialogView.findViewById(R.id.btn_select_city_ok);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allData = null;
                allData02 = null;
                mPopupWindowsS.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Read before the reset below; each adapter holds the position its wheel last
                 // reported.
                 cityPosition = cityAdapter.getSelectPosition();
                 provincePosition = provinceAdapter.getSelectPosition();
                 allData = citylist.get(provincePosition);
                 // A province with no cities clears allData02, so setCityName keeps the earlier
                 // codes.
                 if (allData.city != null && !allData.city.isEmpty()) {
                      allData02 = allData.city.get(cityPosition);
                 } else {
                      allData02 = null;
                 }
                 cityPosition = 0;
                 provincePosition = 0;
                 setCityName(allData, allData02);
                 mPopupWindowsS.dismiss();

            }
        });
        View pop_select_city = dialogView.findViewById(R.id.ll_pop);
        pop_select_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowsS.dismiss();
            }
        });

    }
    /**
     * Stores the codes and shows the name pair only when all four values are present. An absent
     * province or city entry shows a retry toast, and any null field leaves the earlier address
     * unchanged.
     */
    private void setCityName(AllCityListData01 pro, AllCityListData02 city) {
        if (pro == null || city == null) {
            ToastUtil.showToast("请重试");
            return;
        }
        if (pro.province_code != null && pro.province_name != null && city.city_code != null && city.city_name != null) {
            city001Code = pro.province_code;
            city002Code = city.city_code;
            sendProAddress.setText(pro.province_name + city.city_name);
        }
    }

}
