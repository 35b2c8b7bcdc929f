/*
 * Lets the user add a new delivery address, or edit or delete an existing one, and sends the
 * result to the server through HttpHelper. beforeInitView reads the stored user ID and token, the
 * edit/add mode from the intent and the cached region tree; initData then loads the region tree
 * from the server if it is not cached, and judgeMes fills the form in edit mode. Tapping the place
 * field opens a three-wheel province/city/district popup whose confirm button writes the chosen
 * region codes through setCityName. Submitting validates the form and calls the change or add
 * endpoint with the default flag kept by the switch, while delete goes through a confirmation
 * dialog. Every successful request opens DeliveryAddressActivity and finishes this screen.
 */
package com.norritia.cn.uiactivity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norritia.cn.R;
import com.norritia.cn.customview.FunSwitch;
import com.norritia.cn.customview.whileview.OnWheelChangedListener;
import com.norritia.cn.customview.whileview.WheelView;
import com.norritia.cn.customview.whileview.adapter.Raise_CityData02WheelViewAdapter;
import com.norritia.cn.customview.whileview.adapter.Raise_CityData03WheelViewAdapter;
import com.norritia.cn.customview.whileview.adapter.Raise_CityDataWheelViewAdapter;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.LogUtils;
import com.norritia.cn.framwork.utils.RegularUtil;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.entry.AllCityListBean;
import com.norritia.cn.uiactivity.entry.AllCityListData01;
import com.norritia.cn.uiactivity.entry.AllCityListData02;
import com.norritia.cn.uiactivity.entry.AllCityListData03;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.DeliveryAddressData;

import java.util.List;

/**
 * Implements FunSwitch.IsOpenOrCloseOk so the default switch reports each toggle to viewOpenIs,
 * which keeps isDefoul at "1" or "0".
 */
public class AddAddressActivity extends BaseActivity implements FunSwitch.IsOpenOrCloseOk{

    @BindView(R.id.addaddress_edit_detail)
    EditText edit_detail;
    @BindView(R.id.addaddress_edit_name)
    EditText edit_name;
    @BindView(R.id.addaddress_edit_tel)
    EditText edit_tel;
    @BindView(R.id.addaddress_title)
    TextView textTitle;
    @BindView(R.id.addaddress_img)
    ImageView img_back;
    /**
     * Shown only in edit mode by judgeMes; in add mode it is hidden, so deletion can only start
     * for an address that already has an ID.
     */
    @BindView(R.id.addaddress_text_sure)
    TextView text_comfirm;//删除收货地址
    @BindView(R.id.addaddress_text_place)
    TextView text_place;//地址选择器
    /**
     * Hidden when the edited address is already the default, so the switch cannot be reached and
     * isDefoul keeps the "1" loaded from the address.
     */
    @BindView(R.id.showSelleteIS)
    LinearLayout showSelleteIS;//选择设置默认按钮
    @BindView(R.id.addAddress_Defult)
    FunSwitch addAddress_Defult;

    /**
     * 1 means edit mode; any other value, including the default 0 when the extra is absent, means
     * add mode.
     */
    private int  selCome;
    private DeliveryAddressData addressData;//传递过来的地址数据

    @BindView(R.id.commitMyAddress)
    TextView commitMyAddress;//提交数据

    @BindView(R.id.showPOpRecy)
    RelativeLayout showPOpRecy;//区县选择
    /**
     * Region tree of provinces, their cities and each city's districts (country lists); it stays
     * null until the cache or getCityShowList supplies it, and the picker refuses to open while it
     * is null.
     */
    private List<AllCityListData01> allDataList;//总数据
    private List<AllCityListData02> cityList;//市 列表数据
    /**
     * Wheel start indexes for the picker; the confirm button reads them from the adapters and then
     * resets all three to 0, so each opening of the picker starts at the first entries.
     */
    private int  cityPosition= 0;//申请 城市 位置
    private int provincePosition =  0;//省 位置
    private int areaPosition;//区县位置
    /**
     * Staging objects for the picker selection; they are cleared after setCityName, on picker
     * cancel and on the back button, so they only hold values between confirm and setCityName.
     */
    private AllCityListData01 allData;//省的对象 如：上海市
    private AllCityListData02  allData02;//市 对象  如：济南市
    private AllCityListData03  allData03;//区县对象  如：平原县
    /**
     * Region codes sent to the server; only judgeMes (from edit data) or setCityName (after a full
     * three-level selection) set them, and add/save refuse to send while any is empty.
     */
    private String provinceID;
    private String cityID;
    private String areaID;

