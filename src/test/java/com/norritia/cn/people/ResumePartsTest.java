/*
 * Fills each part of a fresh résumé on its own screen: study, wanted job, pictures,
 * self-description, tags and work. After each save it checks what the résumé screen shows, then
 * checks the same data in the preview. Every part follows one order: tap the entry, build the
 * started screen from its intent, fill it, submit, and wait for it to finish before reading the
 * result.
 */
package com.norritia.cn.people;

import com.norritia.cn.testing.AppTestCase;
import static com.norritia.cn.people.People.choose;
import static com.norritia.cn.people.People.click;
import static com.norritia.cn.people.People.loaded;
import static com.norritia.cn.people.People.next;
import static com.norritia.cn.people.People.pickDate;
import static com.norritia.cn.people.People.text;
import static com.norritia.cn.people.People.turnWheels;
import static com.norritia.cn.people.People.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AddHelpWorkActivity;
import com.norritia.cn.uiactivity.AddMyImageActivity;
import com.norritia.cn.uiactivity.AddMyMessActivity;
import com.norritia.cn.uiactivity.AddMyTargActivity;
import com.norritia.cn.uiactivity.ChangWorkListActivity;
import com.norritia.cn.uiactivity.MyResumeActivity;
import com.norritia.cn.uiactivity.PreviewMyResActivity;
import com.norritia.cn.uiactivity.UserStudyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The parts of my résumé, each edited on its screen, and the preview that shows them. */
public class ResumePartsTest extends AppTestCase {

    /**
     * Row count of one of the résumé screen's adapter-backed lists.
     */
    private static int count(MyResumeActivity resume, int listId) {
        return ((AdapterView<?>) resume.findViewById(listId)).getCount();
    }

    @Test
    public void eachPartIsSavedAndShownInThePreview() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String uid = People.logIn(app, "13911110021");
        MyResumeActivity resume = Robolectric.buildActivity(MyResumeActivity.class).setup().get();
        loaded(resume);
        // The base year for the dates picked below, which pickDate counts back from this year.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        click(resume, R.id.addStudySellete);
        UserStudyActivity study = next(resume, UserStudyActivity.class);
        type(study, R.id.userSchoolName, "山东大学");
        type(study, R.id.userMajorlName, "烹饪与营养");
        click(study, R.id.selleteLinSchool);
        // Position 2 of the school-level list is shown as junior college, after the major.
        choose(R.id.titleStrList, 2);
        // The start is ten years back on September 1 and the end seven years back on July 1; the
        // preview shows them as year−10 09/01 to year−7 07/01.
        pickDate(study, R.id.selleteLinNewTime, 10, 9, 1);
        pickDate(study, R.id.selleteLinOldTime, 7, 7, 1);
        click(study, R.id.commit_userStudy);
        TestBackend.waitFor(study::isFinishing);
        TestBackend.waitFor(() -> "山东大学".equals(text(resume, R.id.studyName01)));
        assertEquals("烹饪与营养 / 大专", text(resume, R.id.studyName02));

        click(resume, R.id.addHopeSellete);
        AddHelpWorkActivity want = next(resume, AddHelpWorkActivity.class);
        // The job and salary lists must be loaded before their popups are opened.
        TestBackend.waitFor(() -> !want.helpWorkList.isEmpty() && !want.helpMoneyList.isEmpty());
        loaded(want);
        click(want, R.id.useOccupation);
        // Position 2 of the job list is shown as pastry cook.
        choose(R.id.titleStrList, 2);
        click(want, R.id.useOccupation02);
        // Province index 2 and city index 0 are shown as Shandong/Jinan.
        turnWheels(R.id.btn_select_city_ok, R.id.wheelView_province, 2, R.id.wheelView_city, 0);
        click(want, R.id.useOccupation03);
        choose(R.id.titleStrList, 3);
        click(want, R.id.commit_userHelpWork);
        TestBackend.waitFor(want::isFinishing);
        TestBackend.waitFor(() -> "面点师".equals(text(resume, R.id.hopeWorkName)));
        assertEquals("山东省/济南市", text(resume, R.id.hopeWorkName01));

