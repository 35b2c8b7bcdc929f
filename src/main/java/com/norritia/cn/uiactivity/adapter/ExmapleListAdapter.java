/*
 * Lists TZBean.DataBean.ItemBean entries as cells with a photo and a title. The base list adapter
 * gets the layout from getResourceId, builds holders in onCreateViewHolder, and fills them in
 * onBindViewHolder. Empty or missing values are written as empty text or an empty URI so a reused
 * cell shows nothing from a previous entry.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.TZBean;

import java.util.List;

public class ExmapleListAdapter extends BaseListAdpter<TZBean.DataBean.ItemBean, ExmapleListAdapter.ExmapleListHolder> {
    public ExmapleListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getResourceId(int layoutId) {
        return R.layout.item_example_layout;
    }

    @Override
    public ExmapleListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExmapleListHolder viewHolder = new ExmapleListHolder();
        // Both views come from the base class helper and are cast, so the layout must hold these
        // ids with matching view types.
        viewHolder.myexapmlePhonto = (SimpleDraweeView) findViewByIdNoCast(R.id.myexapmlePhonto);
        viewHolder.exapmleText = (TextView) findViewByIdNoCast(R.id.exapmleText);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExmapleListAdapter.ExmapleListHolder holder, TZBean.DataBean.ItemBean itemBean, int position) {
        if (StringUtils.isNotEmpty(itemBean.getPhoto())) {
            // The photo string is parsed as it is, with no size suffix added.
            Uri uri = Uri.parse(itemBean.getPhoto());
            holder.myexapmlePhonto.setImageURI(uri);
        } else {
            // An empty URI replaces the image left in a reused cell.
            holder.myexapmlePhonto.setImageURI(Uri.parse(""));
        }

        if (StringUtils.isNotEmpty(itemBean.getTitle())) {
            holder.exapmleText.setText(itemBean.getTitle());
        } else {
            holder.exapmleText.setText("");
        }
    }

    /**
     * Left empty; the given list is not used here.
     */
    @Override
    public void getAddressList(List<TZBean.DataBean.ItemBean> addressList) {

    }


    public class ExmapleListHolder extends ViewHolder {
        private TextView exapmleText;
        private SimpleDraweeView myexapmlePhonto;

        public ExmapleListHolder() {

        }
    }

}
