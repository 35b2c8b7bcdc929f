/*
 * Binds talent list rows from TaleFragBean.TaleFragData through BaseListAdpter. onCreateViewHolder
 * collects an avatar, three text views and a FlexboxLayout, and onBindViewHolder fills them for
 * each item. The avatar is loaded through ImageLoaderFrasco from head_pic with a fixed query
 * suffix added. The name, province and info go into text views, and each entry in the label list
 * becomes one styled TextView inside the flexbox.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.ImageLoaderFrasco;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.TaleFragBean;

import java.util.List;

public class TalentAll02MainAdapter extends BaseListAdpter<TaleFragBean.TaleFragData,TalentAll02MainAdapter.TalentAll02MainHolder> {
    public TalentAll02MainAdapter(Context context) {
        super(context);
    }

    @Override
    public TalentAll02MainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TalentAll02MainHolder talentAll02MainHolder = new TalentAll02MainHolder();
        talentAll02MainHolder.mainTaleImage = findViewByIdNoCast(R.id.mainTaleImage);
        talentAll02MainHolder.userNameTe = findViewByIdNoCast(R.id.userNameTe);
        talentAll02MainHolder.userAddressTe = findViewByIdNoCast(R.id.userAddressTe);
        talentAll02MainHolder.userMesTe = findViewByIdNoCast(R.id.userMesTe);
        talentAll02MainHolder.flexbox_layout = findViewByIdNoCast(R.id.flexbox_layout);
        return talentAll02MainHolder;
    }

    /**
     * The annotation marks this method as needing API level 16, which matches the setBackground
     * call on the label views.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(TalentAll02MainHolder holder, TaleFragBean.TaleFragData taleFragData, int position) {
        // Only a non-empty head_pic is passed to the image loader, and the suffix is appended to
        // it unchanged.
        if (StringUtils.isNotEmpty(taleFragData.head_pic)){
            ImageLoaderFrasco.getInstance().disPlayImage(holder.mainTaleImage,taleFragData.head_pic + "?imageView2/1/w/200/h/200");
        }
        else {
            holder.mainTaleImage.setImageURI(Uri.parse(""));

        }
        if (StringUtils.isNotEmpty(taleFragData.name)){
            holder.userNameTe.setText(taleFragData.name);
        }
        else {
            holder.userNameTe.setText("");

        }
        if (StringUtils.isNotEmpty(taleFragData.want_province)){
            holder.userAddressTe.setText(taleFragData.want_province);
        }else {
            holder.userAddressTe.setText("");

        }
        if (StringUtils.isNotEmpty(taleFragData.i_info)){
            holder.userMesTe.setText(taleFragData.i_info);
        }
        else {
            holder.userMesTe.setText("");
        }
        // A null or empty label list clears the flexbox, and a non-empty one clears it before
        // adding. A reused holder therefore never keeps or stacks labels from an earlier item: a
        // list of three labels always leaves exactly three children.
        if (taleFragData.label_list == null || taleFragData.label_list.size() == 0){
            holder.flexbox_layout.removeAllViews();
        }
        else {
            if (holder.flexbox_layout.getChildCount() != 0){
                holder.flexbox_layout.removeAllViews();
            }
                int bingpo = taleFragData.label_list.size();
                for (int b = 0; b < bingpo; b++) {
                    TextView textView = new TextView(context);
                    textView.setBackground(context.getResources().getDrawable(R.drawable.text_bg_flax));
                    textView.setText(taleFragData.label_list.get(b));
                    textView.setGravity(Gravity.CENTER);
                    // The 30-pixel padding applies to the left and right only, so labels take
                    // their height from the text and background.
                    textView.setPadding(30, 0, 30, 0);
                    textView.setTextColor(context.getResources().getColor(R.color.lin_color));
                    // Margins are set after addView because a view added without layout params
                    // receives the flexbox's own params when it is inserted, and before that
                    // getLayoutParams can be null. The instanceof check skips the margin if the
                    // params are of another type.
                    holder.flexbox_layout.addView(textView);
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    if (layoutParams instanceof FlexboxLayout.LayoutParams) {
                        ((FlexboxLayout.LayoutParams) layoutParams).setMargins(0, 10, 10, 0);
                    }
                }
            }

    }

    /**
     * Every position uses item_tale_main_layout.
     */
    @Override
    public int getResourceId(int position) {
        return R.layout.item_tale_main_layout;
    }
    @Override
    public void getAddressList(List<TaleFragBean.TaleFragData> data) {

    }
    public class TalentAll02MainHolder extends ViewHolder {
        private SimpleDraweeView mainTaleImage;
        private TextView userNameTe,userAddressTe,userMesTe;
        private FlexboxLayout flexbox_layout;
    }
}
