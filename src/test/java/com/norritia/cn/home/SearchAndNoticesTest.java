/*
 * Covers project search from hot words and typed words, the notice list with its paging, and the
 * web screen's back button. Each screen is started directly with the Screens helpers. An opened
 * intent is checked for its type and extras and then followed into its activity, so the tests can
 * wait on that activity's list or read its WebView's last URL.
 */
package com.norritia.cn.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.NotiFinActivity;
import com.norritia.cn.uiactivity.NoticeDetailActivity;
import com.norritia.cn.uiactivity.ProjectDetails02Activity;
import com.norritia.cn.uiactivity.SearchListActivity;
import com.norritia.cn.uiactivity.SearchProActivity;
import com.norritia.cn.uiactivity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.norritia.cn.home.Screens.click;
import static com.norritia.cn.home.Screens.follow;
import static com.norritia.cn.home.Screens.opened;
import static com.norritia.cn.home.Screens.rowText;
import static com.norritia.cn.home.Screens.rows;
import static com.norritia.cn.home.Screens.start;
import static com.norritia.cn.home.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search with hot words and typed words; the notices; the web pages and their way back. */
public class SearchAndNoticesTest extends AppTestCase {

    @Test
    public void hotWordAndTypedWordFindProjects() {
        SearchProActivity search = start(SearchProActivity.class);
        // The hot-word list holds four words, and the third is tapped. Its search is expected to
        // find one project, and tapping that row opens the detail with id "3".
        RecyclerView hot = rows(search, R.id.hotsearchrecycler, 4);
        ((ViewGroup) hot.getChildAt(2)).findViewById(R.id.typeTextName).performClick(); // 面馆
        SearchListActivity found = follow(opened(search, SearchListActivity.class), SearchListActivity.class);
        RecyclerView list = rows(found, R.id.searchListRecycleView, 1);
        assertEquals("老街手工面馆", rowText((ViewGroup) list.getChildAt(0), R.id.proList02Title));
        list.getChildAt(0).performClick();
        assertEquals("3", opened(found, ProjectDetails02Activity.class).getStringExtra("LookProjectID"));

        EditText words = (EditText) search.findViewById(R.id.searchcontent);
        // The search action on an empty field shows a toast and opens no screen.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // This typed word is expected to match two projects.
        words.setText("社区");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        found = follow(opened(search, SearchListActivity.class), SearchListActivity.class);
        rows(found, R.id.searchListRecycleView, 2);

        // A word matching nothing still opens the result screen, which shows "暂无数据" once loading
        // ends. That is why the test waits for the toast.
        words.setText("火锅");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        follow(opened(search, SearchListActivity.class), SearchListActivity.class);
        TestBackend.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noticesOpenTheirPageAndWebPagesGoBack() {
        NotiFinActivity notices = start(NotiFinActivity.class);
        // The list holds three notices. Tapping the third passes notice id "1" under
        // "ShowHomeFragData03", and the notice page loads a URL ending in /News/notice?news_id=1.
        RecyclerView list = rows(notices, R.id.noticeAcRecyView, 3);
        list.getChildAt(2).performClick();
        Intent detail = opened(notices, NoticeDetailActivity.class);
        assertEquals("1", detail.getStringExtra("ShowHomeFragData03"));
        NoticeDetailActivity page = follow(detail, NoticeDetailActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.loadUrlShow)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/News/notice?news_id=1"));
        // Load-more is called directly with null, and the test expects the no-more-data toast.
        notices.onLoadmore(null);
        TestBackend.waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));

        // a web page opened from the splash goes back to the main screen, others just close
        WebViewActivity fromSplash = start(WebViewActivity.class, "Webview", "Banner", "banner_id", "5",
                "goMainPage", 10);
        // Started with goMainPage 10, the web screen's back button opens Main2Activity and
        // finishes. Started without that extra, back only finishes and starts nothing.
        assertEquals("详情", text(fromSplash, R.id.webview_title));
        click(fromSplash, R.id.webview_imgback);
        opened(fromSplash, Main2Activity.class);
        assertTrue(fromSplash.isFinishing());
        WebViewActivity inApp = start(WebViewActivity.class, "Webview", "GoChuangyeBaoZhang");
        assertEquals("创业保障", text(inApp, R.id.webview_title));
        click(inApp, R.id.webview_imgback);
        assertTrue(inApp.isFinishing());
        assertEquals(null, shadowOf(inApp).getNextStartedActivity());
    }
}
