/*
 * Screen for entering or editing one education record (school, major, education level, start and
 * end dates) and submitting it to the server. beforeInitView reads the optional record passed in
 * the launch intent and the stored user id and token. initData then wires the top bar and the
 * level popup, and pre-fills the form when a record was passed. Clicking the level row opens the
 * popup, and clicking either date row opens a shared wheel-date popup that writes its formatted
 * result into that row's text. The submit button runs validation before the network call, and on
 * success the screen notifies observers with code 13, shows a toast and closes.
 */
package com.norritia.cn.uiactivity;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.norritia.cn.customview.whileview.DateWheelPicker;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyResumeTeach;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户提交学历
 */
public class UserStudyActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener ,RelaseSelTitlePop.SellShopCityTypeCallBack{

    @BindView(R.id.ediSyudyTopBar)
    MyTopBar ediSyudyTopBar;
    @BindView(R.id.userSchoolName)
    EditText userSchoolName;
    @BindView(R.id.userSeleteSchool)
    TextView userSeleteSchool;
    @BindView(R.id.selleteLinSchool)
    LinearLayout selleteLinSchool;
    @BindView(R.id.userSeleteOldTime)
    TextView userSeleteOldTime;
    @BindView(R.id.selleteLinOldTime)
    LinearLayout selleteLinOldTime;
    @BindView(R.id.commit_userStudy)
    Button commitUserStudy;
    @BindView(R.id.userMajorlName)
    EditText userMajorlName;

    @BindView(R.id.userSeleteNewTime)
    TextView userSeleteNewTime;
    @BindView(R.id.selleteLinNewTime)
    LinearLayout selleteLinNewTime;
    /**
     * Popup listing the education levels. It is created once in initData, and its choice comes
     * back through selShopCityType.
     */
    private RelaseSelTitlePop selTitlePop;

    /**
     * The six education levels offered in the level popup. They are filled in beforeInitView, so
     * the list exists before any click can hand it to the popup.
     */
    private List<String> studyList;


    private Button btn_city_picker;
    /**
     * Date last reported by the wheel's change listener. It only becomes the shown value when the
     * confirm button copies it.
     */
    private int currentYear,currentMonth,currentDay;//当前年月日
    private Button btn_datapicker;
    /**
     * Last confirmed date. The start and end pickers share it, so each picker opens preset to
     * whatever was confirmed most recently in either one.
     */
    private int selectYear,selectMonth,selectDay;//选中的年月日
    private String userID,userToken;

    /**
     * Record to edit, or null for a new entry. When it is null, loadEditStudy is skipped.
     */
    private MyResumeTeach teachResu;
    @Override
    public int getContentViewId() {
        return R.layout.activity_user_study;
    }

    @Override
    public void beforeInitView() {
        teachResu=getIntent().getParcelableExtra("GoLookUserStudyActivity");

        // Both values are checked before submitting, and if either is empty submission stops with
        // a login prompt.
        userID= SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken=SharePrefreceHelper.getInstence(this).getString("userToken");
        studyList=new ArrayList<>();
        studyList.add("中专及以下");
        studyList.add("高中");
        studyList.add("大专");
        studyList.add("本科");
        studyList.add("硕士");
        studyList.add("博士");
    }

    @Override
    public void initData() {
        ediSyudyTopBar.setOnTopBarClickListener(this);
        selTitlePop=new RelaseSelTitlePop(this);
        selTitlePop.setSellShopCityTypeCallBack(this);
        if(teachResu!=null){
            loadEditStudy();
        }
    }

