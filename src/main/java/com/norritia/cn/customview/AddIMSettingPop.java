/*
 * Builds a full-width popup whose content depends on the type code given to the constructor. Type
 * 1 shows two rows that open activities, types 2 and 4 show two or three rows that report fixed
 * codes, and type 3 shows a four-column grid. The constructor inflates one layout, wires its rows
 * to onClick and its backdrop view to dismiss(), then applies the window settings all types share.
 * Row codes and grid positions are reported through the MyIntegalTypeCallBack set by the caller.
 * The grid is only filled once setBillesList is called, and every handled tap dismisses the popup.
 */
package com.norritia.cn.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.ExchangeDetailsActivity;
import com.norritia.cn.uiactivity.RechargeSuccessActivity;
import com.norritia.cn.uiactivity.entry.BillesListData;

import java.util.List;

public class AddIMSettingPop extends PopupWindow implements View.OnClickListener {
    /**
     * Kept for opening activities and for building the grid adapter, which also reads resources
     * through it.
     */
    private Context context;
    private LinearLayout add_im_friend;
    private LinearLayout im_friend_address;
    /**
     * view, view02, view03 and view04 are the backdrop views of layouts 1 to 4; each one dismisses
     * the popup when tapped.
     */
    private View view;
    /*请求类型,
    1,银行卡,
    2，我的积分，
    3，金额列表，
	4.购买记录
    * */
    private int comeSel;
    private View view02;
    private LinearLayout lin0003;
    private LinearLayout lin0004;
    /**
     * Grid of amount entries, assigned only when comeSel is 3.
     */
    private MyGridView myMoneyListShow;
    private View view03;
    private BillesListAdapter billesListAdapter;
    private LinearLayout all_recod_lin;
    private LinearLayout go_by_recodlin;
    private LinearLayout come_buy_recod;
    private View view04;

