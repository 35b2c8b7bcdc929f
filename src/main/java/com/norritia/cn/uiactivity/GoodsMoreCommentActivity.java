/*
 * Shows a paged list of comments for one goods item. The goods id comes from the launching intent
 * and selects which comments are fetched. initData wires the refresh layout and the adapter, then
 * addMoreComment requests the page held in pageNow and appends the result to allList.
 * Pull-to-refresh clears the list and restarts at page 1, while load-more advances pageNow before
 * fetching. The fail and login-expired callbacks roll the page number back, and every callback
 * ends both the refresh and the load-more animation, whichever one started the request.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.GoodsCommentAdapter;
import com.norritia.cn.uiactivity.entry.GoodsCommentBean;
import com.norritia.cn.uiactivity.entry.GoodsCommentData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  查看更多好评
 */

public class GoodsMoreCommentActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener, MyTopBar.OnTopBarClickListener {

    @BindView(R.id.moreCommentRecycleView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.moreCommentrefreshLayout)
    SmartRefreshLayout commentRefreshLayout;
    @BindView(R.id.moreCommentTop)
    MyTopBar myTopBar;
    /**
     * Backing list handed to the adapter; appending to it and calling notifyDataSetChanged is how
     * new comments reach the screen. It stays null if the intent carried no goods id.
     */
    private List<GoodsCommentData> allList;
    GoodsCommentAdapter commentAdapter;
    Bundle bundle;
    String goodsId = null;
    /**
     * One-based page number sent to the server; onLoadmore raises it before each fetch and the
     * failure callbacks lower it again, never below 1.
     */
    public int pageNow = 1;

    @Override
    public void beforeInitView() {
        // With no extras or an empty goods_id the method returns early, leaving goodsId null so
        // addMoreComment never sends a request.
        bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        if (StringUtils.isEmpty(bundle.getString("goods_id"))) {
            return;
        }
        goodsId = bundle.getString("goods_id");
        if (allList == null) {
            allList = new ArrayList<>();
        }
    }

    @Override
    public void initData() {
        myTopBar.setOnTopBarClickListener(this);
        commentRefreshLayout.setOnLoadmoreListener(this);
        commentRefreshLayout.setOnRefreshListener(this);
        commentAdapter = new GoodsCommentAdapter(R.layout.item_hot_mess);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        commentRecyclerView.setLayoutManager(manager);
        commentRecyclerView.setAdapter(commentAdapter);
        commentAdapter.setNewData(allList);
        // First fetch uses the starting pageNow of 1.
        addMoreComment();
    }

    private void addMoreComment() {
        if (StringUtils.isEmpty(goodsId)) {
            return;
        }
        startLoading();
        // The page number is sent as a string built by concatenation, e.g. pageNow 3 becomes "3".
        HttpHelper.getInstance().showMoreGoodsComment("" + pageNow, goodsId, new HttpCallBack<GoodsCommentBean>() {
            @Override
            public void isSucceed(GoodsCommentBean data) {
                if (data != null) {
                    // The page is appended rather than replacing the list, so the list grows page
                    // by page until a refresh clears it.
                    allList.addAll(data.data);
                    commentAdapter.notifyDataSetChanged();
                }
                cancelLoading();
                commentRefreshLayout.finishRefresh();
                commentRefreshLayout.finishLoadmore();
            }

            @Override
            public void isFail(String code, String reson) {
                // Undoes the increment from onLoadmore. For example, a failed page 3 leaves
                // pageNow at 2, so the next load-more asks for page 3 again; page 1 is kept as the
                // floor.
                if (pageNow > 1) {
                    pageNow--;
                }
                cancelLoading();
                ToastUtil.showToast(reson);
                commentRefreshLayout.finishRefresh();
                commentRefreshLayout.finishLoadmore();
            }

            @Override
            public void isLogingPast(String code, String reson) {
                if (pageNow > 1) {
                    pageNow--;
                }
                cancelLoading();
                ToastUtil.showToast(reson);
                commentRefreshLayout.finishRefresh();
                commentRefreshLayout.finishLoadmore();
            }

            @Override
            public void isNoMoreData(String code, String reson) {
                cancelLoading();
                ToastUtil.showToast(reson);
                commentRefreshLayout.finishRefresh();
                commentRefreshLayout.finishLoadmore();
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (allList != null) {
            // Clearing and notifying before the fetch empties the screen at once; the null check
            // covers the case where no goods id was given and allList was never created.
            allList.clear();
        }
        commentAdapter.notifyDataSetChanged();
        pageNow = 1;
        addMoreComment();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The increment happens before the request, and a failed request reverses it.
        pageNow++;
        addMoreComment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_moregoodscomment;
    }

    @Override
    public void onTopBarLeftClick(View view) {
        // Left top-bar button closes the screen; the right button has no action.
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }
}
