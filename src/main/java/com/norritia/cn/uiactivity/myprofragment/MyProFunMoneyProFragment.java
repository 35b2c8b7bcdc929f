/*
 * Shows a paged, scrollable list of records that the server returns for list type "5", with
 * pull-to-refresh and load-more. onCreateView reads the stored user id and token and wires the
 * adapter and listeners in initView. The first request waits until onFragmentFirstVisible. Refresh
 * and load-more only adjust goPage and the shared processDatas list, then call loadDataNet. Its
 * callbacks append each returned page to processDatas and hand the whole list to the adapter.
 * goPage is state shared between the gestures and the callbacks, so one request per gesture is
 * assumed.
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
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.LookAllHelpActivity;
import com.norritia.cn.uiactivity.adapter.MyProProcessAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyProFunMoneyProFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener,MyProProcessAdapter.ProProcessLookListHelp{

    @BindView(R.id.proProFunMon02Recy)
    RecyclerView proProFunMon02Recy;
    @BindView(R.id.myProFun_Mon02refresh)SmartRefreshLayout myProFunMon02refresh;
    @BindView(R.id.show01)ImageView show01;
    @BindView(R.id.showNodataMoney)RelativeLayout showNodataMoney;

    /**
     * Sent unchanged as the type argument of getMyProShowList, so it alone decides which records
     * this fragment lists.
     */
    private String proType="5";
    private String userTOK, userID;
    /**
     * Holds every row loaded since the last refresh; the adapter is given this same list after
     * each page.
     */
    private List<CheckoutProcessData> processDatas;
    /**
     * Incremented before a load-more request and stepped back in isFail and isLogingPast, so a
     * failed page is asked for again: page 3 fails, goPage returns to 2, and the next load-more
     * requests 3.
     */
    private int goPage=1 ;//请求第几页，默认是1
    private MyProProcessAdapter proProcessAdapter;
    protected Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_my_pro_fun_money2, container, false);
        // Must run before initView, which uses the bound views; the returned Unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // If either value is empty, loadDataNet returns without sending any request.
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        processDatas = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        myProFunMon02refresh.setOnRefreshListener(this);
        myProFunMon02refresh.setOnLoadmoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        proProFunMon02Recy.setLayoutManager(manager);
        proProcessAdapter = new MyProProcessAdapter(R.layout.item_checkprocess_layout);
        proProcessAdapter.setSelleteIn(5);
        // Routes the adapter's help taps to proGoLookHelp below.
        proProcessAdapter.setLookListHelp(this);
        proProFunMon02Recy.setAdapter(proProcessAdapter);
    }
    @Override
    protected void onFragmentFirstVisible() {
        // The first page is fetched only when the tab is first shown, not when its view is
        // created.
        loadDataNet();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null; isSucceed checks for this when a response
        // arrives after the view is gone.
        unbinder.unbind();
    }

    /**
     * 去普配
     * @param proProcessData
     */
    @Override
    public void proGoLookHelp(CheckoutProcessData proProcessData) {
        // A null row, a null id or an empty id opens nothing.
        if(proProcessData==null||proProcessData.item_id==null){
            return;
        }else if(StringUtils.isEmpty(proProcessData.item_id)){
            return;
        }
        Bundle bundle = new Bundle();
        // The item id reaches LookAllHelpActivity under the key "lookItemHelpString".
        bundle.putString("lookItemHelpString", proProcessData.item_id);
        IntentUtils.openActivity(getActivity(), LookAllHelpActivity.class, bundle);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page number grows before the request, so the callbacks see the page that was asked
        // for.
        goPage++;
        loadDataNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The list is emptied and pushed to the adapter before page 1 is requested; otherwise the
        // fresh first page would be appended after the old rows.
        processDatas.clear();
        proProcessAdapter.setNewData(processDatas);
        goPage=1;
        loadDataNet();
    }
    /**
     *访问网络
     */
    private void loadDataNet() {
        // Without stored credentials nothing is requested and no loading indicator is shown.
        if(StringUtils.isEmpty(userID)||StringUtils.isEmpty(userTOK)){
            return;
        }
        // Each of the four callbacks below ends with cancelLoading, matching this call.
        startLoading();
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, goPage + "", new HttpCallBack<CheckoutProcessBean>() {

            @Override
            public void isFail(String code, String message) {
                // Undo the load-more increment; page 1 is never lowered.
                if(goPage>1){
                    goPage--;
                }
                com.norritia.cn.framwork.http.HttpHelper.getInstance().stopRefresh(myProFunMon02refresh);
                ToastUtil.showToast(message);
                cancelLoading();
            }

            @Override
            public void isSucceed(CheckoutProcessBean result) {
                // A null field means the views were unbound, so only the loading indicator is
                // dismissed and the result is dropped.
                if(showNodataMoney==null||myProFunMon02refresh==null){
                    cancelLoading();
                    return;
                }
                // A null or empty page adds nothing, but the list is still pushed to the adapter
                // below.
                if(result.data!=null&&result.data.size()!=0){
                    processDatas.addAll(result.data);
                }
                // Hides the empty-state layout and shows the list.
                showNodataMoney.setVisibility(View.GONE);
                myProFunMon02refresh.setVisibility(View.VISIBLE);
                proProcessAdapter.setNewData(processDatas);
                com.norritia.cn.framwork.http.HttpHelper.getInstance().stopRefresh(myProFunMon02refresh);
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String message) {
                // Same page rollback as isFail, for an expired login.
                if(goPage>1){
                    goPage--;
                }
                com.norritia.cn.framwork.http.HttpHelper.getInstance().stopRefresh(myProFunMon02refresh);
                ToastUtil.showToast(message);
                cancelLoading();
            }
            @Override
            public void isNoMoreData(String code, String message) {
                // goPage keeps its incremented value here, unlike the two failure paths above.
                com.norritia.cn.framwork.http.HttpHelper.getInstance().stopRefresh(myProFunMon02refresh);
                ToastUtil.showToast(message);
                cancelLoading();
            }
        });
    }

}
