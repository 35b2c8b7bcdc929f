/*
 * Screen for adding or editing one work-experience entry with company, position, start and end
 * dates and work content. When the intent carries a MyResumeLive under "GoMyResumeLiveLook", the
 * form is prefilled and the top bar's right button, which deletes, is shown; otherwise that button
 * is hidden. Submitting checks the fields in a fixed order and stops at the first failure with a
 * toast, then posts through HttpHelper using the entry's live id, or "0" for a new entry. Deleting
 * asks for confirmation first. A successful save or delete notifies observers with code 12 and
 * closes the screen.
 */
package com.norritia.cn.uiactivity;

import android.view.Gravity;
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
import com.norritia.cn.customview.NiftyDialogBuilder;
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
import com.norritia.cn.uiactivity.entry.MyResumeLive;

public class ChangWorkListActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {


    @BindView(R.id.changworkListTopBar)
    MyTopBar changworkListTopBar;
    @BindView(R.id.userworkName02)
    EditText userworkName02;
    @BindView(R.id.useSellworkS)
    TextView useSellworkS;
    @BindView(R.id.useSellworkE)
    TextView useSellworkE;
    @BindView(R.id.editWorkCount)
    EditText editWorkCount;
    @BindView(R.id.userworkName01)
    EditText userworkName01;
    @BindView(R.id.commit_addwork)
    Button commitAddwork;
    private Button btn_datapicker, btn_city_picker;
    /**
     * Read from shared preferences; if either is empty, both commit and delete stop before any
     * request.
     */
    private String userID , userToken;
    /**
     * Set only when an existing entry with a live id is being edited; null means the commit
     * creates a new entry.
     */
    private String live_idComit;

    private MyResumeLive resumeLive;
    /**
     * current* hold the wheel's latest values from onChange, and select* hold the last confirmed
     * date. select* is shared by both date fields, so the end picker opens on whatever date was
     * confirmed last, even a start date.
     */
    private int currentYear, currentMonth, currentDay;
    private int selectYear;
    private int selectMonth;
    private int selectDay;
    @BindView(R.id.useSellLinworkS)
    LinearLayout useSellLinworkS;
    @BindView(R.id.useSellLinworkE)
    LinearLayout useSellLinworkE;

