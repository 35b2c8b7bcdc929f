/*
 * Shows ReportPostType choices through BaseListAdpter. Each cell displays the type name and a
 * checked or unchecked image chosen by showOk. Tapping a cell passes its position to the
 * SellTypeShowCall listener. Nothing in this adapter changes showOk, so the image only changes
 * when the data is updated and the cell is rebound.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.ImageUtil;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.ReportPostType;

import java.util.List;

/*选择性的*/
public class ReportPostGridAdapter extends BaseListAdpter<ReportPostType, ReportPostGridAdapter.ReportHolder> {

    /**
     * This is null until setSellTypeShowCall is called, and taps are ignored while it is null.
     */
    private SellTypeShowCall sellTypeShowCall;

    public ReportPostGridAdapter(Context context) {
        super(context);
    }

    @Override
    public int getResourceId(int position) {
        // Every position uses the same layout.
        return R.layout.item_report_layout;
    }

    @Override
    public ReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are looked up once when the holder is created and kept in its fields for later
        // binds.
        ReportHolder holder = new ReportHolder();
        holder.typeShowImage = (ImageView) findViewByIdNoCast(R.id.typeShowImage);
        holder.typeString = (TextView) findViewByIdNoCast(R.id.typeString);
        holder.showLin = (LinearLayout) findViewByIdNoCast(R.id.showLin);
        return holder;
    }


    @Override
    public void onBindViewHolder(ReportHolder holder, ReportPostType reportPostType, final int position) {
        if (StringUtils.isNotEmpty(reportPostType.type_name)) {
            holder.typeString.setText(reportPostType.type_name);
        } else {
            holder.typeString.setText("");
        }
        // Only showOk == 1 counts as chosen; any other value shows the unchecked image. The bitmap
        // is read from resources on every bind.
        if (reportPostType.showOk == 1) {
            holder.typeShowImage.setImageBitmap(ImageUtil.readBitMap(context, R.mipmap.choice_ok));
        } else {
            holder.typeShowImage.setImageBitmap(ImageUtil.readBitMap(context, R.mipmap.nochoice_no));
        }

        // A new listener is attached on each bind. It captures the final position, so it reports
        // the position the cell had when it was bound.
        holder.showLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sellTypeShowCall != null) {
                    sellTypeShowCall.showTypeSell(position);
                }
            }
        });


    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setSellTypeShowCall(SellTypeShowCall sellTypeShowCall) {
        this.sellTypeShowCall = sellTypeShowCall;
    }

    public interface SellTypeShowCall {
        void showTypeSell(int position);

    }

    class ReportHolder extends BaseListAdpter.ViewHolder {

        private ImageView typeShowImage;
        private TextView typeString;
        private LinearLayout showLin;
    }

    /**
     * The override is empty, so a list passed here is ignored.
     */
    @Override
    public void getAddressList(List<ReportPostType> addressList) {

    }
}
