/*
 * Drives the shop screens under Robolectric against the test backend. It opens ShopHomeActivity
 * and waits for its goods grid to fill. One test follows a goods' row into its detail screen,
 * switches the spec there and opens the full comment list. The other test steps through the grid's
 * filter bars, then takes a goods off sale in the backend's store and expects the detail screen's
 * refusal toast. The helpers find the grid again on each call, force a layout so row views exist,
 * and click through ShopTestCase.click so ButterKnife's one-click-per-turn flag does not swallow a
 * tap.
 */
package com.norritia.cn.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.norritia.cn.R;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.GoodsDetailsVerActivity;
import com.norritia.cn.uiactivity.GoodsMoreCommentActivity;
import com.norritia.cn.uiactivity.ShopHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The shop's grid, its filters, a goods' detail with its specs, and all its comments. */
public class ShopTest extends ShopTestCase {

    static RecyclerView grid(ShopHomeActivity shop) {
        return (RecyclerView) shop.findViewById(R.id.ShopCityPullRecycle);
    }

    static ShopHomeActivity shop() {
        // setup() runs create, start and resume. The grid fills only once the backend's answer is
        // handled on the paused main looper, so waitFor idles that looper until at least one row
        // exists.
        ShopHomeActivity shop = Robolectric.buildActivity(ShopHomeActivity.class).setup().get();
        TestBackend.waitFor(() -> grid(shop).getAdapter().getItemCount() > 0);
        return shop;
    }

    static String goodsName(ShopHomeActivity shop, int position) {
        RecyclerView grid = grid(shop);
        // A RecyclerView binds view holders only after measure and layout. Without these two
        // calls, findViewHolderForAdapterPosition returns null. A height of 4000 leaves room to
        // bind later positions such as 3, the fourth goods.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        return text(grid.findViewHolderForAdapterPosition(position).itemView, R.id.shopIngName);
    }

    /** Picks an option of one of the four filters (allShopCityLin01..04) and waits for the new list. */
    static void filter(ShopHomeActivity shop, int bar, int option, int label, String shown, int rows) {
        // The filter's options appear in a popup window. Robolectric keeps the latest popup, and
        // its titleStrList holds the options.
        click(shop.findViewById(bar));
        ListView options = shadowOf(shop.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.titleStrList);
        // With a null view, option serves as both position and id for the list's item listener.
        options.performItemClick(null, option, option);
        // The test waits for both the label and the row count, because the label text alone does
        // not show that the filtered list has arrived.
        TestBackend.waitFor(() -> shown.equals(text(shop, label)) && grid(shop).getAdapter().getItemCount() == rows);
    }

    @Test
    public void shopGoodsDetailSpecAndComments() {
        ShopHomeActivity shop = shop();
        // The backend's seed yields four goods in the grid.
        assertEquals(4, grid(shop).getAdapter().getItemCount());
        assertEquals("便携蓝牙音箱", goodsName(shop, 3));
        grid(shop).findViewHolderForAdapterPosition(3).itemView.performClick();
        // Robolectric records the started intent instead of opening the screen. The detail screen
        // is therefore built from that intent, so it gets the extras the row put in.
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsDetailsVerActivity.class.getName(), next.getComponent().getClassName());
        GoodsDetailsVerActivity detail = Robolectric.buildActivity(GoodsDetailsVerActivity.class, next).setup().get();
        // The detail message is filled only after the backend answers. The price, spec and buy
        // texts are read once it is non-empty.
        TestBackend.waitFor(() -> text(detail, R.id.goodSDetailsMess).length() > 0);
        assertEquals("159.00/黑色/立即购买", text(detail, R.id.tv_goods_detail_price) + "/"
                + text(detail, R.id.goodsSpecMess) + "/" + text(detail, R.id.goBuyVerticalNow));
        // The detail screen's preview list shows two comments.
        assertEquals(2, ((ListView) detail.findViewById(R.id.goodsDeVerList)).getAdapter().getCount());

        click(detail.findViewById(R.id.selSpecMessLiner));
        ListView specs = shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.titleStrList);
        // The assertion below runs with no waiting and no looper idle. The price and spec change
        // must therefore happen within this item click.
        specs.performItemClick(null, 1, 1);
        assertEquals("169.00/白色", text(detail, R.id.tv_goods_detail_price) + "/" + text(detail, R.id.goodsSpecMess));

        click(detail.findViewById(R.id.lookAllComm));
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsMoreCommentActivity.class.getName(), next.getComponent().getClassName());
        GoodsMoreCommentActivity more = Robolectric.buildActivity(GoodsMoreCommentActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) more.findViewById(R.id.moreCommentRecycleView);
        // The comment list loads from the backend, and here it holds exactly two rows.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("张伟/续航和描述一致，连接稳定。", text(first, R.id.hot_author_name) + "/" + text(first, R.id.hot_author_count));
        // Only the year prefix of the comment's time is compared.
        assertTrue(text(first, R.id.hot_author_time).startsWith("2024"));
    }

    @Test
    public void filtersAndGoodsOffSale() {
        ShopHomeActivity shop = shop();
        // Option 2 of the second bar reorders the grid and keeps all four rows.
        filter(shop, R.id.allShopCityLin02, 2, R.id.allShopCityText02, "价格从高到低", 4);
        assertEquals("纯棉四件套", goodsName(shop, 0));
        // After the sort, option 3 of the first bar leaves a single goods.
        filter(shop, R.id.allShopCityLin01, 3, R.id.allShopCityText01, "食品饮料", 1);
        assertEquals("有机绿茶礼盒", goodsName(shop, 0));
        filter(shop, R.id.allShopCityLin04, 1, R.id.allShopCityText04, "积分兑换", 1);
        assertEquals("坚果大礼包", goodsName(shop, 0));
        grid(shop).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row's click passes selGoodsTypeGoLook "2", the same extra the hand-built intent
        // below carries.
        assertEquals("2", shadowOf(shop).getNextStartedActivity().getStringExtra("selGoodsTypeGoLook"));

        // Writing state "0" straight into goods row "6" in the backend's store takes it off sale
        // without any app call.
        TestBackend.backend().store().table("goods").get("6").put("state", "0");
        Intent intent = new Intent(shop, GoodsDetailsVerActivity.class).putExtra("goodsId", "6")
                .putExtra("selGoodsTypeGoLook", "2");
        // The screen is not kept. Only the toast it shows after the backend answers is checked.
        Robolectric.buildActivity(GoodsDetailsVerActivity.class, intent).setup();
        TestBackend.waitFor(() -> "商品不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
    }
}