        click(resume, R.id.addMyImageSellete);
        AddMyImageActivity images = next(resume, AddMyImageActivity.class);
        // The image screen shows its three-picture limit as soon as it opens.
        assertEquals("最多添加3张图片", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = (RecyclerView) images.findViewById(R.id.myImage_add_photos);
        for (int i = 0; i < 3; i++) {
            // pickPhoto taps the last row (the "+") each time and answers both the picker and the
            // system request with a PNG.
            People.pickPhoto(images, grid);
        }
        // With three pictures the "+" row is no longer shown, so the grid holds exactly three
        // rows.
        assertEquals("no \"+\" after 3 photos", 3, grid.getAdapter().getItemCount());
        click(images, R.id.commit_MyImage);
        TestBackend.waitFor(images::isFinishing);
        JSONObject row = People.table("resume").first("uid", uid);
        assertEquals(3, row.getJSONArray("show_photo").size());
        TestBackend.waitFor(() -> count(resume, R.id.addUserMyImage) == 3);
        click(resume, R.id.goMyImageEdit);
        // Reopening the screen and submitting without changes is expected to send the three stored
        // pictures again, not an empty list.
        AddMyImageActivity kept = next(resume, AddMyImageActivity.class);
        click(kept, R.id.commit_MyImage);
        TestBackend.waitFor(kept::isFinishing);
        assertEquals("the three kept photos are sent again", 3,
                People.table("resume").first("uid", uid).getJSONArray("show_photo").size());

        click(resume, R.id.addMyMessageSellete);
        AddMyMessActivity info = next(resume, AddMyMessActivity.class);
        type(info, R.id.editMyMessage, "做事踏实，能吃苦。");
        click(info, R.id.commit_userMyMes);
        TestBackend.waitFor(info::isFinishing);
        TestBackend.waitFor(() -> "做事踏实，能吃苦。".equals(text(resume, R.id.myMessageShow)));

        click(resume, R.id.addMyTargellete);
        AddMyTargActivity tags = next(resume, AddMyTargActivity.class);
        for (String tag : new String[]{"守时", "面点", "团队协作"}) {
            click(tags, R.id.addTargText);
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.editAddTargText)).setText(tag);
            click(dialog.findViewById(R.id.editAddTargCommit));
        }
        RecyclerView tagList = (RecyclerView) tags.findViewById(R.id.myTargRecycle);
        // Taps the second tag, the pastry one, and deletes it in the dialog it opens, leaving the
        // first and third tags joined with "/".
        click(People.row(tagList, 1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_detelTarg02));
        click(tags, R.id.commit_targBut);
        TestBackend.waitFor(tags::isFinishing);
        // Reads the row fetched before the tags were saved, without a new lookup.
        assertEquals("守时/团队协作", row.getString("label"));

        click(resume, R.id.addItemSellete);
        ChangWorkListActivity work = next(resume, ChangWorkListActivity.class);
        type(work, R.id.userworkName01, "泉城面馆");
        type(work, R.id.userworkName02, "面点师");
        // Work starts six years back on March 1 and ends one year back on June 30.
        pickDate(work, R.id.useSellLinworkS, 6, 3, 1);
        pickDate(work, R.id.useSellLinworkE, 1, 6, 30);
        type(work, R.id.editWorkCount, "负责早点和面点。");
        click(work, R.id.commit_addwork);
        TestBackend.waitFor(work::isFinishing);
        TestBackend.waitFor(() -> count(resume, R.id.addUserWorkShow) == 1);
        // After one work entry, the screen hides its "add work" entry.
        assertEquals(View.GONE, resume.findViewById(R.id.addItemSellete).getVisibility());

        click(resume, R.id.preview_text_sure);
        PreviewMyResActivity preview = next(resume, PreviewMyResActivity.class);
        // Waiting on the work list first means the preview has loaded before its other parts are
        // read.
        TestBackend.waitFor(() -> ((AdapterView<?>) preview.findViewById(R.id.addUserWorkShow)).getCount() == 1);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.addUserWorkShow).getVisibility());
        assertEquals((year - 10) + "年09月01日-" + (year - 7) + "年07月01日", text(preview, R.id.studyTimeSE));
        assertEquals("面点师", text(preview, R.id.hopeWorkName));
        assertEquals(3, ((AdapterView<?>) preview.findViewById(R.id.addUserMyImage)).getCount());
        assertEquals("做事踏实，能吃苦。", text(preview, R.id.myMessageShow));
        // The two remaining tags appear as two child views of the tag layout.
        assertEquals(2, ((android.view.ViewGroup) preview.findViewById(R.id.targMy_layout)).getChildCount());
        assertTrue(preview.findViewById(R.id.addItemSellete).getVisibility() != View.VISIBLE);
    }
}
