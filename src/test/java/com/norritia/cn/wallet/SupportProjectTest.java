/*
 * Checks supporting a project from SupportDetailActivity with three ways to pay, and the
 * suggestions screen that follows a payment. supportScreen builds the screen with the same extras
 * ProjectDetails02Activity passes, and pay types an amount, picks a pay method and taps pay, in
 * that order. Effects are read straight from the Store: the user row from WalletTesting.account,
 * the item row, and the support and support_order tables. Paying from the balance also needs
 * payWith to answer the password dialog, while the Alipay and WeChat paths leave only unpaid
 * orders.
 */
package com.norritia.cn.wallet;

import static com.norritia.cn.wallet.WalletTesting.PASSWORD;
import static com.norritia.cn.wallet.WalletTesting.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.SupportDetailActivity;
import com.norritia.cn.uiactivity.SupportSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Store;

/** Supporting or investing in a project (SupportDetailActivity), then the suggestions (SupportSuccessActivity). */
public class SupportProjectTest extends AppTestCase {

    /**
     * One phone for every test here; each test sets the balance it needs through
     * WalletTesting.account.
     */
    private static final String PHONE = "13911110001";

    /**
     * The same Store the app's requests change, so rows read from it show what the screens did.
     */
    private final Store db = TestBackend.backend().store();

    /** The screen as ProjectDetails02Activity opens it for a project of this mold. */
    private SupportDetailActivity supportScreen(String mold, String itemId) {
        // GoHelpTouZiType takes the mold: "2" gets the investment minimum of 1000 and "1" the
        // support cap of 5000, as theScreenChecksAmountAndLimit shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportDetailActivity.class)
                .putExtra("GoHelpTouZiType", mold).putExtra("GoHelpMoneyProID", itemId);
        SupportDetailActivity screen = Robolectric.buildActivity(SupportDetailActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    /**
     * The pay method is tapped before the pay button so the button acts on that method; settle()
     * waits for every request the tap sends.
     */
    private void pay(SupportDetailActivity screen, String money, int payView) {
        ((EditText) screen.findViewById(R.id.supdetail_edit_money)).setText(money);
        WalletTesting.tap(screen.findViewById(payView));
        WalletTesting.tap(screen.findViewById(R.id.supdetail_btn_pay));
        settle();
    }

    @Test
    public void investFromTheBalanceThenOpenASuggestion() {
        Map<String, Object> me = WalletTesting.account(PHONE, "3000.00");
        JSONObject item = db.table("item").get("1");
        // Read before paying because item is the live store row and changes in place, as the
        // checks below on the same object show.
        long raised = Long.parseLong(item.getString("draw_money"));
        long people = Long.parseLong(item.getString("person_num"));
        SupportDetailActivity screen = supportScreen("2", "1");
        ((EditText) screen.findViewById(R.id.supdetail_edit_liuyan)).setText("加油");
        pay(screen, "2000", R.id.myMoneyPaySup);
        // Balance payments go through the password dialog; without this step no money moves.
        WalletTesting.payWith(PASSWORD);

        assertTrue(screen.isFinishing());
        // 3000.00 minus the 2000 invested leaves 1000.00 in the same user row.
        assertEquals("1000.00", me.get("umoney"));
        // Raised money grows by the amount and the backer count by one.
        assertEquals(String.valueOf(raised + 2000), item.getString("draw_money"));
        assertEquals(String.valueOf(people + 1), item.getString("person_num"));
        List<JSONObject> supports = db.table("support").where("uid", me.get("uid"));
        assertEquals("加油", supports.get(0).getString("comment"));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SupportSuccessActivity.class.getName(), next.getComponent().getClassName());
        SupportSuccessActivity success = Robolectric.buildActivity(SupportSuccessActivity.class, next).setup().get();
        settle();
        RecyclerView list = (RecyclerView) success.findViewById(R.id.supsuccessRecycle);
        int raising = db.table("item").where("state", "4").size();
        // Row 0 is a header and at most five projects in state "4" follow: with 3 such items the
        // list has 4 rows, with 8 it has 6.
        assertEquals("the header and the projects still raising money", 1 + Math.min(5, raising),
                list.getAdapter().getItemCount());
        // Row 1 is the first project, since row 0 is the header.
        WalletTesting.tap(WalletTesting.row(list, 1));
        Intent details = shadowOf(success).getNextStartedActivity();
        assertEquals(ProjectDetails02Activity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("GoLookProjectDComeSell", 0));
        // The opened project must be one of the raising ones, state "4".
        assertEquals("4", db.table("item").get(details.getStringExtra("GoLookProjectDeActivity")).getString("state"));
    }

    @Test
    public void alipayAndWeChatLeaveOrdersUnpaid() {
        Map<String, Object> me = WalletTesting.account(PHONE, "0.00");
        String raised = db.table("item").get("1").getString("draw_money");
        SupportDetailActivity screen = supportScreen("2", "1");
        // pay() already settles, yet the Alipay failure toast is polled for, so it may appear
        // after the HTTP answers are handled.
        pay(screen, "1000", R.id.ali_paySup);
        TestBackend.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A second order by WeChat follows on the same screen, with no password dialog.
        pay(screen, "1500", R.id.weixin_paySup);

        assertFalse(screen.isFinishing());
        List<JSONObject> orders = db.table("support_order").where("uid", me.get("uid"));
        // Both orders stay unpaid: pay_type 1 for the Alipay one, 2 for WeChat with is_pay 0; no
        // support row is written and draw_money is unchanged.
        assertEquals(2, orders.size());
        assertEquals("1", orders.get(0).getString("pay_type"));
        assertEquals("2", orders.get(1).getString("pay_type"));
        assertEquals("0", orders.get(1).getString("is_pay"));
        assertTrue(db.table("support").where("uid", me.get("uid")).isEmpty());
        assertEquals(raised, db.table("item").get("1").getString("draw_money"));
    }

    @Test
    public void theScreenChecksAmountAndLimit() {
        WalletTesting.account(PHONE, "9000.00");
        SupportDetailActivity invest = supportScreen("2", "1");
        // The balance of 9000 covers every amount here, so each refusal comes from the screen's
        // own checks: empty, a lone dot, then 999 under the investment minimum.
        pay(invest, "", R.id.myMoneyPaySup);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        pay(invest, ".", R.id.myMoneyPaySup);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        pay(invest, "999", R.id.myMoneyPaySup);
        assertEquals("投资项目起投金额为：1000", ShadowToast.getTextOfLatestToast());

        SupportDetailActivity help = supportScreen("1", "4");
        // Item 4 opened with mold "1": 5001 is over the cap, while 20 passes the checks and
        // reaches the password dialog.
        pay(help, "5001", R.id.myMoneyPaySup);
        assertEquals("互助项目支持上限为：5000", ShadowToast.getTextOfLatestToast());
        pay(help, "20", R.id.myMoneyPaySup);
        WalletTesting.payWith("wrong999");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the screen open.
        assertFalse(help.isFinishing());
    }


}
