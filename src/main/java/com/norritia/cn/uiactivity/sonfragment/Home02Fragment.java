/*
 * Drives a home screen that shows a banner carousel, a rotating notice line, platform totals and a
 * horizontal strip of user comments, and sends taps on its entries to other activities. initData
 * wires the views and starts three independent requests through HttpHelper: notices, banners, and
 * project totals with comments. Their callbacks fill the views and the fields notiFind, bannerStr
 * and bannerData. Once titles exist, a background thread posts message 199 every three seconds
 * while isRunning holds, and handler advances the notice line. Pull-to-refresh signals observers
 * 50 to 53 and repeats the banner and totals requests, and onDestroy stops the ticker.
 */
package com.norritia.cn.uiactivity.sonfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.AutoVerticalScrollTextView;
import com.norritia.cn.customview.MySocllView;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.GlideImageLoader;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.LogUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.AllProActivity;
import com.norritia.cn.uiactivity.GoodsDetailsVerActivity;
import com.norritia.cn.uiactivity.MyResumeActivity;
import com.norritia.cn.uiactivity.NotiFinActivity;
import com.norritia.cn.uiactivity.PlatformDataActivity;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.SearchProActivity;
import com.norritia.cn.uiactivity.TrainingActivity;
import com.norritia.cn.uiactivity.WebViewActivity;
import com.norritia.cn.uiactivity.adapter.MainCommentRecycleAdapter;
import com.norritia.cn.uiactivity.entry.BannerAllBean;
import com.norritia.cn.uiactivity.entry.MainProBean;
import com.norritia.cn.uiactivity.entry.NoticeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives refresh callbacks from SmartRefreshLayout, banner taps and MySocllView scroll changes;
 * among these interface methods only onRefresh and OnBannerClick do any work.
 */
public class Home02Fragment extends BaseFragment implements MySocllView.ScrollViewListener,OnRefreshListener, OnMultiPurposeListener, OnBannerListener {

    @BindView(R.id.main02_banner)
    Banner main02Banner;

    @BindView(R.id.allProLin)
    LinearLayout allProLin;

    @BindView(R.id.nowProLin)
    LinearLayout nowProLin;

    @BindView(R.id.new01ProLin)
    LinearLayout new01ProLin;

    @BindView(R.id.new03ProLin)
    LinearLayout new03ProLin;

    @BindView(R.id.strShow02TextStr)
    AutoVerticalScrollTextView strShow02TextStr;

    @BindView(R.id.selPb02licMesLin)
    LinearLayout selPb02licMesLin;

    @BindView(R.id.allMoneyNum)
    TextView allMoneyNum;  //累计融资

    @BindView(R.id.allMenberNum)
    TextView allMenberNum;  //累计人数

    @BindView(R.id.allProjectNum)
    TextView allProjectNum;  //累计项目

    @BindView(R.id.selMoreProject)
    TextView selMoreProject;

    /**
     * Its refresh indicator is stopped from every callback of both the banner and the totals
     * request.
     */
    @BindView(R.id.refreshview)
    SmartRefreshLayout refreshview;

    @BindView(R.id.weather_icon)
    ImageView weatherIcon;

    @BindView(R.id.serChTopRel)
    LinearLayout serChTopRel;

    @BindView(R.id.headRelayout)
    RelativeLayout headRelayout;   //头部布局

    @BindView(R.id.myScorLView)
    MySocllView myScorLView;      //滚动监听

    @BindView(R.id.userCommentRecycle)
    RecyclerView userCommentRecycle;   //评价


    private LinearLayoutManager layoutManager;

    private MainCommentRecycleAdapter commentRecycleAdapter;

    private View status_height;   //顶部状体栏适配

    private List<String> bannerStr;   //banner图片地址
    /**
     * Banner entries in the same order as bannerStr, so a carousel position indexes both lists;
     * null until a banner response with entries arrives, and reset to null at the start of each
     * new response.
     */
    private List<BannerAllBean.BannerAllData> bannerData;


    /**
     * Titles from the latest notice response, at most four, which handler cycles through.
     */
    private List<String> notiFind = new ArrayList<>();
    /**
     * Checked by the ticker thread before each cycle; onDestroy clears it so the loop exits after
     * its current sleep.
     */
    private boolean isRunning=true;
    //当前显示的公告序号
    private int number = 0;


    @Override
    protected void beforeInitView() {
        // Created before the views are set up so that the banner callback can clear and refill it.
        bannerStr = new ArrayList<>();
    }

