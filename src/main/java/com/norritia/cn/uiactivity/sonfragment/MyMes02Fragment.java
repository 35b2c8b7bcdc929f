/*
 * Shows the user's profile page and routes taps to other screens. The login ID, token and the
 * is_input flag come from shared preferences in beforeInitView. initData applies the cached flag
 * to the layout and starts a profile request, and onResume requests it again. A successful
 * response updates the views through loadRefresh and writes most fields back into preferences, so
 * other screens and later launches can read them. onClick opens a target screen when both the ID
 * and token are non-empty, and otherwise sends the user to ChenLoginActivity.
 */
package com.norritia.cn.uiactivity.sonfragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.PullToZoomScrollView;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.ChenLoginActivity;
import com.norritia.cn.uiactivity.ComeDeliveryListActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.MyCheckOutProActivity;
import com.norritia.cn.uiactivity.MyCommentActivity;
import com.norritia.cn.uiactivity.MyDeliveryListActivity;
import com.norritia.cn.uiactivity.MyFeedbackActivity;
import com.norritia.cn.uiactivity.MyIntegral02Activity;
import com.norritia.cn.uiactivity.MyInvestmentActivity;
import com.norritia.cn.uiactivity.MyMessageActivity;
import com.norritia.cn.uiactivity.MyMoneyPackgeActivity;
import com.norritia.cn.uiactivity.MyOrderActivity;
import com.norritia.cn.uiactivity.MyProjectActivity;
import com.norritia.cn.uiactivity.MyShoppCarActivity;
import com.norritia.cn.uiactivity.MyTraingListActivity;
import com.norritia.cn.uiactivity.SettingActivity;
import com.norritia.cn.uiactivity.ShareRightsActivity;
import com.norritia.cn.uiactivity.ShopHomeActivity;
import com.norritia.cn.uiactivity.UserInfoActvity;
import com.norritia.cn.uiactivity.entry.MyMessageRefeshBean;

import java.text.DecimalFormat;

/**
 * Bound through ButterKnife: the fields below are filled from the layout returned by getResource,
 * so they are usable only after the view is bound.
 */
public class MyMes02Fragment extends BaseFragment{

    @BindView(R.id.myProText)
    TextView myProText;
    @BindView(R.id.myHelpText)
    TextView myHelpText;
    @BindView(R.id.myMoneyText)
    TextView myMoneyText;
    @BindView(R.id.myProLin)
    LinearLayout myProLin;
    @BindView(R.id.entyNumLin)
    LinearLayout entyNumLin;
    @BindView(R.id.myMoneyLin)
    LinearLayout myMoneyLin;
    @BindView(R.id.myFragLiner07)
    ImageView myFragLiner07;
    @BindView(R.id.myFragLiner08)
    ImageView myFragLiner08;
    @BindView(R.id.myFragmenPhotoHead)
    SimpleDraweeView myFragmenPhoto;
    @BindView(R.id.myFragmenPhoto_next)
    ImageView myFragmenPhotoNext;
    @BindView(R.id.myMarkNum)
    TextView myMarkNum;
    @BindView(R.id.comInevsLin)
    LinearLayout comInevsLin;
    @BindView(R.id.view_line111)
    View view_line111;
    @BindView(R.id.comDeliveryProLin)
    LinearLayout comDeliveryProLin;
    @BindView(R.id.view_line000)
    View view_line000;
    @BindView(R.id.userIDStatus)
    TextView userIDStatus;
    @BindView(R.id.userTrueNameStatus)
    TextView userTrueNameStatus;
    @BindView(R.id.headImageAll)
    LinearLayout headImageAll;

    @BindView(R.id.shopCityLin)
    LinearLayout shopCityLin;
    @BindView(R.id.myShopCarLin)
    LinearLayout myShopCarLin;
    @BindView(R.id.myOrderLin)
    LinearLayout myOrderLin;
    @BindView(R.id.mySendMessageLin)
    LinearLayout mySendMessageLin;
    @BindView(R.id.myQuanziLin)
    LinearLayout myQuanziLin;
    @BindView(R.id.mySettingLin)
    LinearLayout mySettingLin;
    @BindView(R.id.myCheckoutProLin)
    LinearLayout myCheckoutProLin;
    @BindView(R.id.myPeiXunLin)
    LinearLayout myPeiXunLin;
    @BindView(R.id.myDeliveryProLin)
    LinearLayout myDeliveryProLin;
    @BindView(R.id.myShareLin)
    LinearLayout myShareLin;
    @BindView(R.id.hebgImageShow)
    ImageView hebgImageShow;
    @BindView(R.id.secroll02ViewZoom)
    PullToZoomScrollView secroll02ViewZoom;
    @BindView(R.id.myHelpLin)
    LinearLayout myHelpLin;


