/*
 * Shows a paged message list for the stored user, requested with type "8". Credentials come from
 * shared preferences at view creation, and the first request waits until the tab is first visible.
 * Pull-to-refresh and a tap on the no-data placeholder both restart at page 1, while load-more
 * advances the page first. All outcomes pass the refresh layout to HttpHelper.stopRefresh. The
 * success and no-data callbacks skip view work once unbinding has set the placeholder field to
 * null.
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

//商城积兑换记录的view -----

public class ShopExchangFragment extends TabBaseFragment implements OnRefreshListener,OnLoadmoreListener{

    @BindView(R.id.shopExchangRecyView)
    RecyclerView shopExchangRecyView;

    @BindView(R.id.shopExchangMes_refresh)
    SmartRefreshLayout shopExchangMesRefresh;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    /**
     * Given the same noticeDatas list on every update, so the screen shows all pages loaded since
     * the last reset.
     */
    private MyMessRecyAdapter myMessRecyAdapter;
    private String userID, userToken;
    /**
     * Sent with every request; nothing in this class changes it.
     */
    private String type = "8";
    private Unbinder unbinder;

    /**
     * Page for the next request, starting at 1; load-more raises it before the call and the
     * failure and expired-login paths lower it again, never below 1.
     */
    private int pageNN = 1;

    private List<MyMessageData> noticeDatas;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_exchang, container, false);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        // Views must be bound before initView uses them.
        unbinder = ButterKnife.bind(this, view);
        noticeDatas = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {

        shopExchangMesRefresh.setOnRefreshListener(this);
        shopExchangMesRefresh.setOnLoadmoreListener(this);

        myMessRecyAdapter = new MyMessRecyAdapter(R.layout.item_notice_meslayout);
        myMessRecyAdapter.setShowLookPro(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopExchangRecyView.setLayoutManager(linearLayoutManager);
        shopExchangRecyView.setAdapter(myMessRecyAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        getMesLoad();
    }

    private void getMesLoad() {
        // Without both credentials nothing is requested and no loading indicator is started.
        if(StringUtils.isEmpty(userID)||StringUtils.isEmpty(userToken)){
            return;
        }
        startLoading();
        // Each outcome below cancels the loading indicator started above and passes the refresh
        // layout to stopRefresh.
        HttpHelper.getInstance().getUserNotice(userID, userToken, type, "" + pageNN, new HttpCallBack<MyMessageBean>() {
            @Override
            public void isFail(String code, String message) {
                ToastUtil.showToast(message);
                // Undoes the load-more increment: a failure on page 2 sets pageNN back to 1, so
                // the next load-more asks for page 2 again.
                if (pageNN > 1) {
                    pageNN -= 1;
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(shopExchangMesRefresh);
            }

            @Override
            public void isSucceed(MyMessageBean bean) {

                // Unbinding in onDestroyView sets showNodataMoney to null, so a late response only
                // cancels loading.
                if (showNodataMoney == null) {
                    cancelLoading();
                    return;
                }
                // New rows are appended; a success with null or empty data leaves the list as it
                // was but still hides the placeholder.
                if(bean.data!=null&&bean.data.size()!=0){
                    noticeDatas.addAll(bean.data);
                }
                showNodataMoney.setVisibility(View.GONE);
                shopExchangMesRefresh.setVisibility(View.VISIBLE);
                myMessRecyAdapter.setNewData(noticeDatas);
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(shopExchangMesRefresh);
            }

            @Override
            public void isLogingPast(String code, String message) {
                ToastUtil.showToast(message);
                if (pageNN > 1) {
                    pageNN -= 1;
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(shopExchangMesRefresh);
            }

            @Override
            public void isNoMoreData(String code, String message) {
                if (showNodataMoney == null) {
                    cancelLoading();
                    return;
                }
                // An empty first page replaces the list with the placeholder, which is also the
                // retry target; on later pages only the message is toasted.
                if (pageNN == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    shopExchangMesRefresh.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(message);
                }
                cancelLoading();
                HttpHelper.getInstance().stopRefresh(shopExchangMesRefresh);
            }
        });

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request so that getMesLoad asks for the next page.
        pageNN += 1;
        getMesLoad();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Cleared first so old rows disappear before page 1 is loaded again.
        noticeDatas.clear();
        myMessRecyAdapter.setNewData(noticeDatas);
        pageNN = 1;
        getMesLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds when the view is destroyed, which sets to null the fields the callbacks check.
        unbinder.unbind();

    }

    /**
     * Tapping the placeholder shown after an empty first page retries from page 1, with the same
     * reset as onRefresh.
     */
    @OnClick(R.id.showNodataMoney)
    public void onViewClicked() {

        noticeDatas.clear();
        myMessRecyAdapter.setNewData(noticeDatas);
        pageNN = 1;
        getMesLoad();
    }
}
