/*
 * Screen where the user writes and submits a review for one purchased item. The item arrives as a
 * parcelable in the launch extras. beforeInitView copies its ids, image path, name and title into
 * fields, and initData then fills the header views from those fields, so beforeInitView must run
 * first. Tapping the confirm text reads the edit box and sends it, with the stored user id and
 * token, through HttpHelper. A successful reply that carries a message notifies comment observers
 * and closes the screen.
 */
package com.norritia.cn.uiactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.observer.ObserverManager;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.MyCommentData;
import com.norritia.cn.uiactivity.entry.WriteCommentBean;

public class WriteCommentActivity extends BaseActivity {

    @BindView(R.id.writeComment_imgback)
    ImageView imgBack;
    @BindView(R.id.writeComment_imgoods)
    SimpleDraweeView imgGoods;
    @BindView(R.id.writeComment_title)
    TextView textTitle;
    @BindView(R.id.writeComment_text_sure)
    TextView textConfirm;
    @BindView(R.id.writeComment_textName)
    TextView textName;
    @BindView(R.id.writeComment_textSize)
    TextView textSize;
    @BindView(R.id.writeComment_editComment)
    EditText editComment;

    Bundle bundle;
    MyCommentData commentData;
    public String og_id = null;
    public String goodsId = null;
    public String imgPath = null;
    String goodsName = null;
    String goodSize = null;
    String uid,token;
    @Override
    public int getContentViewId() {
        return R.layout.activity_writecomment;
    }

    @Override
    public void beforeInitView() {
        bundle = getIntent().getExtras();
        // Returning here also skips the preference reads below. Without extras, uid and token stay
        // null as well as the item fields, and initData leaves the header views at their layout
        // defaults.
        if (bundle == null) return;
        // The parcelable must be stored under the key "PengdingComment"; og_id and goods_id are
        // later sent along with the review.
        commentData = bundle.getParcelable("PengdingComment");
        if (commentData.goods_id != null) {
            goodsId = commentData.goods_id;
        }
        if (commentData.og_id != null) {
            og_id = commentData.og_id;
        }
        if (commentData.must_thumb != null) {
            imgPath = commentData.must_thumb;
        }
        if (commentData.goods_name != null) {
            goodsName = commentData.goods_name;
        }
        if (commentData.title != null) {
            goodSize = commentData.title;
        }
        // Session credentials are read once here and reused for every submit attempt made on this
        // screen.
        uid = SharePrefreceHelper.getInstence(WriteCommentActivity.this).getString("userUid");
        token = SharePrefreceHelper.getInstence(WriteCommentActivity.this).getString("userToken");
    }

    @Override
    public void initData() {

        // Each view is set only for a non-empty value, so a missing name, title or image leaves
        // what the layout already shows.
        if (StringUtils.isNotEmpty(goodsName)) {
            textName.setText(goodsName);
        }
        if (StringUtils.isNotEmpty(goodSize)) {
            textSize.setText(goodSize);
        }
        if (StringUtils.isNotEmpty(imgPath)) {
            imgGoods.setImageURI(imgPath);
        }
    }


    @OnClick({R.id.writeComment_imgback, R.id.writeComment_text_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.writeComment_imgback:
                finish();
                break;
            case R.id.writeComment_text_sure:
                String comment = StringUtils.getEditString(editComment);
                submitComment(comment);
                break;
        }
    }

    private void submitComment(String comment) {
        // An empty review never reaches the network; the user only sees a prompt toast.
        if (StringUtils.isEmpty(comment)) {
            ToastUtil.showToast("请输入您对该商品的评价");
            return;
        }
        // Loading is shown before the request, and every callback below cancels it, whatever the
        // outcome.
        startLoading();
        HttpHelper.getInstance().userWriteComment(uid, token, og_id, goodsId, comment, new HttpCallBack<WriteCommentBean>() {
            @Override
            public void isFail(String code, String msg) {
                cancelLoading();
                ToastUtil.showToast(msg);
            }

            @Override
            public void isSucceed(WriteCommentBean bean) {
                // A success without a message neither notifies nor closes; only the loading
                // indicator is dismissed, and the user can submit again.
                if (bean.message != null) {
                    ToastUtil.showToast(bean.message);
                    // Observers registered with ObserverManager are told with the value 1 before
                    // the screen finishes.
                    ObserverManager.getInstance().notifyObserverComm(1);
                    finish();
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