    /**
     * Nothing in this class reassigns userID or userTokenn after beforeInitView, so every login
     * check in onClick and getUserRefesh uses the values read there; isTouziRen is also
     * overwritten by loadRefresh.
     */
    private String isTouziRen,userID,userTokenn;
    private String isHelp;

    /**
     * The preference keys read here must match the keys loadRefresh writes ("userIs_Input",
     * "is_help_otherPeple"); otherwise a refreshed value would not reach the next instance of this
     * fragment.
     */
    @Override
    protected void beforeInitView() {
        isTouziRen= SharePrefreceHelper.getInstence(getActivity()).getString("userIs_Input");
        userID= SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userTokenn= SharePrefreceHelper.getInstence(getActivity()).getString("userToken");

        isHelp= SharePrefreceHelper.getInstence(getActivity()).getString("is_help_otherPeple");
    }

    @Override
    protected void initData() {
        // myFragLiner08 is hidden unconditionally, and nothing later in this class shows it again.
        myFragLiner08.setVisibility(View.GONE);
        // The label is set only when both values are empty. If just one is empty the label keeps
        // its layout text, even though every other check here treats that case as logged out.
        if(StringUtils.isEmpty(userID) && StringUtils.isEmpty(userTokenn)){
            userTrueNameStatus.setText("未登录");
        }
        // An empty flag leaves the rows as the layout defines them. "1" shows both rows and their
        // dividers; any other value, such as "0", hides all four views.
        if(StringUtils.isNotEmpty(isTouziRen)){
            if("1".equals(isTouziRen)){
                view_line111.setVisibility(View.VISIBLE);
                view_line000.setVisibility(View.VISIBLE);
                comDeliveryProLin.setVisibility(View.VISIBLE);
                comInevsLin.setVisibility(View.VISIBLE);
            }else{
                view_line111.setVisibility(View.GONE);
                view_line000.setVisibility(View.GONE);
                comDeliveryProLin.setVisibility(View.GONE);
                comInevsLin.setVisibility(View.GONE);
            }
        }
        // The request is skipped inside getUserRefesh when the login values are missing, so
        // calling it here needs no guard of its own.
        getUserRefesh();
    }




