/*
 * Shows the first page of a project's updates in the progress tab. The project id comes from the
 * hosting ProjectDetails02Activity before the views are built. initData sets up a vertical list
 * with a MoneyTrendAdapter and requests page "1" from lookProMoneyMes. A non-empty result goes
 * into the adapter and swaps the empty hint for the list; any other outcome leaves the hint
 * showing. progressUpfRecy, nulled in onDestroyView, tells the callback whether the view still
 * exists.
 */
package com.norritia.cn.uiactivity.pro2sonfragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.adapter.MoneyTrendAdapter;
import com.norritia.cn.uiactivity.entry.MoneyTrendBean;

/**
 * 项目详情的“进度更新”：项目动态（第一页），每条为时间和内容，没有动态时显示提示
 */
public class ProgressUpfFragment extends BaseFragment {

    private RecyclerView progressUpfRecy;
    private TextView progressUpfEmpty;
    private MoneyTrendAdapter trendAdapter;
    private String proID;

    @Override
    protected int getResource() {
        return R.layout.fragment_progress_upf;
    }

    @Override
    protected void beforeInitView() {
        // Assumes the host is ProjectDetails02Activity; any other host fails this cast.
        proID = ((ProjectDetails02Activity) getActivity()).getProID();
    }

    @Override
    protected void initData() {
        progressUpfRecy = (RecyclerView) rootView.findViewById(R.id.progressUpfRecy);
        progressUpfEmpty = (TextView) rootView.findViewById(R.id.progressUpfEmpty);
        progressUpfRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        trendAdapter = new MoneyTrendAdapter(getActivity());
        // The adapter is attached before the id check, so the list is set up even when no request
        // is made.
        progressUpfRecy.setAdapter(trendAdapter);
        if (StringUtils.isEmpty(proID)) {
            return;
        }
        // Only page "1" is requested; this tab loads no further pages.
        HttpHelper.getInstance().lookProMoneyMes(proID, "1", new HttpCallBack<MoneyTrendBean>() {
            @Override
            public void isSucceed(MoneyTrendBean moneyTrendBean) {
                // A response arriving after onDestroyView finds the list nulled and is ignored.
                if (progressUpfRecy == null) {
                    return;
                }
                // A null or empty list leaves the empty hint in place; visibility is switched only
                // here, so the layout decides what shows before a reply and after a failure.
                if (moneyTrendBean.data != null && moneyTrendBean.data.size() != 0) {
                    trendAdapter.settList(moneyTrendBean.data);
                    progressUpfEmpty.setVisibility(View.GONE);
                    progressUpfRecy.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void isFail(String code, String message) {
            }

            @Override
            public void isLogingPast(String code, String message) {
            }

            @Override
            public void isNoMoreData(String code, String message) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressUpfRecy = null;
    }
}
