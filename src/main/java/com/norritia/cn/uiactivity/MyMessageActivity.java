/*
 * Hosts seven message categories as fragments in a ViewPager, with tabs from a TabLayout linked to
 * it. initData builds the fragment list through initFragment, then passes the list and the tab
 * titles to MyProjectFragAdapter, so each title's position in mMoudleName must match its
 * fragment's position in mFragmentList. When state is saved, onSaveInstanceState stores each added
 * fragment under a fixed key. initFragment reads the same keys back and creates a new instance of
 * any fragment it cannot find.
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
import com.norritia.cn.uiactivity.mesfragment.AddMoneyFragment;
import com.norritia.cn.uiactivity.mesfragment.ExchangeFragment;
import com.norritia.cn.uiactivity.mesfragment.GoMoneyFragment;
import com.norritia.cn.uiactivity.mesfragment.HelpLoveFragment;
import com.norritia.cn.uiactivity.mesfragment.NoticeFragment;
import com.norritia.cn.uiactivity.mesfragment.OtherMesFragment;
import com.norritia.cn.uiactivity.mesfragment.ShopExchangFragment;

import java.util.ArrayList;
import java.util.Arrays;

/* 我的消息 */
public class MyMessageActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {


    @Override
    public void beforeInitView() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_message;
    }


    /**
     * 标题
     */
    @BindView(R.id.myMessageTop)
    MyTopBar           myMessageTop;
    @BindView(R.id.myMessage_title)
    TabLayout          myMessageTitle;
    @BindView(R.id.myMessagePager)
    ViewPager          myMessagePager;

    /**
     * 标题名字
     */
    private String[]   mMoudleName = new String[]{"公告", "兑换", "充值","项目积分", "积分奖励","商品兑换","其他"};


    /**
     * 片段的集合
     */
    private ArrayList<Fragment> mFragmentList=new ArrayList<>();
    /**
     * 片段的适配器
     */
    private MyProjectFragAdapter projectFragAdapter;


    /**
     * 七个选项卡
     */
    private NoticeFragment noticeFragment;
    private ExchangeFragment exchangeFragment;
    private AddMoneyFragment addMoneyFragment;
    private HelpLoveFragment helpLoveFragment;
    private GoMoneyFragment goMoneyFragment;
    private ShopExchangFragment shopExchangFragment;
    private OtherMesFragment otherMesFragment;


    @Override
    public void initData() {
        myMessageTop.setOnTopBarClickListener(this);
        // The fragments must exist before the adapter is built, because the adapter receives
        // mFragmentList directly.
        initFragment(InstanceState);

        projectFragAdapter = new MyProjectFragAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mMoudleName));
        myMessagePager.setAdapter(projectFragAdapter);

        // Creates one tab per pager page and keeps tab selection and page swiping in sync.
        myMessageTitle.setupWithViewPager(myMessagePager);

        // The first color is used for unselected tabs and the second for the selected tab.
        myMessageTitle.setTabTextColors(getResources().getColor(R.color.bg_lin_color), getResources().getColor(R.color.publiccolor));
    }


    /**
     * 初始化片段
     */
    private void initFragment(Bundle savedInstanceState) {
        // On recreation, fragments that the FragmentManager restored are reused, so fresh copies
        // are not created beside them; the keys must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            noticeFragment = (NoticeFragment) getSupportFragmentManager().getFragment(savedInstanceState, "OnenoticeFragment");
            exchangeFragment = (ExchangeFragment) getSupportFragmentManager().getFragment(savedInstanceState, "TwoexchangeFragment");
            addMoneyFragment = (AddMoneyFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ThreeaddMoneyFragment");
            helpLoveFragment = (HelpLoveFragment) getSupportFragmentManager().getFragment(savedInstanceState, "FourhelpLoveFragment");
            goMoneyFragment = (GoMoneyFragment) getSupportFragmentManager().getFragment(savedInstanceState, "FivegoMoneyFragment");
            shopExchangFragment = (ShopExchangFragment) getSupportFragmentManager().getFragment(savedInstanceState, "ShopExchangFragment");
            otherMesFragment = (OtherMesFragment) getSupportFragmentManager().getFragment(savedInstanceState, "SixgoMoneyFragment");
            // A fragment that was not added when state was saved has no entry in the bundle, so a
            // new instance fills the gap.
            if (noticeFragment == null) noticeFragment = new NoticeFragment();
            if (exchangeFragment == null) exchangeFragment = new ExchangeFragment();
            if (addMoneyFragment == null) addMoneyFragment = new AddMoneyFragment();
            if (helpLoveFragment == null) helpLoveFragment = new HelpLoveFragment();
            if (goMoneyFragment == null) goMoneyFragment = new GoMoneyFragment();
            if (shopExchangFragment == null) shopExchangFragment = new ShopExchangFragment();
            if (otherMesFragment == null) otherMesFragment = new OtherMesFragment();
        } else {
            noticeFragment = new NoticeFragment();
            exchangeFragment = new ExchangeFragment();
            addMoneyFragment = new AddMoneyFragment();
            helpLoveFragment = new HelpLoveFragment();
            goMoneyFragment = new GoMoneyFragment();
            shopExchangFragment=new ShopExchangFragment();
            otherMesFragment=new OtherMesFragment();
        }
        // The order of these additions fixes each fragment's tab position and must follow
        // mMoudleName.
        mFragmentList.add(noticeFragment);
        mFragmentList.add(exchangeFragment);
        mFragmentList.add(addMoneyFragment);
        mFragmentList.add(helpLoveFragment);
        mFragmentList.add(goMoneyFragment);
        mFragmentList.add(shopExchangFragment);
        mFragmentList.add(otherMesFragment);
    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {


    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager manager = getSupportFragmentManager();
        // putFragment accepts only fragments attached to this FragmentManager, so fragments the
        // pager never added are skipped, and initFragment later recreates them.
        if (noticeFragment.isAdded()) {
            manager.putFragment(outState, "OnenoticeFragment", noticeFragment);
        }
        if (exchangeFragment.isAdded()) {
            manager.putFragment(outState, "TwoexchangeFragment", exchangeFragment);
        }
        if (addMoneyFragment.isAdded()) {
            manager.putFragment(outState, "ThreeaddMoneyFragment", addMoneyFragment);
        }
        if (helpLoveFragment.isAdded()) {
            manager.putFragment(outState, "FourhelpLoveFragment", helpLoveFragment);
        }

        if(goMoneyFragment.isAdded()){
            manager.putFragment(outState, "FivegoMoneyFragment", goMoneyFragment);
        }

        if(shopExchangFragment.isAdded()){
            manager.putFragment(outState, "ShopExchangFragment", shopExchangFragment);
        }

        if(otherMesFragment.isAdded()){
            // otherMesFragment is stored under the key SixgoMoneyFragment, which is the same key
            // initFragment reads back.
            manager.putFragment(outState, "SixgoMoneyFragment", otherMesFragment);
        }
    }
}
