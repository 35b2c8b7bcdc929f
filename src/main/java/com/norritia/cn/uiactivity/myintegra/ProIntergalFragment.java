/*
 * Shows a paged, pull-to-refresh list of mark records requested with type "1" for the user id and
 * token read from shared preferences. onCreateView binds the views and stores the credentials, and
 * initView creates the shared list, the adapter and the gesture listeners. First display, refresh
 * and load-more each call getMyIntegalNum, which fetches page goPage and appends the result to
 * processDatas. goPage is incremented before load-more and decremented again in the isFail and
 * isLogingPast callbacks. A successful response also sends its active mark to ObserverManager.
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
 * 默认打卡
 */

public class ProIntergalFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener {

    /**
     * Set by ButterKnife.bind and released in onDestroyView; the view fields are valid only in
     * between.
     */
    protected Unbinder unbinder;
    @BindView(R.id.proIntegalRecy)
    RecyclerView proIntegalRecy;
    @BindView(R.id.proIntegal_refresh)
    SmartRefreshLayout proIntegalRefresh;

    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    private MyIntegral02RecyAdapter integralRecyAdapter;//适配器
    /**
     * Type code included in every request made by this fragment.
     */
    private String integalType = "1";
    /**
     * 1-based page counter. For example, a failed load-more from page 2 asks for 3 and then rolls
     * back to 2.
     */
    private int goPage = 1;//页码
    /**
     * Read once when the view is created, not on each request.
     */
    private String userID, userTOK;

    /**
     * Accumulates pages since the last refresh and is handed to the adapter as the same list each
     * time.
     */
    private List<MyIntegral02Bean.DataBean> processDatas;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pro_intergal, container, false);
        // Has to precede initView, which touches the bound views.
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        initView();
        return view;
    }

    private void initView() {
        processDatas = new ArrayList<>();

        proIntegalRefresh.setVisibility(View.VISIBLE);
        // Initial state: the list is shown and the empty placeholder is hidden.
        showNodataMoney.setVisibility(View.GONE);

        proIntegalRefresh.setOnRefreshListener(this);
        proIntegalRefresh.setOnLoadmoreListener(this);


        LinearLayoutManager linearLayoutManager01 = new LinearLayoutManager(getActivity());
        linearLayoutManager01.setOrientation(LinearLayoutManager.VERTICAL);
        proIntegalRecy.setLayoutManager(linearLayoutManager01);

        // The adapter starts with no list until the first refresh or response calls settList.
        integralRecyAdapter = new MyIntegral02RecyAdapter(getActivity());
        proIntegalRecy.setAdapter(integralRecyAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; calling it twice would throw IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // First load, for page 1.
        getMyIntegalNum();

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is advanced before fetching so that the request carries the next page number.
        goPage += 1;
        getMyIntegalNum();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset happens before the fetch because isSucceed appends; skipping the clear would
        // repeat earlier rows.
        processDatas.clear();
        goPage = 1;
        integralRecyAdapter.settList(processDatas);
        integralRecyAdapter.notifyDataSetChanged();
        getMyIntegalNum();
    }

    private void getMyIntegalNum() {
        // With no id or token, the refresh indicator is stopped and no request or loading state is
        // started.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            ToastUtil.showToast("请重试");
            HttpHelper.getInstance().stopRefresh(proIntegalRefresh);
            return;
        }
        startLoading();
        // goPage is sent as a string, for example 2 becomes "2".
        HttpHelper.getInstance().getMyMarkNumber(userID, userTOK, integalType, goPage + "", new HttpCallBack<MyIntegral02Bean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(proIntegalRefresh);
                // Undoes the load-more increment; page 1 is not lowered.
                if (goPage > 1) goPage -= 1;
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(MyIntegral02Bean myIntegral02Bean) {
                HttpHelper.getInstance().stopRefresh(proIntegalRefresh);
                cancelLoading();
                // Data that is null or empty appends nothing, and the adapter is still notified
                // below.
                if (myIntegral02Bean.getData() != null && myIntegral02Bean.getData().size() != 0) {
                    processDatas.addAll(myIntegral02Bean.getData());
                }

                if (StringUtils.isNotEmpty(myIntegral02Bean.getActive_mark())) {
                    // The decimal string is truncated to an int, so "7.9" becomes 7; non-numeric
                    // text throws NumberFormatException.
                    int activeMark = (int) Double.parseDouble(myIntegral02Bean.getActive_mark());
                    ObserverManager.getInstance().notifyObserver(activeMark);
                }
                integralRecyAdapter.settList(processDatas);
                integralRecyAdapter.notifyDataSetChanged();

            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(proIntegalRefresh);
                // Same rollback as isFail, so a retry requests the same page.
                if (goPage > 1) goPage -= 1;
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(proIntegalRefresh);
                // A no-more-data reply on page 1 shows a fixed empty-data toast; on later pages
                // the server text is shown.
                if (goPage == 1) {
                    ToastUtil.showToast("暂无数据");
                } else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

}
