/*
 * Checks the order and comment screens against seeded orders of the account that the @Before
 * method logs in. tab switches a screen's ViewPager and reaches the page's fragment through a
 * private field by reflection. It then waits for the fragment's RecyclerView to hold the expected
 * row count and lays it out so rows can be clicked. row, goodsLine and confirmDialog reach into
 * those rows and into the shared confirm dialog. The tests pay, cancel, track and receive orders,
 * recreate the order screen, ask for returns and delete received orders, and write a comment,
 * checking the backend tables after each action.
 */
package com.norritia.cn.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.MyCommentActivity;
import com.norritia.cn.uiactivity.MyOrderActivity;
import com.norritia.cn.uiactivity.PayMoneyActivity;
import com.norritia.cn.uiactivity.ReturnOfGoodsActivity;
import com.norritia.cn.uiactivity.ShowLogisticsActivity;
import com.norritia.cn.uiactivity.WriteCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** My orders (the seeded account 1: to pay, paid, sent, received), returns and comments. */
public class MyOrdersTest extends ShopTestCase {

    @Before
    public void logIn() {
        // Runs before each test, so every screen starts logged in as this account.
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13800000001", "any");
    }

    static JSONObject order(String id) {
        // Looks up a row by id. waitFor lambdas call this again on every poll, so they see the
        // backend's current value.
        return TestBackend.backend().store().table("shop_order").get(id);
    }

    static JSONObject orderGoods(String id) {
        return TestBackend.backend().store().table("shop_order_goods").get(id);
    }

    /** The list of the tab (a fragment field of the screen), shown and loaded with rows. */
    static RecyclerView tab(android.app.Activity screen, int page, String fragmentField, int rows) {
        ((ViewPager) screen.findViewById(screen instanceof MyOrderActivity ? R.id.myOrderViewPager
                : R.id.mycommentViewPager)).setCurrentItem(page);
        // The field name must match the screen's own fragment field. The fragment's view only
        // exists once the pager has built that page, hence the wait on the next line.
        Fragment fragment = ReflectionHelpers.getField(screen, fragmentField);
        TestBackend.waitFor(() -> fragment.getView() != null);
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.orderfragmentRecycleView);
        // Waits for the exact row count, then lays the list out so view holders exist for row().
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first goods line of an order row (the row's own list of goods). */
    static View goodsLine(View row) {
        // The goods lines are a ListView inside the row. getView(0, null, ...) builds a fresh view
        // of the first line from that adapter rather than using a laid-out child.
        ListView goods = (ListView) row.findViewById(R.id.completedMyListview);
        return goods.getAdapter().getView(0, null, goods);
    }

    static void confirmDialog() {
        // Order, cart and address screens all use the same deleteGoodsCommit confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteGoodsCommit).performClick();
    }

    @Test
    public void payCancelLogisticsAndReceipt() {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Page 1 is the to-pay tab, holding one order shown as ¥98.00.
        RecyclerView toPay = tab(orders, 1, "pendingPaymentFragment", 1);
        assertEquals("¥98.00", text(row(toPay, 0), R.id.pendingpay_text_payMoney));
        click(row(toPay, 0).findViewById(R.id.pendingpay_btn_gopay));
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayMoneyActivity.class.getName(), pay.getComponent().getClassName());
        // Reuses OrderTest.payScreen to wait for the pay screen to load before reading its total.
        assertEquals("订单总金额：¥98.00", text(OrderTest.payScreen(pay), R.id.orderpriceText02));
        // Cancelling after the confirm dialog sets order 5's status to "0" and leaves spec 6's
        // stock at 121.
        click(row(toPay, 0).findViewById(R.id.pendingpay_text_cancel));
        confirmDialog();
        TestBackend.waitFor(() -> "0".equals(order("5").getString("order_status")));
        assertEquals("121", TestBackend.backend().store().table("goods_spec").get("6").getString("stock"));

        // Page 3 is the sent tab; its logistics button opens the tracking screen with the row's
        // data in the intent.
        RecyclerView sent = tab(orders, 3, "deliveryFragment", 1);
        click(row(sent, 0).findViewById(R.id.completed_btn_seelogistics));
        Intent track = shadowOf(orders).getNextStartedActivity();
        assertEquals(ShowLogisticsActivity.class.getName(), track.getComponent().getClassName());
        ShowLogisticsActivity logistics = Robolectric.buildActivity(ShowLogisticsActivity.class, track).setup().get();
        ListView steps = (ListView) logistics.findViewById(R.id.logisticsListView);
        TestBackend.waitFor(() -> steps.getAdapter() != null);
        // The tracking list shows three steps, newest first, each step text ending in a newline.
        assertEquals(3, steps.getAdapter().getCount());
        assertEquals("【济南市】快件已到达济南历下营业部，正在派送\n", steps.getAdapter().getItem(0));

        // On the sent tab this button, after the confirm dialog, gives the "received successfully"
        // toast and sets order 1's status to "4".
        click(row(sent, 0).findViewById(R.id.completed_btn_buyagain));
        confirmDialog();
        TestBackend.waitFor(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast())
                && "4".equals(order("1").getString("order_status")));

