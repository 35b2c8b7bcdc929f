/*
 * Lists DeliveryAddressData entries as address rows, each with name, phone, the joined address,
 * and an icon that marks the default address. Each row's change button opens AddAddressActivity
 * for editing that entry. The Activity passed to the constructor is used both to decode the icon
 * bitmaps and to launch that screen. BaseQuickAdapter builds the holder from the layout id and
 * calls convert per row.
 */
package com.norritia.cn.uiactivity.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norritia.cn.R;
import com.norritia.cn.framwork.utils.ImageUtil;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.AddAddressActivity;
import com.norritia.cn.uiactivity.entry.DeliveryAddressData;

public class DeliVeryAddressAdapter extends BaseQuickAdapter<DeliveryAddressData, DeliVeryAddressAdapter.DeliVeryAddressHolder> {


    /**
     * The Activity is kept for bitmap decoding and for starting the edit screen from the click
     * listener.
     */
    Activity context;

    public DeliVeryAddressAdapter(Activity context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(DeliVeryAddressHolder holder, final DeliveryAddressData item) {
        // The text fields are written only for a non-null item.
        if (item != null) {
            holder.textName.setText(item.collect_name);
            holder.textTel.setText(item.phone);
            // Province, city, area and street are joined with no separator, in that order.
            holder.textAddress.setText(item.province_name + item.city_name + item.area_name + item.address);
        }

        // Only the exact string "1" picks the selected icon. Null, "0" or any other value shows
        // the unselected one.
        if (item != null && item.is_default != null && "1".equals(item.is_default)) {
            holder.deliaddress_item_img.setImageBitmap(ImageUtil.readBitMap(context, R.mipmap.choicessds));
        } else {
            holder.deliaddress_item_img.setImageBitmap(ImageUtil.readBitMap(context, R.mipmap.nochoiceassd));
        }


        // A new listener is set on each bind and captures this bind's final item, so a recycled
        // row opens the address it currently displays.
        holder.textChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null) {
                    ToastUtil.showToast("请重试");
                    return;
                }
                Bundle bundle = new Bundle();
                // The edit flag 1 and the whole item as a Parcelable are sent under these keys.
                // The receiving screen has to read the same key names.
                bundle.putInt("GoEditAddressSel", 1);
                bundle.putParcelable("GoAddAddressActivity", item);
                IntentUtils.openActivity(context, AddAddressActivity.class, bundle);
            }
        });
    }


    class DeliVeryAddressHolder extends BaseViewHolder {
        public TextView textName;
        public TextView textTel;
        public TextView textAddress;
        public TextView textChange;
        public ImageView deliaddress_item_img;

        public DeliVeryAddressHolder(View view) {
            super(view);
            textName = view.findViewById(R.id.deliaddress_text_name);
            textTel = view.findViewById(R.id.deliaddress_text_tel);
            textAddress = view.findViewById(R.id.deliaddress_text_content);
            textChange = view.findViewById(R.id.deliaddress_text_change);
            deliaddress_item_img = view.findViewById(R.id.deliaddress_item_img);
        }
    }
}
