/*
 * Checks the two tabs of the feedback screen. The first lists people who supported the user's
 * projects and have not been supported back; the second lists those the user has supported in
 * return. The tab helper pages the ViewPager and polls the fragment's view until its list holds
 * the rows or, for zero, until the empty view shows. After a support is recorded in the backend,
 * the screen is rebuilt from the same intent. The supporter must then move from the first tab to
 * the second, where the row shows the amount instead of the project count.
 */
package com.norritia.cn.project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norritia.cn.R;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.FeadDetailsActivity;
import com.norritia.cn.uiactivity.Main2Activity;
import com.norritia.cn.uiactivity.MyFeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Feedback: the people who supported my projects, before and after I supported theirs back. */
public class FeedbackTest extends AppTestCase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The tab's page once its list holds the rows, or (none) its empty view shows. */
    private static View tab(MyFeedbackActivity screen, int position, int rows) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.myFeedbackPager);
        pager.setCurrentItem(position);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // The fragment's view stays null until the pager creates it, so the poll checks for that
        // first. Tabs 0 and 1 use different list ids.
        TestBackend.waitFor(() -> {
            View page = adapter.getItem(position).getView();
            return page != null && (rows == 0
                    ? page.findViewById(R.id.showNodataMoney).getVisibility() == View.VISIBLE
                    : ((RecyclerView) page.findViewById(position == 0 ? R.id.noFeedBackunRecy
                    : R.id.yesFeedBackunRecy)).getAdapter().getItemCount() == rows);
        });
        // Fetches the page again after the wait, because the view seen inside the lambda is not
        // kept.
        return adapter.getItem(position).getView();
    }

    private static View firstRow(View page, int listId) {
        return ProjectScreens.row((RecyclerView) page.findViewById(listId), 0);
    }

    private static void opensTheHelpersProjects(MyFeedbackActivity screen, View row) {
        ProjectScreens.click(row);
        // Tapping a supporter must start the details screen with that supporter's uid 2, and that
        // screen lists their one project.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("GoNetI_Uid"));
        FeadDetailsActivity details = Robolectric.buildActivity(FeadDetailsActivity.class, next).setup().get();
        RecyclerView projects = (RecyclerView) details.findViewById(R.id.otherProRecyView);
        TestBackend.waitFor(() -> projects.getAdapter().getItemCount() == 1);
        assertEquals("儿童美术启蒙工作室", text(ProjectScreens.row(projects, 0), R.id.proList02Title));
    }

    @Test
    public void helpersMoveToRepaidOnceTheUserSupportsThem() {
        TestBackend.logIn(RuntimeEnvironment.getApplication(), "13800000001", "any");
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ProjectScreens.click(main, R.id.i_visibility);
        ProjectScreens.click(main, R.id.myHelpLin);
        Intent open = shadowOf(main).getNextStartedActivity();
        MyFeedbackActivity feedback = Robolectric.buildActivity(MyFeedbackActivity.class, open).setup().get();
        View helper = firstRow(tab(feedback, 0, 1), R.id.noFeedBackunRecy);
        assertEquals("王芳", text(helper, R.id.yonghuNickName));
        assertEquals("筹款中项目：1 个", text(helper, R.id.yonghuProItemNum));
        assertEquals("电话：13800000002", text(helper, R.id.yonghuPhone));
        opensTheHelpersProjects(feedback, helper);

        // Records user 1 supporting user 2 with 500.00 in the backend, then builds the screen
        // again so it reloads.
        ProjectScreens.support("1", "2", "500.00");
        feedback = Robolectric.buildActivity(MyFeedbackActivity.class, open).setup().get();
        // The unpaid tab must now show its empty view, and the repaid tab one row with the 500.00
        // amount.
        tab(feedback, 0, 0);
        View repaid = firstRow(tab(feedback, 1, 1), R.id.yesFeedBackunRecy);
        assertEquals("回馈金额：500.00", text(repaid, R.id.yonghuProItemNum));
        opensTheHelpersProjects(feedback, repaid);
    }
}
