/*
 * Exercises the newer project detail screen, ProjectDetails02Activity, and the screens it opens,
 * against a backend store the tests can both read and edit. open() blocks until the title is
 * filled, which marks the main data as loaded. Later waits cover the parts that arrive separately,
 * such as the story and the contact. Logging in through TestBackend before a screen starts decides
 * which actions go through. Likes, support and replies are checked signed out, as a visitor and as
 * the project owner. After taps, the tests read the store to confirm that rows changed and not
 * only views.
 */
package com.norritia.cn.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.ChenLoginActivity;
import com.norritia.cn.uiactivity.LookAllCommActivity;
import com.norritia.cn.uiactivity.LookAllHelpActivity;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.ProjectFileActivity;
import com.norritia.cn.uiactivity.SupportDetailActivity;
import com.norritia.cn.uiactivity.WebViewActivity;
import com.norritia.cn.uiactivity.lookbigimage.ImageSlideActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.norritia.cn.home.Screens.click;
import static com.norritia.cn.home.Screens.follow;
import static com.norritia.cn.home.Screens.opened;
import static com.norritia.cn.home.Screens.rows;
import static com.norritia.cn.home.Screens.start;
import static com.norritia.cn.home.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The project's detail screen: what it shows, its tabs, like, comments, replies, support. */
public class ProjectDetailTest extends AppTestCase {

    /**
     * Passes the project id under "LookProjectID". It returns only once the title TextView is
     * non-empty, because the detail arrives after setup.
     */
    private static ProjectDetails02Activity open(String id) {
        ProjectDetails02Activity detail = start(ProjectDetails02Activity.class, "LookProjectID", id);
        TestBackend.waitFor(() -> !text(detail, R.id.send2ProTitle).isEmpty());
        return detail;
    }

    /** Item 1 with the seed's visitor comments and one support of the test's own. */
    private static void oneSupport() {
        // Removes every support row, so the single row inserted here is the only one. The reply
        // test later reads it back as all().get(0).
        TestBackend.backend().store().table("support").removeIf(row -> true);
        JSONObject support = new JSONObject();
        support.put("uid", "2");
        support.put("item_id", "1");
        support.put("money", "300.00");
        support.put("comment", "加油");
        support.put("addtime", "1736400000");
        support.put("reply", "");
        support.put("reply_time", "");
        TestBackend.backend().store().table("support").insert(support);
    }

    /**
     * Returns the row held in the store, so a read made after a tap sees the backend's updated
     * values.
     */
    private static JSONObject item(String id) {
        return TestBackend.backend().store().table("item").get(id);
    }

