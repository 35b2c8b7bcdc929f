/*
 * Shows one investor's profile and lets the signed-in user send that investor a project.
 * beforeInitView reads the user's id from shared preferences and the investor id from the
 * launching intent. initData then asks HttpHelper for the investor's details using the investor
 * id. On success, loadData fills the text views, the two circular progress bars, the area list and
 * the example grid. A tap on goCommitPro compares the two ids and opens GoDeliveryActivity for
 * another user's investor, or refuses when the investor is the user.
 */
package com.norritia.cn.uiactivity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.CustomCircleProgressBar;
import com.norritia.cn.customview.MyGridView;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.ExmapleListAdapter;
import com.norritia.cn.uiactivity.entry.TZBean;

import java.math.BigDecimal;

/*
    投资人详情
 */
public class InvestorsDetailsActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener {

    @BindView(R.id.inesDetailsTop)
    MyTopBar inesDetailsTop;
    @BindView(R.id.touziPhotoImage)
    SimpleDraweeView touziPhotoImage;
    @BindView(R.id.inesNameText)
    TextView inesNameText;
    @BindView(R.id.inesAddressText)
    TextView inesAddressText;
    @BindView(R.id.am_progressbar_one)
    CustomCircleProgressBar amProgressbarOne;
    @BindView(R.id.linRe)
    RelativeLayout linRe;
    @BindView(R.id.am_progressbar_two)
    CustomCircleProgressBar amProgressbarTwo;
    @BindView(R.id.inesDetailsInfo)
    TextView inesDetailsInfo;
    @BindView(R.id.inesDetailsLingyu)
    TextView inesDetailsLingyu;
    @BindView(R.id.inesDetailsJieDuan)
    TextView inesDetailsJieDuan;
    @BindView(R.id.inesDetailsMoney)
    TextView inesDetailsMoney;
    @BindView(R.id.inesDetailsMoneyAddress)
    TextView inesDetailsMoneyAddress;
    @BindView(R.id.inesDetailsGridView)
    MyGridView inesDetailsGridView;
    @BindView(R.id.goCommitPro)
    TextView goCommitPro;

    /**
     * tzUid is the investor id from the intent extra "GoLookTZDetails", and userID is the
     * signed-in user's id stored under "userUid". Both are set in beforeInitView and compared in
     * onClick.
     */
    private String tzUid, userID;
    /**
     * Created only in loadData, and only when the response has items; otherwise it stays null.
     */
    private ExmapleListAdapter listAdapter;


    @Override
    public int getContentViewId() {
        return R.layout.activity_investors_details;
    }

    @Override
    public void beforeInitView() {
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        tzUid = getIntent().getStringExtra("GoLookTZDetails");
    }

    @Override
    public void initData() {
        inesDetailsGridView.setFocusable(false);
        inesDetailsTop.setOnTopBarClickListener(this);
        // Needs tzUid to have been read in beforeInitView, because an empty id stops the request
        // with a retry toast.
        getTZDetailsMes();
    }

    @Override
    public void onTopBarLeftClick(View view) {
        listAdapter = null;
        finish();
    }

    @Override
    public void onTopBarRightClick(View view) {

    }

    @OnClick(R.id.goCommitPro)
    public void onClick() {
        // If either id is empty the tap is ignored without feedback. Equal ids mean the user is
        // looking at their own profile, so delivery is refused with a toast. Otherwise the
        // investor id goes to GoDeliveryActivity under "ComeTouZiPro".
        if (StringUtils.isNotEmpty(userID) && StringUtils.isNotEmpty(tzUid)) {
            if (userID.equals(tzUid)) {
                ToastUtil.showToast("不能给自己投递项目");
            } else {
                Bundle mes = new Bundle();
                mes.putString("ComeTouZiPro", tzUid);
                IntentUtils.openActivity(this, GoDeliveryActivity.class, mes);
            }
        }
    }

