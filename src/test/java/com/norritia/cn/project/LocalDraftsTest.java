/*
 * Checks the local draft store in the app's database through StudentDaoOpe. It covers inserting
 * one draft and then many, updating, saving, reading back in order, paging, deleting, and keeping
 * rows through an onUpgrade from version 1 to 2. reread clears the DAO session's cache before it
 * queries, so the checks see rows read from the database rather than objects held in memory. draft
 * builds every test row with the same address, region codes, timestamp and single team member,
 * plus the given image paths.
 */
package com.norritia.cn.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norritia.cn.daobean.SendPro;
import com.norritia.cn.daohelper.DbManager;
import com.norritia.cn.daohelper.MyOpenHelper;
import com.norritia.cn.daohelper.StudentDaoOpe;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.uiactivity.MyApp;
import com.norritia.cn.uiactivity.entry.SendProUserData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The local drafts (greenDAO's SEND_PRO table) in the app's own database. */
public class LocalDraftsTest extends AppTestCase {

    private static SendPro draft(String name, String... images) {
        SendProUserData lead = new SendProUserData();
        lead.setNameText("李明");
        lead.setRoleName("店长");
        lead.setMessagesText("十年烘焙经验");
        // Images and members are wrapped in mutable ArrayLists. The id is passed as null, so the
        // insert assigns one.
        return new SendPro(null, name, "山东省济南市", "2486", "2487", 1737100000000L,
                new ArrayList<>(Arrays.asList(images)), new ArrayList<>(Arrays.asList(lead)), "2");
    }

    private static List<SendPro> reread(Context app) {
        DbManager.getDaoSession(app).clear();
        return StudentDaoOpe.queryAll(app);
    }

    @Test
    public void draftsAreWrittenReadPagedAndKeptThroughAnUpgrade() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        SendPro bakery = draft("社区烘焙工坊", "/sdcard/a.png", "/sdcard/b.png");
        StudentDaoOpe.insertData(app, bakery);
        // The insert writes the new id back into the object it was given.
        assertNotNull(bakery.getId());
        StudentDaoOpe.insertData(app, Arrays.asList(draft("洗衣房"), draft("书店"), draft("花店")));
        // Inserting an empty list must neither fail nor add rows.
        StudentDaoOpe.insertData(app, new ArrayList<SendPro>());
        assertTrue(app.getDatabasePath("send_pro.db").isFile());

        bakery.setProName("社区烘焙工坊二店");
        StudentDaoOpe.updateData(app, bakery);
        // saveData adds a fifth draft, on top of one single insert and a batch of three.
        StudentDaoOpe.saveData(app, draft("茶馆"));
        List<SendPro> all = reread(app);
        assertEquals(5, all.size());
        SendPro back = all.get(0);
        assertEquals("社区烘焙工坊二店", back.getProName());
        // Image paths and the member's fields come back intact from the stored columns.
        assertEquals(Arrays.asList("/sdcard/a.png", "/sdcard/b.png"), back.getProImages());
        assertEquals("十年烘焙经验", back.getProUseres().get(0).getMessagesText());
        // Page 1 with size 2 skips the first two rows and returns the third and fourth, so pages
        // count from 0.
        List<SendPro> page = StudentDaoOpe.queryPaging(1, 2, app);
        assertEquals(Arrays.asList("书店", "花店"), Arrays.asList(page.get(0).getProName(), page.get(1).getProName()));

        // Deletes the second row by key and the fifth by entity, which leaves three. An onUpgrade
        // from 1 to 2 on the live database must keep those rows and their member data.
        StudentDaoOpe.deleteByKeyData(app, all.get(1).getId());
        StudentDaoOpe.deleteData(app, all.get(4));
        new MyOpenHelper(app, "send_pro.db", null).onUpgrade(DbManager.getDaoSession(app).getDatabase(), 1, 2);
        all = reread(app);
        assertEquals(3, all.size());
        assertEquals("社区烘焙工坊二店", all.get(0).getProName());
        assertEquals("店长", all.get(0).getProUseres().get(0).getRoleName());
        StudentDaoOpe.deleteAllData(app);
        assertTrue(reread(app).isEmpty());
    }
}
