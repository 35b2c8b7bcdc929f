/*
 * Tests the splash screen's ad, the first-run guide and a screen that scrolls to a section when
 * its heading is tapped. The ad comes from banner row "5" in the backend store. tapAd rewrites
 * that row's type, target id and url, starts the splash and waits until the splash has saved the
 * ad type in shared preferences, then taps the image. Looper time is moved forward by hand with
 * idleFor, so the tests can check that the splash countdown opens nothing after a tap or a back
 * press. Whether the guide has been completed is read back through the same preferences helper.
 */
package com.norritia.cn.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.GoodsDetailsVerActivity;
import com.norritia.cn.uiactivity.GuidePageActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.MyScorrviewTActiviry;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.TrainingActivity;
import com.norritia.cn.uiactivity.WebViewActivity;
import com.norritia.cn.uiactivity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static com.norritia.cn.home.Screens.click;
import static com.norritia.cn.home.Screens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash's ad and what a tap on it opens, the guide pages, the scroll-to-section screen. */
public class SplashAndGuideTest extends AppTestCase {

    /** The splash with its ad (the place-5 banner) of the type; the ad tapped once it is shown. */
    private static Intent tapAd(String type, String zId, String url) {
        // Edits the stored row before the splash starts, so the splash loads these values.
        JSONObject ad = TestBackend.backend().store().table("banner").get("5");
        ad.put("type", type);
        ad.put("z_id", zId);
        ad.put("url", url);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        SharePrefreceHelper prefs = SharePrefreceHelper.getInstence(welcome);
        // The saved "welcomeImageType" is the sign that the ad has loaded; a tap before that would
        // find no ad to follow.
        TestBackend.waitFor(() -> type.equals(prefs.getString("welcomeImageType")));
        click(welcome, R.id.bg_image);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // A null intent means the tap opened nothing. The finishing and countdown checks are then
        // skipped and null is returned.
        if (next != null) {
            assertTrue(welcome.isFinishing());
            // Every screen opened from the ad carries goMainPage 10, which the web screen's back
            // button checks to return to the main screen.
            assertEquals(10, next.getIntExtra("goMainPage", 0));
            // the countdown no longer opens the main screen as well
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertNull(shadowOf(welcome).getNextStartedActivity());
        }
        return next;
    }

    @Test
    public void adTapOpensWhatItsTypeNames() {
        // Each call rewrites the same row, so each result depends only on its own arguments. Type
        // 1 opens the web page with banner_id "5", and type 2 opens the goods detail with z_id as
        // goodsId. Type 3 opens the project with z_id as LookProjectID, type 4 opens the url as
        // otherUrl, and type 5 opens training.
        Intent web = tapAd("1", "", "");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("5", web.getStringExtra("banner_id"));
        Intent goods = tapAd("2", "3", "");
        assertEquals(GoodsDetailsVerActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("3", goods.getStringExtra("goodsId"));
        Intent project = tapAd("3", "2", "");
        assertEquals(ProjectDetails02Activity.class.getName(), project.getComponent().getClassName());
        assertEquals("2", project.getStringExtra("LookProjectID"));
        Intent link = tapAd("4", "", "http://127.0.0.1/ad.html");
        assertEquals("otherUrl", link.getStringExtra("Webview"));
        assertEquals("http://127.0.0.1/ad.html", link.getStringExtra("LookOtherUrl"));
        Intent training = tapAd("5", "", "");
        assertEquals(TrainingActivity.class.getName(), training.getComponent().getClassName());
        // With type 3 but an empty z_id, the tap opens nothing.
        assertNull("a project ad without its project opens nothing", tapAd("3", "", ""));
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waits until the activity's downTimerWelcome field is set, so back is pressed after the
        // countdown exists. Four seconds later nothing has been started.
        TestBackend.waitFor(() -> ReflectionHelpers.getField(welcome, "downTimerWelcome") != null);
        welcome.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void guideShowsOnceThenTheSplash() {
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        ViewPager pages = (ViewPager) guide.findViewById(R.id.page_frame_pager);
        // The pager holds three pages. Moving to the last and idling lets the pager create that
        // page's views before the loop looks for its button.
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pages.getChildCount(); i++) {
            View ok = pages.getChildAt(i).findViewById(R.id.id_ok);
            if (ok instanceof Button) { // the last page's button (page_tab2's id_ok is its whole page)
                ok.performClick();
            }
        }
        opened(guide, WelcomeActivity.class);
        assertTrue(guide.isFinishing());
        // Finishing the guide stores "1" under "user_isfrist". A second guide then goes straight
        // to the splash and finishes.
        assertEquals("1", SharePrefreceHelper.getInstence(guide).getString("user_isfrist"));

        GuidePageActivity again = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        opened(again, WelcomeActivity.class);
        assertTrue(again.isFinishing());
    }

    /** A second of frames: the host draws none, so the smooth scroll is stepped as drawing would. */
    private static void frames(ScrollView scroll) {
        // Sixty steps of 16 ms come to about 960 ms of looper time, each step followed by
        // computeScroll.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            scroll.computeScroll();
        }
    }

    @Test
    public void headingScrollsToItsSection() {
        // The screen is given window focus after setup, as the test drives it.
        MyScorrviewTActiviry screen = Robolectric.buildActivity(MyScorrviewTActiviry.class).setup()
                .windowFocusChanged(true).get();
        ScrollView scroll = (ScrollView) screen.findViewById(R.id.goScorrInt);
        View second = screen.findViewById(R.id.view02);
        // The second section starts below the top, so scrolling to it is a real move and not a
        // no-op.
        assertTrue(second.getTop() > 0);
        click(screen, R.id.text02);
        frames(scroll);
        // The heading scrolls until scrollY equals view02's top, and the first heading brings it
        // back to 0.
        assertEquals(second.getTop(), scroll.getScrollY());
        click(screen, R.id.text01);
        frames(scroll);
        assertEquals(0, scroll.getScrollY());
    }
}
