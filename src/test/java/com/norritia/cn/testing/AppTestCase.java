package com.norritia.cn.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norritia.cn.framwork.observer.ObserverManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Base of the app's tests that talk to the backend: the stand-in runs (and the app points at it)
 * before any app class reads PortString, and each test starts from the seed. What outlives a test
 * in static state is set back: ButterKnife's one-click-per-turn flag (set again only by a post that
 * the ended test may not have run) and the screens left subscribed to ObserverManager.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static {
        TestBackend.start();
    }

    @Before
    public void resetBackend() {
        TestBackend.reset();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void forgetOpenScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (String name : new String[]{"list", "listComm", "listInver"}) {
            ((List<?>) ReflectionHelpers.getField(ObserverManager.getInstance(), name)).clear();
        }
    }
}
