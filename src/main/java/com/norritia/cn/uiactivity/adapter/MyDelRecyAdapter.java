/*
 * Lists delivery records in one of two modes chosen at construction by cseCome: mode 1 prefixes
 * names with "投资人：", and any other value prefixes them with "投递人：". onBindViewHolder picks the
 * action label from the mode and from whether put_data is filled. The label's click handler passes
 * the row to a GoDelLookAndCome listener set through setGoDelLookAndCome. BaseRecyclerViewAdapter
 * creates rows through onMyCreateViewHolder and passes each DataBean to the three-argument
 * onBindViewHolder.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.MyDeliveryBean;

import java.util.List;

public class MyDelRecyAdapter extends BaseRecyclerViewAdapter<MyDeliveryBean.DataBean, MyDelRecyAdapter.GoProcessHolder> {
    private int cseCome;
    public MyDelRecyAdapter(Context context, int cseCome) {
        super(context);
        this.cseCome = cseCome;
    }
    @Override
    public GoProcessHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mydellist_layout, parent, false);
        return new GoProcessHolder(view);
    }
    @Override
    public void getAddressList(List<MyDeliveryBean.DataBean> addressList) { }
    @Override
    public void onBindViewHolder(GoProcessHolder holder, final int position, final MyDeliveryBean.DataBean dataBean) {

        // Label: mode 1 always offers to view the feedback. In the other mode, a non-empty
        // put_data shows "已反馈" and an empty one shows "我要反馈".
        if(cseCome==1){
            holder.MytouzirenCome.setText("他的反馈");
        }else{
            if(StringUtils.isNotEmpty(dataBean.getPut_data())){
                holder.MytouzirenCome.setText("已反馈");
            }else{
                holder.MytouzirenCome.setText("我要反馈");
            }

        }
        // getItem() is used without a null check, so every record needs a nested item. The photo
        // address gets a query with a height of 200 appended.
        if(dataBean.getItem().getPhoto()!=null){
            holder.MygoDelproPhoto.setImageURI(dataBean.getItem().getPhoto()+"?imageView2/0/h/200");
        }else{
            holder.MygoDelproPhoto.setImageURI("");
        }
        if(dataBean.getItem().getTitle()!=null){
            holder.MygoDelTitle01.setText(dataBean.getItem().getTitle());
        }else{
            holder.MygoDelTitle01.setText("");
        }
        if(dataBean.getItem().getInfo()!=null){
            holder.MygoDelCount02.setText(dataBean.getItem().getInfo());
        }else{
            holder.MygoDelCount02.setText("");
        }
        if(StringUtils.isNotEmpty(dataBean.getU_name())) {

            if (cseCome == 1) {
                holder.MytouzirenName.setText("投资人：" + dataBean.getU_name());
            }else {
                holder.MytouzirenName.setText("投递人：" + dataBean.getU_name());
            }

        }else{
            holder.MytouzirenName.setText("");
        }

        // The click rules follow the label. Mode 1 passes put_data on only when it is non-empty
        // and otherwise shows a toast saying there is no feedback. The other mode passes put_id on
        // only when put_data is empty and otherwise shows a toast saying feedback was already
        // given. With no listener set, taps do nothing. The third argument is therefore feedback
        // text in mode 1 and an id in the other mode.
        holder.MytouzirenCome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goDelLookAndCome != null) {
                    if(cseCome==1){
                        if(StringUtils.isNotEmpty(dataBean.getPut_data())){
                            goDelLookAndCome.goComeOrMes(cseCome,position,dataBean.getPut_data());
                        }else{
                            ToastUtil.showToast("暂无反馈内容");
                        }
                    }else {
                        if (StringUtils.isEmpty(dataBean.getPut_data())) {
                            goDelLookAndCome.goComeOrMes(cseCome, position, dataBean.getPut_id());
                        } else {
                            ToastUtil.showToast("已反馈");
                        }
                    }
                }
            }
        });

    }
    class GoProcessHolder extends BaseRecyclerViewAdapter.Holder {
        private TextView MygoDelTitle01;
        private TextView MygoDelCount02;
        private TextView MytouzirenName;
        private TextView MytouzirenCome;
        private SimpleDraweeView MygoDelproPhoto;

        public GoProcessHolder(View itemView) {
            super(itemView);
            MygoDelTitle01 = (TextView) itemView.findViewById(R.id.MygoDelTitle01);
            MygoDelCount02 = (TextView) itemView.findViewById(R.id.MygoDelCount02);
            MytouzirenName = (TextView) itemView.findViewById(R.id.MytouzirenName);
            MytouzirenCome = (TextView) itemView.findViewById(R.id.MytouzirenCome);
            MygoDelproPhoto = (SimpleDraweeView) itemView.findViewById(R.id.MygoDelproPhoto);
        }
    }
    private GoDelLookAndCome goDelLookAndCome;

    public void setGoDelLookAndCome(GoDelLookAndCome goDelLookAndCome) {
        this.goDelLookAndCome = goDelLookAndCome;
    }

    /**
     * Receives the mode, the adapter position captured at bind time, and either the feedback text
     * or the feedback id, depending on the mode.
     */
    public interface GoDelLookAndCome {
        void goComeOrMes(int cseCome,int position,String put_id);
    }

}
