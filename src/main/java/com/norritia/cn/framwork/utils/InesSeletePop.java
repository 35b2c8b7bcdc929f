/*
 * Shows a full-width popup with three wrapping tag lists that filter by area, by stage and by
 * address. It keeps the chosen ids in three lists and reports them, comma-joined, through
 * SelleteProIdCallBack. The constructor builds the views and adapters. initViewData must then run
 * before the user taps anything: it fills the adapters, seeds the id lists from each item's flag
 * and registers the item click listeners. Confirming (goSelleteText) or tapping sell_pop fires the
 * callback, restores the activity window's alpha, nulls the adapters and id lists, and dismisses.
 */
package com.norritia.cn.framwork.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseRecyclerViewAdapter;
import com.norritia.cn.uiactivity.adapter.SelInesRecyAdapter01;
import com.norritia.cn.uiactivity.adapter.SelInesRecyAdapter02;
import com.norritia.cn.uiactivity.adapter.SelInesRecyAdapter03;
import com.norritia.cn.uiactivity.entry.PhaseDBean;
import com.norritia.cn.uiactivity.entry.ProjectTypeBean;
import com.norritia.cn.uiactivity.entry.SelleteAddressBean;

import java.util.ArrayList;
import java.util.List;

public class InesSeletePop extends PopupWindow{
    private Activity mContext;
    private View sell_pop;
    private RecyclerView touzilingyuRecy,touzijiduanRecy,addressRecy;
    private TextView goResterSel,goSelleteText;
    private SelInesRecyAdapter01 adapter01;
    private SelInesRecyAdapter02 adapter02;
    private SelInesRecyAdapter03 adapter03;
    /**
     * Ids of the currently selected items, one list per RecyclerView. They are null until
     * initViewData creates them, are kept in step by the item click listeners, and are set back to
     * null by both closing handlers.
     */
    private List<String> lyID,jdID,addressID;
    /**
     * Receives type 1 with the joined ids when goSelleteText is tapped, and type 2 with three
     * empty strings when sell_pop is tapped.
     */
    private SelleteProIdCallBack selleteProIdCallBack;


