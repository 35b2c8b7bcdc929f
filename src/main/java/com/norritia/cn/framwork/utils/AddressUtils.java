/*
 * Shows two full-screen popup pickers anchored on showView and reports the user's choice through
 * CityCodeCallBack, always passing the come value given to the constructor. initWhileViewData
 * pairs a province wheel with a city wheel. On confirm it reads the selected position from both
 * adapters, resolves the AllCityListData01 and AllCityListData02 entries and passes them to
 * setCityName. initAddressPopData shows the provinces in a three-column grid for multi-select, and
 * on confirm sends their province codes joined by commas as the first string. setCityCodeCallBack
 * must be called before the user confirms, or the result goes nowhere.
 */
package com.norritia.cn.framwork.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.norritia.cn.R;
import com.norritia.cn.customview.whileview.OnWheelChangedListener;
import com.norritia.cn.customview.whileview.WheelView;
import com.norritia.cn.customview.whileview.adapter.Raise_CityData02WheelViewAdapter;
import com.norritia.cn.customview.whileview.adapter.Raise_CityDataWheelViewAdapter;
import com.norritia.cn.uiactivity.adapter.DialogCityAdapter;
import com.norritia.cn.uiactivity.entry.AllCityListData01;
import com.norritia.cn.uiactivity.entry.AllCityListData02;

import java.util.ArrayList;
import java.util.List;

