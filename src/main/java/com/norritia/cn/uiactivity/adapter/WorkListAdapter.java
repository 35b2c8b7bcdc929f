/*
 * Lists work-experience entries (MyResumeLive) through BaseListAdpter, which uses item_work_list
 * for every position. onCreateViewHolder fills a plain WorkListHolder with the row's child views.
 * onBindViewHolder writes the time, company, position and work content with their labels and
 * blanks any empty field. When comeD is 1, each row shows an edit button that opens
 * ChangWorkListActivity with that row's entry.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.ChangWorkListActivity;
import com.norritia.cn.uiactivity.entry.MyResumeLive;

import java.util.List;

public class WorkListAdapter extends BaseListAdpter<MyResumeLive, WorkListAdapter.WorkListHolder> {
    /**
     * Only the value 1 shows the edit button; the default 0 hides it. The value is read at bind
     * time.
     */
    private int comeD;

    public void setComeD(int comeD) {
        this.comeD = comeD;
    }

    public WorkListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getResourceId(int position) {
        return R.layout.item_work_list;
    }

    @Override
    public WorkListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder fields are filled from the ids of item_work_list through the base class's
        // lookup, so those ids must exist in that layout.
        WorkListHolder holder = new WorkListHolder();
        holder.workTimeSE = (TextView) findViewByIdNoCast(R.id.workTimeSE);
        holder.workName01 = (TextView) findViewByIdNoCast(R.id.workName01);
        holder.workName02 = (TextView) findViewByIdNoCast(R.id.workName02);
        holder.workName03 = (TextView) findViewByIdNoCast(R.id.workName03);
        holder.workEditGo = (TextView) findViewByIdNoCast(R.id.workEditGo);
        return holder;
    }

    @Override
    public void onBindViewHolder(WorkListHolder holder, final MyResumeLive workListData, int position) {
        if (comeD == 1) {
            holder.workEditGo.setVisibility(View.VISIBLE);
        } else {
            holder.workEditGo.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(workListData.work_time)) {
            holder.workTimeSE.setText(workListData.work_time);
        } else {
            holder.workTimeSE.setText("");
        }
        if (StringUtils.isNotEmpty(workListData.company_name)) {
            // The label is added only when there is a value. An empty company name leaves the line
            // fully blank instead of showing the label alone.
            holder.workName01.setText("公司：" + workListData.company_name);
        } else {
            holder.workName01.setText("");
        }
        if (StringUtils.isNotEmpty(workListData.career_name)) {
            holder.workName02.setText("职位：" + workListData.career_name);
        } else {
            holder.workName02.setText("");
        }
        if (StringUtils.isNotEmpty(workListData.work_content)) {
            holder.workName03.setText("工作内容： " + workListData.work_content);
        } else {
            holder.workName03.setText("");
        }
        // The listener is set even while the button is hidden. It captures this row's entry, hence
        // the final parameter, so a reused row opens the entry it now shows.
        holder.workEditGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The entry is passed as a Parcelable under the key GoMyResumeLiveLook, and the
                // receiving activity must read that same key.
                bundle.putParcelable("GoMyResumeLiveLook", workListData);
                IntentUtils.openActivity(context, ChangWorkListActivity.class, bundle);
            }
        });
    }

    @Override
    public void getAddressList(List<MyResumeLive> list) {

    }

    /**
     * Plain field holder with no lookups of its own; onCreateViewHolder fills it.
     */
    class WorkListHolder extends ViewHolder {
        private TextView workTimeSE;
        private TextView workName01;
        private TextView workName02;
        private TextView workName03;
        private TextView workEditGo;
    }
}
