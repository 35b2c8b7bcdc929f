/*
 * A thin subclass of BaseFragmentAdapter that passes the fragment manager, the page fragments and
 * an optional string list straight to the base constructors, adding no behavior of its own.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.norritia.cn.framwork.base.BaseFragmentAdapter;

import java.util.List;

public class MyOrderFragAdapter extends BaseFragmentAdapter {

	public MyOrderFragAdapter(FragmentManager fm, List<Fragment> fragments,
			List<String> data) {
		super(fm, fragments, data);
	}

	public MyOrderFragAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm, fragments);
	}
	
}
