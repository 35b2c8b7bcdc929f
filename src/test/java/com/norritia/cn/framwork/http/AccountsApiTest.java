package com.norritia.cn.framwork.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.norritia.cn.framwork.passutils.PassUtils02;
import com.norritia.cn.testing.Answer;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.ChangePassBean;
import com.norritia.cn.uiactivity.entry.ForGetPassBean;
import com.norritia.cn.uiactivity.entry.LoginBean;
import com.norritia.cn.uiactivity.entry.MyMessageRefeshBean;
import com.norritia.cn.uiactivity.entry.RegisterBean;
import com.norritia.cn.uiactivity.entry.TaleFragBean;
import com.norritia.cn.uiactivity.entry.UpApkBean;
import com.norritia.cn.uiactivity.entry.UserInfoBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

/** The accounts endpoints of the backend stand-in, through HttpHelper as the screens call them. */
public class AccountsApiTest extends AppTestCase {

    private static final String PHONE = "13712345678";
    private final HttpHelper http = HttpHelper.getInstance();
    private final Context context = RuntimeEnvironment.getApplication();

    private String sendCode(String phone) {
        Answer<RegisterBean> answer = new Answer<RegisterBean>() {};
        http.getVerCode(phone, answer);
        answer.await();
        return TestBackend.smsCode(phone);
    }

    private Answer<RegisterBean> register(String phone, String password, String code) {
        Answer<RegisterBean> answer = new Answer<RegisterBean>() {};
        http.userGoRegister("2", phone, PassUtils02.encryptByPublic(password), code, "1", "", answer);
        return answer.await();
    }

    private Answer<LoginBean> logIn(String phone, String password) {
        Answer<LoginBean> answer = new Answer<LoginBean>() {};
        http.userGoLogin(phone, PassUtils02.encryptByPublic(password), "1", answer);
        return answer.await();
    }

    private Answer<MyMessageRefeshBean> refresh(String uid, String token) {
        Answer<MyMessageRefeshBean> answer = new Answer<MyMessageRefeshBean>() {};
        http.refreshMymes(uid, token, answer);
        return answer.await();
    }

    @Test
    public void registerChecksCodeAndPhone() {
        Answer<RegisterBean> badPhone = new Answer<RegisterBean>() {};
        http.getVerCode("12345", badPhone);
        assertEquals("fail", badPhone.await().kind);

        String code = sendCode(PHONE);
        assertEquals("fail", register(PHONE, "abc12345", "000000".equals(code) ? "111111" : "000000").kind);
        assertEquals("ok", register(PHONE, "abc12345", code).kind);
        Answer<RegisterBean> taken = register(PHONE, "abc12345", sendCode(PHONE));
        assertEquals("400", taken.code);

        String other = "13712345679";
        String expired = sendCode(other);
        TestBackend.backend().sms().expire(other);
        assertEquals("fail", register(other, "abc12345", expired).kind);

        assertEquals("fail", logIn(PHONE, "wrong999").kind);
        Answer<LoginBean> ok = logIn(PHONE, "abc12345");
        assertEquals("ok", ok.kind);
        assertEquals(PHONE, ok.bean.data.phone);
        assertEquals(TestBackend.user(PHONE).get("token"), ok.bean.data.token);
    }

    @Test
    public void tokenGuardsProfile() throws Exception {
        Map<String, Object> session = TestBackend.logIn(context, PHONE, "abc12345");
        String uid = (String) session.get("uid");
        String token = (String) session.get("token");
        assertEquals("loginPast", refresh(uid, "not-the-token").kind);
        Answer<MyMessageRefeshBean> mine = refresh(uid, token);
        assertEquals("0", mine.bean.data.real_state);
        assertEquals("0.00", mine.bean.data.umoney);

        Answer<AllNetDateNullBean> nick = new Answer<AllNetDateNullBean>() {};
        http.changeUserNickName(token, uid, "1", "小明", nick);
        assertEquals("ok", nick.await().kind);

        File picture = File.createTempFile("head", ".png");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(picture.toPath(), bytes);
        Answer<UserInfoBean> head = new Answer<UserInfoBean>() {};
        http.changeUserMess(token, uid, "1", "", picture, head);
        assertEquals("ok", head.await().kind);
        String url = refresh(uid, token).bean.data.user_pic;
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        Answer<AllNetDateNullBean> badId = new Answer<AllNetDateNullBean>() {};
        http.uploadUserTrueMes(token, uid, "2", "张三", "110105194912310021", badId);
        assertEquals("fail", badId.await().kind);
        Answer<AllNetDateNullBean> realName = new Answer<AllNetDateNullBean>() {};
        http.uploadUserTrueMes(token, uid, "2", "张三", "11010519491231002X", realName);
        assertEquals("ok", realName.await().kind);
        Answer<MyMessageRefeshBean> after = refresh(uid, token);
        assertEquals("1", after.bean.data.real_state);
        assertEquals("小明", after.bean.data.nickname);
        assertEquals("张三", after.bean.data.truename);
    }

    @Test
    public void passwordsAndBinding() {
        Map<String, Object> session = TestBackend.logIn(context, PHONE, "abc12345");
        Answer<ForGetPassBean> forgot = new Answer<ForGetPassBean>() {};
        http.forgetPassWord(PHONE, PassUtils02.encryptByPublic("new12345"), sendCode(PHONE), forgot);
        assertEquals("ok", forgot.await().kind);
        assertEquals("fail", logIn(PHONE, "abc12345").kind);
        Answer<LoginBean> again = logIn(PHONE, "new12345");
        assertEquals("ok", again.kind);

        String uid = again.bean.data.uid;
        Answer<ChangePassBean> change = new Answer<ChangePassBean>() {};
        http.changPassWord(again.bean.data.token, uid, PHONE, PassUtils02.encryptByPublic("third123"),
                sendCode(PHONE), change);
        assertEquals("ok", change.await().kind);
        assertEquals("loginPast", refresh(uid, again.bean.data.token).kind);
        assertEquals("ok", logIn(PHONE, "third123").kind);

        Answer<LoginBean> unknown = new Answer<LoginBean>() {};
        http.userGoLogin("2", "wx-open-1", unknown);
        assertEquals("202", unknown.await().code);
        Answer<RegisterBean> bind = new Answer<RegisterBean>() {};
        http.userGoRegister("2", PHONE, PassUtils02.encryptByPublic("third123"), sendCode(PHONE), "2", "wx-open-1",
                bind);
        assertEquals("ok", bind.await().kind);
        Answer<LoginBean> bound = new Answer<LoginBean>() {};
        http.userGoLogin("2", "wx-open-1", bound);
        assertEquals(session.get("uid"), bound.await().bean.data.uid);
    }

    @Test
    public void startAnswers() {
        Answer<UpApkBean> version = new Answer<UpApkBean>() {};
        http.upApk(version);
        assertEquals("1.0", version.await().bean.data.code);

        Answer<TaleFragBean> talents = new Answer<TaleFragBean>() {};
        http.getTalemAll("2486", "2487", "", "1", talents);
        assertEquals(2, talents.await().bean.data.size());
        Answer<TaleFragBean> pastTheEnd = new Answer<TaleFragBean>() {};
        http.getTalemAll("2486", "2487", "", "2", pastTheEnd);
        assertEquals("noMore", pastTheEnd.await().kind);
    }
}
