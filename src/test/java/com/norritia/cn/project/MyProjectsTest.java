/*
 * Tests the owner's project screens: the tabs of my projects by state, editing and deleting a
 * draft, a project's supporters, the review and fundraising tab sets, and adding a progress note
 * to a running project. Every test logs in as the seeded user 1 and adds backend rows through
 * ProjectScreens before it builds screens. The tab helper pages a ViewPager and waits until the
 * fragment's first RecyclerView holds the expected row count. pickDate sets a month and day in the
 * current year through the date dialog. Checks read both the screens and the item and item_dynamic
 * backend tables.
 */
package com.norritia.cn.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AddMoneyTrendActivity;
import com.norritia.cn.uiactivity.LookAllHelpActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.MoneyTrendActivity;
import com.norritia.cn.uiactivity.MyCheckOutProActivity;
import com.norritia.cn.uiactivity.MyFundraisingActivity;
import com.norritia.cn.uiactivity.MyProjectActivity;
import com.norritia.cn.uiactivity.SendPro02Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** My projects by state, their drafts and supporters, and a progress update (money trend). */
public class MyProjectsTest extends AppTestCase {

    /** Seed user 1 owns drafts 51, in review 52, refused 53 and the raising projects 1 and 4. */
    private static void logInOwner() {
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13800000001", "any");
    }

    /**
     * Searches the view tree depth first and returns the first RecyclerView found, the given view
     * included, or null when there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Shows the tab and waits until its list holds the rows. */
    private static RecyclerView tab(Activity screen, int pagerId, int position, int rows) {
        ViewPager pager = (ViewPager) screen.findViewById(pagerId);
        pager.setCurrentItem(position);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // The fragment's view stays null until the pager builds that page, so it is checked before
        // the tree is searched.
        TestBackend.waitFor(() -> {
            View page = adapter.getItem(position).getView();
            return page != null && findList(page).getAdapter().getItemCount() == rows;
        });
        // Looks the list up again after the wait rather than carrying it out of the lambda.
        return findList(adapter.getItem(position).getView());
    }

