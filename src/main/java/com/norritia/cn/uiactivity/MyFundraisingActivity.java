/*
 * Shows four fundraising states as tabs in a ViewPager linked to a TabLayout, and the top bar's
 * left button closes the screen. initData fills mFragmentList through initFragment, builds
 * MyProjectFragAdapter from that list and the four titles, and connects the tabs.
 * onSaveInstanceState writes each attached fragment under a fixed key. After recreation,
 * initFragment reads the same keys back and makes new instances for any fragment it cannot find.
 * The key strings in the two methods must match.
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
import com.norritia.cn.uiactivity.myprofragment.WaitMoneyFailFragment;
import com.norritia.cn.uiactivity.myprofragment.WaitMoneyProcessFragment;
import com.norritia.cn.uiactivity.myprofragment.WaitMoneyStopFragment;
import com.norritia.cn.uiactivity.myprofragment.WaitMoneySuccessFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 *
 * 我的筹款
 */

public class MyFundraisingActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {

    @BindView(R.id.myFoundTopBar)
    MyTopBar myFoundTopBar;
    @BindView(R.id.myFoundtitle)
    TabLayout myFoundtitle;
    @BindView(R.id.myFoundPager)
    ViewPager myFoundPager;


    private MyProjectFragAdapter projectFragAdapter;


    /**
     * Titles match mFragmentList by position: process, stop, fail, then success, which is the
     * order initFragment adds them.
     */
    private String[] mMoudleName = {"筹款中", "筹款暂停", "筹款失败", "筹款完成"};
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();


    private WaitMoneyProcessFragment waitMoneyProcessFragment;
    private WaitMoneyStopFragment waitMoneyStopFragment;
    private WaitMoneyFailFragment waitMoneyFailFragment;
    private WaitMoneySuccessFragment waitMoneySuccessFragment;

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {
        // Runs first so that mFragmentList is filled before the adapter reads it.
        initFragment(InstanceState);
        projectFragAdapter = new MyProjectFragAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mMoudleName));
        myFoundPager.setAdapter(projectFragAdapter);
        myFoundtitle.setupWithViewPager(myFoundPager);
        // The first color is for unselected tabs and the second for the selected tab.
        myFoundtitle.setTabTextColors(getResources().getColor(R.color.bg_lin_color), getResources().getColor(R.color.publiccolor));
        // Of the top bar's callbacks, only the left click does anything.
        myFoundTopBar.setOnTopBarClickListener(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_fundraising;
    }


    private void initFragment(Bundle savedInstanceState) {
        // Fragments are fetched by the keys written in onSaveInstanceState, so the pager reuses
        // the instances the fragment manager restored instead of adding duplicates.
        if (savedInstanceState != null) {
            waitMoneyProcessFragment = (WaitMoneyProcessFragment) getSupportFragmentManager().getFragment(savedInstanceState, "FourwaitMoneyProcessFragment");
            waitMoneyStopFragment = (WaitMoneyStopFragment) getSupportFragmentManager().getFragment(savedInstanceState, "waitMoneyStopFragment");
            waitMoneyFailFragment = (WaitMoneyFailFragment) getSupportFragmentManager().getFragment(savedInstanceState, "waitMoneyFailFragment");
            waitMoneySuccessFragment = (WaitMoneySuccessFragment) getSupportFragmentManager().getFragment(savedInstanceState, "FivewaitMoneySuccessFragment");
            // Pages the pager never attached were not saved; create them afresh.
            if (waitMoneyProcessFragment == null) waitMoneyProcessFragment = new WaitMoneyProcessFragment();
            if (waitMoneyStopFragment == null) waitMoneyStopFragment = new WaitMoneyStopFragment();
            if (waitMoneyFailFragment == null) waitMoneyFailFragment = new WaitMoneyFailFragment();
            if (waitMoneySuccessFragment == null) waitMoneySuccessFragment = new WaitMoneySuccessFragment();


        } else {
            waitMoneyProcessFragment = new WaitMoneyProcessFragment();
            waitMoneyStopFragment = new WaitMoneyStopFragment();
            waitMoneyFailFragment = new WaitMoneyFailFragment();
            waitMoneySuccessFragment = new WaitMoneySuccessFragment();

        }
        // This add order fixes each fragment's tab position.
        mFragmentList.add(waitMoneyProcessFragment);
        mFragmentList.add(waitMoneyStopFragment);
        mFragmentList.add(waitMoneyFailFragment);
        mFragmentList.add(waitMoneySuccessFragment);

    }


    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        FragmentManager manager = getSupportFragmentManager();
        // putFragment requires the fragment to be attached to this manager; a page the pager has
        // not created yet is skipped, and initFragment creates it afresh on restore.
        if (waitMoneyProcessFragment.isAdded()) {
            manager.putFragment(savedInstanceState, "FourwaitMoneyProcessFragment", waitMoneyProcessFragment);
        }
        if (waitMoneyStopFragment.isAdded()) {
            manager.putFragment(savedInstanceState, "waitMoneyStopFragment", waitMoneyStopFragment);
        }
        if (waitMoneyFailFragment.isAdded()) {
            manager.putFragment(savedInstanceState, "waitMoneyFailFragment", waitMoneyFailFragment);
        }
        if (waitMoneySuccessFragment.isAdded()) {
            manager.putFragment(savedInstanceState, "FivewaitMoneySuccessFragment", waitMoneySuccessFragment);
        }


    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }
}
