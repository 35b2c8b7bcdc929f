/*
 * Shows a paged list of the records the server returns for type "8", with pull-to-refresh,
 * load-more and an empty-state layout. Credentials are read once in onCreateView. The first fetch
 * waits for onFragmentFirstVisible. Refresh, load-more and a tap on the empty-state layout all
 * change goPage and the shared pauseDatas list, then call loadDataNet. Every callback ends through
 * stop_, which dismisses the loading indicator and both pull animations. When the first page
 * reports no more data, the list is swapped for the empty-state layout.
 */
package com.norritia.cn.uiactivity.myprofragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyProPauseAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyProPauseFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.proProPauseRecy)
    RecyclerView proProPauseRecy;
    @BindView(R.id.myProPause_refresh)
    SmartRefreshLayout myProPauseRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    /**
     * The list type sent to the server; it fixes which records appear.
     */
    private String proType="8";
    private String userTOK, userID;
    private List<CheckoutProcessData> pauseDatas;
    /**
     * Stepped back only in isFail; an expired login or no more data leaves the incremented value.
     */
    private int goPage=1 ;//请求第几页，默认是1
    private MyProPauseAdapter pauseDatasAdapter;

    protected Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_my_pro_pause, container, false);
        // Binding also attaches the click listener that calls onViewClicked.
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        pauseDatas = new ArrayList<>();
        initView();
        return view;
    }
    private void initView() {
        myProPauseRefresh.setOnRefreshListener(this);
        myProPauseRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        proProPauseRecy.setLayoutManager(manager);
        pauseDatasAdapter = new MyProPauseAdapter(R.layout.item_checkprocess_layout);
        pauseDatasAdapter.setSelleteIn(1);
        proProPauseRecy.setAdapter(pauseDatasAdapter);
    }
    @Override
    protected void onFragmentFirstVisible() {
        loadDataNet();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        goPage++;
        loadDataNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clears the rows on screen before requesting page 1 again, so new rows are not appended
        // to old ones.
        pauseDatas.clear();
        pauseDatasAdapter.setNewData(pauseDatas);
        goPage=1;
        loadDataNet();
    }
    /**
     *访问网络
     */
    private void loadDataNet() {
        // Missing credentials send no request and show no loading indicator.
        if(StringUtils.isEmpty(userID)||StringUtils.isEmpty(userTOK)){
            return;
        }
        startLoading();
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, goPage + "", new HttpCallBack<CheckoutProcessBean>() {

            @Override
            public void isFail(String code, String message) {
                // Undo the load-more increment so the same page is retried; page 1 stays 1.
                if(goPage>1){
                    goPage--;
                }
                stop_();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(CheckoutProcessBean result) {
                // Rows are appended, so each page adds to the pages before it.
                if(result.data!=null&&result.data.size()!=0){
                    pauseDatas.addAll(result.data);
                }
                // Only showNodataMoney is null-checked; both views are bound and unbound together.
                if(showNodataMoney!=null){
                    showNodataMoney.setVisibility(View.GONE);
                    myProPauseRefresh.setVisibility(View.VISIBLE);
                }
                pauseDatasAdapter.setNewData(pauseDatas);
                stop_();
            }

            @Override
            public void isLogingPast(String code, String message) {
                stop_();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String code, String mag) {
                stop_();
                // An empty first page means there is nothing to list, so the empty-state layout
                // replaces the list. On a later page, such as load-more from 2 to 3, only a toast
                // is shown and the rows of pages 1 and 2 stay.
                if(goPage==1){
                    if(showNodataMoney!=null){
                        showNodataMoney.setVisibility(View.VISIBLE);
                        myProPauseRefresh.setVisibility(View.GONE);
                    }
                }else{
                    ToastUtil.showToast(mag);
                }
            }
        });
    }



    /**
     * Finishes both the refresh and the load-more animation, because the callbacks do not know
     * which gesture started the request. The null check covers responses that arrive after
     * onDestroyView.
     */
    private void stop_() {
        cancelLoading();
        if(myProPauseRefresh!=null){
            myProPauseRefresh.finishRefresh();
            myProPauseRefresh.finishLoadmore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Tapping the empty-state layout reloads from page 1, just like a pull-to-refresh.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {
        pauseDatas.clear();
        pauseDatasAdapter.setNewData(pauseDatas);
        goPage=1;
        loadDataNet();
    }
}