    private TextView deleteGoodsClean, deleteGoodsCommit;//弹窗控件 取消  确定
    private TextView deleteGoodsOK;
    private String userID,userToken;
    /**
     * Stays empty in add mode; save and delete both refuse to run without it.
     */
    private String addressComeID ="";//地址id
    private String isDefoul="0";//isDefoul = 1 默认，isDefoul = 0不默认
    @Override
    public void beforeInitView() {
        userID = SharePrefreceHelper.getInstence(this).getString("userUid");
        userToken = SharePrefreceHelper.getInstence(this).getString("userToken");
       //判断从编辑地址过来时，传过来的值是1
         selCome = getIntent().getIntExtra("GoEditAddressSel",0);
        allDataList = MyApp.getApplication().getAllCityList();
    }

    @Override
    public void initData() {
        if (allDataList ==null){
            getCityShowList();
        }
        addAddress_Defult.setIsOpenOrCloseOk(this);
        judgeMes();
    }

    //判断是修改地址，还是新添加地址
    private void judgeMes() {
        if (selCome ==1){
            text_comfirm.setVisibility(View.VISIBLE);
            addressData = getIntent().getParcelableExtra("GoAddAddressActivity");
            textTitle.setText("修改收货地址");
            if (addressData !=null&&addressData.province !=null&&addressData.city !=null&&addressData.area!=null&&addressData.is_default !=null
                    &&addressData.address_id !=null&&addressData.province_name !=null&&addressData.city_name!=null&&addressData.area_name!=null){
                provinceID = addressData.province;
                cityID = addressData.city;
                areaID = addressData.area;
                isDefoul = addressData.is_default;
                addressComeID = addressData.address_id;
                String  placeName = addressData.province_name+addressData.city_name+addressData.area_name;
                text_place.setText(placeName);
                if (addressData.address !=null){
                    edit_detail.setText(addressData.address);
                }
                if (addressData.collect_name !=null){
                    edit_name.setText(addressData.collect_name);
                }
                if (addressData.phone !=null){
                    edit_tel.setText(addressData.phone);
                }
                //判断是否为默认，为默认时，隐藏编辑框
                if (addressData.is_default !=null&&"1".equals(addressData.is_default)){
                    showSelleteIS.setVisibility(View.GONE);
                }else {
                    showSelleteIS.setVisibility(View.VISIBLE);
                }
            }else {
                textTitle.setText("数据异常，请重试");
            }
        }else {
            text_comfirm.setVisibility(View.GONE);
            textTitle.setText("添加收货地址");
            showSelleteIS.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_addaddress;
    }

    @OnClick({R.id.addaddress_img, R.id.addaddress_text_sure, R.id.addaddress_text_place,R.id.commitMyAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addaddress_img:
                allData = null;
                allData02 = null;
                allData03 = null;
                finish();
                break;
            case R.id.addaddress_text_sure://删除收货地址
                showDelDialog();
                break;
            case R.id.addaddress_text_place://选择地址
                // allDataList is still null if the region request failed or has not returned, so a
                // toast is shown instead of a picker with no data.
                if (allDataList ==null){
                    ToastUtil.showToast("请重试");
                    return;
                }
                initWhileViewData(allDataList);
                break;
            case R.id.commitMyAddress://提交数据  判断是修改还是添加数据
                addAddRessMes();
                break;
            default:
                break;
        }
    }

    //提交数据  判断是修改还是添加数据
    private void addAddRessMes() {
        String detial = StringUtils.getEditString(edit_detail);
        String name = StringUtils.getEditString(edit_name);
        String tel = StringUtils.getEditString(edit_tel);

        if (StringUtils.isEmpty(name)||StringUtils.isEmpty(tel)){
            ToastUtil.showToast("请输入姓名、电话");
            return;
        }
        if (!RegularUtil.isPhone(tel)){
            ToastUtil.showToast("请输入正确的电话号码");
            return;
        }
        if (StringUtils.isEmpty(detial)){
            ToastUtil.showToast("请输入详细地址");
            return;
        }
        if (selCome ==1){//修改地址
            saveMyAddress(name,detial,tel);
        }else {//添加地址
            addMyAddress(name,detial,tel);
        }
    }
    //添加地址接口
    private void addMyAddress(String name, String detial, String tel) {
        if (StringUtils.isEmpty(userID)||StringUtils.isEmpty(userToken)){
            ToastUtil.showToast("请重试");
            return;
        }
        if (StringUtils.isEmpty(provinceID)||StringUtils.isEmpty(cityID) || StringUtils.isEmpty(areaID)){
            ToastUtil.showToast("请选择所在省市区");
            return;
        }
        startLoading();
        HttpHelper.getInstance().addUserAddress(userID,userToken,name,provinceID,cityID,areaID,detial,tel,isDefoul, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String msgCode, String exception) {
                cancelLoading();
                ToastUtil.showToast(exception);
            }

            @Override
            public void isSucceed(AllNetDateNullBean allNetDateNullBean) {
                cancelLoading();
                ToastUtil.showToast("添加成功");
                IntentUtils.openActivity(AddAddressActivity.this, DeliveryAddressActivity.class);
                finish();
            }

            @Override
            public void isLogingPast(String msgCode, String exception) {
                cancelLoading();
                ToastUtil.showToast(exception);
            }

            @Override
            public void isNoMoreData(String msgCode, String exception) {
                cancelLoading();
                ToastUtil.showToast(exception);
            }
        });

    }

    //保存修改地址接口
    private void saveMyAddress(String name, String detial, String tel) {
        if (StringUtils.isEmpty(userID)||StringUtils.isEmpty(userToken)){
            ToastUtil.showToast("请重试");
            return;
        }
        if (StringUtils.isEmpty(provinceID)||StringUtils.isEmpty(cityID) || StringUtils.isEmpty(areaID) || StringUtils.isEmpty(addressComeID)){
            ToastUtil.showToast("请选择所在省市区");
            return;
        }
        startLoading();
        HttpHelper.getInstance().changeUserAddress(userID,userToken,addressComeID,name,provinceID,cityID,areaID,detial,tel,isDefoul, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String msgCode, String exception) {
                cancelLoading();
                ToastUtil.showToast(exception);
            }

            @Override
            public void isSucceed(AllNetDateNullBean allNetDateNullBean) {
                cancelLoading();
                ToastUtil.showToast("修改成功");
                IntentUtils.openActivity(AddAddressActivity.this, DeliveryAddressActivity.class);
                finish();
            }

            @Override
            public void isLogingPast(String msgCode, String exception) {
                cancelLoading();
                ToastUtil.showToast(exception);
            }

            @Override
            public void isNoMoreData(String msgCode, String exception) {
                cancelLoading();
                ToastUtil.showToast(exception);
            }
        });
    }

    //删除地址弹窗
    public void showDelDialog() {
        View dialogView = View.inflate(this, R.layout.dialog_sel_delorder, null);
        final Dialog dialogs =  new Dialog(this);
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE);//除去标题
        dialogs.getWindow().setBackgroundDrawable(new BitmapDrawable());  //除去底色，除去边框
        dialogs.setContentView(dialogView);
        deleteGoodsClean =  dialogView.findViewById(R.id.deleteGoodsClean);
        deleteGoodsCommit = dialogView.findViewById(R.id.deleteGoodsCommit);
        deleteGoodsOK = dialogView.findViewById(R.id.deleteGoodsOK);
        deleteGoodsOK.setText("是否删除该地址？");
        deleteGoodsClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogs.dismiss();
            }
        });
        deleteGoodsCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAddress(dialogs);
            }
        });

        dialogs.show();
    }

    //获取城市数据
    private void getCityShowList() {
        startLoading();
        HttpHelper.getInstance().getAllCityShow(new HttpCallBack<AllCityListBean>() {
            @Override
            public void isFail(String msgCode, String exception) {
                cancelLoading();
                ToastUtil.showToast(exception);
            }

            @Override
            public void isSucceed(AllCityListBean allCityListBean) {
                if (allCityListBean.data !=null){
                    allDataList = allCityListBean.data;
                    MyApp.getApplication().setAllCityList(allCityListBean.data);
                }
                cancelLoading();
            }

            @Override
            public void isLogingPast(String msgCode, String exception) {
                cancelLoading();
                ToastUtil.showToast(exception);
            }

            @Override
            public void isNoMoreData(String msgCode, String exception) {
                cancelLoading();
                ToastUtil.showToast(exception);
            }
        });
    }

    //显示区县三级联动对话框
    private void initWhileViewData(final List<AllCityListData01> provinceList) {
        View pickerView = View.inflate(this, R.layout.dialog_province_and_city, null);
        final PopupWindow popupWindow = new PopupWindow(pickerView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(showPOpRecy, Gravity.BOTTOM, 0, 0);
        final WheelView province = (WheelView) pickerView.findViewById(R.id.wheelView_province);//省份选择
        final WheelView city = (WheelView) pickerView.findViewById(R.id.wheelView_city);//地级城市选择
        final WheelView district = (WheelView) pickerView.findViewById(R.id.wheelView_district);//县级城市选择
        //获取省对象 默认是第0个
        final AllCityListData01 pro= provinceList.get(provincePosition);
        //获取省所在的市 默认是第0个
        final AllCityListData02 cit= pro.city.get(cityPosition);
        //设置第三个滚动控件区县列表 默认是第0个
        final Raise_CityData03WheelViewAdapter provinceWheelViewcountryAdapter = new Raise_CityData03WheelViewAdapter(AddAddressActivity.this, cit.country);
        district.setViewAdapter(provinceWheelViewcountryAdapter);
        city.setCurrentItem(cityPosition);
        provinceWheelViewcountryAdapter.setSelectPosition(cityPosition);
        allData03 = cit.country.get(cityPosition);
        district.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                provinceWheelViewcountryAdapter.setSelectPosition(newValue);
            }
        });

        //设置市滚动控件 默认是第0个
        final Raise_CityData02WheelViewAdapter provinceWheelViewcityAdapter = new Raise_CityData02WheelViewAdapter(AddAddressActivity.this, pro.city);
        city.setViewAdapter(provinceWheelViewcityAdapter);
        city.setCurrentItem(cityPosition);
        provinceWheelViewcityAdapter.setSelectPosition(cityPosition);
        allData02 = pro.city.get(cityPosition);

        city.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                provinceWheelViewcityAdapter.setSelectPosition(newValue);
                provinceWheelViewcountryAdapter.setCityList(cityList.get(newValue).country);
                district.setViewAdapter(provinceWheelViewcountryAdapter);
                district.setCurrentItem(0);
            }
        });

        //设置省控件 适配器 默认是第0个
        final Raise_CityDataWheelViewAdapter provinceWheelViewAdapter = new Raise_CityDataWheelViewAdapter(AddAddressActivity.this, provinceList);
        province.setViewAdapter(provinceWheelViewAdapter);
        province.setCurrentItem(provincePosition);
        provinceWheelViewAdapter.setSelectPosition(provincePosition);
        allData = pro;
        // Starts as the first province's cities, matching pro because provincePosition is 0 here.
        cityList = provinceList.get(0).city;

        province.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                provinceWheelViewAdapter.setSelectPosition(newValue);
                provinceWheelViewcityAdapter.setCityList(provinceList.get(newValue).city);
                cityList = provinceList.get(newValue).city;
                city.setViewAdapter(provinceWheelViewcityAdapter);
                // Looks for the first city whose district list is non-null and shows that list;
                // if, say, city 0 has a null list and city 1 has one, the district wheel shows
                // city 1's districts while the city wheel sits at 0. If every city's list is null,
                // the district adapter ends up with a null list.
                for (int i = 0;i<provinceList.get(newValue).city.size();i++){
                    if (provinceList.get(newValue).city.get(i).country !=null){
                        provinceWheelViewcountryAdapter.setCityList(provinceList.get(newValue).city.get(i).country);
                        district.setViewAdapter(provinceWheelViewcountryAdapter);
                        district.setCurrentItem(0);
                        break;
                    }else {
                        provinceWheelViewcountryAdapter.setCityList(null);
                        district.setViewAdapter(provinceWheelViewcountryAdapter);
                    }
                }
                city.setCurrentItem(0);

            }
        });



        pickerView.findViewById(R.id.btn_select_city_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allData = null;
                allData02 = null;
                allData03 = null;
                popupWindow.dismiss();
            }
        });

        pickerView.findViewById(R.id.btn_select_city_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cityPosition = provinceWheelViewcityAdapter.getSelectPosition();
                provincePosition = provinceWheelViewAdapter.getSelectPosition();
                areaPosition = provinceWheelViewcountryAdapter.getSelectPosition();
                allData = provinceList.get(provincePosition);
                // A city or district is taken only when its list is non-empty. Otherwise it is
                // cleared, and setCityName keeps the previous IDs.
                if (allData.city !=null&&!allData.city.isEmpty()){
                    allData02 = allData.city.get(cityPosition);
                }else {
                    allData02 = null;
                }
                if (allData02 != null&&allData02.country !=null&&!allData02.country.isEmpty()){
                    allData03 = allData02.country.get(areaPosition);
                }else {
                    allData03 = null;
                }
                LogUtils.e(String.valueOf(allData03));
                // Resetting here is what makes the next opening start at index 0 again.
                cityPosition = 0;//申请 城市 位置
                provincePosition =  0;//省 位置
                areaPosition =0;//区县位置
                // setCityName runs before the popup closes and clears the staged objects after
                // copying them.
                setCityName( allData,allData02,allData03);
                popupWindow.dismiss();
            }
        });
        pickerView.findViewById(R.id.ll_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    //显示省市区  置入对象
    private void setCityName(AllCityListData01 province, AllCityListData02 city, AllCityListData03 area) {
        if (province ==null || city ==null || area ==null){
            ToastUtil.showToast("请重试");
            return;
        }
        String  placeName = province.province_name+city.city_name+area.country_name;
        provinceID = province.province_code;
        cityID = city.city_code;
        areaID = area.country_code;
        text_place.setText(placeName);
        allData = null;
        allData02 = null;
        allData03 = null;
    }

    //删除地址接口
    private void deleteAddress(final Dialog dialogs) {
        if (StringUtils.isEmpty(userID)||StringUtils.isEmpty(userToken)||StringUtils.isEmpty(addressComeID)){
            ToastUtil.showToast("请重试");
            return;
        }
        startLoading();
        HttpHelper.getInstance().deleteMyAddress(userID,userToken,addressComeID, new HttpCallBack<AllNetDateNullBean>() {
            @Override
            public void isFail(String msgCode, String exception) {
                dialogs.dismiss();
                cancelLoading();
                ToastUtil.showToast(exception);
            }

            @Override
            public void isSucceed(AllNetDateNullBean allNetDateNullBean) {
                dialogs.dismiss();
                cancelLoading();
                ToastUtil.showToast("删除成功");
                IntentUtils.openActivity(AddAddressActivity.this, DeliveryAddressActivity.class);
                finish();
            }

            @Override
            public void isLogingPast(String msgCode, String exception) {
                dialogs.dismiss();
                cancelLoading();
                ToastUtil.showToast(exception);
            }

            @Override
            public void isNoMoreData(String msgCode, String exception) {
                dialogs.dismiss();
                cancelLoading();
                ToastUtil.showToast(exception);
            }
        });

    }

    @Override
    public void viewOpenIs(boolean isOpen) {
        if (isOpen){
            isDefoul = "1";
        }else {
            isDefoul = "0";
        }
    }
}
