/*
 * Tests sending a project to an investor from the investor's detail screen, the sender's list of
 * sent projects, the investor's list of received ones, and the investor's written reply coming
 * back to the sender. Users are switched by logging in again through TestBackend, and each screen
 * is then built fresh so it loads for the current session. The helpers wrap the common steps: rows
 * waits for an exact list count, text reads a TextView in a row, and sendTo goes from an
 * investor's detail screen to the delivery screen. The second test covers three refusals: sending
 * to oneself, committing with nothing picked, and sending to a user who is not an investor.
 */
package com.norritia.cn.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.ComeDeliveryListActivity;
import com.norritia.cn.uiactivity.GoDeliveryActivity;
import com.norritia.cn.uiactivity.InvestorsDetailsActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.MyDeliveryListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sending a project to an investor, the lists of sent and received projects, the investor's feedback. */
public class DeliveriesTest extends AppTestCase {

    private static void logIn(String phone) {
        // Logs in by phone with the same fixed password used throughout these tests.
        TestBackend.logIn(RuntimeEnvironment.getApplication(), phone, "any");
    }

    private static RecyclerView rows(Activity screen, int listId, int count) {
        RecyclerView list = (RecyclerView) screen.findViewById(listId);
        // The adapter is checked for null first, since it can be missing while the screen loads.
        // The count must match exactly, not just reach a minimum.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static GoDeliveryActivity sendTo(Activity from, String investor) {
        Intent detail = new Intent(from, InvestorsDetailsActivity.class).putExtra("GoLookTZDetails", investor);
        InvestorsDetailsActivity details = Robolectric.buildActivity(InvestorsDetailsActivity.class, detail).setup().get();
        TestBackend.waitFor(() -> ProjectScreens.loaded(details));
        ProjectScreens.click(details, R.id.goCommitPro);
        Intent next = shadowOf(details).getNextStartedActivity();
        // Returns null when the detail screen starts nothing, which is how a refused delivery such
        // as one to oneself is detected. Otherwise it builds the delivery screen from the started
        // intent, so its extras carry the investor.
        return next == null ? null : Robolectric.buildActivity(GoDeliveryActivity.class, next).setup().get();
    }

    @Test
    public void aProjectSentToAnInvestorComesBackWithFeedback() {
        logIn("13800000001");
        // Adds a backend project owned by user 1; the returned id is used later to find the
        // delivery row.
        String laundry = ProjectScreens.item("1", "4", "2", "社区自助洗衣房");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        GoDeliveryActivity send = sendTo(main, "2");
        RecyclerView mine = rows(send, R.id.goDelProFunRecy, 2);
        // The delivery screen offers two of the user's projects, and only the row whose title
        // matches the new project is clicked, which selects it.
        for (int i = 0; i < 2; i++) {
            View row = ProjectScreens.row(mine, i);
            if ("社区自助洗衣房".equals(text(row, R.id.goDelTitle01))) {
                ProjectScreens.click(row);
            }
        }
        ProjectScreens.click(send, R.id.goDelCommit);
        TestBackend.waitFor(send::isFinishing);
        assertEquals("投递成功", ShadowToast.getTextOfLatestToast());
        // The delivery row records uid 1 as the sender and 2 as the investor.
        JSONObject put = ProjectScreens.table("put").first("item_id", laundry);
        assertEquals("1", put.getString("uid"));
        assertEquals("2", put.getString("i_uid"));

        ProjectScreens.click(main, R.id.i_visibility);
        ProjectScreens.click(main, R.id.myDeliveryProLin);
        MyDeliveryListActivity sent = Robolectric.buildActivity(MyDeliveryListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView sentRows = rows(sent, R.id.proDelverRecy, 2);
        View fresh = ProjectScreens.row(sentRows, 0);
        assertEquals("社区自助洗衣房", text(fresh, R.id.MygoDelTitle01));
        assertEquals("投资人：王芳", text(fresh, R.id.MytouzirenName));
        // Before the investor replies, the feedback button on the sent row only shows a
        // no-feedback toast.
        ProjectScreens.click(fresh.findViewById(R.id.MytouzirenCome));
        assertEquals("暂无反馈内容", ShadowToast.getTextOfLatestToast());

        logIn("13800000002");
        // Logged in as the investor, a freshly built received list shows the delivery with the
        // sender's name.
        ComeDeliveryListActivity received = Robolectric.buildActivity(ComeDeliveryListActivity.class).setup().get();
        View incoming = ProjectScreens.row(rows(received, R.id.proComeRecy, 2), 0);
        assertEquals("投递人：李明", text(incoming, R.id.MytouzirenName));
        ProjectScreens.click(incoming.findViewById(R.id.MytouzirenCome));
        Dialog answer = ShadowDialog.getLatestDialog();
        ((EditText) answer.findViewById(R.id.tzGoEditssages)).setText("请发来财务预测。");
        ProjectScreens.click(answer.findViewById(R.id.btn_GoEditUp02));
        TestBackend.waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // put is the row object fetched earlier, so this passes only if the reply was written into
        // that same object.
        assertEquals("请发来财务预测。", put.getString("put_data"));
        assertEquals("已反馈", text(ProjectScreens.row((RecyclerView) received.findViewById(R.id.proComeRecy), 0),
                R.id.MytouzirenCome));

        logIn("13800000001");
        MyDeliveryListActivity again = Robolectric.buildActivity(MyDeliveryListActivity.class).setup().get();
        ProjectScreens.click(ProjectScreens.row(rows(again, R.id.proDelverRecy, 2), 0).findViewById(R.id.MytouzirenCome));
        // Back as the sender, the feedback button now opens a dialog whose text view holds the
        // reply. It is found through the dialog window's decor view.
        assertEquals("请发来财务预测。", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tzComessages));
    }

    @Test
    public void deliveriesNeedAChoiceAnotherPersonAndAnInvestor() {
        logIn("13800000001");
        Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Sending to one's own id starts no delivery screen and shows the self-delivery toast.
        assertEquals(null, sendTo(main, "1"));
        assertEquals("不能给自己投递项目", ShadowToast.getTextOfLatestToast());

        GoDeliveryActivity send = sendTo(main, "2");
        // Here the delivery screen lists one project for user 1, and a commit with no project
        // picked is refused.
        rows(send, R.id.goDelProFunRecy, 1);
        ProjectScreens.click(send, R.id.goDelCommit);
        assertEquals("请选择要投递的项目", ShadowToast.getTextOfLatestToast());

        // Opens the delivery screen directly with user 3 in the extra, which skips the detail
        // screen. The server refuses, the screen stays open and no delivery row is written for
        // user 3.
        Intent notInvestor = new Intent(main, GoDeliveryActivity.class).putExtra("ComeTouZiPro", "3");
        GoDeliveryActivity wrong = Robolectric.buildActivity(GoDeliveryActivity.class, notInvestor).setup().get();
        ProjectScreens.click(ProjectScreens.row(rows(wrong, R.id.goDelProFunRecy, 1), 0));
        ProjectScreens.click(wrong, R.id.goDelCommit);
        TestBackend.waitFor(() -> "投资人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());
        assertTrue(ProjectScreens.table("put").where("i_uid", "3").isEmpty());
    }
}
