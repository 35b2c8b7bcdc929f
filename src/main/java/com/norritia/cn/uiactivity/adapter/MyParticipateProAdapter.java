/*
 * Binds projects the user takes part in into rows with a photo, a status label, a title, a
 * description and a target amount. Every field is overwritten on each bind, with empty text or an
 * empty URI when the source value is null, so recycled rows never keep stale content. The state
 * code arrives as a string and is matched against fixed string cases rather than parsed as a
 * number.
 */
package com.norritia.cn.uiactivity.adapter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.uiactivity.entry.MyParticipateData;

public class MyParticipateProAdapter extends BaseQuickAdapter<MyParticipateData, MyParticipateProAdapter.MyParticipateHolder> {

    public MyParticipateProAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(MyParticipateHolder helper, MyParticipateData item) {

        if(item.sev_photo!=null){
            // A fixed query suffix is appended to the stored photo URL before it is handed to the
            // image view.
            helper.myPar_proPhoto.setImageURI(item.sev_photo+"?imageView2/0/h/200");
        }else {
            helper.myPar_proPhoto.setImageURI("");
        }

        // Clearing the label first is what lets the switch below have no default branch.
        helper.myPar_StatueText.setText("");
        if(item.state!=null){

            // Codes "3" to "10" map to funding and project stages. Any other code, or a null
            // state, leaves the label empty.
            switch (item.state){
                case "3":
                    helper.myPar_StatueText.setText("筹款中");
                    break;

                case "4":
                    helper.myPar_StatueText.setText("筹款停止");
                    break;

                case "5":
                    helper.myPar_StatueText.setText("筹款失败");
                    break;

                case "6":
                    helper.myPar_StatueText.setText("筹款完成");
                    break;

                case "7":
                    helper.myPar_StatueText.setText("项目进行");
                    break;

                case "8":
                    helper.myPar_StatueText.setText("项目暂停");
                    break;

                case "9":
                    helper.myPar_StatueText.setText("项目失败");
                    break;

                case "10":
                    helper.myPar_StatueText.setText("项目完成");
                    break;

            }
        }

        if(item.title!=null){
            helper.myPar_Title01.setText(item.title);
        }else{
            helper.myPar_Title01.setText("");
        }

        if(item.info!=null) {
            helper.myPar_Count02.setText(item.info);
        }else {
            helper.myPar_Count02.setText("");
        }

        // The target amount is shown as stored, after a fixed label, with no number formatting.
        if(item.admin_money!=null){
            helper.myPar_Trend.setText("目标金额："+item.admin_money);
        }else {
            helper.myPar_Trend.setText("");
        }

    }

    /**
     * The fields are private but still readable from convert, because Java lets an outer class
     * reach the private members of its nested classes.
     */
    public class MyParticipateHolder extends BaseViewHolder{
        
        private SimpleDraweeView myPar_proPhoto;
        private TextView myPar_StatueText;
        private TextView myPar_Title01;
        private TextView myPar_Count02;
        private TextView myPar_Trend;
        
        public MyParticipateHolder(View view) {
            super(view);
            myPar_proPhoto = (SimpleDraweeView) view.findViewById(R.id.myPar_proPhoto);
            myPar_StatueText = (TextView) view.findViewById(R.id.myPar_StatueText);
            myPar_Title01 = (TextView) view.findViewById(R.id.myPar_Title01);
            myPar_Count02 = (TextView) view.findViewById(R.id.myPar_Count02);
            myPar_Trend = (TextView) view.findViewById(R.id.myPar_Trend);
        }
    }
}
