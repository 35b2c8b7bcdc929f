/*
 * Shows the soon_open project list from HttpHelper.proAllList in a horizontal RecyclerView. A
 * tapped item opens ProjectDetails02Activity with its item_id. The fragment subscribes to
 * ObserverManager in initData, unsubscribes in onDestroyView, and reloads when message 53 arrives.
 * Every successful response resets the adapter: a missing or empty list is passed as null, so old
 * entries do not linger after the server stops returning them.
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
import com.norritia.cn.uiactivity.adapter.NowSendAdapter;
import com.norritia.cn.uiactivity.entry.MainProBean;
import com.norritia.cn.uiactivity.entry.MainProItem;

public class NowSendFragment extends BaseFragment implements ObserverListener, BaseRecyclerViewAdapter.OnItemClickListener<MainProItem> {
    private NowSendAdapter nowSendAdapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.nowSendRecycleView)
    RecyclerView nowSendRecycleView;
    @Override
    protected void initData() {
        ObserverManager.getInstance().add(this);
        layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lays the items out as one sideways-scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        nowSendRecycleView.setLayoutManager(layoutManager);
        nowSendAdapter = new NowSendAdapter(getActivity());
        // The fragment itself receives taps through its onItemClick implementation.
        nowSendAdapter.setOnItemClickListener(this);
        nowSendRecycleView.setAdapter(nowSendAdapter);
        getNovelData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the add in initData. Removing it here stops refresh messages from
        // reaching a fragment whose RecyclerView is gone.
        ObserverManager.getInstance().remove(this);
    }

    private void getNovelData(){
        HttpHelper.getInstance().proAllList(new HttpCallBack<MainProBean>() {
            @Override
            public void isSucceed(MainProBean mainProBean) {
                if (mainProBean.data != null) {
                    // Each branch has one outcome. soon_open with items is shown. soon_open null
                    // or size 0 hands null to the adapter. data null does the same. Every branch
                    // calls notifyDataSetChanged after settList so the RecyclerView rebinds its
                    // rows.
                    if (mainProBean.data.soon_open != null &&  mainProBean.data.soon_open.size() != 0) {
                        nowSendAdapter.settList(mainProBean.data.soon_open);
                        nowSendAdapter.notifyDataSetChanged();
                    }else {
                        nowSendAdapter.settList(null);
                        nowSendAdapter.notifyDataSetChanged();
                    }
                }else {
                    nowSendAdapter.settList(null);
                    nowSendAdapter.notifyDataSetChanged();
                }
            }

            // Non-success outcomes are ignored, leaving the last list on screen.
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
        // 53: refresh request for the upcoming projects list
        if (message==53){
            getNovelData();
        }
    }

    @Override
    public void onItemClick(int position, MainProItem mainProItem) {
        // Null items and blank item_id values are dropped, so the detail screen is never opened
        // without an id to show.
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
        return R.layout.fragment_now_send;
    }
}
