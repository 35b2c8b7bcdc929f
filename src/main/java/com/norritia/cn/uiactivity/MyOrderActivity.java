/*
 * Shows the user's orders as four swipeable pages with a tab strip, each page backed by its own
 * fragment, and keeps those fragments across state restores. initData wires the top bar and fills
 * mFragmentList through initFragment. It then hands that list and the four titles to
 * MyOrderFragAdapter and ties the TabLayout to the ViewPager. onSaveInstanceState stores each
 * fragment the manager has added under a fixed key, and initFragment reads the same keys back. The
 * left top-bar button closes the screen, and the right one opens ReturnOfGoodsActivity.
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
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.uiactivity.adapter.MyOrderFragAdapter;
import com.norritia.cn.uiactivity.myorderfragment.CompletedOrderFragment;
import com.norritia.cn.uiactivity.myorderfragment.PaidOrderFragment;
import com.norritia.cn.uiactivity.myorderfragment.PendingPaymentFragment;
import com.norritia.cn.uiactivity.myorderfragment.WaitingDeliveryFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class MyOrderActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener{

    @BindView(R.id.myOrderTopBar)
    MyTopBar myTopBar;

    @BindView(R.id.myorder_title)
    TabLayout orderLayout;
    @BindView(R.id.myOrderViewPager)
    ViewPager orderPager; //导航
    /**
     * Tab titles. Each title's index matches the index of the fragment that initFragment adds to
     * mFragmentList, so reordering one means reordering the other.
     */
    private String[] mMoudleName = {"已完成","待支付","已付款","待收货"};
    private MyOrderFragAdapter orderFragAdapter;
    /**
     * Filled only by initFragment and never cleared, so running initFragment twice on one instance
     * would give eight entries.
     */
    private ArrayList<Fragment> mFragmentList =new ArrayList<>();

    private CompletedOrderFragment completedFragment;
    private PendingPaymentFragment pendingPaymentFragment;
    private PaidOrderFragment paidOrderFragment;
    private WaitingDeliveryFragment deliveryFragment;

    @Override
    public int getContentViewId(){
        return R.layout.activity_myorder;
    }

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData(){
       myTopBar.setOnTopBarClickListener(this);

       // When InstanceState is non-null, the fragments the manager saved are fetched back; any
       // that were never saved (never shown) are built anew.
       initFragment(InstanceState);

        orderFragAdapter=new MyOrderFragAdapter(getSupportFragmentManager(),mFragmentList, Arrays.asList(mMoudleName));
        orderPager.setAdapter(orderFragAdapter); //设置ViewPager
        // Must follow setAdapter so that TabLayout builds its tabs from the pager's pages.
        orderLayout.setupWithViewPager(orderPager); //关联TabLayout和ViewPager
        // The first color is for unselected tabs and the second for the selected tab.
        orderLayout.setTabTextColors(getResources().getColor(R.color.bg_lin_color), getResources().getColor(R.color.publiccolor));

    }
    /**
     * Sets all four fragment fields and appends them to mFragmentList in tab order.
     */
    private void  initFragment(Bundle savedInstance){
        if(savedInstance!=null){
            completedFragment = (CompletedOrderFragment) getSupportFragmentManager().getFragment(savedInstance, "OneCompletedFragment");
            pendingPaymentFragment = (PendingPaymentFragment) getSupportFragmentManager().getFragment(savedInstance,"TwoPendingPayFragment");
            paidOrderFragment = (PaidOrderFragment) getSupportFragmentManager().getFragment(savedInstance, "ThreePaidFragment");
            deliveryFragment = (WaitingDeliveryFragment) getSupportFragmentManager().getFragment(savedInstance, "FourDeliveryFragment");
        }else{
            completedFragment = new CompletedOrderFragment();
            pendingPaymentFragment = new PendingPaymentFragment();
            paidOrderFragment = new PaidOrderFragment();
            deliveryFragment = new WaitingDeliveryFragment();
        }
        // For example, if state was saved when only the first two pages had been added, the keys
        // for the third and fourth are absent. Those two fields then come back null and fresh
        // fragments are made here, while the first two keep their restored state.
        if (completedFragment == null) completedFragment = new CompletedOrderFragment();
        if (pendingPaymentFragment == null) pendingPaymentFragment = new PendingPaymentFragment();
        if (paidOrderFragment == null) paidOrderFragment = new PaidOrderFragment();
        if (deliveryFragment == null) deliveryFragment = new WaitingDeliveryFragment();
        mFragmentList.add(completedFragment);
        mFragmentList.add(pendingPaymentFragment);
        mFragmentList.add(paidOrderFragment);
        mFragmentList.add(deliveryFragment);
    }
    /**
     * Saves only fragments the manager currently holds, since putFragment requires an added
     * fragment; the keys must match those read in initFragment. Relies on initData having set all
     * four fields, or isAdded would be called on null.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        if (completedFragment.isAdded())
            mFragmentManager.putFragment(outState, "OneCompletedFragment", completedFragment);

        if (pendingPaymentFragment.isAdded())
            mFragmentManager.putFragment(outState, "TwoPendingPayFragment", pendingPaymentFragment);

        if(paidOrderFragment.isAdded())
            mFragmentManager.putFragment(outState, "ThreePaidFragment", paidOrderFragment);

        if(deliveryFragment.isAdded())
            mFragmentManager.putFragment(outState, "FourDeliveryFragment", deliveryFragment);

    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {
        IntentUtils.openActivity(this,ReturnOfGoodsActivity.class);

    }
}
