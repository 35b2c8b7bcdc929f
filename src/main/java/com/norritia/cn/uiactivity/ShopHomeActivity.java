/*
 * Shows a shopping screen made of a top bar and a single frame container. The left top-bar button
 * closes the activity and the right one does nothing. initData registers the activity as the bar's
 * listener and fills the container with a ShoppCityFragment through showFragment. showFragment can
 * put any fragment class into that container, so later calls swap the current content for a new
 * instance.
 */
package com.norritia.cn.uiactivity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.uiactivity.sonfragment.ShoppCityFragment;

public class ShopHomeActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener{    @BindView(R.id.shoppHomeTop)
    MyTopBar shoppHomeTop;    @BindView(R.id.fragmentContainerDe)
    FrameLayout fragmentContainerDe;    @Override
    public void onTopBarRightClick(View v) {
    }    @Override
    public void beforeInitView() {
    }    @Override
    public void initData() {
        shoppHomeTop.setOnTopBarClickListener(this);
        showFragment(ShoppCityFragment.class);
    }    @Override
    public void onTopBarLeftClick(View v) {
        finish();
    }    public <T extends Fragment> void showFragment(Class<T> fragmentClass){
        // An empty container gets an add and an occupied one gets a replace, so the container
        // never ends up with two stacked fragments.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainerDe);
        try{
            if (fragment==null){
                // The class's simple name becomes the fragment tag, so it can be found again by
                // name.
                getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainerDe,fragmentClass.newInstance(),
                        fragmentClass.getSimpleName()).commit();
            }else {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainerDe,fragmentClass.newInstance(),
                        fragmentClass.getSimpleName()).commit();
            }
        }catch (InstantiationException e){
            e.printStackTrace();
        }catch (IllegalAccessException e){
            e.printStackTrace();
        }
    }    @Override
    public int getContentViewId() {
        return R.layout.activity_shop_home;
    }
}
