/*
 * Collects a date range and a text entry for one project and submits them as a funding-trend
 * record. beforeInitView reads the project id from the intent extra and the user id and token from
 * shared preferences. Two text views each open a date picker and show the picked day as
 * zero-padded year-month-day text. The commit button checks the ids; goAddMoney then checks the
 * inputs, turns both dates into timestamps and passes them to commitMoneyMes. On success that
 * opens MoneyTrendActivity and closes this screen.
 */
package com.norritia.cn.uiactivity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;

import java.util.Calendar;

/**
 * Acts as its own top-bar listener. Only the left button does anything: it closes the screen.
 */
public class AddMoneyTrendActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {

    @BindView(R.id.addmoneyTrendTop)
    MyTopBar addmoneyTrendTop;
    @BindView(R.id.startTime01)
    TextView startTime01;
    @BindView(R.id.startTime02)
    TextView startTime02;
    @BindView(R.id.addMoneyMesEdit)
    EditText addMoneyMesEdit;
    @BindView(R.id.addMoneyMesCommit)
    Button addMoneyMesCommit;
    //项目id
    private String proID;
    /**
     * Read once in beforeInitView. They are checked at commit time, so a missing login blocks the
     * request but not the form.
     */
    private String userID, userTok;
    /**
     * Hold the raw values the DatePicker reports, so the month is zero-based (January is 0).
     */
    private int stYear, stMonth, stDay;
    private int endYear, endMonth, endDay;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_money_trend;
    }

    @Override
    public void beforeInitView() {
        // Gives null when the extra is absent. The commit branch of onViewClicked checks this with
        // StringUtils.isEmpty before any request.
        proID = getIntent().getStringExtra("AddMoneyMessageProid");
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userTok = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        addmoneyTrendTop.setOnTopBarClickListener(this);
    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    @OnClick({R.id.startTime01, R.id.startTime02, R.id.addMoneyMesCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startTime01:
                // Each dialog opens on the current day, not on the date picked before.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        stYear = year;
                        stMonth = month;
                        stDay = dayOfMonth;
                        // Adds 1 to the month because DatePicker counts months from 0, and pads
                        // single digits. For example, month 2 and day 5 give "-03-05" after the
                        // year.
                        startTime01.setText(stYear + "-" + (stMonth + 1 < 10 ? "0" + (stMonth + 1) : stMonth + 1) + "-" + (stDay < 10 ? "0" + stDay : stDay));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.startTime02:
                Calendar calendar2 = Calendar.getInstance();
                DatePickerDialog dialog2 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        endYear = year;
                        endMonth = month;
                        endDay = dayOfMonth;
                        // Uses the same format as the start date, because goAddMoney reads this
                        // text back and parses it with TimeUtil.getMillionFromYMD.
                        startTime02.setText(endYear + "-" + (endMonth + 1 < 10 ? "0" + (endMonth + 1) : endMonth + 1) + "-" + (endDay < 10 ? "0" + endDay : endDay));
                    }
                }, calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));
                dialog2.show();
                break;
            case R.id.addMoneyMesCommit:
                // Only the ids are checked here. The form fields are checked in goAddMoney, so the
                // user sees the ids message first.
                if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTok) || StringUtils.isEmpty(proID)) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                goAddMoney();
                break;
        }
    }

    //提交动向的方法
    private void goAddMoney() {
        // The dates are read back from the displayed text, not from the stored year, month and day
        // fields. An unpicked date therefore shows up as empty text.
        String trendStar = StringUtils.getTextString(startTime01);
        String trendEnd = StringUtils.getTextString(startTime02);
        String trendContent = StringUtils.getEditString(addMoneyMesEdit);
        // The checks run in order: content, then start date, then end date. Only the first failing
        // check shows a toast.
        if (StringUtils.isEmpty(trendContent)) {
            ToastUtil.showToast("请填写资金动向内容");
            return;
        }
        if (StringUtils.isEmpty(trendStar)) {
            ToastUtil.showToast("请选择起始日期");
            return;
        }
        if (StringUtils.isEmpty(trendEnd)) {
            ToastUtil.showToast("请选择截止日期");
            return;
        }
        long dateSt = TimeUtil.getMillionFromYMD(trendStar);
        long dateEn = TimeUtil.getMillionFromYMD(trendEnd);
        // Equal start and end dates pass. Only a start after the end is rejected.
        if (dateSt > dateEn) {
            ToastUtil.showToast("结束日期不能小于起始日期");
            return;
        }
        String starTime = dateSt + "";
        String stopTime = dateEn + "";
        //真实时间戳
        String strToStar = starTime.substring(0, 10);
        String strToStop = stopTime.substring(0, 10);
        commitMoneyMes(strToStar, strToStop, trendContent);
    }

    //提交资金动向的方法
    private void commitMoneyMes(String timeStr, String timeEnd, String content) {
        // The loading indicator opens here. The three error callbacks close it, while the success
        // path finishes the activity instead.
        startLoading();
        HttpHelper.getInstance().addMoneyMessage(userID, userTok, proID, timeStr, timeEnd, content, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(AllNetDateNullBean date) {
                ToastUtil.showToast("提交成功");
                // Opens the trend list before finish, so pressing back does not return to the
                // submitted form.
                IntentUtils.openActivity(AddMoneyTrendActivity.this, MoneyTrendActivity.class);
                finish();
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
}
