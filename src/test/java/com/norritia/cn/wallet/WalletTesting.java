package com.norritia.cn.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lzy.okgo.OkGo;
import com.norritia.cn.R;
import com.norritia.cn.testing.TestBackend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import okhttp3.Dispatcher;

/** What the wallet's tests share: an account with money and a real name, and waiting for every answer. */
final class WalletTesting {

    static final String PASSWORD = "abc12345";

    private WalletTesting() {
    }

    /** Logs in the account (made when missing) with this balance and a passed real-name check. */
    static Map<String, Object> account(String phone, String money) {
        Context app = RuntimeEnvironment.getApplication();
        TestBackend.logIn(app, phone, PASSWORD);
        Map<String, Object> row = TestBackend.user(phone);
        row.put("password", PASSWORD);
        row.put("umoney", money);
        row.put("real_state", "1");
        row.put("truename", "赵六");
        TestBackend.logIn(app, phone, PASSWORD);
        return row;
    }

    /** Runs the main looper until no request is waiting for the stand-in and every answer is handled. */
    static void settle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            TestBackend.waitFor(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() != 0);
    }

    /** Taps the view as a user does: ButterKnife takes one tap per turn of the main looper. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the password into the pay dialog (CreateUserDialog, mode 1) and confirms. */
    static void payWith(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_pass)).setText(password);
        tap(dialog.findViewById(R.id.btn_save_pop));
        settle();
    }

    /** Lays the list out and returns the row at the adapter position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
