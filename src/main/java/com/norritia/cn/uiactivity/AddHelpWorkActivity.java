/*
 * Lets a signed-in user pick a target position, a province-and-city pair and an expected wage,
 * then submits them in one request. Position and wage options are fetched over HTTP into two lists
 * and offered in a RelaseSelTitlePop, whose callback writes the chosen name into the matching
 * TextView. The city comes from a two-wheel PopupWindow fed by a province list cached on MyApp or
 * fetched on demand. An intent extra, when present, pre-fills the three fields and the province
 * and city codes. Submission checks the stored user id and token, the two texts and both codes
 * before posting, then notifies observers and closes the screen.
 */
package com.norritia.cn.uiactivity;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllCityListBean;
import com.norritia.cn.uiactivity.entry.AllCityListData01;
import com.norritia.cn.uiactivity.entry.AllCityListData02;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.HelpMoneyBean;
import com.norritia.cn.uiactivity.entry.HelpWorkBean;
import com.norritia.cn.uiactivity.entry.HelpWorkData;
import com.norritia.cn.uiactivity.entry.MyResumeWant;

import java.util.ArrayList;
import java.util.List;

public class AddHelpWorkActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener,
        RelaseSelTitlePop.SellShopCityTypeCallBack {
    @BindView(R.id.addHelpWorkTopBar)
    MyTopBar addHelpWorkTopBar;
    @BindView(R.id.useOccupationText)
    TextView useOccupationText;
    @BindView(R.id.useOccupation)
    LinearLayout useOccupation;
    @BindView(R.id.useOccupationCity)
    TextView useOccupationCity;
    @BindView(R.id.useOccupation02)
    LinearLayout useOccupation02;
    @BindView(R.id.useOccupationMoeny)
    TextView useOccupationMoeny;
    @BindView(R.id.useOccupation03)
    LinearLayout useOccupation03;
    @BindView(R.id.commit_userHelpWork)
    Button commitUserHelpWork;
    /**
     * Position options, filled asynchronously by getHelpWorkListNow; empty until the response
     * arrives, and set to null when the user leaves through the top bar's left button.
     */
    public List<HelpWorkData> helpWorkList = null;
    /**
     * Wage options, filled the same way by getHelpMoneyListNow and cleared on the same back path.
     */
    public List<HelpWorkData> helpMoneyList = null;

    private List<AllCityListData01> allDataList;
    private RelaseSelTitlePop selTitlePop;
    private String userID, userToken;  //用户id  token
    private MyResumeWant wantWorkHelp;  //意向职位帮助
    /**
     * Province and city codes sent on submit; they are set only by loadHelpWork or setCityName,
     * and both must be non-empty for commitHelpWork to send anything.
     */
    private String city001Code, city002Code;

    @Override
    public void beforeInitView() {
        // Null when the extra is absent, in which case initData skips the pre-fill and every field
        // starts blank.
        wantWorkHelp = getIntent().getParcelableExtra("GoAddHelpWorkActivity");
        helpWorkList = new ArrayList<>();
        helpMoneyList = new ArrayList<>();
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
        // Both option requests start here without a loading indicator, so the lists can still be
        // empty when the user first taps a row.
        getHelpWorkListNow();
        getHelpMoneyListNow();
        // A null cache means the province tree has not been fetched yet; initData and the city row
        // both react to null by requesting it.
        allDataList = MyApp.getApplication().getAllCityList();
    }

    @Override
    public void initData() {
        addHelpWorkTopBar.setOnTopBarClickListener(this);
        if (null == allDataList) {
            getCityShowList();
        }
        if (null != wantWorkHelp) {
            loadHelpWork();
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_add_help_work;
    }

    @OnClick({R.id.useOccupation, R.id.useOccupation02, R.id.useOccupation03, R.id.commit_userHelpWork})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.useOccupation:
                // A tap before the options response arrives, or after a response with no data,
                // sees size 0 and only shows a toast.
                if (helpWorkList.size() == 0) {
                    ToastUtil.showToast("暂无相关信息");
                } else {
                    // A fresh popup is built on each tap; type 1 makes selShopCityType route the
                    // chosen name to the position text.
                    selTitlePop = null;
                    selTitlePop = new RelaseSelTitlePop(this);
                    selTitlePop.setSellShopCityTypeCallBack(this);
                    selTitlePop.setHelpWorkOrMoney(1, helpWorkList);
                    selTitlePop.showPopWindow(useOccupation);
                }
                break;
            case R.id.useOccupation02:
                // Still null when the earlier fetch failed or returned no data, so this tap starts
                // another fetch and the user must tap again once it finishes.
                if (null == allDataList) {
                    ToastUtil.showToast("请重试");
                    getCityShowList();
                } else {
                    //弹出城市选择
                    initWhileViewData(allDataList);
                }
                break;
            case R.id.useOccupation03:
                //期望薪资
                if (helpMoneyList.size() == 0) {
                    ToastUtil.showToast("暂无相关信息");
                } else {
                    selTitlePop = null;
                    selTitlePop = new RelaseSelTitlePop(this);
                    selTitlePop.setSellShopCityTypeCallBack(this);
                    // Type 2 routes the chosen name to the wage text instead.
                    selTitlePop.setHelpWorkOrMoney(2, helpMoneyList);
                    selTitlePop.showPopWindow(useOccupation03);
                }
                break;
            case R.id.commit_userHelpWork:
                //提交
                commitHelpWork();
                break;
        }
    }

    /**
     * Each field is copied only when its values are non-empty; the city needs all four province
     * and city ids and names, otherwise the codes stay null and the user must pick a city before
     * submitting.
     */
    private void loadHelpWork() {
        if (StringUtils.isNotEmpty(wantWorkHelp.want_duty)) {
            useOccupationText.setText(wantWorkHelp.want_duty);
        }
        if (StringUtils.isNotEmpty(wantWorkHelp.want_province_id) && StringUtils.isNotEmpty(wantWorkHelp.want_city_id)
                && StringUtils.isNotEmpty(wantWorkHelp.want_province_name) && StringUtils.isNotEmpty(wantWorkHelp.want_city_name)) {
            city001Code = wantWorkHelp.want_province_id;
            city002Code = wantWorkHelp.want_city_id;
            useOccupationCity.setText(wantWorkHelp.want_province_name + wantWorkHelp.want_city_name);
        }
        if (StringUtils.isNotEmpty(wantWorkHelp.want_wages)){
            useOccupationMoeny.setText(wantWorkHelp.want_wages);
        }
    }

    @Override
    public void onTopBarLeftClick(View v) {
        // With the lists nulled, a late reply to either option request skips its addAll because of
        // the null checks in the callbacks.
        helpWorkList = null;
        helpMoneyList = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    /**
     * Checks run in the order login, position, city codes, wage; the first failure shows a toast
     * and returns, so nothing is sent.
     */
    private void commitHelpWork() {
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            ToastUtil.showToast("请登陆后重试");
            return;
        }
        // Reads the displayed text, so a pre-filled value and a value chosen from the popup both
        // satisfy this check.
        String zhiwei = StringUtils.getTextString(useOccupationText);
        if (StringUtils.isEmpty(zhiwei)) {
            ToastUtil.showToast("请选择您的目标职位");
            return;
        }
        if (StringUtils.isEmpty(city001Code) || StringUtils.isEmpty(city002Code)) {
            ToastUtil.showToast("请选择您的目标城市");
            return;
        }
        String wages = StringUtils.getTextString(useOccupationMoeny);
        if (StringUtils.isEmpty(wages)) {
            ToastUtil.showToast("请选择您的期望薪资");
            return;
        }
        goCommitNow(zhiwei, wages);
    }

    //网路请求
    private void goCommitNow(String zhiwei, String wages) {
        startLoading();
        // The codes come from the fields, not from the city label, so only a pair set by
        // loadHelpWork or setCityName is sent.
        HttpHelper.getInstance().commitHelpWork(userID, userToken, zhiwei, city001Code, city002Code, wages, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String reqCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(AllNetDateNullBean data) {
                ToastUtil.showToast("操作成功");
                // Observers are notified with code 15 before the screen closes.
                ObserverManager.getInstance().notifyObserverComm(15);
                AddHelpWorkActivity.this.finish();
                cancelLoading();
            }

            @Override
            public void isLogingPast(String loginCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String reqCode, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }

    //获取类型接口
    private void getHelpWorkListNow() {
        HttpHelper.getInstance().getHelpWorkList(new HttpCallBack<HelpWorkBean>() {
            @Override
            public void isFail(String reqCode, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(HelpWorkBean data) {
                // The list check covers the back button having nulled helpWorkList while the
                // request was in flight; a null data list leaves the options empty.
                if (null != data.data && null != helpWorkList) {
                    helpWorkList.addAll(data.data);
                }
            }

            @Override
            public void isLogingPast(String loginCode, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String reqCode, String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private void getHelpMoneyListNow() {
        HttpHelper.getInstance().getHelpMoneyList(new HttpCallBack<HelpMoneyBean>() {
            @Override
            public void isFail(String reqCode, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(HelpMoneyBean data) {
                // Same guards as the position list: a nulled helpMoneyList or missing data leaves
                // nothing to add.
                if (null != data.data && null != helpMoneyList) {
                    helpMoneyList.addAll(data.data);
                }
            }

            @Override
            public void isLogingPast(String loginCode, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String reqCode, String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    public void selShopCityType(int type, String code, String name) {
        if (StringUtils.isEmpty(name)) return;
        switch (type) {
            case 1:
                //职位
                useOccupationText.setText(name);
                break;
            case 2:
                //薪资
                useOccupationMoeny.setText(name);
                break;
        }
    }

    //==================================显示城市列表
    private void getCityShowList() {
        startLoading();
        HttpHelper.getInstance().getAllCityShow(new HttpCallBack<AllCityListBean>() {
            @Override
            public void isFail(String reqCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(AllCityListBean data) {
                // The result goes both to this screen and to the application cache, so a later
                // opening of the screen skips the request; null data keeps allDataList null and
                // the city row retries.
                if (null != data.data) {
                    allDataList = data.data;
                    MyApp.getApplication().setAllCityList(data.data);
                }
                cancelLoading();
            }

            @Override
            public void isLogingPast(String loginCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String reqCode, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }

    //==================以下是城市显示列表================
    private List<AllCityListData02> cityList;

    //初始化城市选择弹窗
    private void initWhileViewData(final List<AllCityListData01> citylist) {
        // Builds a full-screen popup anchored at the bottom, with a province wheel and a dependent
        // city wheel.
        View view = View.inflate(this, R.layout.dialog_province_and_city02, null);
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(useOccupationCity, Gravity.BOTTOM, 0, 0);

        WheelView provinceWheelView = (WheelView) view.findViewById(R.id.wheelView_province);
        final WheelView cityWheelView = (WheelView) view.findViewById(R.id.wheelView_city);
        // provincePosition and cityPosition are 0 whenever this runs, because the OK handler
        // resets them right after reading them. The wheels therefore open on the first province
        // and its first city, which requires citylist and that province's city list to be
        // non-empty.
        AllCityListData01 allCityListData01 = citylist.get(provincePosition);
        AllCityListData02 allCityListData02 = allCityListData01.city.get(cityPosition);
        final Raise_CityData02WheelViewAdapter cityWheelViewAdapter = new Raise_CityData02WheelViewAdapter(this,
                allCityListData01.city);
        cityWheelView.setViewAdapter(cityWheelViewAdapter);

        cityWheelView.setCurrentItem(cityPosition);
        cityWheelViewAdapter.setSelectPosition(cityPosition);
        allData02 = allCityListData01.city.get(cityPosition);
        cityWheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                cityWheelViewAdapter.setSelectPosition(newValue);
            }
        });

        final Raise_CityDataWheelViewAdapter provinceWheelViewAdapter = new
                Raise_CityDataWheelViewAdapter(this, citylist);
        provinceWheelView.setViewAdapter(provinceWheelViewAdapter);

        provinceWheelView.setCurrentItem(provincePosition);
        provinceWheelViewAdapter.setSelectPosition(provincePosition);
        allData = allCityListData01;
        cityList = citylist.get(0).city;

        // Switching province swaps the city adapter's list and moves the city wheel back to index
        // 0, so the city read on OK always belongs to the province on screen.
        provinceWheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                provinceWheelViewAdapter.setSelectPosition(newValue);
                cityWheelViewAdapter.setCityList(citylist.get(newValue).city);
                cityList = citylist.get(newValue).city;
                cityWheelView.setViewAdapter(cityWheelViewAdapter);
                cityWheelView.setCurrentItem(0);
            }
        });

        view.findViewById(R.id.btn_select_city_cancel).setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel discards the pending pair but leaves the stored codes and the
                        // city label unchanged.
                        allData = null;
                        allData02 = null;
                        popupWindow.dismiss();
                    }
                });
        view.findViewById(R.id.btn_select_city_ok).setOnClickListener(new View.OnClickListener
                () {
            @Override
            public void onClick(View v) {
                // Positions are read from the adapters, which follow the wheels through the change
                // listeners above.
                cityPosition = cityWheelViewAdapter.getSelectPosition();
                provincePosition = provinceWheelViewAdapter.getSelectPosition();
                allData = citylist.get(provincePosition);
                // A province with no cities yields a null allData02, which setCityName rejects
                // with a retry toast.
                if (null != allData.city && !allData.city.isEmpty()) {
                    allData02 = allData.city.get(cityPosition);
                } else {
                    allData02 = null;
                }
                // Reset so the next popup opens on the first province and city again.
                cityPosition = 0;
                provincePosition = 0;
                setCityName(allData, allData02);
                popupWindow.dismiss();
            }
        });
        // Tapping the outer layout closes the popup without changing the selection.
        view.findViewById(R.id.ll_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private AllCityListData01 allData;
    private AllCityListData02 allData02;
    /**
     * Read when the popup opens and written only in the OK handler, which sets them back to 0
     * before it returns.
     */
    private int cityPosition = 0;
    private int provincePosition = 0;

    /**
     * Example: the user confirms a province whose city list is empty, so citydata02 is null, a
     * toast appears and the codes keep their previous values. Missing codes or names return
     * silently.
     */
    private void setCityName(AllCityListData01 citydata01, AllCityListData02 citydata02) {
        if (null == citydata01 || null == citydata02) {
            ToastUtil.showToast("请重试");
            return;
        }
        if (null == citydata01.province_code || null == citydata01.province_name ||
                null == citydata02.city_code || null == citydata02.city_name) return;
        city001Code = citydata01.province_code;
        city002Code = citydata02.city_code;
        // The label is the province name followed by the city name with no separator, the same
        // format loadHelpWork uses.
        useOccupationCity.setText(citydata01.province_name + citydata02.city_name);
    }
}
