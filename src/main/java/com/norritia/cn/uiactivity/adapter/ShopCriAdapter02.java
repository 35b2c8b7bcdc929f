/*
 * Binds ShopCriData rows to item_shopcri_layout in one of two layouts chosen by cmoeInt. When
 * cmoeInt is 1, liner001 shows a crowdfunding card with a state label, funded percentage,
 * read-only progress bar, target and raised amounts, backer count and date. Otherwise liner002
 * shows a purchase card with guarantee type, contact, date, description, cost and valuation.
 * cmoeInt applies to all rows, so setCmoeInt must be called before the list is bound, and a later
 * change only affects rows bound afterwards. Each missing field is cleared so recycled rows show
 * no stale values.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.NumTipSeekBar;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.DoubleUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.ShopCriData;

import java.util.List;

public class ShopCriAdapter02 extends BaseRecyclerViewAdapter<ShopCriData,ShopCriAdapter02.MyCriHolder> {

    /**
     * Layout selector read on every bind. A value of 1 picks the crowdfunding card, and every
     * other value, including the default 0, picks the purchase card.
     */
    private int cmoeInt;

    public void setCmoeInt(int cmoeInt) {
        this.cmoeInt = cmoeInt;
    }

    public ShopCriAdapter02(Context context) {
        super(context);
    }

    /**
     * Inflates against the parent without attaching to it, so the row gets the parent's layout
     * params while the RecyclerView still adds it itself.
     */
    @Override
    public MyCriHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate= LayoutInflater.from(context).inflate(R.layout.item_shopcri_layout,parent,false);

        return new MyCriHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyCriHolder holder, int position, ShopCriData data) {

        // Each branch sets the visibility of both containers, because a recycled holder may last
        // have shown the other card.
        if (cmoeInt==1){
            holder.liner001.setVisibility(View.VISIBLE);
            holder.liner002.setVisibility(View.GONE);
            // Here the seek bar only displays progress, and disabling it stops the user from
            // dragging it.
            holder.seek.setEnabled(false);
            if (data.sev_photo != null) {
                // The appended query asks the image host for a version of the photo 200 wide and
                // 200 high.
                holder.shopSimpe.setImageURI(data.sev_photo + "?imageView2/1/w/200/h/200");
            } else {
                holder.shopSimpe.setImageURI("");
            }

            if (data.title != null) {
                holder.shopCriTitleName.setText(data.title);
            } else {
                holder.shopCriTitleName.setText("");
            }


            if (data.state != null) {
                // State codes map to labels: "3" fundraising, "6" fundraising finished, "7" in
                // development and "10" project finished. Any other code shows nothing.
                switch (data.state) {
                    case "3":
                        holder.status01.setText("筹款中");
                        break;
                    case "6":
                        holder.status01.setText("筹款完成");
                        break;
                    case "10":
                        holder.status01.setText("项目完成");
                        break;
                    case "7":
                        holder.status01.setText("项目开发中");
                        break;
                    default:
                        holder.status01.setText("");
                        break;

                }
            } else {
                holder.status01.setText("");
            }


            if (data.issue != null) {
                holder.status02.setText(data.issue);
            } else {
                holder.status02.setText("");
            }

            // The percentage is the float from DoubleUtils.changDoubleStrInt over the raised and
            // target amounts, printed with a percent sign, so 12.5 shows as "12.5%". When either
            // amount is missing the text is "0%", without the decimal.
            if (data.draw_money != null && data.admin_money != null) {
                float v = DoubleUtils.changDoubleStrInt(data.draw_money, data.admin_money);
                if (v == 0) {
                    holder.showStrProNum.setText("0.0%");
                } else {
                    holder.showStrProNum.setText(v + "%");
                }
            } else {
                holder.showStrProNum.setText(0 + "%");
            }

            if (data.admin_money != null) {
                // s is built only for its length, which changTextSpann02 receives together with
                // the label, amount and unit to build the styled text.
                String s = "目标：" + data.admin_money + "元";
                SpannableString spannableString = StringUtils.changTextSpann02(s.length(), "目标", data.admin_money, "元");
                holder.allMoneyNumShow.setText(spannableString);
            } else {
                holder.allMoneyNumShow.setText("");
            }
            if (data.invest_count != null) {
                holder.allMoneyMenber.setText("参与人数：" + data.invest_count + "人");
            } else {
                holder.allMoneyMenber.setText("");
            }


            // The raised amount is styled the same way as the target, with the label "已筹".
            if (data.draw_money != null) {
                String s = "已筹：" + data.draw_money + "元";
                SpannableString spannableString = StringUtils.changTextSpann02(s.length(), "已筹", data.draw_money, "元");
                holder.nowMoneyNumShow.setText(spannableString);
            } else {
                holder.nowMoneyNumShow.setText("");
            }


            // Recomputes the same ratio to set the bar, so the bar matches the percentage text. A
            // missing amount puts the bar at 0.
            if (data.draw_money != null && data.admin_money != null) {
                float v = DoubleUtils.changDoubleStrInt(data.draw_money, data.admin_money);//seekbar进度条
                if (v == 0) {
                    holder.seek.setSelectProgress(0);
                } else {
                    holder.seek.setSelectProgress(v);
                }
            } else {
                holder.seek.setSelectProgress(0);
            }


            // time holds seconds and is scaled by 1000 before formatting. A non-numeric value
            // makes Long.parseLong throw.
            if (data.time != null) {
                String fromMillion = TimeUtil.getYMDFromMillion(Long.parseLong(data.time) * 1000);
                holder.nowAddProTime.setText(fromMillion);
            } else {
                holder.nowAddProTime.setText("");
            }
        }else {
            holder.liner001.setVisibility(View.GONE);
            holder.liner002.setVisibility(View.VISIBLE);

            if (data.sev_photo != null) {
                holder.buySimpe.setImageURI(data.sev_photo + "?imageView2/1/w/200/h/200");
            } else {
                holder.buySimpe.setImageURI("");
            }

            // An ensure_type of "1" hides the guarantee tag; "2" shows personal guarantee and "3"
            // shows official guarantee.
            if (StringUtils.isNotEmpty(data.ensure_type)){
                switch (data.ensure_type){
                    case "1":
                        holder.buyInsType.setText("");
                        holder.buyInsType.setVisibility(View.GONE);
                        break;
                    case "2":
                        holder.buyInsType.setText("个人保障");
                        holder.buyInsType.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        holder.buyInsType.setText("官方保障");
                        holder.buyInsType.setVisibility(View.VISIBLE);
                        break;
                }

            }else {
                holder.buyInsType.setText("");
                holder.buyInsType.setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(data.title)){
                holder.shopCriTitleName.setText(data.title);
            }else {
                holder.shopCriTitleName.setText("");
            }

            // A non-empty nickname is shown as the contact. Without one, the row falls back to
            // "创客" followed by uname, or to "创客" alone.
            if (StringUtils.isNotEmpty(data.nickname)){
                holder.buyUserName.setText("联系人："+data.nickname);
            }else {
                if (StringUtils.isNotEmpty(data.uname)){
                    holder.buyUserName.setText("创客"+data.uname);
                }else {
                    holder.buyUserName.setText("创客");
                }
            }
            // Like time in the crowdfunding card, addtime is in seconds and is scaled to
            // milliseconds.
            if (StringUtils.isNotEmpty(data.addtime)){
                String fromMillion = TimeUtil.getYMDFromMillion(Long.parseLong(data.addtime) *1000);
                holder.buySendTime.setText(fromMillion);
            }else {
                holder.buySendTime.setText("");
            }
            if (StringUtils.isNotEmpty(data.info)){
                holder.buyStrProCount.setText(data.info);
            }else {
                holder.buyStrProCount.setText("");
            }
            // Here admin_money is labelled as the cost, while the crowdfunding card labels the
            // same field as the target.
            if (StringUtils.isNotEmpty(data.admin_money)){
                holder.buyProMenberNum.setText("耗资："+data.admin_money);
            }else {
                holder.buyProMenberNum.setText("");
            }
            if (StringUtils.isNotEmpty(data.attorn_money)){
                holder.buyProNowMoney.setText("估价："+data.attorn_money);
            }else {
                holder.buyProNowMoney.setText("");
            }

        }






    }




    @Override
    public void getAddressList(List<ShopCriData> list) {

    }

    /**
     * One holder type serves both layouts, so it holds the views of both cards, and the
     * constructor looks them all up once.
     */
    class MyCriHolder extends BaseRecyclerViewAdapter.Holder{
        private SimpleDraweeView shopSimpe;
        private TextView shopCriTitleName;
        private TextView status01;//标签状态
        private TextView status02;//项目时间
        private TextView showStrProNum;//项目百分比进度
        private TextView allMoneyNumShow;//目标
        private TextView allMoneyMenber;//多少人参与
        private TextView nowMoneyNumShow;//当前金额
        private TextView nowAddProTime;//项目截止标记
        private NumTipSeekBar seek;
        /**
         * Container of the crowdfunding card, shown when cmoeInt is 1.
         */
        private LinearLayout liner001;
        private LinearLayout liner002;

        /**
         * Views of the purchase card inside liner002.
         */
        private SimpleDraweeView buySimpe;
        private TextView buyInsType;//保险类型
        private TextView buyUserName;//购买者名字
        private TextView buySendTime;//时间
        private TextView buyStrProCount;//项目简介
        private TextView buyProMenberNum;//购买时资源
        private TextView buyProNowMoney;//购买时估价


        public MyCriHolder(View view) {
            super(view);
            shopSimpe=(SimpleDraweeView)view.findViewById(R.id.shopSimpe);
            seek=(NumTipSeekBar)view.findViewById(R.id.seek);
            shopCriTitleName=(TextView)view.findViewById(R.id.shopCriTitleName);
            status01=(TextView) view.findViewById(R.id.status01);//标签状态
            status02=(TextView)view.findViewById(R.id.status02);//项目时间
            showStrProNum=(TextView)view.findViewById(R.id.showStrProNum);//项目百分比进度
            allMoneyNumShow=(TextView)view.findViewById(R.id.allMoneyNumShow);//目标
            allMoneyMenber=(TextView)view.findViewById(R.id.allMoneyMenber);//多少人参与
            nowMoneyNumShow=(TextView)view.findViewById(R.id.nowMoneyNumShow);//当前金额
            nowAddProTime=(TextView)view.findViewById(R.id.nowAddProTime);//项目截止标记
            liner001=(LinearLayout)view.findViewById(R.id.liner001);
            liner002=(LinearLayout)view.findViewById(R.id.liner002);
            buySimpe=(SimpleDraweeView)view.findViewById(R.id.buySimpe);
            buyInsType=(TextView)view.findViewById(R.id.buyInsType);
            buyUserName=(TextView)view.findViewById(R.id.buyUserName);//购买者名字
            buySendTime=(TextView)view.findViewById(R.id.buySendTime);
            buyStrProCount=(TextView)view.findViewById(R.id.buyStrProCount);
            buyProMenberNum=(TextView)view.findViewById(R.id.buyProMenberNum);
            buyProNowMoney=(TextView)view.findViewById(R.id.buyProNowMoney);

        }
    }


}
