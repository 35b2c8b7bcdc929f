package com.norritia.cn.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.norritia.cn.framwork.observer.ObserverManager;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Base of the app's tests that talk to the backend: the stand-in runs (and the app points at it)
 * before any app class reads PortString, and each test starts from the seed. What outlives a test
 * in static state is set back: ButterKnife's one-click-per-turn flag (set again only by a post that
 * the ended test may not have run), the answers still on their way, the screens left open, and
 * those left subscribed to ObserverManager.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static {
        TestBackend.start();
    }

    private final List<Activity> opened = new ArrayList<>();

    @Before
    public void resetBackend() {
        TestBackend.reset();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityCreated() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                opened.add(activity);
            }
        });
    }

    @After
    public void forgetOpenScreens() {
        // answers still on their way would be handled by the next test's looper
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            TestBackend.waitFor(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() != 0);
        // the screens left open end, with their threads (Home02Fragment's notice rotation)
        for (Activity activity : opened) {
            if (!activity.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            }
        }
        for (String name : new String[]{"list", "listComm", "listInver"}) {
            ((List<?>) ReflectionHelpers.getField(ObserverManager.getInstance(), name)).clear();
        }
    }

    /** Only the creation of a screen matters here. */
    private abstract static class ActivityCreated implements Application.ActivityLifecycleCallbacks {
        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }
}
