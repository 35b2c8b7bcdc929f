/*
 * Binds project list rows. onCreateViewHolder builds each LanzSelectHolder once by looking up the
 * row's views, and onBindViewHolder refills it from a MainProItem. Binding turns the entry's
 * string fields into texts, two images, a read-only progress bar with a percent label, and a time
 * label that is either a day countdown or a status text chosen by the state code. The public sel
 * value, set before binding, decides whether the project-type label stays visible.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.NumTipSeekBar;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.image.ImageLoader;
import com.norritia.cn.framwork.utils.DoubleUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.MainProItem;

import java.util.List;

/*
* 项目列表数据Adapter
* */
public class LanzSelectListAdapter extends BaseListAdpter<MainProItem, LanzSelectListAdapter.LanzSelectHolder> {
    /**
     * Mode flag read during binding; only the value 1 has an effect, and it hides the project-type
     * label of every row bound after it is set.
     */
    public int sel;

    public void setSel(int sel) {
        this.sel = sel;
    }

    public LanzSelectListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getResourceId(int viewType) {
        return R.layout.item_sel_pro_layout;
    }

    @Override
    public LanzSelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder field is filled from the layout given by getResourceId, and onBindViewHolder
        // uses every field without a null check.
        LanzSelectHolder holder = new LanzSelectHolder();
        holder.selProImage = (SimpleDraweeView) findViewByIdNoCast(R.id.selProImage);
        holder.selProUserImage = (SimpleDraweeView) findViewByIdNoCast(R.id.selProUserImage);
        holder.selProProBar = (NumTipSeekBar) findViewByIdNoCast(R.id.selProProBar);
        holder.selProUserName = (TextView) findViewByIdNoCast(R.id.selProUserName);
        holder.selProUserAddress = (TextView) findViewByIdNoCast(R.id.selProUserAddress);
        holder.selProText01 = (TextView) findViewByIdNoCast(R.id.selProText01);
        holder.selProStrProNum = (TextView) findViewByIdNoCast(R.id.selProStrProNum);
        holder.selProMoneyNum = (TextView) findViewByIdNoCast(R.id.selProMoneyNum);
        holder.selProTime = (TextView) findViewByIdNoCast(R.id.selProTime);
        holder.shwoTimeYesOrNo = (TextView) findViewByIdNoCast(R.id.shwoTimeYesOrNo);
        holder.jingxuan = (TextView) findViewByIdNoCast(R.id.jingxuan);
        holder.jingxuanTypePro = (TextView) findViewByIdNoCast(R.id.jingxuanTypePro);
        return holder;
    }

    @Override
    public void onBindViewHolder(final LanzSelectHolder holder, final MainProItem entry, int position) {
        // The featured label is hidden on every bind, whatever the entry holds.
        holder.jingxuan.setVisibility(View.GONE);
        if (sel == 1) {
            holder.jingxuanTypePro.setVisibility(View.GONE);
        }

        // The type text is written only while the label is still visible, so it is skipped when
        // sel is 1. A mold of "1" picks the mutual-aid text and any other non-empty mold picks the
        // investment text; an empty mold leaves the text unchanged.
        if (holder.jingxuanTypePro.getVisibility() == View.VISIBLE) {
            if (StringUtils.isNotEmpty(entry.mold)) {
                if (entry.mold.equals("1")) {
                    holder.jingxuanTypePro.setText("互助项目");
                } else {
                    holder.jingxuanTypePro.setText("投资项目");
                }
            }
        }

        // A width-to-height ratio of 1.75 makes the cover, for example, 175 pixels wide by 100
        // high. An empty photo is bound as an empty URI so the row does not keep an earlier image.
        holder.selProImage.setAspectRatio(1.75f);
        if (StringUtils.isNotEmpty(entry.photo)) {
            holder.selProImage.setImageURI(Uri.parse(entry.photo));
        } else {
            holder.selProImage.setImageURI(Uri.parse(""));
        }

        if (StringUtils.isNotEmpty(entry.must_user_pic)) {
            ImageLoader.getInstance().disPlayImage(holder.selProUserImage, entry.must_user_pic);
        } else {
            holder.selProUserImage.setImageURI(Uri.parse(""));
        }

        if (StringUtils.isNotEmpty(entry.linkman)) {
            holder.selProUserName.setText(entry.linkman);
        } else {
            holder.selProUserName.setText("");
        }

        if (StringUtils.isNotEmpty(entry.city_name)) {
            holder.selProUserAddress.setText(entry.city_name);
        } else {
            holder.selProUserAddress.setText("");
        }

        if (StringUtils.isNotEmpty(entry.title)) {
            holder.selProText01.setText(entry.title);
        } else {
            holder.selProText01.setText("");
        }

        // The seek bar only displays progress; disabling it and removing focus stops touches from
        // moving it.
        holder.selProProBar.setEnabled(false);
        holder.selProProBar.setFocusable(false);

        // Both amounts are needed. Otherwise the labels are blanked and the bar is reset to zero.
        if (StringUtils.isNotEmpty(entry.admin_money) && StringUtils.isNotEmpty(entry.draw_money)) {
            // One ratio from DoubleUtils drives both the bar and the label; the int cast
            // truncates, so 66.7 shows as 66%.
            float chageNum = DoubleUtils.changDoubleStrInt(entry.draw_money, entry.admin_money);
            holder.selProProBar.setSelectProgress(chageNum);
            holder.selProStrProNum.setText(((int) chageNum) + "%");
            holder.selProMoneyNum.setText("¥" + entry.admin_money);
        } else {
            holder.selProProBar.setSelectProgress(0f);
            holder.selProStrProNum.setText("");
            holder.selProMoneyNum.setText("");
        }


        if (StringUtils.isNotEmpty(entry.state)) {

            if ("4".equals(entry.state)) {

                if (StringUtils.isNotEmpty(entry.need_time)) {
                    holder.shwoTimeYesOrNo.setVisibility(View.VISIBLE);
                    // need_time is scaled by 1000 before it is compared with
                    // TimeUtil.getNowTime(); a non-numeric value makes Long.parseLong throw
                    // NumberFormatException.
                    long cacNum = Long.parseLong(entry.need_time) * 1000;
                    long timeNow = TimeUtil.getNowTime();

                    if (cacNum > timeNow) {
                        // Whole days left are rounded down and then shown plus one. 30 hours left
                        // (108,000,000 ms) gives 1 and displays 2 days, and 5 minutes left
                        // displays 1 day.
                        long tatmmm = (cacNum - timeNow) / (1000 * 60 * 60 * 24);
                        holder.selProTime.setText(((int) tatmmm + 1) + "天");
                    } else {
                        // Once the deadline has passed, the countdown label is hidden and the time
                        // field shows the closed text.
                        holder.shwoTimeYesOrNo.setVisibility(View.GONE);
                        holder.selProTime.setText("认筹已截止");
                    }
                } else {
                    holder.selProTime.setText("");
                }
            } else {
                holder.shwoTimeYesOrNo.setVisibility(View.GONE);
                // Every other state hides the countdown label and shows a fixed status text; an
                // unlisted state leaves the time text as it was.
                switch (entry.state) {
                    case "3":
                        holder.selProTime.setText("审核成功 ");
                        break;
                    case "5":
                        holder.selProTime.setText("筹款暂停");
                        break;
                    case "6":
                        holder.selProTime.setText("认筹已完成");
                        break;
                    case "7":
                        holder.selProTime.setText("项目进行中");
                        break;
                    case "8":
                        holder.selProTime.setText("项目暂停");
                        break;
                    case "9":
                        holder.selProTime.setText("项目完成");
                        break;
                    case "10":
                        holder.selProTime.setText("项目结束");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void getAddressList(List<MainProItem> addressList) {

    }

    /**
     * View cache that onCreateViewHolder fills once; its private fields are still reachable from
     * the enclosing adapter because it is an inner class.
     */
    public class LanzSelectHolder extends ViewHolder {
        private SimpleDraweeView selProImage, selProUserImage;
        private NumTipSeekBar selProProBar;
        private TextView selProUserName, selProUserAddress, selProText01;
        private TextView selProStrProNum, selProMoneyNum, selProTime;
        private TextView shwoTimeYesOrNo;
        private TextView jingxuan, jingxuanTypePro;
    }
}
