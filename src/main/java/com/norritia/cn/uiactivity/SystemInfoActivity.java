/*
 * Shows a vertical, animated list of fifteen default SystemInfoData items and takes no data from
 * outside. beforeInitView builds the list and initData hands it to the adapter. The back arrow
 * closes the screen. Tapping any row opens LoginActivity without closing this one.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.uiactivity.adapter.SystemInfoAdapter;
import com.norritia.cn.uiactivity.entry.SystemInfoData;

import java.util.ArrayList;
import java.util.List;

public class SystemInfoActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, BaseQuickAdapter.OnItemClickListener{

  @BindView(R.id.systeminfoTop)
  MyTopBar myTopBar;
  @BindView(R.id.systeminfoRecycleView)
  RecyclerView infoRecyclerView;

  SystemInfoAdapter systemInfoAdapter;

  private List<SystemInfoData> dataList;

  @Override
  public void beforeInitView() {
    dataList = new ArrayList<>();
    // Each entry is a new empty object, so the list always has exactly 15 rows.
    for (int i=0;i<15;i++){
      SystemInfoData infoData = new SystemInfoData();
      dataList.add(infoData);
    }
  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_systeminfo;
  }

  @Override
  public void initData() {
    myTopBar.setOnTopBarClickListener(this);
    systemInfoAdapter = new SystemInfoAdapter(R.layout.item_systeminfo_layout);
    systemInfoAdapter.setOnItemClickListener(this);
    systemInfoAdapter.openLoadAnimation(5);  //设置动画
    // With false, the load animation plays each time a row scrolls back into view, not only the
    // first time it appears.
    systemInfoAdapter.isFirstOnly(false);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
    infoRecyclerView.setLayoutManager(linearLayoutManager);
    infoRecyclerView.setAdapter(systemInfoAdapter);
    // initData relies on dataList already being built here; a null list would leave the adapter
    // with nothing to show.
    systemInfoAdapter.setNewData(dataList);
    systemInfoAdapter.notifyDataSetChanged();
  }

  @Override
  public void onTopBarLeftClick(View v) {
    finish();
  }

  @Override
  public void onTopBarRightClick(View v) {

  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The position and the item are ignored, so every row leads to the same login screen.
    IntentUtils.openActivity(this,LoginActivity.class);
  }
}