    @Override
    public void beforeInitView() {
        // Null when the screen is opened to add an entry; initData relies on this having been read
        // first.
        resumeLive = getIntent().getParcelableExtra("GoMyResumeLiveLook");
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        changworkListTopBar.setOnTopBarClickListener(this);
        if (resumeLive == null) {
            // No delete button for a new entry, since there is no live id to delete.
            changworkListTopBar.setHeidRight();
        } else {
            changworkListTopBar.setVisibleRight();
            loadEditData();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_chang_work_list;
    }

    @OnClick({R.id.useSellLinworkS, R.id.useSellLinworkE, R.id.commit_addwork})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_addwork:
                goCommitWork();
                break;
            case R.id.useSellLinworkS:
                showDatePicker(useSellworkS);
                break;
            case R.id.useSellLinworkE:
                showDatePicker(useSellworkE);
                break;
        }
    }

    private void loadEditData() {
        if (StringUtils.isNotEmpty(resumeLive.company_name)) {
            userworkName01.setText(resumeLive.company_name);
        }
        if (StringUtils.isNotEmpty(resumeLive.career_name)) {
            userworkName02.setText(resumeLive.career_name);
        }


        if (StringUtils.isNotEmpty(resumeLive.work_time)) {
            // work_time is stored as "start-end", the same join that goCommitWork builds. Only an
            // exact two-part split fills the date fields; for example "2015年03月01日-2018年06月30日"
            // gives both, and any other count leaves both empty.
            String[] strings = resumeLive.work_time.split("-");
            if (strings.length == 2) {
                useSellworkS.setText(strings[0]);
                useSellworkE.setText(strings[1]);
            }
        }
        if (StringUtils.isNotEmpty(resumeLive.work_content)) {
            editWorkCount.setText(resumeLive.work_content);
        }
        if (StringUtils.isNotEmpty(resumeLive.live_id)) {
            // Keeping the id makes the later commit update this entry instead of adding one.
            live_idComit = resumeLive.live_id;
        }
    }


    private void goCommitWork() {
        // Checks run in order: login, company, position, start date, end date, date rules,
        // content. Only the first failure is shown.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请登录后重试");
            return;
        }
        String comPanyName = StringUtils.getEditString(userworkName01);
        if (StringUtils.isEmpty(comPanyName)) {
            ToastUtil.showToast("请输入公司名称");
            return;
        }
        String comPanyLs = StringUtils.getEditString(userworkName02);
        if (StringUtils.isEmpty(comPanyLs)) {
            ToastUtil.showToast("请输入职位名称");
            return;
        }
        String comPanyWorkS = StringUtils.getTextString(useSellworkS);
        if (StringUtils.isEmpty(comPanyWorkS)) {
            ToastUtil.showToast("请选择您的入职时间");
            return;
        }
        String comPanyWorkE = StringUtils.getTextString(useSellworkE);
        if (StringUtils.isEmpty(comPanyWorkE)) {
            ToastUtil.showToast("请选择您的离职时间");
            return;
        }
        // Both dates are turned into millisecond values with TimeUtil.getMillionFromYMD2, then
        // compared against now and against each other.
        long timeNow = TimeUtil.getNowTime();
        long timeS = TimeUtil.getMillionFromYMD2(comPanyWorkS);
        long timeE = TimeUtil.getMillionFromYMD2(comPanyWorkE);
        if (timeS > timeNow) {
            ToastUtil.showToast("入职时间不能大于当前时间");
            return;
        }
        if (timeE > timeNow) {
            ToastUtil.showToast("离职时间不能大于当前时间");
            return;
        }
        if (timeS > timeE) {
            ToastUtil.showToast("入职时间不能大于离职时间");
            return;
        }
        // Equal start and end values are rejected even though start is not after end.
        if (timeS == timeE) {
            ToastUtil.showToast("入职时间不能为同一天");
            return;
        }
        // getTextString is called here on an EditText, where the name fields above use
        // getEditString.
        String comPanyZhiGong = StringUtils.getTextString(editWorkCount);
        if (StringUtils.isEmpty(comPanyZhiGong)) {
            ToastUtil.showToast("请输入工作内容");
            return;
        }
        // The dates are joined with "-" so that loadEditData can split them back apart.
        goCommitWorkList(comPanyName, comPanyLs, comPanyWorkS + "-" + comPanyWorkE, comPanyZhiGong);
    }

    private void goCommitWorkList(String companyName, String careerName,
                                  String timeS, String workContent) {
        String liveId;
        // "0" is sent as the live id when there is no existing entry.
        if (StringUtils.isNotEmpty(live_idComit)) {
            liveId = live_idComit;
        } else {
            liveId = "0";
        }
        // Each of the four callback branches calls cancelLoading, so the loading indicator is
        // always paired with a result.
        startLoading();
        HttpHelper.getInstance().goCommitWorkList(userID, userToken,
                liveId, companyName, careerName, timeS, workContent, new HttpCallBack<AllNetDateNullBean>() {
                    @Override
                    public void isFail(String code, String message) {
                        cancelLoading();
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void isSucceed(AllNetDateNullBean allNetDateNullBean) {
                        cancelLoading();
                        // Uses the same code as deleteMyWork, and fires before finish closes the
                        // screen.
                        ObserverManager.getInstance().notifyObserverComm(12);
                        finish();
                        ToastUtil.showToast("操作成功");
                    }

                    @Override
                    public void isLogingPast(String code, String message) {
                        cancelLoading();
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void isNoMoreData(String code, String message) {
                        cancelLoading();
                        ToastUtil.showToast(message);
                    }
                });
    }


    @Override
    public void onTopBarRightClick(View view) {
        // Returns silently, unlike goCommitWork, which shows a login toast.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            return;
        }
        // This guard is what lets deleteMyWork read resumeLive.live_id without checking it again.
        if (resumeLive == null || resumeLive.live_id == null) {
            return;
        }
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder
                .getInstance(this);
        dialogBuilder
                .withTitle("删除提示")
                .withMessage("确定要删除此工作经历吗？")
                .withButton1Text("取消")
                .withButton2Text("确定")
                .withDuration(700)
                .isCancelableOnTouchOutside(true)
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                    }
                }).setButton2Click(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request starts before the dialog is dismissed; its result arrives later
                // through the callback.
                deleteMyWork();
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    private void deleteMyWork() {
        startLoading();
        // No null check here; it relies on onTopBarRightClick having confirmed that resumeLive and
        // its live_id exist.
        HttpHelper.getInstance().goDeleteWork(userID, userToken, resumeLive.live_id, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(AllNetDateNullBean allNetDateNullBean) {
                // On success, cancelLoading runs after finish, the reverse of the order in
                // goCommitWorkList.
                ToastUtil.showToast("删除成功");
                ObserverManager.getInstance().notifyObserverComm(12);
                ChangWorkListActivity.this.finish();
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });
    }


    /**
     * Shows a full-screen popup with a date wheel. Only the confirm button writes a date into the
     * given TextView, while cancel and a tap on ll_pop close it without saving.
     */
    protected void showDatePicker(final TextView view) {
        View contentView = View.inflate(this, R.layout.dialog_datepicker, null);
        final PopupWindow datepickerPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        datepickerPopupWindow.setOutsideTouchable(true);
        datepickerPopupWindow.update();
        datepickerPopupWindow.setTouchable(true);
        datepickerPopupWindow.setFocusable(true);
        datepickerPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        DateWheelPicker dp = (DateWheelPicker) contentView.findViewById(R.id.datepicker_layout);
        Button datepicker_btsure = (Button) contentView.findViewById(R.id.datepicker_btsure);
        Button datepicker_btcancel = (Button) contentView.findViewById(R.id.datepicker_btcancel);

        // Spinning the wheel only updates current*; select* and the TextView change only on
        // confirm.
        dp.setOnChangeListener(new DateWheelPicker.OnChangeListener() {

            @Override
            public void onChange(int year, int month, int day, int weekDayOfMonth) {
                currentYear = year;
                currentMonth = month;
                currentDay = day;
            }
        });
        // Opens on the last confirmed date. Before any confirmation the select* fields still hold
        // the int default 0, and DateWheelPicker decides how to show that.
        dp.setDefaultDate(selectYear,selectMonth, selectDay);
        datepicker_btsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectYear = currentYear;
                selectMonth = currentMonth;
                selectDay = currentDay;
                String strTime;
                // The four branches cover each mix of one- and two-digit month and day and
                // zero-pad only the single digits. For example, 2016/3/7 gives "2016年03月07日" and
                // 2016/11/25 gives "2016年11月25日".
                if (selectMonth<10&&selectDay<10){
                    strTime = selectYear + "年0" + selectMonth + "月0" + selectDay + "日";
                }else if(selectMonth>=10&&selectDay<10){
                    strTime = selectYear + "年" + selectMonth + "月0" + selectDay + "日";
                }else if(selectMonth<10&&selectDay>=10){
                    strTime = selectYear + "年0" + selectMonth + "月" + selectDay + "日";
                }else {
                    strTime = selectYear + "年" + selectMonth + "月" + selectDay + "日";
                }
                view.setText(strTime);
                datepickerPopupWindow.dismiss();
            }
        });
        datepicker_btcancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                datepickerPopupWindow.dismiss();
            }
        });
        // A tap on the ll_pop area closes the popup like cancel, leaving the TextView unchanged.
        contentView.findViewById(R.id.ll_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datepickerPopupWindow.dismiss();
            }
        });
    }

}
