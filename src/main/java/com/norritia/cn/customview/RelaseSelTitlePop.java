/*
 * Shows a drop-down list popup that lets the user pick one entry from one of several kinds of data
 * (resume titles, hiring types, work times, transfer tags, education levels, banks, circle
 * categories, trades, project types, goods specs) and reports the pick through a listener. A
 * caller creates the popup, registers the listener that matches the list it will show, fills the
 * single ListView with one of the public list setters, then shows it under an anchor view with
 * showPopWindow. Each setter installs a fresh inner adapter and a fresh item click listener, so
 * only the list set most recently is live. On a click the chosen item's fields are handed to the
 * listener and the popup closes itself.
 */
package com.norritia.cn.customview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseListAdpter;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.uiactivity.entry.BankListData;
import com.norritia.cn.uiactivity.entry.GoodsDetail_Spec;
import com.norritia.cn.uiactivity.entry.HelpWorkData;
import com.norritia.cn.uiactivity.entry.ProjectType;
import com.norritia.cn.uiactivity.entry.ResumeSellData;
import com.norritia.cn.uiactivity.entry.ShopCircleDataMan;
import com.norritia.cn.uiactivity.entry.ShopCityPopDataMo;
import com.norritia.cn.uiactivity.entry.TaleTypeBena;
import com.norritia.cn.uiactivity.entry.WorkTimeBean;

import java.util.List;

/**
 * One instance can be refilled with different lists over its life; the listener fields at the
 * bottom are set independently of the list setters and are read only when a row is clicked.
 */
public class RelaseSelTitlePop extends PopupWindow  {
    /**
     * Tapping this view in the inflated layout closes the popup; it is bound once in init.
     */
    private View view_my;
    /**
     * The one list every setter reuses; each setter swaps its adapter and item click listener.
     */
    private ListView titleStrList;
    /**
     * Kept so the inner adapters, created later by the setters, can be built with the same
     * context.
     */
    private Context context;


    /**
     * Chains to the three-argument constructor with no attributes and style 0.
     */
    public RelaseSelTitlePop(Context context) {
        this(context, null);
    }

    public RelaseSelTitlePop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so init runs exactly once per instance.
     */
    public RelaseSelTitlePop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated with no parent, so the popup's size comes from the setWidth and setHeight calls
        // below, not from the layout's root params.
        View view = View.inflate(context, R.layout.pop_title_type,null);
        setContentView(view);
        update();
        // 设置弹出窗体可点击
        setTouchable(true);
        // 设置点击外部可关闭
        setOutsideTouchable(true);
        // Focus makes the popup take key events, so the back key closes it and windows behind it
        // do not get the input while it is open.
        setFocusable(true);
        // 设置可以动画
        setAnimationStyle(R.style.PopAnim);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        setBackgroundDrawable(new BitmapDrawable());
        // 软键盘弹出时平移窗口
        setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Both views must exist in pop_title_type; a missing id gives null here and the listener
        // call below would throw.
        view_my = view.findViewById(R.id.view_my);
        titleStrList = view.findViewById(R.id.titleStrList);
        view_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against calling dismiss on a popup that is not on screen.
                if (isShowing()){
                    dismiss();
                }
            }
        });


    }


