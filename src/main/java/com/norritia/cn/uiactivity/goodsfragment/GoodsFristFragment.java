/*
 * Shows one product's detail page inside a GoodsDetailsVerActivity host. It reads the product id
 * and type from the host, loads the details over HTTP, and fills a banner, price, name, sales
 * count, info text, spec label and comment list. The user's id and token come from shared
 * preferences before the views are built. initData then wires the spec popup, the count bar and
 * the comment adapter and starts the fetch. The spec popup and the count bar update the chosen
 * spec id and the buy count, and the host's add-to-cart or buy-now request reads both in
 * allCarNowBuy.
 */
package com.norritia.cn.uiactivity.goodsfragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norritia.cn.R;
import com.norritia.cn.customview.CountBar;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.customview.RelaseSelTitlePop;
import com.norritia.cn.framwork.base.BaseFragment;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.GlideImageLoader;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.ChenLoginActivity;
import com.norritia.cn.uiactivity.ConfirmAccOrderActivity;
import com.norritia.cn.uiactivity.ConfirmGoodsActivity;
import com.norritia.cn.uiactivity.GoodsDetailsVerActivity;
import com.norritia.cn.uiactivity.GoodsMoreCommentActivity;
import com.norritia.cn.uiactivity.adapter.GoodsCommAdapter;
import com.norritia.cn.uiactivity.entry.AddShopCarBean;
import com.norritia.cn.uiactivity.entry.GoodsDetailBean;
import com.norritia.cn.uiactivity.entry.GoodsDetailData;
import com.norritia.cn.uiactivity.entry.GoodsDetail_Spec;
import com.youth.banner.Banner;

import java.util.List;