        // A tracking screen started with only an unknown logistics number shows the "no
        // information" toast.
        Robolectric.buildActivity(ShowLogisticsActivity.class, new Intent().putExtra("logisticsNum", "SF0")).setup();
        TestBackend.waitFor(() -> "没有信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRecreatedScreenStillHasTheTabsItNeverShowed() {
        // Recreates the screen before any tab is shown. tab must still find a non-null
        // deliveryFragment field and load its one row after the recreation.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().recreate().get();
        tab(orders, 3, "deliveryFragment", 1);
    }

    @Test
    public void returnsAndDeletingReceivedOrders() {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Page 2 is the paid tab.
        RecyclerView paid = tab(orders, 2, "paidOrderFragment", 1);
        click(goodsLine(row(paid, 0)).findViewById(R.id.goCallSellText));
        // The first dialog's nifty_button2 leads on to the reason dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.nifty_button2).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        click(reason.findViewById(R.id.editCommentCommit));
        // An empty reason is refused with a toast.
        assertEquals("请输入退货原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.editCommentText)).setText("尺寸不合适");
        click(reason.findViewById(R.id.editCommentCommit));
        // Once order goods 6 shows state "1", a refunds row for it holds the reason and state "1".
        TestBackend.waitFor(() -> "1".equals(orderGoods("6").getString("refunds_state")));
        JSONObject asked = TestBackend.backend().store().table("refunds").first("og_id", "6");
        assertEquals("尺寸不合适/1", asked.getString("refunds_reason") + "/" + asked.getString("refunds_state"));

        ReturnOfGoodsActivity returns = Robolectric.buildActivity(ReturnOfGoodsActivity.class).setup().get();
        ListView list = (ListView) returns.findViewById(R.id.returnListView);
        // The returns list holds two entries, and the second one offers to submit logistics
        // information.
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 2);
        View accepted = list.getAdapter().getView(1, null, list);
        assertEquals("提交物流信息", text(accepted, R.id.goCallSellText));
        click(accepted.findViewById(R.id.goCallSellText));
        Dialog waybill = ShadowDialog.getLatestDialog();
        ((EditText) waybill.findViewById(R.id.text_changName_edit)).setText("YT3000000003");
        // Submitting the waybill sets order goods 2's refund state to "4" and stores the number on
        // refunds row 1.
        waybill.findViewById(R.id.btn_changName_pop).performClick();
        TestBackend.waitFor(() -> "4".equals(orderGoods("2").getString("refunds_state")));
        assertEquals("YT3000000003", TestBackend.backend().store().table("refunds").get("1").getString("send_num"));

        // Page 0 is the received tab. Its button here, after confirmation, marks order 2 as
        // deleted, and the list drops to zero rows.
        RecyclerView received = tab(orders, 0, "completedFragment", 1);
        click(row(received, 0).findViewById(R.id.completed_btn_buyagain));
        confirmDialog();
        TestBackend.waitFor(() -> "1".equals(order("2").getString("is_del")));
        TestBackend.waitFor(() -> received.getAdapter().getItemCount() == 0);
    }

    @Test
    public void writeCommentOnReceivedGoods() {
        MyCommentActivity comments = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        // Page 0 of the comment screen lists goods still waiting for a comment.
        RecyclerView pending = tab(comments, 0, "pendingCommentFragment", 1);
        click(row(pending, 0).findViewById(R.id.pending_item_btnComment));
        Intent write = shadowOf(comments).getNextStartedActivity();
        assertEquals(WriteCommentActivity.class.getName(), write.getComponent().getClassName());
        WriteCommentActivity screen = Robolectric.buildActivity(WriteCommentActivity.class, write).setup().get();
        assertEquals("无线充电器", text(screen, R.id.writeComment_textName));
        // An empty comment is refused with a toast.
        click(screen.findViewById(R.id.writeComment_text_sure));
        assertEquals("请输入您对该商品的评价", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.writeComment_editComment)).setText("充电很快，做工不错。");
        click(screen.findViewById(R.id.writeComment_text_sure));
        // On success the screen finishes, order goods 2's is_comment becomes "1", and a success
        // toast shows.
        TestBackend.waitFor(screen::isFinishing);
        assertEquals("1", orderGoods("2").getString("is_comment"));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        // The pending list empties on its own. The commented tab then shows the new text.
        TestBackend.waitFor(() -> pending.getAdapter().getItemCount() == 0);
        RecyclerView done = tab(comments, 1, "commentedFragment", 1);
        assertEquals("充电很快，做工不错。", text(row(done, 0), R.id.commented_item_textContent));
    }
}
