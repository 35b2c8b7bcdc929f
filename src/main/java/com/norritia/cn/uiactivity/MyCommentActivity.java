/*
 * Shows pending and finished comments as two fragment tabs in a ViewPager tied to a TabLayout, and
 * the top bar's left button closes the screen. initFragment either takes both fragments back from
 * the saved bundle or makes new ones, then fills mFragmentList in tab order before the adapter
 * receives it. onSaveInstanceState saves each attached fragment under the key that initFragment
 * reads back.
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
import com.norritia.cn.uiactivity.adapter.MyCommentFragAdapter;
import com.norritia.cn.uiactivity.mycommentfragment.CommentedFragment;
import com.norritia.cn.uiactivity.mycommentfragment.PendingCommentFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class MyCommentActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {
    /**
     * Titles by position: index 0 labels the pending fragment and index 1 the commented one,
     * matching the order they are added.
     */
    private String[] mMoudleName = new String[]{"待评论", "已评论"};
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private MyCommentFragAdapter commentAdapter;

    private PendingCommentFragment pendingCommentFragment;
    private CommentedFragment commentedFragment;

    @BindView(R.id.mycomment_title)
    TabLayout commentTabLayout;
    @BindView(R.id.mycommentViewPager)
    ViewPager commentViewPager;
    @BindView(R.id.mycommentTopBar)
    MyTopBar myTopBar;

    @Override
    public void beforeInitView() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_mycomment;
    }

    @Override
    public void initData() {
        // Fills mFragmentList, which the adapter built two lines later depends on.
        initFragment(InstanceState);
        myTopBar.setOnTopBarClickListener(this);
        commentAdapter = new MyCommentFragAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mMoudleName));
        commentViewPager.setAdapter(commentAdapter);

        commentTabLayout.setupWithViewPager(commentViewPager);
        // The first color is for unselected tabs, the second for the selected tab.
        commentTabLayout.setTabTextColors(getResources().getColor(R.color.bg_lin_color), getResources().getColor(R.color.publiccolor));
    }

    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Returns the FragmentManager's restored instance for this key, or null if nothing was
            // saved under it.
            pendingCommentFragment = (PendingCommentFragment) getSupportFragmentManager().getFragment(savedInstanceState, "OnePendingCommentFragment");
            commentedFragment = (CommentedFragment) getSupportFragmentManager().getFragment(savedInstanceState, "TwoCommentedFragment");

        } else {
            pendingCommentFragment = new PendingCommentFragment();
            commentedFragment = new CommentedFragment();
        }
        mFragmentList.add(pendingCommentFragment);
        mFragmentList.add(commentedFragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only attached fragments can be stored with putFragment, which throws for a fragment the
        // manager does not hold.
        if (pendingCommentFragment.isAdded()) {
            fragmentManager.putFragment(outState, "OnePendingCommentFragment", pendingCommentFragment);
        }
        if (commentedFragment.isAdded()) {
            fragmentManager.putFragment(outState, "TwoCommentedFragment", commentedFragment);
        }
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }
}
