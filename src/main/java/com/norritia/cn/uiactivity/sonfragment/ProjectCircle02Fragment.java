/*
 * Builds a project-circle screen with an auto-playing image banner, a horizontal strip of recent
 * project items and a vertical list, all filled by two HTTP requests. Those requests run once in
 * initData and again on each pull-to-refresh. getBannerList fills bannerStr with image URLs and
 * keeps the raw entries in bannerData, so OnBannerClick can route a tap by the entry's type.
 * getProCirle feeds the novel list to the RecyclerView adapter and the buzz list to the list
 * adapter. Every callback of both requests calls stopRefresh, and clicks on header views, list
 * rows and strip items only open other activities, passing a Bundle of string or int extras.
 */
package com.norritia.cn.uiactivity.sonfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.GlideImageLoader;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.AllProActivity;
import com.norritia.cn.uiactivity.ChenLoginActivity;
import com.norritia.cn.uiactivity.GoodsDetailsVerActivity;
import com.norritia.cn.uiactivity.InvestorsActivity;
import com.norritia.cn.uiactivity.MyResumeActivity;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.ProjectTypeListActivity;
import com.norritia.cn.uiactivity.TrainingActivity;
import com.norritia.cn.uiactivity.WebViewActivity;
import com.norritia.cn.uiactivity.adapter.LanzSelectListAdapter;
import com.norritia.cn.uiactivity.adapter.ProjectCircle02RecyAdapter;
import com.norritia.cn.uiactivity.entry.BannerAllBean;
import com.norritia.cn.uiactivity.entry.MainProItem;
import com.norritia.cn.uiactivity.entry.ProCirleBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment implements the refresh, banner-click and RecyclerView item-click interfaces itself,
 * so initData registers this same object as the listener for all three.
 */
public class ProjectCircle02Fragment extends BaseFragment implements OnRefreshListener,OnBannerListener,BaseRecyclerViewAdapter.OnItemClickListener<MainProItem>{
    /**
     * The BindView fields are assigned by ProjectCircle02Fragment_ViewBinding and set back to null
     * by its unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.refreshPull)
    SmartRefreshLayout refreshPull;
    @BindView(R.id.project02_banner)
    Banner project02Banner;
    @BindView(R.id.allNumberLin)
    LinearLayout allNumberLin;
    @BindView(R.id.fengxianLin)
    LinearLayout fengxianLin;
    @BindView(R.id.sendProLin)
    LinearLayout sendProLin;
    @BindView(R.id.otherMyMess)
    LinearLayout otherMyMess;
    @BindView(R.id.serviceCenter)
    LinearLayout serviceCenter;
    @BindView(R.id.dayMoreDataLin)
    LinearLayout dayMoreDataLin;
    @BindView(R.id.dayDataRecycle)
    RecyclerView dayDataRecycle;
    @BindView(R.id.proCircList)
    MyListView proCircList;
    @BindView(R.id.allProjectText)
    TextView allProjectText;
    @BindView(R.id.nowTimeText)
    TextView nowTimeText;
    @BindView(R.id.moreMenberText)
    TextView moreMenberText;
    @BindView(R.id.lanzhongSelText)
    TextView lanzhongSelText;

    private LinearLayoutManager layoutManager;
    /**
     * Adapter for the horizontal strip; it is created in initData and refilled from the novel list
     * in getProCirle.
     */
    private ProjectCircle02RecyAdapter circle02RecyAdapter;
    /**
     * Adapter for proCircList; it is refilled from the buzz list whenever that list is present in
     * a response.
     */
    private LanzSelectListAdapter selectListAdapter;

    /**
     * Login credentials are read once in beforeInitView and checked by the sendProLin click,
     * whereas the banner's type 7 branch reads the preferences again at click time.
     */
    private String userID;
    private String userToken;


    /**
     * Banner image URLs, index-aligned with bannerData so that a banner position points to the
     * same entry in both lists.
     */
    private List<String> bannerStr;
    /**
     * Raw banner entries from the last successful response; null before that and after an empty
     * response, which makes OnBannerClick ignore every tap.
     */
    private List<BannerAllBean.BannerAllData> bannerData;







    @Override
    protected int getResource() {
        return R.layout.fragment_project_circle02;
    }

    @Override
    protected void beforeInitView() {
        // bannerStr must exist before initData starts the banner request, because the success
        // callback calls clear on it.
        bannerStr = new ArrayList<>();
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
    }