    @Test
    public void detailShowsTheProjectAndItsTabsAndLikes() {
        oneSupport();
        // Logs in before the screen starts, so its buttons act for this user.
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13900000009", "abc12345");
        ProjectDetails02Activity detail = open("1");
        assertEquals("社区生鲜便利店", text(detail, R.id.send2ProTitle));
        assertEquals("36%", text(detail, R.id.nowMoneyBar));
        assertEquals("我要投资", text(detail, R.id.iGoZhiChiText));
        assertEquals("3", text(detail, R.id.liuyanTextNum)); // two comments and a support
        TestBackend.waitFor(() -> text(detail, R.id.myStoryText).startsWith("店址已签约"));
        TestBackend.waitFor(() -> text(detail, R.id.proMesLinkman).equals("李明"));
        // The progress-update list is expected to hold exactly one row.
        rows(detail, R.id.progressUpfRecy, 1);

        // The first tap raises the like count from 12 to 13, both on screen and in item 1's
        // like_num. The second tap brings it back to 12, so a repeated like by the same user
        // undoes the first.
        click(detail, R.id.zanLin);
        TestBackend.waitFor(() -> text(detail, R.id.dianzanTextNum).equals("13"));
        assertEquals("13", item("1").getString("like_num"));
        click(detail, R.id.zanLin);
        TestBackend.waitFor(() -> text(detail, R.id.dianzanTextNum).equals("12"));
        assertEquals("12", item("1").getString("like_num"));

        // the pictures open full screen
        ViewPager pictures = (ViewPager) ((Banner) detail.findViewById(R.id.pro2_banner)).getChildAt(0);
        // The Banner's first child is its ViewPager. Clicking its first page opens the slide
        // screen at picture 1 of 2.
        pictures.getChildAt(0).performClick();
        ImageSlideActivity slide = follow(opened(detail, ImageSlideActivity.class), ImageSlideActivity.class);
        assertEquals("1/2", text(slide, R.id.imageNuber_show));

        // the project's files
        click(detail, R.id.proMesFiles);
        ProjectFileActivity files = follow(opened(detail, ProjectFileActivity.class), ProjectFileActivity.class);
        click(files, R.id.moneyPlanLin);
        Intent web = opened(files, WebViewActivity.class);
        // The files screen hands the web screen the kind "FileUrl" under "Webview" and the file's
        // full URL under "LookFailUrl".
        assertEquals("FileUrl", web.getStringExtra("Webview"));
        assertEquals(TestBackend.start() + "/img/item-1-money-use.png", web.getStringExtra("LookFailUrl"));

        // a project recommended after a support opens in this screen, its tabs too
        Intent next = new Intent().putExtra("GoLookProjectDComeSell", 2).putExtra("GoLookProjectDeActivity", "2");
        // Reflection calls the protected onNewIntent. The wait then needs the title, story and
        // contact of item 2 at once, so a field still showing item 1 keeps it waiting.
        ReflectionHelpers.callInstanceMethod(detail, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, next));
        TestBackend.waitFor(() -> text(detail, R.id.send2ProTitle).equals("儿童美术启蒙工作室")
                && text(detail, R.id.myStoryText).startsWith("场地为临街二楼") && text(detail, R.id.proMesLinkman).equals("王芳"));
    }

    @Test
    public void supportAsksLogInFirstAndOpensOnlyWhileRaising() {
        // Opened signed out. A like only shows a toast, and the support button opens the login
        // screen.
        ProjectDetails02Activity detail = open("1");
        click(detail, R.id.zanLin);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.iGoZhiChiText);
        opened(detail, ChenLoginActivity.class);

        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13900000009", "abc12345");
        // A fresh screen is opened after logging in. Its support tap opens SupportDetailActivity
        // with the project id and the type "2".
        ProjectDetails02Activity raising = open("1");
        click(raising, R.id.iGoZhiChiText);
        Intent support = opened(raising, SupportDetailActivity.class);
        assertEquals("1", support.getStringExtra("GoHelpMoneyProID"));
        assertEquals("2", support.getStringExtra("GoHelpTouZiType"));

        // For item 3 the support view is not clickable, and even a forced performClick starts
        // nothing.
        ProjectDetails02Activity running = open("3");
        assertEquals("项目进行中", text(running, R.id.targtTimeText));
        assertFalse(running.findViewById(R.id.iGoZhiChiText).isClickable());
        click(running, R.id.iGoZhiChiText);
        assertNull(shadowOf(running).getNextStartedActivity());
    }

    @Test
    public void commentsArePostedAndTheOwnerReplies() {
        oneSupport();
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13900000009", "abc12345");
        ProjectDetails02Activity detail = open("1");
        // The comment list is expected to hold three rows before anything is posted.
        click(detail, R.id.pinLin);
        LookAllCommActivity comments = follow(opened(detail, LookAllCommActivity.class), LookAllCommActivity.class);
        rows(comments, R.id.projectCommRecycle, 3);
        click(comments, R.id.go_relaseIm);
        // An empty message is refused with a toast. After text is typed, the list grows to four
        // and the store's item_comment row "3" holds the new comment.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.edit_message)).setText("想了解回报方式");
        click(comments, R.id.go_relaseIm);
        rows(comments, R.id.projectCommRecycle, 4);
        assertEquals("想了解回报方式", TestBackend.backend().store().table("item_comment").get("3").getString("comment"));

        // a visitor can't reply; the owner (李明) can
        LookAllHelpActivity stranger = start(LookAllHelpActivity.class, "lookItemHelpString", "1");
        ((ViewGroup) rows(stranger, R.id.allHelpRecyList, 4).getChildAt(0)).findViewById(R.id.selleteComeText).performClick();
        // The visitor's reply is refused once the backend answers, so the toast is waited for
        // rather than read at once.
        reply("谢谢");
        TestBackend.waitFor(() -> "只有项目发起人可以回复".equals(ShadowToast.getTextOfLatestToast()));

        // Signs in as the project owner and opens the same list afresh.
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13800000001", "owner");
        LookAllHelpActivity owner = start(LookAllHelpActivity.class, "lookItemHelpString", "1");
        RecyclerView list = rows(owner, R.id.allHelpRecyList, 4);
        ((ViewGroup) list.getChildAt(1)).findViewById(R.id.selleteComeText).performClick(); // the support
        reply("谢谢支持");
        TestBackend.waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // The owner's reply is saved on the support row, the only one oneSupport left.
        assertEquals("谢谢支持", TestBackend.backend().store().table("support").all().get(0).getString("reply"));
    }

    /**
     * Fills the text of the dialog shown last and taps its commit button. It then idles the looper
     * so the work the click posted runs before the caller checks anything.
     */
    private static void reply(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editCommentText)).setText(text);
        dialog.findViewById(R.id.editCommentCommit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
