package com.norritia.cn.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.testing.TestBackend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import backend.Store;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import org.robolectric.Robolectric;

/** What the project tests share: stand-in rows, the photo picker, list rows. */
final class ProjectScreens {

    private ProjectScreens() {
    }

    static Store.Table table(String name) {
        return TestBackend.backend().store().table(name);
    }

    static List<JSONObject> rows(String table, Predicate<JSONObject> test) {
        return table(table).filter(test);
    }

    /** A support of the user for the project (as WalletApi keeps them). */
    static void support(String uid, String itemId, String money) {
        JSONObject row = new JSONObject(true);
        row.put("uid", uid);
        row.put("item_id", itemId);
        row.put("money", money);
        row.put("comment", "");
        row.put("pay_type", "3");
        row.put("addtime", Store.now());
        table("support").insert(row);
    }

    /** A project of the user in the state (a copy of seed project 1 otherwise). */
    static String item(String uid, String state, String mold, String title) {
        JSONObject row = JSONObject.parseObject(table("item").get("1").toJSONString());
        row.put("uid", uid);
        row.put("state", state);
        row.put("mold", mold);
        row.put("title", title);
        return table("item").insert(row).getString("item_id");
    }

    /** A tap; then the main looper runs (ButterKnife takes one tap per looper turn). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Finds the view and taps it. */
    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** The screen's loading dialog is gone (its answers have come). */
    static boolean loaded(Activity screen) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.getOwnerActivity() == screen && dialog.isShowing()) {
                return false;
            }
        }
        return true;
    }

    /** Lays out the list and returns its row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * Taps the "+" of the photo grid and answers the system picker (which the picker stand-in
     * opens) with a PNG file; hands the picker's result back to the screen.
     */
    static void pickPhoto(Activity screen, RecyclerView photos) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(row(photos, photos.getAdapter().getItemCount() - 1));
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BGAPhotoPickerActivity.class.getName(), open.intent.getComponent().getClassName());
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, open.intent)
                .setup().get();
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        File png = new File(app.getCacheDir(), "shop-front.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(screen).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }
}
