/*
 * Walks a fresh account through its résumé screen under Robolectric. The test is refused while the
 * résumé is empty, then fills the basic data through the popups and checks both the stored backend
 * row and the text shown. It then uploads a head picture, toggles whether the résumé is open, and
 * checks the preview. Last, it rebuilds the screen while the album is open and delivers a
 * cancelled result to the new instance.
 */
package com.norritia.cn.people;

import com.norritia.cn.testing.AppTestCase;
import static com.norritia.cn.people.People.choose;
import static com.norritia.cn.people.People.click;
import static com.norritia.cn.people.People.field;
import static com.norritia.cn.people.People.loaded;
import static com.norritia.cn.people.People.next;
import static com.norritia.cn.people.People.tapInPopup;
import static com.norritia.cn.people.People.text;
import static com.norritia.cn.people.People.turnWheels;
import static com.norritia.cn.people.People.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.norritia.cn.R;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.MyResumeActivity;
import com.norritia.cn.uiactivity.PreviewMyResActivity;
import com.norritia.cn.uiactivity.UserResumeMessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Calendar;

/** My résumé: basic data, head picture, opening it, and its preview. */
public class MyResumeTest extends AppTestCase {

    @Test
    public void basicDataHeadPictureOpeningAndPreview() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String uid = People.logIn(app, "13911110011");
        ActivityController<MyResumeActivity> screen = Robolectric.buildActivity(MyResumeActivity.class).setup();
        MyResumeActivity resume = screen.get();
        // Waits until the screen's loading dialog is cleared before the first tap.
        loaded(resume);
        click(resume, R.id.isShowMyMessResume);
        // Toggling an empty résumé is refused with a toast.
        assertEquals("请先完善简历", ShadowToast.getTextOfLatestToast());

        click(resume, R.id.goEditUsermess);
        UserResumeMessActivity basic = next(resume, UserResumeMessActivity.class);
        // The form's popups draw on these lists, so the test fills nothing until all three are
        // loaded.
        TestBackend.waitFor(() -> field(basic, "tranType") != null && !basic.allWorkList.isEmpty()
                && field(basic, "allDataList") != null);
        type(basic, R.id.userEditName, "赵强");
        click(basic, R.id.selleteSex);
        // Choosing "man" is stored as sex "1".
        tapInPopup(R.id.pop_sex_man);
        click(basic, R.id.selletTranTyope);
        // Position 1 of the type list is stored as rcate_id "2" and shown as the chef type.
        choose(R.id.titleStrList, 1);
        click(basic, R.id.selleteLinStudy);
        choose(R.id.titleStrList, 3);
        click(basic, R.id.selleteWorkTime);
        choose(R.id.titleStrList, 2);
        // pickDate turns the year wheel to index 100 − 30 = 70, the month wheel to 4 and the day
        // wheel to 8, which gives this year minus 30, May 9.
        People.pickDate(basic, R.id.useSellLinAge, 30, 5, 9);
        click(basic, R.id.selleteUserCity);
        // Province index 2 and city index 1 are stored as city_id "2500" and shown as Qingdao,
        // Shandong.
        turnWheels(R.id.btn_select_city_ok, R.id.wheelView_province, 2, R.id.wheelView_city, 1);
        type(basic, R.id.useEditPhone, "13911110011");
        // An address without a dot in the domain is refused with a toast, and the screen stays
        // open.
        type(basic, R.id.useEditEmail, "zhaoqiang@example");
        click(basic, R.id.commit_userMes);
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        type(basic, R.id.useEditEmail, "zhaoqiang@example.com");
        click(basic, R.id.commit_userMes);
        // The screen finishes only once the save succeeds, so the row is read after this point.
        TestBackend.waitFor(basic::isFinishing);

        int year = Calendar.getInstance().get(Calendar.YEAR) - 30;
        // The same row object is read again later, after the upload and the toggles, without a new
        // lookup.
        JSONObject row = People.table("resume").first("uid", uid);
        assertEquals("赵强", row.getString("name"));
        assertEquals("1", row.getString("sex"));
        assertEquals("2", row.getString("rcate_id"));
        assertEquals("本科", row.getString("education"));
        assertEquals("1-3年", row.getString("work"));
        assertEquals(year + "年05月09日", row.getString("birth_time"));
        assertEquals("2500", row.getString("city_id"));
        TestBackend.waitFor(() -> "赵强".equals(text(resume, R.id.userGoName)));
        assertEquals("厨师", text(resume, R.id.userTranTypeText));
        assertEquals("山东省青岛市", text(resume, R.id.useAddressCity));

        // Granting camera and storage first lets the tap on the album go through to an activity
        // started for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(resume, R.id.resumeHeadPhoto);
        tapInPopup(R.id.takePhotoAlbum);
        ShadowActivity.IntentForResult gallery = shadowOf(resume).getNextStartedActivityForResult();
        // Answers the album request with a small PNG, as a picked picture.
        shadowOf(resume).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(People.png("head.png"))));
        loaded(resume);
        assertTrue(row.getString("head_pic").contains("/upload/"));

        // The résumé starts with is_open "2"; each tap flips it to "1" and back again.
        assertEquals("2", row.getString("is_open"));
        click(resume, R.id.isShowMyMessResume);
        loaded(resume);
        assertEquals("1", row.getString("is_open"));
        click(resume, R.id.isShowMyMessResume);
        loaded(resume);
        assertEquals("2", row.getString("is_open"));

        click(resume, R.id.preview_text_sure);
        PreviewMyResActivity preview = next(resume, PreviewMyResActivity.class);
        TestBackend.waitFor(() -> "赵强".equals(text(preview, R.id.userGoName)));
        assertEquals("男", text(preview, R.id.userSex));
        assertEquals(year + "年05月09日", text(preview, R.id.useAge));
        assertEquals("zhaoqiang@example.com", text(preview, R.id.useEmail));

        // the screen is remade while the album is open, and the pick is cancelled
        click(resume, R.id.resumeHeadPhoto);
        tapInPopup(R.id.takePhotoAlbum);
        // The request code comes from the old instance, because it is the one that started the
        // album.
        int album = shadowOf(resume).getNextStartedActivityForResult().requestCode;
        MyResumeActivity remade = screen.recreate().get();
        // onActivityResult is protected, so it is called through reflection with the old request
        // code and no data, as a cancelled pick arrives.
        ReflectionHelpers.callInstanceMethod(remade, "onActivityResult", ClassParameter.from(int.class, album),
                ClassParameter.from(int.class, Activity.RESULT_CANCELED), ClassParameter.from(Intent.class, null));
        assertEquals("取消操作", ShadowToast.getTextOfLatestToast());
    }
}
