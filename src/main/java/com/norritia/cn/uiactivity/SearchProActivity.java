/*
 * Search entry screen: shows hot search keywords as wrapping chips and starts SearchListActivity
 * with the chosen keyword under "name". initData sets up a flexbox layout manager and the adapter,
 * requests the hot keyword list once, and registers the keyboard search action. The keyboard
 * action and a tap on a hot keyword (selOldStr) lead to the same launch. The back button sets the
 * manager and adapter to null before finishing, and the hot-list success callback checks the
 * adapter for null, so a reply that arrives late is dropped.
 */
package com.norritia.cn.uiactivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.norritia.cn.R;
import com.norritia.cn.customview.SearchEditText;
import com.norritia.cn.framwork.base.BaseActivity;
import com.norritia.cn.framwork.http.HttpCallBack;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.utils.IntentUtils;
import com.norritia.cn.framwork.utils.StringUtils;
import com.norritia.cn.framwork.utils.ToastUtil;
import com.norritia.cn.uiactivity.adapter.SearchHistoryAdapter;
import com.norritia.cn.uiactivity.entry.SearchBean;

public class SearchProActivity extends BaseActivity implements SearchHistoryAdapter.OldSerachCallBack {
    @BindView(R.id.search_clean)
    TextView searchClean;
    @BindView(R.id.searchcontent)
    SearchEditText searchcontent;
    @BindView(R.id.hotsearchrecycler)
    RecyclerView hotsearchrecycler;
    private SearchHistoryAdapter searchHistoryAdapter;
    private FlexboxLayoutManager manager;

    @Override
    public void beforeInitView() {

    }

    @Override
    public void initData() {
        // Flexbox with row direction and wrapping places keywords side by side and moves them to a
        // new line when a row is full.
        manager = new FlexboxLayoutManager(this);
        //                设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //                设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        //                设置项目内容（按钮）在侧轴（纵轴）方向上如何对齐
        manager.setAlignItems(AlignItems.STRETCH);

        hotsearchrecycler.setLayoutManager(manager);

        searchHistoryAdapter = new SearchHistoryAdapter(this);
        searchHistoryAdapter.setOldSerachCallBack(this);
        hotsearchrecycler.setAdapter(searchHistoryAdapter);

        getHotSearch();

        // Only the keyboard's search action is handled; other actions return false and fall
        // through to the editor's default handling.
        searchcontent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint("WrongConstant")
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //按下键盘上【搜索功能键】响应的事件
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    serchText = StringUtils.getEditString(searchcontent);
                    // Empty input shows a prompt and returns false, so nothing is launched.
                    if (StringUtils.isEmpty(serchText)) {
                        ToastUtil.showToast("请输入搜索内容");
                        return false;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("name", serchText);
                    IntentUtils.openActivity(SearchProActivity.this, SearchListActivity.class, bundle);
                    // Returning true marks the search action as handled.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_search_pro;
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        manager = null;
        searchHistoryAdapter = null;
        finish();
    }


    /**
     * 热门搜索
     */
    private void getHotSearch() {
        startLoading();
        HttpHelper.getInstance().getHotNameList(new HttpCallBack<SearchBean>() {
            @Override
            public void isFail(String errCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isSucceed(SearchBean bean) {
                // Null data leaves the chips unchanged; the adapter is null once the back button
                // has been pressed.
                if (bean.data != null && searchHistoryAdapter != null) {
                    searchHistoryAdapter.settList(bean.data);
                    searchHistoryAdapter.notifyDataSetChanged();
                }
                cancelLoading();
            }

            @Override
            public void isLogingPast(String errCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }

            @Override
            public void isNoMoreData(String errCode, String message) {
                cancelLoading();
                ToastUtil.showToast(message);
            }
        });

    }

    /**
     * Last keyword submitted from the keyboard; it is written and read only inside the editor
     * listener.
     */
    private String serchText;

    @Override
    public void selOldStr(String keyWord) {
        // Empty keywords are ignored and no search screen is opened.
        if (StringUtils.isEmpty(keyWord)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", keyWord);
        IntentUtils.openActivity(this, SearchListActivity.class, bundle);
    }
}
