/*
 * Shows the signed-in user's purchase records in a paged list, filtered by a type code that a
 * popup lets the user switch. Credentials read in beforeInitView feed getBuyList, which asks for
 * page pageNow of type typeG and appends each returned page to recodDataList before handing that
 * list to the adapter. Load-more moves to the next page; the popup callback and the image click
 * both go back to page 1, clear the list and fetch again. A scroll listener keeps a pinned header
 * text in step with the row at the top of the list.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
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
import com.norritia.cn.uiactivity.adapter.MyBuyRecodAdapter;
import com.norritia.cn.uiactivity.entry.MyBuyRecodBean;
import com.norritia.cn.uiactivity.entry.MyBuyRecodData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyBuyRecodActivity extends BaseActivity implements OnLoadmoreListener,AddIMSettingPop.MyIntegalTypeCallBack{


    @BindView(R.id.myBuyRecodbar_left)
    ImageView myBuyRecodbar_left;
    @BindView(R.id.myBuyRecod_right)
    TextView myBuyRecod_right;
    @BindView(R.id.myBuyRecod)
    RelativeLayout myBuyRecod;
    @BindView(R.id.myBuyRecodImage)
    ImageView myBuyRecodImage;
    @BindView(R.id.listShowLayout)
    FrameLayout listShowLayout;
    @BindView(R.id.myBuyRecodList)
    RecyclerView myBuyRecodList;
    @BindView(R.id.tv_sticky_header_view)
    TextView tvStickyHeaderView;
    @BindView(R.id.myBuyRecod_refresh)
    SmartRefreshLayout myBuyRecodRefresh;

    /**
     * Popup that reports the chosen type back through getInteTypeList; created in initData and
     * detached on the back click.
     */
    private AddIMSettingPop imSettingPop;

    private String userID;
    private String userTokenn;

    /**
     * Type code sent with every request as a string and parsed to int for the adapter, so it must
     * stay numeric; it starts at 2 and is replaced by the popup's choice.
     */
    private String typeG = "2";//出售  收购 2 3
    private MyBuyRecodAdapter buyRecodAdapter;

    /**
     * 1-based page to request next; load-more raises it before fetching and a failed fetch lowers
     * it again.
     */
    private int pageNow = 1;
    /**
     * All rows loaded so far for the current type, in page order; emptied whenever paging restarts
     * from page 1.
     */
    private List<MyBuyRecodData> recodDataList;

    @Override
    public void beforeInitView() {
        // Both values must already be stored, or getBuyList stops at its empty check and no
        // request is made.
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userTokenn = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_buy_recod;
    }

    @Override
    public void initData() {

        recodDataList = new ArrayList<>();

        imSettingPop = new AddIMSettingPop(this, 4);
        imSettingPop.setMyIntegalTypeCallBack(this);

        // Pull-down refresh is off, so the only ways to fetch are load-more at the bottom, the
        // image click and a type change.
        myBuyRecodRefresh.setEnableRefresh(false);//设置支持不下拉
        myBuyRecodRefresh.setOnLoadmoreListener(this);

        myBuyRecodList.setLayoutManager(new LinearLayoutManager(this));
        buyRecodAdapter = new MyBuyRecodAdapter(this);
        // Parses the default "2" so the adapter starts with the same type the first request uses.
        buyRecodAdapter.setComeAD(Integer.parseInt(typeG));
        myBuyRecodList.setAdapter(buyRecodAdapter);

        getBuyList();
        myBuyRecodList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Probes the row under the header's horizontal middle, 5 px below the list top,
                // and copies its content description into the header, so only rows carrying a
                // description change the header text.
                View stikyInfoView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, 5);
                if (stikyInfoView != null && stikyInfoView.getContentDescription() != null) {
                    tvStickyHeaderView.setText(String.valueOf(stikyInfoView.getContentDescription()));
                }
                // Probes the row just below the header's bottom edge: with a 40 px header this
                // checks y = 41.
                View transInfoView = recyclerView.findChildViewUnder(tvStickyHeaderView.getMeasuredWidth() / 2, tvStickyHeaderView.getMeasuredHeight() + 1);
                if (transInfoView != null && transInfoView.getTag() != null) {
                    // The tag must be an Integer, since the cast unboxes it.
                    int transViewStatus = (int) transInfoView.getTag();
                    // The probe point lies inside this row, so its top is at most header height +
                    // 1 and dealtY is at most 1. Example: header 40 px, row top 25 gives dealtY =
                    // -15, shifting the header up 15 px as the next section pushes it out.
                    int dealtY = transInfoView.getTop() - tvStickyHeaderView.getMeasuredHeight();
                    // tag 2: item starts a new sticky section, push the header up; tag 3: no section start
                    if (transViewStatus == 2) {
                        // A row top of 0 or less means the row already spans the header area, so
                        // the header goes back to its rest position.
                        if (transInfoView.getTop() > 0) {
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (transViewStatus == 3) {
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }
            }
        });

    }

    @OnClick({R.id.myBuyRecodbar_left, R.id.myBuyRecod_right, R.id.myBuyRecodImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myBuyRecodbar_left:
                // Detaches this activity from the popup and drops the adapter before finishing; a
                // response that arrives later then skips the adapter update in isSucceed.
                imSettingPop.setMyIntegalTypeCallBack(null);
                imSettingPop = null;
                buyRecodAdapter = null;
                finish();
                break;
            case R.id.myBuyRecod_right:
                imSettingPop.showPopWindow(myBuyRecod_right);
                break;
            case R.id.myBuyRecodImage:
                // Starts over from page 1 and pushes the emptied list, so old rows disappear
                // before the new request returns.
                pageNow = 1;
                recodDataList.clear();
                buyRecodAdapter.setStickyExampleModels(recodDataList);//更新列表
                buyRecodAdapter.notifyDataSetChanged();
                getBuyList();
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // If this request fails, isFail steps pageNow back, so the next load-more retries the same
        // page.
        pageNow++;
        getBuyList();
    }

    @Override
    public void getInteTypeList(int typeNumber) {
        // Code 2 selects the first label; every other code shows the second label.
        if (typeNumber == 2) {
            myBuyRecod_right.setText("出售");
        } else {
            myBuyRecod_right.setText("收购");
        }
        buyRecodAdapter.setComeAD(typeNumber);
        // typeG and pageNow must be set before getBuyList reads them. The list is emptied so rows
        // of the old type do not mix with the new ones.
        typeG = typeNumber + "";
        pageNow = 1;
        recodDataList.clear();
        buyRecodAdapter.setStickyExampleModels(recodDataList);//更新列表
        buyRecodAdapter.notifyDataSetChanged();
        getBuyList();
    }


    /**
     * 获取购买产品 记录信息
     */
    private void getBuyList() {
        // Without a user id or token the method only shows a toast. No loading dialog has been
        // started, so none needs cancelling.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTokenn)) {
            ToastUtil.showToast("请重试");
            return;
        }

        startLoading();
        HttpHelper.getInstance()
                .getBuyProList(userID, userTokenn, typeG, pageNow + "", new HttpCallBack<MyBuyRecodBean>() {
                    @Override
                    public void isFail(String failCode, String msg) {
                        // Only pages above 1 are stepped back, so pageNow never drops below 1.
                        if (pageNow > 1) {
                            pageNow--;
                        }
                        myBuyRecodRefresh.finishLoadmore();
                        cancelLoading();
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void isSucceed(MyBuyRecodBean bean) {
                        // A null or empty page adds nothing and leaves visibility unchanged, but
                        // the adapter still receives the current list.
                        if (bean.data != null && bean.data.size() != 0) {
                            recodDataList.addAll(bean.data);
                            listShowLayout.setVisibility(View.VISIBLE);
                            myBuyRecod.setVisibility(View.GONE);
                        }
                        if (buyRecodAdapter != null) {
                            buyRecodAdapter.setStickyExampleModels(recodDataList);//更新列表
                            buyRecodAdapter.notifyDataSetChanged();
                        }
                        // Every callback ends both the load-more animation and the loading dialog,
                        // so neither stays on screen whatever the outcome.
                        myBuyRecodRefresh.finishLoadmore();
                        cancelLoading();
                    }

                    @Override
                    public void isLogingPast(String faliCode, String msg) {
                        myBuyRecodRefresh.finishLoadmore();
                        cancelLoading();
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void isNoMoreData(String numCode, String msg) {
                        myBuyRecodRefresh.finishLoadmore();
                        cancelLoading();
                        // No data on page 1 means the type has no records at all, so the list area
                        // is hidden and the empty view shown; on later pages only the message is
                        // shown.
                        if (pageNow == 1) {
                            listShowLayout.setVisibility(View.GONE);
                            myBuyRecod.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
    }
}
