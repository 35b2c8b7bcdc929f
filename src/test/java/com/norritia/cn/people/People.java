package com.norritia.cn.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.customview.whileview.WheelView;
import com.norritia.cn.testing.TestBackend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import backend.Store;
import butterknife.internal.DebouncingOnClickListener;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

/** What the tests of résumés, trainings, investors and messages share. */
final class People {

    private People() {
    }

    static Store.Table table(String name) {
        return TestBackend.backend().store().table(name);
    }

    /** Logs a new account in (as the log-in screen leaves it); returns its uid. */
    static String logIn(Context context, String phone) {
        return String.valueOf(TestBackend.logIn(context, phone, "abc12345").get("uid"));
    }

    /** A tap, as the user makes it (ButterKnife lets one tap through per frame); what it shows at once stays shown. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the view of the popup that shows last. */
    static void tapInPopup(int id) {
        click(popup().getContentView().findViewById(id));
    }

    /** Picks the row of the list of the popup that shows last. */
    static void choose(int listId, int position) {
        ((AdapterView<?>) popup().getContentView().findViewById(listId)).performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the wheels of the popup that shows last (as the user scrolls them), then taps the button. */
    static void turnWheels(int okId, Object... wheelAndItem) {
        View content = popup().getContentView();
        for (int i = 0; i < wheelAndItem.length; i += 2) {
            View wheel = wheelAndItem[i] instanceof Integer ? content.findViewById((Integer) wheelAndItem[i])
                    : (View) wheelAndItem[i];
            ((WheelView) wheel).setCurrentItem((Integer) wheelAndItem[i + 1]);
        }
        click(content.findViewById(okId));
    }

    /** Taps the row that opens the date picker and turns it to that year (counted back from this one), month and day. */
    static void pickDate(Activity activity, int rowId, int yearsBack, int month, int day) {
        click(activity, rowId);
        ViewGroup wheels = (ViewGroup) popup().getContentView().findViewById(R.id.datepicker_layout);
        turnWheels(R.id.datepicker_btsure, wheels.getChildAt(0), 100 - yearsBack, wheels.getChildAt(1), month - 1,
                wheels.getChildAt(2), day - 1);
    }

    /** Taps the "+" of the photo grid and answers the system picker (which the picker stand-in opens) with a PNG. */
    static void pickPhoto(Activity screen, RecyclerView photos) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        click(row(photos, photos.getAdapter().getItemCount() - 1));
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, open.intent).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("show.png"))));
        shadowOf(screen).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** The next screen the activity started, built. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Writes into the field as the user types. */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A private field of the screen (a list a request fills), for waiting on it. */
    static Object field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Waits until the screen's loading dialog is gone. */
    static void loaded(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.waitFor(() -> field(activity, "dialog") == null);
    }

    /** A small PNG in the app's cache dir. */
    static File png(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Pulls the list down (refresh) or up (load more, after scrolling to its end) far enough to trigger it. */
    static void pull(SmartRefreshLayout layout, boolean down) {
        float dy = down ? 600 : -600;
        for (int i = 0; !down && i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof AbsListView) {
                ((AbsListView) child).setSelection(((AbsListView) child).getCount() - 1);
            } else if (child instanceof RecyclerView) {
                ((RecyclerView) child).scrollToPosition(((RecyclerView) child).getAdapter().getItemCount() - 1);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        long now = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 700, 0));
        layout.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 700 + dy / 2, 0));
        layout.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 700 + dy, 0));
        layout.onTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 100, 700 + dy, 0));
    }

    /** Lays the list out and returns its row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** An open résumé of no account that wants the city. */
    static void openResume(String name, String province, String city, String type) {
        JSONObject row = new JSONObject(true);
        row.put("uid", "");
        row.put("name", name);
        row.put("i_info", name + "的简介");
        row.put("head_pic", "");
        row.put("label", "");
        row.put("is_open", "1");
        row.put("rcate_id", type);
        row.put("want_province_id", province);
        row.put("want_city_id", city);
        row.put("save_time", "1700000000");
        table("resume").insert(row);
    }
}
