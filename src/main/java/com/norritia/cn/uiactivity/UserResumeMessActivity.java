/*
 * Lets a signed-in user fill in and submit the basic part of a resume: name, sex, resume type,
 * education, work years, birth date, city, phone and email. On start it reads the stored user id
 * and token, prefills the form from a MyResumeBasic passed in the intent, and requests the resume
 * types, the work-year options and, only when the application has none cached, the province and
 * city tree. Choices are made in popups whose callbacks write the visible text and, for type and
 * city, the ids kept in tranTypeID, city001Code and city002Code. goCommit then checks every field
 * in order and posts the form only when all pass; on success it notifies observers with code 10
 * and closes the screen.
 */
package com.norritia.cn.uiactivity;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.customview.RelaseSelTitlePop;
import com.norritia.cn.customview.UserSexSelletePop;
import com.norritia.cn.customview.whileview.DateWheelPicker;
import com.norritia.cn.customview.whileview.OnWheelChangedListener;
import com.norritia.cn.customview.whileview.WheelView;
import com.norritia.cn.customview.whileview.adapter.Raise_CityData02WheelViewAdapter;
import com.norritia.cn.customview.whileview.adapter.Raise_CityDataWheelViewAdapter;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.RegularUtil;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllCityListBean;
import com.norritia.cn.uiactivity.entry.AllCityListData01;
import com.norritia.cn.uiactivity.entry.AllCityListData02;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyResumeBasic;
import com.norritia.cn.uiactivity.entry.TaleTypeBena;
import com.norritia.cn.uiactivity.entry.WorkTimeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as listener for the top bar, the sex popup and both RelaseSelTitlePop callbacks, so a
 * single popup instance handles resume type, education and work years, with results coming back
 * through selWorkTime and selShopCityType.
 */
public class UserResumeMessActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, UserSexSelletePop.SelleteSexCallBack, RelaseSelTitlePop.SelWorkTimeCall, RelaseSelTitlePop.SellShopCityTypeCallBack {
    @BindView(R.id.editMesTopBar)
    MyTopBar editMesTopBar;
    @BindView(R.id.userEditName)
    EditText userEditName;
    @BindView(R.id.userSeleteSex)
    TextView userSeleteSex;
    @BindView(R.id.selleteSex)
    LinearLayout selleteSex;
    @BindView(R.id.userSeleteTranTyope)
    TextView userSeleteTranTyope;
    @BindView(R.id.selletTranTyope)
    LinearLayout selletTranTyope;
    @BindView(R.id.userSeleteStudy)
    TextView userSeleteStudy;
    @BindView(R.id.selleteLinStudy)
    LinearLayout selleteLinStudy;
    @BindView(R.id.userSelWorkTime)
    TextView userSelWorkTime;
    @BindView(R.id.selleteWorkTime)
    LinearLayout selleteWorkTime;
    @BindView(R.id.useSellAge)
    TextView useSellAge;
    @BindView(R.id.useSellLinAge)
    LinearLayout useSellLinAge;
    @BindView(R.id.useSellCity)
    TextView useSellCity;
    @BindView(R.id.selleteUserCity)
    LinearLayout selleteUserCity;
    @BindView(R.id.useEditPhone)
    EditText useEditPhone;
    @BindView(R.id.useEditEmail)
    EditText useEditEmail;
    @BindView(R.id.commit_userMes)
    Button commitUserMes;
    /**
     * Existing resume read from the intent extra "UserMessLookGo"; when no extra was sent it is
     * null and the form starts empty.
     */
    private MyResumeBasic resumeBasic;
    private UserSexSelletePop sexSelletePop;
    private RelaseSelTitlePop selTitlePop;
    private String userID, userToken;
    /**
     * Resume types from the network; stays null until that request succeeds with data, and the
     * type click will not open the popup while it is null or empty.
     */
    private List<TaleTypeBena.TaleTypeData> tranType;
    /**
     * Fixed list of six education levels built in beforeInitView; the chosen label itself, not an
     * index, is what gets submitted.
     */
    private List<String> studyList;
    public List<WorkTimeBean.WorkTimeData> allWorkList;
    /**
     * Id submitted as the resume type; set from the prefilled resume or from selShopCityType with
     * type 10, and goCommit refuses to post without it.
     */
    private String tranTypeID;
    /**
     * The current fields hold the date last reported by the wheel; the select fields are copied
     * from them only when OK is tapped and seed the wheel the next time it opens.
     */
    private int currentYear, currentMonth, currentDay, selectYear, selectMonth, selectDay;
    private AllCityListData02 allData02;//二级类别

