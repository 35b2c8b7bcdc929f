/*
 * Takes orders from confirmation to payment under Robolectric, then checks the backend's order,
 * stock, sales, bill and mark tables. account logs in a user and sets its balance and points, and
 * gives it two addresses. next asserts and returns each started intent, payScreen waits until the
 * pay screen's isMoneyPay field is true, and payPassword fills the latest dialog. The tests cover
 * buying now with an address change and balance payment, a points exchange limited by points, and
 * a two-line cart order. In that last test third-party payment fails, the balance is too small,
 * and a closed balance option is refused.
 */
package com.norritia.cn.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.ConfirmAccOrderActivity;
import com.norritia.cn.uiactivity.ConfirmGoodsActivity;
import com.norritia.cn.uiactivity.DeliveryAddressActivity;
import com.norritia.cn.uiactivity.GoodsDetailsVerActivity;
import com.norritia.cn.uiactivity.PayMoneyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Confirming and submitting orders (buy now, the cart, points) and paying them. */
public class OrderTest extends ShopTestCase {

    /**
     * Used both to log in and as the pay password that the successful payments accept.
     */
    static final String PASSWORD = "abc12345";

    /** A logged-in account with this balance and these points, and two addresses (the first the default). */
    static JSONObject account(String phone, String umoney, String umark) {
        String uid = (String) TestBackend.logIn(RuntimeEnvironment.getApplication(), phone, PASSWORD).get("uid");
        JSONObject user = TestBackend.backend().store().table("user").get(uid);
        user.put("umoney", umoney);
        user.put("umark", umark);
        // Each row holds the name, province, city and area ids, and the default flag. The first
        // address is the default, the second is not.
        String[][] places = {{"周杰", "2486", "2487", "2488", "1"}, {"林静", "801", "810", "811", "0"}};
        for (String[] place : places) {
            // The ordered constructor keeps the keys in insertion order.
            JSONObject address = new JSONObject(true);
            address.put("uid", uid);
            address.put("collect_name", place[0]);
            address.put("province", place[1]);
            address.put("city", place[2]);
            address.put("area", place[3]);
            address.put("address", "中心路 1 号");
            address.put("phone", phone);
            address.put("is_default", place[4]);
            // Inserting with address_id as the key column gives each address its own id, which
            // orders later point to.
            TestBackend.backend().store().table("address", "address_id").insert(address);
        }
        // Returns the stored user object itself. Later puts on it change what the backend sees,
        // and reads of it see balance and points changes.
        return user;
    }

    static List<JSONObject> orders(String uid) {
        return TestBackend.backend().store().table("shop_order").where("uid", uid);
    }

    /** Enters the password in the pay password dialog that the screen just opened. */
    static void payPassword(String password) {
        // Takes the most recent dialog, so call it only right after the action that opens the
        // password dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_pass)).setText(password);
        dialog.findViewById(R.id.btn_save_pop).performClick();
    }

    static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static PayMoneyActivity payScreen(Intent intent) {
        PayMoneyActivity pay = Robolectric.buildActivity(PayMoneyActivity.class, intent).setup().get();
        // Waits for the private isMoneyPay flag to turn true, which marks the pay options as
        // loaded.
        TestBackend.waitFor(() -> ReflectionHelpers.<Boolean>getField(pay, "isMoneyPay"));
        return pay;
    }

