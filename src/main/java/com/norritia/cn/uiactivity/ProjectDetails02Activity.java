/*
 * Shows one crowdfunding project's details: a photo banner, the publisher, funding progress,
 * deadline state, like and comment counts, and three tabs in a lower panel the user drags up to
 * reveal. beforeInitView reads the project id and the stored login values. initData then wires the
 * banner, tabs and panel listeners and calls getProJectDatas, whose success callback fills the
 * banner and passes the data to loadDataPro. loadDataPro stores the like state and the project
 * state in fields that the like toggle and the support button check later, so both stay inert
 * until a load has set them. A new intent can reload the current project or switch to another id,
 * and the top bar's right button shares the project link through the UMeng share panel.
 */
package com.norritia.cn.uiactivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.DragScrollDetailsLayout;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.customview.NumTipSeekBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.image.ImageLoader;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.DoubleUtils;
import com.norritia.cn.framwork.utils.GlideImageLoader;
import com.norritia.cn.framwork.utils.ImageUtil;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyFragmentMoneySonAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.ProjectDeta02Bean;
import com.norritia.cn.uiactivity.lookbigimage.ImageSlideActivity;
import com.norritia.cn.uiactivity.pageada.SlideFragmentPagerAdapter;
import com.norritia.cn.uiactivity.pro2sonfragment.MyStoryFragment;
import com.norritia.cn.uiactivity.pro2sonfragment.ProMesFragment;
import com.norritia.cn.uiactivity.pro2sonfragment.ProgressUpfFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class ProjectDetails02Activity
        extends BaseActivity
        implements MyTopBar.OnTopBarClickListener
{

    @BindView(R.id.headHeight)
    LinearLayout headHeight;
    @BindView(R.id.pro2DetailsTop)
    MyTopBar pro2DetailsTop;
    @BindView(R.id.textSend2Name)
    TextView textSend2Name;
    @BindView(R.id.sendAddressAndTime)
    TextView sendAddressAndTime;
    @BindView(R.id.iGoZhiChiText)
    TextView iGoZhiChiText;
    @BindView(R.id.send2ProTitle)
    TextView send2ProTitle;
    @BindView(R.id.send2ProMessage)
    TextView send2ProMessage;
    @BindView(R.id.nowMoneyNumText)
    TextView nowMoneyNumText;
    @BindView(R.id.nowMoneyBar)
    TextView nowMoneyBar;
    @BindView(R.id.Pro2showBar)
    NumTipSeekBar Pro2showBar;
    @BindView(R.id.targtNumber)
    TextView targtNumber;
    @BindView(R.id.targtMenberNum)
    TextView targtMenberNum;
    @BindView(R.id.targtTimeText)
    TextView targtTimeText;
    @BindView(R.id.finanTablayout)
    TabLayout finanTablayout;
    @BindView(R.id.finanViewpager)
    ViewPager finanViewpager;
    @BindView(R.id.finanScrollView)
    DragScrollDetailsLayout finanScrollView;
    @BindView(R.id.pro2ImageHead)
    SimpleDraweeView pro2ImageHead;
    @BindView(R.id.pinLin)
    LinearLayout pinLin;
    @BindView(R.id.zanLin)
    LinearLayout zanLin;
    @BindView(R.id.showTopLin)
    LinearLayout showTopLin;
    @BindView(R.id.changeZang)
    ImageView changeZang;
    @BindView(R.id.pro2_banner)
    Banner pro2Banner;
    @BindView(R.id.changBgScroll)
    ScrollView changBgScroll;
    @BindView(R.id.dianzanTextNum)
    TextView dianzanTextNum;
    @BindView(R.id.liuyanTextNum)
    TextView liuyanTextNum;

    /**
     * Tab titles for the three child pages shown in the lower panel.
     */
    private String[] mMoudleName = new String[]{"我的故事", "项目信息", "进度更新"};
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private MyFragmentMoneySonAdapter adapter;
    private MyStoryFragment myStoryFragment;
    private ProMesFragment proMesFragment;
    private ProgressUpfFragment progressUpfFragment;

    /**
     * Read from shared preferences when the activity starts; an empty id sends an empty user id to
     * the details request and blocks liking.
     */
    private String userID, userToken;
    /**
     * Set from the launch intent and replaced when onNewIntent arrives with type 2; every request,
     * share link and child screen started from here uses the current value.
     */
    private String proID;//项目ID
    /**
     * Starts as "1" and is overwritten by the loaded data's way field when that field is present.
     */
    private String is_share_down = "1";
    private String isTouZi;
    //点赞状态 0:未点赞 1:已点赞
    private String isZan;
    //项目类型 2:投资 其他:支持
    private String selType;

    /**
     * Copy of the banner photo URLs passed to the full-screen viewer. It is refilled only when a
     * load returns photos, so a later load without photos leaves the earlier list in place.
     */
    private ArrayList<String> imageUriList = new ArrayList<>();//用于查看大图模式

    private View status_height, status02_height;

    /**
     * Project state code from the last load; empty until then, which makes the support button
     * return silently.
     */
    private String proStatus;//项目的状态
    /**
     * Set to 1 when a state "4" project is seen with its deadline already passed; reset to 0 on
     * each state "4" load.
     */
    private int isPassTime;
    /**
     * Launch extra "goMainPage"; the value 10 makes the back button open Main2Activity before
     * finishing.
     */
    private int isWelCome;

    /**
     * Public getter so other components can read the current project id, which changes when
     * onNewIntent switches projects.
     */
    public String getProID() {
        return proID;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_project_details02;
    }

    @Override
    public void beforeInitView() {
        // Read before the views are bound so that initData's first load already has the project id
        // and the login values.
        isWelCome = getIntent().getIntExtra("goMainPage", 0);
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
        isTouZi = SharePrefreceHelper.getInstence(this).getString("userIs_Input");
        proID = getIntent().getStringExtra("LookProjectID");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets comeTypeLook read the extras that just arrived.
        setIntent(intent);//必须存储新的Intent,否则getIntent()返回的仍然是旧的
        comeTypeLook();
    }

    /**
     * Handles an intent sent to this existing activity. Type 1 reloads the current project, type 2
     * switches to the id in "GoLookProjectDeActivity" and reloads, and any other value, including
     * the default 0, does nothing.
     */
    private void comeTypeLook() {
        int type = getIntent().getIntExtra("GoLookProjectDComeSell", 0);
        switch (type) {
            case 1:
                getProJectDatas();
                break;
            case 2:
                proID = getIntent().getStringExtra("GoLookProjectDeActivity");
                getProJectDatas();
                // The tabs read proID when their views are made: remake them for the new project.
                FragmentTransaction remakeTabs = getSupportFragmentManager().beginTransaction();
                // Detaching and then attaching each fragment in one transaction destroys and
                // recreates its view, so every tab builds itself again with the new proID.
                for (Fragment tab : getSupportFragmentManager().getFragments()) {
                    if (tab != null) {
                        remakeTabs.detach(tab).attach(tab);
                    }
                }
                remakeTabs.commit();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开始轮播
        pro2Banner.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //暂停轮播
        pro2Banner.stopAutoPlay();
    }

    @Override
    public void initData() {

        //点击banner查看大图
        pro2Banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Taps before any photos have loaded are ignored. Otherwise the tapped index and
                // the whole URL list go to ImageSlideActivity, so the viewer opens on the photo
                // that was tapped.
                if (imageUriList == null || imageUriList.size() == 0) return;
                Bundle bundle = new Bundle();
                bundle.putInt("ShowSlidePosition", position);
                bundle.putStringArrayList("ShowSlideStringList", imageUriList);
                IntentUtils.openActivity(ProjectDetails02Activity.this, ImageSlideActivity.class, bundle);
            }
        });

        // Both spacer views are optional in the layout; any that exist are set to the height
        // returned by getStatus.
        status_height = findViewById(R.id.status_height);
        status02_height = findViewById(R.id.status02_height);
        if (status_height != null) {
            ViewGroup.LayoutParams param2 = status_height.getLayoutParams();
            param2.height = getStatus();
        }
        if (status02_height != null) {
            ViewGroup.LayoutParams param2 = status02_height.getLayoutParams();
            param2.height = getStatus();
        }

        pro2DetailsTop.setOnTopBarClickListener(this);

        //设置属性
        Pro2showBar.setEnabled(false);
        pro2DetailsTop.setOnTopBarClickListener(this);
        finanTablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        finanTablayout.setTabTextColors(getResources().getColor(R.color.bg_lin_color), getResources().getColor(R.color.publiccolor));


        finanViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab indicator on the selected page, for example when the user swipes
                // from page 0 to page 1.
                finanTablayout.setScrollPosition(position, 0f, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //设置数据
        finanViewpager.setAdapter(new SlideFragmentPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 covers every page of the three tabs, so none of them is destroyed when the
        // user switches tabs.
        finanViewpager.setOffscreenPageLimit(3);
        finanTablayout.setupWithViewPager(finanViewpager);


        //设置滑动页面
        finanScrollView.setOnSlideDetailsListener(new DragScrollDetailsLayout.OnSlideFinishListener() {
            @Override
            public void onStatueChanged(DragScrollDetailsLayout.CurrentTargetIndex index) {
                //处于上层时顶部栏可见
                if (index == DragScrollDetailsLayout.CurrentTargetIndex.UPSTAIRS) {
                    showTopLin.setVisibility(View.VISIBLE);
                } else {
                    showTopLin.setVisibility(View.GONE);
                }
            }
        });

        // The first load of project details; onNewIntent triggers any later reloads.
        getProJectDatas();
    }


    @OnClick({2131690074, 2131690077, 2131690078, 2131690073, 2131690075})
    public void onClick(View view) {
        // Each branch checks its own preconditions and shows a toast or returns before starting a
        // screen or sending a request.
        switch (view.getId()) {
            case R.id.pinLin:
                // proID comes only from the intent, so an empty value shows a retry toast instead
                // of opening the comment list.
                if (StringUtils.isEmpty(proID)) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                //查看全部评论
                Bundle bundleAll = new Bundle();
                bundleAll.putString("ComeLookAllCommActivity", proID);
                IntentUtils.openActivity(this, LookAllCommActivity.class, bundleAll);
                break;
            case R.id.zanLin:
                //点击赞
                goDianZan();
                break;
            case R.id.iGoZhiChiText:
                //点击立即支持
                if (StringUtils.isEmpty(userID) && StringUtils.isEmpty(userToken)) {
                    //没有登陆
                    IntentUtils.openActivity(this, ChenLoginActivity.class);
                    ToastUtil.showToast("请先登录");
                    return;
                }

                // An empty state means no load has completed yet, so the tap is ignored without a
                // message.
                if (StringUtils.isEmpty(proStatus)) {
                    return;
                }

                if (StringUtils.isEmpty(proID)) {
                    ToastUtil.showToast("请重试");
                    return;
                }

                if (StringUtils.isEmpty(selType)) {
                    ToastUtil.showToast("请重试");
                    return;
                }

                // Only state "4" opens SupportDetailActivity, with the loaded type ("2" for
                // invest, anything else for support) and the project id; for every other state the
                // tap does nothing.
                if (proStatus.equals("4")) {
                    //只有认筹中的项目，才可以实施打赏或者投资
                        Bundle gootouzi = new Bundle();
                        gootouzi.putString("GoHelpTouZiType", selType);
                        gootouzi.putString("GoHelpMoneyProID", proID);
                        IntentUtils.openActivity(this, SupportDetailActivity.class, gootouzi);
                }
                break;
        }

    }

    /**
     * Shared by both share paths. A success shows a toast, an error shows the error message for a
     * long duration, and start and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            ToastUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            Toast.makeText(ProjectDetails02Activity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };


    /**
     * Clears the fragment references and finishes; when the activity was opened with goMainPage 10
     * it first starts Main2Activity.
     */
    @Override
    public void onTopBarLeftClick(View view) {
        //左侧按钮
        if (isWelCome == 10) {
            IntentUtils.openActivity(this, Main2Activity.class);
        }

        mFragmentList = null;
        adapter = null;
        myStoryFragment = null;
        proMesFragment = null;
        progressUpfFragment = null;
        finish();
    }

    /**
     * On API 23 and above it first asks for the permissions under request code 123 and shares from
     * onRequestPermissionsResult; on older versions it shares straight away.
     */
    @Override
    public void onTopBarRightClick(View view) {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS,};
            ActivityCompat.requestPermissions(this, mPermissionList, 123);
        } else {
            //默认直接分享
            UMImage image = new UMImage(ProjectDetails02Activity.this, R.mipmap.ic_logo);
            // The link carries the current proID, and the title and description are taken from the
            // text views, so they hold whatever the last load wrote there.
            UMWeb web = new UMWeb("http://share.example/Wx_lz/app/productInfo.html?itemId=" + proID);
            web.setTitle(StringUtils.getTextString(send2ProTitle));//标题
            web.setThumb(image);  //缩略图
            web.setDescription(StringUtils.getTextString(send2ProMessage));//描述

            new ShareAction(ProjectDetails02Activity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .withMedia(web)
                    .setCallback(umShareListener).open();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 123 is the one sent by onTopBarRightClick; it opens the same share panel as
        // the pre-23 path, and any other code only shows a toast.
        if (requestCode == 123) {
            UMImage image = new UMImage(ProjectDetails02Activity.this, R.mipmap.ic_logo);
            UMWeb web = new UMWeb("http://share.example/Wx_lz/app/productInfo.html?itemId=" + proID);
            web.setTitle(StringUtils.getTextString(send2ProTitle));//标题
            web.setThumb(image);  //缩略图
            web.setDescription(StringUtils.getTextString(send2ProMessage));//描述

            new ShareAction(ProjectDetails02Activity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .withMedia(web)
                    .setCallback(umShareListener).open();
        } else {
            ToastUtil.showToast("您拒绝了相关权限");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so that share platform results reach
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI's resources for this activity.
        UMShareAPI.get(this).release();
    }


    /**
     * Loads the project details and returns through one of four callbacks, each of which hides the
     * loading indicator. Only isSucceed changes state: it sets is_share_down, selType and the
     * button label, then the banner and imageUriList, then calls loadDataPro.
     */
    private void getProJectDatas() {
        if (StringUtils.isEmpty(proID)) {
            ToastUtil.showToast("请重试");
            return;
        }

        // A logged-out user sends an empty user id rather than a null one.
        String userIDStr = "";
        if (StringUtils.isNotEmpty(userID)) {
            userIDStr = userID;
        }
        startLoading();
        HttpHelper.getInstance().lookProDetails(proID, userIDStr, new HttpCallBack<ProjectDeta02Bean>() {
            @Override
            public void isLogingPast(String code, String message) {

                cancelLoading();
                ToastUtil.showToast(message);

            }

            @Override
            public void isSucceed(ProjectDeta02Bean projectDeta02Bean) {
                // A response without a data object only hides the loader and leaves every view and
                // field unchanged.
                if (projectDeta02Bean.data != null) {

                    if (projectDeta02Bean.data.way != null)
                        is_share_down = projectDeta02Bean.data.way;


                    if (projectDeta02Bean.data.mold != null) {
                        selType = projectDeta02Bean.data.mold;
                        // The type "2" labels the button for investing and every other type labels
                        // it for support; the same value is sent to SupportDetailActivity when the
                        // button is tapped.
                        if ("2".equals(projectDeta02Bean.data.mold)) {
                            //投资
                            iGoZhiChiText.setText("我要投资");
                        } else {
                            //支持
                            iGoZhiChiText.setText("我要支持");
                        }

                    }

                    // Photos replace imageUriList and the banner images only when the list is
                    // non-empty, so the banner keeps its previous images otherwise.
                    if (projectDeta02Bean.data.photo != null && projectDeta02Bean.data.photo.size() != 0) {
                        imageUriList.clear();
                        imageUriList.addAll(projectDeta02Bean.data.photo);
                        pro2Banner.setImageLoader(new GlideImageLoader());
                        pro2Banner.setImages(projectDeta02Bean.data.photo);
                        //开始轮播
                        pro2Banner.start();
                    }


                    loadDataPro(projectDeta02Bean.data);

                }
                cancelLoading();
            }

            @Override
            public void isNoMoreData(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isFail(String code, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });
    }

    /**
     * Toggles the like state. It returns early when isZan is empty, which means no load has set it
     * yet, when the user is logged out, or when there is no project id.
     */
    private void goDianZan() {
        if (StringUtils.isEmpty(isZan)) {
            return;
        }
        if (StringUtils.isEmpty(userID)) {
            ToastUtil.showToast("请先登录");
            return;
        }
        if (StringUtils.isEmpty(proID)) {
            ToastUtil.showToast("请重试");
            return;
        }

        //点赞的 action:1点赞 2取消点赞
        String action = "2";
        if ("0".equals(isZan)) {
            //没有点过
            action = "1";
        }

        startLoading();
        HttpHelper.getInstance()
                .goProUserDianZan(userID, userToken, proID, action, new HttpCallBack<AllNetDateNullBean>() {
                    @Override
                    public void isLogingPast(String code, String message) {
                        ToastUtil.showToast(message);
                        cancelLoading();

                    }

                    @Override
                    public void isSucceed(AllNetDateNullBean allNetDateNullBean) {
                        // The count is taken from the displayed text and not reloaded. For
                        // example, "12" with isZan "0" becomes 13, isZan becomes "1" and the liked
                        // image is shown; a second tap sends "2" and takes the count back to 12.
                        int oldNum = Integer.parseInt(dianzanTextNum.getText().toString());
                        if ("0".equals(isZan)) {
                            //点赞
                            oldNum++;
                            isZan = "1";
                            changeZang.setImageBitmap(ImageUtil.readBitMap(ProjectDetails02Activity.this, R.mipmap.yeszangiamge));
                        } else {
                            //取消点赞
                            oldNum--;
                            isZan = "0";
                            changeZang.setImageBitmap(ImageUtil.readBitMap(ProjectDetails02Activity.this, R.mipmap.communih002));
                        }

                        dianzanTextNum.setText(oldNum + "");

                        cancelLoading();

                    }

                    @Override
                    public void isNoMoreData(String code, String message) {
                        ToastUtil.showToast(message);
                        cancelLoading();
                    }

                    @Override
                    public void isFail(String code, String message) {
                        ToastUtil.showToast(message);
                        cancelLoading();
                    }
                });


    }


    //赋值数据
    @SuppressLint("NewApi")
    private void loadDataPro(ProjectDeta02Bean.ProjectDeta02Data data) {

        // isZan is set only here; a load without is_like leaves the previous value, or an empty
        // one, which disables liking.
        if (StringUtils.isNotEmpty(data.is_like)) {
            //点赞状态
            isZan = data.is_like;

            // "1" shows the liked image; any other value shows the unliked image.
            if ("1".equals(data.is_like)) {
                changeZang.setImageBitmap(ImageUtil.readBitMap(this, R.mipmap.yeszangiamge));
            } else {
                changeZang.setImageBitmap(ImageUtil.readBitMap(this, R.mipmap.communih002));
            }
        }

        if (StringUtils.isNotEmpty(data.must_user_pic)) {
            //头像
            ImageLoader.getInstance().disPlayImage(pro2ImageHead, data.must_user_pic);
        }

        if (StringUtils.isNotEmpty(data.linkman)) {
            //发项目人的名字
            textSend2Name.setText(data.linkman);
        }

        // issue_time is in seconds and is multiplied by 1000 for the millisecond formatter; the
        // line is written only when both the time and the city are present.
        if (StringUtils.isNotEmpty(data.issue_time) && StringUtils.isNotEmpty(data.city_name)) {
            //地址和时间
            String timeString = TimeUtil.getYMDFromMillion02(Long.parseLong(data.issue_time) * 1000);
            sendAddressAndTime.setText(data.city_name + "    " + timeString);
        }

        if (StringUtils.isNotEmpty(data.title)) {
            //项目标题
            send2ProTitle.setText(data.title);
        }

        if (StringUtils.isNotEmpty(data.info)) {
            //项目标题的描述
            send2ProMessage.setText(data.info);
        }


        // Stays 0 when either amount is missing, and that value is later compared against 100 to
        // decide whether the button is enabled.
        float useBar = 0.0f;
        if (StringUtils.isNotEmpty(data.admin_money) && StringUtils.isNotEmpty(data.draw_money)) {
            //筹款的进度
            useBar = DoubleUtils.changDoubleStrInt(data.draw_money, data.admin_money);
            // The label truncates the progress value, so 37.8 is shown as "37%", while the bar
            // receives the full float.
            nowMoneyBar.setText((int) useBar + "%");
            Pro2showBar.setSelectProgress(useBar);
        }

        //已认筹多少钱
        if (StringUtils.isNotEmpty(data.draw_money)) {
            nowMoneyNumText.setText("已认筹 ¥" + data.draw_money);
        }

        if (StringUtils.isNotEmpty(data.admin_money)) {
            //项目的目标金额
            targtNumber.setText("目标金额 ¥" + data.admin_money);
        }

        if (StringUtils.isNotEmpty(data.person_num)) {
            //项目的参筹人数
            targtMenberNum.setText("认筹人数 " + data.person_num);
        }

        if (StringUtils.isNotEmpty(data.comment_num)) {
            //留言数
            liuyanTextNum.setText(data.comment_num);
        } else {
            liuyanTextNum.setText("0");
        }

        if (StringUtils.isNotEmpty(data.like_num)) {
            //点赞数
            dianzanTextNum.setText(data.like_num);
        } else {
            dianzanTextNum.setText("0");
        }

        if (StringUtils.isNotEmpty(data.state)) {
            //3审核成功 4:认筹中 5：筹款暂停 6:认筹完成 7项目中 8项目暂停 9项目结束
            proStatus = data.state;
            //根据项目的状态填写数据
            if (!"4".equals(data.state)) {
                // The states 3 and 5 to 9 each get a fixed label; any other code leaves
                // targtTimeText unchanged.
                switch (data.state) {
                    case "3":
                        //审核成功
                        targtTimeText.setText("审核成功 ");
                        break;
                    case "5":
                        //筹款暂停
                        targtTimeText.setText("筹款暂停");
                        break;
                    case "6":
                        //认筹完成
                        targtTimeText.setText("认筹已完成");
                        break;
                    case "7":
                        //项目中
                        targtTimeText.setText("项目进行中");
                        break;
                    case "8":
                        //项目暂停
                        targtTimeText.setText("项目暂停");
                        break;
                    case "9":
                        //项目结束
                        targtTimeText.setText("项目完成");
                        break;
                }
            } else {
                // Reset on every state "4" load so a project loaded earlier with a passed deadline
                // does not keep the flag.
                isPassTime = 0;
                if (StringUtils.isNotEmpty(data.need_time)) {
                    //倒计时
                    long longTime = Long.parseLong(data.need_time) * 1000;
                    long nowTime = TimeUtil.getNowTime();
                    long kj = longTime - nowTime;
                    if (longTime > nowTime) {
                        //未过期
                        double timeRound = kj / (1000l * 60l * 60l * 24l);
                        int showTime = (int) timeRound + 1;
                        targtTimeText.setText("剩余天数 " + showTime);
                    } else {
                        //过期
                        isPassTime = 1;
                        // A deadline equal to or earlier than now counts as passed, which turns
                        // off the support button below.
                        targtTimeText.setText("认筹已截止");
                    }
                } else {
                    targtTimeText.setText("");
                }
            }
            //设置筹款按钮是否能够点击
            if(StringUtils.isNotEmpty(data.state)){
                // Enabled only for state "4" when progress is under 100 and the deadline has not
                // passed; any other case gets the grey background and is made unclickable.
                if (data.state.equals("4") && useBar < 100.0f && isPassTime == 0) {
                    iGoZhiChiText.setClickable(true);
                    iGoZhiChiText.setBackground(getResources().getDrawable(R.drawable.bg_btn_blue));
                } else {
                    iGoZhiChiText.setClickable(false);
                    iGoZhiChiText.setBackground(getResources().getDrawable(R.drawable.bg_nologin_btn));
                }
            }

        }

    }

}
