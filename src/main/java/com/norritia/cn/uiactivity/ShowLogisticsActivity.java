/*
 * Shows the tracking steps for one shipment number passed in the starting intent's extras.
 * beforeInitView reads that number, and initData starts the request through HttpHelper.wuLiuMes.
 * The success callback parses the JSON into WuLiuQueryBean and branches on its status code. Only
 * code "0" fills logisticsData, which the inner adapter then reads to draw one list row per
 * tracking entry. The other known codes each show a toast instead of the list.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.LogUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.WuLiuQueryBean;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ShowLogisticsActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener{    @BindView(R.id.logisticsTop)
    MyTopBar myTopBar;    @BindView(R.id.logisticsListView)
    ListView logisticsListView;    private  String[] logisticsData;
    ShowLogisticsAdapter logisticsAdapter;
    Bundle bundle;
    String logisticsNum;    @Override
    public int getContentViewId() {
        return R.layout.activity_showlogistics;
    }    @Override
    public void onTopBarRightClick(View v) {
    }    @Override
    public void beforeInitView() {
        bundle = getIntent().getExtras();
        // With no extras, logisticsNum stays null, so getLogisticsMes later returns before any
        // request is made.
        if (bundle == null){
            return;
        }
        logisticsNum = bundle.getString("logisticsNum");
    }    @Override
    public void initData() {
        myTopBar.setOnTopBarClickListener(this);
        getLogisticsMes();
    }    /*获取物流信息*/
    private void getLogisticsMes() {
        // No loading indicator or request happens without a number, so the list simply stays
        // empty.
        if (StringUtils.isEmpty(logisticsNum)){
            return;
        }
        // Both callbacks call cancelLoading, so the indicator is dismissed whether the request
        // succeeds or fails.
        startLoading();
        HttpHelper.getInstance().wuLiuMes(logisticsNum, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.e("物流:"+response);
                cancelLoading();
                WuLiuQueryBean wuLiuQueryBean = JSON.parseObject(response.body().toString(),WuLiuQueryBean.class);
                // Status is compared as a string, so "0" matches but an integer 0 would not. Any
                // code not listed here falls through with no message and no list.
                switch (wuLiuQueryBean.status){
                    case "0":
                       /* 查询物流信息成功(物流状态*/
                        logisticsData = new String[wuLiuQueryBean.result.list.size()];
                        for (int i = 0 ; i< wuLiuQueryBean.result.list.size();i++){
                            logisticsData[i] = wuLiuQueryBean.result.list.get(i).status + "\n" ;
                        }
                        // The adapter is attached only when there is at least one row, so getCount
                        // never reads an unset or empty array.
                        if (logisticsData.length == 0){
                            ToastUtil.showToast("暂无数据");
                            return;
                        }
                        logisticsAdapter = new ShowLogisticsAdapter();
                        logisticsListView.setAdapter(logisticsAdapter);
                        // Setting a new adapter already triggers a redraw; this call just forces
                        // one more.
                        logisticsAdapter.notifyDataSetChanged();
                        break;
                    case "201":
                        ToastUtil.showToast("快递单号为空");
                        break;
                    case "202":
                        ToastUtil.showToast("快递公司为空");
                        break;
                    case "203":
                        ToastUtil.showToast("快递公司不存在");
                        break;
                    case "204":
                        ToastUtil.showToast("快递公司识别失败");
                        break;
                    case "205":
                        ToastUtil.showToast("没有信息");
                        break;
                }

            }            @Override
            public void onError(Response<String> response) {
                // Any network or HTTP failure gets the same toast, whatever the cause.
                cancelLoading();
                ToastUtil.showToast("订单单号异常，请联系商家");
            }
        });
    }    class ShowLogisticsAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // This depends on logisticsData having been set in onSuccess before the adapter was
            // attached.
            return logisticsData.length;
        }

        @Override
        public Object getItem(int position) {
            return logisticsData[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is ignored, so rows are never
            // reused.
            View view = LayoutInflater.from(ShowLogisticsActivity.this).inflate(R.layout.item_commuity_show,null);
            TextView commitStr = (TextView) view.findViewById(R.id.commitStr);
            commitStr.setText(logisticsData[position]);
            return view ;
        }
    }    @Override
    public void onTopBarLeftClick(View v) {
        // The left top-bar button just closes the screen and leaves no result.
        finish();
    }
}
