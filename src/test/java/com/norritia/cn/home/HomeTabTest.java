/*
 * Covers the home tab of Main2Activity as filled from TestBackend: the totals, the comment list,
 * the notice ticker and the banner carousel. Each entry is clicked and checked through
 * Screens.opened, which gives the started intent. tapBanner pages the carousel without animation
 * and clicks the page shown on screen. The banner test edits the banner table before launch, then
 * again before a pull-to-refresh, and waits for the carousel's page count to follow.
 */
package com.norritia.cn.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.customview.AutoVerticalScrollTextView;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AllProActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.NotiFinActivity;
import com.norritia.cn.uiactivity.PlatformDataActivity;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.SearchProActivity;
import com.norritia.cn.uiactivity.TrainingActivity;
import com.norritia.cn.uiactivity.WebViewActivity;
import com.norritia.cn.uiactivity.sonfragment.Home02Fragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.norritia.cn.home.Screens.click;
import static com.norritia.cn.home.Screens.opened;
import static com.norritia.cn.home.Screens.start;
import static com.norritia.cn.home.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: totals, testimonials, the notice ticker, its entries and its banners. */
public class HomeTabTest extends AppTestCase {

    /**
     * Reads the ticker's current child, the notice on show at that moment.
     */
    private static String ticker(Main2Activity main) {
        AutoVerticalScrollTextView ticker = (AutoVerticalScrollTextView) main.findViewById(R.id.strShow02TextStr);
        return ((TextView) ticker.getCurrentView()).getText().toString();
    }

    @Test
    public void homeShowsTotalsAndNoticesAndOpensItsEntries() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        TestBackend.waitFor(() -> text(main, R.id.allProjectNum).equals("4"));
        // 113000 shown in units of 10000 is "11.3万". The platform data screen later shows the same
        // total as "113000.00".
        assertEquals("11.3万", text(main, R.id.allMoneyNum));
        assertEquals("72人", text(main, R.id.allMenberNum));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.userCommentRecycle)).getAdapter().getItemCount());
        TestBackend.waitFor(() -> ticker(main).equals("春节期间客服时间调整")); // the newest notice

        click(main, R.id.strShow02TextStr);
        opened(main, NotiFinActivity.class);
        click(main, R.id.allProLin);
        assertEquals(1, opened(main, AllProActivity.class).getIntExtra("GoLookAllDataProject", 0));
        click(main, R.id.new01ProLin);
        assertEquals(3, opened(main, AllProActivity.class).getIntExtra("GoLookAllDataProject", 0));
        click(main, R.id.nowProLin);
        // Screens.follow builds the started PlatformDataActivity so its own figures can be read.
        PlatformDataActivity data = Screens.follow(opened(main, PlatformDataActivity.class), PlatformDataActivity.class);
        TestBackend.waitFor(() -> text(data, R.id.todayUpLinPro).equals("4"));
        assertEquals("1", text(data, R.id.todayOkPro));
        assertEquals("113000.00", text(data, R.id.todayAllMoney));
        click(main, R.id.serChTopRel);
        opened(main, SearchProActivity.class);
        click(main, R.id.new03ProLin);
        assertEquals("GoChuangyeBaoZhang", opened(main, WebViewActivity.class).getStringExtra("Webview"));
    }

    /** Taps the banner's picture at the position. */
    private static void tapBanner(Main2Activity main, int position) {
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) ((Banner) main.findViewById(R.id.main02_banner)).getChildAt(0);
        // Moves without smooth scrolling so the page is settled once the looper has run.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Neighbouring pages are children too. Only the page whose left edge equals the scroll
            // position is the one on screen.
            if (page.getLeft() == pager.getScrollX()) {
                page.performClick();
                return;
            }
        }
        throw new AssertionError("no page at " + position);
    }

    @Test
    public void bannersOpenByTheirTypeAndRefreshOnPull() {
        JSONObject resume = TestBackend.backend().store().table("banner").get("4");
        // Banner 4 is edited before launch so the carousel holds four pages, with this one in
        // fourth place.
        resume.put("place", "1"); // a résumé banner, last: needs an account
        resume.put("sort", "4");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ViewPager pager = (ViewPager) ((Banner) main.findViewById(R.id.main02_banner)).getChildAt(0);
        TestBackend.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);

        tapBanner(main, 0);
        assertEquals("1", opened(main, ProjectDetails02Activity.class).getStringExtra("LookProjectID"));
        tapBanner(main, 1);
        Intent web = opened(main, WebViewActivity.class);
        assertEquals("Banner", web.getStringExtra("Webview"));
        assertEquals("2", web.getStringExtra("banner_id"));
        tapBanner(main, 2);
        opened(main, TrainingActivity.class);
        tapBanner(main, 3);
        assertNull("logged out: the résumé stays closed", shadowOf(main).getNextStartedActivity());

        // Banner 6 is changed after launch and then each Home02Fragment is refreshed. The carousel
        // is expected to drop to three pages.
        TestBackend.backend().store().table("banner").get("6").put("place", "2");
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Home02Fragment) {
                ((Home02Fragment) fragment).onRefresh(null);
            }
        }
        TestBackend.waitFor(() -> pager.getAdapter().getCount() == 3);
    }
}
