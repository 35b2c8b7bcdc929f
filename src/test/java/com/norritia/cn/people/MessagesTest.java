/*
 * Seeds the backend with withdrawal, recharge and points records for a fresh account and signs it
 * up for a training over HTTP. It then opens the messages screen and visits its seven pager pages
 * in order. The array of expected first rows runs parallel to the list ids. A null entry means the
 * page must show its empty view, except page 0, whose row count comes from the news table.
 */
package com.norritia.cn.people;

import com.norritia.cn.testing.AppTestCase;
import static com.norritia.cn.people.People.row;
import static com.norritia.cn.people.People.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.testing.Answer;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.MyMessageActivity;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** My messages: the notices, and the user's own records tab by tab. */
public class MessagesTest extends AppTestCase {

    /**
     * Arguments alternate key and value. Each row keeps its insertion order (JSONObject(true)) and
     * gets "addtime" from the backend clock.
     */
    private static void record(String table, String... keysAndValues) {
        JSONObject row = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        row.put("addtime", Store.now());
        People.table(table).insert(row);
    }

    @Test
    public void eachTabShowsItsMessages() {
        Context app = RuntimeEnvironment.getApplication();
        String uid = People.logIn(app, "13911110061");
        String token = SharePrefreceHelper.getInstence(app).getString("userToken");
        // A pending withdrawal (back_status "2") is expected on the second tab as an "under
        // review" line.
        record("back", "uid", uid, "back_money", "100.00", "back_status", "2", "reason", "", "del", "0");
        // Only the paid recharge (is_pay "1") is expected on its tab; the unpaid one of 80.00 must
        // not appear, so the tab holds exactly one row.
        record("recharge", "uid", uid, "money", "50.00", "is_pay", "1");
        record("recharge", "uid", uid, "money", "80.00", "is_pay", "0");
        // Type "1" and type "3" points records are expected on different tabs, while the fifth tab
        // stays empty.
        record("mark", "uid", uid, "type", "1", "log", "支持项目", "money", "+50");
        record("mark", "uid", uid, "type", "3", "log", "积分兑换商品", "money", "-30");
        Answer<AllNetDateNullBean> signUp = new Answer<AllNetDateNullBean>() {};
        HttpHelper.getInstance().addTraingCommit(uid, token, "1", "钱进", "本科", "13911110061", "1", signUp);
        // The sign-up must have answered "ok" before the screen opens, so the last tab can show
        // it.
        assertEquals("ok", signUp.await().kind);

        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        ViewPager pager = (ViewPager) messages.findViewById(R.id.myMessagePager);
        int[] lists = {R.id.noticeRecyView, R.id.exChangRecyView, R.id.addMoneyRecy, R.id.helpLpveRecyle,
                R.id.goMoneyRecycleView, R.id.shopExchangRecyView, R.id.goOtherRecycleView};
        String[] first = {null, "您申请兑换 ¥100.00，审核中", "您已成功充值 ¥50.00", "支持项目，积分 +50", null,
                "积分兑换商品，积分 -30", "您已成功报名培训「社区便利店经营实战」"};
        for (int i = 0; i < lists.length; i++) {
            pager.setCurrentItem(i);
            // Runs the page change, so the page's list is attached before it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = (RecyclerView) messages.findViewById(lists[i]);
            View parent = list;
            // Climbs from the list to the nearest ancestor that holds an empty view, so each
            // page's own empty view is used.
            while (parent.findViewById(R.id.showNodataMoney) == null) {
                parent = (View) parent.getParent();
            }
            View empty = parent.findViewById(R.id.showNodataMoney);
            if (i == 0) {
                // Notices are expected up to ten, the size of one page.
                int notices = Math.min(10, People.table("news").all().size());
                TestBackend.waitFor(() -> list.getAdapter().getItemCount() == notices);
            } else if (first[i] == null) {
                TestBackend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
            } else {
                TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
                assertEquals(first[i], text(row(list, 0), R.id.mesCountText));
            }
        }
    }

}
