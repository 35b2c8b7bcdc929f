/*
 * Checks the wallet's record screens: recharges, withdrawals by review state, and bills filtered
 * by type. Recharge and withdrawal screens are reached the way a user reaches them, through
 * fromWalletMenu, which opens the wallet, taps its top-right menu and builds the screen from the
 * intent the wallet started. Withdrawal tabs are read through shownRow, because each tab's list
 * shares one id and only the visible fragment's list holds the rows being checked. Each test calls
 * settle() after every tap that sends a request, before reading any row.
 */
package com.norritia.cn.wallet;

import static com.norritia.cn.wallet.WalletTesting.settle;
import static com.norritia.cn.wallet.WalletTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.uiactivity.ExchangeDetailsActivity;
import com.norritia.cn.uiactivity.MyBillsActivity;
import com.norritia.cn.uiactivity.MyMoneyPackgeActivity;
import com.norritia.cn.uiactivity.RechargeSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The wallet's records: recharges, withdrawals by state, bills. */
public class RecordsTest extends AppTestCase {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The wallet's menu (top right) and one of its entries; the screen it opens. */
    private static <T extends Activity> T fromWalletMenu(int entry, Class<T> screen) {
        MyMoneyPackgeActivity wallet = Robolectric.buildActivity(MyMoneyPackgeActivity.class).setup().get();
        settle();
        tap(wallet.findViewById(R.id.iv_top_bar_right));
        // The menu is a popup outside the activity's window, so the entry is looked up in the
        // newest popup's content view.
        tap(shadowOf(wallet.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
        // Building from the started intent passes on its extras; settle() then lets the new screen
        // load its records.
        T opened = Robolectric.buildActivity(screen, shadowOf(wallet).getNextStartedActivity()).setup().get();
        settle();
        return opened;
    }

    @Test
    public void rechargesAndWithdrawalsByState() {
        WalletTesting.account("13800000001", "0.00");
        // Menu entry im_friend_address leads to the recharge list, which must hold exactly one
        // recharge of 2000.00.
        RechargeSuccessActivity recharges = fromWalletMenu(R.id.im_friend_address, RechargeSuccessActivity.class);
        RecyclerView paid = (RecyclerView) recharges.findViewById(R.id.rechangeRecycleView);
        assertEquals(1, paid.getAdapter().getItemCount());
        assertEquals("2000.00", text(WalletTesting.row(paid, 0), R.id.rechange_child_textMoney));

        // A second wallet is opened for this screen; its first tab shows a withdrawal whose state
        // is 审核中.
        ExchangeDetailsActivity withdrawals = fromWalletMenu(R.id.add_im_friend, ExchangeDetailsActivity.class);
        assertEquals("审核中", text(shownRow(withdrawals), R.id.rechange_child_textType));
        // Switching tab sends a new request, so settle() runs before the row is read.
        tap(withdrawals.findViewById(R.id.exchange_btnsuccess));
        settle();
        assertEquals("实得金额：995.00", text(shownRow(withdrawals), R.id.shijiMoney));
        tap(withdrawals.findViewById(R.id.exchange_btnFail));
        settle();
        assertEquals("银行卡信息与实名信息不符", text(shownRow(withdrawals), R.id.rechange_failed_textContent));
    }

    /** The first row of the tab that shows (each tab's list has the same id). */
    private static View shownRow(ExchangeDetailsActivity screen) {
        for (android.support.v4.app.Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            // Picks the first fragment that is visible; each tab must hold exactly one row, so a
            // tab whose request brought a different count fails here.
            if (tab.isVisible()) {
                RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.rechangeRecycleView);
                assertEquals(1, list.getAdapter().getItemCount());
                return WalletTesting.row(list, 0);
            }
        }
        // Reached when no fragment is visible, for example before any tab has been added.
        throw new AssertionError("no tab shows");
    }

    @Test
    public void billsByType() {
        WalletTesting.account("13800000001", "0.00");
        MyBillsActivity bills = Robolectric.buildActivity(MyBillsActivity.class).setup().get();
        settle();
        // Opening with nothing to list gives this toast, yet the balance area myMoney stays
        // visible.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, bills.findViewById(R.id.myMoney).getVisibility());

        tap(bills.findViewById(R.id.myIntegal_right));
        PopupWindow types = shadowOf(bills.getApplication()).getLatestPopupWindow();
        ((GridView) types.getContentView().findViewById(R.id.myMoneyListShow)).performItemClick(null, 4, 0);
        settle();
        assertEquals("兑换", text(bills.getWindow().getDecorView(), R.id.myIntegal_right));
        RecyclerView list = (RecyclerView) bills.findViewById(R.id.myMoneyListView);
        // Filtered to this type, the list holds two rows, row 0 showing -1000.00.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("-1000.00", text(WalletTesting.row(list, 0), R.id.comeItemNumber));
    }
}
