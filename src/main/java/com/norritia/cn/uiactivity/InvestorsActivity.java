/*
 * Investor listing screen with two tabs, newest and hot, each a fragment shown in a ViewPager that
 * is linked to a TabLayout. On start it fires three independent requests for project types, phases
 * and addresses, and each success stores its list only when the list is non-empty. The right
 * header button opens a filter popup only once all three lists have arrived. A popup choice of
 * type 1 is passed on through ObserverManager's notifyObserverInves. The back button dismisses any
 * open popup before finishing.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.utils.InesSeletePop;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyProjectFragAdapter;
import com.norritia.cn.uiactivity.entry.PhaseDBean;
import com.norritia.cn.uiactivity.entry.ProjectTypeBean;
import com.norritia.cn.uiactivity.entry.SelleteAddressBean;
import com.norritia.cn.uiactivity.inves.InvesHotTimeFragment;
import com.norritia.cn.uiactivity.inves.InvesNewTimeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 投资人
 */

public class InvestorsActivity extends BaseActivity  implements InesSeletePop.SelleteProIdCallBack {
    @BindView(R.id.inves_left)
    ImageView invesLeft;
    @BindView(R.id.inves_title)
    TabLayout inves_title;
    @BindView(R.id.invesPager)
    ViewPager invesPager;
    @BindView(R.id.inves_right)
    TextView invesRight;
    @BindView(R.id.view_line03)
    View view_line03;
    /**
     * True while the filter popup counts as open; it blocks a second popup and is reset by a popup
     * selection or by the back button.
     */
    private boolean isShowPop=false;
    /**
     * Tab titles, newest then hot, in the same order as the fragments added in initFragment.
     */
    private String[] mMoudleName = {"最新", "热门"};
    private ArrayList<Fragment> mFragmentList  = new ArrayList<>();
    private InvesHotTimeFragment hotTimeFragment;
    private InvesNewTimeFragment newTimeFragment;
    private MyProjectFragAdapter projectFragAdapter;
    private InesSeletePop seletePop;
    //数据
    private List<ProjectTypeBean.ProjectTypeData> typeDataList;
    /**
     * These lists, along with typeDataList, stay null until their request returns a non-empty
     * list, and that is what the popup check in onClick tests.
     */
    private List<PhaseDBean.PhaseDdata> jiduanList;
    private List<SelleteAddressBean.SelleteAddressData> addressList;

    @Override
    public void beforeInitView() {
    }

    @Override
    public void initData() {
        // The fragments must be in mFragmentList before the adapter is built from it on the next
        // line.
        initFragment(InstanceState);
        projectFragAdapter = new MyProjectFragAdapter(getSupportFragmentManager(), mFragmentList, Arrays.asList(mMoudleName));
        invesPager.setAdapter(projectFragAdapter);
        inves_title.setupWithViewPager(invesPager);
        inves_title.setTabTextColors(getResources().getColor(R.color.bg_lin_color),getResources().getColor(R.color.publiccolor));
        // The three requests have no ordering between them; the filter button works only after all
        // three have succeeded with data.
        getType();
        getPhase();
        getTouZi();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_investors;
    }

    @OnClick({R.id.inves_left, R.id.inves_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inves_left:
                if (seletePop != null) {
                    if (seletePop.isShowing()) {
                        seletePop.dismiss();
                    }
                    // Drops the popup and resets the flag before finishing; with no popup the
                    // screen just finishes.
                    seletePop = null;
                    isShowPop = false;
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.inves_right:
                // While the flag is set a tap does nothing, so the button does not toggle the
                // popup closed.
                if (!isShowPop) {
                    if(typeDataList!=null&&jiduanList!=null&&addressList!=null){
                        seletePop = null;
                        // A fresh popup is built on each opening, and its data is passed in after
                        // it is shown.
                        seletePop = new InesSeletePop(this);
                        seletePop.setSelleteProIdCallBack(this);
                        seletePop.showPopWindow(view_line03);
                        seletePop.initViewData(typeDataList,jiduanList,addressList);
                        isShowPop = true;
                    }else{
                        ToastUtil.showToast("暂无数据");
                    }
                }
                break;
        }
    }

    @Override
    public void getSellCall(int type, String id, String name, String value) {
        // Any selection clears the open flag, but only type 1 is forwarded; other types stop here.
        isShowPop = false;
        if(type==1){
            ObserverManager.getInstance().notifyObserverInves(1,id,name,value);
        }
    }

    private void initFragment(final Bundle savedInstanceState) {
        // When restoring, the fragments are looked up in the fragment manager under the keys
        // "OnenNewTimeFragment" and "TwoHotTimeFragment"; otherwise new ones are created. Either
        // way newest goes first and hot second, matching mMoudleName.
        if (savedInstanceState != null) {
            newTimeFragment= (InvesNewTimeFragment) getSupportFragmentManager().getFragment(savedInstanceState,"OnenNewTimeFragment");
            hotTimeFragment=(InvesHotTimeFragment)getSupportFragmentManager().getFragment(savedInstanceState,"TwoHotTimeFragment");
        }else{
            newTimeFragment = new InvesNewTimeFragment();
            hotTimeFragment = new InvesHotTimeFragment();
        }
        mFragmentList.add(newTimeFragment);
        mFragmentList.add(hotTimeFragment);
    }

    private void getType(){
        HttpHelper.getInstance().getProTypeList(new HttpCallBack<ProjectTypeBean>() {
            @Override
            public void isSucceed(ProjectTypeBean data) {
                // A null or empty result leaves typeDataList unchanged, so the popup stays
                // unavailable.
                if(data.data!=null&&data.data.size()!=0){
                    typeDataList=data.data;
                }
            }

            @Override
            public void isFail(String code, String reson) {
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String message) {

            }

            @Override
            public void isNoMoreData(String code, String message) {

            }
        });

    }

    private void getPhase(){
        HttpHelper.getInstance().getTouZiJieDuan(new HttpCallBack<PhaseDBean>() {
            @Override
            public void isSucceed(PhaseDBean data) {
                // Same rule as getType: only a non-empty list replaces jiduanList.
                if(data.data!=null&&data.data.size()!=0){
                    jiduanList=data.data;
                }
            }

            @Override
            public void isFail(String code, String reson) {

            }

            @Override
            public void isLogingPast(String code, String message) {

            }

            @Override
            public void isNoMoreData(String code, String message) {

            }
        });
    }

    public void getTouZi(){
        HttpHelper.getInstance().getTZaddresssList(new HttpCallBack<SelleteAddressBean>() {
            @Override
            public void isSucceed(SelleteAddressBean data) {
                // Only a non-empty list replaces addressList, the last of the three lists the
                // popup needs.
                if(data.data!=null&&data.data.size()!=0){
                    addressList=data.data;
                }
            }

            @Override
            public void isFail(String code, String reson) {

            }

            @Override
            public void isLogingPast(String code, String message) {

            }

            @Override
            public void isNoMoreData(String code, String message) {

            }
        });
    }
}
