/*
 * Shows the signed-in user's bills filtered by one of seven categories, with a sticky section
 * header and load-more paging. The user id and token come from shared preferences. billStr holds
 * the category labels with a selected flag, and these are shown in an AddIMSettingPop whose
 * callback getInteTypeList switches the category. getMoneyList fetches page pageNoe of type
 * getType and appends the rows to billsData, which the adapter renders. Changing the category or
 * tapping the empty-state image clears the rows and restarts at page 1. Pull-to-refresh is turned
 * off, so load-more is the only gesture that fetches.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.AddIMSettingPop;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.MyBillsRecyAdapter;
import com.norritia.cn.uiactivity.entry.BillesListData;
import com.norritia.cn.uiactivity.entry.MyBillsBean;
import com.norritia.cn.uiactivity.entry.MyBillsData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyBillsActivity extends BaseActivity implements OnLoadmoreListener,AddIMSettingPop.MyIntegalTypeCallBack{
    @BindView(R.id.myMoneyListView)
    RecyclerView myMoneyListView;
    @BindView(R.id.myMoney_refresh)
    SmartRefreshLayout myMoneyRefresh;
    @BindView(R.id.myMoneyImage)
    ImageView myMoneyImage;
    @BindView(R.id.myMoney)
    RelativeLayout myMoney;
    @BindView(R.id.tv_sticky_header_view)
    TextView tvStickyHeaderView;
    @BindView(R.id.myIntegalbar_left)
    ImageView myIntegalbarLeft;
    @BindView(R.id.myIntegal_right)
    TextView myIntegalRight;

    private String userID;
    private String userTokenn;
    /**
     * Category code sent to the server; it equals the popup position plus 1, so the first label
     * maps to 1.
     */
    private int getType=1;
    private MyBillsRecyAdapter billsRecyAdapter;
    /**
     * 1-based page number; getMoneyList lowers it again when a request cannot be sent.
     */
    private int pageNoe=1;
    /**
     * Rows gathered across pages for the current category; it is set to null when the back button
     * is tapped.
     */
    private List<MyBillsData> billsData;
    private AddIMSettingPop imSettingPop;
    /**
     * Category labels in popup order; isSellete of 1 marks the chosen one.
     */
    private List<BillesListData> billStr;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_bills;
    }

    @Override
    public void beforeInitView() {
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userTokenn = SharePrefreceHelper.getInstence(this).getString("userToken");
        billsData =new ArrayList<>();
        billStr =new ArrayList<>();
        // The position of each entry fixes its code, getType = position + 1, so this order must
        // match the server's numbering; the first entry starts selected, matching getType 1.
        billStr.add(new BillesListData("商品购买",1));
        billStr.add(new BillesListData("项目赔付",0));
        billStr.add(new BillesListData("项目收益",0));
        billStr.add(new BillesListData("项目转让",0));
        billStr.add(new BillesListData("兑换",0));
        billStr.add(new BillesListData("充值",0));
        billStr.add(new BillesListData("退款",0));

    }

    @Override
    public void initData() {

        tvStickyHeaderView.setVisibility(View.GONE);
        imSettingPop = new AddIMSettingPop(MyBillsActivity.this,3);
        imSettingPop.setMyIntegalTypeCallBack(this);
        // Only load-more is enabled, so the layout never starts a pull-to-refresh.
        myMoneyRefresh.setEnableRefresh(false);
        myMoneyRefresh.setOnLoadmoreListener(this);
        myMoneyListView.setLayoutManager(new LinearLayoutManager(this));
        billsRecyAdapter = new MyBillsRecyAdapter(this);
        billsRecyAdapter.setComeaa(0);
        myMoneyListView.setAdapter(billsRecyAdapter);
        getMoneyList();
        // Keeps the floating header in step with the list: its text comes from the row at its top,
        // and it is pushed up as the next row reaches it.
        myMoneyListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //吸顶效果：根据列表顶部的条目更新悬浮标题的文字和位移
                //获取可视的第一个view
                View topView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, 5);

                if (topView != null && topView.getContentDescription() != null) {
                    tvStickyHeaderView.setText(String.valueOf(topView.getContentDescription()));
                }
                // Probes one pixel below the header's bottom edge to find the row that is about to
                // meet the header.
                View viewss  = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, tvStickyHeaderView.getMeasuredHeight() + 1);
                if (viewss != null && viewss.getTag() != null) {
                    int tagType = (int) viewss.getTag();
                    // Example: with a header 40px tall and a row tagged 2 whose top is at 25,
                    // dealtY is -15, so the header moves up 15px; once that top reaches 0 or less,
                    // the header snaps back to 0.
                    int dealtY = viewss.getTop() - tvStickyHeaderView.getMeasuredHeight();
                    if (tagType == 2) {
                        if (viewss.getTop() > 0) {
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (tagType == 3) {
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }

            }
        });

    }

    @OnClick({R.id.myIntegalbar_left, R.id.myIntegal_right, R.id.myMoneyImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myMoneyImage:
                // Restarts the current category from page 1 with an emptied list.
                pageNoe = 1;
                billsData.clear();
                billsRecyAdapter.setStickyExampleModels(billsData);
                billsRecyAdapter.notifyDataSetChanged();
                getMoneyList();
                break;
            case R.id.myIntegalbar_left:
                // Fields are set to null before finishing; the success callback and
                // getInteTypeList check for null and return.
                imSettingPop = null;
                billStr = null;
                billsData = null;
                billsRecyAdapter = null;
                finish();
                break;
            case R.id.myIntegal_right:
                // Passes the current labels to the popup so it shows which category is selected.
                imSettingPop.setBillesList(billStr);
                imSettingPop.showPopWindow(myIntegalRight);
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        pageNoe++;
        getMoneyList();
    }

    @Override
    public void getInteTypeList(int position) {
        // Returns early once the back button has set billStr to null.
        if (billStr == null)return;
        // Example: picking position 2 gives getType 3 and the third label, and only index 2 gets
        // isSellete 1.
        getType = position+1;
        myIntegalRight.setText(billStr.get(position).name);
        int size = billStr.size();
        for (int i=0;i<size ;i++){
            if (i==position){
                billStr.get(i).isSellete=1;
            }else {
                billStr.get(i).isSellete=0;
            }
        }
        imSettingPop.setBillesList(billStr);

        // A new category starts over from page 1 with an empty list.
        pageNoe = 1;
        billsData.clear();
        billsRecyAdapter.setComeaa(position);
        billsRecyAdapter.setStickyExampleModels(billsData);
        billsRecyAdapter.notifyDataSetChanged();
        getMoneyList();
    }

    private void getMoneyList() {
        // With no id or token, no request is sent: the load-more indicator is closed, and a raised
        // page is undone, for example 3 back to 2, so the next try asks for the same page.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTokenn)) {
            ToastUtil.showToast("请重试");
            myMoneyRefresh.finishLoadmore();
            if (pageNoe > 1) pageNoe--;
            return;
        }
        startLoading();
        HttpHelper.getInstance().getMyMoneyList(userID, userTokenn, getType + "",pageNoe+"", new HttpCallBack<MyBillsBean>() {
            @Override
            public void isSucceed(MyBillsBean myBillsBean) {
                myMoneyRefresh.finishLoadmore();
                cancelLoading();
                // The screen may have been left through the back button while the request was
                // running.
                if (billsData == null || billsRecyAdapter == null) return;
                // An empty answer leaves visibility unchanged and only refreshes the adapter.
                if (myBillsBean.data != null && myBillsBean.data.size() !=0  ){
                    billsData.addAll(myBillsBean.data);
                    myMoneyRefresh.setVisibility(View.VISIBLE);
                    myMoney.setVisibility(View.GONE);
                    tvStickyHeaderView.setVisibility(View.VISIBLE);
                }
                billsRecyAdapter.setStickyExampleModels(billsData);
                billsRecyAdapter.notifyDataSetChanged();
            }

            @Override
            public void isFail(String code, String msg) {
                myMoneyRefresh.finishLoadmore();
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                myMoneyRefresh.finishLoadmore();
                cancelLoading();
                // An empty first page hides the list and header and shows the empty state; an
                // empty later page only shows the server's message.
                if (pageNoe ==1) {
                    tvStickyHeaderView.setVisibility(View.GONE);
                    myMoneyRefresh.setVisibility(View.GONE);
                    myMoney.setVisibility(View.VISIBLE);
                    ToastUtil.showToast("暂无数据");
                }else {
                    ToastUtil.showToast(msg);
                }

            }

            @Override
            public void isLogingPast(String code, String msg) {
                myMoneyRefresh.finishLoadmore();
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }
}