    @Test
    public void buyNowChooseAddressSubmitAndPayFromBalance() {
        // Balance 500.00 and no points.
        JSONObject user = account("13911110003", "500.00", "0");
        GoodsDetailsVerActivity detail = CartTest.detail("1");
        click(detail.findViewById(R.id.goBuyVerticalNow));
        ActivityController<ConfirmGoodsActivity> controller =
                Robolectric.buildActivity(ConfirmGoodsActivity.class, next(detail, ConfirmGoodsActivity.class)).setup();
        ConfirmGoodsActivity confirm = controller.get();
        // Buy now with the default quantity totals 159.0元, and the default address's name is
        // shown.
        TestBackend.waitFor(() -> text(confirm, R.id.confirmgoods_text_paymoney).equals("159.0元")
                && text(confirm, R.id.confirmgoods_text_name).equals("周杰"));

        click(confirm.findViewById(R.id.confirmgoods_linear_address));
        DeliveryAddressActivity choose = Robolectric.buildActivity(DeliveryAddressActivity.class,
                next(confirm, DeliveryAddressActivity.class)).setup().get();
        RecyclerView rows = (RecyclerView) choose.findViewById(R.id.deliaddressreclcleview);
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // Clicking row 1, the second address, sends a result intent back. Passing it to the
        // confirm controller switches the screen to that address.
        CartTest.rowClick(rows, 1, 0);
        controller.newIntent(next(choose, ConfirmGoodsActivity.class));
        assertEquals("广东省深圳市南山区中心路 1 号", text(confirm, R.id.confirmgoods_text_content));

        ((EditText) confirm.findViewById(R.id.confirmgoods_edit_liuyan)).setText("请周末送货");
        click(confirm.findViewById(R.id.confirmgoods_text_buynow));
        TestBackend.waitFor(confirm::isFinishing);
        JSONObject order = orders(user.getString("uid")).get(0);
        // Submitting creates an unpaid order (status "1") for 159.00 with the remark. It points at
        // the second address and already lowers spec 1's stock to 49 before payment.
        assertEquals("1/159.00/请周末送货", order.getString("order_status") + "/" + order.getString("order_money")
                + "/" + order.getString("order_remark"));
        assertEquals("林静", TestBackend.backend().store().table("address").get(order.getString("address_id"))
                .getString("collect_name"));
        assertEquals("49", TestBackend.backend().store().table("goods_spec").get("1").getString("stock"));

        PayMoneyActivity pay = payScreen(next(confirm, PayMoneyActivity.class));
        assertEquals("订单总金额：¥159.00", text(pay, R.id.orderpriceText02));
        // PayMoneyNowSup selects balance payment.
        click(pay.findViewById(R.id.PayMoneyNowSup));
        click(pay.findViewById(R.id.pay_commitNow));
        // A wrong password gives the "wrong pay password" toast, and the order stays unpaid.
        payPassword("wrong123");
        TestBackend.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", order.getString("order_status"));
        click(pay.findViewById(R.id.pay_commitNow));
        payPassword(PASSWORD);
        TestBackend.waitFor(pay::isFinishing);
        // A paid order reads status "2" with paytype "3". The balance becomes 500.00 − 159.00 =
        // 341.00, goods 1's salenum is 127, and one bill row is written.
        assertEquals("2/3", order.getString("order_status") + "/" + order.getString("paytype"));
        assertEquals("341.00", user.getString("umoney"));
        assertEquals("127", TestBackend.backend().store().table("goods").get("1").getString("salenum"));
        assertEquals(1, TestBackend.backend().store().table("bill").where("uid", user.getString("uid")).size());
    }

    @Test
    public void pointsOrderTakesPoints() {
        JSONObject user = account("13911110004", "0.00", "1200");
        // first returns the earlier-inserted default address and clears its flag. With no default
        // left, the confirm screen still shows the second address's name and place.
        TestBackend.backend().store().table("address").first("uid", user.getString("uid")).put("is_default", "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsVerActivity.class)
                .putExtra("goodsId", "5").putExtra("selGoodsTypeGoLook", "2");
        GoodsDetailsVerActivity detail = Robolectric.buildActivity(GoodsDetailsVerActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> text(detail, R.id.goodSDetailsMess).length() > 0);
        assertEquals("立即兑换", text(detail, R.id.goBuyVerticalNow));
        // Raises the quantity once; the exchange total then reads 1000.0分.
        detail.findViewById(R.id.btn_right).performClick();
        click(detail.findViewById(R.id.goBuyVerticalNow));
        ConfirmAccOrderActivity confirm = Robolectric.buildActivity(ConfirmAccOrderActivity.class,
                next(detail, ConfirmAccOrderActivity.class)).setup().get();
        TestBackend.waitFor(() -> text(confirm, R.id.confirmgoods_AC_paymoney).equals("1000.0分")
                && text(confirm, R.id.confirmACgoods_text_name).equals("林静"));
        assertEquals("广东省深圳市南山区中心路 1 号", text(confirm, R.id.confirmACgoods_text_content));

        click(confirm.findViewById(R.id.confirmgoods_AC_buynow));
        payPassword("wrong123");
        TestBackend.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Lowering points to 900, under the 1000 needed, makes the exchange fail with
        // "insufficient points", and no order is created.
        user.put("umark", "900");
        click(confirm.findViewById(R.id.confirmgoods_AC_buynow));
        payPassword(PASSWORD);
        TestBackend.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, orders(user.getString("uid")).size());

        user.put("umark", "1200");
        click(confirm.findViewById(R.id.confirmgoods_AC_buynow));
        payPassword(PASSWORD);
        TestBackend.waitFor(confirm::isFinishing);
        // The exchange leaves 1200 − 1000 = 200 points. It stores a paid order whose money is 1000
        // and a mark row of -1000.
        assertEquals("200", user.getString("umark"));
        JSONObject order = orders(user.getString("uid")).get(0);
        assertEquals("2/1000", order.getString("order_status") + "/" + order.getString("order_money"));
        assertEquals("-1000", TestBackend.backend().store().table("mark").where("uid", user.getString("uid"))
                .get(0).getString("money"));
    }

