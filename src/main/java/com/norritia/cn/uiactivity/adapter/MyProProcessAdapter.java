/*
 * Binds the user's own projects into rows whose status text, money line, trend label and tap
 * behaviour all depend on the adapter-wide mode in selleteIn. Values 1 to 6 pick a fixed status
 * label; any other value, including the default 0, shows the project's date range instead. Two
 * tappable labels forward the bound item to ProProcessCallBack or ProProcessLookListHelp, and each
 * checks the mode again at tap time. setSelleteIn has to be called before binding, or the list
 * refreshed afterwards, since convert reads the mode when each row is bound.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.CheckoutProcessData;

public class MyProProcessAdapter extends BaseQuickAdapter<CheckoutProcessData,MyProProcessAdapter.CheckoutProcessHolder> {

    private ProProcessCallBack proProcessCallBack;
    private ProProcessLookListHelp lookListHelp;
    /**
     * Mode read by convert and by the click listeners; it is 0 until setSelleteIn is called.
     */
    private int selleteIn;

    public void setSelleteIn(int selleteIn) {
        this.selleteIn = selleteIn;
    }

    public MyProProcessAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(CheckoutProcessHolder helper ,final CheckoutProcessData item) {

        // The progress link is shown for modes 1, 2, 3, 5 and 6 and hidden for mode 4 and for
        // every unlisted value.
        if(selleteIn ==1||selleteIn ==2||selleteIn ==3||selleteIn ==5||selleteIn ==6){
            helper.myProListLook.setVisibility(View.VISIBLE);
        }else{
            helper.myProListLook.setVisibility(View.GONE);
        }

        // Only the time section and the money block are visible in this adapter; setting all four
        // on each bind undoes whatever state a reused holder had.
        helper.plaseWaiteShow.setVisibility(View.GONE);
        helper.plaseImageShow.setVisibility(View.GONE);
        helper.plaseTimeShow.setVisibility(View.VISIBLE);
        helper.showAllWaiteMoneyShow.setVisibility(View.VISIBLE);

        if (selleteIn ==1){
            helper.showStatusStrTime.setText("进行中...");
        }else if(selleteIn ==2){
            helper.showStatusStrTime.setText("已完成");
        }else if(selleteIn ==3){
            helper.showStatusStrTime.setText("筹款中...");
        }else if(selleteIn ==4){
            helper.showStatusStrTime.setText("已结束");
        }else if(selleteIn ==5){
            helper.showStatusStrTime.setText("筹款暂停");
        }else if(selleteIn ==6){
            helper.showStatusStrTime.setText("筹款完成");
        }else{
            // The date range needs both timestamps; if either is null, the status text is cleared.
            if(item.addtime!=null&&item.need_time!=null){
                // Each string is parsed and multiplied by 1000 before TimeUtil.getYMDFromMillion;
                // for "1500000000" the value passed is 1500000000000. A non-numeric string makes
                // Long.parseLong throw NumberFormatException.
                long addTime = Long.parseLong(item.addtime)*1000;
                long endTime = Long.parseLong(item.need_time)*1000;
                String dataAddTime = TimeUtil.getYMDFromMillion(addTime);
                String dataEndTime = TimeUtil.getYMDFromMillion(endTime);
                helper.showStatusStrTime.setText(dataAddTime +"至"+dataEndTime);
            }else{
                helper.showStatusStrTime.setText("");
            }
        }

        if(item.photo!=null){
            helper.proPhoto.setImageURI(item.photo+"?imageView2/0/h/200");
        }else{
            helper.proPhoto.setImageURI("");
        }

        if(item.title!=null){
            helper.projectTitle01.setText(item.title);
        }else{
            helper.projectTitle01.setText("");
        }

        if(item.info!=null){
            helper.projectCount02.setText(item.info);
        }else{
            helper.projectCount02.setText("");
        }

        if(item.draw_money!=null){
            String moneyStr;
            int moneySize;
            SpannableString ss;
            // Mode 3 uses the "已认筹" prefix and every other mode uses "共筹". The full string is
            // built only for its length, which StringUtils.changTextSpann gets along with the
            // three pieces: "已认筹500元" has length 7 and "共筹500元" has length 6.
            if(selleteIn ==3){
                moneyStr="已认筹"+item.draw_money+"元";
                moneySize = moneyStr.length();
                ss = StringUtils.changTextSpann(moneySize, "已认筹", item.draw_money, "元");
            }else{
                moneyStr="共筹"+item.draw_money+"元";
                moneySize = moneyStr.length();
                ss = StringUtils.changTextSpann(moneySize, "共筹", item.draw_money, "元");
            }

            helper.allMoneyTrend.setText(ss);
        }else{
            helper.allMoneyTrend.setText("");
        }

        // In mode 1 the label is a fixed trend link. In other modes it shows the participant
        // count, as "参与12人" for invest_count "12", or nothing when the count is null.
        if(selleteIn ==1){

            helper.lookMoneyTrend.setText("资金动向");

        }else{

            if(item.invest_count!=null){
                String text = "参与"+item.invest_count+"人";
                helper.lookMoneyTrend.setText(text);
            }else{
                helper.lookMoneyTrend.setText("");
            }

        }

        // Only mode 1 forwards a tap on the trend label; in other modes the label displays the
        // count and taps are ignored.
        helper.lookMoneyTrend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if( selleteIn ==1){

                    if(proProcessCallBack!=null){
                        proProcessCallBack.lookMonryTrend(item);
                    }

                }
            }
        });

        helper.myProListLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read again when tapped, so this condition matches the visibility
                // rule above only if selleteIn has not changed since the bind.
                if( selleteIn ==1||selleteIn ==2||selleteIn ==3||selleteIn ==5||selleteIn ==6){

                    if(lookListHelp!=null){
                        lookListHelp.proGoLookHelp(item);
                    }

                }

            }
        });
    }

    class CheckoutProcessHolder extends BaseViewHolder{

        private RelativeLayout plaseWaiteShow;
        private RelativeLayout plaseImageShow;
        private RelativeLayout plaseTimeShow;
        private TextView showStatusStrTime;
        private LinearLayout showAllWaiteMoneyShow;
        private TextView lookMoneyTrend;
        private TextView allMoneyTrend;
        private TextView projectTitle01;
        private TextView projectCount02;
        private TextView myProListLook;
        private SimpleDraweeView proPhoto;

        public CheckoutProcessHolder(View view) {
            super(view);

            plaseWaiteShow = (RelativeLayout) view.findViewById(R.id.plaseWaiteShow);
            plaseImageShow = (RelativeLayout) view.findViewById(R.id.plaseImageShow);
            plaseTimeShow = (RelativeLayout) view.findViewById(R.id.plaseTimeShow);
            showStatusStrTime = (TextView) view.findViewById(R.id.showStatusStrTime);
            showAllWaiteMoneyShow = (LinearLayout) view.findViewById(R.id.showAllWaiteMoneyShow);
            lookMoneyTrend = (TextView) view.findViewById(R.id.lookMoneyTrend);
            allMoneyTrend = (TextView) view.findViewById(R.id.allMoneyTrend);
            projectTitle01 = (TextView) view.findViewById(R.id.projectTitle01);
            projectCount02 = (TextView) view.findViewById(R.id.projectCount02);
            myProListLook = (TextView) view.findViewById(R.id.myProListLook);
            proPhoto = (SimpleDraweeView) view.findViewById(R.id.proPhoto);
        }
    }

    /* 筹款动向回调 */
    public interface ProProcessCallBack{
        void lookMonryTrend(CheckoutProcessData item);
    }

    public void setProProcessCallBack(ProProcessCallBack proProcessCallBack){
        this.proProcessCallBack=proProcessCallBack;
    }

    /* 查看进度 */
    public interface ProProcessLookListHelp{
        void proGoLookHelp(CheckoutProcessData item);
    }

    public void setLookListHelp(ProProcessLookListHelp lookListHelp){
        this.lookListHelp=lookListHelp;
    }
}
