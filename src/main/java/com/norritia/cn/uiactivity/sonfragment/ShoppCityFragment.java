/*
 * Shows a two-column grid of shop goods that is loaded page by page and filtered by four header
 * selections. At start, getShopIDType fetches the four option lists. Tapping a header opens
 * RelaseSelTitlePop with that list and an index from 1 to 4. The popup answers through
 * selShopCityType, which stores the chosen id, updates the header text and reloads from page 1.
 * getShopList sends the filters with pageNow and drops responses for a page that is no longer
 * current; page 1 replaces listDatas and later pages append. Pull-to-refresh refetches the option
 * lists and page 1, load-more advances pageNow, and tapping an item opens the goods detail screen.
 */
package com.norritia.cn.uiactivity.sonfragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norritia.cn.R;
import com.norritia.cn.customview.RelaseSelTitlePop;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.GoodsDetailsVerActivity;
import com.norritia.cn.uiactivity.adapter.ShoppCityAdapter;
import com.norritia.cn.uiactivity.entry.ShopCityListBean;
import com.norritia.cn.uiactivity.entry.ShopCityListBeanID;
import com.norritia.cn.uiactivity.entry.ShopCityPopData04;
import com.norritia.cn.uiactivity.entry.ShopCityPopDataMo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShoppCityFragment extends BaseFragment implements RelaseSelTitlePop.SellShopCityTypeCallBack, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.allShopCityText01)
    TextView allShopCityText01;
    @BindView(R.id.allShopCityLin01)
    LinearLayout allShopCityLin01;
    @BindView(R.id.allShopCityText02)
    TextView allShopCityText02;
    @BindView(R.id.allShopCityLin02)
    LinearLayout allShopCityLin02;
    @BindView(R.id.allShopCityText03)
    TextView allShopCityText03;
    @BindView(R.id.allShopCityLin03)
    LinearLayout allShopCityLin03;
    @BindView(R.id.allShopCityLin04)
    LinearLayout allShopCityLin04;
    @BindView(R.id.allShopCityText04)
    TextView allShopCityText04;
    @BindView(R.id.ShopCityPullRecycle)
    RecyclerView ShopCityPullRecycle;
    private RelaseSelTitlePop relaseSelTitlePop;
    /**
     * Option lists for headers 1 to 4, in that order. They are null until getShopIDType succeeds,
     * and again from the start of each refresh, and while null a header tap only shows a toast.
     */
    private List<ShopCityPopDataMo> type01List,monHeightList,saHeightList,saShopType;
    /**
     * Filter values sent with every list request. Empty means no filter for the first three;
     * sellGoodsType starts at "1" and is only ever replaced by a non-empty selection, never
     * cleared.
     */
    private String typeID="",heightID="",sellNumID="",sellGoodsType="1";

    /**
     * The one list handed to the adapter through setNewData. It is cleared on a refresh or filter
     * change and grows with each later page.
     */
    private List<ShopCityPopData04> listDatas;

    /**
     * Page number starting at 1. When a response for page 1 arrives, the list is
     * replaced instead of appended.
     */
    private int pageNow=1;
    private ShoppCityAdapter cityAdapter;

    @BindView(R.id.shopCity_refresh)
    SmartRefreshLayout shopCityRefresh;

    @Override
    protected int getResource() {
        return R.layout.fragment_shopp_city;
    }

    @Override
    protected void beforeInitView() {
        // Created before initData, whose first getShopList callback clears and fills it.
        listDatas=new ArrayList<>();
        getShopIDType();
    }

    @Override
    protected void initData() {
        shopCityRefresh.setOnRefreshListener(this);
        shopCityRefresh.setOnLoadmoreListener(this);

        relaseSelTitlePop = new RelaseSelTitlePop(getActivity());
        relaseSelTitlePop.setSellShopCityTypeCallBack(this);
        cityAdapter = new ShoppCityAdapter(R.layout.item_shopcity_layout);
        // Two items per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        ShopCityPullRecycle.setLayoutManager(manager);
        ShopCityPullRecycle.setAdapter(cityAdapter);

        // pageNow is still 1 here, so this fetches the first page.
        getShopList();
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                ShopCityPopData04 itemData= (ShopCityPopData04) adapter.getItem(i);
                Bundle bundle=new Bundle();
                bundle.putString("goodsId",itemData.goods_id);
                // Sends the goods-type filter that is active when the item is tapped.
                bundle.putString("selGoodsTypeGoLook",sellGoodsType);
                IntentUtils.openActivity(getActivity(), GoodsDetailsVerActivity.class,bundle);
            }
        });

    }


    /**
     * Each header passes its index, 1 to 4, to shopCityType01, and the popup hands the same index
     * back as allId in selShopCityType.
     */
    @OnClick({R.id.allShopCityLin01, R.id.allShopCityLin02, R.id.allShopCityLin03, R.id.allShopCityLin04})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allShopCityLin01:
                if (type01List==null) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                relaseSelTitlePop.shopCityType01(1,type01List);
                // The popup is anchored to the tapped header row.
                relaseSelTitlePop.showPopWindow(allShopCityLin01);
                break;
            case R.id.allShopCityLin02:
                if (monHeightList==null) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                relaseSelTitlePop.shopCityType01(2,monHeightList);
                relaseSelTitlePop.showPopWindow(allShopCityLin02);
                break;
            case R.id.allShopCityLin03:
                if (saHeightList==null) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                relaseSelTitlePop.shopCityType01(3,saHeightList);
                relaseSelTitlePop.showPopWindow(allShopCityLin03);
                break;
            case R.id.allShopCityLin04:
                if (saShopType==null) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                relaseSelTitlePop.shopCityType01(4,saShopType);
                relaseSelTitlePop.showPopWindow(allShopCityLin04);
                break;
        }
    }
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advanced before the request, and getShopList reads it when the request is sent.
        pageNow++;
        getShopList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Nulling the lists makes header taps show a toast until the new getShopIDType response
        // arrives. That call and getShopList run concurrently, and the filter ids themselves are
        // kept.
        type01List=null;
        monHeightList=null;
        saHeightList=null;
        saShopType=null;
        getShopIDType();
        // Must be set before getShopList captures the page. It also makes a late response for an
        // older, higher page fail the requestPage check.
        pageNow = 1;
        listDatas.clear();
        // Empties the grid at once instead of waiting for the response.
        cityAdapter.setNewData(listDatas);
        getShopList();
    }

    @Override
    public void selShopCityType(int allId, String typeID, String typeName) {
        // An empty name is rejected with a toast and changes no state.
        if (StringUtils.isEmpty(typeName)) {
            ToastUtil.showToast("请重试");
            return;
        }
        switch (allId){
            // Example: picking an option with id "5" under header 2 sets heightID to "5" and
            // reloads page 1 with that value, while an empty id resets the filter to "".
            case 1:
                if (StringUtils.isEmpty(typeID)) {
                    this.typeID="";
                }else {
                    this.typeID=typeID;
                }
                allShopCityText01.setText(typeName);
                break;
            case 2:
                if (StringUtils.isEmpty(typeID)) {
                    this.heightID="";
                }else {
                    this.heightID=typeID;
                }
                allShopCityText02.setText(typeName);
                break;
            case 3:
                if (StringUtils.isEmpty(typeID)) {
                    this.sellNumID="";
                }else {
                    this.sellNumID=typeID;
                }
                allShopCityText03.setText(typeName);
                break;
            case 4:
                // Unlike headers 1 to 3, an empty id keeps the previous goods type, but the header
                // text still changes.
                if (StringUtils.isNotEmpty(typeID)) {
                    this.sellGoodsType=typeID;
                }
               allShopCityText04.setText(typeName);
                break;
        }
        // Any allId, even one outside 1 to 4, ends in a reload from page 1.
        pageNow = 1;
        listDatas.clear();
        cityAdapter.setNewData(listDatas);
        getShopList();

    }
    private void getShopIDType() {
        HttpHelper.getInstance().getShopCityID(new HttpCallBack<ShopCityListBeanID>() {
            @Override
            public void isFail(String erroerCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void isSucceed(ShopCityListBeanID bean) {
                // The four lists are assigned together only when data, salenum, money and cate are
                // all present; goods_type is assigned as received. On failure, or when this check
                // fails, the lists keep their previous values.
                if (bean.data!=null&&bean.data.salenum!=null&&bean.data.money!=null&&bean.data.cate!=null) {
                    type01List=bean.data.cate;
                    monHeightList=bean.data.money;
                    saHeightList=bean.data.salenum;
                    saShopType=bean.data.goods_type;
                }
            }

            @Override
            public void isLogingPast(String erroerCode, String errorMsg) {

            }

            @Override
            public void isNoMoreData(String erroerCode, String errorMsg) {

            }
        });
    }

    private void getShopList() {
        // Every callback path below calls stopLoad, except a late success for a page that is no
        // longer current; the current request's own callback ends the loading state then.
        startLoading();
        // Captured at send time because a refresh, a filter change or another load-more can change
        // pageNow before this callback runs.
        final int requestPage = pageNow;
        HttpHelper.getInstance().showShopCityList(typeID, heightID, sellNumID,pageNow+""
                , sellGoodsType,new HttpCallBack<ShopCityListBean>() {
            @Override
            public void isFail(String erroerCode, String errorMsg) {
                // Undoes the increment from onLoadmore, so the next load-more asks for the same
                // page again. Example: a failure on page 3 sets pageNow back to 2, and the next
                // load-more requests 3. Page 1 is never lowered.
                if (requestPage == pageNow && pageNow > 1) {
                    pageNow--;
                }
                stopLoad();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void isSucceed(ShopCityListBean bean) {
                // Example: after a refresh sets pageNow to 1, a late page-3 response returns here
                // and does not append to the fresh list.
                if (requestPage != pageNow) {
                    return;
                }
                if (bean.data!=null) {
                    // The page is taken when the request is sent, and a response for another page is ignored.
                    if (requestPage==1){
                        listDatas.clear();
                    }
                    listDatas.addAll(bean.data);
                }
                // Called even when data is null, so the adapter is refreshed with the unchanged
                // list.
                cityAdapter.setNewData(listDatas);
                stopLoad();
            }

            @Override
            public void isLogingPast(String erroerCode, String errorMsg) {
                stopLoad();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void isNoMoreData(String erroerCode, String errorMsg) {
                // pageNow keeps its advanced value on this path.
                stopLoad();
                ToastUtil.showToast(errorMsg);
            }
        });
    }
    /**
     * Ends both the refresh and the load-more animation, because a request does not record which
     * gesture started it. shopCityRefresh becomes null once unbind has cleared the bindings, so a
     * response arriving after that skips the layout calls.
     */
    private void stopLoad() {
        cancelLoading();
        if (shopCityRefresh!=null) {
            shopCityRefresh.finishRefresh();
            shopCityRefresh.finishLoadmore();
        }
    }
}
