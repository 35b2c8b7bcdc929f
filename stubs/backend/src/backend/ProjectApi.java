/*
 * Part of the stand-in for the app's backend server.
 * Belongs here: publishing (the check before it, drafts, photos, the file address), my projects
 * by state, adding money-trend updates, my participation (projects I helped or joined), deliveries
 * of projects to investors and their feedback.
 * Projects are HomeApi's "item" rows. Publishing writes them with state "0" (draft, SendPro02's
 * "save") or "1" (in review); the lists read the state codes the app's screens ask for: "2"
 * refused, "3" passed review, "4" raising money, "5" raising paused, "6" raised, "7" project
 * running, "8" project paused, "9" project done, "10" project ended. Extra item fields written
 * here: is_site, is_company, core ([{core_name, core_role, core_wall}]), type_id, son_id.
 * A user may publish once they have supported a project (a "support" row of theirs, or is_help
 * "1"); else "412", which SendPro02Activity answers by offering to keep the form as a draft.
 * Tables (seed: data/project.json):
 *   "item_type" (type_id: type_name, pid - "0" for the top type, else the top type's id),
 *   "put" (put_id: a project sent to an investor - uid = the sender, i_uid = the investor,
 *   item_id, put_data = the investor's feedback ("" until given), data_time, addtime).
 * Item/url_item answers {base}/item_file/ITEM_ID, the address SendProFileActivity shows for
 * uploading the project's files from a computer; the stand-in serves no page there.
 * Written for others: HomeApi's "item_dynamic" (a project's progress updates, MoneyTrendActivity).
 * Read from others: "user", "item", "trade", "support" (support_id: uid, item_id, money, comment,
 * addtime), ResumeApi's "input" (an investor: uid, state "1" accepted).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProjectApi implements Backend.Api {

    private Store db;

    @Override
    public void register(Backend backend) {
        db = backend.store();
        db.table("item_type", "type_id");
        db.table("put", "put_id");
        backend.route("Item", "money_fetch", this::mayPublish);
        backend.route("Newitem", "item_sale_release", this::release);
        backend.route("Item", "add_item", this::addItem);
        backend.route("Item", "item_type_data", this::itemTypes);
        backend.route("Item", "item_screen", this::screen);
        backend.route("Item", "save_draft", this::draft);
        backend.route("Item", "del_draft", this::deleteDraft);
        backend.route("Item", "url_item", this::fileUrl);
        backend.route("User", "myitem", this::myItems);
        backend.route("Item", "item_dynamic_add", this::addDynamic);
        backend.route("User", "in_item", this::joined);
        backend.route("Newitem", "my_help_list", this::helped);
        backend.route("User", "my_input_item_list", this::invested);
        backend.route("User", "my_item_repay", this::repayPeople);
        backend.route("User", "item_repay_list", this::repayItems);
        backend.route("Input", "my_put", this::puts);
        backend.route("Input", "put_data", this::putFeedback);
        backend.route("Input", "put_item", this::putItems);
    }

    private static List<String> parts(String joined, String separator) {
        List<String> list = new ArrayList<>();
        for (String part : joined.split(separator)) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }

    /** A number field sent by the app (seconds, money); 0 when it isn't one. */
    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static boolean future(String seconds) {
        return number(seconds) > number(Store.now());
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static String firstPhoto(JSONObject item) {
        JSONArray photos = item.getJSONArray("photo");
        return photos == null || photos.isEmpty() ? "" : photos.getString(0);
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        rows.sort(Comparator.comparingLong((JSONObject row) -> HomeApi.number(row, "addtime")).reversed());
        return rows;
    }

    /** The name others see: the real name, else the nickname, else the masked phone. */
    private String name(String uid) {
        JSONObject user = db.table("user").get(uid);
        if (user == null) {
            return "";
        }
        for (String key : new String[]{"truename", "nickname", "uname"}) {
            String value = user.getString(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private List<JSONObject> supportsOf(String uid) {
        return db.table("support").where("uid", uid);
    }

    private void checkMayPublish(JSONObject user) {
        if (!"1".equals(user.getString("is_help")) && supportsOf(user.getString("uid")).isEmpty()) {
            throw Reply.refuse("412", "您还未支持过其他项目，暂时不能发布项目");
        }
    }

    /** The user's own project (any state), or a "400" refusal. */
    private JSONObject ownItem(JSONObject user, String itemId) {
        JSONObject item = db.table("item").get(itemId);
        if (item == null || !user.getString("uid").equals(item.getString("uid"))) {
            throw Reply.refuse("400", "项目不存在");
        }
        return item;
    }

    private JSONObject ownDraft(JSONObject user, String itemId) {
        JSONObject item = ownItem(user, itemId);
        if (!"0".equals(item.getString("state"))) {
            throw Reply.refuse("400", "草稿不存在");
        }
        return item;
    }

    /** A new item row with the fields every list reads. */
    private JSONObject newItem(JSONObject user) {
        JSONObject item = new JSONObject(true);
        item.put("uid", user.getString("uid"));
        item.put("linkman", name(user.getString("uid")));
        item.put("draw_money", "0");
        item.put("budget_money", "0");
        item.put("admin_money", "0");
        item.put("opening_time", "");
        item.put("need_time", "");
        item.put("issue_time", "");
        item.put("addtime", Store.now());
        item.put("details", "");
        item.put("groom", "0");
        item.put("fine", "0");
        item.put("like_num", "0");
        item.put("comment_num", "0");
        item.put("person_num", "0");
        item.put("is_del", "0");
        item.put("user_del", "0");
        return item;
    }

    private JSONObject mayPublish(Req req) {
        checkMayPublish(req.user());
        JSONObject reply = Reply.ok();
        reply.put("message", "");
        return reply;
    }

    /** SendPro02Activity: send_type "1" submits for review, "2" keeps a draft; item_id names the draft being edited. */
    private JSONObject release(Req req) throws Exception {
        JSONObject user = req.user();
        boolean submit = !"2".equals(req.p("send_type"));
        JSONObject item = req.p("item_id").isEmpty() ? null : ownDraft(user, req.p("item_id"));
        if (submit) {
            checkMayPublish(user);
        }
        String title = req.need("title", "请输入品牌名称");
        String tradeId = req.need("trade_id", "请选择行业");
        if (db.table("trade").get(tradeId) == null) {
            throw Reply.refuse("400", "请选择行业");
        }
        String province = req.need("province", "请选择项目所在地");
        String city = req.need("city", "请选择项目所在地");
        String opening = req.need("opening_time", "请选择开业时间");
        if (!future(opening)) {
            throw Reply.refuse("400", "项目开业时间不能小于当前时间");
        }
        String info = req.need("info", "请填写项目介绍");
        List<String> names = parts(req.need("core_name", "请添加核心团队成员"), "/");
        List<String> roles = parts(req.p("core_role"), "/");
        List<String> walls = parts(req.p("core_wall"), "/");
        if (names.size() != roles.size() || names.size() != walls.size()) {
            throw Reply.refuse("400", "请完整填写核心团队成员");
        }
        JSONArray core = new JSONArray();
        for (int i = 0; i < names.size(); i++) {
            core.add(new JSONObject(true).fluentPut("core_name", names.get(i)).fluentPut("core_role", roles.get(i))
                    .fluentPut("core_wall", walls.get(i)));
        }
        JSONArray photos = new JSONArray();
        photos.addAll(req.list("photo_url"));
        photos.addAll(req.saveFiles("photo"));
        if (photos.isEmpty()) {
            throw Reply.refuse("400", "请至少添加一张图片");
        }
        if (item == null) {
            item = db.table("item").insert(newItem(user));
        }
        item.put("trade_id", tradeId);
        item.put("title", title);
        item.put("province", province);
        item.put("city", city);
        item.put("opening_time", opening);
        item.put("info", info);
        item.put("classify", req.p("classify"));
        item.put("ensure_type", req.p("ensure_type"));
        item.put("is_site", req.p("is_site"));
        item.put("is_company", req.p("is_company"));
        item.put("mold", "2".equals(req.p("mold")) ? "2" : "1");
        item.put("core", core);
        item.put("photo", photos);
        item.put("state", submit ? "1" : "0");
        if (submit) {
            item.put("issue_time", Store.now());
        }
        JSONObject reply = Reply.ok(new JSONObject(true).fluentPut("item_id", item.getString("item_id")));
        reply.put("message", submit ? "提交成功，请等待审核" : "保存成功");
        return reply;
    }

    /** SendProjectActivity: a project with its target, deadline and type, straight into review. */
    private JSONObject addItem(Req req) throws Exception {
        JSONObject user = req.user();
        checkMayPublish(user);
        String tradeId = req.need("trade_id", "请选择行业");
        if (db.table("trade").get(tradeId) == null) {
            throw Reply.refuse("400", "请选择行业");
        }
        String need = req.need("need_time", "请选择项目截止日期");
        if (!future(need)) {
            throw Reply.refuse("400", "项目截止日期不能小于当前日期");
        }
        double amount = number(req.need("money", "请输入目标金额"));
        if (amount <= 0) {
            throw Reply.refuse("400", "请输入正确的目标金额");
        }
        String title = req.need("title", "请输入项目标题");
        String info = req.need("info", "请输入项目说明");
        JSONObject son = db.table("item_type").get(req.need("son_id", "请选择项目分类"));
        if (son == null || !son.getString("pid").equals(req.p("type_id"))) {
            throw Reply.refuse("400", "请选择项目分类");
        }
        String province = req.need("province", "请选择所在地区");
        String city = req.need("city", "请选择所在地区");
        List<String> photos = req.saveFiles("photo");
        if (photos.isEmpty()) {
            throw Reply.refuse("400", "请至少添加一张图片");
        }
        JSONObject item = newItem(user);
        item.put("trade_id", tradeId);
        item.put("title", title);
        item.put("admin_money", money(amount));
        item.put("need_time", need);
        item.put("info", info);
        item.put("type_id", req.p("type_id"));
        item.put("son_id", son.getString("type_id"));
        item.put("province", province);
        item.put("city", city);
        item.put("ensure_type", req.p("ensure_type"));
        item.put("mold", "2");
        item.put("photo", new JSONArray(new ArrayList<Object>(photos)));
        item.put("state", "1");
        item.put("issue_time", Store.now());
        db.table("item").insert(item);
        JSONObject reply = Reply.ok(new JSONObject(true).fluentPut("item_id", item.getString("item_id")));
        reply.put("message", "提交成功，请上传项目文件");
        return reply;
    }

    /** The top project type with its sub-types (ProjectType). */
    private JSONObject itemTypes(Req req) {
        JSONObject top = db.table("item_type").first("pid", "0");
        if (top == null) {
            return Reply.noMore();
        }
        JSONObject data = new JSONObject(true);
        data.put("type_id", top.getString("type_id"));
        data.put("type_name", top.getString("type_name"));
        data.put("pid", top.getString("pid"));
        data.put("son", db.table("item_type").where("pid", top.getString("type_id")));
        return Reply.ok(data);
    }

    /** The choices of SendProjectActivity's pickers: the trades (man and stop are not offered here). */
    private JSONObject screen(Req req) {
        List<JSONObject> trades = new ArrayList<>();
        for (JSONObject trade : db.table("trade").all()) {
            trades.add(new JSONObject(true).fluentPut("trade_id", trade.getString("trade_id"))
                    .fluentPut("trade_name", trade.getString("trade_name")));
        }
        JSONObject data = new JSONObject(true);
        data.put("man", new JSONArray());
        data.put("stop", new JSONArray());
        data.put("trade", trades);
        return Reply.ok(data);
    }

    /** A draft as SendPro02Activity fills its form with it (MyDraftBean). */
    private JSONObject draft(Req req) {
        JSONObject item = ownDraft(req.user(), req.need("item_id", "草稿不存在"));
        JSONObject data = new JSONObject(true);
        for (String key : new String[]{"item_id", "title", "info", "opening_time", "province", "city"}) {
            data.put(key, item.getString(key));
        }
        data.put("province_name", db.placeName(item.getString("province")));
        data.put("city_name", db.placeName(item.getString("city")));
        data.put("photo", item.getJSONArray("photo") == null ? new JSONArray() : item.getJSONArray("photo"));
        data.put("core", item.getJSONArray("core") == null ? new JSONArray() : item.getJSONArray("core"));
        return Reply.ok(data);
    }

    private JSONObject deleteDraft(Req req) {
        JSONObject item = ownDraft(req.user(), req.need("item_id", "草稿不存在"));
        db.table("item").delete(item.getString("item_id"));
        return Reply.ok();
    }

    /** Where the owner uploads the project's files from a computer (SendProFileActivity shows it). */
    private JSONObject fileUrl(Req req) {
        JSONObject item = ownItem(req.user(), req.need("item_id", "项目不存在"));
        return Reply.ok(new JSONObject(true).fluentPut("url",
                db.base() + "/item_file/" + item.getString("item_id")));
    }

    /** A project as the my-projects lists show it (CheckoutProcessData). */
    private JSONObject myItemView(JSONObject item) {
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"item_id", "title", "classify", "state", "admin_money", "draw_money", "addtime",
                "info", "need_time", "budget_money"}) {
            view.put(key, item.getString(key));
        }
        view.put("photo", firstPhoto(item));
        view.put("invest_count", String.valueOf(db.table("support").where("item_id", item.getString("item_id")).size()));
        view.put("time", item.getString("issue_time"));
        return view;
    }

    /** The user's projects in one state (and of one mold when asked), newest first. */
    private JSONObject myItems(Req req) {
        String uid = req.user().getString("uid");
        String state = req.need("state", "状态错误");
        String mold = req.p("mold");
        List<JSONObject> items = newestFirst(db.table("item").filter(item -> uid.equals(item.getString("uid"))
                && state.equals(item.getString("state")) && !"1".equals(item.getString("user_del"))
                && !"1".equals(item.getString("is_del")) && (mold.isEmpty() || mold.equals(item.getString("mold")))));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : req.page(items)) {
            list.add(myItemView(item));
        }
        return Reply.ok(list);
    }

    /** A progress note of the owner's running project; MoneyTrendActivity lists them. */
    private JSONObject addDynamic(Req req) {
        JSONObject user = req.user();
        JSONObject item = ownItem(user, req.need("item_id", "项目不存在"));
        if (!HomeApi.isPublic(item)) {
            throw Reply.refuse("400", "项目未通过审核，不能添加资金动向");
        }
        String content = req.need("content", "请填写资金动向内容");
        String start = req.need("start_time", "请选择起始日期");
        String end = req.need("end_time", "请选择截止日期");
        if (number(start) > number(end)) {
            throw Reply.refuse("400", "结束日期不能小于起始日期");
        }
        JSONObject row = new JSONObject(true);
        row.put("item_id", item.getString("item_id"));
        row.put("uid", user.getString("uid"));
        row.put("start_time", start);
        row.put("end_time", end);
        row.put("content", content);
        row.put("addtime", Store.now());
        db.table("item_dynamic").insert(row);
        return Reply.ok();
    }

    /** MyParticipateActivity: each support the user gave, with its project. */
    private JSONObject joined(Req req) {
        String uid = req.user().getString("uid");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject support : newestFirst(supportsOf(uid))) {
            JSONObject item = db.table("item").get(support.getString("item_id"));
            if (item == null) {
                continue;
            }
            JSONObject view = new JSONObject(true);
            view.put("id", support.getString("support_id"));
            view.put("uid", uid);
            view.put("item_id", item.getString("item_id"));
            view.put("i_money", support.getString("money"));
            view.put("addtime", support.getString("addtime"));
            view.put("comment", support.getString("comment"));
            view.put("c_time", support.getString("addtime"));
            for (String key : new String[]{"title", "classify", "state", "admin_money", "draw_money", "info"}) {
                view.put(key, item.getString(key));
            }
            view.put("sev_photo", firstPhoto(item));
            rows.add(view);
        }
        return Reply.ok(req.page(rows));
    }

    /** The projects of one mold that the user supported, once each with the sum given, newest support first. */
    private List<JSONObject> supportedItems(String uid, String mold) {
        Map<String, JSONObject> byItem = new LinkedHashMap<>();
        for (JSONObject support : newestFirst(supportsOf(uid))) {
            JSONObject item = db.table("item").get(support.getString("item_id"));
            if (item == null || !mold.equals(item.getString("mold"))) {
                continue;
            }
            JSONObject view = byItem.get(item.getString("item_id"));
            if (view == null) {
                view = HomeApi.listItem(db, item);
                view.put("id", support.getString("support_id"));
                view.put("addtime", support.getString("addtime"));
                view.put("classify", item.getString("classify"));
                view.put("i_money", "0");
                byItem.put(item.getString("item_id"), view);
            }
            view.put("i_money", money(number(view.getString("i_money")) + number(support.getString("money"))));
        }
        return new ArrayList<>(byItem.values());
    }

    /** MyParticipate02Activity: the mutual-help projects the user helped (OkHelpData; place names). */
    private JSONObject helped(Req req) {
        String uid = req.user().getString("uid");
        List<JSONObject> rows = supportedItems(uid, "1");
        for (JSONObject row : rows) {
            row.put("uid", uid);
            row.put("province", row.getString("province_name"));
            row.put("city", row.getString("city_name"));
        }
        return Reply.ok(req.page(rows));
    }

    /** MyInvestmentActivity (type "1", invested): the investment projects the user put money in. */
    private JSONObject invested(Req req) {
        List<JSONObject> rows = supportedItems(req.user().getString("uid"), "2");
        for (JSONObject row : rows) {
            row.put("money", row.getString("i_money"));
        }
        return Reply.ok(req.page(rows));
    }

    /** The people who supported one of the user's projects, in the order of their first support. */
    private Set<String> helpers(String uid) {
        Set<String> people = new LinkedHashSet<>();
        for (JSONObject support : db.table("support").all()) {
            JSONObject item = db.table("item").get(support.getString("item_id"));
            if (item != null && uid.equals(item.getString("uid")) && !uid.equals(support.getString("uid"))) {
                people.add(support.getString("uid"));
            }
        }
        return people;
    }

    /** What the user gave to the projects of another (0 when nothing). */
    private double givenTo(String uid, String owner) {
        double sum = 0;
        for (JSONObject support : supportsOf(uid)) {
            JSONObject item = db.table("item").get(support.getString("item_id"));
            if (item != null && owner.equals(item.getString("uid"))) {
                sum += number(support.getString("money"));
            }
        }
        return sum;
    }

    private List<JSONObject> raising(String owner) {
        return db.table("item").filter(item -> owner.equals(item.getString("uid")) && "4".equals(item.getString("state")));
    }

    private static String type(Req req) {
        String type = req.p("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw Reply.refuse("400", "类型错误");
        }
        return type;
    }

    /**
     * MyFeedbackActivity: the people who supported the user's projects; type "1" those the user
     * hasn't supported back yet (item_num = their projects raising money), "2" those the user has
     * (item_num = what the user gave them). cid is the helper too (the second tab opens their
     * projects by it).
     */
    private JSONObject repayPeople(Req req) {
        String uid = req.user().getString("uid");
        boolean repaid = "2".equals(type(req));
        List<JSONObject> rows = new ArrayList<>();
        for (String helper : helpers(uid)) {
            JSONObject person = db.table("user").get(helper);
            double given = givenTo(uid, helper);
            if (person == null || (given > 0) != repaid) {
                continue;
            }
            JSONObject view = new JSONObject(true);
            view.put("uid", helper);
            view.put("cid", helper);
            view.put("nickname", name(helper));
            view.put("phone", person.getString("phone"));
            view.put("must_user_pic", person.getString("user_pic"));
            view.put("item_num", repaid ? money(given) : String.valueOf(raising(helper).size()));
            rows.add(view);
        }
        return Reply.ok(req.page(rows));
    }

    /** FeadDetailsActivity (either tab of MyFeedbackActivity): the helper's projects raising money, newest first. */
    private JSONObject repayItems(Req req) {
        req.user();
        List<JSONObject> items = raising(req.need("i_uid", "用户不存在"));
        items.sort(Comparator.comparingLong((JSONObject item) -> HomeApi.number(item, "issue_time")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject item : req.page(items)) {
            JSONObject view = HomeApi.listItem(db, item);
            view.put("issue_time", item.getString("issue_time"));
            rows.add(view);
        }
        return Reply.ok(rows);
    }

    /** My deliveries: type "1" the projects I sent (u_name = the investor), "2" those sent to me (u_name = the sender). */
    private JSONObject puts(Req req) {
        String uid = req.user().getString("uid");
        boolean sent = "1".equals(type(req));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject put : newestFirst(db.table("put").where(sent ? "uid" : "i_uid", uid))) {
            JSONObject item = db.table("item").get(put.getString("item_id"));
            if (item == null) {
                continue;
            }
            JSONObject view = new JSONObject(true);
            view.put("put_id", put.getString("put_id"));
            view.put("item_id", put.getString("item_id"));
            view.put("u_name", name(put.getString(sent ? "i_uid" : "uid")));
            view.put("put_data", put.getString("put_data"));
            view.put("item", new JSONObject(true).fluentPut("title", item.getString("title"))
                    .fluentPut("photo", firstPhoto(item)).fluentPut("info", item.getString("info")));
            rows.add(view);
        }
        return Reply.ok(req.page(rows));
    }

    /** The investor's feedback on a project sent to them (once). */
    private JSONObject putFeedback(Req req) {
        String uid = req.user().getString("uid");
        JSONObject put = db.table("put").get(req.need("put_id", "投递不存在"));
        if (put == null || !uid.equals(put.getString("i_uid"))) {
            throw Reply.refuse("400", "投递不存在");
        }
        String feedback = req.need("put_data", "请填写反馈内容");
        if (put.getString("put_data") != null && !put.getString("put_data").isEmpty()) {
            throw Reply.refuse("400", "已反馈");
        }
        put.put("put_data", feedback);
        put.put("data_time", Store.now());
        return Reply.ok();
    }

    /** GoDeliveryActivity: sends the user's projects raising investment (item_id joined with ",") to an investor. */
    private JSONObject putItems(Req req) {
        JSONObject user = req.user();
        String uid = user.getString("uid");
        String investor = req.need("i_uid", "投资人不存在");
        if (db.table("user").get(investor) == null || db.table("input").filter(input -> investor.equals(
                input.getString("uid")) && "1".equals(input.getString("state"))).isEmpty()) {
            throw Reply.refuse("400", "投资人不存在");
        }
        if (uid.equals(investor)) {
            throw Reply.refuse("400", "不能给自己投递项目");
        }
        List<String> ids = parts(req.need("item_id", "请选择要投递的项目"), ",");
        List<JSONObject> items = new ArrayList<>();
        for (String id : ids) {
            JSONObject item = ownItem(user, id);
            if (!"4".equals(item.getString("state")) || !"2".equals(item.getString("mold"))) {
                throw Reply.refuse("400", "只能投递筹款中的投资项目");
            }
            items.add(item);
        }
        for (JSONObject item : items) {
            String itemId = item.getString("item_id");
            if (db.table("put").filter(put -> investor.equals(put.getString("i_uid"))
                    && itemId.equals(put.getString("item_id"))).isEmpty()) {
                JSONObject put = new JSONObject(true);
                put.put("uid", uid);
                put.put("i_uid", investor);
                put.put("item_id", itemId);
                put.put("put_data", "");
                put.put("data_time", "");
                put.put("addtime", Store.now());
                db.table("put").insert(put);
            }
        }
        return Reply.ok();
    }
}