    private static void pickDate(int id, Activity screen, int month, int day) {
        ProjectScreens.click(screen, id);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month counts from 0 as in Calendar, so 0 is January. The year is always the current one,
        // so two picks differ only by month and day.
        date.updateDate(Calendar.getInstance().get(Calendar.YEAR), month, day);
        ProjectScreens.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void ownerPostsAProgressUpdateOfARunningProject() throws Exception {
        logInOwner();
        // Adds a project for user 1 in state 7, which then appears as the only row of tab 4.
        String running = ProjectScreens.item("1", "7", "2", "社区生鲜便利店二期");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ProjectScreens.click(main, R.id.i_visibility);
        ProjectScreens.click(main, R.id.myProLin);
        Intent next = shadowOf(main).getNextStartedActivity();
        MyProjectActivity mine = Robolectric.buildActivity(MyProjectActivity.class, next).setup().get();
        RecyclerView list = tab(mine, R.id.myProjectPager, 4, 1);
        View row = ProjectScreens.row(list, 0);
        assertEquals("社区生鲜便利店二期", ((TextView) row.findViewById(R.id.projectTitle01)).getText().toString());
        ProjectScreens.click(row.findViewById(R.id.lookMoneyTrend));

        ActivityController<MoneyTrendActivity> trend = Robolectric.buildActivity(MoneyTrendActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup();
        // For the owner, the trend list shows its top-bar add button.
        assertEquals(View.VISIBLE, trend.get().findViewById(R.id.iv_top_bar_right).getVisibility());
        ProjectScreens.click(trend.get(), R.id.iv_top_bar_right);
        AddMoneyTrendActivity add = Robolectric.buildActivity(AddMoneyTrendActivity.class,
                shadowOf(trend.get()).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.addMoneyMesEdit)).setText("首批设备已到店，花费 12 万元。");
        // January 1 to January 31 of the current year, so the saved start time comes before the
        // end time.
        pickDate(R.id.startTime01, add, 0, 1);
        pickDate(R.id.startTime02, add, 0, 31);
        ProjectScreens.click(add, R.id.addMoneyMesCommit);
        TestBackend.waitFor(add::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject note = ProjectScreens.table("item_dynamic").first("item_id", running);
        assertEquals("首批设备已到店，花费 12 万元。", note.getString("content"));
        // start_time and end_time are stored as numeric strings and compared here as longs.
        assertTrue(Long.parseLong(note.getString("start_time")) < Long.parseLong(note.getString("end_time")));
        Intent back = shadowOf(add).getNextStartedActivity();
        assertEquals(MoneyTrendActivity.class.getName(), back.getComponent().getClassName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(back.getComponent(), PackageManager.GET_META_DATA);
        // The manifest must give the trend list singleTask, so the open list receives the
        // returning intent through newIntent instead of a new instance being made. The newIntent
        // call below then brings up the new note.
        assertEquals("the open list takes the new intent", ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        trend.newIntent(back);
        RecyclerView notes = (RecyclerView) trend.get().findViewById(R.id.moneyTrendRecy);
        TestBackend.waitFor(() -> notes.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aDraftIsEditedThenDeleted() throws Exception {
        logInOwner();
        MyProjectActivity mine = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        // Tab 0 holds the single draft, item 51.
        View row = ProjectScreens.row(tab(mine, R.id.myProjectPager, 0, 1), 0);
        assertEquals("社区烘焙工坊", ((TextView) row.findViewById(R.id.daftrPTitle01)).getText().toString());
        ProjectScreens.click(row.findViewById(R.id.editDaftrP));
        SendPro02Activity form = Robolectric.buildActivity(SendPro02Activity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        EditText title = (EditText) form.findViewById(R.id.sendProEditText);
        // Waits until the form has been filled from the draft before any field is read.
        TestBackend.waitFor(() -> title.length() > 0 && ProjectScreens.loaded(form));
        assertEquals("社区烘焙工坊", title.getText().toString());
        assertEquals("山东省济南市", ((TextView) form.findViewById(R.id.sendProAddress)).getText().toString());
        assertEquals(1, ((ListView) form.findViewById(R.id.addUserList)).getAdapter().getCount());
        title.setText("社区烘焙工坊二店");
        ListView types = (ListView) form.findViewById(R.id.proTypeList);
        // The type list fills asynchronously, so the wait comes before the item click.
        TestBackend.waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() > 0);
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        ProjectScreens.click(form, R.id.lin03LinSel);
        ProjectScreens.click(form, R.id.lin04LinSel);
        ((CheckBox) form.findViewById(R.id.seleteOkCheck)).setChecked(true);
        ProjectScreens.click(form, R.id.myGoSaveProMes);
        TestBackend.waitFor(form::isFinishing);
        JSONObject draft = ProjectScreens.table("item").get("51");
        assertEquals("社区烘焙工坊二店", draft.getString("title"));
        // Saving from the draft editor keeps the item in state 0 with its one photo.
        assertEquals("0", draft.getString("state"));
        assertEquals(1, draft.getJSONArray("photo").size());

        // row is the view captured before editing. Its delete button plus the dialog's confirm
        // remove item 51, and the empty view appears once the list reloads.
        ProjectScreens.click(row.findViewById(R.id.deleteDaftrP));
        ProjectScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.deleteGoodsCommit));
        TestBackend.waitFor(() -> mine.findViewById(R.id.showNodataMoney).getVisibility() == View.VISIBLE);
        assertNull(ProjectScreens.table("item").get("51"));
    }

    @Test
    public void projectsAreListedByStateWithTheirSupporters() {
        logInOwner();
        // Adds one project for each of states 3 and 5 to 10. rows holds the expected count per tab
        // and titles the expected title, with null where a tab is not checked by title. Tab 5
        // expects S9 and tab 6 S8, so the tab order does not follow the state order. Tab 0 is
        // skipped by the i > 0 test. In tab 1, the seeded project with the matching title has its
        // supporters button clicked.
        for (String state : new String[]{"3", "5", "6", "7", "8", "9", "10"}) {
            ProjectScreens.item("1", state, "2", "S" + state);
        }
        // A support of 5000.00 with a comment from user 2 on project 1. It is the first row of
        // that project's supporter list.
        backend.HomeApi.addComment(TestBackend.backend().store(), "1", "2", "5000.00", "支持家门口的生鲜店");
        MyProjectActivity mine = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        int[] rows = {1, 2, 1, 1, 1, 1, 1, 1};
        String[] titles = {null, null, "S5", "S6", "S7", "S9", "S8", "S10"};
        for (int i = 0; i < rows.length; i++) {
            RecyclerView list = tab(mine, R.id.myProjectPager, i, rows[i]);
            for (int j = 0; j < rows[i] && i > 0; j++) {
                View row = ProjectScreens.row(list, j);
                String title = ((TextView) row.findViewById(R.id.projectTitle01)).getText().toString();
                assertTrue(title, titles[i] == null || titles[i].equals(title));
                if ("社区生鲜便利店".equals(title)) {
                    ProjectScreens.click(row.findViewById(R.id.myProListLook));
                }
            }
        }
        Intent helpers = shadowOf(mine).getNextStartedActivity();
        // The supporters list was started with project id 1 in its extra.
        assertEquals("1", helpers.getStringExtra("lookItemHelpString"));
        LookAllHelpActivity look = Robolectric.buildActivity(LookAllHelpActivity.class, helpers).setup().get();
        RecyclerView supporters = (RecyclerView) look.findViewById(R.id.allHelpRecyList);
        TestBackend.waitFor(() -> supporters.getAdapter().getItemCount() > 0);
        assertEquals("支持家门口的生鲜店", ((TextView) ProjectScreens.row(supporters, 0)
                .findViewById(R.id.proDetails_count)).getText().toString());

        MyCheckOutProActivity review = Robolectric.buildActivity(MyCheckOutProActivity.class).setup().get();
        // Each of the three review tabs holds one row. The fundraising tabs below hold 1, 2, 1 and
        // 1 rows.
        for (int i = 0; i < 3; i++) {
            tab(review, R.id.myChenkoutPager, i, 1);
        }
        MyFundraisingActivity raised = Robolectric.buildActivity(MyFundraisingActivity.class).setup().get();
        int[] funds = {1, 2, 1, 1};
        for (int i = 0; i < funds.length; i++) {
            tab(raised, R.id.myFoundPager, i, funds[i]);
        }
    }

    @Test
    public void aProgressUpdateNeedsARightPeriodAndAPublicProject() {
        logInOwner();
        AddMoneyTrendActivity add = Robolectric.buildActivity(AddMoneyTrendActivity.class,
                new Intent().putExtra("AddMoneyMessageProid", "52")).setup().get();
        ((EditText) add.findViewById(R.id.addMoneyMesEdit)).setText("装修完成。");
        // Month 5 is June. The period June 10 to June 9 runs backwards, so the client refuses it
        // before any request.
        pickDate(R.id.startTime01, add, 5, 10);
        pickDate(R.id.startTime02, add, 5, 9);
        ProjectScreens.click(add, R.id.addMoneyMesCommit);
        assertEquals("结束日期不能小于起始日期", ShadowToast.getTextOfLatestToast());
        // With June 10 to 20 the request goes out. The server refuses item 52 as not yet approved,
        // the form stays open and no note is written.
        pickDate(R.id.startTime02, add, 5, 20);
        ProjectScreens.click(add, R.id.addMoneyMesCommit);
        TestBackend.waitFor(() -> "项目未通过审核，不能添加资金动向".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertTrue(ProjectScreens.table("item_dynamic").where("item_id", "52").isEmpty());
    }
}
