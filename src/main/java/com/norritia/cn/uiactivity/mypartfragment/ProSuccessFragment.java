/*
 * Shows fifteen default-constructed CheckoutProcessData entries in a vertical list, using
 * WaiteMoneySuccAdapter with the item_checkprocess_layout row. loadNetPart only passes this local
 * list to the adapter and makes no network call.
 */
package com.norritia.cn.uiactivity.mypartfragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.uiactivity.adapter.WaiteMoneySuccAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;

import java.util.ArrayList;
import java.util.List;

public class ProSuccessFragment extends BaseFragment {
    @BindView(R.id.myPart02Recy)
    RecyclerView myPart02Recy;

    private WaiteMoneySuccAdapter moneySuccAdapter;
    /**
     * Holds the fifteen placeholder entries filled in beforeInitView, and the adapter receives
     * this same list.
     */
    private List<CheckoutProcessData> allListSucc;

    @Override
    protected void initData() {

    }

    @Override
    protected void beforeInitView() {

        // The rows are created before the adapter so that loadNetPart, which runs at the end of
        // this method, can hand them over in one setNewData call.
        allListSucc = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            CheckoutProcessData data = new CheckoutProcessData();
            allListSucc.add(data);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myPart02Recy.setLayoutManager(manager);
        // The adapter starts empty and gets its rows only through loadNetPart.
        moneySuccAdapter = new WaiteMoneySuccAdapter(R.layout.item_checkprocess_layout);
        myPart02Recy.setAdapter(moneySuccAdapter);
        loadNetPart();

    }

    private void loadNetPart() {
        moneySuccAdapter.setNewData(allListSucc);
    }

    @Override
    protected int getResource() {
        return R.layout.fragment_pro_success;
    }
}
