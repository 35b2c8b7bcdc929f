/*
 * Shows a paged, vertically scrolling message list for the stored user, requested with type "5",
 * with pull-to-refresh, load-more and a tap-to-retry image. Credentials are read from shared
 * preferences when the view is created, and the first request runs only when the tab first becomes
 * visible. One page counter and one growing list are shared by refresh, load-more, retry and the
 * network callbacks. Refresh and retry reset both to page 1, load-more advances the counter before
 * it requests, and the error paths step it back. The callbacks check a bound view for null, so
 * responses that arrive after unbinding skip all view work.
 */
package com.norritia.cn.uiactivity.mesfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.norritia.cn.uiactivity.adapter.MyMessRecyAdapter;
import com.norritia.cn.uiactivity.entry.MyMessageBean;
import com.norritia.cn.uiactivity.entry.MyMessageData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OtherMesFragment extends TabBaseFragment implements OnRefreshListener,OnLoadmoreListener{

    @BindView(R.id.goOtherRecycleView)
    RecyclerView goOtherRecycleView;

    @BindView(R.id.other_refresh)
    SmartRefreshLayout otherRefresh;
    /**
     * Created once in initView and given the same noticeDatas list on every update, so each
     * setNewData call shows every page loaded since the last reset.
     */
    private MyMessRecyAdapter myMess03RecyAdapter;
    /**
     * Read only in onCreateView, so a later change to the stored values is not seen until the view
     * is created again.
     */
    private String userID, userToken;
    private String type = "5";
    private Unbinder unbinder;
    /**
     * 1-based page sent with each request; load-more raises it before the call and the failure
     * paths lower it again, never below 1.
     */
    private int pageNN = 1;

    /**
     * Collects rows across pages; only refresh or the show01 tap empties it.
     */
    private List<MyMessageData> noticeDatas;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_mes, container, false);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        // Binding has to happen before initView, which calls methods on the bound views.
        unbinder = ButterKnife.bind(this, view);
        noticeDatas = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {

        otherRefresh.setOnLoadmoreListener(this);
        otherRefresh.setOnRefreshListener(this);

        myMess03RecyAdapter = new MyMessRecyAdapter(R.layout.item_notice_meslayout);
        myMess03RecyAdapter.setShowLookPro(2);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goOtherRecycleView.setLayoutManager(linearLayoutManager);
        goOtherRecycleView.setAdapter(myMess03RecyAdapter);
    }

    /**
     * Hook from TabBaseFragment that delays the first request until the tab is first shown,
     * instead of running it at view creation.
     */
    @Override
    protected void onFragmentFirstVisible() {
        getMesLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound fields to null, which is what the otherRefresh null checks in
        // the callbacks detect.
        unbinder.unbind();
    }

    /**
     * Retries from scratch with the same reset as onRefresh, so the list is empty on screen before
     * the page 1 request goes out.
     */
    @OnClick(R.id.show01)
    public void onViewClicked() {
        noticeDatas.clear();
        myMess03RecyAdapter.setNewData(noticeDatas);
        pageNN=1;
        getMesLoad();
    }

    private void getMesLoad() {
        // Without credentials no request is made, no loading indicator is started, the page that
        // load-more advanced is taken back and the refresh and load-more indicators are finished.
        if(StringUtils.isEmpty(userID)||StringUtils.isEmpty(userToken)){
            if (pageNN > 1) {
                pageNN--;
            }
            otherRefresh.finishRefresh();
            otherRefresh.finishLoadmore();
            return;
        }
        startLoading();
        // The page number is sent as a string; each of the four outcomes below cancels the loading
        // indicator and, while the views are still bound, finishes both refresh indicators.
        HttpHelper.getInstance().getUserNotice(userID, userToken, type, "" + pageNN, new HttpCallBack<MyMessageBean>() {
            @Override
            public void isFail(String code, String message) {
                // The rollback makes the next load-more ask for the same page again: a failure on
                // page 3 puts pageNN back to 2, so the next load-more requests 3.
                if (pageNN > 1) {
                    pageNN--;
                }
                ToastUtil.showToast(message);
                cancelLoading();
                // otherRefresh is null after unbind, so view calls stop here; the toast and the
                // loading cancel above still run.
                if (otherRefresh == null) {
                    return;
                }
                otherRefresh.finishRefresh();
                otherRefresh.finishLoadmore();
            }

            @Override
            public void isSucceed(MyMessageBean bean) {
                if (otherRefresh == null) {
                    cancelLoading();
                    return;
                }
                // A success with null or empty data leaves the list unchanged but still hides the
                // placeholder and shows the list.
                if(bean.data!=null&&bean.data.size()!=0){
                    noticeDatas.addAll(bean.data);
                }
                showNodataMoney.setVisibility(View.GONE);
                otherRefresh.setVisibility(View.VISIBLE);
                myMess03RecyAdapter.setNewData(noticeDatas);
                cancelLoading();
                otherRefresh.finishRefresh();
                otherRefresh.finishLoadmore();
            }


            @Override
            public void isLogingPast(String code, String message) {
                if (pageNN > 1) {
                    pageNN--;
                }
                ToastUtil.showToast(message);
                cancelLoading();
                if (otherRefresh == null) {
                    return;
                }
                otherRefresh.finishRefresh();
                otherRefresh.finishLoadmore();
            }

            @Override
            public void isNoMoreData(String code, String message) {
                if (otherRefresh == null) {
                    cancelLoading();
                    return;
                }
                // Only an empty first page means there is nothing at all, so the list is swapped
                // for the placeholder; on later pages the rows already shown stay and only the
                // message is toasted.
                if (pageNN == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    otherRefresh.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(message);
                }
                cancelLoading();
                otherRefresh.finishRefresh();
                otherRefresh.finishLoadmore();
            }
        });

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request; the failure paths in getMesLoad undo it.
        pageNN+=1;
        getMesLoad();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Cleared before the request, so the list stays empty on screen until page 1 arrives.
        noticeDatas.clear();
        myMess03RecyAdapter.setNewData(noticeDatas);
        pageNN=1;
        getMesLoad();
    }
}
