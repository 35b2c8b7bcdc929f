/*
 * Shows the details of one project: it takes the project id from the launching Intent, fetches the
 * details through HttpHelper and fills a header view placed above a RecyclerView list of
 * supporters. The header holds a progress bar, amounts, up to three supporter photos and a photo
 * grid. Fields keep values from the latest response (texts, guarantee type, status, expiry flag,
 * supporter list), and the click handlers check these before opening other screens or pass them
 * on. The isHeadPrice and isHeadList flags let the photo grid and the ranking list be filled once
 * per load; pull-to-refresh and onNewIntent reset them before calling lookProjectDe again.
 */
package com.norritia.cn.uiactivity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.HorizontalProgressBar;
import com.norritia.cn.customview.MyGridView;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.DoubleUtils;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.HotMesSonAdapter;
import com.norritia.cn.uiactivity.adapter.ProjectDeAdapter;
import com.norritia.cn.uiactivity.entry.ProjectDeBean;
import com.norritia.cn.uiactivity.entry.ProjectDeData;
import com.norritia.cn.uiactivity.entry.ProjectDeDataIn;
import com.norritia.cn.uiactivity.lookbigimage.ImageSlideActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情
 */

public class ProjectDeActivity extends BaseActivity implements View.OnClickListener,
        MyTopBar.OnTopBarClickListener, OnRefreshListener, HotMesSonAdapter.OnClickItemMallImage {
    @BindView(R.id.proDetailsRecy)
    RecyclerView proDetailsRecy;
    @BindView(R.id.projectDetailsTop)
    MyTopBar projectDetailsTop;
    @BindView(R.id.proDetails_refresh)
    SmartRefreshLayout proDetailsRefresh;
    @BindView(R.id.goShare)
    ImageView goShare;
    @BindView(R.id.goAddMoneyTo)
    TextView goAddMoneyTo;
    /**
     * Inflated in initData and handed to projectDeAdapter as its header; cleared on back so a late
     * network reply can detect the screen is closing.
     */
    private View headView;
    private ProjectDeAdapter projectDeAdapter;

    //头部控件
    private SimpleDraweeView newPhoto001;
    private SimpleDraweeView newPhoto002;
    private SimpleDraweeView newPhoto003;
    private HorizontalProgressBar seekNumTipSeekBar;
    private TextView showNowAllNumber, proTime, projectMessCount;
    private TextView proSendUserName;
    private TextView shenyuTimeText;
    private TextView goMoneyNum;
    private TextView nowMoneyNum;
    private SimpleDraweeView myFragmenPhoto;
    private MyGridView headGridShowImage;//头部显示
    /**
     * Copy of invest_10 from the response, filled only once per load cycle; sent as a parcelable
     * list to LoveHeadRankActivity.
     */
    private ArrayList<ProjectDeDataIn> headGo = new ArrayList<>();//数据集合
    private boolean isHeadList = false;//头部支持者列表是否已加载
    /**
     * Stays null until a response carries draw_money, admin_money and state together; the donate
     * click returns silently while it is null.
     */
    private String proStatus;//项目的状态
    private boolean isHeadPrice;//头部图片是否已加载

    private String userID;
    private String userToken;
    private String promise;//保障承诺
    private String rights;//投资权益
    private String money_use;//资金使用
    /**
     * Holds "1", "2" or "3" from ensure_type; onClick maps "2" and "3" to two different rule pages
     * and treats "1" like no plan.
     */
    private String suleType; //保障计划选择结果
    private String proTitle = ""; //项目标题
    /**
     * Number of invest_10 entries in the latest response that had any; 0 makes the ranking click
     * show a toast instead of opening the list.
     */
    private int addMenber;//人数
    /**
     * Set to 1 when a state "3" project's deadline is already past; 1 keeps the donate button
     * disabled. Refresh and a case 2 new Intent put it back to 0.
     */
    private int isPassTime;//项目是否已过期
    private LinearLayout moreMoneyShowLin;
    private LinearLayout lookAdminHtml;//看管理员的话
    private LinearLayout lookProMoneyShow;//看资金流向
    private LinearLayout lookMoreMesList;//看其他中间所有消息
    private LinearLayout guanyuBaoxian;
    private LinearLayout xiangguanWenjian;
    /**
     * Every request and every navigation that needs it checks it for empty first and shows a retry
     * toast instead.
     */
    private String proID;
    //适配器
    private HotMesSonAdapter sonAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_project_de;
    }

    @Override
    public void beforeInitView() {
        // Login values are read once here; the donate click refuses to go on if either is empty.
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
        //接受上一个页面的提交的数据
        Intent intent = getIntent();
        // May later be replaced by comeTypeLook when the activity receives a new Intent with case
        // 2.
        proID = intent.getStringExtra("GoLookProjectDeActivity");
    }

    @Override
    public void initData() {
        proDetailsRefresh.setOnRefreshListener(this);
        projectDetailsTop.setOnTopBarClickListener(this);
        // Header must be inflated before initHeadView, which looks up all header widgets inside
        // it.
        headView = View.inflate(this, R.layout.head_prode_layout, null);
        projectDeAdapter = new ProjectDeAdapter(this);
        projectDeAdapter.setHeaderView(headView);
        // lookProjectDe runs last because its callback writes to the header widgets and both
        // adapters created here.
        initHeadView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        proDetailsRecy.setLayoutManager(manager);
        proDetailsRecy.setAdapter(projectDeAdapter);
        lookProjectDe();
    }

    /**
     * 初始化头部控件
     */
    private void initHeadView() {
        moreMoneyShowLin = (LinearLayout) headView.findViewById(R.id.moreMoneyShowLin);
        seekNumTipSeekBar = (HorizontalProgressBar) headView.findViewById(R.id.seekNumTipSeekBar);
        headGridShowImage = (MyGridView) headView.findViewById(R.id.headGridShowImage);
        myFragmenPhoto = (SimpleDraweeView) headView.findViewById(R.id.myFragmenPhoto);
        proSendUserName = (TextView) headView.findViewById(R.id.proSendUserName);
        shenyuTimeText = (TextView) headView.findViewById(R.id.shenyuTimeText);
        goMoneyNum = (TextView) headView.findViewById(R.id.goMoneyNum);
        nowMoneyNum = (TextView) headView.findViewById(R.id.nowMoneyNum);
        newPhoto001 = (SimpleDraweeView) headView.findViewById(R.id.newPhoto001);
        newPhoto002 = (SimpleDraweeView) headView.findViewById(R.id.newPhoto002);
        newPhoto003 = (SimpleDraweeView) headView.findViewById(R.id.newPhoto003);
        projectMessCount = (TextView) headView.findViewById(R.id.projectMessCount);
        showNowAllNumber = (TextView) headView.findViewById(R.id.showNowAllNumber);
        proTime = (TextView) headView.findViewById(R.id.proTime);
        lookAdminHtml = (LinearLayout) headView.findViewById(R.id.lookAdminHtml);
        lookProMoneyShow = (LinearLayout) headView.findViewById(R.id.lookProMoneyShow);
        lookMoreMesList = (LinearLayout) headView.findViewById(R.id.lookMoreMesList);
        guanyuBaoxian = (LinearLayout) headView.findViewById(R.id.guanyuBaoxian);
        xiangguanWenjian = (LinearLayout) headView.findViewById(R.id.xiangguanWenjian);
        // The grid and the progress bar are display only: disabled and non-focusable so they do
        // not take focus inside the scrolling list.
        headGridShowImage.setFocusable(false);
        headGridShowImage.setEnabled(false);
        seekNumTipSeekBar.setEnabled(false);
        seekNumTipSeekBar.setFocusable(false);
        lookAdminHtml.setOnClickListener(this);
        lookProMoneyShow.setOnClickListener(this);
        moreMoneyShowLin.setOnClickListener(this);
        lookMoreMesList.setOnClickListener(this);
        guanyuBaoxian.setOnClickListener(this);
        xiangguanWenjian.setOnClickListener(this);
        // Project photos are laid out three per row.
        headGridShowImage.setNumColumns(3);
        sonAdapter = new HotMesSonAdapter(this);
        // Taps on a grid image come back to this activity through lookBigImages.
        sonAdapter.setOnClickItemMallImage(this);
        headGridShowImage.setAdapter(sonAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lookAdminHtml://项目详情
                // Each navigation that needs the project id checks it first; with none there is
                // nothing to pass on.
                if (StringUtils.isEmpty(proID)) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                Bundle to = new Bundle();
                to.putString("LookAdminUrlActivity", proID);
                IntentUtils.openActivity(ProjectDeActivity.this, AdminUrlActivity.class, to);
                break;
            case R.id.lookProMoneyShow://项目资金走势
                if (StringUtils.isEmpty(proID)) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                Bundle go=new Bundle();
                go.putInt("isShowAddMoneyTrendRight",1);
                go.putString("ComeLookAllCommActivity",proID);
                IntentUtils.openActivity(ProjectDeActivity.this, MoneyTrendActivity.class,go);
                break;
            case R.id.moreMoneyShowLin: //捐款排行榜
                // addMenber is 0 until a response has supporters, so the ranking screen opens only
                // with at least one entry to show.
                if (addMenber == 0) {
                    ToastUtil.showToast("暂无人支持");
                    return;
                }
                if (headGo == null) {
                    return;
                }
                Bundle mm = new Bundle();
                mm.putParcelableArrayList("AllListLoveHeadRankActivity", headGo);
                IntentUtils.openActivity(ProjectDeActivity.this, LoveHeadRankActivity.class, mm);
                break;
            case R.id.lookMoreMesList://项目支持
                if (StringUtils.isEmpty(proID)) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                Bundle gotto = new Bundle();
                gotto.putString("ComeLookAllCommActivity", proID);
                IntentUtils.openActivity(ProjectDeActivity.this, LookAllCommActivity.class, gotto);
                break;
            case R.id.guanyuBaoxian://项目保障计划
                // Empty and "1" both show "no plan"; "2" and "3" open WebViewActivity with
                // different page keys; any other value does nothing.
                if (StringUtils.isEmpty(suleType)) {
                    ToastUtil.showToast("暂无保障计划");
                    return;
                }
                switch (suleType) {
                    case "1":
                        ToastUtil.showToast("暂无保障计划");
                        break;
                    case "2":
                        Bundle aAA = new Bundle();
                        aAA.putString("Webview", "personalRules");
                        IntentUtils.openActivity(ProjectDeActivity.this, WebViewActivity.class, aAA);
                        break;
                    case "3":
                        Bundle bA = new Bundle();
                        bA.putString("Webview", "projectRules");
                        IntentUtils.openActivity(ProjectDeActivity.this, WebViewActivity.class, bA);
                        break;
                }
                break;
            case R.id.xiangguanWenjian://其他相关文件
                // The three texts may still be null when no response has supplied them; they are
                // passed on as they are.
                Bundle map = new Bundle();
                map.putString("promiseLook", promise);
                map.putString("money_useLook", money_use);
                map.putString("rightsLook", rights);
                IntentUtils.openActivity(ProjectDeActivity.this, ProjectFileActivity.class, map);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({R.id.goShare, R.id.goAddMoneyTo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goShare://分享
                // On Android M and later the permission request goes first and the share sheet
                // opens from onRequestPermissionsResult with the same request code 123; older
                // versions open it here directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
                    ActivityCompat.requestPermissions(this, mPermissionList, 123);
                } else {
                    UMImage image = new UMImage(this, R.mipmap.ic_logo);//本地图片
                    UMWeb web = new UMWeb("http://share.example/Wx_lz/app/productInfo.html?itemId=" + proID);
                    web.setTitle(StringUtils.getTextString(projectMessCount));//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription(StringUtils.getTextString(projectMessCount));//描述
                    // Only the two WEIXIN targets are offered; results come back through
                    // umShareListener.
                    new ShareAction(ProjectDeActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(web)
                            .setCallback(umShareListener).open();
                }
                break;
            case R.id.goAddMoneyTo://捐赠
                // Donating needs a logged-in user, a project id and a loaded status; only status
                // "3" opens SupportDetailActivity, any other status does nothing.
                if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
                    ToastUtil.showToast("请登录后重试");
                    return;
                }
                if (StringUtils.isEmpty(proID)) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                if (proStatus == null) {
                    return;
                }
                if (proStatus.equals("3")) {
                    Bundle bodyAddMoneyMeth = new Bundle();
                    bodyAddMoneyMeth.putString("GoHelpMoneyProID", proID);
                    IntentUtils.openActivity(ProjectDeActivity.this, SupportDetailActivity.class, bodyAddMoneyMeth);
                }
                break;
        }
    }

    //页面已存在时根据新的Intent重新加载
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so comeTypeLook reads the extras of the new Intent rather than the
        // original one.
        setIntent(intent);
        comeTypeLook();
    }

    private void comeTypeLook() {
        // The default 0, or any value other than 1 and 2, leaves the screen as it is.
        int value = getIntent().getIntExtra("GoLookProjectDComeSell", 0);
        switch (value) {
            case 1:
                // Case 1 reloads the same project; the cached texts stay and are overwritten only
                // by non-empty new values.
                isHeadPrice = false;
                isHeadList = false;
                lookProjectDe();
                break;
            case 2:
                proID = getIntent().getStringExtra("GoLookProjectDeActivity");
                // Another project: the deadline and the texts kept from the last one are cleared.
                isPassTime = 0;
                promise = rights = money_use = suleType = proStatus = null;
                isHeadPrice = false;
                isHeadList = false;
                lookProjectDe();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 123 is the request code used by the share button; the share opens here once the request
        // returns.
        if (requestCode == 123) {
            UMImage image = new UMImage(this, R.mipmap.ic_logo);//本地图片
            UMWeb web = new UMWeb("http://share.example/Wx_lz/app/productInfo.html?itemId=" + proID);
            // Title comes from proTitle, which loadAllData fills from data.title.
            web.setTitle(proTitle);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(StringUtils.getTextString(projectMessCount));//描述
            new ShareAction(ProjectDeActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(umShareListener).open();
        } else {
            ToastUtil.showToast("您拒绝了相关权限");
        }
    }


    /**
     * Nothing happens on the right top bar button.
     */
    @Override
    public void onTopBarRightClick(View view) {

    }

    //分享的监听
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ProjectDeActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            ToastUtil.showToast("分享取消");
        }
    };

    @Override
    public void onTopBarLeftClick(View view) {
        // References are cleared before finish so that a reply still in flight hits the null check
        // in isSucceed and only cancels the loading view.
        headView = null;
        projectDeAdapter = null;
        sonAdapter = null;
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting the expiry flag and both one-shot flags makes the next response re-evaluate
        // the deadline, photo grid and ranking list.
        isPassTime = 0;
        isHeadPrice = false;
        isHeadList = false;
        lookProjectDe();
    }

    /**
     * 项目详情
     */
    private void lookProjectDe() {
        // Without an id no request is sent and only a toast is shown.
        if (StringUtils.isEmpty(proID)) {
            ToastUtil.showToast("请重试");
            return;
        }
        // Every callback branch below ends the loading view, either through stopLoad or
        // cancelLoading.
        startLoading();
        HttpHelper.getInstance().lookProDetails(proID, new HttpCallBack<ProjectDeBean>() {
            @Override
            public void isFail(String strErr, String msg) {
                ToastUtil.showToast(msg);
                stopLoad();
            }

            @Override
            public void isSucceed(ProjectDeBean projectDeBean) {
                // The adapters are null only after onTopBarLeftClick, so the reply is dropped once
                // the user has left.
                if (projectDeAdapter == null || sonAdapter == null) {
                    cancelLoading();
                    return;
                }
                // A reply without data still ends loading and the refresh animation.
                if (projectDeBean.data != null) {
                    loadAllData(projectDeBean.data);
                } else {
                    stopLoad();
                }
            }

            @Override
            public void isLogingPast(String error, String msg) {
                ToastUtil.showToast(msg);
                stopLoad();
            }

            @Override
            public void isNoMoreData(String msgCode, String msg) {
                ToastUtil.showToast(msg);
                stopLoad();
            }
        });
    }

    /**
     * 详情
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadAllData(ProjectDeData data) {
        // Each text is overwritten only by a non-empty value, so a response missing one keeps the
        // previous value.
        if (StringUtils.isNotEmpty(data.promise_word)) {
            promise = data.promise_word;
        }
        if (StringUtils.isNotEmpty(data.money_use_word)) {
            money_use = data.money_use_word;
        }
        if (StringUtils.isNotEmpty(data.rights_word)) {
            rights = data.rights_word;
        }
        if (StringUtils.isNotEmpty(data.ensure_type)) {
            suleType = data.ensure_type;
        }
        if (data.need_time != null && data.state != null) {
            // need_time is scaled by 1000 before it is compared with TimeUtil.getNowTime().
            long endTimes = Long.parseLong(data.need_time) * 1000;
            long nowTime = TimeUtil.getNowTime();
            // Only state "3" shows a countdown and can mark the project as expired.
            if ("3".equals(data.state)) {
                if (endTimes > nowTime) {
                    // The division runs on longs and truncates before widening to double, then one
                    // day is added: 36 hours left is 129,600,000 ms, which divides to 1, so the
                    // label shows 2 days.
                    double chaTime = (endTimes - nowTime) / 1000 / 60 / 60 / 24;//得到天数
                    proTime.setText("剩余筹款时间" + ((int) (chaTime + 1)) + "天");
                } else {
                    isPassTime = 1;
                    proTime.setText("筹款已截止");
                }
            } else {
                // States "10", "6" and "7" get fixed labels; any other state leaves the previous
                // text unchanged.
                switch (data.state) {
                    case "10":
                        this.proTime.setText("项目完成");
                        break;
                    case "6":
                        this.proTime.setText("筹款已完成");
                        break;
                    case "7":
                        this.proTime.setText("项目进行中");
                        break;
                }
            }
        }

        if (data.title != null) {
            shenyuTimeText.setText("项目：" + data.title);
        } else {
            shenyuTimeText.setText("");
        }
        if (data.title != null) {
            proTitle = data.title;
        }
        if (data.sev_photo != null) {
            if (data.sev_photo.size() != 0) {
                // The grid photos are set only on the first non-empty list after a reset, so later
                // replies do not reload them.
                if (!isHeadPrice) {
                    sonAdapter.settList(data.sev_photo);
                    isHeadPrice = true;
                }
            }
        }
        if (data.draw_money != null && data.admin_money != null && data.state != null) {
            // The value is compared with 100 below, so it is used as a percentage of the target
            // raised so far.
            float aa = DoubleUtils.changDoubleStrInt(data.draw_money, data.admin_money);
            seekNumTipSeekBar.setProgressWithAnimation(aa);
            seekNumTipSeekBar.startProgressAnimation();
            proStatus = data.state;
            // The button is enabled only for state "3", under 100 percent and not past the
            // deadline; isPassTime was set earlier in this same call, so the deadline check has to
            // run before this one.
            if (proStatus.equals("3") && aa < 100 && isPassTime == 0) {
                goAddMoneyTo.setClickable(true);
                goAddMoneyTo.setBackground(getResources().getDrawable(R.drawable.bg_btn_blue));
            } else {
                goAddMoneyTo.setClickable(false);
                goAddMoneyTo.setBackground(getResources().getDrawable(R.drawable.bg_nologin_btn));
            }
        }

        if (data.linkman != null) {
            proSendUserName.setText("负责人：" + data.linkman);
        }
        if (data.user_info_pic != null) {
            myFragmenPhoto.setImageURI(data.user_info_pic);
        }
        if (data.invest_count != null) {
            showNowAllNumber.setText("榜单：" + data.invest_count + "人");
        }
        if (data.admin_money != null) {
            goMoneyNum.setText(data.admin_money + "元");
        }

        if (data.draw_money != null) {
            nowMoneyNum.setText(data.draw_money + "元");
        }
        // One or two entries show that many photos; three or more show the first three and hide
        // nothing else. An empty or missing list hides all three.
        if (data.invest_10 != null && data.invest_10.size() != 0) {
            addMenber = data.invest_10.size();
            if (addMenber == 1) {
                newPhoto001.setVisibility(View.VISIBLE);
                newPhoto002.setVisibility(View.GONE);
                newPhoto003.setVisibility(View.GONE);
                newPhoto001.setImageURI(data.invest_10.get(0).must_user_pic);
            } else if (addMenber == 2) {
                newPhoto001.setVisibility(View.VISIBLE);
                newPhoto002.setVisibility(View.VISIBLE);
                newPhoto003.setVisibility(View.GONE);
                newPhoto001.setImageURI(data.invest_10.get(0).must_user_pic);
                newPhoto002.setImageURI(data.invest_10.get(1).must_user_pic);
            } else {
                newPhoto001.setVisibility(View.VISIBLE);
                newPhoto002.setVisibility(View.VISIBLE);
                newPhoto003.setVisibility(View.VISIBLE);
                newPhoto001.setImageURI(data.invest_10.get(0).must_user_pic);
                newPhoto002.setImageURI(data.invest_10.get(1).must_user_pic);
                newPhoto003.setImageURI(data.invest_10.get(2).must_user_pic);
            }
        } else {
            newPhoto001.setVisibility(View.GONE);
            newPhoto002.setVisibility(View.GONE);
            newPhoto003.setVisibility(View.GONE);
        }
        if (data.info != null) {
            projectMessCount.setText(data.info);
        }
        // The list rows are replaced only by a non-empty list; an empty one keeps the rows already
        // shown.
        if (data.invest_list != null) {
            if (data.invest_list.size() != 0) {
                // The responsible person's name goes to the adapter together with the rows it is
                // used with.
                projectDeAdapter.setTrueProName(data.linkman);
                projectDeAdapter.settList(data.invest_list);
                projectDeAdapter.notifyDataSetChanged();
            }
        }
        // headGo is refilled once per load cycle, from the first reply that has supporters.
        if (!isHeadList) {
            if (data.invest_10 != null) {
                if (data.invest_10.size() != 0) {
                    isHeadList = true;
                    headGo.clear();
                    headGo.addAll(data.invest_10);
                }
            }
        }
        // Reached on every successful path, so loading and refresh always end.
        stopLoad();
    }

    /**
     * 停止刷新
     */
    private void stopLoad() {
        // Both the refresh and the load-more state are finished, as the layout may be in either.
        cancelLoading();
        proDetailsRefresh.finishRefresh();
        proDetailsRefresh.finishLoadmore();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share API receives activity results here so its callbacks can report the share
        // outcome.
        UMShareAPI.get(ProjectDeActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The share API is released when the activity goes away.
        UMShareAPI.get(ProjectDeActivity.this).release();
    }

    //点击图片
    @Override
    public void lookBigImages(int position, List<String> item) {
        // A null or empty image list opens nothing.
        if (item == null) {
            return;
        }
        if (item.size() == 0) {
            return;
        }
        // Copied into an ArrayList because putStringArrayList accepts only that type.
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        list.addAll(item);
        Bundle go = new Bundle();
        // The slide screen starts at the tapped position within the list.
        go.putInt("ShowSlidePosition", position);
        go.putStringArrayList("ShowSlideStringList", list);
        IntentUtils.openActivity(ProjectDeActivity.this, ImageSlideActivity.class, go);
    }
}