    /**
     * comeSel must be stored before init runs, because init chooses the layout by switching on it.
     */
    public AddIMSettingPop(Context context, int comeSel) {
        this.comeSel = comeSel;
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // For a type outside 1 to 4 the default branch inflates nothing, so rootView stays null
        // when it reaches setContentView.
        View rootView = null;
        switch (comeSel) {
            case 1:
                rootView = View.inflate(context, R.layout.pop_banknamelist, null);
                view = rootView.findViewById(R.id.view);
                add_im_friend = (LinearLayout) rootView.findViewById(R.id.add_im_friend);
                im_friend_address = (LinearLayout) rootView.findViewById(R.id.im_friend_address);
                add_im_friend.setOnClickListener(this);
                im_friend_address.setOnClickListener(this);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                });
                break;
            case 2:
                rootView = View.inflate(context, R.layout.pop_addmyintegal, null);
                view02 = rootView.findViewById(R.id.view02);
                lin0003 = (LinearLayout) rootView.findViewById(R.id.lin0003);
                lin0004 = (LinearLayout) rootView.findViewById(R.id.lin0004);
                lin0003.setOnClickListener(this);
                lin0004.setOnClickListener(this);
                view02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                });
                break;

            case 3:
                rootView = View.inflate(context, R.layout.pop_mymoneylist, null);
                view03 = rootView.findViewById(R.id.view03);
                myMoneyListShow = (MyGridView) rootView.findViewById(R.id.myMoneyListShow);
                // Four entries per row; a list of 10 entries takes three rows (4, 4, 2).
                myMoneyListShow.setNumColumns(4);
                view03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                });
                break;
            case 4:
                rootView = View.inflate(context, R.layout.pop_buyreod_lay, null);
                view04 = rootView.findViewById(R.id.view04);
                all_recod_lin = (LinearLayout) rootView.findViewById(R.id.all_recod_lin);
                go_by_recodlin = (LinearLayout) rootView.findViewById(R.id.go_by_recodlin);
                come_buy_recod = (LinearLayout) rootView.findViewById(R.id.come_buy_recod);
                all_recod_lin.setOnClickListener(this);
                go_by_recodlin.setOnClickListener(this);
                come_buy_recod.setOnClickListener(this);
                view04.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                });
                break;
            default:
                break;
        }
        setContentView(rootView);
        update();
        // Touchable, outside-touchable and focusable together let the rows receive taps and let
        // taps outside the window close it.
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        // Only the grid popup gets the PopAnim window animation; the other types use the default.
        if (comeSel == 3) {
            setAnimationStyle(R.style.PopAnim);
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty BitmapDrawable gives the window a background without drawing anything; on older
        // releases PopupWindow needs a background for outside taps and the back key to dismiss it.
        setBackgroundDrawable(new BitmapDrawable());// 设置背景
        // ADJUST_PAN pans the window instead of resizing it when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onClick(View v) {
        // Handles the rows of types 1 and 2: type 1 rows open an activity, and type 2 rows report
        // code 2 or 3.
        switch (v.getId()) {
            case R.id.add_im_friend:
                IntentUtils.openActivity(context, ExchangeDetailsActivity.class);
                dismiss();
                break;
            case R.id.im_friend_address:
                IntentUtils.openActivity(context, RechargeSuccessActivity.class);
                dismiss();
                break;

            case R.id.lin0003:
                //积分回调，
                if (myIntegalTypeCallBack != null) {
                    myIntegalTypeCallBack.getInteTypeList(2);
                }
                dismiss();
                break;
            case R.id.lin0004:
                //积分回调，
                if (myIntegalTypeCallBack != null) {
                    myIntegalTypeCallBack.getInteTypeList(3);
                }
                dismiss();
                break;
        }
        // A second switch runs after the first and handles the type 4 rows, which report 1, 2 or 3
        // in row order. Ids that match no case are ignored.
        switch (v.getId()) {
            case R.id.all_recod_lin:
                if (myIntegalTypeCallBack != null) {
                    myIntegalTypeCallBack.getInteTypeList(1);
                }
                dismiss();
                break;
            case R.id.go_by_recodlin:
                if (myIntegalTypeCallBack != null) {
                    myIntegalTypeCallBack.getInteTypeList(2);
                }
                dismiss();
                break;
            case R.id.come_buy_recod:
                if (myIntegalTypeCallBack != null) {
                    myIntegalTypeCallBack.getInteTypeList(3);
                }
                dismiss();
                break;
        }
    }

    /**
     * A null list returns early and leaves any earlier adapter in place. Because myMoneyListShow
     * is assigned only for type 3, call this only on a popup built with type 3.
     */
    public void setBillesList(List<BillesListData> billesList) {
        if (billesList == null) {
            return;
        }
        // A new adapter is built on every call, so the grid always shows just the latest list.
        billesListAdapter = null;
        billesListAdapter = new BillesListAdapter(context);
        myMoneyListShow.setAdapter(billesListAdapter);
        billesListAdapter.settList(billesList);
        // Unlike the fixed row codes, the grid reports its zero-based position, so tapping the
        // third entry passes 2.
        myMoneyListShow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (myIntegalTypeCallBack != null) {
                    myIntegalTypeCallBack.getInteTypeList(position);
                }
                dismiss();
            }
        });

    }

    /**
     * Binds each BillesListData to a single TextView cell of item_bills_layout.
     */
    class BillesListAdapter extends BaseListAdpter<BillesListData, BillesListAdapter.BillsHolderss> {

        public BillesListAdapter(Context context) {
            super(context);
        }

        /**
         * The base class requires this override; here it does nothing.
         */
        @Override
        public void getAddressList(List<BillesListData> myList) {

        }

        @Override
        public int getResourceId(int viewType) {
            return R.layout.item_bills_layout;
        }

        @Override
        public BillsHolderss onCreateViewHolder(ViewGroup parent, int viewType) {
            BillsHolderss holderss = new BillsHolderss();
            // findViewByIdNoCast comes from BaseListAdpter and looks up the cell's TextView in the
            // row being created.
            holderss.showString = (TextView) findViewByIdNoCast(R.id.showString);
            return holderss;
        }

        @Override
        @TargetApi(16)
        public void onBindViewHolder(BillsHolderss holderss, BillesListData data, int position) {
            // Empty or missing names are set to "" so that a reused cell does not keep an earlier
            // entry's text.
            if (StringUtils.isNotEmpty(data.name)) {
                holderss.showString.setText(data.name);
            } else {
                holderss.showString.setText("");
            }
            // isSellete equal to 1 marks the highlighted entry, shown with the bolke2 background
            // and white text. Any other value gets the plain background and border-coloured text.
            if (data.isSellete == 1) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.bg_billes_bolke2);
                // The bounds are set to the drawable's minimum size before it is used as the
                // background.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holderss.showString.setBackground(drawable);
                holderss.showString.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.bg_billes_bolke);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holderss.showString.setBackground(drawable);
                holderss.showString.setTextColor(context.getResources().getColor(R.color.province_line_border));
            }
        }

        /**
         * Holds only the label view of a cell.
         */
        class BillsHolderss extends ViewHolder {
            private TextView showString;
        }
    }

    /**
     * Ignores the call while the popup is already showing, so repeated taps cannot open it twice.
     */
    public void showPopWindow(View view) {
        if (!isShowing()) {
            showAsDropDown(view);
        }
    }

    /**
     * On API level 24 only, the height is set to the space below the anchor. For example, a
     * 1920-pixel display with an anchor whose bottom is at 300 gives a height of 1620. Other
     * levels keep WRAP_CONTENT.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Stays null until setMyIntegalTypeCallBack is called; every call site checks for null before
     * reporting.
     */
    private MyIntegalTypeCallBack myIntegalTypeCallBack;

    public void setMyIntegalTypeCallBack(MyIntegalTypeCallBack myIntegalTypeCallBack) {
        this.myIntegalTypeCallBack = myIntegalTypeCallBack;
    }

    /**
     * Receives either a fixed row code (1 to 3) or a grid position (from 0), depending on which
     * popup type was built.
     */
    public interface MyIntegalTypeCallBack {
        void getInteTypeList(int position);
    }
}
