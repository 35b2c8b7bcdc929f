/*
 * Feeds one city's district names into a wheel and shades each row by its distance from the picked
 * row. setSelectPosition moves that row and has the wheels redraw, so the caller keeps it in step
 * with the wheel's current item.
 */
package com.norritia.cn.customview.whileview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.uiactivity.entry.AllCityListData03;

import java.util.List;

/**
 * District wheel: the third level of the city tree. A null list (a city without districts) shows
 * no rows.
 */
public class Raise_CityData03WheelViewAdapter extends AbstractWheelTextAdapter {

    private int selectPosition;
    private List<AllCityListData03> cityList;

    /**
     * Swaps in another city's districts. With null, getItemsCount returns 0, so the wheel shows no
     * rows.
     */
    public void setCityList(List<AllCityListData03> cityList) {
        this.cityList = cityList;
    }

    public Raise_CityData03WheelViewAdapter(Context context, List<AllCityListData03> list) {
        super(context, R.layout.nation_layout, 0);
        setItemTextResource(R.id.nation_name);
        cityList = list;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // The observers redraw the rows, so the shading follows the new pick.
        notifyDataChangedEvent();
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = super.getItem(index, cachedView, parent);
        // A missing list or entry returns the view the superclass built, without the name or
        // colour set below.
        if (cityList == null || cityList.get(index) == null) return view;
        TextView nationView = (TextView) view.findViewById(R.id.nation_name);
        nationView.setText(cityList.get(index).country_name);
        // The picked row is black, its neighbours #B4B4B4, the rest #D8D8D8.
        if (index == selectPosition) {
            nationView.setTextColor(Color.BLACK);
        } else if (index - selectPosition == 1 || index - selectPosition == -1) {
            nationView.setTextColor(Color.parseColor("#B4B4B4"));
        } else {
            nationView.setTextColor(Color.parseColor("#D8D8D8"));
        }
        return view;
    }

    @Override
    public int getItemsCount() {
        return cityList == null ? 0 : cityList.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Gives the same district name that getItem writes into the row.
        return cityList.get(index).country_name;
    }
}