    @Override
    protected void initData() {

        proCircList.setFocusable(false);//不抢占listView获得焦点

        // Only pull-down refresh is used; neither request takes a page argument, so there is
        // nothing to load more.
        refreshPull.setEnableLoadmore(false);
        project02Banner.setOnBannerListener(this);
        refreshPull.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(getActivity());
        // The horizontal orientation makes dayDataRecycle a sideways-scrolling strip instead of a
        // vertical list.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dayDataRecycle.setLayoutManager(layoutManager);
        circle02RecyAdapter = new ProjectCircle02RecyAdapter(getActivity());
        // Taps on strip items go to this fragment's onItemClick(int, MainProItem).
        circle02RecyAdapter.setOnItemClickListener(this);
        dayDataRecycle.setAdapter(circle02RecyAdapter);

        selectListAdapter = new LanzSelectListAdapter(getActivity());
        selectListAdapter.setSel(1);
        proCircList.setAdapter(selectListAdapter);

        //获取banner
        getBannerList();
        //获取项目圈列表
        getProCirle();
        //list 点击跳转项目详情
        proCircList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the list adapter's items are MainProItem. Rows with a null item
                // or an empty item_id are ignored, the same checks onItemClick applies to the
                // strip.
                MainProItem data = (MainProItem) parent.getItemAtPosition(position);
                if (data == null)
                {
                    return ;
                }
                if (StringUtils.isEmpty(data.item_id))
                {
                    return ;
                }
                else
                {
                    Bundle bundle = new Bundle();
                    // The same LookProjectID key carries the project id in onItemClick and in the
                    // banner's type 3 branch.
                    bundle.putString("LookProjectID",data.item_id);
                    IntentUtils.openActivity(getActivity(),ProjectDetails02Activity.class,bundle);
                }
            }
        });
    }


    /**
     * One handler serves every listed view id and dispatches on the clicked view's id. The Webview
     * string extra differs per case for WebViewActivity. Each of the four header texts passes a
     * different LookProjectTypeList value, 1 to 4, to the same ProjectTypeListActivity.
     */
    @OnClick({R.id.allNumberLin, R.id.fengxianLin, R.id.sendProLin, R.id.otherMyMess, R.id.serviceCenter,R.id.
            dayMoreDataLin,R.id.allProjectText,R.id.nowTimeText,R.id.moreMenberText,R.id.lanzhongSelText})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fengxianLin:
                Bundle bundle1 = new Bundle();
                bundle1.putString("Webview","Fengxian");
                IntentUtils.openActivity(getActivity(), WebViewActivity.class,bundle1);
                break;
            case R.id.sendProLin:
                // If either credential is empty, the login screen opens instead of
                // InvestorsActivity.
                if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken))
                {
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                else
                {
                    IntentUtils.openActivity(getActivity(), InvestorsActivity.class);
                }
                break;
            case R.id.otherMyMess:
                Bundle bundle2 = new Bundle();
                bundle2.putString("Webview","MyMesAge");
                IntentUtils.openActivity(getActivity(), WebViewActivity.class,bundle2);
                break;
            case R.id.serviceCenter:
                Bundle bundle3 = new Bundle();
                bundle3.putString("Webview","ServiceMes");
                IntentUtils.openActivity(getActivity(), WebViewActivity.class,bundle3);
                break;
            case R.id.dayMoreDataLin:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("GoLookAllDataProject",6);
                IntentUtils.openActivity(getActivity(),AllProActivity.class,bundle4);
                break;
            case R.id.allProjectText:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("LookProjectTypeList",1);
                IntentUtils.openActivity(getActivity(),ProjectTypeListActivity.class,bundle5);
                break;
            case R.id.nowTimeText:
                Bundle bundle6 = new Bundle();
                bundle6.putInt("LookProjectTypeList",2);
                IntentUtils.openActivity(getActivity(),ProjectTypeListActivity.class,bundle6);
                break;
            case R.id.moreMenberText:
                Bundle bundle7 = new Bundle();
                bundle7.putInt("LookProjectTypeList",3);
                IntentUtils.openActivity(getActivity(),ProjectTypeListActivity.class,bundle7);
                break;
            case R.id.lanzhongSelText:
                Bundle bundle8 = new Bundle();
                bundle8.putInt("LookProjectTypeList",4);
                IntentUtils.openActivity(getActivity(),ProjectTypeListActivity.class,bundle8);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the banner each time the fragment resumes, paired with stopAutoPlay in onStop.
        project02Banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        project02Banner.stopAutoPlay();
    }




