/*
 * Binds money records (title, signed amount, transferee name and time) into a RecyclerView and
 * groups rows under date headers worked out during binding. Each row's group key is the first
 * eight characters of its time as formatted by TimeUtil.getYMDFromMillion02. onBindViewHolder
 * compares that key with the previous row's key to decide whether the row shows its header. Set
 * the list through setStickyExampleModels and the sign mode through setComeAD before binding,
 * because neither setter notifies the adapter.
 */
package com.norritia.cn.uiactivity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.MyBuyRecodData;

import java.util.List;

public class MyBuyRecodAdapter extends RecyclerView.Adapter<MyBuyRecodAdapter.MyBuyRecodHolder> {

    private Context context;
    /**
     * Tags stored on each row view: the first row, a row whose key differs from the row above, and
     * a row that shares the key of the row above and so hides its header.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    private List<MyBuyRecodData> listAll;

    public void setComeAD(int comeAD) {
        this.comeAD = comeAD;
    }

    /**
     * Picks the sign in front of the amount: 2 shows "+", and any other value, including the
     * default 0, shows "-".
     */
    private int comeAD;
    public MyBuyRecodAdapter(Context context) {
        this.context = context;
    }

    public void setStickyExampleModels(List<MyBuyRecodData> listAll) {
        this.listAll = listAll;
    }

    @Override
    public MyBuyRecodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_byrecod_layout, parent, false);
        return new MyBuyRecodHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyBuyRecodHolder holder, int position) {
        MyBuyRecodData itemData= listAll.get(position);
        String padString="";

        // time holds seconds as a decimal string, so it is multiplied by 1000 for the
        // millisecond-based formatter; a non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        if (itemData.time!=null) {
            padString = (String) TimeUtil.getYMDFromMillion02(Long.parseLong(itemData.time)*1000);
            // Only the first eight characters are kept as the group key, so the formatted string
            // must be at least eight long or substring throws. A null time leaves the key as the
            // empty string.
            padString= padString.substring(0,8);
        }
        if(listAll.get(position).title!=null){
            holder.recodItemName.setText(listAll.get(position).title);
        }else{
            holder.recodItemName.setText("");
        }

        if (comeAD==2){
            holder.showMoneyType.setText("+");
        }else{
            holder.showMoneyType.setText("-");
        }
        if(listAll.get(position).money!=null){
            holder.recodAllMoney.setText(listAll.get(position).money);
        }else{
            holder.recodAllMoney.setText("");
        }
        if(listAll.get(position).name!=null){
            holder.recodUserName.setText("被转让人："+listAll.get(position).name);
        }else{
            holder.recodUserName.setText("");;
        }
        if(listAll.get(position).time!=null){
            String userTimes = TimeUtil.getYMDFromMillion(Long.parseLong(itemData.time)*1000);
            holder.recodItemTime.setText(userTimes);
        }else {
            holder.recodItemTime.setText("");
        }


        // The first row always shows its header. Each later row rebuilds the previous row's key
        // the same way and shows a header only when the two keys differ. For example, two records
        // with equal keys leave the second header GONE, and two consecutive null times both give
        // the empty key, which also hides the second header.
        if (position == 0) {
            holder.tvStickyHeader.setVisibility(View.VISIBLE);
            holder.tvStickyHeader.setText(padString);
            holder.itemView.setTag(FIRST_STICKY_VIEW);
        } else {
            MyBuyRecodData itemDataOld= listAll.get(position-1);
            String padStringTow="";
            if (itemDataOld.time!=null) {
                padStringTow = (String) TimeUtil.getYMDFromMillion02(Long.parseLong(itemDataOld.time)*1000);
                padStringTow= padStringTow.substring(0,8);
            }
            if (!TextUtils.equals(padString, padStringTow)) {
                holder.tvStickyHeader.setVisibility(View.VISIBLE);
                holder.tvStickyHeader.setText(padString);
                holder.itemView.setTag(HAS_STICKY_VIEW);
            } else {
                holder.tvStickyHeader.setVisibility(View.GONE);
                holder.itemView.setTag(NONE_STICKY_VIEW);
            }
        }
        // The row's key is also set as its content description, so it can be read back from the
        // view alone.
        holder.itemView.setContentDescription(padString);

    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return listAll == null ? 0 : listAll.size();
    }

    class MyBuyRecodHolder extends RecyclerView.ViewHolder {
        private TextView tvStickyHeader;
        private TextView recodItemName;
        private TextView recodAllMoney;
        private TextView recodUserName;
        private TextView recodItemTime;
        private TextView showMoneyType;
        public MyBuyRecodHolder(View itemView) {
            super(itemView);
            tvStickyHeader = (TextView) itemView.findViewById(R.id.tv_sticky_header_view);
            recodItemName= (TextView)itemView.findViewById(R.id.recodItemName);
            recodAllMoney= (TextView)itemView.findViewById(R.id.recodAllMoney);
            recodUserName= (TextView)itemView.findViewById(R.id.recodUserName);
            recodItemTime= (TextView)itemView.findViewById(R.id.recodItemTime);
            showMoneyType= (TextView)itemView.findViewById(R.id.showMoneyType);
        }
    }

}
