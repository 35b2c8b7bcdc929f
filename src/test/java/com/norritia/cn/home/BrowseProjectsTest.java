/*
 * Drives the project list screens through the Screens helpers start, rows and opened, against
 * TestBackend's item data. Each test opens a list with the extra its entry point sends and
 * compares row titles from the laid-out rows. It then clicks a row and checks which detail screen
 * starts and with which extras. Filtering by trade, paging with load more and refresh, tabs and
 * the empty-list view are covered along the way.
 */
package com.norritia.cn.home;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lzy.okgo.OkGo;
import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AllProActivity;
import com.norritia.cn.uiactivity.ClassicProActivity;
import com.norritia.cn.uiactivity.ProjectDeActivity;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.ProjectTypeListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.norritia.cn.home.Screens.opened;
import static com.norritia.cn.home.Screens.rowText;
import static com.norritia.cn.home.Screens.rows;
import static com.norritia.cn.home.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing projects: all projects by type and trade, the tabbed lists, the classic list. */
public class BrowseProjectsTest extends AppTestCase {

    /**
     * Reads proList02Title from each laid-out child, so only rows that are bound to views are
     * counted.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(rowText((ViewGroup) list.getChildAt(i), R.id.proList02Title));
        }
        return titles;
    }

    @Test
    public void qualityProjectsByTradeOpenTheProject() {
        // the home page's 优质项目 entry
        AllProActivity all = start(AllProActivity.class, "GoLookAllDataProject", 3);
        // Opened as quality projects (extra 3), the screen is expected to show 5 trade entries and
        // 2 projects.
        RecyclerView trades = rows(all, R.id.headProTypeRecyle, 5);
        RecyclerView list = rows(all, R.id.allProLProRecycleView, 2);
        assertEquals("[社区生鲜便利店, 老街手工面馆]", titles(list).toString());
        assertEquals("项目进行中", rowText((ViewGroup) list.getChildAt(1), R.id.proList02Progress));

        trades.getChildAt(3).performClick(); // 零售便利 (trade 3)
        list = rows(all, R.id.allProLProRecycleView, 1);
        assertEquals("[社区生鲜便利店]", titles(list).toString());
        list.getChildAt(0).performClick();
        Intent detail = opened(all, ProjectDetails02Activity.class);
        assertEquals("1", detail.getStringExtra("LookProjectID"));
        // Opening a detail from this list also passes SeleteComePro "2" next to the project id.
        assertEquals("2", detail.getStringExtra("SeleteComePro"));

        trades.getChildAt(4).performClick(); // 生活服务: no quality project
        TestBackend.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // Visibility 0 is View.VISIBLE: the no-data layout shows when a trade has no project.
        assertEquals(0, ((RelativeLayout) all.findViewById(R.id.showNodataMoney)).getVisibility());
    }

    @Test
    public void allProjectsPageOnLoadMore() {
        // Nine clones of item 4 with new titles and rising issue_time give more rows than one page
        // holds.
        for (int i = 0; i < 9; i++) {
            com.alibaba.fastjson.JSONObject copy = (com.alibaba.fastjson.JSONObject)
                    TestBackend.backend().store().table("item").get("4").clone();
            copy.put("title", "互助" + i);
            copy.put("issue_time", String.valueOf(1738000001 + i));
            TestBackend.backend().store().table("item").insert(copy);
        }
        AllProActivity all = start(AllProActivity.class, "GoLookAllDataProject", 1);
        assertEquals("互助项目", Screens.text(all, R.id.tv_top_bar_title));
        rows(all, R.id.allProLProRecycleView, 10);
        all.onLoadmore(null);
        // With those clones, a first page of 10 grows to 13 on load more. A second load more finds
        // nothing and toasts, and refresh goes back to one page of 10.
        rows(all, R.id.allProLProRecycleView, 13);
        all.onLoadmore(null);
        TestBackend.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        all.onRefresh(null);
        rows(all, R.id.allProLProRecycleView, 10);

        all.onLoadmore(null);
        all.onTopBarLeftClick(null); // left before the page arrives
        // The screen is left while a page is still loading. The test waits until OkGo has no
        // running calls and runs the looper, so the late response is handled with the screen
        // already finishing.
        TestBackend.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(all.isFinishing());
    }

    @Test
    public void tabbedListsOpenOnTheChosenTab() {
        // the project circle's 人气爆棚 entry: the most supported first
        ProjectTypeListActivity types = start(ProjectTypeListActivity.class, "LookProjectTypeList", 3);
        TabLayout tabs = (TabLayout) types.findViewById(R.id.pro2ProList_title);
        // Extra 3 opens the third tab (index 2).
        assertEquals(2, tabs.getSelectedTabPosition());
        RecyclerView popular = rows(types, R.id.oldoldMoreRecycleView, 4);
        assertEquals("[老街手工面馆, 社区生鲜便利店, 儿童美术启蒙工作室, 社区家电维修互助]", titles(popular).toString());

        tabs.getTabAt(1).select(); // 筹集最快: raising projects by the share raised
        RecyclerView fastest = rows(types, R.id.oldNFunProRecycleView, 3);
        assertEquals("[社区生鲜便利店, 儿童美术启蒙工作室, 社区家电维修互助]", titles(fastest).toString());
        fastest.getChildAt(1).performClick();
        // The second row on the fastest tab has project id "2".
        assertEquals("2", opened(types, ProjectDetails02Activity.class).getStringExtra("LookProjectID"));
    }

    @Test
    public void classicListOpensTheOlderDetail() {
        ClassicProActivity classic = start(ClassicProActivity.class);
        RecyclerView list = rows(classic, R.id.ClassicProRecy, 1);
        assertEquals("老街手工面馆", rowText((ViewGroup) list.getChildAt(0), R.id.classTextTtile));
        list.getChildAt(0).performClick();
        Intent detail = opened(classic, ProjectDeActivity.class);
        assertEquals("3", detail.getStringExtra("GoLookProjectDeActivity"));
        // With one row present, the no-data layout is not visible.
        assertTrue(classic.findViewById(R.id.showNodataMoney).getVisibility() != 0);
    }
}
