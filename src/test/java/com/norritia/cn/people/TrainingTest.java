/*
 * Walks one user through the training flow: the list, one training's detail, the sign-up form with
 * its required phone field, and the user's own training list. State passes between screens through
 * started intents. The final checks read the backend enrolment row and the list rows once the list
 * screen has received the returning intent. The activity controller is kept so that the list can
 * be given that intent rather than being rebuilt.
 */
package com.norritia.cn.people;

import com.norritia.cn.testing.AppTestCase;
import static com.norritia.cn.people.People.choose;
import static com.norritia.cn.people.People.click;
import static com.norritia.cn.people.People.next;
import static com.norritia.cn.people.People.row;
import static com.norritia.cn.people.People.tapInPopup;
import static com.norritia.cn.people.People.text;
import static com.norritia.cn.people.People.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AddTrainingActivity;
import com.norritia.cn.uiactivity.MyTraingListActivity;
import com.norritia.cn.uiactivity.TrainingActivity;
import com.norritia.cn.uiactivity.TrainingDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Trainings: the list, a training's detail, signing up, and my trainings. */
public class TrainingTest extends AppTestCase {

    @Test
    public void signUpForATrainingAndFindItInMyTrainings() {
        Context app = RuntimeEnvironment.getApplication();
        String uid = People.logIn(app, "13911110041");
        ActivityController<TrainingActivity> controller = Robolectric.buildActivity(TrainingActivity.class).setup();
        TrainingActivity trainings = controller.get();
        RecyclerView list = (RecyclerView) trainings.findViewById(R.id.trainingRecy);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("社区便利店经营实战", text(row(list, 0), R.id.photoTrainTtile));
        // The first training starts with 30 places. After the sign-up the same row shows 29 and a
        // signed-up label.
        assertEquals("30人", text(row(list, 0), R.id.photoTrainNumber01));

        // The detail screen opens from the row's sign-up label, not from the row itself.
        click(row(list, 0).findViewById(R.id.photoTrainNumber02));
        TrainingDetailsActivity details = next(trainings, TrainingDetailsActivity.class);
        TestBackend.waitFor(() -> "¥980.00".equals(text(details, R.id.tringMoney)));
        assertEquals("30", text(details, R.id.tringMenberNum));
        assertEquals("掌握选址、进货、陈列和会员运营的方法。", text(details, R.id.tringGoodText));

        click(details, R.id.iv_top_bar_right);
        AddTrainingActivity signUp = next(details, AddTrainingActivity.class);
        type(signUp, R.id.addTraingName, "孙丽");
        click(signUp, R.id.addTraingSexLin);
        // Sex is picked in a popup and education from list index 2. The enrolment row later
        // records them as sex "2" and the education text.
        tapInPopup(R.id.pop_sex_woman);
        click(signUp, R.id.addTraingSchool);
        choose(R.id.titleStrList, 2);
        // This first commit has no phone number and must be refused with a toast. The second
        // commit, after a number is typed, finishes the form.
        click(signUp, R.id.commit_addTraingSex);
        assertEquals("请留下您的联系电话", ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.addTraingSexPhone, "13911110041");
        click(signUp, R.id.commit_addTraingSex);
        TestBackend.waitFor(signUp::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // The enrolment row is found by uid and must point at training 1, the first row of the
        // list.
        JSONObject enrol = People.table("train_enrol").first("uid", uid);
        assertEquals("1", enrol.getString("train_id"));
        assertEquals("2", enrol.getString("sex"));
        assertEquals("大专", enrol.getString("education"));

        Intent back = shadowOf(signUp).getNextStartedActivity();
        assertEquals(TrainingActivity.class.getName(), back.getComponent().getClassName());
        // The form starts the training list again when it is done. That intent is passed to the
        // live controller, and the row checks follow it directly with no wait.
        controller.newIntent(back);
        assertEquals("已报名", text(row(list, 0), R.id.photoTrainNumber02));
        assertEquals("29人", text(row(list, 0), R.id.photoTrainNumber01));

        MyTraingListActivity mine = Robolectric.buildActivity(MyTraingListActivity.class).setup().get();
        RecyclerView myList = (RecyclerView) mine.findViewById(R.id.myTrainingRecy);
        // My trainings lists the single enrolment, and a training that has not begun shows the
        // not-started status.
        TestBackend.waitFor(() -> myList.getAdapter().getItemCount() == 1);
        assertEquals("社区便利店经营实战", text(row(myList, 0), R.id.myphotoTrainTtile));
        assertEquals("未开始", text(row(myList, 0), R.id.myStatusShow));
    }

}
