/*
 * Drives the older project detail screen, ProjectDeActivity, against the test backend's store,
 * changing its tables before a screen starts so that each assertion follows from known rows. The
 * first test goes from the detail into the supporters' ranking, the money trend, the files, the
 * admin page and sharing. For each one it checks the intent the detail opened and then starts that
 * intent as a real activity. The second test delivers a new intent to a running detail and expects
 * an open project to replace a closed one. Clicks idle the main looper, and waits poll text that
 * fills in after the backend answers.
 */
package com.norritia.cn.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AdminUrlActivity;
import com.norritia.cn.uiactivity.LoveHeadRankActivity;
import com.norritia.cn.uiactivity.MoneyTrendActivity;
import com.norritia.cn.uiactivity.ProjectDeActivity;
import com.norritia.cn.uiactivity.ProjectFileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.norritia.cn.home.Screens.click;
import static com.norritia.cn.home.Screens.follow;
import static com.norritia.cn.home.Screens.opened;
import static com.norritia.cn.home.Screens.rows;
import static com.norritia.cn.home.Screens.start;
import static com.norritia.cn.home.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older project detail (from the classic list): supporters' ranking, money trend, files, share. */
public class OlderDetailTest extends AppTestCase {

    /**
     * Inserts one support row for item 1 directly into the store. The same uid may be inserted
     * more than once, and the ranking below then shows one total per uid.
     */
    private static void support(String uid, String money) {
        JSONObject row = new JSONObject();
        row.put("uid", uid);
        row.put("item_id", "1");
        row.put("money", money);
        row.put("addtime", "1736500000");
        TestBackend.backend().store().table("support").insert(row);
    }

    @Test
    public void rankingTrendFilesAndShare() {
        // Project 2 is read with the seed's supports untouched, and the test expects it to have
        // none, so a tap on the ranking only shows a toast.
        ProjectDeActivity empty = start(ProjectDeActivity.class, "GoLookProjectDeActivity", "2");
        TestBackend.waitFor(() -> text(empty, R.id.shenyuTimeText).equals("项目：儿童美术启蒙工作室"));
        click(empty, R.id.moreMoneyShowLin);
        assertEquals("暂无人支持", ShadowToast.getTextOfLatestToast());

        // The predicate accepts every row, which empties the table. The counts then come only from
        // these inserts: uid 2 totals 500 + 100 = 600 and uid 3 totals 800, which makes two people
        // on the list.
        TestBackend.backend().store().table("support").removeIf(row -> true);
        support("2", "500");
        support("3", "800");
        support("2", "100");
        ProjectDeActivity detail = start(ProjectDeActivity.class, "GoLookProjectDeActivity", "1");
        TestBackend.waitFor(() -> text(detail, R.id.showNowAllNumber).equals("榜单：2人"));
        rows(detail, R.id.proDetailsRecy, 6); // the header, the three supports and the two comments
        click(detail, R.id.moreMoneyShowLin);
        // The ranking puts the larger total, 800, in the image002 slot and 600 in image001, each
        // formatted with two decimals.
        LoveHeadRankActivity rank = follow(opened(detail, LoveHeadRankActivity.class), LoveHeadRankActivity.class);
        assertEquals("张伟", text(rank, R.id.image002Name));
        assertEquals("800.00元", text(rank, R.id.image002Money));
        assertEquals("600.00元", text(rank, R.id.image001Money));

        click(detail, R.id.lookProMoneyShow);
        MoneyTrendActivity trend = follow(opened(detail, MoneyTrendActivity.class), MoneyTrendActivity.class);
        // rows waits until the adapter reports one item and then lays the list out at 720 by 4000,
        // so getChildCount counts a row that was actually bound.
        RecyclerView updates = rows(trend, R.id.moneyTrendRecy, 1);
        assertTrue(updates.getChildCount() == 1);

        click(detail, R.id.xiangguanWenjian);
        ProjectFileActivity files = follow(opened(detail, ProjectFileActivity.class), ProjectFileActivity.class);
        click(files, R.id.promiseLin);
        // The file URL starts with the backend's base address, so the expected value is built from
        // TestBackend.start().
        assertEquals(TestBackend.start() + "/img/item-1-promise.png",
                opened(files, com.norritia.cn.uiactivity.WebViewActivity.class).getStringExtra("LookFailUrl"));
        // Started without any project extra, the files screen shows a toast on a tap instead of
        // opening a page.
        ProjectFileActivity none = start(ProjectFileActivity.class);
        click(none, R.id.feedbackPlanLin);
        assertEquals("暂无文件", ShadowToast.getTextOfLatestToast());

        click(detail, R.id.lookAdminHtml);
        AdminUrlActivity admin = follow(opened(detail, AdminUrlActivity.class), AdminUrlActivity.class);
        String page = shadowOf((WebView) admin.findViewById(R.id.adminUrlLoad)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/Item/item_content?item_id=1"));

        // sharing goes through the share stand-in, which reports it cancelled
        click(detail, R.id.goShare);
        // The storage permission result is given straight to the activity with request code 123,
        // as the system would after the share tap asks for it.
        detail.onRequestPermissionsResult(123, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Runs the work the permission result posted, so the cancel toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProjectOpenedAfterAClosedOneTakesSupport() {
        // Closes item 1 through the store (state "3" and this need_time), and the test expects the
        // screen to say fundraising has ended.
        JSONObject closed = TestBackend.backend().store().table("item").get("1");
        closed.put("state", "3");
        closed.put("need_time", "1000000000");
        // Item 2 gets the same state but keeps its own need_time, and the test expects it to take
        // support after the switch.
        TestBackend.backend().store().table("item").get("2").put("state", "3");
        ProjectDeActivity detail = start(ProjectDeActivity.class, "GoLookProjectDeActivity", "1");
        TestBackend.waitFor(() -> text(detail, R.id.proTime).equals("筹款已截止"));
        Intent next = new Intent().putExtra("GoLookProjectDComeSell", 2).putExtra("GoLookProjectDeActivity", "2");
        // onNewIntent is protected, so reflection delivers the intent to the running activity
        // instead of starting a new one. The intent's extras name project 2.
        ReflectionHelpers.callInstanceMethod(detail, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, next));
        TestBackend.waitFor(() -> text(detail, R.id.shenyuTimeText).equals("项目：儿童美术启蒙工作室"));
        // The support button must be clickable again, so nothing from the closed project may carry
        // over.
        assertTrue(detail.findViewById(R.id.goAddMoneyTo).isClickable());
    }
}
