/*
 * Checks the points screens and the sharing screens by driving real activities under Robolectric
 * against the data TestBackend serves. Each test logs an account in through WalletTesting.account,
 * builds a screen with setup(), then calls settle() so the screen's HTTP answers are handled
 * before any view is read. A screen opened by a tap is checked through the intent the tapping
 * activity started. When the test goes on into that screen, it builds it from that same intent so
 * the extras reach it.
 */
package com.norritia.cn.wallet;

import static com.norritia.cn.wallet.WalletTesting.settle;
import static com.norritia.cn.wallet.WalletTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.MyIntegral02Activity;
import com.norritia.cn.uiactivity.MyIntegralActivity;
import com.norritia.cn.uiactivity.ShareRecordsActivity;
import com.norritia.cn.uiactivity.ShareRightsActivity;
import com.norritia.cn.uiactivity.ShopHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Points (MyIntegral02Activity, MyIntegralActivity), the points shop's entry, sharing rights and share records. */
public class PointsAndSharingTest extends AppTestCase {

    /**
     * Throws a NullPointerException when the id is missing from the view tree and a
     * ClassCastException when the view is not a TextView, so a wrong id fails the test right at
     * the lookup.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void pointsByKindAndTheShopEntry() {
        WalletTesting.account("13800000001", "0.00");
        // The points go into the user row after the log-in, and the screen's own request, made
        // afterwards, is what must show them.
        TestBackend.user("13800000001").put("umark", "300");
        MyIntegral02Activity points = Robolectric.buildActivity(MyIntegral02Activity.class).setup().get();
        settle();
        assertEquals("no project points yet, the header shows them", "300",
                text(points.getWindow().getDecorView(), R.id.myAllIntrarOkNum));
        // getNextStartedActivity hands out each started intent once, so this check sees the intent
        // this tap started.
        tap(points.findViewById(R.id.iv_top_bar_right));
        assertEquals(ShopHomeActivity.class.getName(),
                shadowOf(points).getNextStartedActivity().getComponent().getClassName());

        MyIntegralActivity older = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        settle();
        RecyclerView list = (RecyclerView) older.findViewById(R.id.myIntegalRecy);
        assertEquals("300", text(WalletTesting.row(list, 0), R.id.OkIntegaltext01));
        assertEquals("邀请好友注册", text(WalletTesting.row(list, 1), R.id.ListProjectName));
        // Opens the screen's popup, then taps entry lin0004 in it; the popup must be the newest
        // one for getLatestPopupWindow to find it.
        tap(older.findViewById(R.id.myIntegal_right));
        tap(shadowOf(older.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lin0004));
        settle();
        // The same RecyclerView object is read again, so after the choice the screen refills the
        // list it already shows; row 1 now reads -100.
        assertEquals("-100", text(WalletTesting.row(list, 1), R.id.listProTimeMoney));
    }

    @Test
    public void shareRightsAndRecords() {
        WalletTesting.account("13800000001", "0.00");
        ShareRightsActivity rights = Robolectric.buildActivity(ShareRightsActivity.class).setup().get();
        settle();
        assertNotNull(((ImageView) rights.findViewById(R.id.sharerights_img)).getDrawable());
        // Compared with the store's "share_rights" setting, so the check follows the seed data
        // instead of a fixed text.
        assertEquals(TestBackend.backend().store().setting("share_rights"),
                text(rights.getWindow().getDecorView(), R.id.localMessText));

        tap(rights.findViewById(R.id.shareright_textSee));
        // Built from the intent the rights screen started, so whatever extras it put there reach
        // the records screen.
        ShareRecordsActivity records = Robolectric.buildActivity(ShareRecordsActivity.class,
                shadowOf(rights).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.shareRecordRecycleView);
        assertEquals(2, list.getAdapter().getItemCount());
        // The newest record is expected at adapter position 0 of the two rows.
        View newest = WalletTesting.row(list, 0);
        assertEquals("138****0003", text(newest, R.id.sharerecord_item_textNickName));
        assertEquals("暂无", text(newest, R.id.sharerecord_item_textName));
    }
}
