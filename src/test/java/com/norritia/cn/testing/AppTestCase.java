package com.norritia.cn.testing;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests that talk to the backend: the stand-in runs (and the app points at it)
 * before any app class reads PortString, and each test starts from the seed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static {
        TestBackend.start();
    }

    @Before
    public void resetBackend() {
        TestBackend.reset();
    }
}
