/*
 * Binds project list entries (MainProItem) into RecyclerView rows built on
 * BaseRecyclerViewAdapter. onMyCreateViewHolder inflates item_old_frag_layout, and the holder
 * looks up the seven views once. onBindViewHolder then fills each row from the item and blanks
 * every view whose source field is empty. The progress label is first set to a percentage computed
 * from draw_money and admin_money, and may then be overwritten by a status label chosen from
 * state.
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
import com.norritia.cn.uiactivity.entry.MainProItem;

import java.util.List;

public class ProListRecycleAdapter extends BaseRecyclerViewAdapter<MainProItem, ProListRecycleAdapter.ProListProHolder> {
    public ProListRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public ProListProHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_old_frag_layout, parent, false);
        ProListProHolder holder = new ProListProHolder(v);
        return holder;
    }


    /**
     * The override is empty, so a list passed here is ignored by this adapter.
     */
    @Override
    public void getAddressList(List<MainProItem> addressList) {

    }

    @Override
    public void onBindViewHolder(ProListProHolder holder, final int position, final MainProItem mainProItem) {
        // Each field has an else branch that clears its view. Recycled holders keep what the
        // previous item set, so without it a row could show another project's image or text.
        if (StringUtils.isNotEmpty(mainProItem.photo)) {
            ImageLoader.getInstance().disPlayImage(holder.proList02Image, mainProItem.photo);
        } else {
            holder.proList02Image.setImageURI("");
        }

        if (StringUtils.isNotEmpty(mainProItem.title)) {
            holder.proList02Title.setText(mainProItem.title);
        } else {
            holder.proList02Title.setText("");
        }

        if (StringUtils.isNotEmpty(mainProItem.trade_name)) {
            holder.proList02Type.setText(mainProItem.trade_name);
        } else {
            holder.proList02Type.setText("");
        }
        // The address appears only when both province and city are present: province "A" and city
        // "B" give "A-B". If either is empty, the line is blank.
        if (StringUtils.isNotEmpty(mainProItem.province_name) && StringUtils.isNotEmpty(mainProItem.city_name)) {
            holder.proList02Address.setText(mainProItem.province_name + "-" + mainProItem.city_name);
        } else {
            holder.proList02Address.setText("");
        }
        if (StringUtils.isNotEmpty(mainProItem.need_time)) {
            // need_time is multiplied by 1000, so it is read as seconds and passed on as
            // milliseconds. A non-numeric value makes Long.parseLong throw NumberFormatException.
            String endTimeForm = TimeUtil.getYMDFromMillion02(Long.parseLong(mainProItem.need_time) * 1000);
            holder.proList02Time.setText("结束时间：" + endTimeForm);
        } else {
            holder.proList02Time.setText("");
        }
        if (StringUtils.isNotEmpty(mainProItem.admin_money) && StringUtils.isNotEmpty(mainProItem.draw_money)) {
            // The same float drives both the seek bar and the label. The label truncates it with
            // an int cast, so 37.8 shows "37%".
            float teFloat = DoubleUtils.changDoubleStrInt(mainProItem.draw_money, mainProItem.admin_money);
            holder.proList02Seek.setSelectProgress(teFloat);
            holder.proList02Progress.setText((int) teFloat + "%");

        } else {
            // Without both amounts the bar is reset to 0, so a recycled row shows no leftover
            // progress.
            holder.proList02Progress.setText("");
            holder.proList02Seek.setSelectProgress(0);

        }
        // The seek bar is disabled on every bind, so it only displays progress and cannot be moved
        // by the user.
        holder.proList02Seek.setEnabled(false);
        /*非暂停状态下，用状态文字覆盖进度显示*/
        if (StringUtils.isNotEmpty(mainProItem.state)) {
            // State "4", or any state not listed in the switch, keeps the percentage text set
            // above. Codes 3 and 5 to 10 replace it with a fixed status text. An empty state
            // clears the label, percentage included.
            if (!"4".equals(mainProItem.state)) {
                switch (mainProItem.state) {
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


    public class ProListProHolder extends BaseRecyclerViewAdapter.Holder {
        private SimpleDraweeView proList02Image;
        private TextView proList02Title;
        private TextView proList02Type;
        private TextView proList02Address;
        private TextView proList02Time;
        private TextView proList02Progress;
        private NumTipSeekBar proList02Seek;

        public ProListProHolder(View view) {
            super(view);
            // Views are found once when the holder is created, so binding does not search the
            // row's hierarchy again.
            proList02Image = (SimpleDraweeView) view.findViewById(R.id.proList02Image);
            proList02Title=(TextView)view.findViewById(R.id.proList02Title);
            proList02Type=(TextView)view.findViewById(R.id.proList02Type);
            proList02Address=(TextView)view.findViewById(R.id.proList02Address);
            proList02Time=(TextView)view.findViewById(R.id.proList02Time);
            proList02Progress=(TextView)view.findViewById(R.id.proList02Progress);
            proList02Seek=(NumTipSeekBar)view.findViewById(R.id.proList02Seek);
        }
    }


}
