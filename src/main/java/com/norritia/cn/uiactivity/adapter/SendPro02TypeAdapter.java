/*
 * Binds project-type entries to rows of item_pro_type_layout, showing each type's thumbnail, name
 * and description, and highlights the selected row. The selection lives in each entry's selOk
 * flag: setTypeBgChange marks one index and refreshes the list, and onBindViewHolder reads the
 * flag to choose the row background. The holder's views are looked up once in onCreateViewHolder
 * and reused on every bind.
 */
package com.norritia.cn.uiactivity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.image.ImageLoader;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.ProjectTypeBean;

import java.util.List;

/**
 *项目类型
 */

public class SendPro02TypeAdapter extends BaseListAdpter<ProjectTypeBean.ProjectTypeData,SendPro02TypeAdapter.SendPro02Holder> {
    /**
     * Callback for a type choice, supplied from outside through setHolderListType.
     */
    private HolderListType holderListType;

    public void setHolderListType(HolderListType holderListType) {
        this.holderListType = holderListType;
    }


    public SendPro02TypeAdapter(Context context) {
        super(context);
    }

    @Override
    public SendPro02Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        SendPro02Holder holder=new SendPro02Holder();
        // The ids looked up here must exist in the layout that getResourceId returns.
        holder.itemRela=(RelativeLayout)findViewByIdNoCast(R.id.itemRela);
        holder.proTypeImage=(SimpleDraweeView)findViewByIdNoCast(R.id.proTypeImage);
        holder.proTypeNameTe=(TextView)findViewByIdNoCast(R.id.proTypeNameTe);
        holder.proTypeMesTe=(TextView)findViewByIdNoCast(R.id.proTypeMesTe);
        return holder;
    }

    /**
     * setBackground needs API 16, which is why the lint check is suppressed here.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(SendPro02Holder holder, ProjectTypeBean.ProjectTypeData data, int position) {
        // A missing or empty field is cleared rather than skipped, so a reused row never keeps the
        // previous entry's image or text.
        if (StringUtils.isNotEmpty(data.thumb)){
            ImageLoader.getInstance().disPlayImage(holder.proTypeImage,data.thumb);
        }else {
            holder.proTypeImage.setImageURI("");
        }
        if (StringUtils.isNotEmpty(data.trade_name)){
            holder.proTypeNameTe.setText(data.trade_name);
        }else {
            holder.proTypeNameTe.setText("");
        }

        if (StringUtils.isNotEmpty(data.info)){
            holder.proTypeMesTe.setText(data.info);
        }else {
            holder.proTypeMesTe.setText("");
        }

        // A selOk of 1 gets the bg_lin_layout002 highlight, and any other value gets the plain
        // bg_lin_layout.
        if (data.selOk==1){
            holder.itemRela.setBackground(context.getResources().getDrawable(R.drawable.bg_lin_layout002));
        }else {
            holder.itemRela.setBackground(context.getResources().getDrawable(R.drawable.bg_lin_layout));
        }


    }

    /**
     * Makes po the only selected entry. With three entries and po 1, the flags become 0, 1, 0; a
     * po outside the list leaves every flag at 0. The full refresh then rebinds every row with its
     * new background.
     */
    public void setTypeBgChange(int po){
        int ssiz=tList.size();
        for (int i=0;i<ssiz;i++){
            if (i==po){
                tList.get(i).selOk=1;
            }else {
                tList.get(i).selOk=0;
            }

        }

        notifyDataSetChanged();

    }


    @Override
    public void getAddressList(List<ProjectTypeBean.ProjectTypeData> list) {

    }

    @Override
    public int getResourceId(int viewType) {
        return R.layout.item_pro_type_layout;
    }


    public interface HolderListType {
        public void selType();
    }

    public class SendPro02Holder extends BaseListAdpter.ViewHolder {
        private SimpleDraweeView proTypeImage;
        private RelativeLayout itemRela;
        private TextView proTypeNameTe;
        private TextView proTypeMesTe;
    }
}
