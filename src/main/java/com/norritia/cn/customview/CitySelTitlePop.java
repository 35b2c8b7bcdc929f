/*
 * Shows a full-width drop-down popup for a two-level choice of province and then city, and reports
 * the choice through SellCityNameCallBack. The caller builds it, registers the callback with
 * setSellCityNameCallBack, passes the province list to selCityList, then opens it with
 * showPopWindow. Tapping a province stores its code and fills the second list with that province's
 * cities. Tapping a city, or the 不限 province, sends codes and a display name to the callback and
 * closes the popup.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllCityListData01;
import com.norritia.cn.uiactivity.entry.AllCityListData02;

import java.util.List;

/**
 * 选择城市列表
 */
public class CitySelTitlePop extends PopupWindow {

    private View view_my;
    private Context context;
    /**
     * Code of the province last tapped in the first list; it becomes the first argument of the
     * callback when a city is picked.
     */
    private String cityCode001;
    private String cityCode001Name;
    private ListView cityStrList01;
    private ListView cityStrList02;
    /**
     * May stay null; the item handlers then report nothing and keep the popup open.
     */
    private SellCityNameCallBack sellCityNameCallBack;

    public CitySelTitlePop(Context context) {
        this(context, null);
    }

    public CitySelTitlePop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CitySelTitlePop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors chain here, so the content view and its lists always exist before
        // selCityList can run.
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.pop_title_city, null);
        setContentView(view);
        update();
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.PopAnim);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(32);

        view_my = view.findViewById(R.id.view_mycity);
        cityStrList01 = view.findViewById(R.id.cityStrList01);
        cityStrList02 = view.findViewById(R.id.cityStrList02);
        // The view_mycity area acts as a close control inside the popup.
        view_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CitySelTitlePop.this.isShowing()) {
                    CitySelTitlePop.this.dismiss();
                }
            }
        });
    }

    /**
     * The isShowing guard makes repeated calls while the popup is open do nothing.
     */
    public void showPopWindow(View v) {
        if (!isShowing()) {
            this.showAsDropDown(v);
        }
    }

    public void showAsDropDown(View anchor) {
        // Only on API 24 is the height fixed to the space below the anchor: with a 1920 px screen
        // and an anchor whose visible bottom is at 300 px, the popup is 1620 px tall. On other
        // versions it keeps the height set in init, or an earlier API 24 value.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            this.setHeight(h);
        }

        super.showAsDropDown(anchor);
    }

    /**
     * Each call creates fresh adapters and listeners. The second list starts empty and is only
     * filled from a province tap.
     */
    public void selCityList(List<AllCityListData01> allCityStr) {
        City01Adapter adapter = new City01Adapter(context);
        City02Adapter adapter02 = new City02Adapter(context);
        cityStrList01.setAdapter(adapter);
        cityStrList02.setAdapter(adapter02);
        adapter.settList(allCityStr);
        cityStrList01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllCityListData01 mAllCityListData = (AllCityListData01) parent.getItemAtPosition(position);
                // A null province item shows an error toast and leaves the selection unchanged.
                if (mAllCityListData == null) {
                    ToastUtil.showToast("数据异常，请重试");
                    return;
                }

                // The 不限 entry has no cities, so the callback gets empty codes and the entry's own
                // name. If no callback is set, the entry falls through to the branch below and is
                // treated like any other province.
                if (mAllCityListData.province_name != null && mAllCityListData.province_name.equals("不限")
                        && CitySelTitlePop.this.sellCityNameCallBack != null) {
                    CitySelTitlePop.this.sellCityNameCallBack.goSellCityNet("", "", mAllCityListData.province_name);
                    CitySelTitlePop.this.dismiss();
                } else {
                    CitySelTitlePop.this.cityCode001 = mAllCityListData.province_code;
                    CitySelTitlePop.this.cityCode001Name = mAllCityListData.province_name;
                    cityStrList02.setVisibility(View.VISIBLE);
                    // Replaces the city list on every province tap, so the second list always
                    // matches the province stored in cityCode001.
                    adapter02.settList(mAllCityListData.city);
                }
            }
        });

        cityStrList02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllCityListData02 mAllCityListData = (AllCityListData02) parent.getItemAtPosition(position);
                // City rows without a name or code are ignored, so the callback never gets a null
                // city code or name.
                if (mAllCityListData == null || mAllCityListData.city_name == null || mAllCityListData.city_code == null) {
                    return;
                }

                if (CitySelTitlePop.this.sellCityNameCallBack != null) {
                    // Passes the province code from the earlier first-list tap, so the province
                    // must be tapped before one of its cities.
                    CitySelTitlePop.this.sellCityNameCallBack.goSellCityNet(cityCode001, mAllCityListData.city_code, mAllCityListData.city_name);
                    CitySelTitlePop.this.dismiss();
                }
            }
        });
    }

    class City01Adapter extends BaseListAdpter<AllCityListData01, City01Adapter.City01Holder> {
        public City01Adapter(Context context) {
            super(context);
        }

        @Override
        public City01Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            City01Holder mHolder = new City01Holder();
            mHolder.commitStr = findViewByIdNoCast(R.id.commitStr);
            return mHolder;
        }

        @Override
        public void onBindViewHolder(City01Holder mHolder, AllCityListData01 mAllCityListData, int position) {
            // A null name is shown as empty text instead of being passed to setText.
            if (mAllCityListData.province_name != null) {
                mHolder.commitStr.setText(mAllCityListData.province_name);
            } else {
                mHolder.commitStr.setText("");
            }
        }

        @Override
        public int getResourceId(int viewType) {
            return R.layout.item_commuity_show;
        }

        class City01Holder extends BaseListAdpter.ViewHolder {
            TextView commitStr;
        }

        @Override
        public void getAddressList(List<AllCityListData01> addressList) {

        }
    }

    class City02Adapter extends BaseListAdpter<AllCityListData02, City02Adapter.City02Holder> {
        public City02Adapter(Context context) {
            super(context);
        }

        @Override
        public City02Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            City02Holder mHolder = new City02Holder();
            mHolder.commitStr = findViewByIdNoCast(R.id.commitStr);
            return mHolder;
        }

        @Override
        public void onBindViewHolder(City02Holder mHolder, AllCityListData02 mAllCityListData, int position) {
            if (mAllCityListData.city_name != null) {
                mHolder.commitStr.setText(mAllCityListData.city_name);
            } else {
                mHolder.commitStr.setText("");

            }
        }

        @Override
        public int getResourceId(int viewType) {
            return R.layout.item_commuity_show;
        }

        class City02Holder extends BaseListAdpter.ViewHolder {
            TextView commitStr;
        }

        @Override
        public void getAddressList(List<AllCityListData02> addressList) {

        }
    }


    public void setSellCityNameCallBack(SellCityNameCallBack sellCityNameCallBack) {
        this.sellCityNameCallBack = sellCityNameCallBack;
    }

    public interface SellCityNameCallBack {
        void goSellCityNet(String cityCode01, String cityCode02, String showName);
    }
}
