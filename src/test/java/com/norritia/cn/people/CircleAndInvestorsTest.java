/*
 * Checks under Robolectric what the circle tab and the investor screens load from the test
 * backend, and where their taps lead. The first test logs in and switches the main screen to its
 * circle tab. It waits until both project lists and the banner pager hold the counts taken from
 * the backend tables, then taps banners, a project row and each entry, checking the started
 * activity and its extra. The second test checks the investors list, flips its pager to the second
 * page and back, filters through the popup, and then opens the single remaining investor's page.
 */
package com.norritia.cn.people;

import com.norritia.cn.testing.AppTestCase;
import static com.norritia.cn.people.People.click;
import static com.norritia.cn.people.People.next;
import static com.norritia.cn.people.People.row;
import static com.norritia.cn.people.People.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AllProActivity;
import com.norritia.cn.uiactivity.InvestorsActivity;
import com.norritia.cn.uiactivity.InvestorsDetailsActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.MyResumeActivity;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.ProjectTypeListActivity;
import com.norritia.cn.uiactivity.TrainingActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Comparator;
import java.util.List;

/** The project circle tab and its entries; investors, filtered, and one investor's page. */
public class CircleAndInvestorsTest extends AppTestCase {

    /**
     * Taps the view and reads the intent the main screen started next. It returns the target class
     * name, or that name, a space and the value of the named extra; for example, a project row
     * read with "LookProjectID" gives the detail class followed by " 2". Robolectric's
     * getNextStartedActivity consumes the intent, so each call sees only the activity its own tap
     * started.
     */
    private static String opened(Main2Activity main, View tapped, String extra) {
        click(tapped);
        Intent next = shadowOf(main).getNextStartedActivity();
        String name = next.getComponent().getClassName();
        return extra == null ? name : name + " " + next.getExtras().get(extra);
    }

    @Test
    public void circleTabShowsBannersProjectsAndOpensItsEntries() {
        // A phone number that no other test here uses, so each test works on a fresh account.
        People.logIn(RuntimeEnvironment.getApplication(), "13911110051");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        click(main, R.id.i_favor);
        // Runs the work posted by the tab switch, so the circle tab's views exist before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView newest = (RecyclerView) main.findViewById(R.id.dayDataRecycle);
        AdapterView<?> liked = (AdapterView<?>) main.findViewById(R.id.proCircList);
        // Both lists are expected to show the projects whose state is at least 3, capped at ten:
        // 14 such items give 10, and 4 give 4.
        int projects = Math.min(10, People.table("item").filter(item -> item.getIntValue("state") >= 3).size());
        TestBackend.waitFor(() -> newest.getAdapter().getItemCount() == projects && liked.getCount() == projects);
        // The banner's first child is taken as its ViewPager, whose adapter holds one page per
        // banner.
        ViewPager pages = (ViewPager) ((Banner) main.findViewById(R.id.project02_banner)).getChildAt(0);
        List<JSONObject> banners = People.table("banner").where("place", "2");
        // Sorting by "sort" ascending is what lets banner i be matched against page i below.
        banners.sort(Comparator.comparingInt(banner -> banner.getIntValue("sort")));
        // The adapter stays null until the banner has been given its pages, so both conditions are
        // checked.
        TestBackend.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == banners.size());
        for (int i = 0; i < banners.size(); i++) {
            // instantiateItem builds page i directly, without scrolling the pager to it.
            View page = (View) pages.getAdapter().instantiateItem(pages, i);
            String opens = opened(main, page, null);
            // Only banner types "5" and "7" have an expected target; taps on other types are made,
            // but their intents are not checked.
            if ("5".equals(banners.get(i).getString("type"))) {
                assertEquals(TrainingActivity.class.getName(), opens);
            } else if ("7".equals(banners.get(i).getString("type"))) {
                assertEquals(MyResumeActivity.class.getName(), opens);
            }
        }
        // The second row (position 1) of the newest list is expected to carry project id 2.
        assertEquals(ProjectDetails02Activity.class.getName() + " 2",
                opened(main, row(newest, 1), "LookProjectID"));
        assertEquals(InvestorsActivity.class.getName(), opened(main, main.findViewById(R.id.sendProLin), null));
        assertEquals(AllProActivity.class.getName() + " 6",
                opened(main, main.findViewById(R.id.dayMoreDataLin), "GoLookAllDataProject"));
        // The four type entries, in order; entry i expects extra i + 1, so the last one gives "
        // 4".
        int[] types = {R.id.allProjectText, R.id.nowTimeText, R.id.moreMenberText, R.id.lanzhongSelText};
        for (int i = 0; i < types.length; i++) {
            assertEquals(ProjectTypeListActivity.class.getName() + " " + (i + 1),
                    opened(main, main.findViewById(types[i]), "LookProjectTypeList"));
        }
    }

    @Test
    public void investorsAreListedFilteredAndShown() {
        People.logIn(RuntimeEnvironment.getApplication(), "13911110052");
        InvestorsActivity investors = Robolectric.buildActivity(InvestorsActivity.class).setup().get();
        RecyclerView newest = (RecyclerView) investors.findViewById(R.id.newInvesRecyView);
        // The newest page is expected to list two investors before any filter is applied.
        TestBackend.waitFor(() -> newest.getAdapter().getItemCount() == 2);
        View first = row(newest, 0);
        assertEquals("王芳", text(first, R.id.inesUserName));
        assertEquals("投资阶段：天使轮/A轮", text(first, R.id.inesTouZi));
        assertEquals("投资案例：社区生鲜便利店", text(first, R.id.inesAnLi));
        assertEquals("收获项目 1  反馈率 100%", text(first, R.id.inesUserMessa));

        ((ViewPager) investors.findViewById(R.id.invesPager)).setCurrentItem(1);
        // Lets the second page be created, so its list can be found.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hot = (RecyclerView) investors.findViewById(R.id.hotInvesRecyView);
        TestBackend.waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 2);
        ((ViewPager) investors.findViewById(R.id.invesPager)).setCurrentItem(0);

        // Waits until the screen's three private filter lists are non-null, and only then opens
        // the filter popup.
        TestBackend.waitFor(() -> People.field(investors, "typeDataList") != null
                && People.field(investors, "jiduanList") != null && People.field(investors, "addressList") != null);
        click(investors, R.id.inves_right);
        View filter = People.popup().getContentView();
        // Selects the third row (position 2) of the field list, then confirms; the filtered list
        // should drop to one investor.
        click(row((RecyclerView) filter.findViewById(R.id.touzilingyuRecy), 2));
        click(filter.findViewById(R.id.goSelleteText));
        TestBackend.waitFor(() -> newest.getAdapter().getItemCount() == 1);
        assertEquals("李明", text(row(newest, 0), R.id.inesUserName));

        click(row(newest, 0));
        InvestorsDetailsActivity details = next(investors, InvestorsDetailsActivity.class);
        // Waiting on the name first means the detail request has answered before the other fields
        // are read.
        TestBackend.waitFor(() -> "李明".equals(text(details, R.id.inesNameText)));
        assertEquals("零售便利/生活服务", text(details, R.id.inesDetailsLingyu));
        assertEquals("种子轮/天使轮", text(details, R.id.inesDetailsJieDuan));
        assertEquals("10-50", text(details, R.id.inesDetailsMoney));
        assertEquals("山东省", text(details, R.id.inesDetailsMoneyAddress));
        assertEquals("山东省济南市", text(details, R.id.inesAddressText));
        assertEquals(1, ((GridView) details.findViewById(R.id.inesDetailsGridView)).getCount());
    }

}
