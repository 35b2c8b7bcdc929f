/*
 * Shows the groom project list from HttpHelper.proAllList as a horizontal RecyclerView row. A
 * tapped entry opens ProjectDetails02Activity with its item_id. A separate wangqiAllProLin strip
 * opens AllProActivity. The fragment listens to ObserverManager from initData until onDestroyView,
 * and message 52 reloads the row. Each successful response resets the adapter: a populated groom
 * list is shown, and an absent or empty one is replaced with null so no outdated entries stay
 * visible.
 */
package com.norritia.cn.uiactivity.homfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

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
import com.norritia.cn.uiactivity.AllProActivity;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.adapter.WonPojectAdapter;
import com.norritia.cn.uiactivity.entry.MainProBean;
import com.norritia.cn.uiactivity.entry.MainProItem;

public class WonPojectFragment extends BaseFragment implements ObserverListener, BaseRecyclerViewAdapter.OnItemClickListener<MainProItem> {
    private WonPojectAdapter wonPojectAdapter;
    /**
     * This is assigned in initData and then only held; the RecyclerView keeps its own reference
     * once set.
     */
    private LinearLayoutManager layoutManager;
    @BindView(R.id.wonProRecycle)
    RecyclerView wonProRecycle;
    @BindView(R.id.wangqiAllProLin)
    LinearLayout wangqiAllProLin;
    @Override
    protected void initData() {
        ObserverManager.getInstance().add(this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        wonProRecycle.setLayoutManager(layoutManager);
        wonPojectAdapter = new WonPojectAdapter(getActivity());
        // Entry taps are routed to this fragment's onItemClick.
        wonPojectAdapter.setOnItemClickListener(this);
        wonProRecycle.setAdapter(wonPojectAdapter);
        getNovelData();
        // This click handler is independent of the list data, so the link works even while the row
        // is empty.
        wangqiAllProLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The all-projects screen receives the fixed int 5 under "GoLookAllDataProject".
                // No project id is sent from this link.
                Bundle bundle=new Bundle();
                bundle.putInt("GoLookAllDataProject", 5);
                IntentUtils.openActivity(getActivity(), AllProActivity.class,bundle);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This removes the registration added in initData, so message 52 no longer triggers
        // requests after the view is gone.
        ObserverManager.getInstance().remove(this);
    }

    private void getNovelData(){
        HttpHelper.getInstance().proAllList(new HttpCallBack<MainProBean>() {
            @Override
            public void isSucceed(MainProBean mainProBean) {
                if (mainProBean.data != null) {
                    // The branches are: groom with items is shown; groom null or size 0 clears the
                    // adapter with null; data null clears it too. Each path ends with
                    // notifyDataSetChanged so the row rebinds.
                    if (mainProBean.data.groom != null &&  mainProBean.data.groom.size() != 0) {
                        wonPojectAdapter.settList(mainProBean.data.groom);
                        wonPojectAdapter.notifyDataSetChanged();
                    }else {
                        wonPojectAdapter.settList(null);
                        wonPojectAdapter.notifyDataSetChanged();
                    }
                }else {
                    wonPojectAdapter.settList(null);
                    wonPojectAdapter.notifyDataSetChanged();
                }
            }

            // Non-success outcomes are ignored, so the row keeps what it last showed.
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
        // 52: refresh request for the past projects list
        if (message==52){
            getNovelData();
        }
    }

    @Override
    public void onItemClick(int position, MainProItem mainProItem) {
        // Skips null entries and entries with an empty item_id, so the detail screen never gets a
        // blank "LookProjectID".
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
        return R.layout.fragment_won_poject;
    }
}
