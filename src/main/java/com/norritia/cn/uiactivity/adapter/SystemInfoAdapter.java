/*
 * Connects SystemInfoData to BaseQuickAdapter through a holder that looks up no views. convert is
 * empty, so every row shows its inflated layout unchanged.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norritia.cn.uiactivity.entry.SystemInfoData;

public class SystemInfoAdapter extends BaseQuickAdapter<SystemInfoData,SystemInfoAdapter.SystemInfoHolder> {
    public SystemInfoAdapter(@LayoutRes int resId) {
        super(resId);
    }
    @Override
    protected void convert(SystemInfoHolder helper, SystemInfoData item) {

    }
    //自定义需要使用的view
    class SystemInfoHolder extends BaseViewHolder {
        public SystemInfoHolder(View view) {
            super(view);
        }
    }
}
