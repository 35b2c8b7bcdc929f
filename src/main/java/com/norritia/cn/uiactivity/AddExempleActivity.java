/*
 * Lets the user pick items from their own help list and hands the picked items to
 * CertMessActivity. It reads the user id and token from shared preferences and fetches the list
 * into a flexbox grid that wraps onto new lines. Tapped items are kept in proID. The confirm
 * button puts proID into a Bundle as a parcelable list, opens the next screen and closes this one.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.AddExpmleRecyAdapter;
import com.norritia.cn.uiactivity.entry.MyInvestmentBena;

import java.util.ArrayList;

public class AddExempleActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener,
        BaseRecyclerViewAdapter.OnItemClickListener<MyInvestmentBena.DataInves> {

    private String userID, userToken;//用户的ID和token
    /**
     * Holds the currently selected items in the order they were tapped. When an item is removed,
     * entries are matched by getItem_id.
     */
    private ArrayList<MyInvestmentBena.DataInves> proID = new ArrayList<>();//已选择的帮助案例
    private AddExpmleRecyAdapter expmleRecyAdapter;//案例适配器

    @BindView(R.id.certExapmleTop)
    com.norritia.cn.customview.MyTopBar certExapmleTop;//顶部

    @BindView(R.id.helpRecycle)
    RecyclerView helpRecycle;//帮助案例
    @BindView(R.id.goCommitExapmle)
    Button goCommitExapmle;//确认添加
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;//无数据

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_exemple;
    }

    @Override
    public void beforeInitView() {
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        certExapmleTop.setOnTopBarClickListener(this);
        // Rows run left to right and wrap onto new lines, and items stretch to the line height, so
        // entries of different widths pack into a grid.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        helpRecycle.setLayoutManager(layoutManager);
        expmleRecyAdapter = new AddExpmleRecyAdapter(this);
        expmleRecyAdapter.setOnItemClickListener(this);
        helpRecycle.setAdapter(expmleRecyAdapter);
        //获取我的帮助的案例
        getMyHelpPro();

    }

    @Override
    public void onTopBarLeftClick(View view) {
        // Both references are dropped before the screen finishes.
        proID = null;
        expmleRecyAdapter = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    @OnClick(R.id.goCommitExapmle)
    public void onClick() {
        // An empty selection is rejected here, so the next screen only receives a list with at
        // least one item.
        if (proID.size() == 0) {
            ToastUtil.showToast("请选择要添加的案例");
            return;
        }
        //携带已选案例打开认证信息界面
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("AddExmpleList", proID);
        IntentUtils.openActivity(AddExempleActivity.this, CertMessActivity.class, bundle);
        expmleRecyAdapter = null;
        proID = null;
        finish();
    }

    /**
     * getIsSelete is read after setChangTextBg. A value of 1 appends the item to proID; any other
     * value removes the first entry with the same item id.
     */
    @Override
    public void onItemClick(int position, MyInvestmentBena.DataInves s) {
        //设置背景
        expmleRecyAdapter.setChangTextBg(position);
        //判断是否选中
        if (s.getIsSelete() != 1) {
            //遍历集合进行查找
            for (int i = 0, len = proID.size(); i < len; i++) {
                if (s.getItem_id().equals(proID.get(i).getItem_id())) {
                    // Returning right after the removal stops the loop, whose length was read
                    // before the list shrank, and means only the first match is removed.
                    proID.remove(i);
                    return;
                }
            }
        } else {
            proID.add(s);
        }
    }

    private void getMyHelpPro() {
        // Without stored login data the list is never requested, and the screen is left as laid
        // out.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            return;
        }
        startLoading();
        HttpHelper.getInstance().getMyTouZiList(userID, userToken, "1", "2", new HttpCallBack<MyInvestmentBena>() {
            @Override
            public void isFail(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(MyInvestmentBena bean) {
                // The adapter null check covers a response that arrives after back or confirm has
                // nulled the adapter. An empty list leaves the visibility of the list and the
                // no-data view untouched.
                if (bean.getData() != null && bean.getData().size() != 0 && expmleRecyAdapter != null) {
                    showNodataMoney.setVisibility(View.GONE);
                    helpRecycle.setVisibility(View.VISIBLE);
                    expmleRecyAdapter.settList(bean.getData());
                    expmleRecyAdapter.notifyDataSetChanged();
                }
                cancelLoading();
            }

            @Override
            public void isLogingPast(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String errorCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });
    }
}
