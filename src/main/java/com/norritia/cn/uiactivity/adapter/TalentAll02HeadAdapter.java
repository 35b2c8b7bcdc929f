/*
 * Fills banner rows in a BaseListAdpter from BannerAllBean.BannerAllData. onCreateViewHolder
 * builds a holder and looks up its image and layout views through findViewByIdNoCast.
 * getResourceId names the row layout, and onBindViewHolder loads each item's banner string into
 * the image view as a Uri.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.BannerAllBean;

import java.util.List;

public class TalentAll02HeadAdapter extends BaseListAdpter<BannerAllBean.BannerAllData,TalentAll02HeadAdapter.TalentAll02HeadHolder> {
    public TalentAll02HeadAdapter(Context context) {
        super(context);
    }
    @Override
    public TalentAll02HeadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TalentAll02HeadHolder talentAll02HeadHolder = new TalentAll02HeadHolder();
        talentAll02HeadHolder.taleHeadImage = findViewByIdNoCast(R.id.taleHeadImage);
        talentAll02HeadHolder.lin = findViewByIdNoCast(R.id.lin);
        return talentAll02HeadHolder;
    }
    /**
     * The banner is parsed only when StringUtils reports it as non-empty. The else branch also
     * sets the image, so every bind writes to the view.
     */
    @Override
    public void onBindViewHolder(TalentAll02HeadHolder holder, BannerAllBean.BannerAllData taleTypeData, int position) {
        if (StringUtils.isNotEmpty(taleTypeData.banner)){
            holder.taleHeadImage.setImageURI(Uri.parse(taleTypeData.banner));
        }
        else {
            holder.taleHeadImage.setImageURI(Uri.parse(""));
        }

    }

    /**
     * Every position uses item_head_tale_layout.
     */
    @Override
    public int getResourceId(int position) {
        return R.layout.item_head_tale_layout;
    }
    @Override
    public void getAddressList(List<BannerAllBean.BannerAllData> data) {

    }

    //自定义需要使用的view
    public class TalentAll02HeadHolder extends ViewHolder {
        private SimpleDraweeView taleHeadImage;
        private LinearLayout lin;
    }
}
