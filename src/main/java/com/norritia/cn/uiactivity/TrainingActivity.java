/*
 * Loads a list of trainings page by page from getTraingList, with pull-to-refresh, load-more and
 * an empty-state panel. pageNow and traList are shared state. Refresh and a tap on the empty-state
 * icon clear the list and go back to page 1, load-more moves to the next page, and each response
 * is appended to traList before the whole list is handed to the adapter. A row tap or its sign-up
 * callback stores the training id and position in TrainingDetailsActivity's static fields and then
 * opens it. A later intent carrying "AddTrainingActivityOk" marks that row as enrolled and lowers
 * its remaining count.
 */
package com.norritia.cn.uiactivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.norritia.cn.uiactivity.adapter.TrainingReclyAdapter;
import com.norritia.cn.uiactivity.entry.TrainingBean;
import com.norritia.cn.uiactivity.entry.TrainingData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TrainingActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener,
    OnRefreshListener,OnLoadmoreListener,BaseRecyclerViewAdapter.OnItemClickListener<TrainingData>,
    TrainingReclyAdapter.GoAddTraingCallBack{
     // 培训页面
  @BindView(R.id.myTrainingTopBar)
  MyTopBar myTrainingTopBar; // 头部

  @BindView(R.id.trainingRecy)
  RecyclerView trainingRecy; //列表

  @BindView(R.id.training_refresh)
  SmartRefreshLayout trainingRefresh;// 刷新

  /**
   * Sent to the server as a string. isFail steps it back after a failed load-more.
   */
  private int pageNow=1; //默认是第一页
  private List<TrainingData> traList;//项目数据集合

  @BindView(R.id.show01Image)
  ImageView show01Image;//没数据的图标

  @BindView(R.id.showNodataMoney)
  RelativeLayout showNodataMoney;// 没数据的一整串

  private TrainingReclyAdapter reclyAdapter;

  @Override
  public void beforeInitView() {
    // Read from the "goMainPage" extra, defaulting to 0; the value 10 makes the back arrow open
    // Main2Activity before closing.
    isWelCome = getIntent().getIntExtra("goMainPage", 0);
    traList=new ArrayList<>();
    // May be empty when no uid is stored, and getListDa then sends an empty id.
    userUID = SharePrefreceHelper.getInstence(this).getString("userUid");
  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_training;
  }

  @Override
  public void initData() {
    myTrainingTopBar.setOnTopBarClickListener(this);

    /**刷新与加载MYdeal*/
    trainingRefresh.setOnRefreshListener(this);
    trainingRefresh.setOnLoadmoreListener(this);
    /**设置列表*/
    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);//默认也是这个
    trainingRecy.setLayoutManager(linearLayoutManager);
    reclyAdapter = new TrainingReclyAdapter(this);
    reclyAdapter.setGoAddTraingCallBack(this);
    reclyAdapter.setOnItemClickListener(this);
    trainingRecy.setAdapter(reclyAdapter);
    /**获取数据*/
    getListDa();
  }

  //****************************跳转 返回返回************************************//
  private int isWelCome=0;
  private String userUID;
  /**
   * A tap on the empty-state icon reloads from page 1, in the same way as a pull-down refresh.
   */
  @OnClick(R.id.show01Image)
  public void onViewClicked() {// 点击初就是页面刷新下
    traList.clear();
    pageNow=1;
    reclyAdapter.settList(traList);
    reclyAdapter.notifyDataSetChanged();
    getListDa();
  }


  @Override
  public void onTopBarLeftClick(View v) {
    /**判断是否是注册完后*/
    if(isWelCome==10){
      IntentUtils.openActivity(this,Main2Activity.class);
    }
    // isSucceed checks traList and reclyAdapter for null, so a response that arrives after this
    // point returns without touching them.
    userUID=null;
    reclyAdapter=null;
    traList=null;
    finish();
  }

  @Override
  public void onTopBarRightClick(View v) {

  }
  private void getListDa(){
    String userIDD="";// 没登陆也显示 显示过来的
    // A null or empty uid becomes "", so the list still loads for a user who is not logged in.
    if (StringUtils.isEmpty(userUID)){
      userIDD="";
    }else {
      userIDD=userUID;
    }
    startLoading();
    HttpHelper.getInstance().getTraingList(userIDD, pageNow + "", new HttpCallBack<TrainingBean>() {
      @Override
      public void isFail(String code, String msg) {
        cancelLoading();
        // A failed load-more undoes its page increment so the next try asks for the same page: at
        // pageNow 3 a failure returns it to 2, and the next load-more requests 3 again.
        if (pageNow>1){
          pageNow--;
        }
        // Both spinners are stopped because the request may have come from either gesture.
        trainingRefresh.finishLoadmore();
        trainingRefresh.finishRefresh();
        ToastUtil.showToast(msg);

      }

      @Override
      public void isSucceed(TrainingBean traBean) {
        if (traList==null||reclyAdapter==null){
          return;
        }
        // An empty page changes neither the list nor the panel visibility, but it still ends the
        // spinners below.
        if (traBean.data==null||traBean.data.size()==0){

        }else{
          // Rows are appended, so page 2 follows page 1. That is why refresh must clear the list
          // first.
          traList.addAll(traBean.data);
          /**有数据*/
          showNodataMoney.setVisibility(View.GONE);
          trainingRefresh.setVisibility(View.VISIBLE);
        }
        /**设置数据*/
        reclyAdapter.settList(traList);
        reclyAdapter.notifyDataSetChanged();
        cancelLoading();
        trainingRefresh.finishLoadmore();
        trainingRefresh.finishRefresh();
      }

      @Override
      public void isLogingPast(String code, String msg) {
        cancelLoading();
        trainingRefresh.finishLoadmore();
        trainingRefresh.finishRefresh();
        ToastUtil.showToast(msg);

      }

      @Override
      public void isNoMoreData(String code, String msg) {
        cancelLoading();
        trainingRefresh.finishLoadmore();
        trainingRefresh.finishRefresh();
        // When page 1 has no data, the empty-state panel replaces the refresh layout; on later
        // pages a toast is the only effect.
        if (pageNow==1){//没数据
          showNodataMoney.setVisibility(View.VISIBLE);
          trainingRefresh.setVisibility(View.GONE);
        }else {// 有数据滑动的时候
          ToastUtil.showToast(msg);
        }
      }
    });
  }

  /**上拉加载的回调*/
  @Override
  public void onLoadmore(RefreshLayout refreshlayout) {
    // The page is raised before the request, and isFail lowers it again if the request fails.
    pageNow++;
    getListDa();
  }

  /**下拉刷新的回调*/
  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    // The list is cleared before the page is reset, so rows from earlier pages are not added a
    // second time.
    traList.clear();
    pageNow=1;
    reclyAdapter.settList(traList);
    reclyAdapter.notifyDataSetChanged();
    getListDa();

  }

  /**从新获取到新的intent*/
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later calls to getIntent return this new intent instead of the one that
    // started the activity.
    setIntent(intent);
    comeTran( intent) ;
  }

  private void comeTran(Intent intent) {
    // The row index comes from the extra; when it is missing, the default 0 updates the first row.
    int comeData=intent.getIntExtra("AddTrainingActivityOk", 0);
    traList.get(comeData).is_enrol = "1";
    // Integer.parseInt throws NumberFormatException when the count is not numeric. For example,
    // "5" is stored back as "4".
    int sing= Integer.parseInt(traList.get(comeData).surplus_count);
    traList.get(comeData).surplus_count = sing - 1 + "";
    reclyAdapter.settList(traList);
    reclyAdapter.notifyDataSetChanged();
  }

  /**回调条目点击监听事件！！！*/
  @Override
  public void onItemClick(int position, TrainingData data) {
    // The static fields must be set before the activity opens, because no bundle is passed.
    if(data!=null&&data.train_id!=null){
      TrainingDetailsActivity.tringID=data.train_id;
      /**需要修改的条目position*/
      TrainingDetailsActivity.trainPosi=position;
      IntentUtils.openActivity(this,TrainingDetailsActivity.class);
    }else {
      ToastUtil.showToast("数据异常");
    }

  }
  /**回调立即报名*/
  @Override
  public void goAddTraingComit(int position, String trainID) {
    // A null id shows the error toast; otherwise this path stores the id and position just as a
    // row tap does.
    if(trainID==null){
      ToastUtil.showToast("数据异常");
    }else {
      TrainingDetailsActivity.tringID=trainID;
      TrainingDetailsActivity.trainPosi=position;
      IntentUtils.openActivity(this,TrainingDetailsActivity.class);
    }
  }
}
