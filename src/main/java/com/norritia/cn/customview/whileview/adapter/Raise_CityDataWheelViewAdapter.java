/*
 * Feeds the province names into the first wheel of the city picker. Rows are shaded as in
 * Raise_CityData03WheelViewAdapter: the row set through setSelectPosition is black, and rows
 * farther from it are lighter.
 */
package com.norritia.cn.customview.whileview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.uiactivity.entry.AllCityListData01;

import java.util.List;

/**
 * Province wheel: the first level of the city tree.
 */
public class Raise_CityDataWheelViewAdapter extends AbstractWheelTextAdapter {

    private int selectPosition;
    private List<AllCityListData01> cityList;

    public Raise_CityDataWheelViewAdapter(Context context, List<AllCityListData01> list) {
        super(context, R.layout.nation_layout, 0);
        setItemTextResource(R.id.nation_name);
        cityList = list;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Redraws the rows so the shading centres on the new pick.
        notifyDataChangedEvent();
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = super.getItem(index, cachedView, parent);
        // A null list or entry returns the superclass's view without the province name or colour
        // set here.
        if (cityList == null || cityList.get(index) == null) return view;
        TextView nationView = (TextView) view.findViewById(R.id.nation_name);
        nationView.setText(cityList.get(index).province_name);
        // The picked row is black, its neighbours #B4B4B4, the rest #D8D8D8.
        if (index == selectPosition) {
            nationView.setTextColor(Color.BLACK);
        } else if (index - selectPosition == 1 || index - selectPosition == -1) {
            // With selectPosition 0, only row 1 takes this branch, since there is no row -1.
            nationView.setTextColor(Color.parseColor("#B4B4B4"));
        } else {
            nationView.setTextColor(Color.parseColor("#D8D8D8"));
        }
        return view;
    }

    @Override
    public int getItemsCount() {
        // Shows one row for each province in the list.
        return cityList.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return cityList.get(index).province_name;
    }
}