    private void getTZDetailsMes() {
        if (StringUtils.isEmpty(tzUid)) {
            ToastUtil.showToast("请重试");
            return;
        }
        // Every callback branch calls cancelLoading, so the loading indicator is closed on
        // success, on failure, on isLogingPast and on isNoMoreData alike.
        startLoading();
        HttpHelper.getInstance().lookTZDetails(tzUid, new HttpCallBack<TZBean>() {
            @Override
            public void isFail(String type, String error) {
                cancelLoading();
                ToastUtil.showToast(error);
            }

            @Override
            public void isSucceed(TZBean bean) {
                // A response without data leaves every view as the layout set it.
                if (bean.getData() != null) {
                    loadData(bean.getData());
                }
                cancelLoading();
            }

            @Override
            public void isLogingPast(String type, String error) {
                cancelLoading();
                ToastUtil.showToast(error);
            }

            @Override
            public void isNoMoreData(String type, String error) {
                cancelLoading();
                ToastUtil.showToast(error);
            }
        });
    }

    /**
     * Each text view is written only when its value is non-empty, so a missing field keeps the
     * layout's text instead of being blanked.
     */
    private void loadData(TZBean.DataBean mes) {
        if (StringUtils.isNotEmpty(mes.getMust_user_pic()))
            touziPhotoImage.setImageURI(Uri.parse(mes.getMust_user_pic()));
        if (StringUtils.isNotEmpty(mes.getTruename()))
            inesNameText.setText(mes.getTruename());
        if (StringUtils.isNotEmpty(mes.getProvince()))
            inesAddressText.setText(mes.getProvince());

        // Both counts must be decimal integer strings, because parseInt throws on anything else.
        // The first bar shows put_num as it is, and the second shows back_num as a percentage of
        // put_num.
        if (StringUtils.isNotEmpty(mes.getPut_num()) && StringUtils.isNotEmpty(mes.getBack_num())) {
            int projectNum = Integer.parseInt(mes.getPut_num());
            int messageNum = Integer.parseInt(mes.getBack_num());
            amProgressbarOne.setProgress(projectNum);
            // A zero put_num would make the double division give Infinity or NaN, which the
            // BigDecimal constructor rejects, so that case shows a full bar instead. Example:
            // put_num 8 and back_num 3 give 0.375, which rounds half-up to 0.38, and times 100
            // that is 38.
            if (projectNum > 0) {
                int messageNumCal = (int) Math.round(new BigDecimal((double) messageNum / projectNum).setScale(2,
                        BigDecimal.ROUND_HALF_UP).doubleValue() * 100);
                amProgressbarTwo.setProgress(messageNumCal);
            } else
                amProgressbarTwo.setProgress(100);
        }

        if (StringUtils.isNotEmpty(mes.getUser_info()))
            inesDetailsInfo.setText(mes.getUser_info());
        if (StringUtils.isNotEmpty(mes.getTrade()))
            inesDetailsLingyu.setText(mes.getTrade());
        if (StringUtils.isNotEmpty(mes.getStage_name()))
            inesDetailsJieDuan.setText(mes.getStage_name());
        // The range is min and max joined by a hyphen, so 10 and 50 show "10-50". If either value
        // is empty, the field is left untouched.
        if (StringUtils.isNotEmpty(mes.getMin()) && StringUtils.isNotEmpty(mes.getMax()))
            inesDetailsMoney.setText(mes.getMin() + "-" + mes.getMax());

        if (mes.getArea_name() != null) {
            if (mes.getArea_name().size() != 0) {
                // Each name gets a trailing comma and the last character is then cut off, so ["A",
                // "B"] becomes "A,B,", which is trimmed to "A,B". The size check guarantees there
                // is a comma to remove.
                StringBuffer area = new StringBuffer();
                int n = mes.getArea_name().size();
                for (int i = 0; i < n; i++) {
                    area.append(mes.getArea_name().get(i) + ",");
                }
                inesDetailsMoneyAddress.setText(area.toString().substring(0, area.toString().length()
                        - 1));
            }
        }
        if (mes.getItem() != null) {
            if (mes.getItem().size() != 0) {
                // The adapter is attached to the grid before its list is supplied. With no items,
                // the grid gets no adapter at all.
                listAdapter = new ExmapleListAdapter(this);
                inesDetailsGridView.setAdapter(listAdapter);
                listAdapter.settList(mes.getItem());
            }

        }
    }
}
