/*
 * Shows eight project lists as swipeable tabs, one fragment per tab, under a top bar whose left
 * button closes the screen. initData builds the fragments through initFragment, then hands them to
 * MyProjectFragAdapter with the titles in mMoudleName and links the tab strip to the pager. When
 * the activity is recreated, onSaveInstanceState stores each added fragment under a fixed key.
 * initFragment reads the fragments back by the same keys and creates new ones only for those not
 * found, so a restored screen gets back the fragments the manager kept.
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
import com.norritia.cn.uiactivity.myprofragment.MyDraftFragment;
import com.norritia.cn.uiactivity.myprofragment.MyProFunMoneyFragment;
import com.norritia.cn.uiactivity.myprofragment.MyProFunMoneyOkFragment;
import com.norritia.cn.uiactivity.myprofragment.MyProFunMoneyProFragment;
import com.norritia.cn.uiactivity.myprofragment.MyProPauseFragment;
import com.norritia.cn.uiactivity.myprofragment.MyProProcessFragment;
import com.norritia.cn.uiactivity.myprofragment.MyProStopFragment;
import com.norritia.cn.uiactivity.myprofragment.MyProSuccessFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class MyProjectActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {
    @BindView(R.id.myProjectTopBar)
    MyTopBar myProjectTopBar;
    @BindView(R.id.myProject_title)
    TabLayout myProjectTitle;
    @BindView(R.id.myProjectPager)
    ViewPager myProjectPager;
    /**
     * Tab titles, paired with mFragmentList by index: title i labels the fragment added i-th in
     * initFragment, so the two orders must change together. Both have eight entries.
     */
    private String[] mMoudleName = {"我的草稿","筹款中","筹款暂停","筹款完成", "项目进行中", "项目完成","项目暂停", "项目结束"};
    /**
     * Filled once by initFragment; the adapter receives this same list.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private MyDraftFragment myDraftFragment;
    private MyProProcessFragment proProcessFragment;
    private MyProSuccessFragment proSuccessFragment;
    private MyProPauseFragment myProPauseFragment;
    private MyProStopFragment proStopFragment;
    private MyProFunMoneyOkFragment funMoneyOkFragment;
    private MyProFunMoneyFragment proFunMoneyFragment;
    private MyProFunMoneyProFragment moneyProFragment;
    private MyProjectFragAdapter projectFragAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_project;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {
        // InstanceState is the bundle initFragment checks; when it is null, all eight fragments
        // are created new.
        initFragment(InstanceState);
        // Titles are passed as a fixed-size list backed by mMoudleName.
        projectFragAdapter = new MyProjectFragAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mMoudleName));
        myProjectPager.setAdapter(projectFragAdapter);
        // The tab strip takes its tabs from the pager's adapter, which is why setAdapter comes
        // first.
        myProjectTitle.setupWithViewPager(myProjectPager);
        // The first colour is for unselected tabs, the second for the selected one.
        myProjectTitle.setTabTextColors(getResources().getColor(R.color.bg_lin_color), getResources().getColor(R.color.publiccolor));
        myProjectTopBar.setOnTopBarClickListener(this);
    }

    @Override
    public void onTopBarLeftClick(View view) {
        // References are dropped before finishing; onSaveInstanceState checks each one for null,
        // so it still runs if it is called after this.
        myDraftFragment = null;
        proProcessFragment = null;
        proSuccessFragment = null;
        myProPauseFragment = null;
        proStopFragment = null;
        mFragmentList = null;
        projectFragAdapter = null;
        proFunMoneyFragment = null;
        funMoneyOkFragment = null;
        moneyProFragment = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    /**
     * Fills mFragmentList in tab order. With a saved bundle it first asks the fragment manager for
     * each fragment under its key and builds a new one only where none comes back, for example
     * when that tab was never added before the save.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Each key here must match its counterpart in onSaveInstanceState. Changing only one
            // side loses that fragment's saved state after a restore.
            myDraftFragment = (MyDraftFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ZieoMyDraftFragment");
            proProcessFragment = (MyProProcessFragment) getSupportFragmentManager().getFragment(savedInstanceState, "SixeproProcessFragment");
            proSuccessFragment = (MyProSuccessFragment) getSupportFragmentManager().getFragment(savedInstanceState, "SevenproSuccessFragment");
            myProPauseFragment = (MyProPauseFragment) getSupportFragmentManager().getFragment(savedInstanceState, "EightmyProPauseFragment");
            proStopFragment = (MyProStopFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ProStopFragment");
            proFunMoneyFragment = (MyProFunMoneyFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ProStopFunFragment");
            moneyProFragment = (MyProFunMoneyProFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ProMoneyProFragment");
            funMoneyOkFragment = (MyProFunMoneyOkFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ProFunMoneyOkFragment");
            if (myDraftFragment == null) myDraftFragment = new MyDraftFragment();
            if (proFunMoneyFragment == null) proFunMoneyFragment = new MyProFunMoneyFragment();
            if (proProcessFragment == null) proProcessFragment = new MyProProcessFragment();
            if (proSuccessFragment == null) proSuccessFragment = new MyProSuccessFragment();
            if (myProPauseFragment == null) myProPauseFragment = new MyProPauseFragment();
            if (proStopFragment == null) proStopFragment = new MyProStopFragment();
            if (moneyProFragment == null) moneyProFragment = new MyProFunMoneyProFragment();
            if (funMoneyOkFragment == null) funMoneyOkFragment = new MyProFunMoneyOkFragment();
        } else {
            myDraftFragment = new MyDraftFragment();
            proFunMoneyFragment = new MyProFunMoneyFragment();
            proProcessFragment = new MyProProcessFragment();
            proSuccessFragment = new MyProSuccessFragment();
            myProPauseFragment = new MyProPauseFragment();
            proStopFragment = new MyProStopFragment();
            moneyProFragment = new MyProFunMoneyProFragment();
            funMoneyOkFragment = new MyProFunMoneyOkFragment();
        }
        // Example: index 1 is proFunMoneyFragment, so the second title labels its tab.
        mFragmentList.add(myDraftFragment);
        mFragmentList.add(proFunMoneyFragment);
        mFragmentList.add(moneyProFragment);
        mFragmentList.add(funMoneyOkFragment);
        mFragmentList.add(proProcessFragment);
        mFragmentList.add(proSuccessFragment);
        mFragmentList.add(myProPauseFragment);
        mFragmentList.add(proStopFragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Fragments that were never shown are not saved and are created afresh after a restore
        if (myDraftFragment != null && myDraftFragment.isAdded()) {
            supportFragmentManager.putFragment(outState, "ZieoMyDraftFragment", myDraftFragment);
        }

        // Keys don't follow the field names: proFunMoneyFragment is stored as ProStopFunFragment,
        // and initFragment reads that key back into the same field.
        if (proFunMoneyFragment != null && proFunMoneyFragment.isAdded()) {
            supportFragmentManager.putFragment(outState, "ProStopFunFragment", proFunMoneyFragment);
        }

        if (proProcessFragment != null && proProcessFragment.isAdded()) {
            supportFragmentManager.putFragment(outState, "SixeproProcessFragment", proProcessFragment);
        }

        if (proSuccessFragment != null && proSuccessFragment.isAdded()) {
            supportFragmentManager.putFragment(outState, "SevenproSuccessFragment", proSuccessFragment);
        }

        if (myProPauseFragment != null && myProPauseFragment.isAdded()) {
            supportFragmentManager.putFragment(outState, "EightmyProPauseFragment", myProPauseFragment);
        }

        if (proStopFragment != null && proStopFragment.isAdded()) {
            supportFragmentManager.putFragment(outState, "ProStopFragment", proStopFragment);
        }

        if (moneyProFragment != null && moneyProFragment.isAdded()) {
            supportFragmentManager.putFragment(outState, "ProMoneyProFragment", moneyProFragment);
        }
        if (funMoneyOkFragment != null && funMoneyOkFragment.isAdded()) {
            supportFragmentManager.putFragment(outState, "ProFunMoneyOkFragment", funMoneyOkFragment);
        }
    }
}
