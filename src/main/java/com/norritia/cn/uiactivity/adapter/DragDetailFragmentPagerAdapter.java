/*
 * Extends FragmentPagerAdapter to remember the root view of the page that ViewPager marks as
 * primary, so callers can reach the current page's view. Subclasses still supply the fragments and
 * the count.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class DragDetailFragmentPagerAdapter extends FragmentPagerAdapter {

    private View mCurrentView;

    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof View) {
            mCurrentView = (View) object;
        } else if (object instanceof Fragment) {
            // For a Fragment page the fragment's view is stored. It can be null if that view has
            // not been created. Before the first call, getPrimaryItem returns null.
            mCurrentView = ((Fragment) object).getView();
        }
    }

    /**
     * get current fragment' view
     */
    public View getPrimaryItem() {
        return mCurrentView;
    }

}
