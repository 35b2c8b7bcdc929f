/*
 * Exposes a list of fragments to a FragmentManager by passing every argument straight to
 * BaseFragmentAdapter; it adds no behaviour of its own.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.norritia.cn.framwork.base.BaseFragmentAdapter;

import java.util.List;

public class MyProjectFragAdapter extends BaseFragmentAdapter {


    /**
     * Also forwards a list of strings.
     */
    public MyProjectFragAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments, List<String> list) {
        super(supportFragmentManager, fragments, list);
    }

    public MyProjectFragAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments) {
        super(supportFragmentManager, fragments);
    }

}