/*------------------------------------获取banner信息接口，与视图处理---------------------------------------------*/

    /**
     * 获取banner列表
     */
    private void getBannerList() {
        // On success the whole banner state is rebuilt: bannerStr is cleared and bannerData reset
        // before refilling, so a refresh never appends to the entries of an earlier load.
        HttpHelper.getInstance().getBannerAll("2", new HttpCallBack<BannerAllBean>() {
            @Override
            public void isFail(String code, String msg) {
                // A banner failure shows no message; its only effect is ending the refresh.
                HttpHelper.getInstance().stopRefresh(refreshPull);
            }
            @Override
            public void isSucceed(BannerAllBean bean) {
                HttpHelper.getInstance().stopRefresh(refreshPull);
                //清空字符串数组内容
                bannerStr.clear();
                // Resetting bannerData to null means an empty or missing data list leaves banner
                // taps inert instead of pointing at stale entries.
                bannerData = null;
                if (bean.data == null || bean.data.size() == 0) {
                } else {
                    bannerData = bean.data;
                    int durlSize = bean.data.size();
                    // Copies each entry's banner URL in order. For example, three entries give a
                    // bannerStr of size 3, and bannerStr index 1 belongs to bannerData index 1.
                    for (int i = 0; i < durlSize; i++) {
                        bannerStr.add(bean.data.get(i).banner);
                    }
                }
                //开始必须加这个
                project02Banner.setImageLoader(new GlideImageLoader());
                project02Banner.setImages(bannerStr);
                //执行更新显示
                if (bannerStr.size() != 0) {
                    project02Banner.start();
                } else {
                    project02Banner.update(bannerStr);
                }
            }

            @Override
            public void isLogingPast(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshPull);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshPull);
            }
        });
    }



    /**
     * 获取项目圈数据
     */
    private void getProCirle() {
        HttpHelper.getInstance().getProCircle(new HttpCallBack<ProCirleBean>() {
            @Override
            public void isFail(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshPull);
                ToastUtil.showCenterToast(msg);
            }

            @Override
            public void isSucceed(ProCirleBean bean) {
                HttpHelper.getInstance().stopRefresh(refreshPull);
                // A null data object changes neither adapter, so the previous contents stay on
                // screen.
                if (bean.data != null)
                {
                    if (bean.data.novel != null)
                    {
                        //最新项目
                        circle02RecyAdapter.settList(bean.data.novel);
                        circle02RecyAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        // A missing novel list clears the strip by setting a null list and
                        // notifying the adapter.
                        circle02RecyAdapter.settList(null);
                        circle02RecyAdapter.notifyDataSetChanged();
                    }

                    // The list adapter is only refilled when buzz is present; a missing buzz keeps
                    // the rows from the previous load.
                    if (bean.data.buzz != null)
                    {
                        //兰舟选择
                        selectListAdapter.settList(bean.data.buzz);
                    }
                }
            }


            @Override
            public void isLogingPast(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshPull);
                ToastUtil.showCenterToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshPull);
                ToastUtil.showCenterToast(msg);
            }
        });
    }








    /**
     * banner 点击
     */
    @Override
    public void OnBannerClick(int position) {
        //跳转 banner
        if (bannerData != null) {
            // The position indexes bannerData directly, which relies on bannerStr and bannerData
            // having been filled from the same list in the same order.
            String type = bannerData.get(position).type;
            if (StringUtils.isNotEmpty(type)) {
                // Routing is by the entry's type string. Types 2 and 3 do nothing without a
                // non-empty z_id, and types not listed here fall to default and are ignored.
                switch (type) {
                    case "1"://外部链接
                        Bundle bundle = new Bundle();
                        // Type 1 passes only the banner_id to WebViewActivity, while type 4 passes
                        // the entry's url directly under LookOtherUrl.
                        bundle.putString("banner_id",bannerData.get(position).banner_id);
                        bundle.putString("Webview","Banner");
                        IntentUtils.openActivity(getActivity(),WebViewActivity.class,bundle);
                        break;
                    case "5"://培训
                        IntentUtils.openActivity(getActivity(), TrainingActivity.class);
                        break;
                    case "7"://简历平台
                        // Both credentials are read from preferences at click time rather than
                        // taken from the userID and userToken fields.
                        if (StringUtils.isNotEmpty(SharePrefreceHelper.getInstence(getActivity()).getString("userToken")) && StringUtils.isNotEmpty(SharePrefreceHelper.getInstence(getActivity()).getString("userUid")))
                        {
                            IntentUtils.openActivity(getActivity(), MyResumeActivity.class);
                        }
                        else
                        {
                            ToastUtil.showToast("请先登录");
                        }
                        break;
                    case "6"://其他Url
                        //暂无
                        break;
                    case "2"://产品
                        if (StringUtils.isNotEmpty(bannerData.get(position).z_id))
                        {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("goodsId",bannerData.get(position).z_id);
                            IntentUtils.openActivity(getActivity(), GoodsDetailsVerActivity.class,bundle2);
                        }
                        break;
                    case "3"://项目
                        if (StringUtils.isNotEmpty(bannerData.get(position).z_id))
                        {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("LookProjectID",bannerData.get(position).z_id);
                            IntentUtils.openActivity(getActivity(), ProjectDetails02Activity.class,bundle2);
                        }
                        break;
                    case "4"://跳转其他url
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("LookOtherUrl",bannerData.get(position).url);
                        bundle3.putString("Webview","otherUrl");
                        IntentUtils.openActivity(getActivity(),WebViewActivity.class,bundle3);
                        break;
                    default:
                        break;
                }
            }
        }
    }






    /**
     * 下拉刷新数据
     * @param refreshlayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //初始化banner
        getBannerList();
        // Both requests run again; each one calls stopRefresh when it returns, whatever the
        // outcome.
        getProCirle();
    }




    /**
     * 最新项目点击跳转
     * @param position
     * @param data
     */
    @Override
    public void onItemClick(int position, MainProItem data) {
        // Strip items with a null item or an empty item_id are ignored. Otherwise the id opens
        // ProjectDetails02Activity, the same way a list row does.
        if (data == null )
        {
            return ;
        }
        if (StringUtils.isEmpty(data.item_id))
        {
            return ;
        }
        else
        {
            Bundle bundle = new Bundle();
            bundle.putString("LookProjectID",data.item_id);
            IntentUtils.openActivity(getActivity(),ProjectDetails02Activity.class,bundle);
        }
    }


}
