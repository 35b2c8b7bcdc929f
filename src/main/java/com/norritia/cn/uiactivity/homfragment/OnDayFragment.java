/*
 * Shows the novel project list from HttpHelper.proAllList as a horizontal RecyclerView row and
 * opens ProjectDetails02Activity for a tapped entry, passing its item_id under "LookProjectID".
 * Registration with ObserverManager lasts from initData until onDestroyView, and message 50
 * reloads the row. A successful response always resets the adapter: a populated novel list is
 * shown, while an absent or empty one becomes null, so nothing stale remains.
 */
package com.norritia.cn.uiactivity.homfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverListener;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.adapter.OnDayFragmentAdapter;
import com.norritia.cn.uiactivity.entry.MainProBean;
import com.norritia.cn.uiactivity.entry.MainProItem;

public class OnDayFragment extends BaseFragment implements ObserverListener, BaseRecyclerViewAdapter.OnItemClickListener<MainProItem> {

    private OnDayFragmentAdapter dayFragmentAdapter;
    @BindView(R.id.oneDayRecycleView)
    RecyclerView oneDayRecycleView;
    @Override
    protected void initData() {
        ObserverManager.getInstance().add(this);
        // The layout manager is local here because nothing else in the fragment needs it after
        // setup.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        oneDayRecycleView.setLayoutManager(layoutManager);
        dayFragmentAdapter = new OnDayFragmentAdapter(getActivity());
        // Taps come back to this fragment's onItemClick, which checks the item before navigating.
        dayFragmentAdapter.setOnItemClickListener(this);
        oneDayRecycleView.setAdapter(dayFragmentAdapter);
        getNovelData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This ends the registration from initData, so message 50 no longer reaches this fragment
        // once its view is destroyed.
        ObserverManager.getInstance().remove(this);
    }

    private void getNovelData(){
        HttpHelper.getInstance().proAllList(new HttpCallBack<MainProBean>() {
            @Override
            public void isSucceed(MainProBean mainProBean) {
                if (mainProBean.data != null) {
                    // The cases are: novel with items is displayed; novel null or size 0 sends
                    // null to the adapter; data null also sends null. notifyDataSetChanged follows
                    // settList in every case so the row redraws.
                    if (mainProBean.data.novel != null &&  mainProBean.data.novel.size() != 0) {
                        dayFragmentAdapter.settList(mainProBean.data.novel);
                        dayFragmentAdapter.notifyDataSetChanged();
                    }else {
                        dayFragmentAdapter.settList(null);
                        dayFragmentAdapter.notifyDataSetChanged();
                    }
                }else {
                    dayFragmentAdapter.settList(null);
                    dayFragmentAdapter.notifyDataSetChanged();
                }
            }

            // Failure and the other non-success callbacks leave the row untouched.
            @Override
            public void isFail(String code, String message) {

            }

            @Override
            public void isLogingPast(String code, String message) {

            }

            @Override
            public void isNoMoreData(String code, String message) {

            }
        });
    }

    @Override
    public void observerUpData(int message) {
        // 50: refresh request for the new projects list
        if (message==50){
            getNovelData();
        }
    }

    @Override
    public void onItemClick(int position, MainProItem mainProItem) {
        // A null item or an empty item_id stops here, so ProjectDetails02Activity is only opened
        // with a usable "LookProjectID".
        if (mainProItem==null){
            return;
        }
        if (StringUtils.isEmpty(mainProItem.item_id)){
            return;
        }
        Bundle bundle=new Bundle();
        bundle.putString("LookProjectID",mainProItem.item_id);
        IntentUtils.openActivity(getActivity(),ProjectDetails02Activity.class,bundle);
    }


    @Override
    protected void beforeInitView() {
    }

    @Override
    protected int getResource() {
        return R.layout.fragment_on_day;
    }
}
