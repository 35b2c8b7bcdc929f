/*
 * Lists the user's drafts (status code "0") page by page in a RecyclerView wrapped by a
 * SmartRefreshLayout, and lets each row be edited or deleted. The adapter reports row actions
 * through goEditDarft. Selector 1 opens a confirmation dialog whose confirm button calls
 * deleteDarft, and any other value opens SendPro02Activity with the draft id. Refresh clears
 * draftDatas and resets goPage to 1, load-more increments goPage, and each successful page is
 * appended and re-set on the adapter. A successful delete reloads from page 1, and an empty first
 * page swaps the list for the no-data view.
 */
package com.norritia.cn.uiactivity.myprofragment;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.norritia.cn.uiactivity.SendPro02Activity;
import com.norritia.cn.uiactivity.adapter.MyDraftRecyAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *      描述：我的草稿 fragment
 * </pre>
 */

public class MyDraftFragment extends TabBaseFragment implements OnRefreshListener, OnLoadmoreListener,MyDraftRecyAdapter.MyDraftClickCallBack {

    @BindView(R.id.myProDraft_refresh)
    SmartRefreshLayout myProDraftRefresh;
    @BindView(R.id.proDraftRecy)
    RecyclerView proDraftRecy;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;

    private String proType = "0";//状态码 0 草稿
    /**
     * Current page, starting at 1; it is lowered again when a request fails or the login has
     * expired.
     */
    private int goPage = 1;
    private String userID;
    private String userTOK;
    private Unbinder unbinder;
    private MyDraftRecyAdapter draftRecyAdapter;
    /**
     * Created in initView, which onCreateView calls before any request can run.
     */
    private List<CheckoutProcessData> draftDatas;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_draft, container, false);
        unbinder = ButterKnife.bind(this, view);
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTOK = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
        initView();
        return view;
    }

    private void initView() {
        draftDatas = new ArrayList<>();
        myProDraftRefresh.setOnRefreshListener(this);
        myProDraftRefresh.setOnLoadmoreListener(this);
        LinearLayoutManager wallmanager = new LinearLayoutManager(getActivity());
        wallmanager.setOrientation(LinearLayoutManager.VERTICAL);//设置朝向
        proDraftRecy.setLayoutManager(wallmanager);
        draftRecyAdapter = new MyDraftRecyAdapter(R.layout.item_mydfaft_layout);
        // Makes this fragment the receiver of row actions through goEditDarft.
        draftRecyAdapter.setMyDraftClickCallBack(this);
        proDraftRecy.setAdapter(draftRecyAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        loadDataNet();
    }

    @Override
    public void goEditDarft(int sel, String itemID) {
        // Selector 1 means delete, and the draft is removed only after the user confirms in the
        // dialog.
        if (sel == 1) {
            cancelOrderDialog(itemID);
        } else {
            // Any other selector opens the editor, passing the int 12 under GoEditMyDraft and the
            // draft id as extras.
            Bundle bundle = new Bundle();
            bundle.putInt("GoEditMyDraft", 12);
            bundle.putString("GoEditMyDraftItemID", itemID);
            IntentUtils.openActivity(getActivity(), SendPro02Activity.class, bundle);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        goPage++;
        loadDataNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        draftDatas.clear();
        draftRecyAdapter.setNewData(draftDatas);
        goPage = 1;
        loadDataNet();
    }

    private void loadDataNet() {
        // Without stored credentials nothing is requested and the loading indicator is never
        // started.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            return;
        }
        startLoading();
        HttpHelper.getInstance().getMyProShowList(userID, userTOK, proType, "" + goPage, new HttpCallBack<CheckoutProcessBean>() {
            @Override
            public void isFail(String code, String msg) {
                // Rolls back the load-more increment so the same page is requested next time; page
                // 1 stays at 1.
                if (goPage > 1) goPage--;
                HttpHelper.getInstance().stopRefresh(myProDraftRefresh);
                ToastUtil.showToast(msg);
                cancelLoading();

            }

            @Override
            public void isSucceed(CheckoutProcessBean checkoutProcessBean) {
                // unbind sets this field to null, so a late response only cancels the loading
                // indicator.
                if (myProDraftRefresh == null) {
                    cancelLoading();
                    return;
                }
                if (checkoutProcessBean.data == null || checkoutProcessBean.data.size() == 0) {

                } else {
                    draftDatas.addAll(checkoutProcessBean.data);
                }
                showNodataMoney.setVisibility(View.GONE);
                myProDraftRefresh.setVisibility(View.VISIBLE);
                draftRecyAdapter.setNewData(draftDatas);
                HttpHelper.getInstance().stopRefresh(myProDraftRefresh);
                cancelLoading();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                // An expired login also rolls the page back, so a later load-more repeats the same
                // page.
                if (goPage > 1) goPage--;
                HttpHelper.getInstance().stopRefresh(myProDraftRefresh);
                ToastUtil.showToast(msg);
                cancelLoading();
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                if (myProDraftRefresh == null) {
                    cancelLoading();
                    return;
                }
                // On page 1 an empty result means there are no drafts at all, so the list is
                // hidden and the no-data view is shown. On a later page, such as goPage 3, only
                // the server message is shown and the rows already loaded stay.
                if (goPage == 1) {
                    ToastUtil.showToast("暂无数据");
                    showNodataMoney.setVisibility(View.VISIBLE);
                    myProDraftRefresh.setVisibility(View.GONE);
                }else{
                    ToastUtil.showToast(msg);
                }
                HttpHelper.getInstance().stopRefresh(myProDraftRefresh);
                cancelLoading();
            }
        });
    }

    /**
     * Root view of the most recent delete dialog; it is replaced each time a dialog is built.
     */
    private View view = null;

    /**
     * 提示删除草稿框
     * @param item_id 草稿ID
     */
    public void cancelOrderDialog(String item_id) {
        view = null;
        view = View.inflate(getActivity(), R.layout.dialog_sel_delorder, null);
        // A new dialog is built on each call, and the final local lets both click listeners
        // dismiss it.
        final Dialog dialogs = new Dialog(getActivity());
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the window's default background, so only the inflated layout's own background
        // shows.
        dialogs.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialogs.setContentView(view);
        TextView okView = (TextView) view.findViewById(R.id.deleteGoodsOK);
        TextView cleanView = (TextView) view.findViewById(R.id.deleteGoodsClean);
        TextView commitView = (TextView) view.findViewById(R.id.deleteGoodsCommit);
        // deleteGoodsOK only gets the prompt text and no listener; deleteGoodsClean cancels and
        // deleteGoodsCommit confirms.
        okView.setText("确定删除此草稿？");
        cleanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });

        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is only started here, and its result arrives later through
                // the callbacks in deleteDarft.
                deleteDarft(item_id);
                dialogs.dismiss();
            }
        });

        dialogs.show();//显示对话框
    }

    private void deleteDarft(String item_id) {
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTOK)) {
            return;
        }
        startLoading();
        HttpHelper.getInstance().goDeleteDraft(userID, userTOK, item_id, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean allNetDateNullBean) {
                cancelLoading();
                ToastUtil.showToast("删除成功");
                // After a delete the list is rebuilt from page 1, so what is shown matches the
                // server once the draft is gone.
                draftDatas.clear();
                draftRecyAdapter.setNewData(draftDatas);
                goPage = 1;
                loadDataNet();
            }

            @Override
            public void isLogingPast(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isNoMoreData(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which the response callbacks check before
        // using them.
        unbinder.unbind();
    }
}