    @Test
    public void cartOrderWithThirdPartyPayStaysUnpaid() {
        JSONObject user = account("13911110005", "100.00", "0");
        String uid = user.getString("uid");
        // Two cart rows: spec 1 of goods 1 with num 1, and spec 3 of goods 2 with num 2. The
        // intent's cart-id list assumes these inserts get cart ids 1 and 2.
        for (String spec : new String[]{"1", "3"}) {
            JSONObject row = new JSONObject(true);
            row.put("uid", uid);
            row.put("goods_id", "1".equals(spec) ? "1" : "2");
            row.put("spec_id", spec);
            row.put("num", "1".equals(spec) ? "1" : "2");
            TestBackend.backend().store().table("cart", "cart_id").insert(row);
        }
        // Mode 2 carries comma-joined goods, num, spec and cart ids in matching order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmGoodsActivity.class)
                .putExtra("NowSellGoodsGoOrder", 2).putExtra("goodsId", "1,2").putExtra("num", "1,2")
                .putExtra("specId", "1,3").putExtra("ShopCarAllGoodsCartID", "1,2");
        ConfirmGoodsActivity confirm = Robolectric.buildActivity(ConfirmGoodsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> text(confirm, R.id.confirmgoods_text_paymoney).equals("297.0元")
                && text(confirm, R.id.confirmgoods_text_name).equals("周杰"));
        click(confirm.findViewById(R.id.confirmgoods_text_buynow));
        TestBackend.waitFor(confirm::isFinishing);
        // One submit creates an order per line and empties this account's cart.
        assertEquals(2, orders(uid).size());
        assertEquals(0, TestBackend.backend().store().table("cart").where("uid", uid).size());

        Intent payIntent = next(confirm, PayMoneyActivity.class);
        assertEquals("2", payIntent.getStringExtra("GoPayOrderType"));
        PayMoneyActivity pay = payScreen(payIntent);
        // The pay screen shows the combined total of both orders.
        assertEquals("订单总金额：¥297.0", text(pay, R.id.orderpriceText02));
        click(pay.findViewById(R.id.ali_pay));
        click(pay.findViewById(R.id.pay_commitNow));
        // The Alipay path ends with the "payment failed" toast.
        TestBackend.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        click(pay.findViewById(R.id.weixin_pay));
        click(pay.findViewById(R.id.pay_commitNow));
        // The WeChat path is awaited only until no dialog is showing.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        click(pay.findViewById(R.id.PayMoneyNowSup));
        click(pay.findViewById(R.id.pay_commitNow));
        payPassword(PASSWORD);
        // The balance of 100.00 is below 297.0, so paying gives "insufficient balance". Both
        // orders stay at status "1", and the balance is unchanged.
        TestBackend.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        for (JSONObject order : orders(uid)) {
            assertEquals("1", order.getString("order_status"));
        }
        assertEquals("100.00", user.getString("umoney"));

        // Closing the credit pay type makes a fresh pay screen, built from the same intent, refuse
        // balance payment. That screen is awaited on isAliPay rather than on payScreen's
        // isMoneyPay.
        TestBackend.backend().store().table("pay_type").get("credit").put("open", "0");
        PayMoneyActivity closed = Robolectric.buildActivity(PayMoneyActivity.class, payIntent).setup().get();
        TestBackend.waitFor(() -> ReflectionHelpers.<Boolean>getField(closed, "isAliPay"));
        click(closed.findViewById(R.id.PayMoneyNowSup));
        assertEquals("暂未开放余额支付", ShadowToast.getTextOfLatestToast());
    }
}
