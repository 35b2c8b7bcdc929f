/*
 * Hosts three review-status tabs, each a fragment, in a ViewPager linked to a TabLayout. initData
 * builds the fragment list first, reusing instances the FragmentManager restored from saved state
 * when present, then hands the list and tab titles to the adapter. onSaveInstanceState stores each
 * attached fragment under a fixed key and MyCIinitFragment reads the same keys back, so the keys
 * must stay identical in both places.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.uiactivity.adapter.MyProjectFragAdapter;
import com.norritia.cn.uiactivity.myprofragment.CheckoutFailFragment;
import com.norritia.cn.uiactivity.myprofragment.CheckoutProcessFragment;
import com.norritia.cn.uiactivity.myprofragment.CheckoutSuccessFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class MyCheckOutProActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener{
    /**
     * Tab titles by position: title i labels mFragmentList entry i, so both must keep the same
     * order.
     */
    private String[] mMoudleName = new String[]{"审核中", "审核成功", "审核失败"};
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private MyProjectFragAdapter projectFragAdapter;

    private CheckoutProcessFragment checkoutProcessFragment;//正在审核
    private CheckoutSuccessFragment checkoutSuccessFragment;//成功
    private CheckoutFailFragment checkoutFailFragment;//失败

    @BindView(R.id.myChenkoutTopBar)
    MyTopBar myChenkoutTopBar;
    @BindView(R.id.myChenkouttitle)
    TabLayout myChenkouttitle;
    @BindView(R.id.myChenkoutPager)
    ViewPager myChenkoutPager;

    @Override
    public void beforeInitView() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_check_out_pro;
    }

    @Override
    public void initData() {
        // Must run before the adapter is built, because the adapter receives mFragmentList as
        // filled here.
        MyCIinitFragment(InstanceState);
        projectFragAdapter = new MyProjectFragAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mMoudleName));
        myChenkoutPager.setAdapter(projectFragAdapter);

        myChenkouttitle.setupWithViewPager(myChenkoutPager);
        // The first color is for unselected tabs, the second for the selected tab.
        myChenkouttitle.setTabTextColors(getResources().getColor(R.color.bg_lin_color), getResources().getColor(R.color.publiccolor));

        myChenkoutTopBar.setOnTopBarClickListener(this);
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }


    /**
     * 如果activity被系统销毁 fragment重启动
     *
     * @param savedInstanceState
     */
    private void MyCIinitFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // getFragment returns the instance the FragmentManager recreated under that key, or
            // null when nothing was saved under it.
            checkoutProcessFragment = (CheckoutProcessFragment) getSupportFragmentManager().getFragment(savedInstanceState, "OnecheckoutProcessFragment");
            checkoutSuccessFragment = (CheckoutSuccessFragment) getSupportFragmentManager().getFragment(savedInstanceState, "TwocheckoutSuccessFragment");
            checkoutFailFragment = (CheckoutFailFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ThreecheckoutFailFragment");
            // A tab that was never added has no saved key, so a fresh instance is made for it.
            if (checkoutProcessFragment == null) checkoutProcessFragment = new CheckoutProcessFragment();
            if (checkoutSuccessFragment == null) checkoutSuccessFragment = new CheckoutSuccessFragment();
            if (checkoutFailFragment == null) checkoutFailFragment = new CheckoutFailFragment();
        } else {
            checkoutProcessFragment = new CheckoutProcessFragment();
            checkoutSuccessFragment = new CheckoutSuccessFragment();
            checkoutFailFragment = new CheckoutFailFragment();
        }
        // Insertion order fixes tab order (in process, success, fail), matching the order of
        // mMoudleName.
        mFragmentList.add(checkoutProcessFragment);
        mFragmentList.add(checkoutSuccessFragment);
        mFragmentList.add(checkoutFailFragment);
    }

    /**
     *activity 被销毁时候 保存fragment实例
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fragment = getSupportFragmentManager();
        // putFragment throws for a fragment not attached to this FragmentManager. ViewPager only
        // creates pages near the current one, so a tab not yet reached may not be added and is
        // skipped here.
        if (checkoutProcessFragment.isAdded()) {
            fragment.putFragment(outState, "OnecheckoutProcessFragment", checkoutProcessFragment);
        }
        if (checkoutSuccessFragment.isAdded()){
            fragment.putFragment(outState, "TwocheckoutSuccessFragment", checkoutSuccessFragment);
        }
        if (checkoutFailFragment.isAdded()){
            fragment.putFragment(outState, "ThreecheckoutFailFragment", checkoutFailFragment);
        }
    }
}
