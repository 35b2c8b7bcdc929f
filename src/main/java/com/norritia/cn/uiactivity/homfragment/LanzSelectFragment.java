/*
 * Shows the "fine" project list from HttpHelper.proAllList in a MyListView. A tapped item opens
 * ProjectDetails02Activity, with its item_id passed as "LookProjectID". The fragment registers
 * with ObserverManager when its data is set up and unregisters when its view is destroyed. In
 * between, message 51 triggers a fresh request. A request replaces the adapter's list only when
 * the response carries a non-null fine list; other results leave the current rows as they are.
 */
package com.norritia.cn.uiactivity.homfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverListener;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.adapter.LanzSelectListAdapter;
import com.norritia.cn.uiactivity.entry.MainProBean;
import com.norritia.cn.uiactivity.entry.MainProItem;

public class LanzSelectFragment extends BaseFragment implements ObserverListener {
    private LanzSelectListAdapter selectListAdapter;
    @BindView(R.id.lanzProSeleteList)
    MyListView lanzProSeleteList;
    @Override
    protected void initData() {
        // This runs before the first request, so refresh messages are received for as long as the
        // view exists. The registration is undone in onDestroyView.
        ObserverManager.getInstance().add(this);
        selectListAdapter = new LanzSelectListAdapter(getActivity());
        lanzProSeleteList.setAdapter(selectListAdapter);
        getNovelData();
        lanzProSeleteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is read back from the adapter by position. Null items and items without
                // an item_id are ignored rather than opening a detail page with no id.
                MainProItem mainProItem=(MainProItem) adapterView.getItemAtPosition(i);
                if (mainProItem==null){
                    return;
                }
                if (StringUtils.isEmpty(mainProItem.item_id)){
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putString("LookProjectID",mainProItem.item_id);
                IntentUtils.openActivity(getActivity(),ProjectDetails02Activity.class,bundle);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This undoes the registration made in initData. Without it, later broadcasts could still
        // reach this fragment after its list view is gone.
        ObserverManager.getInstance().remove(this);
    }

    @Override
    public void observerUpData(int message) {
        // 51: refresh request for the selected projects list
        if (message==51){
            getNovelData();
        }
    }
    private void getNovelData(){
        HttpHelper.getInstance().proAllList(new HttpCallBack<MainProBean>() {
            @Override
            public void isSucceed(MainProBean mainProBean) {
                // A missing data or fine field keeps whatever list is already shown; it does not
                // clear it.
                if (mainProBean.data!=null){
                    if (mainProBean.data.fine!=null){
                        selectListAdapter.settList(mainProBean.data.fine);
                    }
                }
            }

            // The three non-success outcomes do nothing, so the list keeps its last contents.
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
    protected void beforeInitView() {
    }

    @Override
    protected int getResource() {
        return R.layout.fragment_lanz_select;
    }
}
