/*
 * Checks the app's start and its main screen. The launcher's intent must open WelcomeActivity,
 * which stores a banner image path from the backend, then starts Main2Activity and finishes. On
 * Main2Activity the bottom buttons switch between four fragments, and two of them load lists from
 * the backend. The middle button opens the log-in screen, and two back presses end the screen.
 * shown() idles the main looper first, so fragment changes posted by a click are in place before
 * visibility is checked.
 */
package com.norritia.cn.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.ListView;

import com.norritia.cn.R;
import com.norritia.cn.customview.MyListView;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.ChenLoginActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.WelcomeActivity;
import com.norritia.cn.uiactivity.sonfragment.Home02Fragment;
import com.norritia.cn.uiactivity.sonfragment.MyMes02Fragment;
import com.norritia.cn.uiactivity.sonfragment.ProjectCircle02Fragment;
import com.norritia.cn.uiactivity.sonfragment.TalentAll02Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start: the launcher's splash opens the main screen, whose tabs load from the stand-in. */
public class StartTest extends AppTestCase {

    @Test
    public void launcherSplashFetchesBannerAndOpensMain() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher entry must resolve to WelcomeActivity.
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        SharePrefreceHelper prefs = SharePrefreceHelper.getInstence(welcome);
        // start() only returns the address here, because the backend is already running. The
        // prefix check shows the stored path came from that server.
        TestBackend.waitFor(() -> !prefs.getString("welcomeImagePath").isEmpty());
        assertTrue(prefs.getString("welcomeImagePath").startsWith(TestBackend.start()));

        // Moving the looper's clock three seconds is enough for the splash to start the main
        // screen and finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Main2Activity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void tabsOpenFromTheBottomNavigationAndLoad() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Home02Fragment is the tab shown on creation.
        assertTrue(shown(main, Home02Fragment.class));

        main.findViewById(R.id.i_backup).performClick();
        assertTrue(shown(main, TalentAll02Fragment.class));
        ListView resumes = (ListView) main.findViewById(R.id.menberRecycle);
        // The resume list carries header views. Its count must exceed them, so at least one real
        // row has arrived.
        TestBackend.waitFor(() -> resumes.getAdapter() != null
                && resumes.getAdapter().getCount() > resumes.getHeaderViewsCount());

        main.findViewById(R.id.i_favor).performClick();
        assertTrue(shown(main, ProjectCircle02Fragment.class));
        // This holds whether the previous tab's fragment was hidden or removed, since shown()
        // returns false in both cases.
        assertFalse(shown(main, TalentAll02Fragment.class));
        MyListView circle = (MyListView) main.findViewById(R.id.proCircList);
        TestBackend.waitFor(() -> circle.getAdapter() != null && circle.getAdapter().getCount() > 0);

        main.findViewById(R.id.i_visibility).performClick();
        assertTrue(shown(main, MyMes02Fragment.class));

        main.findViewById(R.id.i_music).performClick();
        assertTrue(shown(main, Home02Fragment.class));
        assertFalse(shown(main, MyMes02Fragment.class));
    }

    @Test
    public void middleButtonAsksLogInAndBackTwiceLeaves() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // No log-in state is stored in this test, and the middle button opens ChenLoginActivity.
        main.findViewById(R.id.fab).performClick();
        assertEquals(ChenLoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly with no clock step between the presses. The first press
        // only shows the toast, and the second finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次，退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    private static boolean shown(Main2Activity main, Class<? extends Fragment> type) {
        // Idling commits pending fragment transactions, so getFragments reflects the click that
        // was just made.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // The first fragment of the type decides the result.
                return fragment.isVisible();
            }
        }
        // False is also returned when no fragment of that type was ever added.
        return false;
    }
}
