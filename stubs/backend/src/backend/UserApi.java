/*
 * Part of the stand-in for the app's backend server: accounts.
 * Belongs here: SMS codes, register, log-in (phone + password, third-party openid), passwords,
 * profile and real name, refreshMymes, the update check, binding, the share-rights text.
 * Table "user" (id "uid"): phone, password (as decrypted), token, openid, uname, nickname, user_pic,
 * email, province/city/area (codes), real_state ("0" none, "1" passed, "2" failed, "3" in review),
 * real_time, truename, idcard, umark (points), umoney (balance), is_help, is_input, cause, del
 * ("1" disabled), g_id/g_name (referrer), addtime.
 * is_input: "0" not an investor, "1" investor, "2" application in review, "3" refused (cause); the
 * application (Input/input_apply) is ResumeApi's.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public final class UserApi implements Backend.Api {

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private Store db;
    private Sms sms;
    private Store.Table users;

    @Override
    public void register(Backend backend) {
        db = backend.store();
        sms = backend.sms();
        users = db.table("user", "uid");
        db.table("version", "version_id");
        db.table("setting", "setting_id");
        backend.route("Common", "sms", this::sendCode);
        backend.route("User", "user_enroll", this::enroll);
        backend.route("User", "user_login", this::login);
        backend.route("User", "wxlogin", this::openidLogin);
        backend.route("User", "forget_pwd", this::forgetPassword);
        backend.route("User", "pwd_save", this::changePassword);
        backend.route("User", "user_info_save", this::saveInfo);
        backend.route("Other", "break_user", this::refresh);
        backend.route("Other", "version_find", this::version);
        backend.route("Other", "datas", this::shareRights);
        backend.routePath("/sns/oauth2/access_token", this::weixinToken);
    }

    /** Makes an account, as register does once its checks pass. */
    public JSONObject create(String phone, String password) {
        JSONObject user = new JSONObject(true);
        user.put("phone", phone);
        user.put("password", password);
        user.put("token", "");
        user.put("openid", "");
        user.put("uname", phone.substring(0, 3) + "****" + phone.substring(7));
        user.put("nickname", "");
        user.put("user_pic", "");
        user.put("email", "");
        user.put("province", "");
        user.put("city", "");
        user.put("area", "");
        user.put("address", "");
        user.put("real_state", "0");
        user.put("real_time", "");
        user.put("truename", "");
        user.put("idcard", "");
        user.put("umark", "0");
        user.put("umoney", "0.00");
        user.put("is_help", "0");
        user.put("is_input", "0");
        user.put("cause", "");
        user.put("del", "0");
        user.put("g_id", "");
        user.put("g_name", "");
        user.put("addtime", Store.now());
        return users.insert(user);
    }

    /** Issues a new token for the account (ends its other sessions); the account as log-in answers it. */
    public JSONObject logIn(JSONObject user) {
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        return view(user);
    }

    /** The account as the app reads it (LoginData, MyMessageRefeshBean's data). */
    public JSONObject view(JSONObject user) {
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"uid", "g_id", "g_name", "uname", "token", "user_pic", "phone",
                "real_state", "real_time", "truename", "idcard", "umark", "umoney", "area", "address", "del",
                "is_help", "nickname", "email", "is_input", "cause"}) {
            view.put(key, user.getString(key));
        }
        view.put("province", db.placeName(user.getString("province")));
        view.put("city", db.placeName(user.getString("city")));
        String uid = user.getString("uid");
        view.put("item_count", String.valueOf(db.table("item").filter(
                row -> uid.equals(row.getString("uid")) && !"0".equals(row.getString("state"))).size()));
        view.put("invest_count", String.valueOf(db.table("support").where("uid", uid).size()));
        view.put("user_server", db.setting("server_phone"));
        return view;
    }

    private JSONObject sendCode(Req req) {
        String phone = phone(req);
        sms.send(phone);
        return Reply.ok();
    }

    private static String phone(Req req) {
        String phone = req.need("phone", "请输入手机号");
        if (!PHONE.matcher(phone).matches()) {
            throw Reply.refuse("400", "请输入正确的手机号");
        }
        return phone;
    }

    private void checkCode(Req req, String phone) {
        if (!sms.check(phone, req.p("code"))) {
            throw Reply.refuse("400", "验证码错误或已过期");
        }
    }

    /** type "1": register; type "2": bind the openid to the phone's account (made when missing). */
    private JSONObject enroll(Req req) {
        String phone = phone(req);
        JSONObject user = users.first("phone", phone);
        if ("2".equals(req.p("type"))) {
            String openid = req.need("openid", "请重新授权");
            if (users.first("openid", openid) != null) {
                throw Reply.refuse("400", "该微信已绑定账号");
            }
            if (user != null && user.getString("openid") != null && !user.getString("openid").isEmpty()) {
                throw Reply.refuse("400", "该手机号已绑定其他微信");
            }
            String password = req.password("password");
            checkCode(req, phone);
            if (user == null) {
                user = create(phone, password);
            }
            user.put("openid", openid);
            return Reply.ok();
        }
        if (user != null) {
            throw Reply.refuse("400", "该手机号已注册");
        }
        String password = req.password("password");
        checkCode(req, phone);
        create(phone, password);
        return Reply.ok();
    }

    private JSONObject login(Req req) {
        JSONObject user = users.first("phone", req.p("phone").trim());
        String password = Rsa.decrypt(req.p("password"));
        if (user == null || password == null || !password.equals(user.getString("password"))) {
            return Reply.fail("400", "账号或密码错误");
        }
        return answerLogIn(user);
    }

    private JSONObject answerLogIn(JSONObject user) {
        if ("1".equals(user.getString("del"))) {
            return Reply.fail("400", "账号被禁用，请联系客服");
        }
        return Reply.ok(logIn(user));
    }

    private JSONObject openidLogin(Req req) {
        String openid = req.need("openid", "请重新授权");
        JSONObject user = users.first("openid", openid);
        if (user == null) {
            return Reply.bind("请绑定账号");
        }
        return answerLogIn(user);
    }

    /** WeChat's code-for-token exchange: no code issued here is known to it. */
    private JSONObject weixinToken(Req req) {
        // Every request gets the same errcode 40029 "invalid code" answer here, whatever its code
        // or other parameters. This differs from WeChat's real endpoint, which answers a valid
        // code with an access_token and the user's openid, so no code exchange succeeds against
        // this stub.
        JSONObject error = new JSONObject(true);
        error.put("errcode", 40029);
        error.put("errmsg", "invalid code");
        return error;
    }

    private JSONObject forgetPassword(Req req) {
        String phone = phone(req);
        JSONObject user = users.first("phone", phone);
        if (user == null) {
            return Reply.fail("400", "该手机号未注册");
        }
        String password = req.password("password");
        checkCode(req, phone);
        user.put("password", password);
        user.put("token", "");
        return Reply.ok();
    }

    private JSONObject changePassword(Req req) {
        JSONObject user = req.user();
        if (!req.p("phone").trim().equals(user.getString("phone"))) {
            return Reply.fail("400", "手机号与当前账号不符");
        }
        String password = req.password("password");
        checkCode(req, user.getString("phone"));
        user.put("password", password);
        user.put("token", "");
        return Reply.ok();
    }

    /** type "2": real name + ID card; otherwise the non-empty ones of nickname, email, province + city, user_pic. */
    private JSONObject saveInfo(Req req) throws Exception {
        JSONObject user = req.user();
        if ("2".equals(req.p("type"))) {
            String truename = req.need("truename", "请输入真实姓名");
            String idcard = req.need("idcard", "请输入身份证号码").toUpperCase();
            if ("1".equals(user.getString("real_state"))) {
                return Reply.fail("400", "您已通过实名认证");
            }
            if (!idCardValid(idcard)) {
                return Reply.fail("400", "身份证号码不正确");
            }
            user.put("truename", truename);
            user.put("idcard", idcard);
            user.put("real_state", "1");
            user.put("real_time", Store.now());
            return Reply.ok();
        }
        boolean changed = false;
        String nickname = req.p("nickname").trim();
        if (!nickname.isEmpty()) {
            user.put("nickname", nickname);
            changed = true;
        }
        String email = req.p("email").trim();
        if (!email.isEmpty()) {
            if (!EMAIL.matcher(email).matches()) {
                return Reply.fail("400", "邮箱格式不正确");
            }
            user.put("email", email);
            changed = true;
        }
        String province = req.p("province").trim();
        String city = req.p("city").trim();
        if (!province.isEmpty() && !city.isEmpty()) {
            user.put("province", province);
            user.put("city", city);
            changed = true;
        }
        String picture = req.saveFile("user_pic");
        if (picture != null) {
            user.put("user_pic", picture);
            changed = true;
        }
        return changed ? Reply.ok() : Reply.fail("400", "没有要修改的内容");
    }

    /** Mainland resident ID: 17 digits and a check character (ISO 7064 MOD 11-2). */
    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private JSONObject refresh(Req req) {
        return Reply.ok(view(req.user()));
    }

    private JSONObject version(Req req) {
        List<JSONObject> versions = db.table("version").all();
        if (versions.isEmpty()) {
            return Reply.fail("400", "暂无版本信息");
        }
        JSONObject latest = versions.get(versions.size() - 1);
        JSONObject data = new JSONObject(true);
        data.put("code", latest.getString("code"));
        data.put("url", latest.getString("url"));
        return Reply.ok(data);
    }

    private JSONObject shareRights(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("content", db.setting("share_rights"));
        return Reply.ok(data);
    }
}
