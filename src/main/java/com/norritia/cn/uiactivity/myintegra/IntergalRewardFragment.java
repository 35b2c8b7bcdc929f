/*
 * Shows one paged list of mark records in a pull-to-refresh RecyclerView, fetched with type "2"
 * for the user id and token stored in shared preferences. onCreateView binds the views, reads the
 * credentials and wires the adapter and listeners. The first-visible hook, pull-down refresh and
 * load-more all go through getNoFeedBack, which requests page goPage. Every successful response
 * appends to processDatas, the one list handed to the adapter, so refresh must clear it before
 * fetching again. goPage is advanced before a load-more request and stepped back when the request
 * cannot be sent or fails, and each success also broadcasts the reported active mark through
 * ObserverManager.
 */
package com.norritia.cn.uiactivity.myintegra;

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
import butterknife.Unbinder;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.TabBaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyIntegral02RecyAdapter;
import com.norritia.cn.uiactivity.entry.MyIntegral02Bean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 包年包月打卡
 */

public class IntergalRewardFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * are usable only between those two calls.
     */
    protected Unbinder unbinder;
    @BindView(R.id.integalOkRecy)
    RecyclerView integalOkRecy;
    @BindView(R.id.integalOk_refresh)
    SmartRefreshLayout integalOkRefresh;

    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    private MyIntegral02RecyAdapter integralRecyAdapter;//适配器
    /**
     * Type code sent with every request; the sibling fragments send "1" and "3" to the same
     * endpoint.
     */
    private String integalType = "2";
    /**
     * 1-based page number. For example, a load-more from page 1 sets it to 2, a failure rolls it
     * back to 1, and the next load-more asks for page 2 again.
     */
    private int goPage = 1;//页码
    /**
     * Read once in onCreateView and not re-read, so new stored values take effect only when the
     * view is recreated.
     */
    private String userID, userTOK;
    /**
     * Holds every page received since the last refresh; the adapter is given this same list on
     * each update.
     */
    private List<MyIntegral02Bean.DataBean> processDatas;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intergal_reward, container, false);
        // Must run before initView, which uses the bound refresh layout, list and placeholder.
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        initView();
        return view;
    }

    private void initView() {
        processDatas = new ArrayList<>();
        // Starts with the list visible and the empty-state layout hidden.
        integalOkRefresh.setVisibility(View.VISIBLE);
        showNodataMoney.setVisibility(View.GONE);

        // The fragment handles both gestures itself, and each one leads into getNoFeedBack.
        integalOkRefresh.setOnRefreshListener(this);
        integalOkRefresh.setOnLoadmoreListener(this);


        LinearLayoutManager linearLayoutManager01 = new LinearLayoutManager(getActivity());
        linearLayoutManager01.setOrientation(LinearLayoutManager.VERTICAL);
        integalOkRecy.setLayoutManager(linearLayoutManager01);

        integralRecyAdapter = new MyIntegral02RecyAdapter(getActivity());
        integalOkRecy.setAdapter(integralRecyAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind would throw IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Initial fetch, made while goPage is still at its starting value of 1.
        getNoFeedBack();
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advanced before the request so the request and any rollback use the page just asked for.
        goPage += 1;
        getNoFeedBack();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Cleared and pushed to the adapter before fetching, so that the appended page 1 does not
        // duplicate rows already shown.
        processDatas.clear();
        goPage = 1;
        integralRecyAdapter.settList(processDatas);
        integralRecyAdapter.notifyDataSetChanged();
        getNoFeedBack();
    }

    /*打卡情况*/
    private void getNoFeedBack() {
        // Without a stored id or token no request is sent. The refresh indicator is stopped and a
        // pending load-more page is undone; startLoading is never reached, so no cancelLoading is
        // needed.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            ToastUtil.showToast("请重试");
            HttpHelper.getInstance().stopRefresh(integalOkRefresh);
            if (goPage > 1) goPage -= 1;
            return;
        }
        // Paired with cancelLoading in each of the four callbacks.
        startLoading();
        // Page is sent as a decimal string, for example goPage 3 becomes "3".
        HttpHelper.getInstance().getMyMarkNumber(userID, userTOK, integalType, goPage + "", new HttpCallBack<MyIntegral02Bean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                // Undoes only a load-more increment; page 1 stays at 1.
                if (goPage > 1) goPage -= 1;
                HttpHelper.getInstance().stopRefresh(integalOkRefresh);
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(MyIntegral02Bean myIntegral02Bean) {
                HttpHelper.getInstance().stopRefresh(integalOkRefresh);
                cancelLoading();
                // Null or empty data appends nothing, but the adapter is still updated below.
                if (myIntegral02Bean.getData() != null && myIntegral02Bean.getData().size() != 0) {
                    processDatas.addAll(myIntegral02Bean.getData());
                }

                if (StringUtils.isNotEmpty(myIntegral02Bean.getActive_mark())) {
                    // Parsed as a double, then truncated toward zero, so "12.8" gives 12; a
                    // non-numeric value makes Double.parseDouble throw NumberFormatException.
                    int activeMark = (int) Double.parseDouble(myIntegral02Bean.getActive_mark());
                    ObserverManager.getInstance().notifyObserver(activeMark);
                }
                integralRecyAdapter.settList(processDatas);
                integralRecyAdapter.notifyDataSetChanged();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                // Handled like isFail: the page is rolled back, the spinner stopped and the server
                // message shown.
                if (goPage > 1) goPage -= 1;
                HttpHelper.getInstance().stopRefresh(integalOkRefresh);
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(integalOkRefresh);
                // On page 1 the server message is replaced with a fixed empty-data toast; later
                // pages show the server's own message.
                if (goPage == 1) {
                    ToastUtil.showToast("暂无数据");
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

}
