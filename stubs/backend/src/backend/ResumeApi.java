/*
 * Part of the stand-in for the app's backend server: people.
 * Belongs here: résumés and their parts (basic data, skills, work history, education, wanted job,
 * labels, show photos, head picture, open/closed), talent lists and types, work-time/job/wage
 * choices, trainings and sign-ups, investors (list, detail, areas, stages, applying as one), the
 * user's messages (mymsg).
 * Tables (seed: data/resume.json, the provinces in data/cities.json):
 *   "resume_cate" (rcate_id, rcate_name),
 *   "resume" (resume_id: uid, head_pic, name, sex "1"/"2", education, work, birth_time (as the app
 *   writes it, "1990年01月01日"), province_id, city_id, phone, email, show_photo [URLs, at most 3],
 *   i_info, save_time, is_open "1" open / "2" closed (a new résumé is closed; opening needs the basic
 *   data), rcate_id, want_duty, want_province_id, want_city_id, want_wages, label - labels joined
 *   with "/" as AddMyTargActivity sends them, school, major, leave_time, education_leave),
 *   "resume_skill" (skill_id: uid, skill_name, mastery "1".."5"; at most 5 a user),
 *   "resume_live" (live_id: uid, company_name, career_name, work_time "start-end", work_content; at
 *   most 3 a user),
 *   "work_time" (work_id, time), "vocation" (id, name), "wage" (id, name): the pickers' choices,
 *   "train" (train_id: train_name, num (places), train_money, start_time, end_time (seconds), gain,
 *   open "1" shown / "0" withdrawn, addtime), "train_enrol" (enrol_id: train_id, uid, name,
 *   education, sex, phone, addtime),
 *   "input" (input_id: an investor - uid, user_info, trade_id (HomeApi's trades, joined with ","),
 *   stage_id (joined with ","), min, max, area_id (province codes joined with ","), cases (item ids
 *   joined with ","), state "1" approved / "2" in review / "3" refused, cause, addtime; applying sets
 *   the "user" row's is_input to "2"), "input_stage" (stage_id, stage_name, stage_min, stage_max),
 *   "msg" (log_id: uid, log, money, log_type "5" (others), addtime, del) - messages of this domain.
 * The user's messages (mymsg) by tab: "3" withdrawals (WalletApi's "back"), "4" recharges paid
 * ("recharge"), "6"/"7"/"8" points of projects / rewards / goods ("mark" type 1/2/3), "5" others
 * ("msg"; a training sign-up writes one; other domains may add rows with message(...)).
 * Read from others: "user", "item", "trade", "province", "support", "put" (deliveries: i_uid the
 * investor, put_data the feedback).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

public final class ResumeApi implements Backend.Api {

    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern EMAIL = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");
    private static final int MAX_PHOTOS = 3;
    private static final int MAX_SKILLS = 5;
    private static final int MAX_WORKS = 3;
    private static final int MAX_INFO = 120;

    private Store db;

    @Override
    public void register(Backend backend) {
        db = backend.store();
        db.table("resume_cate", "rcate_id");
        db.table("resume", "resume_id");
        db.table("resume_skill", "skill_id");
        db.table("resume_live", "live_id");
        db.table("work_time", "work_id");
        db.table("vocation", "id");
        db.table("wage", "id");
        db.table("train", "train_id");
        db.table("train_enrol", "enrol_id");
        db.table("input", "input_id");
        db.table("input_stage", "stage_id");
        db.table("msg", "log_id");
        backend.route("Resume", "resume_cate", this::types);
        backend.route("Resume", "select_re", this::talents);
        backend.route("Resume", "preview", this::preview);
        backend.route("Resume", "save_head_pic", this::saveHead);
        backend.route("Resume", "show", this::savePhotos);
        backend.route("Resume", "save_open", this::saveOpen);
        backend.route("Resume", "life", this::workTimes);
        backend.route("Resume", "vocations", this::vocations);
        backend.route("Resume", "yue_money", this::wages);
        backend.route("Resume", "save_info", this::saveBasic);
        backend.route("Resume", "i_info", this::saveInfo);
        backend.route("Resume", "i_teach", this::saveStudy);
        backend.route("Resume", "i_want", this::saveWant);
        backend.route("Resume", "i_skill_look", this::skills);
        backend.route("Resume", "i_skill", this::saveSkill);
        backend.route("Resume", "del_skill", this::deleteSkill);
        backend.route("Resume", "live", this::works);
        backend.route("Resume", "save_work", this::saveWork);
        backend.route("Resume", "del_work", this::deleteWork);
        backend.route("Train", "train_index", this::trainings);
        backend.route("Train", "train", this::training);
        backend.route("Train", "enroll", this::enroll);
        backend.route("Train", "my_enroll", this::myTrainings);
        backend.route("Input", "input_list", this::investors);
        backend.route("Input", "input_apply", this::applyInvestor);
        backend.route("Input", "area_list", this::areas);
        backend.route("Input", "user_input", this::investor);
        backend.route("Input", "stage_list", this::stages);
        backend.route("User", "mymsg", this::messages);
    }

    /** Adds a message under the "others" tab (log_type "5") of the user's messages. */
    static void message(Store db, String uid, String log, String money) {
        JSONObject row = new JSONObject(true);
        row.put("uid", uid);
        row.put("log", log);
        row.put("money", money);
        row.put("log_type", "5");
        row.put("addtime", Store.now());
        row.put("del", "0");
        db.table("msg").insert(row);
    }

    /** The labels of a résumé as a list. */
    static List<String> labels(JSONObject resume) {
        String label = resume.getString("label");
        List<String> list = new ArrayList<>();
        if (label != null && !label.isEmpty() && !"-1".equals(label)) {
            for (String one : label.split("/")) {
                if (!one.trim().isEmpty()) {
                    list.add(one.trim());
                }
            }
        }
        return list;
    }

    private static List<String> parts(String joined) {
        List<String> list = new ArrayList<>();
        if (joined != null) {
            for (String part : joined.split(",")) {
                if (!part.trim().isEmpty()) {
                    list.add(part.trim());
                }
            }
        }
        return list;
    }

    private static boolean overlaps(String joined, List<String> wanted) {
        if (wanted.isEmpty()) {
            return true;
        }
        for (String one : parts(joined)) {
            if (wanted.contains(one)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JSONObject row, String key) {
        String value = row == null ? null : row.getString(key);
        return value == null ? "" : value;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows, String key) {
        rows.sort(Comparator.comparingLong((JSONObject row) -> HomeApi.number(row, key)).reversed());
        return rows;
    }

    /** A code of the "province" table (province or city), or a "400" refusal with the message. */
    private String place(Req req, String key, String message) {
        String code = req.need(key, message);
        if (code.equals(db.placeName(code))) {
            throw Reply.refuse("400", message);
        }
        return code;
    }

    // ------------------------------------------------------------------ résumés

    private JSONObject types(Req req) {
        return Reply.ok(db.table("resume_cate").all());
    }

    /** Open résumés by wanted province and city ("" or "1010" = any) and type (rcate_id, "" = any), newest first. */
    private JSONObject talents(Req req) {
        String province = req.p("want_province_id");
        String city = req.p("want_city_id");
        String type = req.p("rcate_id");
        boolean anyPlace = province.isEmpty() || "1010".equals(province);
        List<JSONObject> rows = db.table("resume").filter(row -> "1".equals(row.getString("is_open"))
                && (anyPlace || province.equals(row.getString("want_province_id")))
                && (anyPlace || city.isEmpty() || city.equals(row.getString("want_city_id")))
                && (type.isEmpty() || type.equals(row.getString("rcate_id"))));
        rows.sort(Comparator.comparingLong((JSONObject row) -> HomeApi.number(row, "save_time")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : req.page(rows)) {
            JSONObject view = new JSONObject(true);
            for (String key : Arrays.asList("resume_id", "name", "i_info", "head_pic", "label")) {
                view.put(key, row.getString(key));
            }
            view.put("want_province", db.placeName(row.getString("want_province_id")));
            view.put("want_city", db.placeName(row.getString("want_city_id")));
            view.put("label_list", labels(row));
            list.add(view);
        }
        return Reply.ok(list);
    }

    /** The user's résumé; when asked, a new closed one (the account's picture as head picture) if none. */
    private JSONObject mine(JSONObject user, boolean create) {
        JSONObject row = db.table("resume").first("uid", user.getString("uid"));
        if (row == null && create) {
            row = new JSONObject(true);
            row.put("uid", user.getString("uid"));
            row.put("head_pic", text(user, "user_pic"));
            for (String key : new String[]{"name", "sex", "education", "work", "birth_time", "province_id", "city_id",
                    "phone", "email", "i_info", "rcate_id", "want_duty", "want_province_id", "want_city_id",
                    "want_wages", "label", "school", "major", "leave_time", "education_leave"}) {
                row.put(key, "");
            }
            row.put("show_photo", new JSONArray());
            row.put("is_open", "2");
            row.put("save_time", Store.now());
            db.table("resume").insert(row);
        }
        return row;
    }

    private static void saved(JSONObject row) {
        row.put("save_time", Store.now());
    }

    /** Résumé preview (MyResumeBean): the user's own, or with resume_id an open one (or one's own). */
    private JSONObject preview(Req req) {
        JSONObject user = req.user();
        String uid = user.getString("uid");
        JSONObject row;
        if (req.p("resume_id").isEmpty()) {
            row = mine(user, false);
        } else {
            row = db.table("resume").get(req.p("resume_id"));
            if (row == null) {
                throw Reply.refuse("400", "简历不存在");
            }
            if (!uid.equals(row.getString("uid"))) {
                if (!"1".equals(row.getString("is_open"))) {
                    throw Reply.refuse("400", "该简历未公开");
                }
                if (!"1".equals(user.getString("is_help")) && db.table("support").where("uid", uid).isEmpty()) {
                    throw Reply.refuse("412", "您还未支持过项目，暂无法查看简历");
                }
            }
            uid = row.getString("uid");
        }
        JSONObject data = new JSONObject(true);
        if (row != null) {
            JSONObject basic = new JSONObject(true);
            for (String key : new String[]{"resume_id", "uid", "head_pic", "name", "sex", "education", "work",
                    "birth_time", "province_id", "city_id"}) {
                basic.put(key, text(row, key));
            }
            basic.put("province_name", db.placeName(text(row, "province_id")));
            basic.put("city_name", db.placeName(text(row, "city_id")));
            basic.put("phone", text(row, "phone"));
            basic.put("email", text(row, "email"));
            basic.put("show_photo", row.getJSONArray("show_photo") == null ? new JSONArray() : row.getJSONArray("show_photo"));
            for (String key : new String[]{"i_info", "save_time", "is_open", "rcate_id"}) {
                basic.put(key, text(row, key));
            }
            basic.put("rcate_name", text(db.table("resume_cate").get(row.getString("rcate_id")), "rcate_name"));
            data.put("basic", basic);
        }
        data.put("skill", skillsOf(uid));
        data.put("live", worksOf(uid));
        JSONObject want = new JSONObject(true);
        want.put("want_duty", text(row, "want_duty"));
        want.put("want_province_id", text(row, "want_province_id"));
        want.put("want_city_id", text(row, "want_city_id"));
        want.put("want_province_name", db.placeName(text(row, "want_province_id")));
        want.put("want_city_name", db.placeName(text(row, "want_city_id")));
        want.put("want_wages", text(row, "want_wages"));
        data.put("want", want);
        JSONObject teach = new JSONObject(true);
        for (String key : new String[]{"school", "major", "leave_time", "education_leave"}) {
            teach.put(key, text(row, key));
        }
        data.put("teach", teach);
        data.put("label_list", row == null ? new ArrayList<String>() : labels(row));
        return Reply.ok(data);
    }

    private JSONObject saveHead(Req req) throws Exception {
        JSONObject user = req.user();
        String url = req.saveFile("head_pic");
        if (url == null) {
            throw Reply.refuse("400", "请选择头像");
        }
        JSONObject row = mine(user, true);
        row.put("head_pic", url);
        saved(row);
        return Reply.ok();
    }

    /** The show photos: the kept ones (photo_url) and the new uploads (photo), at most 3. */
    private JSONObject savePhotos(Req req) throws Exception {
        JSONObject user = req.user();
        int count = req.list("photo_url").size();
        if (count == 0 && !req.has("photo")) {
            throw Reply.refuse("400", "请至少添加一张图片");
        }
        JSONArray photos = new JSONArray();
        photos.addAll(req.list("photo_url"));
        photos.addAll(req.saveFiles("photo"));
        if (photos.size() > MAX_PHOTOS) {
            throw Reply.refuse("400", "最多添加" + MAX_PHOTOS + "张图片");
        }
        JSONObject row = mine(user, true);
        row.put("show_photo", photos);
        saved(row);
        return Reply.ok();
    }

    private JSONObject saveOpen(Req req) {
        JSONObject user = req.user();
        String open = req.p("is_open");
        if (!"1".equals(open) && !"2".equals(open)) {
            throw Reply.refuse("400", "参数错误");
        }
        JSONObject row = mine(user, false);
        if (row == null || text(row, "name").isEmpty()) {
            throw Reply.refuse("400", "请先完善基本资料");
        }
        row.put("is_open", open);
        return Reply.ok();
    }

    private JSONObject workTimes(Req req) {
        return Reply.ok(db.table("work_time").all());
    }

    private JSONObject vocations(Req req) {
        return Reply.ok(db.table("vocation").all());
    }

    private JSONObject wages(Req req) {
        return Reply.ok(db.table("wage").all());
    }

    private JSONObject saveBasic(Req req) {
        JSONObject user = req.user();
        String name = req.need("name", "请输入您的真实姓名");
        String sex = req.p("sex");
        if (!"1".equals(sex) && !"2".equals(sex)) {
            throw Reply.refuse("400", "请选择您的性别");
        }
        String type = req.need("rcate_id", "请选择简历类型");
        if (db.table("resume_cate").get(type) == null) {
            throw Reply.refuse("400", "请选择简历类型");
        }
        String education = req.need("education", "请选择您的最高学历");
        String work = req.need("work", "请选择您的工作年限");
        String birth = req.need("birth_time", "请选择您的出生年月");
        String province = place(req, "province_id", "请选择所在城市");
        String city = place(req, "city_id", "请选择所在城市");
        String phone = req.need("phone", "请输入您的联系电话");
        if (!PHONE.matcher(phone).matches()) {
            throw Reply.refuse("400", "请输入正确的手机号码");
        }
        String email = req.need("email", "请输入您的邮箱地址");
        if (!EMAIL.matcher(email).matches()) {
            throw Reply.refuse("400", "请输入正确的邮箱地址");
        }
        JSONObject row = mine(user, true);
        row.put("name", name);
        row.put("sex", sex);
        row.put("rcate_id", type);
        row.put("education", education);
        row.put("work", work);
        row.put("birth_time", birth);
        row.put("province_id", province);
        row.put("city_id", city);
        row.put("phone", phone);
        row.put("email", email);
        saved(row);
        return Reply.ok();
    }

    /** The self-description (i_info, AddMyMessActivity) or the labels (label, AddMyTargActivity; "-1" = none). */
    private JSONObject saveInfo(Req req) {
        JSONObject user = req.user();
        if (!req.has("i_info") && !req.has("label")) {
            throw Reply.refuse("400", "请输入自我评价");
        }
        String info = null;
        if (req.has("i_info")) {
            info = req.need("i_info", "请输入自我评价");
            if (info.length() > MAX_INFO) {
                throw Reply.refuse("400", "最多输入" + MAX_INFO + "个字符");
            }
        }
        String label = null;
        if (req.has("label")) {
            label = req.need("label", "请添加标签");
            label = "-1".equals(label) ? "" : label;
        }
        JSONObject row = mine(user, true);
        if (info != null) {
            row.put("i_info", info);
        }
        if (label != null) {
            row.put("label", label);
        }
        saved(row);
        return Reply.ok();
    }

    private JSONObject saveStudy(Req req) {
        JSONObject user = req.user();
        String school = req.need("school", "请输入毕业院校名称");
        String major = req.need("major", "请输入所学专业名称");
        String time = req.need("leave_time", "请选择您的入学时间");
        String level = req.need("education_leave", "请选择您的学历");
        JSONObject row = mine(user, true);
        row.put("school", school);
        row.put("major", major);
        row.put("leave_time", time);
        row.put("education_leave", level);
        saved(row);
        return Reply.ok();
    }

    private JSONObject saveWant(Req req) {
        JSONObject user = req.user();
        String duty = req.need("want_duty", "请选择您的目标职位");
        String province = place(req, "want_province_id", "请选择您的目标城市");
        String city = place(req, "want_city_id", "请选择您的目标城市");
        String wages = req.need("want_wages", "请选择您的期望薪资");
        JSONObject row = mine(user, true);
        row.put("want_duty", duty);
        row.put("want_province_id", province);
        row.put("want_city_id", city);
        row.put("want_wages", wages);
        saved(row);
        return Reply.ok();
    }

    private List<JSONObject> skillsOf(String uid) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : db.table("resume_skill").where("uid", uid)) {
            JSONObject view = new JSONObject(true);
            for (String key : new String[]{"skill_id", "skill_name", "mastery"}) {
                view.put(key, row.getString(key));
            }
            list.add(view);
        }
        return list;
    }

    private JSONObject skills(Req req) {
        return Reply.ok(skillsOf(req.user().getString("uid")));
    }

    /** The user's row of a part (skill, work) by its id, or a "400" refusal. */
    private JSONObject ownPart(String table, String uid, String id, String message) {
        JSONObject row = db.table(table).get(id);
        if (row == null || !uid.equals(row.getString("uid"))) {
            throw Reply.refuse("400", message);
        }
        return row;
    }

    private static boolean isNew(String id) {
        return id.isEmpty() || "0".equals(id);
    }

    /** Adds (skill_id "0") or changes a skill. */
    private JSONObject saveSkill(Req req) {
        String uid = req.user().getString("uid");
        String id = req.p("skill_id");
        JSONObject row = isNew(id) ? null : ownPart("resume_skill", uid, id, "技能不存在");
        String name = req.need("skill_name", "请输入技能名称");
        String mastery = req.p("mastery");
        if (!mastery.matches("[1-5]")) {
            throw Reply.refuse("400", "请选择熟练程度");
        }
        if (row == null) {
            if (db.table("resume_skill").where("uid", uid).size() >= MAX_SKILLS) {
                throw Reply.refuse("400", "最多添加" + MAX_SKILLS + "项技能");
            }
            row = new JSONObject(true);
            row.put("uid", uid);
            db.table("resume_skill").insert(row);
        }
        row.put("skill_name", name);
        row.put("mastery", mastery);
        return Reply.ok();
    }

    private JSONObject deleteSkill(Req req) {
        String uid = req.user().getString("uid");
        JSONObject row = ownPart("resume_skill", uid, req.p("skill_id"), "技能不存在");
        db.table("resume_skill").delete(row.getString("skill_id"));
        return Reply.ok();
    }

    private List<JSONObject> worksOf(String uid) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : db.table("resume_live").where("uid", uid)) {
            JSONObject view = new JSONObject(true);
            for (String key : new String[]{"live_id", "company_name", "career_name", "work_time", "work_content"}) {
                view.put(key, row.getString(key));
            }
            list.add(view);
        }
        return list;
    }

    private JSONObject works(Req req) {
        return Reply.ok(worksOf(req.user().getString("uid")));
    }

    /** Adds (live_id "0") or changes a work history entry. */
    private JSONObject saveWork(Req req) {
        String uid = req.user().getString("uid");
        String id = req.p("live_id");
        JSONObject row = isNew(id) ? null : ownPart("resume_live", uid, id, "工作经历不存在");
        String company = req.need("company_name", "请输入公司名称");
        String career = req.need("career_name", "请输入职位名称");
        String time = req.need("work_time", "请选择您的入职时间");
        String content = req.need("work_content", "请输入工作内容");
        if (row == null) {
            if (db.table("resume_live").where("uid", uid).size() >= MAX_WORKS) {
                throw Reply.refuse("400", "最多添加" + MAX_WORKS + "条工作经历");
            }
            row = new JSONObject(true);
            row.put("uid", uid);
            db.table("resume_live").insert(row);
        }
        row.put("company_name", company);
        row.put("career_name", career);
        row.put("work_time", time);
        row.put("work_content", content);
        return Reply.ok();
    }

    private JSONObject deleteWork(Req req) {
        String uid = req.user().getString("uid");
        JSONObject row = ownPart("resume_live", uid, req.p("live_id"), "工作经历不存在");
        db.table("resume_live").delete(row.getString("live_id"));
        return Reply.ok();
    }

    // ------------------------------------------------------------------ trainings

    private int joined(String trainId) {
        return db.table("train_enrol").where("train_id", trainId).size();
    }

    private JSONObject openTraining(String trainId) {
        JSONObject train = db.table("train").get(trainId);
        if (train == null || !"1".equals(train.getString("open"))) {
            throw Reply.refuse("400", "培训不存在");
        }
        return train;
    }

    /** The trainings on offer, newest first; is_enrol tells whether uid (may be "") signed up. */
    private JSONObject trainings(Req req) {
        String uid = req.p("uid");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject train : req.page(newestFirst(db.table("train").where("open", "1"), "addtime"))) {
            String id = train.getString("train_id");
            JSONObject view = new JSONObject(true);
            for (String key : new String[]{"train_id", "train_name", "num", "train_money", "start_time", "end_time"}) {
                view.put(key, train.getString(key));
            }
            int joined = joined(id);
            view.put("jion_count", String.valueOf(joined));
            view.put("surplus_count", String.valueOf(Math.max(0, (int) HomeApi.number(train, "num") - joined)));
            boolean mine = !uid.isEmpty() && !db.table("train_enrol").filter(row -> id.equals(row.getString("train_id"))
                    && uid.equals(row.getString("uid"))).isEmpty();
            view.put("is_enrol", mine ? "1" : "0");
            list.add(view);
        }
        return Reply.ok(list);
    }

    private JSONObject training(Req req) {
        JSONObject train = openTraining(req.need("train_id", "培训不存在"));
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"train_id", "train_name", "num", "train_money", "start_time", "end_time", "gain",
                "addtime"}) {
            view.put(key, train.getString(key));
        }
        return Reply.ok(view);
    }

    private JSONObject enroll(Req req) {
        String uid = req.user().getString("uid");
        JSONObject train = openTraining(req.need("train_id", "培训不存在"));
        String trainId = train.getString("train_id");
        if (HomeApi.number(train, "end_time") <= Long.parseLong(Store.now())) {
            throw Reply.refuse("400", "培训已结束");
        }
        if (!db.table("train_enrol").filter(row -> trainId.equals(row.getString("train_id"))
                && uid.equals(row.getString("uid"))).isEmpty()) {
            throw Reply.refuse("400", "您已报名过该培训");
        }
        if (joined(trainId) >= HomeApi.number(train, "num")) {
            throw Reply.refuse("400", "报名人数已满");
        }
        String name = req.need("name", "请输入您的姓名");
        String sex = req.p("sex");
        if (!"1".equals(sex) && !"2".equals(sex)) {
            throw Reply.refuse("400", "请选择您的性别");
        }
        String education = req.need("education", "请选择您的学历");
        String phone = req.need("phone", "请留下您的联系电话");
        if (!PHONE.matcher(phone).matches()) {
            throw Reply.refuse("400", "请输入正确的手机号码");
        }
        JSONObject row = new JSONObject(true);
        row.put("train_id", trainId);
        row.put("uid", uid);
        row.put("name", name);
        row.put("education", education);
        row.put("sex", sex);
        row.put("phone", phone);
        row.put("addtime", Store.now());
        db.table("train_enrol").insert(row);
        message(db, uid, "您已成功报名培训「" + train.getString("train_name") + "」", train.getString("train_money"));
        return Reply.ok();
    }

    /** The user's sign-ups, newest first, with their trainings. */
    private JSONObject myTrainings(Req req) {
        String uid = req.user().getString("uid");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : newestFirst(db.table("train_enrol").where("uid", uid), "addtime")) {
            JSONObject train = db.table("train").get(row.getString("train_id"));
            if (train == null) {
                continue;
            }
            JSONObject view = new JSONObject(true);
            for (String key : new String[]{"enrol_id", "train_id", "uid", "addtime"}) {
                view.put(key, row.getString(key));
            }
            for (String key : new String[]{"train_name", "start_time", "end_time", "open"}) {
                view.put(key, train.getString(key));
            }
            list.add(view);
        }
        return Reply.ok(req.page(list));
    }

    // ------------------------------------------------------------------ investors

    private String userName(JSONObject user) {
        for (String key : new String[]{"truename", "nickname", "uname"}) {
            if (!text(user, key).isEmpty()) {
                return user.getString(key);
            }
        }
        return "";
    }

    private String names(String table, String joined, String key) {
        StringBuilder names = new StringBuilder();
        for (String id : parts(joined)) {
            JSONObject row = db.table(table).get(id);
            if (row != null) {
                names.append(names.length() == 0 ? "" : "/").append(row.getString(key));
            }
        }
        return names.toString();
    }

    private int puts(String uid, boolean answered) {
        return db.table("put").filter(put -> uid.equals(put.getString("i_uid"))
                && (!answered || !text(put, "put_data").isEmpty())).size();
    }

    private List<JSONObject> cases(JSONObject input) {
        List<JSONObject> list = new ArrayList<>();
        for (String id : parts(input.getString("cases"))) {
            JSONObject item = db.table("item").get(id);
            if (item != null) {
                JSONArray photos = item.getJSONArray("photo");
                list.add(new JSONObject(true).fluentPut("item_id", id).fluentPut("title", item.getString("title"))
                        .fluentPut("photo", photos == null || photos.isEmpty() ? "" : photos.getString(0)));
            }
        }
        return list;
    }

    /** Approved investors filtered by trades, stages (ids joined with ",") and area; type "1" newest, "2" most projects received. */
    private JSONObject investors(Req req) {
        List<String> trades = parts(req.p("trade_id"));
        List<String> stages = parts(req.p("stage_id"));
        List<String> areas = parts(req.p("area_id"));
        List<JSONObject> rows = newestFirst(db.table("input").filter(input -> "1".equals(input.getString("state"))
                && db.table("user").get(input.getString("uid")) != null
                && overlaps(input.getString("trade_id"), trades) && overlaps(input.getString("stage_id"), stages)
                && overlaps(input.getString("area_id"), areas)), "addtime");
        if ("2".equals(req.p("type"))) {
            rows.sort(Comparator.comparingInt((JSONObject input) -> puts(input.getString("uid"), false)).reversed());
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject input : req.page(rows)) {
            String uid = input.getString("uid");
            JSONObject user = db.table("user").get(uid);
            JSONObject view = new JSONObject(true);
            for (String key : new String[]{"input_id", "uid", "addtime", "user_info", "cases"}) {
                view.put(key, input.getString(key));
            }
            view.put("stage_name", names("input_stage", input.getString("stage_id"), "stage_name"));
            view.put("truename", userName(user));
            view.put("item", cases(input));
            view.put("put_num", String.valueOf(puts(uid, false)));
            view.put("back_num", String.valueOf(puts(uid, true)));
            view.put("must_user_pic", text(user, "user_pic"));
            list.add(view);
        }
        return Reply.ok(list);
    }

    /** An approved investor as InvestorsDetailsActivity shows one (TZBean). */
    private JSONObject investor(Req req) {
        String uid = req.need("i_uid", "投资人不存在");
        JSONObject input = db.table("input").filter(row -> uid.equals(row.getString("uid"))
                && "1".equals(row.getString("state"))).stream().findFirst().orElse(null);
        JSONObject user = db.table("user").get(uid);
        if (input == null || user == null) {
            throw Reply.refuse("400", "投资人不存在");
        }
        JSONObject view = new JSONObject(true);
        view.put("truename", userName(user));
        view.put("must_user_pic", text(user, "user_pic"));
        String province = text(user, "province");
        view.put("province", province.isEmpty() ? "" : db.placeName(province) + db.placeName(text(user, "city")));
        view.put("put_num", String.valueOf(puts(uid, false)));
        view.put("back_num", String.valueOf(puts(uid, true)));
        view.put("user_info", input.getString("user_info"));
        view.put("trade", names("trade", input.getString("trade_id"), "trade_name"));
        view.put("stage_name", names("input_stage", input.getString("stage_id"), "stage_name"));
        view.put("min", input.getString("min"));
        view.put("max", input.getString("max"));
        List<String> areas = new ArrayList<>();
        for (String code : parts(input.getString("area_id"))) {
            areas.add(db.placeName(code));
        }
        view.put("area_name", areas);
        view.put("item", cases(input));
        return Reply.ok(view);
    }

    /** CertMessActivity: applying to be an investor (real name verified first); goes to review. */
    private JSONObject applyInvestor(Req req) {
        JSONObject user = req.user();
        String uid = user.getString("uid");
        if ("1".equals(user.getString("is_input"))) {
            throw Reply.refuse("400", "已经成为投资人");
        }
        if ("2".equals(user.getString("is_input"))) {
            throw Reply.refuse("400", "投资人认证审核中");
        }
        if (!"1".equals(user.getString("real_state"))) {
            throw Reply.refuse("412", "请先进行实名认证");
        }
        String info = req.need("user_info", "请添加个人简介");
        String trades = req.need("trade_id", "请选择投资领域");
        for (String id : parts(trades)) {
            if (db.table("trade").get(id) == null) {
                throw Reply.refuse("400", "请选择投资领域");
            }
        }
        String stages = req.need("stage_id", "请选择投资阶段");
        for (String id : parts(stages)) {
            if (db.table("input_stage").get(id) == null) {
                throw Reply.refuse("400", "请选择投资阶段");
            }
        }
        String min = req.need("min", "请添加单笔投额");
        String max = req.need("max", "请添加单笔投额");
        if (!min.matches("\\d+(\\.\\d+)?") || !max.matches("\\d+(\\.\\d+)?")
                || Double.parseDouble(min) > Double.parseDouble(max)) {
            throw Reply.refuse("400", "请正确填写单笔投额");
        }
        String areas = req.need("area_id", "请添加关注地区");
        for (String code : parts(areas)) {
            if (code.equals(db.placeName(code))) {
                throw Reply.refuse("400", "请添加关注地区");
            }
        }
        String cases = req.need("cases", "请添加案例");
        for (String id : parts(cases)) {
            if (db.table("item").get(id) == null) {
                throw Reply.refuse("400", "请添加案例");
            }
        }
        db.table("input").removeIf(row -> uid.equals(row.getString("uid")));
        JSONObject row = new JSONObject(true);
        row.put("uid", uid);
        row.put("user_info", info);
        row.put("trade_id", trades);
        row.put("stage_id", stages);
        row.put("min", min);
        row.put("max", max);
        row.put("area_id", areas);
        row.put("cases", cases);
        row.put("state", "2");
        row.put("cause", "");
        row.put("addtime", Store.now());
        db.table("input").insert(row);
        user.put("is_input", "2");
        return Reply.ok();
    }

    /** The areas investors follow: the provinces. */
    private JSONObject areas(Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject province : db.table("province").all()) {
            list.add(new JSONObject(true).fluentPut("id", province.getString("province_code"))
                    .fluentPut("name", province.getString("province_name")));
        }
        return Reply.ok(list);
    }

    private JSONObject stages(Req req) {
        return Reply.ok(db.table("input_stage").all());
    }

    // ------------------------------------------------------------------ messages

    private static JSONObject log(String id, String uid, String log, String money, String type, String time) {
        return new JSONObject(true).fluentPut("log_id", id).fluentPut("uid", uid).fluentPut("log", log)
                .fluentPut("money", money).fluentPut("log_type", type).fluentPut("addtime", time).fluentPut("del", "0");
    }

    /** The user's messages of one tab (see the header), newest first. */
    private JSONObject messages(Req req) {
        String uid = req.user().getString("uid");
        String type = req.p("type");
        List<JSONObject> rows = new ArrayList<>();
        switch (type) {
            case "3":
                for (JSONObject back : db.table("back").where("uid", uid)) {
                    if ("1".equals(back.getString("del"))) {
                        continue;
                    }
                    String state;
                    switch (text(back, "back_status")) {
                        case "1":
                            state = "已到账";
                            break;
                        case "0":
                            state = "未通过" + (text(back, "reason").isEmpty() ? "" : "：" + back.getString("reason"));
                            break;
                        default:
                            state = "审核中";
                    }
                    rows.add(log("back-" + back.getString("back_id"), uid, "您申请兑换 ¥" + back.getString("back_money")
                            + "，" + state, back.getString("back_money"), type, back.getString("addtime")));
                }
                break;
            case "4":
                for (JSONObject recharge : db.table("recharge").where("uid", uid)) {
                    if ("1".equals(recharge.getString("is_pay"))) {
                        rows.add(log("recharge-" + recharge.getString("recharge_id"), uid, "您已成功充值 ¥"
                                + recharge.getString("money"), recharge.getString("money"), type,
                                recharge.getString("addtime")));
                    }
                }
                break;
            case "6":
            case "7":
            case "8":
                String markType = String.valueOf(Integer.parseInt(type) - 5);
                for (JSONObject mark : db.table("mark").where("uid", uid)) {
                    if (markType.equals(mark.getString("type"))) {
                        rows.add(log("mark-" + mark.getString("mark_id"), uid, mark.getString("log") + "，积分 "
                                + mark.getString("money"), mark.getString("money"), type, mark.getString("addtime")));
                    }
                }
                break;
            case "5":
                for (JSONObject msg : db.table("msg").where("uid", uid)) {
                    if (!"1".equals(msg.getString("del"))) {
                        rows.add(msg);
                    }
                }
                break;
            default:
                throw Reply.refuse("400", "消息类型错误");
        }
        return Reply.ok(req.page(newestFirst(rows, "addtime")));
    }
}
