/*
 * Robolectric tests of the My tab in Main2Activity. myTab opens the tab, and opened taps an entry
 * and returns the class name of the screen it started. When logged out, each entry in ENTRIES
 * leads to ChenLoginActivity, while the shop and settings entries open their screens directly.
 * When logged in through TestBackend, the tab shows the account's data and each entry opens its
 * own screen. A token changed on the backend sends the user back to log in.
 */
package com.norritia.cn.account;

import static com.norritia.cn.account.Ui.click;
import static com.norritia.cn.account.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.norritia.cn.R;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.ChenLoginActivity;
import com.norritia.cn.uiactivity.ComeDeliveryListActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.MyCheckOutProActivity;
import com.norritia.cn.uiactivity.MyCommentActivity;
import com.norritia.cn.uiactivity.MyDeliveryListActivity;
import com.norritia.cn.uiactivity.MyFeedbackActivity;
import com.norritia.cn.uiactivity.MyIntegral02Activity;
import com.norritia.cn.uiactivity.MyInvestmentActivity;
import com.norritia.cn.uiactivity.MyMessageActivity;
import com.norritia.cn.uiactivity.MyMoneyPackgeActivity;
import com.norritia.cn.uiactivity.MyOrderActivity;
import com.norritia.cn.uiactivity.MyProjectActivity;
import com.norritia.cn.uiactivity.MyShoppCarActivity;
import com.norritia.cn.uiactivity.MyTraingListActivity;
import com.norritia.cn.uiactivity.SettingActivity;
import com.norritia.cn.uiactivity.ShareRightsActivity;
import com.norritia.cn.uiactivity.ShopHomeActivity;
import com.norritia.cn.uiactivity.UserInfoActvity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The My tab of the main screen, logged out and logged in. */
public class MyTabTest extends AppTestCase {

    /** Each entry that needs an account, and the screen it opens for one. */
    private static final Object[][] ENTRIES = {
            {R.id.headImageAll, UserInfoActvity.class}, {R.id.myFragLiner07, MyMessageActivity.class},
            {R.id.myProLin, MyProjectActivity.class}, {R.id.myHelpLin, MyFeedbackActivity.class},
            {R.id.myMoneyLin, MyMoneyPackgeActivity.class}, {R.id.entyNumLin, MyIntegral02Activity.class},
            {R.id.myCheckoutProLin, MyCheckOutProActivity.class}, {R.id.comInevsLin, MyInvestmentActivity.class},
            {R.id.comDeliveryProLin, ComeDeliveryListActivity.class},
            {R.id.myDeliveryProLin, MyDeliveryListActivity.class}, {R.id.myPeiXunLin, MyTraingListActivity.class},
            {R.id.myShopCarLin, MyShoppCarActivity.class}, {R.id.myOrderLin, MyOrderActivity.class},
            {R.id.mySendMessageLin, MyCommentActivity.class}, {R.id.myShareLin, ShareRightsActivity.class}};

    /**
     * Tapping i_visibility switches to the My tab; idling the main looper lets the work that tap
     * posted run before any assertion.
     */
    private static Main2Activity myTab() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        click(main, R.id.i_visibility);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns only the class name of the next started Intent, so entries are compared by screen
     * class.
     */
    private static String opened(Main2Activity main, int id) {
        click(main, id);
        return Ui.nextName(main);
    }

    @Test
    public void loggedOutEveryEntryAsksForLogIn() {
        Main2Activity main = myTab();
        // Without a session the status line reads "未登录".
        assertEquals("未登录", text(main, R.id.userTrueNameStatus));
        for (Object[] entry : ENTRIES) {
            assertEquals(ChenLoginActivity.class.getName(), opened(main, (Integer) entry[0]));
        }
        // Shop and settings open their own screens even without an account.
        assertEquals(ShopHomeActivity.class.getName(), opened(main, R.id.shopCityLin));
        assertEquals(SettingActivity.class.getName(), opened(main, R.id.mySettingLin));
        // The circle entry opens no screen; it only shows a toast.
        click(main, R.id.myQuanziLin);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedInShowsTheAccountAndOpensEachEntry() {
        // The backend's user map is edited before logging in, so the tab loads these money, points
        // and status values.
        Map<String, Object> user = TestBackend.user("13800000001");
        user.put("umoney", "23456.78");
        user.put("umark", "150");
        user.put("is_input", "1");
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13800000001", "abc12345");
        Main2Activity main = myTab();
        // Waits for the profile reply, which sets the nickname line; the rest of the tab is
        // checked only after it arrives.
        TestBackend.waitFor(() -> text(main, R.id.userIDStatus).equals("昵称：李明"));
        assertEquals("实名认证成功", text(main, R.id.userTrueNameStatus));
        // The balance is shown in units of 10,000 with two decimals: 23456.78 / 10000 = 2.345678,
        // shown as 2.35 followed by "万元".
        assertEquals("2.35万元", text(main, R.id.myMoneyText));
        assertEquals("150", text(main, R.id.myMarkNum));
        // Loading the profile also saves the picture address and the service phone to preferences.
        assertEquals(user.get("user_pic"), SharePrefreceHelper.getInstence(main).getString("myUser_picImage"));
        assertEquals("400-000-0000", SharePrefreceHelper.getInstence(main).getString("server_phone"));
        // The investment entry must be visible for this account, since the loop below taps it like
        // every other entry.
        assertEquals(View.VISIBLE, main.findViewById(R.id.comInevsLin).getVisibility());
        for (Object[] entry : ENTRIES) {
            assertEquals(((Class<?>) entry[1]).getName(), opened(main, (Integer) entry[0]));
        }
    }

    @Test
    public void anExpiredSessionGoesBackToLogIn() {
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13800000001", "abc12345");
        // The token saved on the device no longer matches the backend's, so the next account
        // request counts as expired.
        TestBackend.user("13800000001").put("token", "logged-in-elsewhere");
        Main2Activity main = myTab();
        TestBackend.waitFor(main::isFinishing);
        Intent login = Ui.next(main);
        assertEquals(ChenLoginActivity.class.getName(), login.getComponent().getClassName());
        // The log-in Intent carries GoChenLoginActivity = 1, and a "登录过期" toast is shown.
        assertEquals(1, login.getIntExtra("GoChenLoginActivity", 0));
        assertTrue(ShadowToast.showedToast("登录过期"));
    }
}
