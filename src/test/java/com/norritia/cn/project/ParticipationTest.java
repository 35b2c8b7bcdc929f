/*
 * Drives the user's participation screens in Robolectric against TestBackend. Each test first
 * writes support or transfer rows straight into the backend tables and logs a user in. It then
 * builds each screen through its full lifecycle and waits on adapter counts, view visibility or
 * the latest toast, because the lists fill asynchronously. The helpers create a logged-in user,
 * block until a list holds an exact number of rows, and fake the pull-up drag that makes a
 * SmartRefreshLayout load its next page.
 */
package com.norritia.cn.project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.MyBuyRecodActivity;
import com.norritia.cn.uiactivity.MyFeedbackActivity;
import com.norritia.cn.uiactivity.MyInvestmentActivity;
import com.norritia.cn.uiactivity.MyParticipate02Activity;
import com.norritia.cn.uiactivity.MyParticipateActivity;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the user took part in: supports of mutual-help projects, investments, every support, transfers. */
public class ParticipationTest extends AppTestCase {

    /**
     * Creates the account and logs it in, so screens built afterwards without an intent act for
     * this user; the created uid is returned for writing rows on the user's behalf.
     */
    private static String newUser(String phone, boolean investor) {
        String uid = TestBackend.backend().users().create(phone, "abc12345").getString("uid");
        if (investor) {
            // Edits the stored user row in place, so the flag is already set when the investment
            // screen later asks the backend.
            ProjectScreens.table("user").get(uid).put("is_input", "1");
        }
        TestBackend.logIn(RuntimeEnvironment.getApplication(), phone, "abc12345");
        return uid;
    }

    /**
     * Blocks until the adapter holds exactly `rows` items, not at least that many, so a page that
     * loads too much also keeps the wait from ending.
     */
    private static RecyclerView waitRows(android.app.Activity screen, int listId, int rows) {
        RecyclerView list = (RecyclerView) screen.findViewById(listId);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** A finger pulling the list up at its end (load more). */
    private static void pullUp(SmartRefreshLayout layout, RecyclerView list) {
        // The drag only counts as load-more once the list sits at its end, so the last row is
        // scrolled into view first.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Runs the pending scroll before any touch arrives.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        // Fakes one finger at x=200 going down at y=600 and moving to 500 and then 100 before
        // lifting: a 500-pixel upward pull. All four events share the same time `now`.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 500},
                {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            layout.onTouchEvent(MotionEvent.obtain(now, now, step[0], 200, step[1], 0));
        }
    }

    @Test
    public void supportsAndInvestmentsShowWhereTheUserLooks() {
        String uid = newUser("13912340031", true);
        // Three supports: one of project "4" and two of project "2", for 20000.00 + 5000.00.
        ProjectScreens.support(uid, "4", "300.00");
        ProjectScreens.support(uid, "2", "20000.00");
        ProjectScreens.support(uid, "2", "5000.00");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ProjectScreens.click(main, R.id.i_visibility);

        // Goes from the main screen to the feedback screen and from there to the helped list,
        // starting each screen from the intent its predecessor fired.
        ProjectScreens.click(main, R.id.myHelpLin);
        MyFeedbackActivity feedback = Robolectric.buildActivity(MyFeedbackActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ProjectScreens.click(feedback, R.id.myFeedback_right);
        MyParticipate02Activity helped = Robolectric.buildActivity(MyParticipate02Activity.class,
                shadowOf(feedback).getNextStartedActivity()).setup().get();
        // Only the support of project "4" is expected here, as a single row whose title is then
        // checked.
        View row = ProjectScreens.row(waitRows(helped, R.id.myHelpRecy, 1), 0);
        assertEquals("社区家电维修互助", ((TextView) row.findViewById(R.id.proList02Title)).getText().toString());
        // Tapping the row must open the detail screen with the project id in the "LookProjectID"
        // extra.
        ProjectScreens.click(row);
        Intent open = shadowOf(helped).getNextStartedActivity();
        assertEquals(ProjectDetails02Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("4", open.getStringExtra("LookProjectID"));

        ProjectScreens.click(main, R.id.comInevsLin);
        MyInvestmentActivity invested = Robolectric.buildActivity(MyInvestmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The two supports of project "2" are expected as one row, whose amount is their sum:
        // 20000.00 + 5000.00 = 25000.00.
        row = ProjectScreens.row(waitRows(invested, R.id.noInvestmentRecy, 1), 0);
        assertEquals("投资金额：￥25000.00", ((TextView) row.findViewById(R.id.myInvesMoney)).getText().toString());

        // The all-participation list shows each of the three supports as its own row, unmerged.
        MyParticipateActivity joined = Robolectric.buildActivity(MyParticipateActivity.class).setup().get();
        waitRows(joined, R.id.myAddProRecy, 3);
    }

    @Test
    public void participationPagesByTenAndAnEmptyListSaysSo() {
        String uid = newUser("13912340032", false);
        // Twelve supports, which is two more than one page of ten.
        for (int i = 0; i < 12; i++) {
            ProjectScreens.support(uid, "4", "10.00");
        }
        MyParticipateActivity joined = Robolectric.buildActivity(MyParticipateActivity.class).setup().get();
        waitRows(joined, R.id.myAddProRecy, 10);
        SmartRefreshLayout refresh = (SmartRefreshLayout) joined.findViewById(R.id.myAddPro_refresh);
        RecyclerView list = (RecyclerView) joined.findViewById(R.id.myAddProRecy);
        // The first pull loads the second page, which holds the remaining 2 rows.
        pullUp(refresh, list);
        waitRows(joined, R.id.myAddProRecy, 12);
        // A second pull finds nothing left; the test waits for the "no more data" toast and checks
        // that the count is still 12.
        pullUp(refresh, list);
        TestBackend.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getItemCount());

        // This user was created without the investor flag, so the investment screen shows its
        // empty view and a toast.
        MyInvestmentActivity invested = Robolectric.buildActivity(MyInvestmentActivity.class).setup().get();
        TestBackend.waitFor(() -> invested.findViewById(R.id.showNodataMoney).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferRecordsShowSalesThenPurchases() {
        // Marks transfer row "1" as sold to user "3" at the current time; the logged-in user is
        // expected to see it as a sale.
        com.alibaba.fastjson.JSONObject sold = ProjectScreens.table("attorn").get("1");
        sold.put("is_attorn", "1");
        sold.put("buy_uid", "3");
        sold.put("buy_time", backend.Store.now());
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13800000002", "any");
        MyBuyRecodActivity records = Robolectric.buildActivity(MyBuyRecodActivity.class).setup().get();
        RecyclerView sales = waitRows(records, R.id.myBuyRecodList, 1);
        // Measuring with 0 (an unspecified spec) and laying out at 720x1920 creates the first view
        // holder, so position 0 can be looked up.
        sales.measure(0, 0);
        sales.layout(0, 0, 720, 1920);
        assertEquals("a sale adds", "+", ((TextView) sales.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.showMoneyType)).getText().toString());
        ProjectScreens.click(records, R.id.myBuyRecod_right);
        // Picks the purchase entry from the popup that the header tap opened.
        ProjectScreens.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.come_buy_recod));
        TestBackend.waitFor(() -> records.findViewById(R.id.myBuyRecod).getVisibility() == View.VISIBLE);
        assertEquals("收购", ((TextView) records.findViewById(R.id.myBuyRecod_right)).getText().toString());
        // The same list now shows purchases, and none were written for this user.
        assertEquals(0, ((RecyclerView) records.findViewById(R.id.myBuyRecodList)).getAdapter().getItemCount());
    }
}
