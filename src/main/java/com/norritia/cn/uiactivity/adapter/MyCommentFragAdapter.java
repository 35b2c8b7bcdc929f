/*
 * Pages a list of fragments, with optional matching tab titles, by passing both straight to
 * BaseFragmentAdapter and adding no behaviour of its own.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.norritia.cn.framwork.base.BaseFragmentAdapter;

import java.util.List;

public class MyCommentFragAdapter extends BaseFragmentAdapter {
    public MyCommentFragAdapter(FragmentManager fm, List<Fragment> listFrg, List<String> listTitle) {
        super(fm, listFrg, listTitle);
    }

    public MyCommentFragAdapter(FragmentManager fm, List<Fragment> listFrg) {
        super(fm, listFrg);
    }
}
