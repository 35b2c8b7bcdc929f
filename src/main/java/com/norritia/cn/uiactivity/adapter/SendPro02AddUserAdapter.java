/*
 * Shows a project's core team members, and each row shows a member's name, role and wall text.
 * onCreateViewHolder gathers the three text views from the layout returned by getResourceId.
 * onBindViewHolder fills each view when StringUtils.isNotEmpty accepts the value and clears it
 * otherwise, so a reused row never keeps another member's text.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.MyDraftBean;

import java.util.List;

/**
 * 功能:项目身选择核心干
 */

public class SendPro02AddUserAdapter extends BaseListAdpter<MyDraftBean.MyDraftCore,SendPro02AddUserAdapter.SendPro02AddHolder> {


    public SendPro02AddUserAdapter(Context context) {
        super(context);
    }

    @Override
    public SendPro02AddHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fields are filled by id from the row layout, and the same layout is used for every view
        // type.
        SendPro02AddHolder holder=new SendPro02AddHolder();
        holder.item_NameText=(TextView) findViewByIdNoCast(R.id.item_NameText);
        holder.item_UserMesText=(TextView) findViewByIdNoCast(R.id.item_UserMesText);
        holder.item_UserOther=(TextView) findViewByIdNoCast(R.id.item_UserOther);
        return holder;
    }

    @Override
    public void onBindViewHolder(SendPro02AddHolder holder, MyDraftBean.MyDraftCore data, int position) {
        //设置名字
        if(StringUtils.isNotEmpty(data.core_name)){
            holder.item_NameText.setText(data.core_name);
        }else{
            holder.item_NameText.setText("");
        }
        //设置简介
        if(StringUtils.isNotEmpty(data.core_role)){
            holder.item_UserMesText.setText(data.core_role);
        }else{
            holder.item_UserMesText.setText("");
        }
        //设置功能
        if(StringUtils.isNotEmpty(data.core_wall)){
            holder.item_UserOther.setText(data.core_wall);
        }else{
            holder.item_UserOther.setText("");
        }
    }

    @Override
    public void getAddressList(List<MyDraftBean.MyDraftCore> tList) {

    }

    @Override
    public int getResourceId(int type) {
        // Every view type uses the same add-user row layout, so the ids looked up in
        // onCreateViewHolder are always present.
        return R.layout.item_add_user_send_layout;
    }

    public class SendPro02AddHolder extends BaseListAdpter.ViewHolder{
        private TextView item_NameText;
        private TextView item_UserMesText;
        private TextView item_UserOther;
    }
}