    @Override
    protected int getResource() {
        return R.layout.fragment_home02;
    }

    @Override
    protected void initData() {
        status_height = rootView.findViewById(R.id.status_height);

        // The spacer may be absent from the layout; when present, its height is set to the value
        // from getStatus().
        if (status_height != null) {
            status_height.getLayoutParams().height = getStatus();
        }


        layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation makes the comment strip scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        userCommentRecycle.setLayoutManager(layoutManager);

        commentRecycleAdapter = new MainCommentRecycleAdapter(getActivity());
        userCommentRecycle.setAdapter(commentRecycleAdapter);

        // The fragment serves as both refresh listeners, but only onRefresh acts.
        refreshview.setOnMultiPurposeListener(this);
        refreshview.setOnRefreshListener(this);

        myScorLView.setScrollViewListener(this);

        // The requests are asynchronous and can complete in any order; each callback touches only
        // its own views and fields.
        getNotifindMes();
        getBannerList();    //banner图集合

        main02Banner.setOnBannerListener(this);
        getNovelData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play runs only between onResume and onStop.
        main02Banner.startAutoPlay();

    }

    @Override
    public void onStop() {
        super.onStop();
        main02Banner.stopAutoPlay();
    }

    @OnClick({R.id.allProLin, R.id.nowProLin, R.id.new01ProLin, R.id.new03ProLin, R.id.selPb02licMesLin, R.id.strShow02TextStr, R.id.selMoreProject,R.id.serChTopRel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.allProLin:     //全部项目

                Bundle allPro = new Bundle();
                // AllProActivity receives GoLookAllDataProject 1 here and from selMoreProject,
                // while new01ProLin passes 3.
                allPro.putInt("GoLookAllDataProject", 1);
                IntentUtils.openActivity(getActivity(), AllProActivity.class, allPro);

                break;
            case R.id.nowProLin:
                //平台数据
                IntentUtils.openActivity(getActivity(), PlatformDataActivity.class);
                break;
            case R.id.new01ProLin:
                Bundle p_lz = new Bundle();
                p_lz.putInt("GoLookAllDataProject", 3);
                IntentUtils.openActivity(getActivity(), AllProActivity.class, p_lz);


                break;
            case R.id.new03ProLin:   //创业保障

                Bundle b_z = new Bundle();
                // The Webview string extra is the same key the banner handler uses with other
                // values.
                b_z.putString("Webview","GoChuangyeBaoZhang");

                IntentUtils.openActivity(getActivity(), WebViewActivity.class,b_z);
                break;

            // Tapping this row has no effect.
            case R.id.selPb02licMesLin:

                break;
            case R.id.strShow02TextStr:    //消息滚动
                IntentUtils.openActivity(getActivity(), NotiFinActivity.class);
                break;

            case R.id.selMoreProject:

                Bundle a_z = new Bundle();
                a_z.putInt("GoLookAllDataProject", 1);
                IntentUtils.openActivity(getActivity(), AllProActivity.class, a_z);
                break;

            case  R.id.serChTopRel:

                IntentUtils.openActivity(getActivity(),SearchProActivity.class);
                break;
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Observer ids 50 to 53 go out before the reload; notices are not requested again, so the
        // ticker keeps its current titles.
        ObserverManager.getInstance().notifyObserver(50);
        ObserverManager.getInstance().notifyObserver(51);
        ObserverManager.getInstance().notifyObserver(52);
        ObserverManager.getInstance().notifyObserver(53);  //通过观察者模式通知其他页面刷新

        // Both requests call stopRefresh in every callback, so the first response of either one
        // ends the refresh animation.
        getBannerList();
        getNovelData();
    }

    /**
     * Loading more does nothing; this and the methods below are required by OnMultiPurposeListener
     * and left empty.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    public void onFooterPulling(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    private void getNotifindMes() {

        LogUtils.d("请求地址：http://app.example/index.php/Api/News/more_notice");

        // Requests notices with the argument 1 and keeps only the titles.
        HttpHelper.getInstance().getNoticeListAll("1", new HttpCallBack<NoticeBean>() {
            @Override
            public void isSucceed(NoticeBean noticeBean) {
                // A missing body or data list leaves notiFind and the notice line unchanged.
                if (noticeBean == null || noticeBean.data == null) {

                    return;
                }

                // Clearing first makes a repeated response replace the titles instead of adding to
                // them.
                notiFind.clear();

                //最多获取四条公告信息
                for (int i = 0; i < noticeBean.data.size(); i++) {

                    notiFind.add(noticeBean.data.get(i).title);
                    // Breaking after index 3 caps the list at four titles; for example, six
                    // notices keep indexes 0 to 3.
                    if(i==3)
                    {
                        break;
                    }
                }

                // The first title shows at once, and the ticker starts only when at least one
                // title exists, which keeps the modulo in handler from dividing by zero.
                if (notiFind.size() != 0) {
                    strShow02TextStr.setText(notiFind.get(0));

                    //开启线程，每3秒切换一条公告
                    final Thread thread = new Thread() {
                        @Override
                        public void run() {
                            // The thread sleeps three seconds before each post, so the first
                            // switch comes three seconds after the first title appears.
                            while (isRunning) {
                                SystemClock.sleep(3000);
                                // Only the what code 199 is sent, and handler ignores any other
                                // code.
                                handler.sendEmptyMessage(199);
                            }
                        }
                    };
                    thread.start();

                }

            }

            // Notice failures leave the notice line as it was.
            @Override
            public void isFail(String code, String msg) {

            }

            // Only this outcome shows the server message to the user.
            @Override
            public void isLogingPast(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {

            }
        });
    }

    /**
     * Uses the Looper of the thread that constructs the fragment, so each 199 message is handled
     * there rather than on the ticker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 199)
                return;
            // The view field is nulled on unbinding, so a message arriving after that changes
            // nothing.
            if (strShow02TextStr != null) {
                strShow02TextStr.next();
                number++;    //让index自增
                // number is incremented before use, so after the initial title at index 0 the
                // order runs 1, 2 and so on, wrapping by size; with three titles the sequence is
                // 0, 1, 2, 0, 1.
                strShow02TextStr.setText(notiFind.get(number % notiFind.size()));


            }

        }
    };

    @Override
    public void onScrollChanged(MySocllView scrollView, int x, int y, int oldx, int oldy) {

    }

    public void getMainAllListPro() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing queued 199 messages drops updates already posted, and clearing isRunning ends
        // the loop; the thread may still finish one sleep and post once more.
        handler.removeMessages(199);
        isRunning = false;
    }

    private void getNovelData() {


        // The callback fills the three totals and the comment strip from a single response.
        HttpHelper.getInstance().proAllList(new HttpCallBack<MainProBean>() {
            @Override
            public void isSucceed(MainProBean mainProBean) {

                // The indicator is stopped before any checks, so it also ends when the data checks
                // below return early.
                HttpHelper.getInstance().stopRefresh(refreshview);

                if (mainProBean.data == null) {

                    return;
                }

                if (mainProBean.data.data_lz != null) {

                    //累计已融资
                    if (StringUtils.isNotEmpty(mainProBean.data.data_lz.money)) {

                        // Amounts above 10000 are shown in units of ten thousand as a double:
                        // "125000" gives 12.5万 and "8000" gives 8000.0元; exactly 10000 is not
                        // above the limit and gives 10000.0元. A non-numeric string makes
                        // parseDouble throw NumberFormatException.
                        double a = Double.parseDouble(mainProBean.data.data_lz.money);
                        if (a > 10000) {

                            allMoneyNum.setText((a / 10000) + "万");
                        } else {

                            allMoneyNum.setText(a + "元");
                        }
                    }

                    //累计总人数
                    if (StringUtils.isNotEmpty(mainProBean.data.data_lz.man_num)) {

                        // Head counts are cut to int after scaling: "25300" gives 2万 and "500"
                        // gives 500人.
                        double d = Double.parseDouble(mainProBean.data.data_lz.man_num);

                        if (d > 10000) {
                            allMenberNum.setText(((int) (d / 10000)) + "万");
                        } else {
                            allMenberNum.setText(((int) d) + "人");
                        }

                    }

                    //累计项目
                    if (StringUtils.isNotEmpty(mainProBean.data.data_lz.item_num)) {

                        // The item count is shown exactly as received, with no scaling.
                        allProjectNum.setText(mainProBean.data.data_lz.item_num);
                    }

                }

                if (mainProBean.data.commeny_list != null) {

                    // An empty comment list leaves the adapter's previous items in place.
                    if (mainProBean.data.commeny_list.size() != 0) {
                        commentRecycleAdapter.settList(mainProBean.data.commeny_list);
                        commentRecycleAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void isFail(String code, String msg) {
                // Failures only stop the indicator, so the totals and comments keep their last
                // values.
                HttpHelper.getInstance().stopRefresh(refreshview);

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

    /*
    * 获取后台发布的banner图片集合
    */
    private void getBannerList() {

        // Requests banners with the argument 1 and rebuilds the carousel from the response.
        HttpHelper.getInstance().getBannerAll("1", new HttpCallBack<BannerAllBean>() {
            @Override
            public void isSucceed(BannerAllBean bannerAllBean) {

                // Clearing first means a response without entries empties the carousel instead of
                // keeping the old images.
                bannerStr.clear();
                bannerData = null;

                if (bannerAllBean.data != null && bannerAllBean.data.size() != 0) {

                    bannerData = bannerAllBean.data;

                    int da = bannerAllBean.data.size();
                    for (int i = 0; i < da; i++) {

                        BannerAllBean.BannerAllData allData = bannerAllBean.data.get(i);
                        // Image addresses are added in the same order as bannerData, which keeps
                        // carousel positions aligned for OnBannerClick.
                        bannerStr.add(allData.banner);

                    }

                }
                //设置图片加载器
                main02Banner.setImageLoader(new GlideImageLoader());
                //设置图片集合
                main02Banner.setImages(bannerStr);
                //banner设置方法全部调用完毕时最后调用
                if (bannerStr.size() != 0) {
                    // start() is called only when there are images; an empty list goes through
                    // update() instead.
                    main02Banner.start();
                } else {

                    main02Banner.update(bannerStr);   //更新图片
                }
                // Unlike getNovelData, the indicator stops here only after the carousel has been
                // rebuilt.
                HttpHelper.getInstance().stopRefresh(refreshview);

            }

            @Override
            public void isFail(String code, String msg) {
                HttpHelper.getInstance().stopRefresh(refreshview);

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
     * Looks up the tapped position in bannerData and switches on the entry's type string; types 2
     * and 3 open only when z_id is non-empty, and types not listed here do nothing.
     */
    @Override
    public void OnBannerClick(int position) {


        // Taps before a banner response with entries has arrived are ignored, because bannerData
        // is still null.
        if (bannerData != null) {
            String type = bannerData.get(position).type;

            if (StringUtils.isNotEmpty(type)) {
                switch (type) {
                    case "1":  //跳转banner网页

                        Bundle b_p = new Bundle();
                        // Type 1 passes banner_id with the Webview value Banner, and type 4 passes
                        // the entry's url under LookOtherUrl with Webview otherUrl.
                        b_p.putString("banner_id", bannerData.get(position).banner_id);
                        b_p.putString("Webview","Banner");

                        IntentUtils.openActivity(getActivity(), WebViewActivity.class, b_p);

                        break;

                    case "3":  //项目详情

                        if (StringUtils.isNotEmpty(bannerData.get(position).z_id)) {

                            Bundle b_z = new Bundle();
                            // The same z_id field serves as the project id here and as the goods
                            // id for type 2.
                            b_z.putString("LookProjectID", bannerData.get(position).z_id);
                            IntentUtils.openActivity(getActivity(), ProjectDetails02Activity.class, b_z);
                        }

                        break;

                    case "2":   //商品详情

                        if (StringUtils.isNotEmpty(bannerData.get(position).z_id)) {

                            Bundle bg = new Bundle();
                            bg.putString("goodsId", bannerData.get(position).z_id);

                            IntentUtils.openActivity(getActivity(), GoodsDetailsVerActivity.class, bg);

                        }
                        break;
                    case "4":   //网址跳转地址

                        Bundle b_web = new Bundle();
                        b_web.putString("LookOtherUrl",bannerData.get(position).url);
                        b_web.putString("Webview", "otherUrl");
                        IntentUtils.openActivity(getActivity(), WebViewActivity.class,b_web);

                        break;

                    case "5":   //培训

                        IntentUtils.openActivity(getActivity(), TrainingActivity.class);
                        break;
                    case "7":   //个人简历（需已登录）

                        // The resume opens only when both userToken and userUid are stored and
                        // non-empty; otherwise the tap does nothing, and control then falls into
                        // case 6, which only breaks.
                        if (StringUtils.isNotEmpty(SharePrefreceHelper.getInstence(getActivity()).getString("userToken")) && StringUtils.isNotEmpty(SharePrefreceHelper.getInstence(getActivity()).getString("userUid"))) {
                            IntentUtils.openActivity(getActivity(), MyResumeActivity.class);
                        }
                    case "6":
                        break;
                }


            }
        }


    }
}