    /**
     * Most targets are gated on login. shopCityLin and mySettingLin open with no check, and
     * myQuanziLin only shows a toast. Any id added here must also get a case in the switch, or the
     * tap does nothing.
     */
    @OnClick({R.id.entyNumLin,R.id.myMoneyLin, R.id.myHelpLin, R.id.myProLin, R.id.comInevsLin, R.id.myFragLiner07, R.id.headImageAll, R.id.comDeliveryProLin, R.id.myDeliveryProLin,R.id.shopCityLin,R.id.myShopCarLin,R.id.myOrderLin,R.id.mySendMessageLin,R.id.myQuanziLin,R.id.mySettingLin,R.id.myCheckoutProLin,R.id.myPeiXunLin,R.id.myShareLin})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each gated case opens its screen only when both userID and userTokenn are non-empty.
            // If either is empty, ChenLoginActivity opens instead.
            case R.id.myFragLiner07:
                //消息
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), MyMessageActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;
            case R.id.headImageAll:
                //用户信息
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), UserInfoActvity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;
            case R.id.myMoneyLin:
                //钱包
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), MyMoneyPackgeActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;
            case R.id.myHelpLin:
                //帮助
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), MyFeedbackActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;
            case R.id.myProLin:
                //项目
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(),MyProjectActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;
            case R.id.comInevsLin:
                //投资
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), MyInvestmentActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;
            case R.id.comDeliveryProLin:
                //用户提货产品
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), ComeDeliveryListActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;
            case R.id.myDeliveryProLin:
                //用户提货产品
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), MyDeliveryListActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;
            // The condition is written in reverse order, but it is equivalent to the other cases
            // by De Morgan's law: either value empty leads to login.
            case R.id.entyNumLin:
                //用户积分
                if(StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), ChenLoginActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(), MyIntegral02Activity.class);
                }
                break;
            case R.id.shopCityLin:
                //商城
                IntentUtils.openActivity(getActivity(), ShopHomeActivity.class);
                break;
            case R.id.myShopCarLin:
                //购物车
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), MyShoppCarActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;

            case R.id.myOrderLin:
                //订单
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), MyOrderActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;

            case R.id.mySendMessageLin:
                //我的评论
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), MyCommentActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;

            case R.id.myQuanziLin:
                //圈子
                ToastUtil.showToast("敬请期待");
                break;

            case R.id.mySettingLin:
                //设置
                IntentUtils.openActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.myCheckoutProLin:
                //用户验货产品
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), MyCheckOutProActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;
            case R.id.myPeiXunLin:
                //用户培训
                if(StringUtils.isEmpty(userID) || StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(), ChenLoginActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),MyTraingListActivity.class);
                }

                break;
            case R.id.myShareLin:
                //分享
                if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
                    IntentUtils.openActivity(getActivity(),ShareRightsActivity.class);
                }else{
                    IntentUtils.openActivity(getActivity(),ChenLoginActivity.class);
                }
                break;
        }
    }
    /**
     * Refreshing on each resume lets values edited on the opened screens, such as the picture,
     * nickname or balance, show up when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserRefesh();
    }

    /*获取用户基本信息*/
    private void getUserRefesh(){
        // Either value empty means no request is sent, and the views keep whatever text they
        // already show.
        if(!StringUtils.isEmpty(userID) && !StringUtils.isEmpty(userTokenn)){
            HttpHelper.getInstance().refreshMymes(userID, userTokenn, new HttpCallBack<MyMessageRefeshBean>() {
                @Override
                public void isFail(String status, String message) {
                    ToastUtil.showToast(message);
                }

                @Override
                public void isSucceed(MyMessageRefeshBean bean) {
                    // A response with null data is ignored silently, so the previous values stay
                    // on screen.
                    if(bean.data != null){
                        loadRefresh(bean.data);
                    }
                }

                @Override
                public void isLogingPast(String status, String message) {
                    // The extra "GoChenLoginActivity" = 1 is handed to the login screen. The host
                    // is then cast to Main2Activity and finished, so this fragment must be hosted
                    // by a Main2Activity for the cast to succeed.
                    Bundle bundle=new Bundle();
                    bundle.putInt("GoChenLoginActivity",1);
                    IntentUtils.openActivity(getActivity(), ChenLoginActivity.class, bundle);
                    ((Main2Activity)getActivity()).finish();
                    ToastUtil.showToast(message);
                }

                @Override
                public void isNoMoreData(String status, String message) {
                    ToastUtil.showToast(message);
                }
            });
        }
    }
    /*根据刷新加载不同数据*/
    private void loadRefresh(MyMessageRefeshBean.MyMessageRefeshData data){

        // The cause is stored only when it is non-empty, so an older cause stays in preferences
        // when the server sends an empty one.
        if(StringUtils.isNotEmpty(data.cause)){
            //设置失败原因
            SharePrefreceHelper.getInstence(getActivity()).setString("user_Input_No_mess",data.cause);
        }
        // A null umark shows "0" but leaves the stored "userMarkNum_Get" value untouched.
        if(data.umark != null){
            myMarkNum.setText(data.umark);
            SharePrefreceHelper.getInstence(getActivity()).setString("userMarkNum_Get",data.umark);
        }else{
            myMarkNum.setText("0");
        }
        // The stored text is written only when both parts are non-null, and they are joined with
        // no separator: province "A" and city "B" store "AB".
        if(data.province != null && data.city != null){
            SharePrefreceHelper.getInstence(getActivity()).setString("userAddressText",data.province+data.city);
        }
        if(data.email != null){
            SharePrefreceHelper.getInstence(getActivity()).setString("userEmails",data.email);
        }
        // This repeats the visibility rule from initData on the fresh value and stores it, so the
        // next beforeInitView starts from it. Keep the two blocks in step when changing either.
        if(data.is_input != null){
            isTouziRen=data.is_input;//更新
            SharePrefreceHelper.getInstence(getActivity()).setString("userIs_Input",data.is_input);
            if("1".equals(isTouziRen)){
                view_line111.setVisibility(View.VISIBLE);
                view_line000.setVisibility(View.VISIBLE);
                comDeliveryProLin.setVisibility(View.VISIBLE);
                comInevsLin.setVisibility(View.VISIBLE);
            }else{
                view_line111.setVisibility(View.GONE);
                view_line000.setVisibility(View.GONE);
                comDeliveryProLin.setVisibility(View.GONE);
                comInevsLin.setVisibility(View.GONE);
            }
        }
        if(data.is_help!=null){
            isHelp=data.is_help;
            SharePrefreceHelper.getInstence(getActivity()).setString("is_help_otherPeple",data.is_help);
        }
        // g_name is written under two keys, "userG_name" here and "myRecommendName" further down,
        // so readers of either key get the same value.
        if(data.g_name!=null){
            SharePrefreceHelper.getInstence(getActivity()).setString("userG_name",data.g_name);
        }
        if(data.truename != null){
            SharePrefreceHelper.getInstence(getActivity()).setString("userTrueName",data.truename);
        }
        if(data.idcard != null){
            SharePrefreceHelper.getInstence(getActivity()).setString("userIdCard",data.idcard);
        }
        if(data.user_server != null){
            SharePrefreceHelper.getInstence(getActivity()).setString("server_phone",data.user_server);
        }
        if(data.uname != null){
            SharePrefreceHelper.getInstence(getActivity()).setString("userName",data.uname);
        }

        // An empty or null nickname shows the placeholder, and the stored "userNickName" is left
        // as it was.
        if(StringUtils.isNotEmpty(data.nickname)){
            userIDStatus.setText("昵称："+data.nickname);
            SharePrefreceHelper.getInstence(getActivity()).setString("userNickName",data.nickname);
        }else{
            userIDStatus.setText("昵称：暂未添加");
        }
        if(data.g_name != null){
            SharePrefreceHelper.getInstence(getActivity()).setString("myRecommendName",data.g_name);
        }
        // The raw state is stored whatever its value. Only "0" to "3" change the label, so any
        // other code leaves the previous text, which may still be "未登录" or the layout default.
        if(data.real_state != null){
            //设置本地的实名认证状态
            SharePrefreceHelper.getInstence(getActivity()).setString("myTrueNameStatus",data.real_state);
            switch(data.real_state){
                case "0":
                    userTrueNameStatus.setText("未进行实名认证");
                    break;
                case "1":
                    userTrueNameStatus.setText("实名认证成功");
                    break;
                case "2":
                    userTrueNameStatus.setText("实名认证失败");
                    break;
                case "3":
                    userTrueNameStatus.setText("实名认证审核中");
                    break;
            }
        }
        if(data.user_pic != null){
            // The stored picture string is parsed as a URI and handed to the Fresco view, which
            // loads the image.
            myFragmenPhoto.setImageURI(Uri.parse(data.user_pic));
            SharePrefreceHelper.getInstence(getActivity()).setString("myUser_picImage",data.user_pic);
        }
        // Only null falls back to "0"; an empty string is shown as blank. invest_count below uses
        // isNotEmpty, so both null and empty give "0" there.
        if(data.item_count != null){
            myProText.setText(data.item_count);
        }else{
            myProText.setText("0");
        }
        if(StringUtils.isNotEmpty(data.invest_count)){
            myHelpText.setText(data.invest_count);
        }else{
            myHelpText.setText("0");
        }

        if(StringUtils.isNotEmpty(data.umoney)){
            // Double.parseDouble throws NumberFormatException on a non-numeric string, and nothing
            // here catches it.
            double aDouble=Double.parseDouble(data.umoney);
            // The pattern keeps at least one integer digit and exactly two decimals, rounding
            // half-even by default: 123.456 becomes "123.46" and 0.5 becomes "0.50".
            DecimalFormat df = new DecimalFormat("######0.00");
            // Strictly greater than 10000 switches to the 万元 unit. "25000" gives 2.5, shown as
            // "2.50万元", while "10000" stays "10000.00元".
            if(aDouble > 10000){
                String textBig2006=df.format(aDouble/10000);
                myMoneyText.setText(textBig2006+"万元");
            }else{
                String textSmall2003=df.format(aDouble);
                myMoneyText.setText(textSmall2003+"元");
            }
            // The stored value is the raw server string, not the formatted text.
            SharePrefreceHelper.getInstence(getActivity()).setString("userUmoney",data.umoney);
        }else{
            // Null or empty umoney shows "0元" and leaves "userUmoney" in preferences unchanged.
            myMoneyText.setText("0元");
        }
    }


    @Override
    protected int getResource() {
        return R.layout.fragment_my_mes02;
    }
}
