/*
 * Lets the user pick several of their own items from a list and submit them in one request against
 * the id passed in the "ComeTouZiPro" intent extra. beforeInitView reads that extra and the stored
 * user id and token. initData wires the list and starts loadDataNet, whose result either fills the
 * adapter or shows the empty-state layout. Tapping a row updates goDelID according to the row's
 * isSel flag, and the commit button joins goDelID with commas and hands it to goSelviey, which
 * finishes the screen on success. Both requests show a loading indicator, and each of their
 * callbacks cancels it.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.GoDelProProcessAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessBean;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;

import java.util.ArrayList;
import java.util.List;

public class GoDeliveryActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener , BaseRecyclerViewAdapter.OnItemClickListener<CheckoutProcessData> {


    @BindView(R.id.goDelProTopBar)
    MyTopBar goDelProTopBar;
    @BindView(R.id.goDelProFunRecy)
    RecyclerView goDelProFunRecy;
    @BindView(R.id.show01)
    ImageView show01;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    @BindView(R.id.goDelCommit)
    TextView goDelCommit;

    /**
     * Fixed filter sent as the third argument of getMyProShowList; the "1" and "2" after it are
     * likewise passed unchanged.
     */
    private String proType="4";
    private LinearLayoutManager layoutManager;
    private GoDelProProcessAdapter proProcessAdapter;
    private String userID, userToken;
    private String tzID;

    @Override
    public int getContentViewId() {
        return R.layout.activity_go_delivery;
    }

    /**
     * Ids of the currently selected rows in tap order. It is created in initData, so it is null
     * until then, which the commit handler guards against.
     */
    private List<String> goDelID;
    @Override
    public void beforeInitView() {
        // May be null if the launching screen omits the extra; goSelviey then refuses to submit.
        tzID=getIntent().getStringExtra("ComeTouZiPro");
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
    }

    @Override
    public void initData() {
        goDelID=new ArrayList<>();
        goDelProTopBar.setOnTopBarClickListener(this);
        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goDelProFunRecy.setLayoutManager(layoutManager);
        proProcessAdapter=new GoDelProProcessAdapter(this);
        proProcessAdapter.setOnItemClickListener(this);
        goDelProFunRecy.setAdapter(proProcessAdapter);
        loadDataNet();

        goDelCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(goDelID==null)
                {
                    ToastUtil.showToast("请重试");
                    return;
                }
                // Catching the empty list here also keeps the substring below from running on an
                // empty string, where length minus one would be -1.
                if(goDelID.size()==0){
                    ToastUtil.showToast("请选择要投递的项目");
                    return;
                }
                // Joins ids as "a,b," and then drops the last character, e.g. ["12","7"] becomes
                // "12,7," and then "12,7".
                StringBuffer sb=new StringBuffer();
                int size=goDelID.size();
                for (int i=0;i<size;i++){
                    sb.append(goDelID.get(i)+",");
                }
                String proID=sb.toString().substring(0,sb.toString().length()-1);
                goSelviey(proID);
            }
        });
    }
    @Override
    public void onTopBarLeftClick(View v) {
        // Adapter and layout manager are nulled before finishing. loadDataNet's success callback
        // checks the adapter for null, so a late response after this does not fill a dismissed
        // list.
        proProcessAdapter=null;
        layoutManager=null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    @Override
    public void onItemClick(int position, CheckoutProcessData checkoutProcessBundles) {
       if(checkoutProcessBundles==null)
       {
           return;
       }else {
           // The adapter is told of the tapped position first, and isSel is read only afterwards,
           // so its value at that point decides whether the id is added or removed.
           proProcessAdapter.setPositionChang(position);
           // isSel 1 appends the id, with no duplicate check. Any other value removes the first
           // matching id and stops, and an id not in the list leaves the list unchanged.
           if(checkoutProcessBundles.isSel==1){
               goDelID.add(checkoutProcessBundles.item_id);
           }else {
               int size=goDelID.size();
               for (int i = 0; i < size; i++) {
                   if(goDelID.get(i).equals(checkoutProcessBundles.item_id))
                   {
                       goDelID.remove(i);
                       return;
                   }
               }
           }

       }


    }

    //加载我要投递的项目
    private void loadDataNet(){
        // Without stored credentials nothing is requested and no loading indicator appears, so the
        // list stays as laid out.
        if(StringUtils.isEmpty(userID)||StringUtils.isEmpty(userToken))
        {
            return;
        }
        startLoading();
        HttpHelper.getInstance().getMyProShowList(userID, userToken,proType,"1","2",new HttpCallBack<CheckoutProcessBean>() {
            @Override
            public void isFail(String action, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                cancelLoading();
            }

            @Override
            public void isSucceed(CheckoutProcessBean baseBean) {
                // A null or empty data list shows showNodataMoney and hides the RecyclerView.
                // Otherwise the list replaces the adapter's contents, but only while the adapter
                // has not been cleared by leaving the screen.
                if(baseBean.data==null ||baseBean.data.size()==0)
                {
                    showNodataMoney.setVisibility(View.VISIBLE);
                    goDelProFunRecy.setVisibility(View.GONE);
                }else if(proProcessAdapter!=null) {
                    proProcessAdapter.settList(baseBean.data);
                    showNodataMoney.setVisibility(View.GONE);
                    goDelProFunRecy.setVisibility(View.VISIBLE);
                }
                cancelLoading();
            }

            @Override
            public void isLogingPast(String action, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                cancelLoading();

            }

            @Override
            public void isNoMoreData(String action, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                cancelLoading();
            }
        });
    }

    //投递
    private void goSelviey(String proID){
        // tzID is checked here rather than at startup, so the screen still loads the list when the
        // extra is missing and only the submit is refused.
        if(StringUtils.isEmpty(userID)||StringUtils.isEmpty(userToken)||StringUtils.isEmpty(tzID))
        {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().goDelPro(userID,userToken,tzID,proID, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String action, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void isSucceed(AllNetDateNullBean baseBean) {
                cancelLoading();
                ToastUtil.showToast("投递成功");
                // On success the same cleanup as the back button runs before finishing. The
                // failure callbacks keep the screen open with the selection intact.
                proProcessAdapter=null;
                layoutManager=null;
                finish();
            }

            @Override
            public void isLogingPast(String action, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void isNoMoreData(String action, String errorMsg) {
                cancelLoading();
                ToastUtil.showToast(errorMsg);
            }
        });
    }
}
