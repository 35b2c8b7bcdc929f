/*
 * Shows a vertical list of fifteen default-constructed CheckoutProcessData entries through a
 * WaiteMoneyAdapter that uses the item_waitemoney_layout row, with no network call involved.
 */
package com.norritia.cn.uiactivity.mypartfragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.uiactivity.adapter.WaiteMoneyAdapter;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;

import java.util.ArrayList;
import java.util.List;

public class ProProcessFragment extends BaseFragment {
    @BindView(R.id.myProPart01Recy)
    RecyclerView myProPart01Recy;
    //创建模拟数据
    private List<CheckoutProcessData> processDatas;
    private WaiteMoneyAdapter waiteMoneyAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void beforeInitView() {
        // The rows are built before the adapter exists so that loadProData, called at the end of
        // this method, has them ready. myProPart01Recy is dereferenced below, so it must already
        // be bound.
        processDatas = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            CheckoutProcessData data = new CheckoutProcessData();
            processDatas.add(data);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myProPart01Recy.setLayoutManager(manager);

        // The adapter is attached while still empty and is then filled by loadProData, which hands
        // over the whole processDatas list in one setNewData call.
        waiteMoneyAdapter = new WaiteMoneyAdapter(R.layout.item_waitemoney_layout);
        myProPart01Recy.setAdapter(waiteMoneyAdapter);
        loadProData();
    }

    private void loadProData() {
        waiteMoneyAdapter.setNewData(processDatas);


    }

    @Override
    protected int getResource() {
        return R.layout.fragment_pro_process;
    }
}
