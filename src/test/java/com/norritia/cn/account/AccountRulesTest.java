package com.norritia.cn.account;

import static org.junit.Assert.assertEquals;

import com.norritia.cn.framwork.http.HttpHelper;
import com.norritia.cn.framwork.passutils.PassUtils02;
import com.norritia.cn.testing.Answer;
import com.norritia.cn.testing.AppTestCase;
import com.norritia.cn.testing.TestBackend;
import com.norritia.cn.uiactivity.entry.AllNetDateNullBean;
import com.norritia.cn.uiactivity.entry.ChangePassBean;
import com.norritia.cn.uiactivity.entry.ForGetPassBean;
import com.norritia.cn.uiactivity.entry.LoginBean;
import com.norritia.cn.uiactivity.entry.RegisterBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The stand-in's account rules, through HttpHelper as the screens call it: what it refuses. */
public class AccountRulesTest extends AppTestCase {

    private static final String PHONE = "13712345678";
    private final HttpHelper http = HttpHelper.getInstance();

    private String sendCode(String phone) {
        Answer<RegisterBean> answer = new Answer<RegisterBean>() {};
        http.getVerCode(phone, answer);
        answer.await();
        return TestBackend.smsCode(phone);
    }

    private Answer<RegisterBean> register(String phone, String code, String type, String openid) {
        Answer<RegisterBean> answer = new Answer<RegisterBean>() {};
        http.userGoRegister("2", phone, PassUtils02.encryptByPublic("abc12345"), code, type, openid, answer);
        return answer.await();
    }

    private Answer<LoginBean> openidLogIn(String openid) {
        Answer<LoginBean> answer = new Answer<LoginBean>() {};
        http.userGoLogin("2", openid, answer);
        return answer.await();
    }

    @Test
    public void smsCodesAndRegistration() {
        Answer<RegisterBean> badPhone = new Answer<RegisterBean>() {};
        http.getVerCode("12345", badPhone);
        assertEquals("请输入正确的手机号", badPhone.await().message);

        String code = sendCode(PHONE);
        assertEquals("验证码错误或已过期", register(PHONE, "000000".equals(code) ? "111111" : "000000", "1", "").message);
        String other = "13712345679";
        String expired = sendCode(other);
        TestBackend.backend().sms().expire(other);
        assertEquals("fail", register(other, expired, "1", "").kind);
        assertEquals("ok", register(PHONE, code, "1", "").kind);
        assertEquals("该手机号已注册", register(PHONE, sendCode(PHONE), "1", "").message);
    }

    @Test
    public void passwordsAndThirdPartyBinding() {
        Map<String, Object> session = TestBackend.logIn(RuntimeEnvironment.getApplication(), PHONE, "abc12345");
        Answer<ForGetPassBean> unknown = new Answer<ForGetPassBean>() {};
        http.forgetPassWord("13700000000", PassUtils02.encryptByPublic("new12345"), "123456", unknown);
        assertEquals("该手机号未注册", unknown.await().message);
        Answer<ChangePassBean> otherPhone = new Answer<ChangePassBean>() {};
        http.changPassWord((String) session.get("token"), (String) session.get("uid"), "13800000001",
                PassUtils02.encryptByPublic("new12345"), sendCode("13800000001"), otherPhone);
        assertEquals("手机号与当前账号不符", otherPhone.await().message);

        assertEquals("202", openidLogIn("wx-open-1").code);
        assertEquals("ok", register(PHONE, sendCode(PHONE), "2", "wx-open-1").kind);
        assertEquals(session.get("uid"), openidLogIn("wx-open-1").bean.data.uid);
        assertEquals("该微信已绑定账号", register("13800000001", sendCode("13800000001"), "2", "wx-open-1").message);
        assertEquals("该手机号已绑定其他微信", register(PHONE, sendCode(PHONE), "2", "wx-open-2").message);
    }

    @Test
    public void profileRefusals() {
        Map<String, Object> session = TestBackend.logIn(RuntimeEnvironment.getApplication(), PHONE, "abc12345");
        String uid = (String) session.get("uid");
        String token = (String) session.get("token");
        Answer<AllNetDateNullBean> email = new Answer<AllNetDateNullBean>() {};
        http.changeUserMess(token, uid, "1", "not-an-email", email);
        assertEquals("邮箱格式不正确", email.await().message);
        Answer<AllNetDateNullBean> nothing = new Answer<AllNetDateNullBean>() {};
        http.changeUserNickName(token, uid, "1", " ", nothing);
        assertEquals("没有要修改的内容", nothing.await().message);

        Answer<AllNetDateNullBean> badId = new Answer<AllNetDateNullBean>() {};
        http.uploadUserTrueMes(token, uid, "2", "张三", "110105194912310021", badId);
        assertEquals("身份证号码不正确", badId.await().message);
        Answer<AllNetDateNullBean> realName = new Answer<AllNetDateNullBean>() {};
        http.uploadUserTrueMes(token, uid, "2", "张三", "11010519491231002X", realName);
        assertEquals("ok", realName.await().kind);
        Answer<AllNetDateNullBean> again = new Answer<AllNetDateNullBean>() {};
        http.uploadUserTrueMes(token, uid, "2", "李四", "11010519491231002X", again);
        assertEquals("您已通过实名认证", again.await().message);
        Answer<AllNetDateNullBean> stale = new Answer<AllNetDateNullBean>() {};
        http.changeUserNickName("not-the-token", uid, "1", "小明", stale);
        assertEquals("loginPast", stale.await().kind);
    }
}
