/*
 * Loads the signed-in user's cart from the server into a RecyclerView and lets the user tick rows
 * one at a time or all at once. It keeps a running total of price × quantity for the ticked rows
 * and sends them to ConfirmGoodsActivity as comma-joined strings. Four parallel lists (goods id,
 * quantity, spec id, cart id) hold one entry per ticked row at the same index. Every path that
 * ticks, unticks, selects all or deletes must change all four lists together, along with allMoney
 * and the select-all icon. beforeInitView must run before initData, because the first load reads
 * the credentials and appends to allShopList, which beforeInitView creates.
 */
package com.norritia.cn.uiactivity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.norritia.cn.uiactivity.adapter.MyShopCarAdapter;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.MyShopCarBean;
import com.norritia.cn.uiactivity.entry.MyShopCarData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own top-bar, row-tap and delete-request listener, so the top bar and adapter call
 * straight back into the selection state held here.
 */
public class MyShoppCarActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener, BaseRecyclerViewAdapter.OnItemClickListener<MyShopCarData>, MyShopCarAdapter.DeleteCarGoodsCall {
    @BindView(R.id.ImfragmentTop)
    MyTopBar ImfragmentTop;
    @BindView(R.id.myCarRecylistView)
    RecyclerView myCarRecylistView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.img_shopcard)
    ImageView imgShopcard;
    @BindView(R.id.shopcasr_allsel)
    LinearLayout shopcasrAllsel;
    @BindView(R.id.sele_shop_num)
    TextView seleShopNum;
    @BindView(R.id.allMoneyGoSubmmit)
    TextView allMoneyGoSubmmit;
    @BindView(R.id.goCommitOrder)
    TextView goCommitOrder;
    @BindView(R.id.showNodataMoney)
    RelativeLayout showNodataMoney;
    private MyShopCarAdapter carAdapter;
    /**
     * True while every adapter row is ticked; it decides whether the next select-all tap clears
     * the selection or fills it.
     */
    private boolean checkAllShop = false;
    private String userID;
    private String userToken;
    /**
     * Running sum of marketprice × num over ticked rows, updated step by step on each tick, untick
     * and delete rather than recomputed from the list.
     */
    private double allMoney;
    /**
     * Rows received from the server; each successful load appends to it, and the adapter is handed
     * this same list.
     */
    private List<MyShopCarData> allShopList;
    /**
     * Page number sent with the cart request; nothing here moves it off 1, so a "no more data"
     * answer is always treated as an empty cart.
     */
    private int page = 1;
    /**
     * Parallel to goodsNumber, specID_list and cart_idList: index i in each describes the same
     * ticked row, in the order the rows were ticked.
     */
    private List<String> goodsID;
    private List<String> goodsNumber;
    private List<String> specID_list;
    private List<String> cart_idList;
    /**
     * Buttons of the latest delete dialog, reassigned each time showDelDialog builds a new one.
     */
    private TextView deleteGoodsClean;
    private TextView deleteGoodsCommit;

    @Override
    public void beforeInitView() {
        // Credentials saved at login; getMyCar and delGoodsCar make no request if either is empty.
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
        allShopList = new ArrayList<>();
        goodsID = new ArrayList<>();
        goodsNumber = new ArrayList<>();
        specID_list = new ArrayList<>();
        cart_idList = new ArrayList<>();
    }

    @Override
    public void initData() {
        ImfragmentTop.setOnTopBarClickListener(this);
        /**
         * 我的购物车列表
         */
        LinearLayoutManager myOrderLinearLayoutManager = new LinearLayoutManager(this);
        myOrderLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myCarRecylistView.setLayoutManager(myOrderLinearLayoutManager);
        carAdapter = new MyShopCarAdapter(this);
        carAdapter.setOnItemClickListener(this);
        carAdapter.setDeleteCarGoodsCall(this);
        myCarRecylistView.setAdapter(carAdapter);
        // Runs after the adapter is attached, so the success callback can hand it the list and
        // refresh.
        getMyCar();

    }

    @Override
    public void onTopBarLeftClick(View view) {
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    private void getMyCar() {
        // Without both credentials no request is sent and only a retry toast appears.
        if (StringUtils.isEmpty(userID) == false && StringUtils.isEmpty(userToken) == false) {
            startLoading();
            HttpHelper.getInstance().getMyShopCarList(userID, userToken, "" + page, new HttpCallBack<MyShopCarBean>() {
                @Override
                public void isFail(String code, String msg) {
                    ToastUtil.showToast(msg);
                    cancelLoading();
                }

                @Override
                public void isSucceed(MyShopCarBean bean) {
                    if (bean.data != null) {
                        // Appends to the rows already held rather than replacing them, and a null
                        // data field leaves them unchanged.
                        allShopList.addAll(bean.data);
                    }
                    // Any successful response swaps the empty view for the list, even when data
                    // was null.
                    showNodataMoney.setVisibility(View.GONE);
                    myCarRecylistView.setVisibility(View.VISIBLE);
                    carAdapter.settList(allShopList);
                    carAdapter.notifyDataSetChanged();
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
                    // Only on the first page does "no data" mean the cart is empty, so only then
                    // is the list replaced by the empty placeholder, which also acts as the retry
                    // button.
                    if (page == 1) {
                        showNodataMoney.setVisibility(View.VISIBLE);
                        myCarRecylistView.setVisibility(View.GONE);
                    }
                    ToastUtil.showToast(msg);
                }
            });
        } else {
            ToastUtil.showToast("请重试");
        }

    }

    @Override
    public void onItemClick(int position, MyShopCarData myShopCarData) {
        if (myShopCarData == null) {
            return;
        }
        if (myShopCarData.isChecked) {
            myShopCarData.isChecked = false;
            // Deselecting removes the tapped row's entry (its cart_id), at the same index in all
            // four lists.
            for (int i = 0; i < goodsID.size(); i++) {
                if (cart_idList.get(i).equals(myShopCarData.cart_id)) {
                    goodsID.remove(i);
                    goodsNumber.remove(i);
                    specID_list.remove(i);
                    cart_idList.remove(i);
                    break;
                }
            }
            // E.g. marketprice "12.50" and num "2" give 25.0, which is taken off allMoney.
            double l = mul(Double.parseDouble(myShopCarData.marketprice), (double) Integer.parseInt(myShopCarData.num));
            allMoney = sub(allMoney, l).doubleValue();
            allMoneyGoSubmmit.setText("¥" + allMoney);
            carAdapter.notifyDataSetChanged();
        } else {
            myShopCarData.isChecked = true;
            // Same product as when deselecting, computed through BigDecimal so the total stays
            // decimal-exact.
            Double b = mul(Double.parseDouble(myShopCarData.marketprice), Double.parseDouble(myShopCarData.num));
            allMoney = add(allMoney, b).doubleValue();
            // Appended at the end, so the lists follow tick order, not row order.
            goodsID.add(myShopCarData.goods_id);
            goodsNumber.add(myShopCarData.num);
            specID_list.add(myShopCarData.spec_id);
            cart_idList.add(myShopCarData.cart_id);

            allMoneyGoSubmmit.setText("¥" + allMoney);
            carAdapter.notifyDataSetChanged();
        }
        // E.g. 3 rows with 3 ticked shows the checked icon, and the next select-all tap then
        // clears everything.
        if (goodsID.size() == carAdapter.getItemCount()) {
            imgShopcard.setImageResource(R.mipmap.choice);
            checkAllShop = true;
        } else {
            imgShopcard.setImageResource(R.mipmap.nochoice1);
            checkAllShop = false;
        }
    }

    @OnClick({R.id.shopcasr_allsel, R.id.goCommitOrder,R.id.showNodataMoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.showNodataMoney:
                getMyCar();
                break;
            case R.id.shopcasr_allsel:
                /**全选*/
                if (allShopList == null || allShopList.size() == 0) {
                    ToastUtil.showToast("购物车无商品");
                    return;
                }
                int listSize = allShopList.size();
                if (checkAllShop) {
                    checkAllShop = false;
                    carAdapter.isCheckNorm();
                    imgShopcard.setImageResource(R.mipmap.check_norm);
                    if (goodsID.size() != 0) {
                        goodsID.clear();
                        goodsNumber.clear();
                        specID_list.clear();
                        cart_idList.clear();
                    }
                    // Clearing the selection resets the total to zero instead of subtracting row
                    // by row.
                    allMoney = 0.000;
                    allMoneyGoSubmmit.setText("¥" + allMoney);
                } else {
                    checkAllShop = true;
                    carAdapter.isCheckSele();
                    imgShopcard.setImageResource(R.mipmap.choice);
                    if (goodsID.size() != 0) {
                        goodsID.clear();
                        goodsNumber.clear();
                        specID_list.clear();
                        cart_idList.clear();
                    }
                    // The lists are rebuilt from scratch in row order, so rows that were already
                    // ticked are not added twice.
                    allMoney = 0.000;
                    for (int i = 0; i < listSize; i++) {
                        goodsID.add(allShopList.get(i).goods_id);
                        goodsNumber.add(allShopList.get(i).num);
                        specID_list.add(allShopList.get(i).spec_id);
                        cart_idList.add(allShopList.get(i).cart_id);
                        // A row with a null price or quantity still enters the four lists but adds
                        // nothing to the total.
                        if (allShopList.get(i).marketprice != null && allShopList.get(i).num != null) {
                            Double arg = mul(Double.parseDouble(allShopList.get(i).marketprice), Double.parseDouble(allShopList.get(i).num));
                            allMoney = add(allMoney, arg).doubleValue();
                        }
                    }
                    allMoneyGoSubmmit.setText("¥" + allMoney);
                }
                break;
            case R.id.goCommitOrder:
                // Checkout needs at least one ticked row, which also ensures each joined string
                // below has a trailing comma to cut.
                if (goodsID.size() == 0) {
                    ToastUtil.showToast("请选择要结算的商品");
                    return;
                } else {
                    // Each list is joined as "a,b," and the last character then dropped, so goods
                    // ids [7, 9] become "7,9"; because the lists share indexes, position k in
                    // every string refers to the same cart row.
                    StringBuffer goodId = new StringBuffer();
                    StringBuffer num_buffer = new StringBuffer();
                    StringBuffer specId_buffer = new StringBuffer();
                    StringBuffer cart_buffer = new StringBuffer();

                    for (int i = 0; i < goodsID.size(); i++) {
                        goodId.append(goodsID.get(i));
                        goodId.append(",");
                    }
                    for (int i = 0; i < goodsNumber.size(); i++) {
                        num_buffer.append(goodsNumber.get(i));
                        num_buffer.append(",");
                    }
                    for (int i = 0; i < specID_list.size(); i++) {
                        specId_buffer.append(specID_list.get(i));
                        specId_buffer.append(",");
                    }
                    for (int i = 0; i < cart_idList.size(); i++) {
                        cart_buffer.append(cart_idList.get(i));
                        cart_buffer.append(",");
                    }

                    String good_id = goodId.toString().substring(0, goodId.toString().length() - 1);
                    String num_id = num_buffer.toString().substring(0, num_buffer.toString().length() - 1);
                    String specId_id = specId_buffer.toString().substring(0, specId_buffer.toString().length() - 1);
                    String cart_id = cart_buffer.toString().substring(0, cart_buffer.toString().length() - 1);

                    Bundle OrderMethodBundle = new Bundle();
                    // Only ids, quantities and the mode flag 2 are passed on; the total computed
                    // here is not sent to the next screen.
                    OrderMethodBundle.putInt("NowSellGoodsGoOrder",2);
                    OrderMethodBundle.putString("goodsId",good_id);
                    OrderMethodBundle.putString("num",num_id);
                    OrderMethodBundle.putString("specId",specId_id);
                    OrderMethodBundle.putString("ShopCarAllGoodsCartID",cart_id);
                    IntentUtils.openActivity(MyShoppCarActivity.this,ConfirmGoodsActivity.class,OrderMethodBundle);
                }
                break;
        }
    }

    @Override
    public void deleteGoods(MyShopCarData cardData, int num) {
        if (cardData == null || cardData.cart_id == null) {
            return;
        }
        showDelDialog(cardData, cardData.cart_id, num);
    }

    /**
     * Deletes by cart id on the server and updates local state only on success; every outcome
     * dismisses the dialog passed in.
     */
    private void delGoodsCar(MyShopCarData cardData, String cord_id, int positi, Dialog dialog) {
        if (StringUtils.isEmpty(userID) == false && StringUtils.isEmpty(userToken) == false) {
            startLoading();
            HttpHelper.getInstance().deleteCarGoodsNow(userID, userToken, cord_id, new HttpCallBack<AllNetDateNullBean>() {
                @Override
                public void isFail(String code, String msg) {
                    cancelLoading();
                    dialog.dismiss();
                    ToastUtil.showToast(msg);
                }

                @Override
                public void isSucceed(AllNetDateNullBean bean) {
                    ToastUtil.showToast("删除成功");
                    // An unticked row has no entry in cart_idList, so the loop finds nothing and
                    // the total stays as it was.
                    if (cart_idList.size() != 0) {
                        int listSize = cart_idList.size();
                        for (int i = 0; i < listSize; i++) {
                            if (cord_id.equals(cart_idList.get(i))) {
                                // The same index is removed from all four lists to keep them
                                // aligned, and the break right after ends the loop before the
                                // shrunken size matters.
                                goodsID.remove(i);
                                goodsNumber.remove(i);
                                specID_list.remove(i);
                                cart_idList.remove(i);
                                // only a selected item counts towards the total
                                double l = mul(Double.parseDouble(cardData.marketprice), (double) Integer.parseInt(cardData.num));
                                allMoney = sub(allMoney, l).doubleValue();
                                allMoneyGoSubmmit.setText("¥" + allMoney);
                                break;
                            }
                        }
                    }

                    // Removes the row at the position captured when the delete was first
                    // requested.
                    carAdapter.deleteSelOrder(positi);
                    // Select-all stays checked only if rows remain and all of them are ticked;
                    // e.g. 2 rows left with 2 ticked keeps it checked, while 0 rows left clears
                    // it.
                    if (cart_idList.size() == carAdapter.getItemCount()) {
                        if (cart_idList.size() == 0) {
                            imgShopcard.setImageResource(R.mipmap.check_norm);
                            checkAllShop = false;
                        } else {
                            imgShopcard.setImageResource(R.mipmap.choice);
                            checkAllShop = true;
                        }

                    } else {
                        imgShopcard.setImageResource(R.mipmap.check_norm);
                        checkAllShop = false;
                    }
                    // When the last row goes, the total is forced to zero and the empty
                    // placeholder is shown.
                    if (carAdapter.getItemCount() == 0) {
                        allMoney = 0.00;
                        allMoneyGoSubmmit.setText("¥" + allMoney);
                        showNodataMoney.setVisibility(View.VISIBLE);
                        myCarRecylistView.setVisibility(View.GONE);
                    }
                    dialog.dismiss();
                    cancelLoading();
                }

                @Override
                public void isLogingPast(String code, String msg) {
                    cancelLoading();
                    dialog.dismiss();
                    ToastUtil.showToast(msg);
                }

                @Override
                public void isNoMoreData(String code, String msg) {
                    cancelLoading();
                    dialog.dismiss();
                    ToastUtil.showToast(msg);
                }
            });
        } else {
            ToastUtil.showToast("请重试");
        }

    }

    /**
     * Passes each value through its toString, so BigDecimal works on the printed decimal: 0.1 +
     * 0.2 gives 0.3 rather than 0.30000000000000004. A null argument throws NullPointerException.
     */
    public static Double add(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.add(b2).doubleValue();
    }

    /**
     * Same string-based conversion as add, e.g. 25.0 − 12.5 gives 12.5.
     */
    public static Double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.subtract(b2).doubleValue();
    }

    /**
     * E.g. 0.1 × 3 gives 0.3 here, whereas plain double multiplication gives 0.30000000000000004.
     */
    public static Double mul(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Builds a new untitled dialog on each call; cancel only dismisses it, while confirm hands
     * this same dialog to delGoodsCar, which dismisses it once the server answers.
     */
    public void showDelDialog(MyShopCarData cardData, String cord_id, int positi) {
        /** 删除商品二次确认 */
        final Dialog dialogs;
        View dialog_delSel;
        dialog_delSel = View.inflate(this, R.layout.dialog_sel_delorder, null);
        dialogs = new Dialog(this);
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty BitmapDrawable replaces the default window background, so only the inflated
        // layout draws its own.
        dialogs.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialogs.setContentView(dialog_delSel);
         deleteGoodsClean = (TextView) dialog_delSel.findViewById(R.id.deleteGoodsClean);
         deleteGoodsCommit = (TextView) dialog_delSel.findViewById(R.id.deleteGoodsCommit);


        /**取消删除商品*/
        deleteGoodsClean.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        /**确认删除商品*/
        deleteGoodsCommit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                delGoodsCar(cardData, cord_id, positi, dialogs);
            }
        });
        dialogs.show();
    }

    @Override
    public int getContentViewId() {
        // This layout must contain every id that the view binding class looks up, or binding
        // fails.
        return R.layout.activity_my_shopp_car;
    }
}
