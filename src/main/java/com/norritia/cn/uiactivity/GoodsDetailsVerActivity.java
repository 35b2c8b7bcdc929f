/*
 * Shows one item across two fragments stacked in a DragLayout, with a bottom bar whose buttons
 * depend on the goodsType intent extra. beforeInitView reads the goods id, the type and a return
 * flag from the intent, plus the stored credentials. initData sets up the bottom bar, adds both
 * fragments and registers for drag callbacks. Add-to-cart and buy clicks are not handled here but
 * are forwarded to whatever listener has registered through setGoAddCarAndNowBuy, while the cart
 * icon opens the cart or the login screen.
 */
package com.norritia.cn.uiactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.DragLayout;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.goodsfragment.GoodsFristFragment;
import com.norritia.cn.uiactivity.goodsfragment.GoodsScondFragment;

public class GoodsDetailsVerActivity extends BaseActivity implements DragLayout.ShowNextPageNotifier, MyTopBar.OnTopBarClickListener {

    @BindView(R.id.goodsDeVerticalTop)
    MyTopBar goodsDeVerticalTop;
    @BindView(R.id.draglayout)
    DragLayout draglayout;
    @BindView(R.id.goVerticalCar)
    ImageView goVerticalCar;
    @BindView(R.id.addShopVerticalCar)
    TextView addShopVerticalCar;
    @BindView(R.id.goBuyVerticalNow)
    TextView goBuyVerticalNow;
    @BindView(R.id.viewShowLin)
    View viewShowLin;
    private GoodsFristFragment fristFragment;
    private GoodsScondFragment scondFragment;
    //1 商城商品 其他 兑换商品
    public String goodsType;
    public String goodsID;
    private String userID, userToken;
    private goAddCarAndNowBuy goAddCarAndNowBuy;

    private int isWelCome;

    /**
     * Callback for the two purchase buttons: selIndex is 1 for add to cart and 2 for buy now, and
     * the cart icon view is passed along with it.
     */
    public interface goAddCarAndNowBuy {
        //1 加入购物车  2 立即购买
        void getCarAndBuy(int selIndex, ImageView iimgCar);

    }

    //点击加入购物车和立即购买监听
    public void setGoAddCarAndNowBuy(goAddCarAndNowBuy goAddCarAndNowBuy) {
        this.goAddCarAndNowBuy = goAddCarAndNowBuy;
    }

    /**
     * Returns "" rather than null when the intent carried no id, so callers can use the value
     * without a null check; getGoodsType does the same.
     */
    public String getGoodsID() {
        if (StringUtils.isEmpty(goodsID)) {
            return "";
        }
        return goodsID;
    }

    public String getGoodsType() {
        if (StringUtils.isEmpty(goodsType)) {
            return "";
        }
        return goodsType;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_goods_details_ver;
    }

    @Override
    public void beforeInitView() {
        // Defaults to 0 when absent; only the value 10 changes what the back button does.
        isWelCome = getIntent().getIntExtra("goMainPage", 0);
        goodsID = getIntent().getStringExtra("goodsId");
        goodsType = getIntent().getStringExtra("selGoodsTypeGoLook");
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");

    }

    @Override
    public void initData() {
        // Type "1" shows the cart icon, divider and add-to-cart button and labels the main button
        // as buy. Any other non-empty type hides them and labels it as redeem. With no type, the
        // layout's defaults stay.
        if (StringUtils.isNotEmpty(goodsType)) {
            if ("1".equals(goodsType)) {
                goVerticalCar.setVisibility(View.VISIBLE);
                viewShowLin.setVisibility(View.VISIBLE);
                addShopVerticalCar.setVisibility(View.VISIBLE);
                goBuyVerticalNow.setText("立即购买");
            } else {
                goVerticalCar.setVisibility(View.GONE);
                viewShowLin.setVisibility(View.GONE);
                addShopVerticalCar.setVisibility(View.GONE);
                goBuyVerticalNow.setText("立即兑换");
            }

        }
        goodsDeVerticalTop.setOnTopBarClickListener(this);
        fristFragment = new GoodsFristFragment();
        scondFragment = new GoodsScondFragment();
        // Both fragments are added in one transaction into the first and second containers of the
        // drag layout.
        getSupportFragmentManager().beginTransaction().add(R.id.first, fristFragment).add(R.id.second, scondFragment).commit();
        draglayout.setNextPageListener(this);


    }

    @Override
    public void onTopBarLeftClick(View v) {
        //跳转到首页
        if (isWelCome == 10) {
            IntentUtils.openActivity(this, Main2Activity.class);
        }
        finish();
        fristFragment = null;
        scondFragment = null;
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    @OnClick({R.id.goVerticalCar, R.id.addShopVerticalCar, R.id.goBuyVerticalNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goVerticalCar:

                // Credentials are read again at click time, so a login made after this screen
                // opened is seen.
                userID = SharePrefreceHelper.getInstence(this).getString("userUid");
                userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
                if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
                    IntentUtils.openActivity(this, ChenLoginActivity.class);
                    return;
                }
                IntentUtils.openActivity(this, MyShoppCarActivity.class);
                break;
            case R.id.addShopVerticalCar:
                // Without a registered listener these buttons do nothing.
                if (goAddCarAndNowBuy != null) {
                    goAddCarAndNowBuy.getCarAndBuy(1, goVerticalCar);
                }
                break;
            case R.id.goBuyVerticalNow:
                if (goAddCarAndNowBuy != null) {
                    goAddCarAndNowBuy.getCarAndBuy(2, goVerticalCar);
                }
                break;
        }
    }

    @Override
    public void onDragNext() {

    }
}
