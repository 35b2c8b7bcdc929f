/*
 * Shows a selectable list of projects, each row with a photo, title, info text and a check icon
 * that reflects the item's isSel flag. Rows are inflated in onMyCreateViewHolder, and
 * onBindViewHolder paints the icon from isSel. setPositionChang flips that flag on the shared
 * tList entry and then redraws the whole list, so the item objects themselves hold the selection
 * state that callers read back.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.ImageUtil;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;

import java.util.List;

/**
 * Description: 项目的点击选择adapter
 */

public class GoDelProProcessAdapter extends BaseRecyclerViewAdapter<CheckoutProcessData,GoDelProProcessAdapter.GoProcessHolder> {
    public GoDelProProcessAdapter(Context context) {super(context);}

    @Override
    public GoDelProProcessAdapter.GoProcessHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, so the row's layout params come from
        // the parent while the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cchoukuansel_layout, parent, false);
        GoProcessHolder goProcessHolder = new GoProcessHolder(view);
        return goProcessHolder;
    }

    class GoProcessHolder extends BaseRecyclerViewAdapter.Holder {
        private SimpleDraweeView goDelproPhoto;
        private TextView goDelTitle01;
        private TextView goDelCount02;
        private ImageView goDel_showSelleteImage;

        public GoProcessHolder(View parent) {
            super(parent);
            goDelCount02 = (TextView) parent.findViewById(R.id.goDelCount02);
            goDelTitle01 = (TextView) parent.findViewById(R.id.goDelTitle01);
            goDelproPhoto = (SimpleDraweeView) parent.findViewById(R.id.goDelproPhoto);
            goDel_showSelleteImage = (ImageView) parent.findViewById(R.id.goDel_showSelleteImage);
        }
    }

    @Override
    public void onBindViewHolder(GoDelProProcessAdapter.GoProcessHolder holder, int position, CheckoutProcessData data) {
        // A non-null photo gets the fixed query suffix "?imageView2/0/h/200" appended to its URL,
        // and a null photo passes an empty string so no stale image stays on a reused row.
        if (data.photo != null){
            holder.goDelproPhoto.setImageURI(data.photo + "?imageView2/0/h/200");
        }else {
            holder.goDelproPhoto.setImageURI("");
        }

        if (data.title != null){
            // Concatenating with "" turns title into a String whatever its declared type, and the
            // null check avoids showing the text "null".
            holder.goDelTitle01.setText(""+data.title);
        }else {
            holder.goDelTitle01.setText("");
        }

        if (data.info != null){
            holder.goDelCount02.setText(""+data.info);
        }else {
            holder.goDelCount02.setText("");
        }
        // Only 0 counts as unselected; any other isSel value shows the chosen icon.
        if (data.isSel == 0){
            holder.goDel_showSelleteImage.setImageBitmap(ImageUtil.readBitMap(context,R.mipmap.nochoice1));
        }else {
            holder.goDel_showSelleteImage.setImageBitmap(ImageUtil.readBitMap(context,R.mipmap.choice));
        }
    }

    /**
     * Toggles selection for one row, 0 becoming 1 and any other value becoming 0, so repeated taps
     * go 0 → 1 → 0; a position outside tList throws from List.get.
     */
    public void setPositionChang(int position){
        if (tList.get(position).isSel == 0){
            tList.get(position).isSel = 1;
        }else{
            tList.get(position).isSel = 0;
        }
        // Redraws every row instead of one item, which is enough to repaint the changed icon
        // through onBindViewHolder.
        GoDelProProcessAdapter.this.notifyDataSetChanged();
    }

    @Override
    public void getAddressList(List<CheckoutProcessData> list) {
    }
}
