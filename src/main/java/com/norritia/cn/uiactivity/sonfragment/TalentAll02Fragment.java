/*
 * Shows a paged list of resumes under a header that holds a two-column banner grid and a
 * horizontal category strip, filtered by province, city and category. beforeInitView reads login
 * values and takes the city list from the application cache, or fetches it. initData wires the
 * views and requests banners and categories; the category response then triggers the first resume
 * request. Every list request reads the shared fields provinceCode, cityCode, taleID and pageNoe
 * and appends to dataAll. Pull-to-refresh, a category tap and a city pick each reset pageNoe to 1
 * and clear dataAll before requesting again, while load-more moves to the next page.
 */
package com.norritia.cn.uiactivity.sonfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.CitySelTitlePop;
import com.norritia.cn.customview.MyGridViewHeaght;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.ChenLoginActivity;
import com.norritia.cn.uiactivity.GoodsDetailsVerActivity;
import com.norritia.cn.uiactivity.MyApp;
import com.norritia.cn.uiactivity.MyResumeActivity;
import com.norritia.cn.uiactivity.PreviewMyResActivity;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.TrainingActivity;
import com.norritia.cn.uiactivity.WebViewActivity;
import com.norritia.cn.uiactivity.adapter.TalentAll02HeadAdapter;
import com.norritia.cn.uiactivity.adapter.TalentAll02MainAdapter;
import com.norritia.cn.uiactivity.adapter.TalentAll02RecyAdapter;
import com.norritia.cn.uiactivity.entry.AllCityListBean;
import com.norritia.cn.uiactivity.entry.AllCityListData01;
import com.norritia.cn.uiactivity.entry.BannerAllBean;
import com.norritia.cn.uiactivity.entry.TaleFragBean;
import com.norritia.cn.uiactivity.entry.TaleTypeBena;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is itself the listener for the banner grid (the AdapterView onItemClick), the city
 * picker callback, refresh, load-more and category-strip taps; resume rows get their own anonymous
 * listener in initData.
 */
public class TalentAll02Fragment extends BaseFragment implements AdapterView.OnItemClickListener, CitySelTitlePop.SellCityNameCallBack, OnRefreshListener, OnLoadmoreListener, BaseRecyclerViewAdapter.OnItemClickListener<TaleTypeBena.TaleTypeData> {


    @BindView(R.id.cityProText)
    TextView cityProText;
    @BindView(R.id.menberRecycle)
    ListView menberRecycle;
    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;
    private View status_height;
    private TalentAll02HeadAdapter headAdapter;
    private CitySelTitlePop selTitlePop;
    private View headView;
    private MyGridViewHeaght headMenerImages;
    private LinearLayoutManager layoutManager;
    private RecyclerView headTypeStrRecyle;
    private List<TaleTypeBena.TaleTypeData> typeList;
    private TalentAll02RecyAdapter all02RecyAdapter;
    private TalentAll02MainAdapter all02MainAdapter;
    private List<AllCityListData01> allCityList;
    /**
     * Stays 0 until onViewClicked has appended its extra picker entry, then 1, so the entry is
     * added only once.
     */
    private int isOKadd;
    /**
     * These province and city codes go with every list request until goSellCityNet replaces them.
     */
    private String provinceCode = "2486";
    private String cityCode = "2487";
    /**
     * An empty value sends no category filter; onItemClick sets it from the category strip.
     */
    private String taleID = "";
    private String userID;
    private String userToken;
    private String isHelp;

    @Override
    protected int getResource() {
        return R.layout.fragment_talent_all02;
    }

    @Override
    protected void beforeInitView() {
        // Login values are read here; the resume-row click reads them again at click time.
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        dataAll = new ArrayList<>();
        typeList = new ArrayList<>();
        // A null cached list means the cities are not loaded yet; getCityShowList fetches them and
        // stores them back in the application.
        allCityList = MyApp.getApplication().getAllCityList();
        if (allCityList == null) {
            getCityShowList();
        }
    }