public class AddressUtils {
    private Context mContext;
    private View showView;
    /**
     * Passed back unchanged as the first argument of every callback, so one listener can tell
     * which caller opened the picker.
     */
    private int come;
    public AddressUtils(Context mContext, View showView,int come) {
        this.mContext=mContext;
        this.showView=showView;
        this.come=come;
    }
    public void initWhileViewData(final List<AllCityListData01> citylist) {
        View mainView = View.inflate(mContext, R.layout.dialog_province_and_city02,null);
        final PopupWindow popWindow = new PopupWindow(mainView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setTouchable(true);
        // 设置显示时可获取焦点
        popWindow.setFocusable(true);
        popWindow.showAtLocation(showView, Gravity.BOTTOM, 0, 0);

        final WheelView wheelProvince = (WheelView) mainView.findViewById(R.id.wheelView_province);
        final WheelView wheelCity = (WheelView) mainView.findViewById(R.id.wheelView_city);

        // Both positions are 0 whenever this runs, because the confirm handler resets them after
        // use. The first province and its first city must therefore exist, or get throws before
        // any view is wired up.
        AllCityListData01 data01=citylist.get(provincePosition);
        AllCityListData02 data02=data01.city.get(cityPosition);

        // 市区
        final Raise_CityData02WheelViewAdapter cityData02WheelViewAdapter = new Raise_CityData02WheelViewAdapter(mContext, data01.city);
        wheelCity.setViewAdapter(cityData02WheelViewAdapter);
        wheelCity.setCurrentItem(cityPosition);
        // The adapter keeps its own selected index, and the confirm handler reads it from the
        // adapter rather than from the wheel. Each wheel change is therefore mirrored into the
        // adapter by the listeners.
        cityData02WheelViewAdapter.setSelectPosition(cityPosition);
        allData02=data01.city.get(cityPosition);
        wheelCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                cityData02WheelViewAdapter.setSelectPosition(newValue);
            }
        });
        // 省
        final Raise_CityDataWheelViewAdapter proCityData01WheelViewAdapter = new Raise_CityDataWheelViewAdapter(mContext, citylist);
        wheelProvince.setViewAdapter(proCityData01WheelViewAdapter);
        wheelProvince.setCurrentItem(provincePosition);
        proCityData01WheelViewAdapter.setSelectPosition(provincePosition);
        allData=data01;
        cityList=citylist.get(0).city;
        wheelProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                proCityData01WheelViewAdapter.setSelectPosition(newValue);
                // Changing province swaps the city adapter's data to that province's cities, sets
                // the adapter again so the wheel redraws, and then returns the city wheel to its
                // first item.
                cityData02WheelViewAdapter.setCityList(citylist.get(newValue).city);
                cityList=citylist.get(newValue).city;
                wheelCity.setViewAdapter(cityData02WheelViewAdapter);
                wheelCity.setCurrentItem(0);
            }
        });
        mainView.findViewById(R.id.btn_select_city_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling clears the last chosen entries, sends no callback and leaves both
                // positions at 0.
                allData=null;
                allData02=null;
                popWindow.dismiss();
            }
        });
        mainView.findViewById(R.id.btn_select_city_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions come from the adapters. A province whose city list is null or empty
                // yields allData02 null, which setCityName turns into a retry toast with no
                // callback.
                cityPosition=cityData02WheelViewAdapter.getSelectPosition();
                provincePosition=proCityData01WheelViewAdapter.getSelectPosition();
                allData=citylist.get(provincePosition);
                if (allData.city!=null && !allData.city.isEmpty()){
                    allData02=allData.city.get(cityPosition);
                } else {
                    allData02=null;
                }
                // Reset so the next call to initWhileViewData opens on the first province and city
                // again.
                cityPosition=0;
                provincePosition=0;
                setCityName(allData,allData02);
                popWindow.dismiss();
            }
        });
        // Tapping the ll_pop view only dismisses the popup; allData, allData02 and the positions
        // are left as they were.
        mainView.findViewById(R.id.ll_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

    }
    private int provincePosition=0;
    private int cityPosition=0;
    private List<AllCityListData02> cityList;
    private String city001Code;
    private String city002Code;
    public interface CityCodeCallBack{
        void showCityNameCode(int come,String city001,String city002,String city001Code,String city002Code);
    }
    private CityCodeCallBack cityCodeCallBack;
    public void setCityCodeCallBack(CityCodeCallBack cityCodeCallBack){
        this.cityCodeCallBack=cityCodeCallBack;
    }
    private AllCityListData01 allData;
    private AllCityListData02 allData02;
    /**
     * Needs both entries; if either is null it only shows a retry toast. The codes are cached in
     * city001Code and city002Code only when all four name and code fields are non-null, but the
     * callback still fires with the fields as they are, possibly null.
     */
    private void setCityName(AllCityListData01 data01,AllCityListData02 data02) {
        if (data01==null || data02==null) {
            ToastUtil.showToast("请重试");
            return;
        }
        if (data01.province_code!=null && data01.province_name!=null &&  data02.city_code!=null && data02.city_name!=null){
            city001Code=data01.province_code;
            city002Code=data02.city_code;
        }
        if (cityCodeCallBack!=null){
            cityCodeCallBack.showCityNameCode(come,data01.province_name, data02.city_name, data01.province_code, data02.city_code);
        }
    }
    private List<String> cityIDList;//关注城市的列表
    /**
     * Grid variant: it opens centred, hands the list to DialogCityAdapter and starts a fresh
     * cityIDList that collects the province codes picked while this popup is open.
     */
    public void initAddressPopData(final List<AllCityListData01> list){
        View mainView = View.inflate(mContext, R.layout.dialog_province_and_city03,null);
        final PopupWindow popWindow = new PopupWindow(mainView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setOutsideTouchable(true);
        popWindow.update();
        popWindow.setTouchable(true);
        // 设置显示时可获取焦点
        popWindow.setFocusable(true);
        popWindow.showAtLocation(showView, Gravity.CENTER, 0, 0);
        GridView gdv=(GridView)mainView.findViewById(R.id.showProcityGrid);
        View ll_cpop=(View)mainView.findViewById(R.id.ll_cpop);
        gdv.setNumColumns(3);
        final DialogCityAdapter cityAdapter=new DialogCityAdapter(mContext);
        gdv.setAdapter(cityAdapter);
        cityAdapter.settList(list);
        cityIDList=null;
        cityIDList=new ArrayList<>();
        gdv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AllCityListData01 mModel = (AllCityListData01) parent.getItemAtPosition(position);
                // The adapter is told about the click first, and the model's selete value read
                // afterwards decides the list update. A value of 1 appends the province code; any
                // other value removes the first equal code and stops.
                cityAdapter.setTypeBgChange(position);
                if (mModel.selete!=1){
                    for (int i=0;i<cityIDList.size();i++){
                        if (cityIDList.get(i).equals(mModel.province_code)){
                            cityIDList.remove(i);
                            return;
                        }
                    }
                }else {
                    cityIDList.add(mModel.province_code);
                }
            }
        });
        ll_cpop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the background or the clean button discards the picks without a
                // callback; the next initAddressPopData creates a new list.
                cityIDList.clear();
                cityIDList=null;
                popWindow.dismiss();
            }
        });
        mainView.findViewById(R.id.btu_add_gz_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityIDList.clear();
                cityIDList=null;
                popWindow.dismiss();
            }
        });
        mainView.findViewById(R.id.btu_add_gz_true).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is null only after a close path has run. An empty list shows a toast
                // asking the user to choose, and the popup stays open.
                if (cityIDList ==null){
                    return;
                }
                if (cityIDList.size()==0){
                    ToastUtil.showToast("请选择关注地区");
                    return;
                }
                StringBuffer sb=new StringBuffer();
                for (int i=0;i< cityIDList.size();i++){
                    sb.append(cityIDList.get(i)+",");
                }
                // Drops the trailing comma: for example, codes 11 and 12 build "11,12," and become
                // "11,12". The empty check above guarantees at least one character. The joined
                // string is sent as city001, with the other three strings empty.
                String CityInfo=sb.toString().substring(0,sb.toString().length()-1);
                if (cityCodeCallBack!=null){
                    cityCodeCallBack.showCityNameCode(come,CityInfo, "", "", "");
                }
                cityIDList.clear();
                cityIDList=null;
                popWindow.dismiss();
            }
        });

    }
}