    public InesSeletePop(Activity context){
        this.mContext=context;
        View view= View.inflate(context, R.layout.pop_selete_ines_layout,null);
        this.setContentView(view);
        int h=context.getWindowManager().getDefaultDisplay().getHeight();
        int w=context.getWindowManager().getDefaultDisplay().getWidth();
        // The popup spans the full display width, and its height wraps the inflated content.
        this.setWidth(w);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.PopAnim);
        sell_pop=view.findViewById(R.id.sell_pop);
        touzilingyuRecy=view.findViewById(R.id.touzilingyuRecy);
        touzijiduanRecy=view.findViewById(R.id.touzijiduanRecy);
        addressRecy=view.findViewById(R.id.addressRecy);
        goResterSel=view.findViewById(R.id.goResterSel);
        goSelleteText=view.findViewById(R.id.goSelleteText);
        // Each RecyclerView gets its own FlexboxLayoutManager because a layout manager can be
        // attached to only one RecyclerView. Rows wrap, so the tags flow onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);//默认是ROW横向的
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);//流向右边
        manager.setAlignItems(AlignItems.STRETCH);//充满父布局
        touzilingyuRecy.setLayoutManager(manager);
        FlexboxLayoutManager manager1 = new FlexboxLayoutManager(context);//默认是ROW横向的
        manager1.setFlexDirection(FlexDirection.ROW);
        manager1.setFlexWrap(FlexWrap.WRAP);//流向右边
        manager1.setAlignItems(AlignItems.STRETCH);//充满父布局
        touzijiduanRecy.setLayoutManager(manager1);
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(context);//默认是ROW横向的
        manager2.setFlexDirection(FlexDirection.ROW);
        manager2.setFlexWrap(FlexWrap.WRAP);//流向右边
        manager2.setAlignItems(AlignItems.STRETCH);//充满父布局
        addressRecy.setLayoutManager(manager2);
        //sellete adapter
        adapter01=null;
        adapter02=null;
        adapter03=null;
        adapter01=new SelInesRecyAdapter01(context);
        adapter02=new SelInesRecyAdapter02(context);
        adapter03=new SelInesRecyAdapter03(context);
        touzilingyuRecy.setAdapter(adapter01);
        touzijiduanRecy.setAdapter(adapter02);
        addressRecy.setAdapter(adapter03);

        // Tapping sell_pop closes without applying anything. It drops all selection state, sends
        // type 2 with empty strings and undoes the 0.7 alpha set by showPopupWindow before
        // dismissing.
        sell_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyID=null;jdID=null;addressID=null;
                adapter01=null;
                adapter02=null;
                adapter03=null;
                if(selleteProIdCallBack!=null){
                    selleteProIdCallBack.getSellCall(2,"","","");
                }
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mContext.getWindow().setAttributes(lp);
                dismiss();
            }
        });
        // Reset clears the selection in all three adapters and empties the id lists, but leaves
        // the popup open. The null checks cover a tap before initViewData has run or after a
        // closing handler has nulled the fields.
        goResterSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(adapter01!=null){
                    adapter01.setAllNoSellLY();
                }
                if(adapter02!=null){
                    adapter02.setAllNoSellJD();
                }
                if(adapter03!=null){
                    adapter03.setAllNoSellAddress();
                }
                if(lyID!=null){
                    lyID.clear();
                }
                if(jdID!=null){
                    jdID.clear();
                }
                if(addressID!=null){
                    addressID.clear();
                }
            }
        });
        goSelleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //遍历获取值
                String lyIdLast="";
                String jdIdLast="";
                String address="";
                // Joins the ids with commas and then cuts the trailing comma; for example,
                // ["3","7"] becomes "3,7," and then "3,7". A null or empty list leaves the value
                // as "".
                if(lyID!=null&&lyID.size()!=0){
                    StringBuffer bufferlyID=new StringBuffer();
                    int size=lyID.size();
                    for(int i=0;i<size;i++){
                        bufferlyID.append(lyID.get(i)+",");
                    }
                    //需要的json拼接
                    lyIdLast=bufferlyID.toString().substring(0,bufferlyID.toString().length()-1);
                }
                if(jdID!=null&&jdID.size()!=0){
                    StringBuffer bufferjdID=new StringBuffer();
                    int size=jdID.size();
                    for(int i=0;i<size;i++){
                        bufferjdID.append(jdID.get(i)+",");
                    }
                    //需要的json拼接
                    jdIdLast=bufferjdID.toString().substring(0,bufferjdID.toString().length()-1);
                }
                if(addressID!=null&&addressID.size()!=0){
                    StringBuffer bufferaddress=new StringBuffer();
                    int size=addressID.size();
                    for(int i=0;i<size;i++){
                        bufferaddress.append(addressID.get(i)+",");
                    }
                    //需要的json拼接
                    address=bufferaddress.toString().substring(0,bufferaddress.toString().length()-1);
                }
                // No callback fires if none was registered, but the popup still resets and
                // dismisses below.
                if(selleteProIdCallBack!=null){
                    selleteProIdCallBack.getSellCall(1,lyIdLast,jdIdLast,address);
                }
                // The state is dropped exactly as in the sell_pop handler, so after a confirm the
                // adapters are null.
                lyID=null;jdID=null;addressID=null;
                adapter01=null;
                adapter02=null;
                adapter03=null;
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1.0f;
                mContext.getWindow().setAttributes(lp);
                dismiss();
            }
        });

    }
    /**
     * Seeds each id list from the items whose flag equals 1 (selOk, isSelete, selOkk) and hands
     * the lists to the adapters. It then registers the click listeners that keep the id lists
     * matching the adapters' selection. It relies on the adapters made in the constructor, so it
     * must run before either closing handler nulls them.
     */
    public void initViewData(List<ProjectTypeBean.ProjectTypeData> list01,List<PhaseDBean.PhaseDdata> list02,
                             List<SelleteAddressBean.SelleteAddressData> list03){

        // New lists replace any earlier ones, so ids from a previous call don't carry over.
        lyID=null;lyID=new ArrayList<>();
        jdID=null;jdID=new ArrayList<>();
        addressID=null;addressID=new ArrayList<>();

        for(int i=0;i<list01.size();i++){
            if(list01.get(i).selOk==1){
                lyID.add(list01.get(i).trade_id);
            }
        }
        for(int i=0;i<list02.size();i++){
            if(list02.get(i).isSelete==1){
                jdID.add(list02.get(i).stage_id);
            }
        }
        for(int i=0;i<list03.size();i++){
            if(list03.get(i).selOkk==1){
                addressID.add(list03.get(i).id);
            }
        }
        adapter01.settList(list01);
        adapter01.notifyDataSetChanged();
        adapter02.settList(list02);
        adapter02.notifyDataSetChanged();
        adapter03.settList(list03);
        adapter03.notifyDataSetChanged();
        // The listener reads selOk only after setChangTextLY(position) has run. The id is added
        // when the flag is then 1; otherwise the first matching id is removed.
        adapter01.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ProjectTypeBean.ProjectTypeData>() {
            @Override
            public void onItemClick(int position, ProjectTypeBean.ProjectTypeData projectTypeData) {
                adapter01.setChangTextLY(position);
                if(projectTypeData.selOk!=1){
                    // Only the first equal id is removed, and the loop stops there.
                    for(int k=0;k<lyID.size();k++){
                        if(projectTypeData.trade_id.equals(lyID.get(k))){
                            lyID.remove(k);
                            break;
                        }
                    }
                }else {
                    lyID.add(projectTypeData.trade_id);
                }
            }
        });

        // Same handling as the area list, using isSelete and stage_id after
        // setChangTextJD(position).
        adapter02.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PhaseDBean.PhaseDdata>() {
            @Override
            public void onItemClick(int position, PhaseDBean.PhaseDdata phaseDdata) {
                adapter02.setChangTextJD(position);
                if(phaseDdata.isSelete!=1){
                    for(int k=0;k<jdID.size();k++){
                        if(phaseDdata.stage_id.equals(jdID.get(k))){
                            jdID.remove(k);
                            break;
                        }
                    }
                }else {
                    jdID.add(phaseDdata.stage_id);
                }
            }
        });

        // The address list works as a single choice: whatever the item's flag, addressID is
        // cleared and then holds only the clicked id.
        adapter03.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<SelleteAddressBean.SelleteAddressData>() {
            @Override
            public void onItemClick(int position, SelleteAddressBean.SelleteAddressData selleteAddressData) {
                adapter03.setChangTextAddress(position);
                addressID.clear();
                addressID.add(selleteAddressData.id);
            }
        });


    }
    /** 显示popupWindow */
    public void showPopupWindow(View parent) {
        // Works as a toggle. When hidden, it dims the activity window to alpha 0.7 and shows the
        // popup at the bottom of parent's window; when already showing, it restores alpha 1.0 and
        // dismisses.
        if (!this.isShowing()) {
            // 更改透明度
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = 0.7f;
            mContext.getWindow().setAttributes(lp);
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            // 更改透明度
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            lp.alpha = 1.0f;
            mContext.getWindow().setAttributes(lp);
            this.dismiss();
        }
    }
    public void showPopWindow(View parent){
        if(!this.isShowing()){
            // On API 24 and above, the popup is placed at the bottom edge of parent in window
            // coordinates over the decor view; for example, parent at y=200 with height 48 gives
            // top=248. Below 24 it drops down from parent. Neither branch dims the window, and
            // nothing happens if the popup is already showing.
            if (Build.VERSION.SDK_INT >= 24) {
                //自己适配7.0及以上全面屏手机
                int[] location = new int[2];
                parent.getLocationInWindow(location);
                int top=location[1]+parent.getHeight();
                this.showAtLocation(mContext.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, top);
            } else {
                //低版本api的展示方式
                this.showAsDropDown(parent);
            }
        }
    }

    public void setSelleteProIdCallBack(SelleteProIdCallBack selleteProIdCallBack) {
        this.selleteProIdCallBack = selleteProIdCallBack;
    }
    public interface SelleteProIdCallBack{
        void getSellCall(int type, String jsonLyid, String jsonJdid, String jsonAddress);
    }
}