    @Override
    protected void initData() {
        status_height = rootView.findViewById(R.id.status_height);
        if (status_height != null) {
            // The status_height view is optional in the layout, hence the null check before sizing
            // it to getStatus().
            status_height.getLayoutParams().height = getStatus();
        }

        selTitlePop = new CitySelTitlePop(getActivity());
        selTitlePop.setSellCityNameCallBack(this);

        refreshview.setOnRefreshListener(this);
        refreshview.setOnLoadmoreListener(this);

        // The header is inflated with no parent and added to the ListView before setAdapter, the
        // order older ListView versions require.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_talent_layout, null);

        headMenerImages = (MyGridViewHeaght) headView.findViewById(R.id.headMenerImages);

        headTypeStrRecyle = (RecyclerView) headView.findViewById(R.id.headTypeStrRecyle);

        headMenerImages.setNumColumns(2);

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headTypeStrRecyle.setLayoutManager(layoutManager);

        headAdapter = new TalentAll02HeadAdapter(getActivity());
        headMenerImages.setAdapter(headAdapter);
        headMenerImages.setOnItemClickListener(this);

        all02RecyAdapter = new TalentAll02RecyAdapter(getActivity());
        all02RecyAdapter.setOnItemClickListener(this);

        headTypeStrRecyle.setAdapter(all02RecyAdapter);

        menberRecycle.addHeaderView(headView);
        all02MainAdapter = new TalentAll02MainAdapter(getActivity());
        menberRecycle.setAdapter(all02MainAdapter);

        menberRecycle.setFocusable(false);
        headTypeStrRecyle.setFocusable(false);

        // Banners and categories are requested here, but the resume list is not: getTaleTypeList's
        // success starts it, so the strip already holds its "全部" entry.
        getBannerList();
        getTaleTypeList();


        // Login values are read again on each tap, so a login made after the fragment was created
        // counts; without both values the login screen opens instead.
        menberRecycle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
                userToken = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
                if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
                    IntentUtils.openActivity(getActivity(), ChenLoginActivity.class);
                    return;
                }
                // The header takes position 0, and getItemAtPosition accounts for it, so data rows
                // map onto dataAll.
                TaleFragBean.TaleFragData fragData = (TaleFragBean.TaleFragData) parent.getItemAtPosition(position);
                // the header view row carries no data
                if (fragData == null) {
                    return;
                }
                // A preview opens only when the flag is exactly "1"; a null or any other value
                // shows the same toast.
                isHelp = SharePrefreceHelper.getInstence(getActivity()).getString("is_help_otherPeple");
                if (isHelp != null) {
                    if ("1".equals(isHelp)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("GoLookPreviewMyResActivity", fragData.resume_id);
                        IntentUtils.openActivity(getActivity(), PreviewMyResActivity.class, bundle);
                    } else {
                        ToastUtil.showToast("您还未支持过项目，暂无法查看简历");
                    }
                } else {
                    ToastUtil.showToast("您还未支持过项目，暂无法查看简历");
                }

            }
        });

    }

    /**
     * pageNoe is the 1-based page sent as a string with each list request; dataAll collects every
     * loaded page and is the list the main adapter shows.
     */
    private int pageNoe = 1;
    public List<TaleFragBean.TaleFragData> dataAll;

    @OnClick(R.id.cityProText)
    public void onViewClicked() {
        // The list is still null while getCityShowList is pending or after it failed or returned
        // no data.
        if (allCityList == null) {
            ToastUtil.showToast("请重试");
            return;
        }
        // Appends a "不限" choice with province code "1010" to the picker's list on the first open
        // only; to a copy, so the application's cached list that other pickers show stays as it is.
        if (isOKadd == 0) {
            allCityList = new ArrayList<>(allCityList);
            AllCityListData01 data = new AllCityListData01();
            data.province_name = "不限";
            data.province_code = "1010";
            allCityList.add(data);
            isOKadd = 1;
        }
        // The list is handed to the popup on every open.
        selTitlePop.selCityList(allCityList);
        selTitlePop.showPopWindow(cityProText);

    }

    /**
     * Sends "4" to the banner request and replaces the header grid's list on success; the other
     * outcomes only stop the refresh indicator, and after a successful refresh the list request
     * stops it.
     */
    private void getBannerList() {
        HttpHelper.getInstance().getBannerAll("4", new HttpCallBack<BannerAllBean>() {
            @Override
            public void isFail(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshview);
            }

            @Override
            public void isSucceed(BannerAllBean bean) {
                if (bean.data != null) {
                    headAdapter.settList(bean.data);
                }
            }

            @Override
            public void isLogingPast(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshview);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshview);
            }
        });
    }


    /**
     * Dispatches on the banner's type: "1" opens the web view by banner id, "2" goods details, "3"
     * project details (both only with a non-empty z_id), "4" the web view with the banner's url,
     * "5" training, and "7" the resume screen when logged in; "6" and any other value do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        BannerAllBean.BannerAllData bannerAllData = (BannerAllBean.BannerAllData) parent.getItemAtPosition(position);
        if (bannerAllData == null) {
            return;
        }
        if (bannerAllData.type != null) {
            switch (bannerAllData.type) {
                case "1":
                    Bundle bundle = new Bundle();
                    bundle.putString("banner_id", bannerAllData.banner_id);
                    bundle.putString("Webview", "Banner");
                    IntentUtils.openActivity(getActivity(), WebViewActivity.class, bundle);
                    break;
                case "2":
                    if (StringUtils.isNotEmpty(bannerAllData.z_id)) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("goodsId", bannerAllData.z_id);
                        IntentUtils.openActivity(getActivity(), GoodsDetailsVerActivity.class, bundle1);
                    }
                    break;
                case "3":
                    if (StringUtils.isNotEmpty(bannerAllData.z_id)) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("LookProjectID", bannerAllData.z_id);
                        IntentUtils.openActivity(getActivity(), ProjectDetails02Activity.class, bundle3);
                    }
                    break;
                case "4":
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("LookOtherUrl", bannerAllData.url);
                    bundle2.putString("Webview", "otherUrl");
                    IntentUtils.openActivity(getActivity(), WebViewActivity.class, bundle2);
                    break;
                case "5":
                    IntentUtils.openActivity(getActivity(), TrainingActivity.class);
                    break;
                case "7":
                    // Login is read from preferences here, not from the userID and userToken
                    // fields.
                    if (StringUtils.isNotEmpty(SharePrefreceHelper.getInstence(getActivity()).getString("userToken")) && StringUtils.isNotEmpty(SharePrefreceHelper.getInstence(getActivity()).getString("userUid"))) {
                        IntentUtils.openActivity(getActivity(), MyResumeActivity.class);
                    } else {
                        ToastUtil.showToast("请先登录");
                    }
                    break;
                case "6":
                    break;
            }
        }

    }

    /**
     * Builds the category strip: a synthetic first entry "全部" with an empty id and sellete 1, then
     * the server's entries. For example, 3 categories from the server give 4 entries with index 0
     * marked. Then it requests the first resume page.
     */
    private void getTaleTypeList() {
        HttpHelper.getInstance().getTalemType(new HttpCallBack<TaleTypeBena>() {
            @Override
            public void isFail(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshview);
            }

            @Override
            public void isSucceed(TaleTypeBena bena) {
                // Clearing first keeps a repeated response from adding a second "全部" entry and
                // duplicate categories.
                typeList.clear();
                TaleTypeBena.TaleTypeData taleTypeData = new TaleTypeBena.TaleTypeData();
                taleTypeData.rcate_id = "";
                taleTypeData.rcate_name = "全部";
                taleTypeData.sellete = 1;
                typeList.add(taleTypeData);
                if (bena.data != null && bena.data.size() != 0) {
                    typeList.addAll(bena.data);
                }
                all02RecyAdapter.settList(typeList);
                all02RecyAdapter.notifyDataSetChanged();
                getTalAllList();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshview);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshview);
            }
        });
    }

    /**
     * Marks the tapped strip entry, then picks the filter by name, so any entry named "全部" clears
     * the category filter.
     */
    @Override
    public void onItemClick(int position, TaleTypeBena.TaleTypeData data) {
        all02RecyAdapter.setTextColdeFor(position);
        if (data.rcate_name.equals("全部")) {
            taleID = "";
        } else {
            taleID = data.rcate_id;
        }

        // Page and list are reset first because getTalAllList appends; otherwise the new
        // category's rows would follow the old ones.
        pageNoe = 1;
        dataAll.clear();
        all02MainAdapter.settList(dataAll);
        all02RecyAdapter.notifyDataSetChanged();

        getTalAllList();
    }

    /**
     * Requests one page with the current province, city, category and page number and appends it
     * to dataAll, so callers clear dataAll for a fresh listing. On failure or no more data the
     * page goes back by one if above 1: at page 3 with no more data, pageNoe returns to 2 and the
     * next pull-up asks for page 3 again.
     */
    private void getTalAllList() {

        HttpHelper.getInstance().getTalemAll(provinceCode, cityCode, taleID, pageNoe + "", new HttpCallBack<TaleFragBean>() {
            @Override
            public void isFail(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshview);
                if (pageNoe > 1) {
                    pageNoe--;
                }
                ToastUtil.showCenterToast(msg);
            }

            @Override
            public void isSucceed(TaleFragBean bean) {
                HttpHelper.getInstance().stopRefresh(refreshview);
                // Null or empty data leaves dataAll as it is, but the adapter is still refreshed.
                if (bean.data != null && bean.data.size() != 0) {
                    dataAll.addAll(bean.data);
                }
                all02MainAdapter.settList(dataAll);
                all02MainAdapter.notifyDataSetChanged();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshview);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshview);
                if (pageNoe > 1) {
                    pageNoe--;
                }
                ToastUtil.showCenterToast(msg);
            }
        });
    }

    /**
     * The page is raised before the request; getTalAllList's failure and no-more-data paths lower
     * it again.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        pageNoe++;
        getTalAllList();
    }

    /**
     * Refresh reloads banners and page 1 but not the categories, so the selected category and
     * taleID remain.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        pageNoe = 1;
        dataAll.clear();
        all02MainAdapter.settList(dataAll);
        all02MainAdapter.notifyDataSetChanged();
        getBannerList();
        getTalAllList();
    }

    /**
     * Shows the chosen name and restarts from page 1 with the new codes; the category filter is
     * kept.
     */
    @Override
    public void goSellCityNet(String provinceCode, String cityCode, String cityName) {
        cityProText.setText(cityName);
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        pageNoe = 1;
        dataAll.clear();
        all02MainAdapter.settList(dataAll);
        all02MainAdapter.notifyDataSetChanged();

        getTalAllList();
    }

    /**
     * Shows a loading indicator, which each of the four outcomes dismisses. On success with data
     * the list goes into both the field and the application cache, so later fragments skip this
     * request; null data leaves allCityList null, and tapping the city text then shows a retry
     * toast.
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
                    allCityList = bean.data;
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


}
