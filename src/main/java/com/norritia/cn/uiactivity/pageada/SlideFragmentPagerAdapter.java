package com.norritia.cn.uiactivity.pageada;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norritia.cn.uiactivity.pro2sonfragment.MyStoryFragment;
import com.norritia.cn.uiactivity.pro2sonfragment.ProMesFragment;
import com.norritia.cn.uiactivity.pro2sonfragment.ProgressUpfFragment;

/**
 * 项目详情（ProjectDetails02Activity）下方的三页：我的故事、项目信息、进度更新
 */
public class SlideFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = new String[]{"我的故事", "项目信息", "进度更新"};

    public SlideFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MyStoryFragment();
            case 1:
                return new ProMesFragment();
            default:
                return new ProgressUpfFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
