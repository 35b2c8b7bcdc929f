/*
 * Tests the cart under Robolectric: adding from goods detail screens, listing, selecting, deleting
 * and settling. It reads the backend "cart" table directly. detail opens a goods detail screen and
 * waits for its content. rowClick lays out a RecyclerView and clicks either a whole row or a view
 * inside it. The first test starts logged out, then adds two goods, selects and deletes lines, and
 * checks the settle intent. The second covers an empty cart, the stock limit, spec choice,
 * select-all totals and a changed token that blocks deletion.
 */
package com.norritia.cn.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.ChenLoginActivity;
import com.norritia.cn.uiactivity.ConfirmGoodsActivity;
import com.norritia.cn.uiactivity.GoodsDetailsVerActivity;
import com.norritia.cn.uiactivity.MyShoppCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Goods go into the cart from their detail (after log-in), are listed, selected, deleted and settled. */
public class CartTest extends ShopTestCase {

    /**
     * Both tests log in with this phone.
     */
    static final String PHONE = "13911110001";

    /**
     * Returns the stored cart rows for the account, so checks see what the backend holds rather
     * than what the screen shows.
     */
    static List<JSONObject> cart(String uid) {
        return TestBackend.backend().store().table("cart").where("uid", uid);
    }

    static GoodsDetailsVerActivity detail(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsVerActivity.class)
                .putExtra("goodsId", goodsId).putExtra("selGoodsTypeGoLook", "1");
        GoodsDetailsVerActivity detail = Robolectric.buildActivity(GoodsDetailsVerActivity.class, intent).setup().get();
        // A non-empty goodSDetailsMess text marks the goods data as loaded, so buttons are only
        // clicked after that.
        TestBackend.waitFor(() -> text(detail, R.id.goodSDetailsMess).length() > 0);
        return detail;
    }

    static void rowClick(RecyclerView list, int position, int id) {
        // Measure and layout are needed before view holders exist. An id of 0 clicks the whole
        // row; any other id clicks that child of the row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    @Test
    public void addListSelectDeleteAndSettle() {
        GoodsDetailsVerActivity loggedOut = detail("1");
        // While logged out, add-to-cart starts the login screen instead of adding.
        click(loggedOut.findViewById(R.id.addShopVerticalCar));
        assertEquals(ChenLoginActivity.class.getName(),
                shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        String uid = (String) TestBackend.logIn(RuntimeEnvironment.getApplication(), PHONE, "abc12345").get("uid");
        GoodsDetailsVerActivity detail = detail("1");
        // One btn_right click raises the quantity, so the goods 1 row is stored with num "2".
        detail.findViewById(R.id.btn_right).performClick();
        click(detail.findViewById(R.id.addShopVerticalCar));
        TestBackend.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        detail = detail("2");
        click(detail.findViewById(R.id.addShopVerticalCar));
        // The second add is awaited through the table size reaching two rows.
        TestBackend.waitFor(() -> cart(uid).size() == 2);
        assertEquals("2", cart(uid).get(0).getString("num"));

        MyShoppCarActivity car = Robolectric.buildActivity(MyShoppCarActivity.class).setup().get();
        RecyclerView list = (RecyclerView) car.findViewById(R.id.myCarRecylistView);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the goods 1 line with num 2. At 159.0 each (the buy-now total in OrderTest),
        // selecting it alone gives ¥318.0.
        rowClick(list, 1, 0);
        assertEquals("¥318.0", text(car, R.id.allMoneyGoSubmmit));
        // Deleting row 0, the goods 2 line, opens a confirm dialog. Waiting for it to close, then
        // checking both the table and the adapter, shows the row is gone in both places.
        rowClick(list, 0, R.id.deleteOriderOK);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.deleteGoodsCommit).performClick();
        TestBackend.waitFor(() -> !confirm.isShowing());
        assertEquals(1, cart(uid).size());
        assertEquals(1, list.getAdapter().getItemCount());

        click(car.findViewById(R.id.goCommitOrder));
        Intent settle = shadowOf(car).getNextStartedActivity();
        assertEquals(ConfirmGoodsActivity.class.getName(), settle.getComponent().getClassName());
        // Settling one selected line passes mode 2 and that line's goods, spec and num as single
        // strings. For several lines, OrderTest passes comma-joined lists in the same extras.
        assertEquals(2, settle.getIntExtra("NowSellGoodsGoOrder", 0));
        assertEquals("1", settle.getStringExtra("goodsId"));
        assertEquals("1", settle.getStringExtra("specId"));
        assertEquals("2", settle.getStringExtra("num"));
    }

    @Test
    public void cartRules() {
        String uid = (String) TestBackend.logIn(RuntimeEnvironment.getApplication(), PHONE, "abc12345").get("uid");
        MyShoppCarActivity empty = Robolectric.buildActivity(MyShoppCarActivity.class).setup().get();
        // An empty cart shows the showNodataMoney view. Settling with nothing selected is refused
        // with a toast asking which goods to settle.
        TestBackend.waitFor(() -> empty.findViewById(R.id.showNodataMoney).getVisibility() == android.view.View.VISIBLE);
        click(empty.findViewById(R.id.goCommitOrder));
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());

        GoodsDetailsVerActivity detail = detail("3");
        click(detail.findViewById(R.id.selSpecMessLiner));
        android.widget.ListView specs = shadowOf(detail.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.titleStrList);
        // Choosing spec list item 1 switches the shown price to 329.00.
        specs.performItemClick(null, 1, 1);
        assertEquals("329.00", text(detail, R.id.tv_goods_detail_price));
        // Two quantity raises push the amount past that spec's stock, so the add ends with the
        // "insufficient stock" toast and nothing is stored.
        for (int i = 0; i < 2; i++) {
            detail.findViewById(R.id.btn_right).performClick();
        }
        click(detail.findViewById(R.id.addShopVerticalCar));
        TestBackend.waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, cart(uid).size());
        // One step back down fits the stock, and the add stores a row.
        detail.findViewById(R.id.btn_left).performClick();
        click(detail.findViewById(R.id.addShopVerticalCar));
        TestBackend.waitFor(() -> cart(uid).size() == 1);
        click(detail.findViewById(R.id.selSpecMessLiner));
        // Reuses the ListView captured when the picker first opened. Choosing spec 0 adds a
        // separate cart row, because the spec differs.
        specs.performItemClick(null, 0, 0);
        click(detail.findViewById(R.id.addShopVerticalCar));
        TestBackend.waitFor(() -> cart(uid).size() == 2);

        MyShoppCarActivity car = Robolectric.buildActivity(MyShoppCarActivity.class).setup().get();
        RecyclerView list = (RecyclerView) car.findViewById(R.id.myCarRecylistView);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Selects row 1, then clicks row 0 twice (select, then unselect). Only row 1, the first
        // line added, stays selected, and its spec id is 5.
        rowClick(list, 1, 0);
        rowClick(list, 0, 0);
        rowClick(list, 0, 0);
        click(car.findViewById(R.id.goCommitOrder));
        assertEquals("5", shadowOf(car).getNextStartedActivity().getStringExtra("specId"));
        // Select-all totals both lines.
        click(car.findViewById(R.id.shopcasr_allsel));
        assertEquals("¥1256.0", text(car, R.id.allMoneyGoSubmmit));
        // Changes the stored token so the app's saved one no longer matches. The delete then fails
        // with "login expired", and both rows stay.
        TestBackend.backend().store().table("user").get(uid).put("token", "other");
        rowClick(list, 0, R.id.deleteOriderOK);
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteGoodsCommit).performClick();
        TestBackend.waitFor(() -> "登录过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, cart(uid).size());
    }
}
