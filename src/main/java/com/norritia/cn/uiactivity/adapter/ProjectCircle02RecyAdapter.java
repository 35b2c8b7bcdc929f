/*
 * Fills compact project cards in a RecyclerView from MainProItem entries. onMyCreateViewHolder
 * inflates item_ciorpro_layout, and the holder finds the image, city and title views once.
 * onBindViewHolder then sets the photo, city name and title, clearing each when its field is
 * empty. The photo goes straight to the SimpleDraweeView as a parsed Uri rather than through
 * ImageLoader.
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

public class ProjectCircle02RecyAdapter extends BaseRecyclerViewAdapter<MainProItem, ProjectCircle02RecyAdapter.ProjectCircle02ReHolder> {
    public ProjectCircle02RecyAdapter(Context context) {
        super(context);
    }

    @Override
    public ProjectCircle02ReHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ciorpro_layout, parent, false);
        return new ProjectCircle02ReHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectCircle02ReHolder holder, final int position, final MainProItem mainProItem) {
        if (StringUtils.isNotEmpty(mainProItem.photo)) {
            holder.cicor02Image.setImageURI(Uri.parse(mainProItem.photo));
        } else {
            // An empty photo still sets an empty Uri, so a recycled card drops the previous item's
            // image.
            holder.cicor02Image.setImageURI(Uri.parse(""));
        }
        // Only the city is shown on this card, without the province.
        if (StringUtils.isNotEmpty(mainProItem.city_name)) {
            holder.cicor02Address.setText(mainProItem.city_name);
        } else {
            holder.cicor02Address.setText("");
        }
        if (StringUtils.isNotEmpty(mainProItem.title)) {
            holder.cicor02ProName.setText(mainProItem.title);
        } else {
            holder.cicor02ProName.setText("");
        }
    }

    /**
     * The override is empty, so a list passed here is ignored.
     */
    @Override
    public void getAddressList(List<MainProItem> addressList) {

    }

    public class ProjectCircle02ReHolder extends BaseRecyclerViewAdapter.Holder {
        private SimpleDraweeView cicor02Image;
        private TextView cicor02Address;
        private TextView cicor02ProName;

        public ProjectCircle02ReHolder(View view) {
            super(view);
            cicor02Image = (SimpleDraweeView) view.findViewById(R.id.cicor02Image);
            cicor02Address = (TextView) view.findViewById(R.id.cicor02Address);
            cicor02ProName = (TextView) view.findViewById(R.id.cicor02ProName);

        }
    }
}
