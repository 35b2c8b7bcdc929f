/*
 * Tests BuyProDetailsActivity, which buys a transfer offer named by the "GoLookProjectDeActivity"
 * extra. Each test makes a buyer account with a balance through WalletTesting.account and opens
 * the screen for one offer. buy() then taps buy, confirms the terms dialog and enters a password.
 * The first test checks the shown details, the money moved, and the rows changed in the backend's
 * store. It also checks the buyer's purchase list fetched through HttpHelper. The second test
 * checks that a wrong password and a short balance each give a toast and leave the balance as it
 * was.
 */
package com.norritia.cn.wallet;

import static com.norritia.cn.wallet.WalletTesting.PASSWORD;
import static com.norritia.cn.wallet.WalletTesting.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.testing.Answer;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.BuyProDetailsActivity;
import com.norritia.cn.uiactivity.entry.MyBuyRecodBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Store;

/** Buying an investment offered for transfer (BuyProDetailsActivity): details, terms, paying from the balance. */
public class BuyTransferTest extends AppTestCase {

    private static final String PHONE = "13911110002";

    /**
     * backend() throws unless the backend was loaded by this class loader. This field is set when
     * each test instance is created.
     */
    private final Store db = TestBackend.backend().store();

    private BuyProDetailsActivity open(String attornId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyProDetailsActivity.class)
                .putExtra("GoLookProjectDeActivity", attornId);
        BuyProDetailsActivity screen = Robolectric.buildActivity(BuyProDetailsActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    private static String text(BuyProDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps buy, agrees to the terms and pays with the password. */
    private static void buy(BuyProDetailsActivity screen, String password) {
        WalletTesting.tap(screen.findViewById(R.id.goNowBuyPro));
        // The latest dialog is the terms dialog opened by the buy tap, and nifty_button2 accepts
        // it.
        WalletTesting.tap(ShadowDialog.getLatestDialog().findViewById(R.id.nifty_button2));
        WalletTesting.payWith(password);
    }

    @Test
    public void buyAnOfferedInvestment() {
        // The returned map is read again after paying and shows the new balance. It therefore
        // follows the backend's later changes.
        Map<String, Object> me = WalletTesting.account(PHONE, "6000.00");
        BuyProDetailsActivity screen = open("1");
        assertEquals("项目名称：" + db.table("item").get("1").getString("title"), text(screen, R.id.buyDetaiText01));
        assertEquals("¥ 5500", text(screen, R.id.textMoney01Show));
        assertEquals("¥ 5000.00", text(screen, R.id.textGoMoneyNum));
        assertEquals("13800000002", text(screen, R.id.phoneBuy));
        buy(screen, PASSWORD);

        assertTrue(screen.isFinishing());
        // The price is 5500, so 6000.00 minus 5500.00 leaves 500.00. The seller's balance reads
        // 5500.00 afterwards.
        assertEquals("500.00", me.get("umoney"));
        assertEquals("5500.00", TestBackend.user("13800000002").get("umoney"));
        JSONObject offer = db.table("attorn").get("1");
        assertEquals("1", offer.getString("is_attorn"));
        // The offer is marked as sold, and the support row of its investment now belongs to the
        // buyer.
        assertEquals(me.get("uid"), db.table("support").get(offer.getString("invest_id")).getString("uid"));
        assertEquals("5500.00", db.table("bill").first("uid", "2").getString("money"));

        // The empty braces make an anonymous subclass, so HttpCallBack can read MyBuyRecodBean as
        // the bean type.
        Answer<MyBuyRecodBean> bought = new Answer<MyBuyRecodBean>() {};
        HttpHelper.getInstance().getBuyProList((String) me.get("uid"), (String) me.get("token"), "3", "1", bought);
        // The first bought record is named after the seller's real name.
        assertEquals(TestBackend.user("13800000002").get("truename"), bought.await().bean.data.get(0).name);
    }

    @Test
    public void buyingIsRefusedWhenItCannotBePaid() {
        Map<String, Object> me = WalletTesting.account(PHONE, "6000.00");
        BuyProDetailsActivity screen = open("2");
        // The wrong password is refused first. The right password on offer 2 then fails for lack
        // of balance.
        buy(screen, "wrong999");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        buy(screen, PASSWORD);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // After both refusals the screen stays open and the buyer still has 6000.00.
        assertFalse(screen.isFinishing());
        assertEquals("6000.00", me.get("umoney"));
    }
}