public class GoodsFristFragment extends BaseFragment implements
        RelaseSelTitlePop.GoodsDetailSpecCallBack, CountBar.CountBarListener, GoodsDetailsVerActivity.goAddCarAndNowBuy {

    @BindView(R.id.goods_detail_banner)
    Banner goodsDetailBanner;
    @BindView(R.id.tv_goods_detail_price)
    TextView tvGoodsDetailPrice;
    @BindView(R.id.gooSellNumber)
    TextView gooSellNumber;
    @BindView(R.id.goodSDetailsMess)
    TextView goodSDetailsMess;
    @BindView(R.id.goodSDetaHuodongText)
    TextView goodSDetaHuodongText;
    @BindView(R.id.goodsSpecMess)
    TextView goodsSpecMess;
    @BindView(R.id.selSpecMessLiner)
    LinearLayout selSpecMessLiner;
    @BindView(R.id.add_inteNumber)
    CountBar addInteNumber;
    @BindView(R.id.goodsAllData)
    RecyclerView goodsAllData;
    @BindView(R.id.goodsDeVerList)
    MyListView goodsDeVerList;
    @BindView(R.id.lookAllComm)
    LinearLayout lookAllComm;
    /**
     * Sent as the page number of the detail request; nothing here changes it from 1.
     */
    private int pageNow = 1;
    private RelaseSelTitlePop relaseSelTitlePop;
    private GoodsCommAdapter commAdapter;
    private String goodsID;
    private String goodsType;
    /**
     * Stays empty until the detail response supplies a first spec or the popup reports one, and
     * allCarNowBuy refuses both actions while it is empty.
     */
    private String specID;
    /**
     * Starts at 1, so a purchase can go ahead without touching the count bar. A count of 0 from
     * the bar blocks both actions.
     */
    private int buyNumber = 1;
    private String userID;
    private String userToken;
    /**
     * The image passed in by the host for the add-to-cart shake. The last non-null one is kept.
     */
    private ImageView addCarAnimations;
    private Unbinder unbinder;
    /**
     * The spec list from the last detail response; the spec picker opens only when it holds at
     * least one entry.
     */
    private List<GoodsDetail_Spec> specDatas;
    @BindView(R.id.goodsTypeDetails)
    ImageView goodsTypeDetails;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes a GoodsDetailsVerActivity host, and any other host throws
        // ClassCastException. Registering itself lets the host forward cart and buy taps to
        // getCarAndBuy.
        goodsID = ((GoodsDetailsVerActivity) activity).getGoodsID();
        goodsType = ((GoodsDetailsVerActivity) activity).getGoodsType();
        ((GoodsDetailsVerActivity) activity).setGoAddCarAndNowBuy(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same values again through getActivity(), with the same host cast.
        goodsID = ((GoodsDetailsVerActivity) getActivity()).getGoodsID();
        goodsType = ((GoodsDetailsVerActivity) getActivity()).getGoodsType();
        ((GoodsDetailsVerActivity) getActivity()).setGoAddCarAndNowBuy(this);
    }

    @Override
    protected void beforeInitView() {
        // If either value is empty, the cart and buy actions open the login screen instead.
        userID = SharePrefreceHelper.getInstence(getActivity()).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(getActivity()).getString("userToken");
    }

    @Override
    protected void initData() {
        // Type "1" selects one badge image and any other non-empty type selects the other. A null
        // or empty type leaves the image as the layout set it.
        if (StringUtils.isNotEmpty(goodsType)) {
            if ("1".equals(goodsType)) {
                goodsTypeDetails.setImageResource(R.mipmap.jifen_002);
            } else {
                goodsTypeDetails.setImageResource(R.mipmap.jifen_001);
            }
        }

        relaseSelTitlePop = new RelaseSelTitlePop(getActivity());
        relaseSelTitlePop.setGoodsDetailSpecCallBack(this);
        addInteNumber.setCountBarListener(this);
        commAdapter = new GoodsCommAdapter(getActivity());
        goodsDeVerList.setAdapter(commAdapter);
        // The fetch starts last because its response handler fills the adapter and sets specDatas
        // for the popup.
        getGoodsMes();
    }

    @OnClick({R.id.selSpecMessLiner, R.id.lookAllComm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selSpecMessLiner:
                // A null or empty spec list, for example before the response arrives, shows a "no
                // spec" toast instead of the popup.
                if (specDatas != null && specDatas.size() != 0) {
                    relaseSelTitlePop.goodsDetailSpec(specDatas);
                    relaseSelTitlePop.showPopWindow(selSpecMessLiner);
                } else {
                    ToastUtil.showToast("暂无规格");
                }
                break;
            case R.id.lookAllComm:
                // Opens the full comment list for this product, passing its id under the key
                // "goods_id".
                if (StringUtils.isEmpty(goodsID)) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", goodsID);
                IntentUtils.openActivity(getActivity(), GoodsMoreCommentActivity.class, bundle);
                break;
        }
    }


    /**
     * 获取商品详情
     */
    public void getGoodsMes() {
        // A logged-out user is sent as an empty uid rather than null.
        String uid = StringUtils.isEmpty(userID) ? "" : userID;
        // Without a product id, no request is made and a retry toast shows.
        if (StringUtils.isEmpty(goodsID)) {
            ToastUtil.showToast("请重试");
            return;
        }

        // Every callback branch below calls cancelLoading, so the indicator is cleared on success,
        // failure, expired login and no-data replies.
        startLoading();
        HttpHelper.getInstance().showGoodsDeatilMes(pageNow + "",
                goodsID, uid, new HttpCallBack<GoodsDetailBean>() {
                    @Override
                    public void isFail(String code, String msg) {
                        cancelLoading();
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void isSucceed(GoodsDetailBean result) {
                        // A success reply with null data fills nothing but still stops loading.
                        if (result.data != null) {
                            initViewD(result.data);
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


    /**
     * Fills the views field by field and skips each null value, so a partial response leaves the
     * layout's defaults in place.
     */
    private void initViewD(GoodsDetailData data) {
        // An empty comment list leaves the adapter untouched, so earlier comments stay on screen.
        if (data.comment_data != null && data.comment_data.size() != 0) {
            commAdapter.settList(data.comment_data);
        }
        if (data.spec != null) {
            specDatas = data.spec;
        }

        if (data.goods_data != null && data.goods_data.goods_price != null) {
            tvGoodsDetailPrice.setText(data.goods_data.goods_discount);
        }

        if (data.goods_data != null && data.goods_data.goods_name != null) {
            goodSDetailsMess.setText(data.goods_data.goods_name);
        }

        if (data.goods_data != null && data.goods_data.salenum != null) {
            gooSellNumber.setText("总销量：" + data.goods_data.salenum);
        }

        if (data.goods_data != null && data.goods_data.goods_info != null) {
            goodSDetaHuodongText.setText(data.goods_data.goods_info);
        }

        // The banner starts only when at least one image url is present.
        if (data.goods_data != null && data.goods_data.must_thumb_url != null && data.goods_data.must_thumb_url.size() != 0) {
            goodsDetailBanner.setImageLoader(new GlideImageLoader());
            goodsDetailBanner.setImages(data.goods_data.must_thumb_url);
            goodsDetailBanner.start();
        }

        // The first spec becomes the default, and its title, market price and id overwrite the
        // label, the price set above and specID. For example, specs [A, B] preselect A until the
        // popup reports another choice.
        if (data.spec != null && data.spec.size() != 0) {
            goodsSpecMess.setText(specDatas.get(0).title);
            tvGoodsDetailPrice.setText(specDatas.get(0).marketprice);
            specID = specDatas.get(0).id;
        }
    }

    /**
     * 规格回调
     */
    @Override
    public void GoodsDetailSpec(String specID, String specTitle, String specPrice) {
        // An empty argument rejects the whole selection and keeps the previous spec id, price and
        // title.
        if (StringUtils.isEmpty(specID) || StringUtils.isEmpty(specTitle)
                || StringUtils.isEmpty(specPrice)) {
            ToastUtil.showToast("请重试");
            return;
        }
        if (!StringUtils.isEmpty(specID)) {
            this.specID = specID;
            tvGoodsDetailPrice.setText(specPrice);
            goodsSpecMess.setText(specTitle);
        }
    }

    /**
     * 获取购买数量
     */
    @Override
    public void getCountNumber(int number) {
        buyNumber = number;
    }


    /**
     * 获取后缀页面下的回调
     */
    @Override
    public void getCarAndBuy(int type, ImageView addCarAnimations) {
        // A null image keeps the one from an earlier call, so the success shake still has a view
        // if one was ever supplied.
        if (addCarAnimations != null) {
            this.addCarAnimations = addCarAnimations;
        }
        allCarNowBuy(type);
    }

    /**
     * 立即购买 加入购物车
     */
    private void allCarNowBuy(int type) {

        // The login check comes first, then the count and spec check. Type 1 adds to the cart,
        // type 2 opens a confirm screen, and other values do nothing.
        if (StringUtils.isEmpty(userID) || StringUtils.isEmpty(userToken)) {
            IntentUtils.openActivity(getActivity(), ChenLoginActivity.class);
            return;
        }
        if (buyNumber == 0 || StringUtils.isEmpty(specID)) {
            ToastUtil.showToast("请选择数量或选择规格");
            return;
        }
        switch (type) {
            case 1://加入购物车
                addShopCarData();
                break;
            case 2://立即购买
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", goodsID);
                bundle.putString("num", buyNumber + "");
                bundle.putString("specId", specID);
                // Type "1" goes to ConfirmGoodsActivity and any other type to
                // ConfirmAccOrderActivity. Both receive goodsId, num and specId as strings, for
                // example num "3" for a count of 3.
                if ("1".equals(goodsType)) {
                    IntentUtils.openActivity(getActivity(), ConfirmGoodsActivity.class, bundle);
                } else {
                    IntentUtils.openActivity(getActivity(), ConfirmAccOrderActivity.class, bundle);
                }


                break;
        }
    }

    /**
     * 添加购物车
     */
    private void addShopCarData() {
        if (StringUtils.isEmpty(goodsID)) {
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        // Sends the user id, the token, the product id, the count as text and the chosen spec id.
        HttpHelper.getInstance().addGoodsShopCar(userID, userToken, goodsID,
                (buyNumber + ""), specID, new HttpCallBack<AddShopCarBean>() {
                    @Override
                    public void isFail(String code, String msg) {
                        cancelLoading();
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void isSucceed(AddShopCarBean result) {
                        cancelLoading();
                        ToastUtil.showToast("添加成功");
                        // On success the cart image shakes sideways through offsets of 25, 15 and
                        // 6 pixels that die down to 0.
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(ObjectAnimator.ofFloat(addCarAnimations,
                                "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0));
                        set.start();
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

    @Override
    protected int getResource() {
        return R.layout.fragment_goods_frist;
    }


}
