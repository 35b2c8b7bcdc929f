/*
 * Shows MainProItem entries as rows of item_wonpro_layout in a RecyclerView through the project's
 * BaseRecyclerViewAdapter. onMyCreateViewHolder inflates one row and wraps it in a
 * WonPojectHolder, and onBindViewHolder copies the photo, title and info into it. Any empty or
 * missing value is written as a blank, so recycled rows are cleared.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.MainProItem;

import java.util.List;

public class WonPojectAdapter extends BaseRecyclerViewAdapter<MainProItem, WonPojectAdapter.WonPojectHolder> {
    public WonPojectAdapter(Context context) {
        super(context);
    }

    @Override
    public WonPojectHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent keeps the row's XML layout params. Passing false leaves adding
        // the view to the RecyclerView itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_wonpro_layout, parent, false);
        WonPojectHolder holder = new WonPojectHolder(v);
        return holder;
    }

    @Override
    public void getAddressList(List<MainProItem> list) {

    }

    @Override
    public void onBindViewHolder(WonPojectHolder holder, int position, MainProItem item) {
        if (StringUtils.isNotEmpty(item.photo)) {
            // The photo URL is used as it is, with no size suffix added.
            holder.wonProImage.setImageURI(Uri.parse(item.photo));
        } else {
            // An empty Uri clears any image left over from a previous item.
            holder.wonProImage.setImageURI(Uri.parse(""));
        }

        if (StringUtils.isNotEmpty(item.title)) {
            holder.wonProTextName01.setText(item.title);
        } else {
            holder.wonProTextName01.setText("");
        }
        if (StringUtils.isNotEmpty(item.info)) {
            holder.wonProTextName02.setText(item.info);
        } else {
            holder.wonProTextName02.setText("");
        }

    }

    /**
     * Holds the three views looked up once from the inflated row.
     */
    public class WonPojectHolder extends BaseRecyclerViewAdapter.Holder {

        private SimpleDraweeView wonProImage;
        private TextView wonProTextName01;
        private TextView wonProTextName02;

        public WonPojectHolder(View v) {
            super(v);
            wonProImage = (SimpleDraweeView) v.findViewById(R.id.wonProImage);
            wonProTextName01 = (TextView) v.findViewById(R.id.wonProTextName01);
            wonProTextName02 = (TextView) v.findViewById(R.id.wonProTextName02);
        }
    }
}
