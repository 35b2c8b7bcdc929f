/*
 * Shows one paged list of the signed-in user's projects, requested with type code "10", inside a
 * pull-to-refresh layout. onCreateView binds the views, reads the stored user id and token, and
 * builds an empty adapter. The first load runs from onFragmentFirstVisible. Pull-down reloads from
 * page 1 and pull-up fetches the next page. Each reply is appended to processDatas, and that whole
 * list is handed to the adapter again, so it alone decides what is shown.
 */
package com.norritia.cn.uiactivity.myprofragment;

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
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyProProcessAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyProStopFragment extends TabBaseFragment implements OnRefreshListener , OnLoadmoreListener{
    @BindView(R.id.proStopRecy)
    RecyclerView proStopRecy;
    @BindView(R.id.myProStop_refresh)
    SmartRefreshLayout myProStopRefresh;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    /**
     * Released in onDestroyView, which nulls the bound view fields; network replies that arrive
     * later check for that.
     */
    protected Unbinder unbinder;
    private String userID;
    private String userTOK;
    private List<CheckoutProcessData> processDatas;
    private MyProProcessAdapter proProcessAdapter;
    /**
     * Sent unchanged as the list type on every request.
     */
    private String proType = "10";
    /**
     * 1-based page number. onLoadmore raises it before fetching and onRefresh resets it, so after
     * two pull-ups the request carries "3".
     */
    private int goPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_pro_stop, container, false);
        unbinder = ButterKnife.bind(this, view);
        // If either stored value is empty, loadDataNet returns before any request and the list
        // stays empty.
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        processDatas = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        myProStopRefresh.setOnRefreshListener(this);
        myProStopRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        proStopRecy.setLayoutManager(manager);
        proProcessAdapter = new MyProProcessAdapter(R.layout.item_checkprocess_layout);
        // Passes the fixed value 4 to the adapter, where MyProSuccessFragment passes 2.
        proProcessAdapter.setSelleteIn(4);
        proStopRecy.setAdapter(proProcessAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        loadDataNet();
    }
    private void loadDataNet() {

        if (StringUtils.isEmpty(userID)||StringUtils.isEmpty(userTOK)){
            return;
        }
        startLoading();
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, goPage + "", new HttpCallBack<CheckoutProcessBean>() {
            @Override
            public void isFail(String code, String message) {
                HttpHelper.getInstance().stopRefresh(myProStopRefresh);
                ToastUtil.showToast(message);
                cancelLoading();
            }

            @Override
            public void isSucceed(CheckoutProcessBean bean) {
                // The refresh layout is null once unbind has run, so a reply arriving after the
                // view is destroyed only clears the loading state.
                if (myProStopRefresh == null) {
                    cancelLoading();
                    return;
                }
                // An empty or missing page adds nothing, yet the lines below still hide the
                // empty-state panel and show the list.
                if (bean.data!=null&&bean.data.size()!=0){
                    processDatas.addAll(bean.data);
                }
                    showNodataMoney.setVisibility(View.GONE);

                myProStopRefresh.setVisibility(View.VISIBLE);
                // The same accumulated list is set each time, so after page 2 the adapter holds
                // the items of pages 1 and 2.
                proProcessAdapter.setNewData(processDatas);
                HttpHelper.getInstance().stopRefresh(myProStopRefresh);
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String message) {
                HttpHelper.getInstance().stopRefresh(myProStopRefresh);
                ToastUtil.showToast(message);
                cancelLoading();
            }

            @Override
            public void isNoMoreData(String code, String message) {
                // Reaching the end, even on page 1, only stops the animation and shows the
                // message; the empty-state panel is not shown here.
                HttpHelper.getInstance().stopRefresh(myProStopRefresh);
                ToastUtil.showToast(message);
                cancelLoading();
            }
        });
    }
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        goPage++;
        loadDataNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Emptying the list and giving it to the adapter before the request clears the rows on
        // screen while page 1 is fetched.
        processDatas.clear();
        proProcessAdapter.setNewData(processDatas);
        goPage = 1;
        loadDataNet();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the null guard in isSucceed relies on.
        unbinder.unbind();
    }

}
