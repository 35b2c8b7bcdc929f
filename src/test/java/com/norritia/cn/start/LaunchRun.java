/*
 * Starts the app from its launch intent and walks through the screens it opens. Each screen is
 * built under Robolectric, given time for the backend's answers, and drawn to a PNG. Then the main
 * looper's clock is moved ahead four seconds so a timed step can start the next activity. The walk
 * ends at the first screen that starts nothing. Native graphics mode lets View.draw put real
 * pixels into the bitmap.
 */
package com.norritia.cn.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host's part for StartApp: starts the launcher's activity, waits while it works, follows
 * the screen it opens, and captures each screen as a PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchRun extends AppTestCase {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(intent);
        // The screen counter numbers the files from 1. The loop stops when start returns null
        // because no next intent was recorded.
        for (int screen = 1; activity != null; screen++) {
            settle(3);
            capture(activity, screen);
            // the splash counts down, then opens the next screen
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // getNextStartedActivity returns and removes the recorded intent. Null means nothing
            // was started during those four seconds.
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : start(next);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class name comes from the intent's component. asSubclass throws ClassCastException
        // if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        System.out.println("start: " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the answers of the backend stand-in arrive and be shown. */
    private static void settle(int seconds) {
        // This loop measures real time, not looper time. Each round idles the main looper once
        // through waitFor, whose condition is always true, then sleeps 100 ms so the network
        // threads can deliver. settle(3) gives roughly 30 rounds.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            TestBackend.waitFor(() -> true);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
        // A final one-second clock step runs whatever the delivered answers posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void capture(Activity activity, int screen) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps each side at least 1, because createBitmap throws on a zero width or
        // height before the decor view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The folder comes from the norritia.screens system property and defaults to
        // target/screens under the working directory.
        File dir = new File(System.getProperty("norritia.screens", "target/screens"));
        dir.mkdirs();
        // For example, screen 1 on WelcomeActivity is saved as 1-WelcomeActivity.png.
        File file = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + screen + ": " + file.getAbsolutePath());
    }
}
