/*
 * Shows past search terms as tappable text rows and reports the tapped term back through
 * OldSerachCallBack. onMyCreateViewHolder inflates a row and OldHolder keeps its text view.
 * onBindViewHolder fills the text and attaches a click that passes the item's name to the
 * callback, if one has been set.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.uiactivity.entry.SearchBean;

import java.util.List;

/**
 * 功能: 搜索历史
 */

public class SearchHistoryAdapter extends BaseRecyclerViewAdapter<SearchBean.SearchData,SearchHistoryAdapter.OldHolder> {
    /**
     * Set through setOldSerachCallBack. While it is null, taps do nothing.
     */
    private OldSerachCallBack oldSerachCallBack;
    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public OldHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so it is built without the parent's layout
        // parameters.
        View view=View.inflate(context, R.layout.item_recycle_text,null);
        return new OldHolder(view);
    }

    @Override
    public void onBindViewHolder(OldHolder holder, int position, final SearchBean.SearchData bean) {
        // With a null name, the text is cleared and the background is left as it is, so the row
        // does not keep the text it last showed.
        if(bean.name!=null){
            holder.searchTextName.setText(""+bean.name);
            holder.searchTextName.setBackgroundResource(R.drawable.type_bg_no_sel);
        }else{
            holder.searchTextName.setText("");
        }
        // The click reads bean.name when it is tapped, so an item with a null name sends null to
        // selOldStr.
        holder.searchTextName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(oldSerachCallBack!=null){
                    oldSerachCallBack.selOldStr(bean.name);
                }
            }
        });
    }
    public void setOldSerachCallBack(OldSerachCallBack oldSerachCallBack) {
        this.oldSerachCallBack = oldSerachCallBack;
    }

    @Override
    public void getAddressList(List<SearchBean.SearchData> tList) {

    }
    class OldHolder extends BaseRecyclerViewAdapter.Holder{
        TextView searchTextName;
        public OldHolder(View itemView) {
            super(itemView);
            searchTextName=(TextView)itemView.findViewById(R.id.typeTextName);
        }
    }

    public interface OldSerachCallBack{

        /**
         * Receives the tapped history term, or null when that item has no name.
         */
        void selOldStr(String name);
    }
}
