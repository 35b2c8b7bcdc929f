/*
 * Lists PhaseDBean.PhaseDdata entries as stage-name text cells for a phase picker, and highlights
 * the entry whose isSelete is 1. The base list adapter gets the layout from getResourceId, creates
 * holders in onCreateViewHolder, and binds entries in onBindViewHolder. setTypeBgChange rewrites
 * isSelete on every entry of the shared tList so that at most one stays selected, then redraws.
 */
package com.norritia.cn.uiactivity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.PhaseDBean;

import java.util.List;

public class DilogTypeAdapter extends BaseListAdpter<PhaseDBean.PhaseDdata, DilogTypeAdapter.DilogTypeHolder> {

    public DilogTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getResourceId(int layoutId) {
        return R.layout.item_phase_layout;
    }

    @Override
    public DilogTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DilogTypeHolder viewHolder = new DilogTypeHolder();
        viewHolder.showPhaseText = (TextView) findViewByIdNoCast(R.id.showPhaseText);
        return viewHolder;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(DilogTypeAdapter.DilogTypeHolder holder, PhaseDBean.PhaseDdata ddata, int position) {
        if (StringUtils.isNotEmpty(ddata.stage_name))
            holder.showPhaseText.setText(ddata.stage_name);
        else
            holder.showPhaseText.setText("");

        // Only isSelete == 1 gets the highlight color and background. Any other value is drawn
        // plain.
        if (ddata.isSelete == 1) {
            holder.showPhaseText.setTextColor(context.getResources().getColor(R.color.publiccolor));
            holder.showPhaseText.setBackground(context.getResources().getDrawable(R.drawable.text_bg_flax02));
        } else {
            holder.showPhaseText.setTextColor(context.getResources().getColor(R.color.lin_color));
            holder.showPhaseText.setBackground(context.getResources().getDrawable(R.drawable.text_bg_flax));
        }

    }


    /**
     * Single selection: every entry is reset, and only the one at pos is set. With 3 entries and
     * pos 1 the flags become 0,1,0. A pos outside 0..len-1 clears all flags without throwing.
     */
    public void setTypeBgChange(int pos) {
        int len = tList.size();
        for (int ii = 0; ii < len; ii++) {

            if (ii == pos)
                tList.get(ii).isSelete = 1;
            else
                tList.get(ii).isSelete = 0;
        }
        notifyDataSetChanged();
    }


    /**
     * Left empty; the passed list is not used by this adapter.
     */
    @Override
    public void getAddressList(List<PhaseDBean.PhaseDdata> addressList) {

    }


    public class DilogTypeHolder extends ViewHolder {
        private TextView showPhaseText;

        public DilogTypeHolder() {

        }

    }


}
