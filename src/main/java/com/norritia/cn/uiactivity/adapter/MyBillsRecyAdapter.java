/*
 * Shows a bill list grouped by a time prefix, with a header text on the first row of each group.
 * setStickyExampleModels supplies the list and setComeaa the bill kind, both before binding;
 * getItemCount treats a null list as empty. For each row, onBindViewHolder builds a group key and
 * compares it with the previous row's key. It then tags the item view with one of the three sticky
 * constants and stores the key as the view's content description.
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
import com.norritia.cn.uiactivity.entry.MyBillsData;

import java.util.List;

/*我的账单粘性列表
* */
public class MyBillsRecyAdapter extends RecyclerView.Adapter<MyBillsRecyAdapter.BillsHolder> {

    private List<MyBillsData> stickyExampleModels;
    private Context context;

    /**
     * Bill kind, used only to pick the sign of the amount: 0 and 4 give minus, 1, 2, 3, 5 and 6
     * give plus, and any other value gives no sign.
     */
    private int comeaa;

    public void setComeaa(int comeaa) {
        this.comeaa = comeaa;
    }

    public MyBillsRecyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list reference itself; telling the RecyclerView about the change is left to
     * the caller.
     */
    public void setStickyExampleModels(List<MyBillsData> models) {
        stickyExampleModels = models;
    }

    @Override
    public BillsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_header_layout, parent, false);
        return new BillsHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(BillsHolder holder, int position) {
        MyBillsData model = stickyExampleModels.get(position);
        // Group key: the first eight characters of TimeUtil.getYMDFromMillion02 output, with the
        // stored time scaled by 1000. A null time gives an empty key, so adjacent rows with null
        // times fall into one group.
        String time = "";
        if (model.time != null) {
            long cacNum = Long.parseLong(model.time) * 1000;
            String timess02 = TimeUtil.getYMDFromMillion02(cacNum);
            time = timess02.substring(0, 8);
        }

        if (stickyExampleModels.get(position).title != null) {
            holder.comeItemName.setText(stickyExampleModels.get(position).title);
        } else {
            holder.comeItemName.setText("");
        }

        if (stickyExampleModels.get(position).time != null) {
            String ss = TimeUtil.getYMDFromMillion(Long.parseLong(model.time) * 1000);
            holder.comeItemTime.setText(ss);
        } else {
            holder.comeItemTime.setText("");
        }

        if (stickyExampleModels.get(position).money != null) {

            String add = "";
            switch (comeaa) {
                case 0:
                    add = "-";
                    break;
                case 1:
                    add = "+";
                    break;
                case 2:
                    add = "+";
                    break;
                case 3:
                    add = "+";
                    break;
                case 4:
                    add = "-";
                    break;
                case 5:
                    add = "+";
                    break;
                case 6:
                    add = "+";
                    break;
            }

            holder.comeItemNumber.setText(add + stickyExampleModels.get(position).money);
        } else {
            holder.comeItemNumber.setText("");
        }

        if (position == 0) {         //第一个item应该加载Sticky,并且齐总类型为FIRST_STICKY_VIEW
            holder.tvStickyHeader.setVisibility(View.VISIBLE);
            holder.tvStickyHeader.setText(time);
            holder.itemView.setTag(FIRST_STICKY_VIEW);
        } else {  //其余情况下，取出上个position的 tag判断是否与当前tag一致
            // The previous row's key is built the same way, so each group gets a single header
            // only if the list is ordered by that key.
            MyBillsData preModel = stickyExampleModels.get(position - 1);
            String preTime = "";
            if (preModel.time != null) {
                long cacNum = Long.parseLong(preModel.time) * 1000;
                String timess02 = TimeUtil.getYMDFromMillion02(cacNum);
                preTime = timess02.substring(0, 8);
            }
            if (!TextUtils.equals(time, preTime)) {             //不同，则说明是新的一组,与上边一样
                holder.tvStickyHeader.setVisibility(View.VISIBLE);
                holder.tvStickyHeader.setText(time);
                holder.itemView.setTag(HAS_STICKY_VIEW);
            } else {  //否则，则说明是同一组，则无需显示sticky
                holder.tvStickyHeader.setVisibility(View.GONE);
                holder.itemView.setTag(NONE_STICKY_VIEW);
            }
        }
        // The content description holds the group key, so any row's header text can be read back
        // from its view.
        holder.itemView.setContentDescription(time);
    }

    @Override
    public int getItemCount() {
        return stickyExampleModels == null ? 0 : stickyExampleModels.size();
    }


    /**
     * Tag values for item views: the first row, a later row that starts a new group, and a row
     * inside an existing group.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;


    class BillsHolder extends RecyclerView.ViewHolder {

        private TextView tvStickyHeader;
        private TextView comeItemName;
        private TextView comeItemTime;
        private TextView comeItemNumber;

        public BillsHolder(View itemView) {
            super(itemView);

            tvStickyHeader = (TextView) itemView.findViewById(R.id.tv_sticky_header_view);
            comeItemName = (TextView) itemView.findViewById(R.id.comeItemName);
            comeItemTime = (TextView) itemView.findViewById(R.id.comeItemTime);
            comeItemNumber = (TextView) itemView.findViewById(R.id.comeItemNumber);
        }
    }
}
