/*
 * Hosts two feedback tabs in a ViewPager driven by a TabLayout, with a back button and a
 * right-side button that opens MyParticipate02Activity. initData builds the two fragments through
 * initFragment, passes them with the tab titles to MyProjectFragAdapter and links the tab strip to
 * the pager. onSaveInstanceState stores each attached fragment under a fixed key, so initFragment
 * can fetch the same instances after the activity is recreated. The key strings in the two methods
 * must stay identical.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.uiactivity.adapter.MyProjectFragAdapter;
import com.norritia.cn.uiactivity.feedfragment.NoFeedBackFragment;
import com.norritia.cn.uiactivity.feedfragment.YesFeedBackFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我的回馈
 */

public class MyFeedbackActivity extends BaseActivity {
    @BindView(R.id.myFeedbackbar_left)
    ImageView myFeedbackbarLeft;
    @BindView(R.id.myFeedback_title)
    TabLayout myFeedbackTitle;
    @BindView(R.id.myFeedbackPager)
    ViewPager myFeedbackPager;
    @BindView(R.id.myFeedback_right)
    TextView myFeedbackRight;
    private MyProjectFragAdapter projectFragAdapter;


    /**
     * Titles pair with mFragmentList by index, so their order must match the order in which
     * initFragment adds the fragments.
     */
    private String[] mMoudleName = {"未回馈", "已回馈"};
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();


    private NoFeedBackFragment noFeedBackFragment;

    private YesFeedBackFragment yesFeedBackFragment;


    @Override
    public void beforeInitView() {

    }


    @Override
    public void initData() {
        // Runs first because the adapter built next reads mFragmentList as filled here; the
        // inherited InstanceState bundle decides between restoring and creating.
        initFragment(InstanceState);

        projectFragAdapter = new MyProjectFragAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mMoudleName));
        myFeedbackPager.setAdapter(projectFragAdapter);
        myFeedbackTitle.setupWithViewPager(myFeedbackPager);
        // The first color is for unselected tabs and the second for the selected tab.
        myFeedbackTitle.setTabTextColors(getResources().getColor(R.color.bg_lin_color), getResources().getColor(R.color.publiccolor));
    }

    @OnClick({R.id.myFeedbackbar_left, R.id.myFeedback_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myFeedbackbar_left:
                finish();
                break;
            case R.id.myFeedback_right:
                IntentUtils.openActivity(MyFeedbackActivity.this, MyParticipate02Activity.class);
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_feedback;
    }


    private void initFragment(Bundle savedInstanceState) {
        // With a saved bundle, the fragments are looked up by the keys written in
        // onSaveInstanceState, which avoids creating duplicates beside the instances the fragment
        // manager restores.
        if (savedInstanceState != null) {
            noFeedBackFragment = (NoFeedBackFragment) getSupportFragmentManager().getFragment(savedInstanceState, "OneNoFeedBackFragment");
            yesFeedBackFragment = (YesFeedBackFragment) getSupportFragmentManager().getFragment(savedInstanceState, "TwoYesFeedBackFragment");


        } else {
            noFeedBackFragment = new NoFeedBackFragment();
            yesFeedBackFragment = new YesFeedBackFragment();
        }
        mFragmentList.add(noFeedBackFragment);
        mFragmentList.add(yesFeedBackFragment);

    }


    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        FragmentManager manager = getSupportFragmentManager();
        // putFragment needs the fragment to be attached to this manager, so pages not yet added
        // are skipped.
        if (noFeedBackFragment.isAdded()) {
            manager.putFragment(savedInstanceState, "OneNoFeedBackFragment", noFeedBackFragment);
        }
        if (yesFeedBackFragment.isAdded()) {
            manager.putFragment(savedInstanceState, "TwoYesFeedBackFragment", yesFeedBackFragment);
        }

    }

}
