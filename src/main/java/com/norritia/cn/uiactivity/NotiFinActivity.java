/*
 * Lists notices page by page with pull-to-refresh and load-more, and opens the detail screen for a
 * tapped notice. getAllTitle requests the page held in pageN, appends the rows to noticeDatas and
 * sets that list as the adapter's data. Refresh clears the list and returns to page 1, load-more
 * advances the page, and a failed request steps it back. Every response callback ends through
 * stopLoa, which hides the loading view and finishes both refresh indicators. The top-bar back
 * nulls the list and adapter, and the success callback checks for that before using them.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.NoticeRecyAdapter;
import com.norritia.cn.uiactivity.entry.NoticeBean;
import com.norritia.cn.uiactivity.entry.NoticeData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NotiFinActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, OnRefreshListener, OnLoadmoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.notfinListTop)
    MyTopBar notfinListTop;
    @BindView(R.id.noticeAcRecyView)
    RecyclerView noticeAcRecyView;
    @BindView(R.id.noticeAc_refresh)
    SmartRefreshLayout noticeAcRefresh;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    /**
     * The page number sent with each request starts at 1; onLoadmore raises it and isFail lowers
     * it again.
     */
    private int pageN = 1;
    private List<NoticeData> noticeDatas;
    private NoticeRecyAdapter noticeRecyAdapter;
    private LinearLayoutManager layoutManager;


    @Override
    public void beforeInitView() {
        noticeDatas = new ArrayList<>();


    }

    @Override
    public void initData() {
        notfinListTop.setOnTopBarClickListener(this);
        noticeAcRefresh.setOnRefreshListener(this);
        noticeAcRefresh.setOnLoadmoreListener(this);
        noticeRecyAdapter = new NoticeRecyAdapter(R.layout.item_notice_meslayout);
        noticeRecyAdapter.setOnItemClickListener(this);
        noticeRecyAdapter.setShowLookPro(2);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        noticeAcRecyView.setLayoutManager(manager);
        noticeAcRecyView.setAdapter(noticeRecyAdapter);
        getAllTitle();

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_noti_fin;
    }

    @Override
    public void onTopBarLeftClick(View topbar_back) {
        // Once these are null, a late success response only cancels the loading view and then
        // returns.
        noticeRecyAdapter = null;
        layoutManager = null;
        noticeDatas = null;
        finish();

    }

    @Override
    public void onTopBarRightClick(View topbar_right) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The increment comes before the request, so it asks for the next page; isFail rolls it
        // back.
        pageN++;
        getAllTitle();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared and handed to the adapter before the request, so a refresh shows
        // only rows from the new page 1.
        noticeDatas.clear();
        noticeRecyAdapter.setNewData(noticeDatas);
        pageN = 1;
        getAllTitle();
    }


    /**
     * Unlike the training list, this request sends only the page number and no user credentials.
     */
    private void getAllTitle() {


        startLoading();
        HttpHelper.getInstance().getNoticeListAll(pageN + "", new HttpCallBack<NoticeBean>() {
            @Override
            public void isFail(String code, String message) {
                // Rolls back the load-more increment so the next attempt retries the same page;
                // for example, a failed page 2 leaves pageN at 1.
                if (pageN > 1) {
                    pageN--;
                }
                stopLoa();
                ToastUtil.showToast(message);

            }

            @Override
            public void isSucceed(NoticeBean bean) {
                if (noticeDatas == null || noticeRecyAdapter == null) {
                    cancelLoading();
                    return;
                }

                // A null data field adds no rows, but the empty view is still hidden and the list
                // is shown.
                if (bean.data != null) {
                    noticeDatas.addAll(bean.data);
                }
                showNodataMoney.setVisibility(View.GONE);
                noticeAcRefresh.setVisibility(View.VISIBLE);
                noticeRecyAdapter.setNewData(noticeDatas);
                stopLoa();
            }

            @Override
            public void isLogingPast(String code, String message) {
                stopLoa();
                ToastUtil.showToast(message);

            }

            @Override
            public void isNoMoreData(String code, String message) {
                stopLoa();

                // On page 1, no data means there are no notices at all, so the empty view replaces
                // the list; on later pages only the server's message is shown as a toast.
                if (pageN == 1) {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    noticeAcRefresh.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(message);
                }


            }
        });

    }

    //停止加载效果
    private void stopLoa() {
        // Called from the response callbacks so the loading view and both indicators stop whatever
        // the outcome is.
        cancelLoading();
        noticeAcRefresh.finishLoadmore();
        noticeAcRefresh.finishRefresh();

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeData item = (NoticeData) adapter.getItem(position);
        // Without a news_id there is nothing to open, so the tap is ignored.
        if (item == null || item.news_id == null) {
            return;
        } else {
            Bundle bundle = new Bundle();
            // This key must match the one NoticeDetailActivity reads in beforeInitView.
            bundle.putString("ShowHomeFragData03", item.news_id);
            IntentUtils.openActivity(this, NoticeDetailActivity.class, bundle);
        }


    }
}