    private List<AllCityListData02> cityList;
    private List<AllCityListData01> allDataList;//一级类别
    private AllCityListData01 allData;
    private Button btn_city_picker, btn_datapicker;
    /**
     * Wheel positions for the city dialog; the OK handler reads and then resets both to 0, so the
     * dialog always opens on the first province and its first city.
     */
    private int cityPosition = 0;
    private int provincePosition = 0;
    /**
     * Province and city codes submitted with the form; only loadMesUser and setCityName write
     * them, and both must be non-empty for goCommit to continue.
     */
    private String city001Code;
    private String city002Code;

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_resume_mess;
    }

    @Override
    public void beforeInitView() {
        // Id and token are only checked when submitting; if either is empty there, the commit
        // stops with a login prompt.
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
        resumeBasic = getIntent().getParcelableExtra("UserMessLookGo");
        studyList = new ArrayList<>();
        allWorkList = new ArrayList<>();
        studyList.add("中专级以下");
        studyList.add("高中");
        studyList.add("大专");
        studyList.add("本科");
        studyList.add("硕士");
        studyList.add("博士");
        // Both requests start here without waiting for each other; the pickers check their lists
        // at click time and ask the user to retry if a request has not filled them yet.
        getTranTypeList();
        getWork();
        // Reuses the city tree kept by the application; initData fetches it only when this returns
        // null.
        allDataList = MyApp.getApplication().getAllCityList();
    }

    @Override
    public void initData() {
        // Without a resume in the intent every field stays blank until the user picks or types it.
        if (resumeBasic != null) {
            loadMesUser();
        }
        if (allDataList == null) {
            getCityShowList();
        }
        // One RelaseSelTitlePop is shared by the type, education and work-year clicks; each click
        // loads the matching list into it just before showing it.
        selTitlePop = new RelaseSelTitlePop(this);
        selTitlePop.setSelWorkTimeCall(this);
        selTitlePop.setSellShopCityTypeCallBack(this);
        sexSelletePop = new UserSexSelletePop(UserResumeMessActivity.this);
        sexSelletePop.setSelleteSexCallBack(this);
        editMesTopBar.setOnTopBarClickListener(this);

    }

    @OnClick({R.id.selleteSex, R.id.selletTranTyope, R.id.selleteLinStudy, R.id.selleteWorkTime, R.id.useSellLinAge, R.id.commit_userMes, R.id.selleteUserCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selleteSex:
                //选择性别
                sexSelletePop.showPopupWindow(userSeleteSex);
                break;
            case R.id.selletTranTyope:
                //选择简历类型
                if (tranType == null) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                if (tranType.size() == 0) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                selTitlePop.setTranType(tranType);
                selTitlePop.showPopWindow(selletTranTyope);
                break;
            case R.id.selleteLinStudy:
                //选择学历
                selTitlePop.setStudyList(studyList);
                selTitlePop.showPopWindow(selleteLinStudy);
                break;
            case R.id.selleteWorkTime:
                //选择工作年限
                if (allWorkList == null||allWorkList.size()==0) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                selTitlePop.setWorkTime(allWorkList);
                selTitlePop.showPopWindow(selleteWorkTime);
                break;
            case R.id.useSellLinAge:
                showDatePicker(useSellAge);
                break;
            // A null tree means neither the cache nor the request has supplied it yet; a new
            // picker popup is built on every tap once it exists.
            case R.id.selleteUserCity:
                if (allDataList==null){
                    ToastUtil.showToast("请重试");
                    return;
                }
                initWhileViewData(allDataList);
                break;
            case R.id.commit_userMes:
                //提交简历信息
                if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
                    ToastUtil.showToast("请登陆后重试");
                    return;
                } else {
                    goCommit();
                }
                break;

        }

    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    private void loadMesUser() {
        if (StringUtils.isNotEmpty(resumeBasic.name)) {
            userEditName.setText(resumeBasic.name);
        }

        if (StringUtils.isNotEmpty(resumeBasic.sex)) {
            // Only codes "1" and "2" map to a label; any other value leaves sex unselected, so
            // goCommit will ask for it.
            if (resumeBasic.sex.equals("1")) {
                userSeleteSex.setText("男");
            } else if (resumeBasic.sex.equals("2")) {
                userSeleteSex.setText("女");
            }
        }

        // The type id and its name are copied separately, so a resume with an id but no name
        // submits that id while the label stays empty.
        if (StringUtils.isNotEmpty(resumeBasic.rcate_id)) {
            tranTypeID = resumeBasic.rcate_id;
        }

        if (StringUtils.isNotEmpty(resumeBasic.rcate_name)) {
            userSeleteTranTyope.setText(resumeBasic.rcate_name);
        }
        if (StringUtils.isNotEmpty(resumeBasic.education)) {
            userSeleteStudy.setText(resumeBasic.education);
        }
        if (StringUtils.isNotEmpty(resumeBasic.work)) {
            userSelWorkTime.setText(resumeBasic.work);
        }
        if (StringUtils.isNotEmpty(resumeBasic.birth_time)) {
            useSellAge.setText("" + resumeBasic.birth_time);
        }
        // City is prefilled only when all four province and city values are present, which keeps
        // the shown name and the submitted codes in step.
        if (StringUtils.isNotEmpty(resumeBasic.province_name)
                && StringUtils.isNotEmpty(resumeBasic.city_name)
                && StringUtils.isNotEmpty(resumeBasic.province_id)
                && StringUtils.isNotEmpty(resumeBasic.city_id)
                ) {
            useSellCity.setText(resumeBasic.province_name + resumeBasic.city_name);
            city001Code = resumeBasic.province_id;
            city002Code = resumeBasic.city_id;
        }

        // A phone value of "0" is treated as no phone and left blank.
        if (StringUtils.isNotEmpty(resumeBasic.phone) && !"0".equals(resumeBasic.phone)) {
            useEditPhone.setText(resumeBasic.phone);
        }
        if (StringUtils.isNotEmpty(resumeBasic.email)) {
            useEditEmail.setText(resumeBasic.email);
        }

    }

    private void goCommit() {
        // Checks follow the form order and stop at the first failure with a toast, so the user is
        // shown one problem at a time.
        String name = StringUtils.getEditString(userEditName);
        if (StringUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入您的真实姓名");
            return;
        }
        String sex = StringUtils.getTextString(userSeleteSex);
        if (StringUtils.isEmpty(sex)) {
            ToastUtil.showToast("请选择您的性别");
            return;
        }
        if (StringUtils.isEmpty(tranTypeID)) {
            ToastUtil.showToast("请选择简历类型");
            return;
        }
        String study = StringUtils.getTextString(userSeleteStudy);
        if (StringUtils.isEmpty(study)) {
            ToastUtil.showToast("请选择您的最高学历");
            return;
        }
        String workTime = StringUtils.getTextString(userSelWorkTime);
        if (StringUtils.isEmpty(workTime)) {
            ToastUtil.showToast("请选择您的工作年限");
            return;
        }

        String startTime = StringUtils.getTextString(useSellAge);
        if (StringUtils.isEmpty(startTime)) {
            ToastUtil.showToast("请选择您的出生年月");
            return;
        }

        // Rejects a birth date later than now by comparing the value TimeUtil derives from the
        // shown date text with the current time.
        if (TimeUtil.getMillionFromYMD2(startTime) > TimeUtil.getNowTime()) {
            ToastUtil.showToast("出生年月不能大于当前时间");
            return;
        }
        if (StringUtils.isEmpty(city001Code) || StringUtils.isEmpty(city002Code)) {
            ToastUtil.showToast("请选择所在城市");
            return;
        }
        String phone = StringUtils.getEditString(useEditPhone);
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入您的联系电话");
            return;
        }
        if (!RegularUtil.isPhone(phone)) {
            ToastUtil.showToast("请输入正确的手机号码");
            return;
        }
        String email = StringUtils.getEditString(useEditEmail);
        if (StringUtils.isEmpty(email)) {
            ToastUtil.showToast("请输入您的邮箱地址");
            return;
        }
        if (!RegularUtil.checkEmail(email)) {
            ToastUtil.showToast("请输入正确的邮箱地址");
            return;
        }
        // Sex goes out as "1" for 男 and "2" otherwise; the text is non-empty at this point, so any
        // label other than 男 becomes "2".
        goCommitUserMes(name, sex.equals("男") ? "1" : "2", study, workTime, startTime, phone, email);
    }

    private void goCommitUserMes(String name, String sex, String study, String workTime, String startTime, String phone, String email) {
        // The loading dialog is made non-cancelable so back cannot dismiss it while the request
        // runs; the success path makes it cancelable again before closing.
        startLoading();
        dialog.setCancelable(false);
        HttpHelper.getInstance().goCommitMes(userID, userToken, name, sex, study, workTime, startTime, phone, email, city001Code, city002Code, tranTypeID, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
                cancelLoading();
            }

            @Override
            public void isSucceed(AllNetDateNullBean bean) {
                // Broadcasts code 10 to observers registered with ObserverManager before this
                // screen finishes.
                ObserverManager.getInstance().notifyObserverComm(10);
                dialog.setCancelable(true);
                cancelLoading();
                ToastUtil.showToast("完善成功");
                finish();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                ToastUtil.showToast(msg);
                cancelLoading();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                ToastUtil.showToast(msg);
                cancelLoading();
            }
        });

    }

    /**
     * The popup result is kept only as display text; goCommit turns it back into a code when
     * submitting.
     */
    @Override
    public void selUserSex(String text) {
        userSeleteSex.setText(text);
    }

    /**
     * Refills allWorkList in place; a response with null data keeps the earlier contents, and each
     * of the four outcomes ends the loading dialog.
     */
    private void getWork() {
        startLoading();
        HttpHelper.getInstance().getWorkTimeList(new HttpCallBack<WorkTimeBean>() {

            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
                cancelLoading();
            }

            @Override
            public void isSucceed(WorkTimeBean bean) {
                if (bean.data != null) {
                    allWorkList.clear();
                    allWorkList.addAll(bean.data);
                }
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
            }
        });
    }

    /**
     * Only the display text is kept; that text, not an id, is what goCommit submits as work years.
     */
    @Override
    public void selWorkTime(WorkTimeBean.WorkTimeData allWorkListBean) {
        userSelWorkTime.setText(allWorkListBean.time);
    }

    /**
     * Type 10 marks a resume-type pick, which also carries its id; any other type is taken as an
     * education pick and only its text is kept.
     */
    @Override
    public void selShopCityType(int type, String workId, String text) {
        if (type == 10) {
            tranTypeID = workId;
            userSeleteTranTyope.setText(text);
        } else {
            userSeleteStudy.setText(text);
        }

    }

    /**
     * Runs without a loading dialog and ignores every failure; tranType then stays null and the
     * type picker keeps asking the user to retry.
     */
    private void getTranTypeList() {
        HttpHelper.getInstance().getTalemType(new HttpCallBack<TaleTypeBena>() {
            @Override
            public void isSucceed(TaleTypeBena bena) {
                if (bena.data != null) {
                    tranType = bena.data;
                }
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

    /**
     * Stores the tree both in the field and in the application, so a later beforeInitView finds it
     * cached and skips this request.
     */
    private void getCityShowList() {
        startLoading();
        HttpHelper.getInstance().getAllCityShow(new HttpCallBack<AllCityListBean>() {
            @Override
            public void isSucceed(AllCityListBean bena) {
                if (bena.data != null) {
                    allDataList = bena.data;
                    MyApp.getApplication().setAllCityList(bena.data);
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
     * Shows a full-screen wheel date picker and writes the confirmed date into the given view in
     * the form yyyy年MM月dd日.
     */
    protected void showDatePicker(final TextView editText) {
        final View dialogView = View.inflate(this, R.layout.dialog_datepicker, null);
        final PopupWindow popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(editText, Gravity.BOTTOM, 0, 0);
        DateWheelPicker datePicker = (DateWheelPicker) dialogView.findViewById(R.id.datepicker_layout);

        Button btnSure = (Button) dialogView.findViewById(R.id.datepicker_btsure);
        Button btnCancel = (Button) dialogView.findViewById(R.id.datepicker_btcancel);

        // Each wheel change is only recorded in the current fields; the view is not touched until
        // OK is tapped.
        final DateWheelPicker.OnChangeListener listener = new DateWheelPicker.OnChangeListener() {

            @Override
            public void onChange(int year, int month, int day, int ageYear) {
                currentYear = year;
                currentMonth = month;
                currentDay = day;
            }
        };
        datePicker.setOnChangeListener(listener);
        // Opens on the last confirmed date held in the select fields.
        datePicker.setDefaultDate(selectYear, selectMonth, selectDay);

        btnSure.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                selectYear = currentYear;
                selectMonth = currentMonth;
                selectDay = currentDay;

                // The four branches zero-pad month and day below 10; for example year 1990, month
                // 3, day 12 gives 1990年03月12日, and month 11, day 5 gives 1990年11月05日.
                if (selectMonth < 10 && selectDay < 10) {
                    editText.setText(selectYear + "年0" + selectMonth + "月0" + selectDay + "日");
                } else if (selectMonth >= 10 && selectDay < 10) {
                    editText.setText(selectYear + "年" + selectMonth + "月0" + selectDay + "日");
                } else if (selectMonth < 10 && selectDay >= 10) {
                    editText.setText(selectYear + "年0" + selectMonth + "月" + selectDay + "日");
                } else {
                    editText.setText(selectYear + "年" + selectMonth + "月" + selectDay + "日");
                }

                popupWindow.dismiss();
            }
        });

        btnCancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Tapping the ll_pop container also closes the popup and leaves the shown date unchanged.
        dialogView.findViewById(R.id.ll_pop).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows a two-wheel province and city picker over the given tree; the city wheel's list is
     * swapped each time the province wheel moves, and OK hands the pick to setCityName.
     */
    private void initWhileViewData(final List<AllCityListData01> citylist) {

        final View dialogView = View.inflate(this, R.layout.dialog_province_and_city02, null);
        final PopupWindow popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(selleteUserCity, Gravity.BOTTOM, 0, 0);

        final WheelView wheelView_province = (WheelView) dialogView.findViewById(R.id.wheelView_province);
        final WheelView wheelView_city = (WheelView) dialogView.findViewById(R.id.wheelView_city);

        // Both positions are 0 whenever this runs, so this is the first province and its first
        // city.
        final AllCityListData01 province = citylist.get(provincePosition);
        final AllCityListData02 city = province.city.get(cityPosition);

        //city
        final Raise_CityData02WheelViewAdapter cityWheelViewAdapter = new Raise_CityData02WheelViewAdapter(UserResumeMessActivity.this,
                province.city);
        wheelView_city.setViewAdapter(cityWheelViewAdapter);
        wheelView_city.setCurrentItem(cityPosition);
        // The adapter's selection is kept in step with the wheel by the listener below, and the OK
        // handler reads the pick from the adapters rather than from the wheels.
        cityWheelViewAdapter.setSelectPosition(cityPosition);

        allData02 = province.city.get(cityPosition);

        wheelView_city.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                cityWheelViewAdapter.setSelectPosition(newValue);
            }
        });

        //province
        final Raise_CityDataWheelViewAdapter proviceWheelViewAdapter = new Raise_CityDataWheelViewAdapter(UserResumeMessActivity.this,
                citylist);
        wheelView_province.setViewAdapter(proviceWheelViewAdapter);
        wheelView_province.setCurrentItem(provincePosition);
        proviceWheelViewAdapter.setSelectPosition(provincePosition);

        allData = province;
        cityList = citylist.get(0).city;

        // Moving the province loads that province's cities into the same city adapter, rebinds it
        // and scrolls the city wheel back to its first entry.
        wheelView_province.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                proviceWheelViewAdapter.setSelectPosition(newValue);
                cityWheelViewAdapter.setCityList(citylist.get(newValue).city);
                cityList = citylist.get(newValue).city;
                wheelView_city.setViewAdapter(cityWheelViewAdapter);
                wheelView_city.setCurrentItem(0);
            }
        });

        dialogView.findViewById(R.id.btn_select_city_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel drops both pending picks; city001Code and city002Code keep whatever they
                // held before.
                allData = null;
                allData02 = null;
                popupWindow.dismiss();
            }
        });

        dialogView.findViewById(R.id.btn_select_city_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions come from the adapters' selections, which the two changing listeners
                // keep current.
                cityPosition = cityWheelViewAdapter.getSelectPosition();
                provincePosition = proviceWheelViewAdapter.getSelectPosition();

                allData = citylist.get(provincePosition);
                // allData02 is replaced only when the chosen province has cities. Otherwise it
                // is cleared, and setCityName keeps the earlier city.
                if (allData.city != null && !allData.city.isEmpty()) {
                    allData02 = allData.city.get(cityPosition);
                } else {
                    allData02 = null;
                }

                // Reset so the next opening starts again at the top of both wheels.
                cityPosition = 0;
                provincePosition = 0;
                setCityName(allData, allData02);
                popupWindow.dismiss();

            }
        });

        dialogView.findViewById(R.id.ll_pop).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Applies a province and city pick: if either is null it asks the user to retry and keeps the
     * earlier codes; if all four codes and names are present it stores both codes and shows the
     * province name followed by the city name; otherwise nothing changes.
     */
    private void setCityName(AllCityListData01 allData, AllCityListData02 allData02) {
        if (allData == null || allData02 == null) {
            ToastUtil.showToast("请重试");
        } else {
            if (allData.province_code != null
                    && allData.province_name != null
                    && allData02.city_code != null
                    && allData02.city_name != null ) {

                city001Code = allData.province_code;
                city002Code = allData02.city_code;
                useSellCity.setText(allData.province_name + allData02.city_name);
            }
        }
    }

}
