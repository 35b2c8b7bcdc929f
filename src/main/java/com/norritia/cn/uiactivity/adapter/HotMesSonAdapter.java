/*
 * Shows a grid or list of photo URLs through BaseListAdpter, loading each one into a single image
 * view with a fixed resize query. Each bind attaches a click listener that hands the tapped
 * position and the whole tList to an optional OnClickItemMallImage callback, which a caller sets
 * with setOnClickItemMallImage to open a full-size view.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;

import java.util.List;

public class HotMesSonAdapter extends BaseListAdpter<String,HotMesSonAdapter.HotSonHolder> {
    public HotMesSonAdapter(Context context) {super(context);}
    @Override
    public int getResourceId(int viewType) { return R.layout.item_photo; }

    @Override
    public HotSonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HotSonHolder hotSonHolder = new HotSonHolder();
        hotSonHolder.simpleDraweeView = (SimpleDraweeView) findViewByIdNoCast(R.id.simple_photo);
        return hotSonHolder;
    }

    @Override
    public void onBindViewHolder(HotSonHolder holder, String data, final int position) {
        if (data != null){
            // Appends the fixed query "?imageView2/1/w/300/h/300" to the URL; a null entry clears
            // the image with an empty string.
            holder.simpleDraweeView.setImageURI(data+"?imageView2/1/w/300/h/300");
        } else {
            holder.simpleDraweeView.setImageURI("");
        }

        // A new listener replaces the old one on every bind, so the captured final position always
        // matches the row currently shown.
        holder.simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the whole list rather than one URL so the receiver can page from the
                // tapped image; with no callback set, taps are ignored.
                if (onClickItemMallImage != null) onClickItemMallImage.lookBigImages(position, tList);

            }
        });
    }

    @Override
    public void getAddressList(List<String> list) {

    }

    //点击图片查看大图
    private OnClickItemMallImage onClickItemMallImage;
    public void setOnClickItemMallImage(OnClickItemMallImage onClickItemMallImage) {
        this.onClickItemMallImage = onClickItemMallImage;
    }

    /**
     * Callback that receives the tapped index and the full list of URLs.
     */
    public interface OnClickItemMallImage {
        public void lookBigImages(int position, List<String> listImage);
    }

    public class HotSonHolder extends BaseListAdpter.ViewHolder{
        public SimpleDraweeView simpleDraweeView;
    }
}
