/*
 * Binds donor ranking rows. onMyCreateViewHolder inflates a row, LoveHeadRankHolder looks up its
 * views once, and onBindViewHolder fills them from a ProjectDeDataIn. The rank number comes from
 * the row position and not from any field of the entry.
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
import com.norritia.cn.framwork.utils.TimeUtil;
import com.norritia.cn.uiactivity.entry.ProjectDeDataIn;

import java.util.List;

/*
* 爱心排行适配器
* */
public class LoveHeadRankAdapter extends BaseRecyclerViewAdapter<ProjectDeDataIn, LoveHeadRankAdapter.LoveHeadRankHolder> {

    public LoveHeadRankAdapter(Context context) {
        super(context);
    }

    @Override
    public LoveHeadRankHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_lovehead_layout, parent, false);
        return new LoveHeadRankHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(LoveHeadRankHolder holder, int position, final ProjectDeDataIn entry) {

        // Positions start at 0, so the first row shows 1 and the tenth shows 10; these numbers are
        // ranks only if the list arrives already sorted.
        holder.numberPosi.setText("" + (position + 1));

        if (entry.must_user_pic != null) {
            holder.headImageN.setImageURI(entry.must_user_pic);
        } else {
            holder.headImageN.setImageURI("");
        }

        if (entry.nickname != null) {
            holder.headImageName.setText(entry.nickname);
        } else {
            holder.headImageName.setText("");
        }

        if (entry.addtime != null) {
            // addtime is scaled by 1000 before TimeUtil.getYMDFromMillion formats it. Only null is
            // checked, so an empty or non-numeric string makes Long.parseLong throw.
            long cacNum = Long.parseLong(entry.addtime) * 1000;
            String time = TimeUtil.getYMDFromMillion(cacNum);
            holder.headImageTime.setText(time);
        } else {
            holder.headImageTime.setText("");
        }

        if (entry.money != null) {
            // The amount gets the yuan suffix appended, so "50" becomes "50元".
            holder.headImageMoney.setText(entry.money + "元");
        } else {
            holder.headImageMoney.setText("");
        }
    }

    @Override
    public void getAddressList(List<ProjectDeDataIn> addressList) {

    }

    class LoveHeadRankHolder extends Holder {
        private TextView numberPosi, headImageName, headImageTime, headImageMoney;
        private SimpleDraweeView headImageN;

        /**
         * Every view is looked up once when the row is created, so binding does no searches.
         */
        public LoveHeadRankHolder(View itemView) {
            super(itemView);
            numberPosi = (TextView) itemView.findViewById(R.id.numberPosi);
            headImageName = (TextView) itemView.findViewById(R.id.headImageName);
            headImageTime = (TextView) itemView.findViewById(R.id.headImageTime);
            headImageMoney = (TextView) itemView.findViewById(R.id.headImageMoney);
            headImageN = (SimpleDraweeView) itemView.findViewById(R.id.headImageN);
        }
    }
}
