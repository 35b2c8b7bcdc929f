/*
 * Exercises the talent tab of the main screen: its banner grid, type filter, city popup, paged
 * résumé list and the preview a row opens. It also checks the rules for who may open a résumé.
 * Each test logs in, builds Main2Activity, switches to the tab and idles the main looper so posted
 * work runs, then polls until the list count reaches the expected value. Cases are set up by
 * changing backend rows directly through People.table. The second test also calls HttpHelper
 * directly to check the server's own refusals apart from the client's checks.
 */
package com.norritia.cn.people;

import com.norritia.cn.testing.AppTestCase;
import static com.norritia.cn.people.People.click;
import static com.norritia.cn.people.People.pull;
import static com.norritia.cn.people.People.row;
import static com.norritia.cn.people.People.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norritia.cn.R;
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.testing.Answer;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.PreviewMyResActivity;
import com.norritia.cn.uiactivity.entry.MyResumeBean;
import com.norritia.cn.uiactivity.entry.TaleFragBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The talent tab: banners, types, cities, the résumé list and a résumé's preview. */
public class TalentTest extends AppTestCase {

    private static String name(ListView list, int position) {
        // Casts the adapter item to the talent bean and returns its name; an item of another type
        // fails here with a ClassCastException.
        return ((TaleFragBean.TaleFragData) list.getItemAtPosition(position)).name;
    }

    @Test
    public void talentTabFiltersPagesAndOpensAResume() {
        Context app = RuntimeEnvironment.getApplication();
        String uid = People.logIn(app, "13911110001");
        // The backend user row and the local preference are both marked as a supporter, so the
        // server check and the client check agree.
        People.table("user").get(uid).put("is_help", "1");
        SharePrefreceHelper.getInstence(app).setString("is_help_otherPeple", "1");

        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        click(main, R.id.i_backup);
        // Idles the main looper so the work posted by the tab switch runs before any views are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) main.findViewById(R.id.menberRecycle);
        // The list starts with three rows; positions 1 and 2 carry the two seeded names checked
        // below.
        TestBackend.waitFor(() -> list.getCount() == 3);
        assertEquals("张伟", name(list, 1));
        assertEquals("李明", name(list, 2));
        GridView banners = (GridView) main.findViewById(R.id.headMenerImages);
        // The expected banner count comes from the backend's banner rows for place 4 rather than a
        // fixed number, so it follows the seed data.
        int bannerCount = People.table("banner").where("place", "4").size();
        TestBackend.waitFor(() -> banners.getCount() == bannerCount);
        RecyclerView types = (RecyclerView) main.findViewById(R.id.headTypeStrRecyle);
        assertEquals(5, types.getAdapter().getItemCount());

        // There are five type entries. Index 2 narrows the list to two rows and index 0 brings
        // back all three, so index 0 acts as the unfiltered choice.
        click(row(types, 2));
        TestBackend.waitFor(() -> list.getCount() == 2);
        assertEquals("张伟", name(list, 1));
        click(row(types, 0));
        TestBackend.waitFor(() -> list.getCount() == 3);

        // Adds 11 open résumés under region codes 2486/2487 and type 4. A refresh then resets the
        // list to 11 rows, and the first load-more brings it to 14. The second load-more only
        // shows the no-more-data toast and leaves the count at 14.
        for (int i = 0; i < 11; i++) {
            People.openResume("求职者" + i, "2486", "2487", "4");
        }
        SmartRefreshLayout refresh = (SmartRefreshLayout) ((View) list.getParent());
        pull(refresh, true);
        TestBackend.waitFor(() -> list.getCount() == 11);
        pull(refresh, false);
        TestBackend.waitFor(() -> list.getCount() == 14);
        pull(refresh, false);
        TestBackend.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, list.getCount());

        // Picks the second province in the popup and then its first city. The list narrows to two
        // rows and the header shows the chosen city.
        click(main, R.id.cityProText);
        PopupWindow cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView provinces = cities.getContentView().findViewById(R.id.cityStrList01);
        provinces.performItemClick(null, 1, 0);
        ListView cityList = cities.getContentView().findViewById(R.id.cityStrList02);
        cityList.performItemClick(null, 0, 0);
        TestBackend.waitFor(() -> list.getCount() == 2);
        assertEquals("广州市", text(main, R.id.cityProText));
        assertEquals("王芳", name(list, 1));

        list.performItemClick(null, 1, 0);
        // The preview is built from the very intent the tap started, so whatever extras it carries
        // reach the screen.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviewMyResActivity.class.getName(), open.getComponent().getClassName());
        PreviewMyResActivity preview = Robolectric.buildActivity(PreviewMyResActivity.class, open).setup().get();
        TestBackend.waitFor(() -> "王芳".equals(text(preview, R.id.userGoName)));
        assertEquals("女", text(preview, R.id.userSex));
        assertEquals("销售", text(preview, R.id.userTranTypeText));
        assertEquals("课程顾问", text(preview, R.id.hopeWorkName));
        // The expected area joins the province and the city with a slash.
        assertEquals("广东省/广州市", text(preview, R.id.hopeWorkName01));
    }

    @Test
    public void resumesAreShownOnlyToSupportersAndOnlyWhenOpen() {
        Context app = RuntimeEnvironment.getApplication();
        String uid = People.logIn(app, "13911110002");
        // The token saved at login is reused for the direct HTTP calls below.
        String token = SharePrefreceHelper.getInstence(app).getString("userToken");

        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        click(main, R.id.i_backup);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) main.findViewById(R.id.menberRecycle);
        TestBackend.waitFor(() -> list.getCount() == 3);
        // For a non-supporter, tapping a row starts no activity and shows a toast instead.
        list.performItemClick(null, 1, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("您还未支持过项目，暂无法查看简历", ShadowToast.getTextOfLatestToast());

        Answer<MyResumeBean> refused = new Answer<MyResumeBean>() {};
        HttpHelper.getInstance().getUserMessLook(uid, token, "1", refused);
        // The server refuses a non-supporter with code 412, even when the client check is
        // bypassed.
        assertEquals("412", refused.await().code);

        People.table("user").get(uid).put("is_help", "1");
        // Setting is_open to 2 on résumé 1 makes the server refuse it as not public, while résumé
        // 3 can still be viewed.
        People.table("resume").get("1").put("is_open", "2");
        Answer<MyResumeBean> closed = new Answer<MyResumeBean>() {};
        HttpHelper.getInstance().getUserMessLook(uid, token, "1", closed);
        assertEquals("该简历未公开", closed.await().message);
        Answer<MyResumeBean> open = new Answer<MyResumeBean>() {};
        HttpHelper.getInstance().getUserMessLook(uid, token, "3", open);
        assertEquals("张伟", open.await().bean.data.basic.name);

        People.logIn(app, "13800000002"); // a seed account with a support
        // The already built list is reused; only the session changed, and the same tap now starts
        // the preview.
        list.performItemClick(null, 1, 0);
        assertEquals(PreviewMyResActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