//选择简历下的title
    public void selSelResume(int comeSel, List<ResumeSellData.ResumeSellList> dataSelSelReList){
        // A new adapter per call, so earlier rows never mix with the new list.
        SellResAdapter sellResAdapter=new SellResAdapter(context);
        titleStrList.setAdapter(sellResAdapter);
        sellResAdapter.settList(dataSelSelReList);
        // Replaces any listener set by an earlier setter, so clicks now report resume items only.
        titleStrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast relies on the adapter holding ResumeSellList items; a list of another
                // type here would throw ClassCastException.
                ResumeSellData.ResumeSellList resumeSellList= (ResumeSellData.ResumeSellList) parent.getItemAtPosition(position);
                // With no listener registered the click is ignored and the popup stays open.
                if (sellShopCityTypeCallBack!=null){
                    // Passes the caller's comeSel back untouched so one listener can tell which
                    // field asked; the id argument is always empty here, only the name is sent.
                    sellShopCityTypeCallBack.selShopCityType(comeSel,"",resumeSellList.name);
                    dismiss();
                }
            }
        });
    }

    //选择招工类型
    public void setHelpWorkOrMoney(int come,List<HelpWorkData> helpWorkDatasML){
        // Same flow as selSelResume: adapter, data, then a listener that reports the chosen name
        // with the caller's code.
        HelpWMAdapter helpWMAdapter=new HelpWMAdapter(context);
        titleStrList.setAdapter(helpWMAdapter);
        helpWMAdapter.settList(helpWorkDatasML);
        titleStrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HelpWorkData helpWorkData= (HelpWorkData) parent.getItemAtPosition(position);
                if (sellShopCityTypeCallBack!=null){
                    // Empty id and the caller's come code; only the display name identifies the
                    // pick.
                    sellShopCityTypeCallBack.selShopCityType(come,"",helpWorkData.name);
                    dismiss();
                }
            }
        });
    }

    /**
     * Reports through the separate SelWorkTimeCall listener and hands over the whole WorkTimeData
     * item rather than strings.
     */
    public void setWorkTime(List<WorkTimeBean.WorkTimeData> workTimeDataList){
        WorkTimeAdapter workTimeAdapter=new WorkTimeAdapter(context);
        titleStrList.setAdapter(workTimeAdapter);
        workTimeAdapter.settList(workTimeDataList);
        titleStrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorkTimeBean.WorkTimeData workTimeData= (WorkTimeBean.WorkTimeData) parent.getItemAtPosition(position);
                // A null row item or a missing listener both leave the popup open without a
                // callback.
                if (selWorkTimeCall!=null&&workTimeData!=null){
                    selWorkTimeCall.selWorkTime(workTimeData);
                    dismiss();
                }
            }
        });

    }

    //转让的标签选中
    public void setTranType(List<TaleTypeBena.TaleTypeData> taleTypeDataList){
        // Transfer tags; the caller supplies no code, a fixed one is sent instead.
        TranSelAdapter tranSelAdapter=new TranSelAdapter(context);
        titleStrList.setAdapter(tranSelAdapter);
        tranSelAdapter.settList(taleTypeDataList);
        titleStrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TaleTypeBena.TaleTypeData taleTypeData= (TaleTypeBena.TaleTypeData) parent.getItemAtPosition(position);
                if (sellShopCityTypeCallBack!=null){
                    // Always reports code 10 together with the tag's rcate_id and rcate_name.
                    sellShopCityTypeCallBack.selShopCityType(10,taleTypeData.rcate_id,taleTypeData.rcate_name);
                }
                // Unlike the other setters, this one closes the popup on every click, even when no
                // listener is registered.
                dismiss();
            }
        });
    }

    //学校的学历选择
    public void setStudyList(List<String> studyData){
        // Rows are plain Strings, so the clicked item is the label itself.
        StudySelAdapter studySelAdapter=new StudySelAdapter(context);
        titleStrList.setAdapter(studySelAdapter);
        studySelAdapter.settList(studyData);
        titleStrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String title= (String) parent.getItemAtPosition(position);
                    if (sellShopCityTypeCallBack!=null){
                        // Reports code 0 and an empty id; the String is the only value passed.
                        sellShopCityTypeCallBack.selShopCityType(0,"",title);
                        dismiss();
                    }
            }
        });
    }

    //银行列表选择
    public void commuityType(List<BankListData> bankList){
        // Bank rows report through SellCommTypeCallBack, not the shared SellShopCityTypeCallBack,
        // so the caller must register that one.
        TitleAdapter titleAdapter=new TitleAdapter(context);
        titleStrList.setAdapter(titleAdapter);
        titleAdapter.settList(bankList);
        titleStrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The full BankListData object is passed on, so the listener can read any of its
                // fields.
                BankListData bankListData= (BankListData) parent.getItemAtPosition(position);
                if (sellCommTypeCallBack!=null){
                    sellCommTypeCallBack.selCommType(bankListData);
                    dismiss();
                }
            }
        });
    }
    //拿到圈子的分类
    public void shopCityType01(int type,List<ShopCityPopDataMo> shopCityPopDataMoList){
        // A null list returns before touching the ListView, leaving whatever adapter and listener
        // were there before.
        if (shopCityPopDataMoList==null)return;
        ShopCityTypeIDAdapter shopCityTypeIDAdapter=new ShopCityTypeIDAdapter(context);
        titleStrList.setAdapter(shopCityTypeIDAdapter);
        shopCityTypeIDAdapter.settList(shopCityPopDataMoList);
        titleStrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShopCityPopDataMo shopCityPopDataMo= (ShopCityPopDataMo) parent.getItemAtPosition(position);
                if (sellShopCityTypeCallBack!=null){
                    // Sends the caller's type code with the category's cate_id and catename, for
                    // example type 3 with id and name of the tapped row.
                    sellShopCityTypeCallBack.selShopCityType(type,shopCityPopDataMo.cate_id,shopCityPopDataMo.catename);
                    dismiss();
                }
            }
        });
    }


    //行业选择
    public void commuityType(int type,List<ShopCircleDataMan> shopCircleDataMan){
        // Overload of the bank version picked by the extra int; this one lists trades and reports
        // through SellShopCityTypeCallBack.
        if (shopCircleDataMan==null)return;
        ProIDAdapter proIDAdapter=new ProIDAdapter(context);
        titleStrList.setAdapter(proIDAdapter);
        proIDAdapter.settList(shopCircleDataMan);
        titleStrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShopCircleDataMan shopCircleDataMan= (ShopCircleDataMan) parent.getItemAtPosition(position);
                if (sellShopCityTypeCallBack!=null){
                    // Sends trade_id and trade_name with the caller's type.
                    sellShopCityTypeCallBack.selShopCityType(type,shopCircleDataMan.trade_id,shopCircleDataMan.trade_name);
                    dismiss();
                }
            }
        });

    }

    /**
     * Project sub-types; a null list returns early like the two methods above.
     */
    public void selProType(int type,List<ProjectType.ProjectSon> projectSon){
        if (projectSon==null)return;
        ProTypeIDAdapter proIDAdapter=new ProTypeIDAdapter(context);
        titleStrList.setAdapter(proIDAdapter);
        proIDAdapter.settList(projectSon);
        titleStrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ProjectType.ProjectSon projectSonOne= (ProjectType.ProjectSon) parent.getItemAtPosition(position);
                if (sellShopCityTypeCallBack!=null){
                    // Sends type_id and type_name with the caller's type code.
                    sellShopCityTypeCallBack.selShopCityType(type,projectSonOne.type_id,projectSonOne.type_name);
                    dismiss();
                }
            }
        });

    }


    //商品详情中选择规格的
    public void goodsDetailSpec(List<GoodsDetail_Spec> goodsDetail_specs){
        // An empty list returns without changing the ListView, so the previous list and listener
        // stay in place.
        if (goodsDetail_specs.size()==0)return;
        GoodsDetailSpecAdapter titleAdapter=new GoodsDetailSpecAdapter(context);
        titleStrList.setAdapter(titleAdapter);
        titleAdapter.settList(goodsDetail_specs);
        titleStrList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GoodsDetail_Spec goodsDetail_spec= (GoodsDetail_Spec) parent.getItemAtPosition(position);
                if (goodsDetailSpecCallBack!=null){
                    // Sends the spec's id, title and marketprice as three strings through
                    // GoodsDetailSpecCallBack.
                    goodsDetailSpecCallBack.GoodsDetailSpec(goodsDetail_spec.id,goodsDetail_spec.title,goodsDetail_spec.marketprice);
                    dismiss();
                }
            }
        });
    }


    /**
     * Shows the popup only when it is not already up, so repeated taps on the anchor do not show
     * it twice.
     */
    public void showPopWindow(View v){
        if (!isShowing()){
            showAsDropDown(v);
        }
    }

    /**
     * Every drop-down show passes through here, including the one in showPopWindow.
     */
    @Override
    public void showAsDropDown(View anchor) {
        // 适配 android 7.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // Only on API 24 the height is fixed to the space left below the anchor instead of
            // WRAP_CONTENT.
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Screen height minus the anchor's visible bottom edge; for a 1920 px screen and an
            // anchor ending at 300 px the popup gets 1620 px.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            // setHeight persists, so on API 24 later shows keep this height until it is set again.
            setHeight(height);
        }
        // The popup is placed below the anchor using the platform's drop-down rules.
        super.showAsDropDown(anchor);
    }



    /**
     * Rows for the bank list; shows each bank_name in one TextView.
     */
    class TitleAdapter extends BaseListAdpter<BankListData, TitleAdapter.TitleHolder>{

        public TitleAdapter(Context context) {
            super(context);
        }

        @Override
        public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TitleHolder titleHolder=new TitleHolder();
            // The row view comes from item_commuity_show, looked up through the base adapter's
            // helper by the commitStr id.
            titleHolder.commitStr= (TextView) findViewByIdNoCast(R.id.commitStr);
            return titleHolder;
        }

        @Override
        public void onBindViewHolder(TitleHolder holder, BankListData item, int position) {
            // Only a non-empty bank_name is written. Otherwise the row is shown as blank.
            if (StringUtils.isNotEmpty(item.bank_name)){
                holder.commitStr.setText(item.bank_name);
            }else {
                holder.commitStr.setText("");
            }
        }

        /**
         * Required by the base adapter; nothing is done with the list here.
         */
        @Override
        public void getAddressList(List<BankListData> addressList) {

        }

        @Override
        public int getResourceId(int position) {
            // Every row uses the same layout whatever the position.
            return R.layout.item_commuity_show;
        }


        /**
         * Holds the single TextView so binding does not look it up again.
         */
        class TitleHolder extends BaseListAdpter.ViewHolder {
            TextView commitStr;
        }
    }

    /**
     * Rows for transfer tags; shows each rcate_name.
     */
    class TranSelAdapter extends BaseListAdpter<TaleTypeBena.TaleTypeData, TranSelAdapter.TranHolder>{

        public TranSelAdapter(Context context) {
            super(context);
        }

        @Override
        public TranHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TranHolder tranHolder=new TranHolder();
            tranHolder.commitStr= (TextView) findViewByIdNoCast(R.id.commitStr);
            return tranHolder;
        }

        @Override
        public void onBindViewHolder(TranHolder holder, TaleTypeBena.TaleTypeData item, int position) {
            // Null or empty names fall to the else branch and clear the text, so a reused row does
            // not keep an old label.
            if (StringUtils.isNotEmpty(item.rcate_name)){
                holder.commitStr.setText(item.rcate_name);
            }else {
                holder.commitStr.setText("");
            }
        }

        @Override
        public void getAddressList(List<TaleTypeBena.TaleTypeData> addressList) {

        }

        @Override
        public int getResourceId(int position) {
            return R.layout.item_commuity_show;
        }

        class TranHolder extends BaseListAdpter.ViewHolder {
            TextView commitStr;
        }
    }

    /**
     * Rows for plain String entries.
     */
    class StudySelAdapter extends BaseListAdpter<String, StudySelAdapter.StudySelHolder>{

        public StudySelAdapter(Context context) {
            super(context);
        }

        @Override
        public StudySelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            StudySelHolder studySelHolder=new StudySelHolder();
            studySelHolder.commitStr= (TextView) findViewByIdNoCast(R.id.commitStr);
            return studySelHolder;
        }

        @Override
        public void onBindViewHolder(StudySelHolder holder, String item, int position) {
            // Null or empty Strings are written as an empty label.
            if (StringUtils.isNotEmpty(item)){
                holder.commitStr.setText(item);
            }else {
                holder.commitStr.setText("");
            }
        }

        @Override
        public void getAddressList(List<String> addressList) {

        }

        @Override
        public int getResourceId(int position) {
            return R.layout.item_commuity_show;
        }

        class StudySelHolder extends BaseListAdpter.ViewHolder {
            TextView commitStr;
        }
    }

    /**
     * Rows for work times; shows each time value.
     */
    class WorkTimeAdapter extends BaseListAdpter<WorkTimeBean.WorkTimeData, WorkTimeAdapter.WorkTimeHolder>{

        public WorkTimeAdapter(Context context) {
            super(context);
        }

        @Override
        public WorkTimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            WorkTimeHolder workTimeHolder=new WorkTimeHolder();
            workTimeHolder.commitStr= (TextView) findViewByIdNoCast(R.id.commitStr);
            return workTimeHolder;
        }

        @Override
        public void onBindViewHolder(WorkTimeHolder holder, WorkTimeBean.WorkTimeData item, int position) {
            // Only a non-empty time is written. Otherwise the row is shown as blank.
            if (StringUtils.isNotEmpty(item.time)){
                holder.commitStr.setText(item.time);
            }else {
                holder.commitStr.setText("");
            }

        }

        @Override
        public void getAddressList(List<WorkTimeBean.WorkTimeData> addressList) {

        }

        @Override
        public int getResourceId(int position) {
            return R.layout.item_commuity_show;
        }

        class WorkTimeHolder extends BaseListAdpter.ViewHolder {
            TextView commitStr;
        }
    }

    /**
     * Rows for hiring types; shows each name.
     */
    class HelpWMAdapter extends BaseListAdpter<HelpWorkData, HelpWMAdapter.HelplHolder>{

        public HelpWMAdapter(Context context) {
            super(context);
        }

        @Override
        public HelplHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            HelplHolder helplHolder=new HelplHolder();
            helplHolder.commitStr= (TextView) findViewByIdNoCast(R.id.commitStr);
            return helplHolder;
        }

        @Override
        public void onBindViewHolder(HelplHolder holder, HelpWorkData item, int position) {
            // The empty branch clears a reused row so it never shows the previous item's name.
            if (StringUtils.isNotEmpty(item.name)){
                holder.commitStr.setText(item.name);
            }else {
                holder.commitStr.setText("");
            }

        }

        @Override
        public void getAddressList(List<HelpWorkData> addressList) {

        }

        @Override
        public int getResourceId(int position) {
            return R.layout.item_commuity_show;
        }

        class HelplHolder extends BaseListAdpter.ViewHolder {
            TextView commitStr;
        }
    }

    /**
     * Rows for resume titles; shows each name.
     */
    class SellResAdapter extends BaseListAdpter<ResumeSellData.ResumeSellList, SellResAdapter.ResssHolder>{

        public SellResAdapter(Context context) {
            super(context);
        }

        @Override
        public ResssHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ResssHolder ressHolder=new ResssHolder();
            ressHolder.commitStr= (TextView) findViewByIdNoCast(R.id.commitStr);
            return ressHolder;
        }

        @Override
        public void onBindViewHolder(ResssHolder holder, ResumeSellData.ResumeSellList item, int position) {
            if (StringUtils.isNotEmpty(item.name)){
                holder.commitStr.setText(item.name);
            }else {
                holder.commitStr.setText("");
            }
        }

        @Override
        public void getAddressList(List<ResumeSellData.ResumeSellList> addressList) {

        }

        @Override
        public int getResourceId(int position) {
            return R.layout.item_commuity_show;
        }

        class ResssHolder extends BaseListAdpter.ViewHolder {
            TextView commitStr;
        }
    }

    /**
     * Rows for trades; shows each trade_name.
     */
    class ProIDAdapter extends BaseListAdpter<ShopCircleDataMan, ProIDAdapter.ProIDHolder>{

        public ProIDAdapter(Context context) {
            super(context);
        }

        @Override
        public ProIDHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ProIDHolder holder=new ProIDHolder();
            holder.commitStr= (TextView) findViewByIdNoCast(R.id.commitStr);
            return holder;
        }

        @Override
        public void onBindViewHolder(ProIDHolder holder, ShopCircleDataMan item, int position) {
            // Only null is checked here, so an empty trade_name is written as is, which shows the
            // same as the cleared case.
            if (item.trade_name!=null){
                holder.commitStr.setText(item.trade_name);
            }else {
                holder.commitStr.setText("");
            }
        }

        @Override
        public void getAddressList(List<ShopCircleDataMan> addressList) {

        }

        @Override
        public int getResourceId(int position) {
            return R.layout.item_commuity_show;
        }


        class ProIDHolder extends BaseListAdpter.ViewHolder{
            TextView commitStr;
        }
    }

    /**
     * Rows for project sub-types; shows each type_name.
     */
    class ProTypeIDAdapter extends BaseListAdpter<ProjectType.ProjectSon, ProTypeIDAdapter.ProTypeIDHolder>{

        public ProTypeIDAdapter(Context context) {
            super(context);
        }

        @Override
        public ProTypeIDHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ProTypeIDHolder typeIDHolder=new ProTypeIDHolder();
            typeIDHolder.commitStr= (TextView) findViewByIdNoCast(R.id.commitStr);
            return typeIDHolder;
        }

        @Override
        public void onBindViewHolder(ProTypeIDHolder holder, ProjectType.ProjectSon item, int position) {
            // Null gives an empty label; any other value, empty included, is written directly.
            if (item.type_name!=null){
                holder.commitStr.setText(item.type_name);
            }else {
                holder.commitStr.setText("");
            }
        }

        @Override
        public void getAddressList(List<ProjectType.ProjectSon> addressList) {

        }

        @Override
        public int getResourceId(int position) {
            return R.layout.item_commuity_show;
        }


        class ProTypeIDHolder extends BaseListAdpter.ViewHolder{
            TextView commitStr;
        }
    }


    /**
     * Rows for circle categories; shows each catename.
     */
    class ShopCityTypeIDAdapter extends BaseListAdpter<ShopCityPopDataMo, ShopCityTypeIDAdapter.ShopHolder>{

        public ShopCityTypeIDAdapter(Context context) {
            super(context);
        }

        @Override
        public ShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ShopHolder typeIDHolder=new ShopHolder();
            typeIDHolder.commitStr= (TextView) findViewByIdNoCast(R.id.commitStr);
            return typeIDHolder;
        }

        @Override
        public void onBindViewHolder(ShopHolder holder, ShopCityPopDataMo item, int position) {
            // Null gives an empty label so recycled rows are cleared.
            if (item.catename!=null){
                holder.commitStr.setText(item.catename);
            }else {
                holder.commitStr.setText("");
            }
        }

        @Override
        public void getAddressList(List<ShopCityPopDataMo> addressList) {

        }

        @Override
        public int getResourceId(int position) {
            return R.layout.item_commuity_show;
        }


        class ShopHolder extends BaseListAdpter.ViewHolder{
            TextView commitStr;
        }
    }


    //商品详情中选择规格的Adapter
    class GoodsDetailSpecAdapter extends BaseListAdpter<GoodsDetail_Spec, GoodsDetailSpecAdapter.SpecHolder>{

        /**
         * Rows for goods specs; shows each spec title in the shared row layout.
         */
        public GoodsDetailSpecAdapter(Context context) {
            super(context);
        }

        @Override
        public SpecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SpecHolder titleHolder=new SpecHolder();
            // The holder field is named specStr but binds the same commitStr view as the other
            // adapters.
            titleHolder.specStr= (TextView) findViewByIdNoCast(R.id.commitStr);
            return titleHolder;
        }

        @Override
        public void onBindViewHolder(SpecHolder holder, GoodsDetail_Spec item, int position) {
            // A null title is shown as an empty row; the id and price are not displayed.
            if (item.title!=null){
                holder.specStr.setText(item.title);
            }else {
                holder.specStr.setText("");
            }
        }

        @Override
        public void getAddressList(List<GoodsDetail_Spec> addressList) {

        }

        public void onBindViewHolder(SpecHolder holder, ShopCityPopDataMo item, int position) {
            if (item.catename!=null){
                holder.specStr.setText(item.catename);
            }else {
                holder.specStr.setText("");
            }
        }

        @Override
        public int getResourceId(int position) {
            // Uses the same row layout as every other adapter here.
            return R.layout.item_commuity_show;
        }


        /**
         * Holds the row's TextView under the name specStr.
         */
        class SpecHolder extends BaseListAdpter.ViewHolder{
            TextView specStr;
        }
    }




    /**
     * Shared by most setters: resume, hiring type, transfer tag, education, category, trade and
     * project type all report through it.
     */
    private SellShopCityTypeCallBack sellShopCityTypeCallBack;
    /**
     * Replaces any earlier listener; setting null makes clicks on those lists do nothing except in
     * setTranType, which still closes.
     */
    public void setSellShopCityTypeCallBack(SellShopCityTypeCallBack sellShopCityTypeCallBacks){
        this.sellShopCityTypeCallBack =sellShopCityTypeCallBacks;
    }
    /**
     * Receives a caller-chosen or fixed code, an id that may be empty, and the display label of
     * the chosen row.
     */
    public interface SellShopCityTypeCallBack{
        void selShopCityType(int come,String type_ID, String type);
    }

    /**
     * Read only by the bank list's click handler.
     */
    private SellCommTypeCallBack sellCommTypeCallBack;
    public void setSellCommTypeCallBack(SellCommTypeCallBack sellCommTypeCallBacks){
        this.sellCommTypeCallBack =sellCommTypeCallBacks;
    }
    /**
     * Gets the chosen BankListData as a whole object.
     */
    public interface SellCommTypeCallBack{
      void selCommType(BankListData selCommType);
    }

    /**
     * Read only by setWorkTime's click handler, which also skips null rows.
     */
    private SelWorkTimeCall selWorkTimeCall;
    public void setSelWorkTimeCall(SelWorkTimeCall selWorkTimeCallss){
        this.selWorkTimeCall=selWorkTimeCallss;
    }
    /**
     * Gets the chosen WorkTimeData as a whole object.
     */
    public interface SelWorkTimeCall{
        void selWorkTime(WorkTimeBean.WorkTimeData workTimeData);
    }

    /**
     * Read only by goodsDetailSpec's click handler.
     */
    private GoodsDetailSpecCallBack goodsDetailSpecCallBack;
    public void setGoodsDetailSpecCallBack( GoodsDetailSpecCallBack goodsSpecCallBack){
        this.goodsDetailSpecCallBack=goodsSpecCallBack;
    }

    /**
     * Gets the spec's id, title and marketprice as separate strings, in that order.
     */
    public interface GoodsDetailSpecCallBack{
        void GoodsDetailSpec(String id,String title,String marketprice);
    }


}
