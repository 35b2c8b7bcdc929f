/*
 * Checks the wallet screen MyMoneyPackgeActivity: its balance and fee note, adding and choosing a
 * bank card, withdrawing, recharging and deleting a card. openWallet returns the
 * ActivityController rather than just the activity, so a later intent can be delivered to the open
 * wallet with newIntent, the way a chosen card comes back. Screens the wallet or its children
 * start are built from the started intents, and every tap that sends a request is followed by
 * settle(). Results are read from the Store tables user_bank, back and recharge and from the user
 * row WalletTesting.account returns.
 */
package com.norritia.cn.wallet;

import static com.norritia.cn.wallet.WalletTesting.PASSWORD;
import static com.norritia.cn.wallet.WalletTesting.settle;
import static com.norritia.cn.wallet.WalletTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.customview.SegmentView;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AddBankActivity;
import com.norritia.cn.uiactivity.MyMoneyPackgeActivity;
import com.norritia.cn.uiactivity.SelleteBankActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Store;

/** The wallet (MyMoneyPackgeActivity): balance, bank cards, withdrawing, recharging. */
public class WalletTest extends AppTestCase {

    private final Store db = TestBackend.backend().store();

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, so no key events reach the field.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * setup() runs create, start and resume; settle() then lets the screen's requests answer
     * before any view is read.
     */
    private static ActivityController<MyMoneyPackgeActivity> openWallet() {
        ActivityController<MyMoneyPackgeActivity> wallet = Robolectric.buildActivity(MyMoneyPackgeActivity.class).setup();
        settle();
        return wallet;
    }

    @Test
    public void addACardChooseItAndWithdraw() {
        Map<String, Object> me = WalletTesting.account("13911110003", "1000.00");
        ActivityController<MyMoneyPackgeActivity> controller = openWallet();
        MyMoneyPackgeActivity wallet = controller.get();
        View screen = wallet.getWindow().getDecorView();
        assertEquals("1000.00", text(screen, R.id.MyAllMoneyNumber));
        // The 0.5% fee is the one that turns 500 into 497.50 further down.
        assertEquals("*注：兑换手续费为提交金额的0.5%", text(screen, R.id.shuishou));
        assertEquals("the exchange panel first", View.VISIBLE, screen.findViewById(R.id.payLinMoney02).getVisibility());
        // This account shows the add-card prompt before any card is added.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.add_bank_text).getVisibility());

        tap(screen.findViewById(R.id.add_bank_nameGo));
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        settle();
        tap(add.findViewById(R.id.sel_more_bankName));
        ListView banks = (ListView) shadowOf(add.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.titleStrList);
        // Position 5 of the popup's bank list is expected to be stored as 招商银行.
        banks.performItemClick(null, 5, 0);
        View form = add.getWindow().getDecorView();
        type(form, R.id.editBank_name, "6217000000008765434");
        type(form, R.id.bank_addressName, "上海市浦东支行");
        // No holder name is typed; the stored name 赵六 comes from the truename
        // WalletTesting.account set.
        tap(form.findViewById(R.id.commit_add_bankCard));
        settle();
        assertTrue(add.isFinishing());
        JSONObject card = db.table("user_bank").first("uid", me.get("uid"));
        assertEquals("招商银行", card.getString("bank_name"));
        assertEquals("赵六", card.getString("name"));

        // After saving, AddBankActivity starts the card list, and choosing a card there starts an
        // intent back to the wallet.
        Intent list = shadowOf(add).getNextStartedActivity();
        SelleteBankActivity choose = Robolectric.buildActivity(SelleteBankActivity.class, list).setup().get();
        settle();
        tap(WalletTesting.row((RecyclerView) choose.findViewById(R.id.selBankRecycleView), 0));
        // Delivers the card list's intent to the wallet already open, so the same decor view now
        // shows the chosen card number.
        controller.newIntent(shadowOf(choose).getNextStartedActivity());
        assertEquals("6217000000008765434", text(screen, R.id.tv_huigou_bankidcard));

        type(screen, R.id.addMoney01Edit, "150");
        // The password stays typed when the amount is retyped below.
        type(screen, R.id.addMoney01Pass, PASSWORD);
        tap(screen.findViewById(R.id.addMoney01_Now));
        // 150 is refused because it is not a multiple of 100; 500 passes.
        assertEquals("兑换金额只能为100的整数倍", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.addMoney01Edit, "500");
        tap(screen.findViewById(R.id.addMoney01_Now));
        // The confirmation dialog's nifty_button2 sends the withdrawal.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.nifty_button2));
        settle();
        assertTrue(wallet.isFinishing());
        // 1000.00 minus 500 leaves 500.00 in the user row.
        assertEquals("500.00", me.get("umoney"));
        JSONObject withdrawal = db.table("back").first("uid", me.get("uid"));
        assertEquals("2", withdrawal.getString("back_status"));
        // 500 less the 0.5% fee of 2.50 gives 497.50; the row also carries back_status "2" and the
        // chosen card's bank_id.
        assertEquals("497.50", withdrawal.getString("realy_money"));
        assertEquals(card.getString("bank_id"), withdrawal.getString("bank_id"));
    }

    @Test
    public void rechargeStaysUnpaidAndACardCanBeDeleted() {
        Map<String, Object> me = WalletTesting.account("13800000001", "0.00");
        MyMoneyPackgeActivity wallet = openWallet().get();
        View screen = wallet.getWindow().getDecorView();
        // This account already has a card, shown without picking one.
        assertEquals("6222021000001234565", text(screen, R.id.tv_huigou_bankidcard));
        SegmentView segments = (SegmentView) screen.findViewById(R.id.selTextMoneyChang);
        // The second segment switches to the recharge panel and hides the exchange panel.
        tap(segments.getChildAt(1));
        assertEquals("the recharge panel", View.VISIBLE, screen.findViewById(R.id.payLinMoney01).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.payLinMoney02).getVisibility());

        type(screen, R.id.addMoney02Edit, "100");
        // With no method tapped, the first recharge fails with a toast that is polled for, since
        // it may appear after the HTTP answers are handled.
        tap(screen.findViewById(R.id.addMoney02_Now));
        TestBackend.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.addMoney02Edit, "200");
        // The second order uses weixin_payPack before tapping pay.
        tap(screen.findViewById(R.id.weixin_payPack));
        tap(screen.findViewById(R.id.addMoney02_Now));
        settle();
        // Filters the whole recharge table rather than this user's rows, so 2 counts every unpaid
        // recharge in the store; the second has pay_type "2" and the balance stays 0.00.
        List<JSONObject> orders = db.table("recharge").filter(row -> "0".equals(row.getString("is_pay")));
        assertEquals(2, orders.size());
        assertEquals("2", orders.get(1).getString("pay_type"));
        assertEquals("0.00", me.get("umoney"));

        tap(screen.findViewById(R.id.bank_name_all));
        SelleteBankActivity choose = Robolectric.buildActivity(SelleteBankActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView cards = (RecyclerView) choose.findViewById(R.id.selBankRecycleView);
        // Deletes through row 0's bankList_delOk control, then confirms in the dialog.
        tap(WalletTesting.row(cards, 0).findViewById(R.id.bankList_delOk));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteGoodsCommit));
        settle();
        // The card row stays in the table with del "1", and the list the screen already shows
        // drops to zero rows.
        assertEquals("1", db.table("user_bank").get("1").getString("del"));
        assertEquals(0, cards.getAdapter().getItemCount());
    }
}
