/*
 * Binds project comment entries (ProjectDeDataMes) into rows showing avatar, nickname, supported
 * amount, date, comment text and any reply, and reports taps on a row's reply control to a
 * listener. Every field has a set-or-clear branch, so a recycled row never keeps text or images
 * from its previous item. The reply prefix can be replaced through setTrueProName before binding.
 * The click listener must be set through setGoComeCountCall for taps to reach the caller.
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
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.ProjectDeDataMes;

import java.util.List;

public class AllHelpListAdapter extends BaseRecyclerViewAdapter<ProjectDeDataMes, AllHelpListAdapter.HelpHolder> {
    /**
     * Prefix placed before the reply text; its length is passed as the first argument of the
     * styling call, which is 3 characters for the default.
     */
    private String trueProName = "回复：";



    public void setTrueProName(String trueProName) {
        this.trueProName = trueProName;
    }

    public AllHelpListAdapter(Context context) {
        super(context);
    }

    @Override
    public HelpHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prode_layout, parent, false);
        return new HelpHolder(view);
    }

    @Override
    public void onBindViewHolder(HelpHolder holder, final int position, final ProjectDeDataMes bean) {

        // With no reply, the reply entry area is shown and the reply text is hidden; once a reply
        // exists, the area is hidden and the prefixed reply is shown instead.
        if(StringUtils.isEmpty(bean.reply)){
            holder.showReplyLin.setVisibility(View.VISIBLE);
            holder.reMesStrShow.setVisibility(View.GONE);
            holder.reMesStrShow.setText("");
        }else{
            holder.showReplyLin.setVisibility(View.GONE);
            holder.reMesStrShow.setVisibility(View.VISIBLE);
            SpannableString spGoods1 = StringUtils.changTextSpannBlue(trueProName.length(),trueProName,bean.reply);
            holder.reMesStrShow.setText(spGoods1);
        }
        if(StringUtils.isEmpty(bean.comment)){
            holder.proDetails_count.setVisibility(View.GONE);
            holder.proDetails_count.setText("");
        }else{
            holder.proDetails_count.setVisibility(View.VISIBLE);
            holder.proDetails_count.setText(bean.comment);
        }

        // An empty URI resets the image, so a recycled row does not show a previous user's avatar.
        if(bean.must_user_pic!=null){
            holder.proDetails_photo.setImageURI(bean.must_user_pic);
        }else{
            holder.proDetails_photo.setImageURI("");
        }
        //昵称
        if(bean.nickname!=null){
            holder.proDetails_name.setText(bean.nickname);
        }else{
            holder.proDetails_name.setText("");
        }
        //支持金额
        if(bean.money!=null){
            // The full text length is passed along with its three pieces; for money "50" the text
            // is 支持了50元 and the length is 6.
            String num = "支持了"+bean.money+"元";
            SpannableString spGoods1 = StringUtils.changTextSpann02(num.length(),"支持了",bean.money,"元");
            holder.userPostMoney.setText(spGoods1);
        }else{
            holder.userPostMoney.setText("");
        }
        //时间
        if(bean.c_time!=null){
            // c_time is treated as seconds and multiplied by 1000 to get the milliseconds passed
            // to TimeUtil.getYMDFromMillion, so "1600000000" becomes 1600000000000. The value must
            // be a decimal number, otherwise Long.parseLong throws NumberFormatException.
            long timess = Long.parseLong(bean.c_time)*1000;
            //获取毫秒。
            long datas = timess ;
            String ids = TimeUtil.getYMDFromMillion(datas);
            holder.proDetails_time.setText(ids);
        }else{
            holder.proDetails_time.setText("");
        }
        // The listener captures this bind's position and bean, so the callback gets the values as
        // of the last bind; taps do nothing while no GoComeCountCall is set.
        holder.selleteComeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goComeCountCall!=null){
                    goComeCountCall.commentItemID(position,bean.id);
                }
            }

        });
    }

    @Override
    public void getAddressList(List<ProjectDeDataMes> list) {

    }

    /**
     * Callback for the reply control, receiving the row position and the comment's id.
     */
    public interface GoComeCountCall{
        void commentItemID(int position,String id);
    }

    public void setGoComeCountCall(GoComeCountCall goComeCountCall) {
        this.goComeCountCall = goComeCountCall;
    }

    private GoComeCountCall goComeCountCall;

    class HelpHolder extends Holder {
        private SimpleDraweeView proDetails_photo;
        private TextView proDetails_name;
        private TextView userPostMoney;
        private TextView proDetails_time;
        private TextView proDetails_count;
        private TextView reMesStrShow;
        private TextView selleteComeText;
        private LinearLayout showReplyLin;
        public HelpHolder(View view) {
            super(view);
            this.proDetails_photo = (SimpleDraweeView) view.findViewById(R.id.proDetails_photo);
            this.proDetails_name = (TextView)view.findViewById(R.id.proDetails_name);
            this.userPostMoney = (TextView)view.findViewById(R.id.userPostMoney);
            this.proDetails_time = (TextView)view.findViewById(R.id.proDetails_time);
            this.proDetails_count = (TextView)view.findViewById(R.id.proDetails_count);
            this.reMesStrShow = (TextView)view.findViewById(R.id.reMesStrShow);
            this.selleteComeText = (TextView)view.findViewById(R.id.selleteComeText);
            showReplyLin = (LinearLayout)view.findViewById(R.id.showReplyLin);

        }
    }


}
