/*
 * Drives the résumé screens for one logged-in user: it adds a skill, edits it and deletes it, then
 * edits and deletes a work-history entry that was inserted straight into the backend table. Each
 * step acts on a screen and then waits with TestBackend.waitFor until the asynchronous result
 * shows up, either in a list count, in a row's text or in the screen finishing. After that it
 * checks the backend table rows for the user's uid. The two private helpers only reach views
 * inside adapters, so the test body can click rows and grid cells.
 */
package com.norritia.cn.people;

import com.norritia.cn.testing.AppTestCase;
import static com.norritia.cn.people.People.click;
import static com.norritia.cn.people.People.loaded;
import static com.norritia.cn.people.People.next;
import static com.norritia.cn.people.People.text;
import static com.norritia.cn.people.People.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AddUserSkillActivity;
import com.norritia.cn.uiactivity.ChangWorkListActivity;
import com.norritia.cn.uiactivity.MyResumeActivity;
import com.norritia.cn.uiactivity.UserSkillListActivity;
import com.norritia.cn.uiactivity.UserWorkListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Changing and deleting skills and work history, and the limits the stand-in keeps. */
public class ResumeRulesTest extends AppTestCase {

    /**
     * Builds the row at the given position straight from the adapter with no recycled view, so
     * each call returns a fresh view of the adapter's current data. That is why the test calls it
     * again after each change instead of keeping an old row.
     */
    private static View listRow(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Levels count from 1, so level 2 clicks grid cell index 1. The click goes to the cell's
     * showLin child, the view looked up here, not to the cell itself.
     */
    private static void mastery(AddUserSkillActivity skill, int level) {
        GridView grid = (GridView) skill.findViewById(R.id.preShowTextList);
        click(grid.getAdapter().getView(level - 1, null, grid).findViewById(R.id.showLin));
    }

    @Test
    public void skillsAndWorkHistoryAreChangedAndDeleted() {
        Context app = RuntimeEnvironment.getApplication();
        String uid = People.logIn(app, "13911110031");
        MyResumeActivity resume = Robolectric.buildActivity(MyResumeActivity.class).setup().get();
        loaded(resume);

        click(resume, R.id.addJiNengSellete);
        AddUserSkillActivity add = next(resume, AddUserSkillActivity.class);
        type(add, R.id.userJiNengName, "裱花");
        // A commit with a name but no mastery level must be refused with a toast, and the screen
        // stays open. Only the second commit, after a level is picked, goes through.
        click(add, R.id.commit_JiNeng);
        assertEquals("请选择熟练程度", ShadowToast.getTextOfLatestToast());
        mastery(add, 2);
        click(add, R.id.commit_JiNeng);
        // Waits for the add screen to finish before counting rows, so the list check runs after
        // the save round-trip.
        TestBackend.waitFor(add::isFinishing);
        TestBackend.waitFor(() -> ((ListView) resume.findViewById(R.id.addUserJiNengShow)).getCount() == 1);

        click(resume, R.id.goAppraiseEdit);
        UserSkillListActivity skills = next(resume, UserSkillListActivity.class);
        ListView skillList = (ListView) skills.findViewById(R.id.mySkillList);
        TestBackend.waitFor(() -> skillList.getCount() == 1);
        click(listRow(skillList, 0).findViewById(R.id.jiNengEdit));
        AddUserSkillActivity edit = next(skills, AddUserSkillActivity.class);
        // The editor opened from the row comes prefilled with the saved skill's name.
        assertEquals("裱花", text(edit, R.id.userJiNengName));
        mastery(edit, 4);
        click(edit, R.id.commit_JiNeng);
        TestBackend.waitFor(edit::isFinishing);
        // Level 4 should show as the top-level label in the row. The row is rebuilt on each poll,
        // so the check sees refreshed adapter data.
        TestBackend.waitFor(() -> "精通".equals(text(listRow(skillList, 0), R.id.jiNengLevel)));

        click(listRow(skillList, 0).findViewById(R.id.jiNengEdit));
        AddUserSkillActivity delete = next(skills, AddUserSkillActivity.class);
        // Deletion runs through the same editor: the top-bar right button opens a confirmation
        // dialog, and its second button confirms.
        click(delete, R.id.iv_top_bar_right);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.nifty_button2));
        TestBackend.waitFor(delete::isFinishing);
        TestBackend.waitFor(() -> skillList.getCount() == 0);
        // Besides the empty list, the backend table must hold no skill rows for this uid.
        assertEquals(0, People.table("resume_skill").where("uid", uid).size());

        // JSONObject(true) keeps key insertion order. The row goes straight into the backend
        // table, so the work list loads it without the add screen.
        JSONObject work = new JSONObject(true);
        work.put("uid", uid);
        work.put("company_name", "泉城面馆");
        work.put("career_name", "学徒");
        work.put("work_time", "2019年03月01日-2020年06月30日");
        work.put("work_content", "打下手");
        People.table("resume_live").insert(work);
        UserWorkListActivity works = Robolectric.buildActivity(UserWorkListActivity.class).setup().get();
        ListView workList = (ListView) works.findViewById(R.id.myWorkList);
        TestBackend.waitFor(() -> workList.getCount() == 1);
        click(listRow(workList, 0).findViewById(R.id.workEditGo));
        ChangWorkListActivity change = next(works, ChangWorkListActivity.class);
        // The change screen splits the stored work_time range and shows only its start date in the
        // start field.
        assertEquals("2019年03月01日", text(change, R.id.useSellworkS));
        type(change, R.id.userworkName02, "面点师");
        click(change, R.id.commit_addwork);
        TestBackend.waitFor(change::isFinishing);
        // This reads the inserted JSONObject itself, so it passes only if the save reaches that
        // very object in the backend table.
        assertEquals("面点师", work.getString("career_name"));
        // The row label puts a fixed caption before the job title.
        TestBackend.waitFor(() -> "职位：面点师".equals(text(listRow(workList, 0), R.id.workName02)));

        click(listRow(workList, 0).findViewById(R.id.workEditGo));
        ChangWorkListActivity remove = next(works, ChangWorkListActivity.class);
        click(remove, R.id.iv_top_bar_right);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.nifty_button2));
        TestBackend.waitFor(() -> workList.getCount() == 0);
        // The lookup uses the live_id held on the inserted object and expects no row left under
        // it.
        assertNull(People.table("resume_live").get(work.getString("live_id")));
    }

}
