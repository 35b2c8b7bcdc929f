/*
 * Shows all projects as four fragment tabs in a ViewPager, with a TabLayout whose titles come from
 * mMoudleName, and lets the launching intent choose which tab opens first. The four fragments are
 * built in initFragment, reused from the saved state when the activity is recreated, and saved in
 * onSaveInstanceState under the same keys. The fragment list order must match the title order,
 * since page i and title i belong together.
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
import com.norritia.cn.uiactivity.adapter.MyOrderFragAdapter;
import com.norritia.cn.uiactivity.oldproall.OldFasterFragmenr;
import com.norritia.cn.uiactivity.oldproall.OldLanSelFragment;
import com.norritia.cn.uiactivity.oldproall.OldMoreNumFragment;
import com.norritia.cn.uiactivity.oldproall.OldProAllFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 所有的项目的
 */

public class ProjectTypeListActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {


  @BindView(R.id.pro2ProListTop)
  MyTopBar pro2ProListTop;
  @BindView(R.id.pro2ProList_title)
  TabLayout pro2ProListTitle;
  @BindView(R.id.pro2ProListViewPager)
  ViewPager pro2ProListViewPager;
  private MyOrderFragAdapter fragAdapter;
  /**
   * Tab titles, index-aligned with mFragmentList.
   */
  private String[] mMoudleName = {"全部", "筹集最快", "人气爆棚", "蓝众精选"};
  private ArrayList<Fragment> mFragmentList = new ArrayList<>();
  private OldProAllFragment proAllFragment;
  private OldFasterFragmenr fasterFragmenr;
  private OldMoreNumFragment moreNumFragment;
  private OldLanSelFragment lanSelFragment;
  //  标记要选中的是哪一个fragment
  private int commele;


  @Override
  public int getContentViewId() {
    return R.layout.activity_project_type_list;
  }

  @Override
  public void beforeInitView() {
    // Values 1 to 4 pick tabs 0 to 3 in initData; a missing extra gives 0, which, like any other
    // value, leaves the pager on its first tab.
    commele = getIntent().getIntExtra("LookProjectTypeList", 0);
  }

  @Override
  public void initData() {
    pro2ProListTop.setOnTopBarClickListener(this);
    // InstanceState is not declared here; it is passed as the bundle to restore fragments from.
    // initFragment must run before the adapter is built, because the adapter takes mFragmentList.
    initFragment(InstanceState);
    fragAdapter = new MyOrderFragAdapter(getSupportFragmentManager(),
        mFragmentList, Arrays.asList(mMoudleName));
    pro2ProListViewPager.setAdapter(fragAdapter);
    // Linking the TabLayout after setAdapter creates its tabs from the pager's pages, so getTabAt
    // below finds tabs only after this call.
    pro2ProListTitle.setupWithViewPager(pro2ProListViewPager);
    // The first color is for unselected tabs, the second for the selected one.
    pro2ProListTitle.setTabTextColors(getResources().getColor(R.color.bg_lin_color)
        , getResources().getColor(R.color.publiccolor));
    // Example: an extra of 3 selects getTabAt(2), the third title; because the two are linked,
    // select() also moves the pager to that page.
    switch (commele) {
      case 1:
        pro2ProListTitle.getTabAt(0).select();
        break;
      case 2:
        pro2ProListTitle.getTabAt(1).select();
        break;
      case 3:
        pro2ProListTitle.getTabAt(2).select();
        break;
      case 4:
        pro2ProListTitle.getTabAt(3).select();
        break;
    }
  }

  @Override
  public void onTopBarLeftClick(View v) {
    finish();
  }

  @Override
  public void onTopBarRightClick(View v) {

  }

  /**
   * 初始化fragment
   */
  private void initFragment(Bundle bundle) {
    // On restore, reuse the fragments the manager saved; ones that were never saved are created. These
    // keys must match the ones in onSaveInstanceState.
    if (bundle != null) {
      proAllFragment = (OldProAllFragment) getSupportFragmentManager()
          .getFragment(bundle, "OneCompletedFragment");
      fasterFragmenr = (OldFasterFragmenr) getSupportFragmentManager()
          .getFragment(bundle, "TwoPendingPayFragment");
      moreNumFragment = (OldMoreNumFragment) getSupportFragmentManager()
          .getFragment(bundle, "ThreePaidFragment");
      lanSelFragment = (OldLanSelFragment) getSupportFragmentManager()
          .getFragment(bundle, "FourDeliveryFragment");
    } else {
      proAllFragment = new OldProAllFragment();
      fasterFragmenr = new OldFasterFragmenr();
      moreNumFragment = new OldMoreNumFragment();
      lanSelFragment = new OldLanSelFragment();
    }
    if (proAllFragment == null) proAllFragment = new OldProAllFragment();
    if (fasterFragmenr == null) fasterFragmenr = new OldFasterFragmenr();
    if (moreNumFragment == null) moreNumFragment = new OldMoreNumFragment();
    if (lanSelFragment == null) lanSelFragment = new OldLanSelFragment();
    // The order of these adds fixes the page order, so it has to stay in step with mMoudleName.
    mFragmentList.add(proAllFragment);
    mFragmentList.add(fasterFragmenr);
    mFragmentList.add(moreNumFragment);
    mFragmentList.add(lanSelFragment);

  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    FragmentManager fragmentManager = getSupportFragmentManager();
    // FragmentManager.putFragment throws IllegalStateException for a fragment that is not
    // currently in the manager, so only fragments the pager has added are saved; the others come
    // back as null and are recreated in initFragment.
    if (proAllFragment.isAdded())
      fragmentManager.putFragment(outState, "OneCompletedFragment", proAllFragment);
    if (fasterFragmenr.isAdded())
      fragmentManager.putFragment(outState, "TwoPendingPayFragment", fasterFragmenr);
    if (moreNumFragment.isAdded())
      fragmentManager.putFragment(outState, "ThreePaidFragment", moreNumFragment);
    if (lanSelFragment.isAdded())
      fragmentManager.putFragment(outState, "FourDeliveryFragment", lanSelFragment);
  }
}
