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
import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.share.SharePrefreceHelper;
import com.norritia.cn.testing.Answer;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.AddUserSkillActivity;
import com.norritia.cn.uiactivity.ChangWorkListActivity;
import com.norritia.cn.uiactivity.MyResumeActivity;
import com.norritia.cn.uiactivity.UserSkillListActivity;
import com.norritia.cn.uiactivity.UserWorkListActivity;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/** Changing and deleting skills and work history, and the limits the stand-in keeps. */
public class ResumeRulesTest extends AppTestCase {

    private static View listRow(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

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
        click(add, R.id.commit_JiNeng);
        assertEquals("请选择熟练程度", ShadowToast.getTextOfLatestToast());
        mastery(add, 2);
        click(add, R.id.commit_JiNeng);
        TestBackend.waitFor(add::isFinishing);
        TestBackend.waitFor(() -> ((ListView) resume.findViewById(R.id.addUserJiNengShow)).getCount() == 1);

        click(resume, R.id.goAppraiseEdit);
        UserSkillListActivity skills = next(resume, UserSkillListActivity.class);
        ListView skillList = (ListView) skills.findViewById(R.id.mySkillList);
        TestBackend.waitFor(() -> skillList.getCount() == 1);
        click(listRow(skillList, 0).findViewById(R.id.jiNengEdit));
        AddUserSkillActivity edit = next(skills, AddUserSkillActivity.class);
        assertEquals("裱花", text(edit, R.id.userJiNengName));
        mastery(edit, 4);
        click(edit, R.id.commit_JiNeng);
        TestBackend.waitFor(edit::isFinishing);
        TestBackend.waitFor(() -> "精通".equals(text(listRow(skillList, 0), R.id.jiNengLevel)));

        click(listRow(skillList, 0).findViewById(R.id.jiNengEdit));
        AddUserSkillActivity delete = next(skills, AddUserSkillActivity.class);
        click(delete, R.id.iv_top_bar_right);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.nifty_button2));
        TestBackend.waitFor(delete::isFinishing);
        TestBackend.waitFor(() -> skillList.getCount() == 0);
        assertEquals(0, People.table("resume_skill").where("uid", uid).size());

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
        assertEquals("2019年03月01日", text(change, R.id.useSellworkS));
        type(change, R.id.userworkName02, "面点师");
        click(change, R.id.commit_addwork);
        TestBackend.waitFor(change::isFinishing);
        assertEquals("面点师", work.getString("career_name"));
        TestBackend.waitFor(() -> "职位：面点师".equals(text(listRow(workList, 0), R.id.workName02)));

        click(listRow(workList, 0).findViewById(R.id.workEditGo));
        ChangWorkListActivity remove = next(works, ChangWorkListActivity.class);
        click(remove, R.id.iv_top_bar_right);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.nifty_button2));
        TestBackend.waitFor(() -> workList.getCount() == 0);
        assertNull(People.table("resume_live").get(work.getString("live_id")));
    }

    @Test
    public void theStandInKeepsTheLimitsAndTheOrder() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String uid = People.logIn(app, "13911110032");
        String token = SharePrefreceHelper.getInstence(app).getString("userToken");
        HttpHelper http = HttpHelper.getInstance();

        Answer<AllNetDateNullBean> open = new Answer<AllNetDateNullBean>() {};
        http.isOpenMyResume(uid, token, "1", open);
        assertEquals("请先完善基本资料", open.await().message);

        for (int i = 1; i <= 5; i++) {
            Answer<AllNetDateNullBean> skill = new Answer<AllNetDateNullBean>() {};
            http.goCommitJiNengGoNet(uid, token, "0", "技能" + i, "3", skill);
            assertEquals("ok", skill.await().kind);
        }
        Answer<AllNetDateNullBean> sixth = new Answer<AllNetDateNullBean>() {};
        http.goCommitJiNengGoNet(uid, token, "0", "技能6", "3", sixth);
        assertEquals("最多添加5项技能", sixth.await().message);
        UserSkillListActivity skills = Robolectric.buildActivity(UserSkillListActivity.class).setup().get();
        TestBackend.waitFor(() -> ((ListView) skills.findViewById(R.id.mySkillList)).getCount() == 5);
        assertEquals(View.GONE, skills.findViewById(R.id.commit_Skill).getVisibility());

        Answer<AllNetDateNullBean> other = new Answer<AllNetDateNullBean>() {};
        http.goDeleteJiNeng(uid, token, "1", other);
        assertEquals("技能不存在", other.await().message);

        File png = People.png("p.png");
        Answer<AllNetDateNullBean> photos = new Answer<AllNetDateNullBean>() {};
        http.goAddMyImageCommit(uid, token, Arrays.asList("http://a/1.png", "http://a/2.png"),
                Arrays.asList(png, png), photos);
        assertEquals("最多添加3张图片", photos.await().message);
        Answer<AllNetDateNullBean> none = new Answer<AllNetDateNullBean>() {};
        http.goAddMyImageCommit(uid, token, Collections.<String>emptyList(), Collections.<File>emptyList(), none);
        assertEquals("请至少添加一张图片", none.await().message);

        Answer<AllNetDateNullBean> expired = new Answer<AllNetDateNullBean>() {};
        http.goCommitMyMes(uid, "wrong-token", "自我评价", expired);
        assertEquals("loginPast", expired.await().kind);
    }
}
