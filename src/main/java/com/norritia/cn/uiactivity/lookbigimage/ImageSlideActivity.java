/*
 * Shows a swipeable pager of image URLs passed in the launching Intent, opening at a chosen index,
 * with a "current/total" counter under it. beforeInitView copies the Intent extras into loadUrl
 * and showPos. initData reads both fields, so they must be filled first. It then builds the
 * adapter once, jumps to the start page and writes the counter. The activity is its own page
 * listener, so onPageSelected keeps the counter in step as the user swipes.
 */
package com.norritia.cn.uiactivity.lookbigimage;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.norritia.cn.R;
import com.norritia.cn.framwork.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageSlideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.pageSolideShow)
    MyViewPageSlide pageSolideShow;
    @BindView(R.id.imageNuber_show)
    TextView imageNuberShow;
    //需要展示的轮播图地址
    private List<String> loadUrl = new ArrayList<>();
    //初始化的点击的图片的索引
    private int showPos;
    private MySlideViewPageAdapter slideViewPageAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_image_slide;
    }

    @Override
    public void beforeInitView() {
        loadUrl.clear();
        // The launcher must supply the "ShowSlideStringList" extra, because ArrayList.addAll
        // throws a NullPointerException when it is given null.
        loadUrl.addAll(getIntent().getStringArrayListExtra("ShowSlideStringList"));
        // A missing "ShowSlidePosition" extra starts the pager on the first image.
        showPos = getIntent().getIntExtra("ShowSlidePosition", 0);
    }

    @Override
    public void initData() {
        pageSolideShow.addOnPageChangeListener(this);
        // The null check builds the adapter only once, so a repeated initData call neither
        // replaces it nor resets the current page.
        if (slideViewPageAdapter == null) {
            slideViewPageAdapter = new MySlideViewPageAdapter(this, loadUrl);
            pageSolideShow.setAdapter(slideViewPageAdapter);
            pageSolideShow.setCurrentItem(showPos);
            pageSolideShow.addOnPageChangeListener(this);
            // The counter is 1-based: with showPos 2 and five URLs it reads "3/5".
            imageNuberShow.setText((showPos + 1) + "/" + loadUrl.size());
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager position is 0-based, so the first page shows "1/N".
        imageNuberShow.setText((position + 1) + "/" + loadUrl.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
