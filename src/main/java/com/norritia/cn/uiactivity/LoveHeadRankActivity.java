/*
 * Shows a ranking passed in through the launching Intent as a parcelable list. The first three
 * entries fill a header inflated by hand, and every entry from index 3 on goes into a RecyclerView
 * through LoveHeadRankAdapter. beforeInitView splits the list, initData builds the header and the
 * list view, and loadData then fills the header slots and hands the remainder to the adapter.
 * loadData reads both allListHead and locaList, so it relies on beforeInitView having run first.
 * The two bound views must be attached before initData touches them.
 */
package com.norritia.cn.uiactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norritia.cn.R;
import com.norritia.cn.customview.MyTopBar;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.uiactivity.adapter.LoveHeadRankAdapter;
import com.norritia.cn.uiactivity.entry.ProjectDeDataIn;

import java.util.ArrayList;

public class LoveHeadRankActivity extends BaseActivity implements MyTopBar.OnTopBarClickListener{
    @BindView(R.id.loveHeadRankTop)
    MyTopBar loveHeadRankTop;
    @BindView(R.id.loveHeadRecy)
    RecyclerView loveHeadRecy;
    /**
     * Header handed to the adapter in initData; the image and text views below are looked up
     * inside it rather than in the activity layout.
     */
    private View headView;
    private LoveHeadRankAdapter headRankAdapter;
    private ArrayList<ProjectDeDataIn> allListHead;
    /**
     * Holds the entries ranked fourth and lower. It is allocated eagerly, so the adapter receives
     * an empty, non-null list when the extra is missing or has three or fewer items.
     */
    private ArrayList<ProjectDeDataIn>locaList=new ArrayList<>();

    private SimpleDraweeView image001;
    private TextView image001Name,image001Money,image002Name,image002Money,image003Name,image003Money;
    private SimpleDraweeView image002;
    private SimpleDraweeView image003;
    @Override
    public void beforeInitView() {
        // The key must match what the launching screen put in the Intent; if it is absent
        // allListHead is null, and neither the loop below nor loadData does anything.
        allListHead=getIntent().getParcelableArrayListExtra("AllListLoveHeadRankActivity");
        if (allListHead!=null &&allListHead.size()!=0){
            // Cleared so that a repeated call does not append the tail twice.
            locaList.clear();
            int size=allListHead.size();
            for (int i=0;i<size;i++){
            // Skips the top three, which appear in the header instead; for example, a list of 5
            // puts indices 3 and 4 into locaList.
            if (i>=3){
                locaList.add(allListHead.get(i));
            }
            }
        }

    }

    @Override
    public void initData() {
        loveHeadRankTop.setOnTopBarClickListener(this);
        // The header must exist before setHeaderView below, otherwise the adapter would receive a
        // null header.
        initHeadView();
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        loveHeadRecy.setLayoutManager(layoutManager);
        headRankAdapter=new LoveHeadRankAdapter(this);
        headRankAdapter.setHeaderView(headView);
        loveHeadRecy.setAdapter(headRankAdapter);
       // Runs last because it calls settList on headRankAdapter, which is only created just above.
       loadData();
    }

    private void  initHeadView(){
        headView=View.inflate(this, R.layout.head_lovehead_layout,null);
        image001=headView.findViewById(R.id.image001);
        image001Name=headView.findViewById(R.id.image001Name);
        image001Money=headView.findViewById(R.id.image001Money);

        image002=headView.findViewById(R.id.image002);
        image002Name=headView.findViewById(R.id.image002Name);
        image002Money=headView.findViewById(R.id.image002Money);

        image003=headView.findViewById(R.id.image003);
        image003Name=headView.findViewById(R.id.image003Name);
        image003Money=headView.findViewById(R.id.image003Money);
    }

    @Override
    public void onTopBarLeftClick(View v) {
    finish();
    }

    @Override
    public void onTopBarRightClick(View v) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_love_head_rank;
    }



    //加载数据
    private void loadData() {

        if (allListHead!=null){
            // Clamps to 3 so that longer lists use all three header slots. A size of 0 matches no
            // case and leaves the header as laid out, but the tail list is still passed to the
            // adapter below.
            switch (Math.min(allListHead.size(), 3)){
                // A single entry goes into the middle slot (image002), which holds index 0 in
                // every case; any null field leaves that view as the layout defines it.
                case 1:
                    //名次
                    //第一名
                    ProjectDeDataIn first=allListHead.get(0);

                    if (first.must_user_pic !=null){
                        image002.setImageURI(first.must_user_pic );
                    }
                    if (first.nickname !=null){
                        image002Name.setText(first.nickname +"");
                    }
                    if (first.money !=null){
                        image002Money.setText(first.money+"元");
                    }

                    break;
                case 2:
                    //名次
                    //第一名第二名
                    ProjectDeDataIn two_first=allListHead.get(0);
                    ProjectDeDataIn  two_second=allListHead.get(1);
                    //第一名钱多->2
                    if (two_first.must_user_pic !=null){
                        image002.setImageURI(two_first.must_user_pic );
                    }
                    if (two_first.nickname !=null){
                        image002Name.setText(two_first.nickname +"");
                    }
                    if (two_first.money !=null){
                        image002Money.setText(two_first.money+"元");
                    }
                    //第二名钱->1
                    if (two_second.must_user_pic !=null){
                        // The second entry fills the left slot (image001); only this two-entry
                        // case falls back to a fixed nickname label when the name is null.
                        image001.setImageURI(two_second.must_user_pic );
                    }
                    if (two_second.nickname !=null){
                        image001Name.setText(two_second.nickname +"");
                    }else {
                        image001Name.setText("创客");
                    }
                    if (two_second.money !=null){
                        image001Money.setText(two_second.money+"元");
                    }

                    break;
                case 3:
                    //名次
                    //第一名第二名第三名
                    ProjectDeDataIn three_first=allListHead.get(0);
                    ProjectDeDataIn three_second=allListHead.get(1);
                    // With three entries the third takes the right slot (image003); money is shown
                    // with the 元 suffix, so a value of 50 displays as "50元".
                    ProjectDeDataIn three_third=allListHead.get(2);

                    if (three_first.must_user_pic !=null){
                        image002.setImageURI(three_first.must_user_pic );
                    }
                    if (three_first.nickname !=null){
                        image002Name.setText(three_first.nickname +"");
                    }
                    if (three_first.money !=null){
                        image002Money.setText(three_first.money+"元");
                    }
                    //第二名钱->1
                    if (three_second.must_user_pic !=null){
                        image001.setImageURI(three_second.must_user_pic );
                    }
                    if (three_second.nickname !=null){
                        image001Name.setText(three_second.nickname +"");
                    }
                    if (three_second.money !=null){
                        image001Money.setText(three_second.money+"元");
                    }
                    //第三名钱
                    if (three_third.must_user_pic !=null){
                        image003.setImageURI(three_third.must_user_pic );
                    }
                    if (three_third.nickname !=null){
                        image003Name.setText(three_third.nickname +"");
                    }
                    if (three_third.money !=null){
                        image003Money.setText(three_third.money+"元");
                    }

                    break;
            }

            // Runs for any non-null list, so a list of 1 to 3 entries leaves the adapter with an
            // empty tail.
            headRankAdapter.settList(locaList);
            headRankAdapter.notifyDataSetChanged();
        }


    }


}
