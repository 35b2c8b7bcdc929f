/*
 * Shows the user's points screen: a header with two point totals, a link to a web page that
 * explains points, and a tab strip over a pager of three fragments. initData wires the top bar and
 * registers with ObserverManager. It then builds or restores the fragments and hands them, with
 * their tab titles, to the pager adapter. onSaveInstanceState stores the same fragments under
 * fixed keys so a recreated activity can look them up again. Point totals arrive through
 * observerUpData, and onDestroy removes the observer that initData added.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.observer.ObserverListener;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.uiactivity.adapter.MyProjectFragAdapter;
import com.norritia.cn.uiactivity.myintegra.IntergalRewardFragment;
import com.norritia.cn.uiactivity.myintegra.ProIntergalFragment;
import com.norritia.cn.uiactivity.myintegra.ShopCheckFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class MyIntegral02Activity extends BaseActivity implements ObserverListener, MyTopBar.OnTopBarClickListener {

    @BindView(R.id.myAllIntrarNum)
    TextView myAllIntrarNum;
    @BindView(R.id.goLookMyInteaglUrl)
    TextView goLookMyInteaglUrl;
    @BindView(R.id.myAllIntrarOkNum)
    TextView myAllIntrarOkNum;
    @BindView(R.id.myIntegralTop)
    MyTopBar myIntegralTop;
    @BindView(R.id.myIntegral_title)
    TabLayout myIntegralTitle;
    @BindView(R.id.myIntegralPager)
    ViewPager myIntegralPager;
    private MyProjectFragAdapter projectFragAdapter;
    /**
     * Tab titles, matched by index to mFragmentList: the first title labels the first fragment
     * added in initFragment, and so on, so the two orders must change together.
     */
    private String[] mMoudleName = {"项目", "积分奖励", "商品兑换"};
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private ProIntergalFragment proIntergalFragment;
    private IntergalRewardFragment rewardFragment;
    private ShopCheckFragment shopCheckFragment;


    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {
        myIntegralTop.setOnTopBarClickListener(this);
        // Paired with the removal in onDestroy; until then observerUpData may be called to update
        // the totals.
        ObserverManager.getInstance().add(this);
        // 初始化fragment
        initFragment(InstanceState);
        // The adapter is built from mFragmentList, so initFragment must have filled the list
        // before this line.
        projectFragAdapter = new MyProjectFragAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mMoudleName));
        myIntegralPager.setAdapter(projectFragAdapter);
        myIntegralTitle.setupWithViewPager(myIntegralPager);
        myIntegralTitle.setTabTextColors(getResources().getColor(R.color.bg_lin_color), getResources().getColor(R.color.publiccolor));
    }

    /**
     * Fills mFragmentList with three fragments. With a saved bundle, each fragment is looked up
     * under the key used in onSaveInstanceState. A key that was not saved, because its fragment
     * was not added at save time, yields null, and a fresh fragment is made instead. Without a
     * bundle all three are new. The list is only appended to, so a second call would leave six
     * entries.
     */
    private void initFragment(Bundle bundle) {
        if (bundle != null) {
            // "通过tag，找出现有的fragment"
            proIntergalFragment = (ProIntergalFragment) getSupportFragmentManager().getFragment(bundle, "OneProIntergalFragment");
            rewardFragment = (IntergalRewardFragment) getSupportFragmentManager().getFragment(bundle, "TwoRewardFragment");
            shopCheckFragment = (ShopCheckFragment) getSupportFragmentManager().getFragment(bundle, "ThreeShopCheckFragment");
            if (proIntergalFragment == null) proIntergalFragment = new ProIntergalFragment();
            if (rewardFragment == null) rewardFragment = new IntergalRewardFragment();
            if (shopCheckFragment == null) shopCheckFragment = new ShopCheckFragment();
        } else {
            // "新建一个fragment"
            proIntergalFragment = new ProIntergalFragment();
            rewardFragment = new IntergalRewardFragment();
            shopCheckFragment = new ShopCheckFragment();
        }
        mFragmentList.add(proIntergalFragment);
        mFragmentList.add(rewardFragment);
        mFragmentList.add(shopCheckFragment);

    }
    /**
     * 保存数据
     * */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存数据
        FragmentManager fm = getSupportFragmentManager();
        // putFragment needs a fragment that is currently in the manager, so each one is saved only
        // if isAdded; the keys must match those read back in initFragment.
        if (proIntergalFragment.isAdded()) {
            // "判断proIntergalFragment在内存中是否存在"
            fm.putFragment(outState, "OneProIntergalFragment", proIntergalFragment);
        }
        if (rewardFragment.isAdded()) {
            // "判断rewardFragment在内存中是否存在"
            fm.putFragment(outState, "TwoRewardFragment", rewardFragment);
        }
        if (shopCheckFragment.isAdded()) {
            // "判断shopCheckFragment在内存中是否存在"
            fm.putFragment(outState, "ThreeShopCheckFragment", shopCheckFragment);
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_integral02;
    }

    @OnClick(R.id.goLookMyInteaglUrl)
    public void onClick() {
        //进入查看积分说明页面
        Bundle bundle = new Bundle();
        bundle.putString("Webview","LookIntegalUrl");
        IntentUtils.openActivity(this, WebViewActivity.class,bundle);
    }

    /**
     * 观察者方法：更新显示积分总数
     * */
    @Override
    public void observerUpData(int AllIntegalNum) {
        // Both totals get the same number, but the second is forced to show 0 when the value is
        // zero or negative: for -5 the first reads "-5" and the second "0".
        myAllIntrarNum.setText(AllIntegalNum + "");
        myAllIntrarOkNum.setText(AllIntegalNum + "");
        if(AllIntegalNum<=0){
            myAllIntrarOkNum.setText("0");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ObserverManager.getInstance().remove(this);
    }

    /**
     * 导航栏右边按钮点击
     * */
    @Override
    public void onTopBarRightClick(View v) {
        IntentUtils.openActivity(this, ShopHomeActivity.class);
    }

    /**
     * 导航栏左边按钮点击
     * */
    @Override
    public void onTopBarLeftClick(View v) {
        mFragmentList=null;
        projectFragAdapter=null;
        proIntergalFragment=null;
        rewardFragment=null;
        shopCheckFragment=null;
        finish();
    }

}
