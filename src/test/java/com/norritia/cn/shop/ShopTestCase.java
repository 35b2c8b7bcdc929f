package com.norritia.cn.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norritia.cn.testing.AppTestCase;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the shop's tests. A ButterKnife-bound view ignores every click after one until a post on the
 * clicked view runs.
 */
public abstract class ShopTestCase extends AppTestCase {

    private static void enableClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** A click as the user makes it: after what the screen posted has run (and the next frame came). */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        enableClicks();
        view.performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
