/*
 * Fetches a list of projects with getGoMoneySuccPro and shows it in a vertical RecyclerView below
 * an inflated header that holds a check-project button. initData wires the top bar, builds the
 * header and the adapter, notifies observers, and then calls getPro, which fills the adapter when
 * data arrives. The back arrow, the header button and a row tap each open ProjectDetails02Activity
 * with a "GoLookProjectDComeSell" flag and then close this screen. Only a row tap sends 2 together
 * with the row's item_id; the other two send 1.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.SupportSuccessAdapter;
import com.norritia.cn.uiactivity.entry.SupportSuccessBean;
import com.norritia.cn.uiactivity.entry.SupportSuccessData;

public class SupportSuccessActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, BaseQuickAdapter.OnItemClickListener,View.OnClickListener {


  @BindView(R.id.supsuccessMyTopBar)
  MyTopBar myTopBar;
  @BindView(R.id.supsuccessRecycle)
  RecyclerView recyclerView;

  private SupportSuccessAdapter supportSuccessAdapter;
  /**
   * Inflated by initHeadView before the adapter exists, so it is never null when setHeaderView
   * receives it.
   */
  private  View headViewRoot;
  private  Button supsuccess_checkproject;// 查看项目

  @Override
  public void beforeInitView() {

  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_supportsuccess;
  }

  @Override
  public void initData() {
    /**添加头部*/
    initHeadView();

    myTopBar.setOnTopBarClickListener(this);
    /** 不带监听器的构造函数*/
    supportSuccessAdapter = new SupportSuccessAdapter(R.layout.item_supsuccess_layout);
    supportSuccessAdapter.setOnItemClickListener(this);
    /**添加头部*/
    supportSuccessAdapter.setHeaderView(headViewRoot);
    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(supportSuccessAdapter);
    // Notifies observers registered with ObserverManager with the value 1 before the list request
    // starts.
    ObserverManager.getInstance().notifyObserver(1);
    getPro();
  }

  /**
   * 添加头部
   */
  private void initHeadView() {
    // Inflated with a null parent because the adapter, not a layout, becomes its host as the list
    // header.
    headViewRoot= View.inflate(this,R.layout.head_supsuccess_layout,null);
    supsuccess_checkproject = (Button) headViewRoot.findViewById(R.id.supsuccess_checkproject);
    supsuccess_checkproject.setOnClickListener(this);
  }

  @Override
  public void onTopBarLeftClick(View v) {
    // The back arrow does not simply close the screen: it opens project details with flag 1 and
    // only then finishes.
    Bundle bundle=new Bundle();
    bundle.putInt("GoLookProjectDComeSell",1);
    IntentUtils.openActivity(this,ProjectDetails02Activity.class,bundle);
    finish();
  }

  @Override
  public void onTopBarRightClick(View v) {
    /**已经被我屏蔽掉*/
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    SupportSuccessData supportData= (SupportSuccessData) adapter.getItem(position);
    // A null item or a missing item_id shows the error toast and keeps this screen open.
    if (supportData!=null&&supportData.item_id!=null){
      Bundle bundle=new Bundle();
      bundle.putInt("GoLookProjectDComeSell",2);// 从超值好货项目的item详情
      bundle.putString("GoLookProjectDeActivity", supportData.item_id);
      IntentUtils.openActivity(this,ProjectDetails02Activity.class,bundle);
      finish();
    }else {
      ToastUtil.showToast("数据异常");
    }
  }

  @Override
  public void onClick(View v) {
    // Only the header's check-project button is handled; clicks from any other id do nothing.
    switch (v.getId()){
      case R.id.supsuccess_checkproject://查看项目
        Bundle bundle=new Bundle();
        bundle.putInt("GoLookProjectDComeSell",1);// 从好货项目的item详情
        IntentUtils.openActivity(this,ProjectDetails02Activity.class,bundle);
        finish();
        break;
    }
  }

  /**获取数据
   *      拉取好货成功的项目列表
   */
  private void getPro() {
    // Each of the four callbacks below calls cancelLoading, so the spinner ends whatever the
    // outcome.
    startLoading();
    HttpHelper.getInstance().getGoMoneySuccPro(new HttpCallBack<SupportSuccessBean >() {
      @Override
      public void isFail(String code, String msg) {
        cancelLoading();
        ToastUtil.showToast(msg);
      }

      @Override
      public void isSucceed(SupportSuccessBean  succBean) {
        // A null or empty list leaves the adapter as it is, so only the header is shown.
        if (succBean.data==null||succBean.data.size()==0){

        }else{
          supportSuccessAdapter.setNewData(succBean.data);

        }
        cancelLoading();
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
}