    @OnClick({R.id.selleteLinSchool, R.id.selleteLinNewTime, R.id.selleteLinOldTime, R.id.commit_userStudy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selleteLinSchool:
                // The list is handed to the popup on every open, right before the popup is shown
                // anchored to the level row.
                selTitlePop.setStudyList(studyList);
                selTitlePop.showPopWindow(selleteLinSchool);
                break;
            case R.id.selleteLinNewTime:
                showDatePicker(userSeleteNewTime);
                break;
            case R.id.selleteLinOldTime:
                showDatePicker(userSeleteOldTime);
                break;
            case R.id.commit_userStudy:
                goCoomitYesOrNo();
                break;
        }
    }
    /**
     * Copies each non-empty field of the passed record into the form and leaves empty ones blank,
     * so validation still catches them.
     */
    private void loadEditStudy(){
        if(StringUtils.isNotEmpty(teachResu.school)){
            userSchoolName.setText(teachResu.school);
        }
        if(StringUtils.isNotEmpty(teachResu.major)){
            userMajorlName.setText(teachResu.major);
        }
        if(StringUtils.isNotEmpty(teachResu.education_leave)){
            userSeleteSchool.setText(teachResu.education_leave);
        }
        if(StringUtils.isNotEmpty(teachResu.leave_time)){
            // The period is stored as start and end joined by '-', the same shape goCoomitYesOrNo
            // sends. The chosen date text contains no '-', so a well-formed value splits into
            // exactly two parts, and any other count leaves both date rows empty.
            String time[]=teachResu.leave_time.split("-");
            if(time.length==2){
                userSeleteNewTime.setText(time[0]);
                userSeleteOldTime.setText(time[1]);
            }
        }
    }
    /**
     * Popup callback: only the display name is used, and it is written into the level text that
     * validation later reads.
     */
    @Override
    public void selShopCityType(int positon, String oneData, String mName) {
        userSeleteSchool.setText(mName);
    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {
    }
    /**
     * Checks run in order and stop at the first failure with a single toast: login, school, major,
     * level, start date, end date, then the date rules.
     */
    private void goCoomitYesOrNo(){
        if(StringUtils.isEmpty(userID)||StringUtils.isEmpty(userToken)){
            ToastUtil.showToast("请登陆后重试");
            return;
        }
        String school= StringUtils.getEditString(userSchoolName);
        if(StringUtils.isEmpty(school)){
            ToastUtil.showToast("请输入毕业院校名称");
            return;
        }
        String major=StringUtils.getEditString(userMajorlName);
        if(StringUtils.isEmpty(major)){
            ToastUtil.showToast("请输入所学专业名称");
            return;
        }
        String studyOne=StringUtils.getTextString(userSeleteSchool);
        if(StringUtils.isEmpty(studyOne)){
            ToastUtil.showToast("请选择您的学历");
            return;
        }

        String stTime=StringUtils.getTextString(userSeleteNewTime);
        if(StringUtils.isEmpty(stTime)){
            ToastUtil.showToast("请选择您的入学时间");
            return;
        }

        String outTime=StringUtils.getTextString(userSeleteOldTime);
        if(StringUtils.isEmpty(outTime)){
            ToastUtil.showToast("请选择您的毕业时间");
            return;
        }
        // Both dates are parsed from the displayed text. A start later than now, later than the
        // end, or equal to the end blocks submission; for example, picking the same day in both
        // rows gives equal millisecond values and hits the same-day message.
        long nowTime= TimeUtil.getNowTime();
        long startTime=TimeUtil.getMillionFromYMD2(stTime);
        long overTime=TimeUtil.getMillionFromYMD2(outTime);
        if(startTime > nowTime) {
            ToastUtil.showToast("入学时间不能大于当前时间");
            return;
        }else if(startTime > overTime){
            ToastUtil.showToast("入学时间不能大于毕业时间");
            return;
        }else if(startTime == overTime){
            ToastUtil.showToast("入学时间与毕业时间不能为同一天");
            return;
        }else{
            // The two dates are sent as one string with start first, e.g. 'X-Y' where X and Y are
            // the two displayed texts.
            goCoomitNow(school,major,stTime+"-"+outTime,studyOne);
        }
    }

    /**
     * 提交服务器
     * @param school
     * @param major
     * @param idTime
     * @param study
     */
    private void goCoomitNow(String school,String major,String idTime,String study){
        // Every one of the four callback paths dismisses the loading indicator. The three
        // non-success paths show the server's message and keep the screen open.
        startLoading();
        HttpHelper.getInstance().commitUserStudy(userID, userToken, school, major, idTime, study, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String errNo, String errMsg) {
                cancelLoading();
                ToastUtil.showToast(errMsg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean allBean) {
                cancelLoading();
                // Code 13 is broadcast to every registered observer before this screen finishes.
                ObserverManager.getInstance().notifyObserverComm(13);
                ToastUtil.showToast("操作成功");
                finish();
            }

            @Override
            public void isLogingPast(String errNo, String errMsg) {
                cancelLoading();
                ToastUtil.showToast(errMsg);
            }

            @Override
            public void isNoMoreData(String errNo, String errMsg) {
                cancelLoading();
                ToastUtil.showToast(errMsg);
            }
        });
    }

    /**
     * Shows a full-screen popup with a date wheel at the bottom and writes the confirmed date into
     * selectTime. Nothing is written on cancel or on a click on the ll_pop view.
     */
    protected void showDatePicker(final  TextView selectTime) {
        // 加载布局
        View outerView = LayoutInflater.from(this).inflate(
                R.layout.dialog_datepicker, null);
        // 创建PopupWindow窗口，并设置宽高，获得弹窗对象
        final  PopupWindow pop = new PopupWindow(outerView,  ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
        // 点击别的地方让窗口消失
        pop.setOutsideTouchable( true );
        pop.update();
        pop.setTouchable( true );
        pop.setFocusable(true);
        // 让窗口在底部显示
        pop.showAtLocation(selectTime, Gravity.BOTTOM, 0, 0);
        DateWheelPicker wheelPicker = (DateWheelPicker)outerView.findViewById(R.id.datepicker_layout);
        Button btSure = (Button)outerView.findViewById(R.id.datepicker_btsure);
        Button btCancel = (Button)outerView.findViewById(R.id.datepicker_btcancel);
        // The listener only records the wheel position. The shared fields are overwritten each
        // time the wheel moves, whichever row opened the picker.
        wheelPicker.setOnChangeListener(new DateWheelPicker.OnChangeListener() {

            @Override
            public void onChange(int year, int month, int day, int dayOfWeek) {
                currentYear = year;
                currentMonth = month;
                currentDay = day;
            }
        });

        // Presets the wheel with the last confirmed date, which both date rows share.
        wheelPicker.setDefaultDate(selectYear, selectMonth, selectDay);
        btSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectYear = currentYear;
                selectMonth = currentMonth;
                selectDay = currentDay;
                String text=null;
                // Month and day are zero-padded to two digits independently. Month 3 and day 15
                // give '年03月15日' after the year, and month 11 and day 5 give '年11月05日'.
                if (selectMonth<10&&selectDay<10) {
                    text = selectYear + "年0" + selectMonth + "月0" + selectDay + "日";
                }else if(selectMonth>=10&&selectDay<10){
                    text = selectYear+"年"+selectMonth+"月0"+selectDay+"日";
                }else if(selectMonth<10&&selectDay>=10){
                    text=selectYear+"年0"+selectMonth+"月"+selectDay+"日";
                }else{
                    text=selectYear+"年"+selectMonth+"月"+selectDay+"日";
                }
                selectTime.setText(text);
                pop.dismiss();
            }
        });

        btCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // Clicking the ll_pop view dismisses the popup just like cancel, leaving the text
        // unchanged.
        outerView.findViewById(R.id.ll_pop).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }
}
