/*
 * Shows a paged, pull-to-refresh list of the user's point records, filtered by a type chosen from
 * a popup, with a header that shows the active points figure. beforeInitView reads the user id and
 * token from shared preferences; initData then builds the popup, list, header and adapter and
 * loads page 1. Refresh, load-more and a type change all lead into getMyIntegalNum. That method
 * appends each successful page to allListIntega, the list shared with the adapter. The two reset
 * paths, refresh and type change, first clear that list and set pageGet back to 1.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.norritia.cn.uiactivity.adapter.MyIntegralRecyAdapter;
import com.norritia.cn.uiactivity.entry.MyIntegralBean;
import com.norritia.cn.uiactivity.entry.MyIntegralData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *我的积分
 */
public class MyIntegralActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener, AddIMSettingPop.MyIntegalTypeCallBack {
    @BindView(R.id.myIntegalbar_left)
    ImageView myIntegalbar_left;
    @BindView(R.id.myIntegal_right)
    TextView myIntegal_right;
    @BindView(R.id.view_line03)
    View viewLine03;
    private View headView;
    @BindView(R.id.myIntegalRecy)
    RecyclerView myIntegalRecy;
    @BindView(R.id.myIntegal_refresh)
    SmartRefreshLayout myIntegalRefresh;
    private MyIntegralRecyAdapter integralRecyAdapter;
    private List<MyIntegralData> allListIntega;
    private AddIMSettingPop settingPop;
    /**
     * Starts as "2" and is replaced by getInteTypeList; it is sent as-is with every page request.
     */
    private String type = "2";
    /**
     * Page number starting at 1; load-more raises it before the request, and a failed request on a
     * later page steps it back.
     */
    private int  pageGet=1;
    private String userIID;
    private String userTokkne;
    private TextView OkIntegaltext01,OkIntegaltext02;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void beforeInitView() {
        allListIntega = new ArrayList<>();
        userIID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userTokkne = SharePrefreceHelper.getInstence(this).getString("userToken");

    }

    @Override
    public void initData() {
        settingPop = new AddIMSettingPop(this,2);
        settingPop.setMyIntegalTypeCallBack(this);
        myIntegalRefresh.setOnRefreshListener(this);
        myIntegalRefresh.setOnLoadmoreListener(this);
        // Inflated without a parent and handed to the adapter as its header; OkIntegaltext01
        // inside it is later filled from active_mark.
        headView = LayoutInflater.from(this).inflate(R.layout.view_myintagel_layout,null);
        OkIntegaltext01 =(TextView) headView.findViewById(R.id.OkIntegaltext01);
        OkIntegaltext02 =(TextView) headView.findViewById(R.id.OkIntegaltext02);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myIntegalRecy.setLayoutManager(manager);
        integralRecyAdapter = new MyIntegralRecyAdapter(this);
        integralRecyAdapter.setHeaderView(headView);
        myIntegalRecy.setAdapter(integralRecyAdapter);
        getMyIntegalNum();

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is advanced before fetching; if that fetch fails, isFail undoes the step. From
        // page 3, a failure returns to 2, and the next pull asks for 3 again.
        pageGet++;
        getMyIntegalNum();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The shared list is emptied and pushed to the adapter before the fetch, so old rows
        // vanish at once and page 1 is not appended onto them.
        allListIntega.clear();
        integralRecyAdapter.settList(allListIntega);
        integralRecyAdapter.notifyDataSetChanged();
            pageGet=1;
            getMyIntegalNum();
    }

    @OnClick({R.id.myIntegalbar_left, R.id.myIntegal_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myIntegalbar_left:
                //释放引用后关闭页面
                integralRecyAdapter = null;
                allListIntega = null;
                headView = null;
                userIID=null ;
                userTokkne = null;
                finish();
                break;
            case R.id.myIntegal_right:
                settingPop.showPopWindow(viewLine03);
                break;
        }
    }

    /**
     * 选择类型变化着的：把type传递过来更新列表
     * */
    @Override
    public void getInteTypeList(int typeValue) {
        // Only 2 and 3 change the button label; any other value leaves the label as it is but
        // still becomes the new type.
        switch (typeValue){
            case 2:
                myIntegal_right.setText("积分奖励");
                break;
            case 3:
                myIntegal_right.setText("商品兑换");
                break;
        }
        // Same reset as onRefresh, but with the new type: for example, 3 becomes "3" and page 1 of
        // exchange records is loaded.
        type=typeValue+"";
        allListIntega.clear();
        integralRecyAdapter.settList(allListIntega);
        integralRecyAdapter.notifyDataSetChanged();
        pageGet=1;
        getMyIntegalNum();
    }

    /**
     * 获取积分数列表
     * type==3:商品兑换；=2：积分奖励。默认=2
     * */
    private void getMyIntegalNum() {
        // A request needs both the user id and the token. Without them no request is sent; both
        // indicators are finished and a retry toast is shown.
        if (!StringUtils.isEmpty(userIID) && !StringUtils.isEmpty(userTokkne)) {
            startLoading();
            HttpHelper.getInstance().getMyMarkNumber(userIID, userTokkne, type, pageGet+"", new HttpCallBack<MyIntegralBean>() {
                @Override
                public void isFail(String code, String message) {
                    cancelLoading();
                    // Undo the load-more increment so the failed page is asked for again; page 1
                    // stays at 1.
                    if (pageGet > 1) {
                        pageGet--;
                    }
                    myIntegalRefresh.finishLoadmore();
                    myIntegalRefresh.finishRefresh();
                    ToastUtil.showToast(message);
                }

                @Override
                public void isSucceed(MyIntegralBean datas) {
                    // Both indicators are finished on every outcome, since the request may have
                    // come from either refresh or load-more.
                    myIntegalRefresh.finishLoadmore();
                    myIntegalRefresh.finishRefresh();
                    cancelLoading();
                    // Rows are appended, not replaced, because the reset paths already cleared the
                    // list; an empty or missing page adds nothing, but the adapter is still
                    // notified.
                    if(datas.data!=null&&datas.data.size()!=0){
                        allListIntega.addAll(datas.data);
                    }
                    //设置头部信息
                    if(datas.active_mark!=null){
                        OkIntegaltext01.setText(datas.active_mark);
                    }
                    integralRecyAdapter.settList(allListIntega);
                    integralRecyAdapter.notifyDataSetChanged();

                }

                @Override
                public void isLogingPast(String code, String message) {
                    cancelLoading();
                    myIntegalRefresh.finishLoadmore();
                    myIntegalRefresh.finishRefresh();
                    ToastUtil.showToast(message);
                }

                @Override
                public void isNoMoreData(String code, String message) {
                    cancelLoading();
                    myIntegalRefresh.finishLoadmore();
                    myIntegalRefresh.finishRefresh();
                    // An empty first page means there are no records at all, so a fixed no-data
                    // toast is shown; on later pages the server's message is shown instead.
                    if(pageGet==1){
                        ToastUtil.showToast("暂无数据");
                    }else {
                        ToastUtil.showToast(message);
                    }

                }
            });
        } else {
            myIntegalRefresh.finishLoadmore();
            myIntegalRefresh.finishRefresh();
            ToastUtil.showToast("请重试");
        }
    }

}
