/*
 * Shows platform-wide totals and today's figures on one screen. initData hooks up the top bar's
 * back action and asks HttpHelper for the statistics. On success, the payload's data object goes
 * to loadData, which writes each string into its bound TextView. Every other callback only toasts
 * the server message. The @BindView fields are filled by PlatformDataActivity_ViewBinding, so
 * binding has to happen before initData reads platFromDetailsTop. onDestroy cancels OkGo requests
 * tagged with this activity.
 */
package com.norritia.cn.uiactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.LanzhongDataBean;
import com.lzy.okgo.OkGo;

public class PlatformDataActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener{

    @BindView(R.id.platFromDetailsTop)
    MyTopBar platFromDetailsTop;
    @BindView(R.id.toDayAllMoneyNum)
    TextView toDayAllMoneyNum;
    @BindView(R.id.toDayAllMenberNum)
    TextView toDayAllMenberNum;
    @BindView(R.id.toDayAllProjectNum)
    TextView toDayAllProjectNum;
    @BindView(R.id.todayAllMoney)
    TextView todayAllMoney;
    @BindView(R.id.view_line03)
    View viewLine03;
    @BindView(R.id.todayAllMenb)
    TextView todayAllMenb;
    @BindView(R.id.todayOkPro)
    TextView todayOkPro;
    @BindView(R.id.todayUpLinPro)
    TextView todayUpLinPro;
    @BindView(R.id.pingtaiAllMoney)
    TextView pingtaiAllMoney;
    @BindView(R.id.touzirenNum)
    TextView touzirenNum;
    @BindView(R.id.touzirenProNum)
    TextView touzirenProNum;
    @BindView(R.id.loveProNum)
    TextView loveProNum;

    @Override
    public void beforeInitView() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_platform_data;
    }

    @Override
    public void initData() {
        platFromDetailsTop.setOnTopBarClickListener(this);
        // Only isSucceed changes the screen; the login-expired, failure and no-more-data callbacks
        // each just show msg, so the views keep their layout contents.
        HttpHelper.getInstance().getDataAllShow(new HttpCallBack<LanzhongDataBean>() {
            @Override
            public void isLogingPast(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(LanzhongDataBean dataBean) {
                // A response without a data object is ignored and nothing on screen is touched.
                if(dataBean.getData() != null){
                   loadData(dataBean.getData());
                }
            }

            @Override
            public void isFail(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                ToastUtil.showToast(msg);
            }
        });

    }

    /**
     * Each statistic is copied as text with no parsing or rounding, so a day_money of "1200.5" is
     * shown exactly as "1200.5". When StringUtils.isNotEmpty rejects a value, a placeholder is
     * written instead: "0.00" for the money fields and "0" for most counts. For example, an empty
     * man_num shows "0".
     */
    private void loadData(LanzhongDataBean.DataPalt data) {
        if(StringUtils.isNotEmpty(data.getService_money()))
        pingtaiAllMoney.setText(data.getService_money());
        else pingtaiAllMoney.setText("0.00");

        if(StringUtils.isNotEmpty(data.getDay_money()))
        toDayAllMoneyNum.setText(data.getDay_money());
        else toDayAllMoneyNum.setText("0.00");

        if(StringUtils.isNotEmpty(data.getDay_man_num()))
        toDayAllMenberNum.setText(data.getDay_man_num());
        else toDayAllMenberNum.setText("0");

        // Unlike the other counts, this one is set to an empty string when day_novel is empty.
        if(StringUtils.isNotEmpty(data.getDay_novel()))
        toDayAllProjectNum.setText(data.getDay_novel());
        else toDayAllProjectNum.setText("");

        if(StringUtils.isNotEmpty(data.getMoney()))
        todayAllMoney.setText(data.getMoney());
        else todayAllMoney.setText("0.00");

        if(StringUtils.isNotEmpty(data.getMan_num()))
        todayAllMenb.setText(data.getMan_num());
        else todayAllMenb.setText("0");

        if(StringUtils.isNotEmpty(data.getItem_num())){
            todayUpLinPro.setText(data.getItem_num());
        }
        else todayUpLinPro.setText("0");

        if(StringUtils.isNotEmpty(data.getItem_finish_num()))
        todayOkPro.setText(data.getItem_finish_num());
        else todayOkPro.setText("0");

        if(StringUtils.isNotEmpty(data.getInput_num()))
        touzirenNum.setText(data.getInput_num());
        else touzirenNum.setText("0");

        if(StringUtils.isNotEmpty(data.getInput_item_num()))
        touzirenProNum.setText(data.getInput_item_num());
        else touzirenProNum.setText("0");

        if(StringUtils.isNotEmpty(data.getConcur_item_num()))
        loveProNum.setText(data.getConcur_item_num());
        else loveProNum.setText("0");
    }

    /**
     * The back arrow closes the screen; the right-hand button has no action.
     */
    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any OkGo requests still tagged with this activity once it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
