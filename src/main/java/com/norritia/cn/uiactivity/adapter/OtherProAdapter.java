/*
 * Binds FeadDetailsBean.DataFeaad items to project rows that show a photo, title, trade, issue
 * date and a read-only progress bar with a text label. The label is first set from the computed
 * progress and then, for most of the listed state codes, overwritten with a status phrase, so the
 * two blocks in onBindViewHolder must stay in that order. The address view is in the layout but is
 * hidden on every bind.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.NumTipSeekBar;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.image.ImageLoader;
import com.norritia.cn.framwork.utils.DoubleUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.FeadDetailsBean;

import java.util.List;

public class OtherProAdapter extends BaseRecyclerViewAdapter<FeadDetailsBean.DataFeaad,OtherProAdapter.OtherProHolder>{
    public OtherProAdapter(Context context) {
        super(context);
    }

    @Override
    public OtherProHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_old_frag_layout, parent, false);
        return new OtherProHolder(view);
    }

    @Override
    public void onBindViewHolder(OtherProHolder holder, int position, FeadDetailsBean.DataFeaad feaad) {
        // Hidden on each bind rather than once, since a recycled holder passes through this method
        // again; GONE also removes it from the layout.
        holder.proList02Address.setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(feaad.getPhoto())) {
            // A non-empty photo loads through the shared ImageLoader; otherwise an empty URI
            // clears the recycled image.
            ImageLoader.getInstance().disPlayImage(holder.proList02Image, feaad.getPhoto());
        } else {
            holder.proList02Image.setImageURI("");
        }
        if (StringUtils.isNotEmpty(feaad.getTitle())) {
            holder.proList02Title.setText(feaad.getTitle());
        } else {
            holder.proList02Title.setText("");
        }
        if (StringUtils.isNotEmpty(feaad.getTrade_name())) {
            holder.proList02Type.setText(feaad.getTrade_name());
        } else {
            holder.proList02Type.setText("");
        }
        if (StringUtils.isNotEmpty(feaad.getIssue_time())) {
            // issue_time holds seconds and is scaled to milliseconds before formatting, so
            // "1600000000" becomes 1600000000000. Non-numeric text makes Long.parseLong throw
            // NumberFormatException.
            String showTime = TimeUtil.getYMDFromMillion02(Long.parseLong(feaad.getIssue_time()) * 1000);
            holder.proList02Time.setText("发布时间："+showTime);
        } else {
            holder.proList02Time.setText("");
        }
        if (StringUtils.isNotEmpty(feaad.getAdmin_money())&&StringUtils.isNotEmpty(feaad.getDraw_money())) {
            // The same float drives the bar and the label. The bar gets the raw value, while the
            // label truncates it, so 42.7 shows as "42%". When either amount is missing, the bar
            // is set to 0 and the label is blanked.
            float changeCount = DoubleUtils.changDoubleStrInt(feaad.getDraw_money(), feaad.getAdmin_money());
            holder.proList02Seek.setSelectProgress(changeCount);
            holder.proList02Progress.setText((int)changeCount+"%");
        } else {
            holder.proList02Progress.setText("");
            holder.proList02Seek.setSelectProgress(0.0F);
        }
        // Disabled so the user cannot drag the bar; it only displays progress.
        holder.proList02Seek.setEnabled(false);

        // An empty state blanks the label even if a percentage was just written. State "4" and any
        // code not listed keep the percentage text, while each listed code replaces it: state "6"
        // with both amounts present leaves the bar at the computed value but the label reads
        // "认筹已完成".
        if (StringUtils.isNotEmpty(feaad.getState())) {
            if (!"4".equals(feaad.getState())){
                switch (feaad.getState()){
                    case "3":
                        holder.proList02Progress.setText("审核成功 ");
                        break;
                    case "5":
                        holder.proList02Progress.setText("筹款暂停");
                        break;
                    case "6":
                        holder.proList02Progress.setText("认筹已完成");
                        break;
                    case "7":
                        holder.proList02Progress.setText("项目进行中");
                        break;
                    case "8":
                        holder.proList02Progress.setText("项目暂停");
                        break;
                    case "9":
                        holder.proList02Progress.setText("项目完成");
                        break;
                    case "10":
                        holder.proList02Progress.setText("项目结束");
                        break;
                }
            }
        } else {
            holder.proList02Progress.setText("");
        }
    }

    @Override
    public void getAddressList(List<FeadDetailsBean.DataFeaad> list) {

    }

    public class OtherProHolder extends Holder{

        private final SimpleDraweeView proList02Image;
        private final TextView proList02Title;
        private final TextView proList02Type;
        private final TextView proList02Address;
        private final TextView proList02Time;
        private final TextView proList02Progress;
        private final NumTipSeekBar proList02Seek;

        public OtherProHolder(View view) {
            super(view);
            proList02Image = (SimpleDraweeView)view.findViewById(R.id.proList02Image);
            proList02Title = (TextView)view.findViewById(R.id.proList02Title);
            proList02Type = (TextView)view.findViewById(R.id.proList02Type);
            proList02Address = (TextView)view.findViewById(R.id.proList02Address);
            proList02Time = (TextView)view.findViewById(R.id.proList02Time);
            proList02Progress = (TextView)view.findViewById(R.id.proList02Progress);
            proList02Seek = (NumTipSeekBar)view.findViewById(R.id.proList02Seek);
        }
    }
}
