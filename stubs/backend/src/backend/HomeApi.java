/*
 * Part of the stand-in for the app's backend server: what everyone sees.
 * Belongs here: banners, notices, the home page's project lists, project lists and detail, search
 * and hot words, likes, comments and replies, the money trend, platform data, the project circle,
 * cities, project trades.
 * Tables: "banner" (banner_id; place 1 home, 2 circle, 4 talent, 5 splash; banner = picture URL;
 * type = what a tap opens; url, z_id, sort), "news" (news_id: title, addtime, pic, info),
 * "item" (item_id: the projects; see listItem), "trade" (trade_id: trade_name, thumb, info),
 * "province" (province_code, province_name, city: [{city_code, city_name, country:
 * [{country_code, country_name}]}]), "commeny" (commeny_id: name, pic, content - the home page's
 * testimonials), "hot_search" (hot_id: name, sort - the search screen's hot words),
 * "item_like" (like_id: item_id, uid, addtime), "item_comment" (comment_id: item_id, uid, money
 * ("0" for a visitor), comment, c_time, reply, reply_time - comments made apart from a support;
 * add them with addComment),
 * "item_dynamic" (dynamic_id: item_id, uid, start_time, end_time, content, addtime - a project's
 * progress updates, newest first; ProjectApi adds them).
 * Project lists (Item/novel) by type: "2" fine, "3" all, "4" groom, "5" funded (state 6 and on),
 * "7" raising (state 4) by the share raised, "8" by likes; all of them newest first unless said.
 * A project's supporters are read from WalletApi's "support" table (uid, item_id, money, comment,
 * addtime, reply, reply_time). A project's comments (ProjectDeDataMes) are its supports and its
 * visitors' comments together, newest first; a support's id there is "s" + its support_id, which
 * item_answer takes back as comment_id.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeApi implements Backend.Api {

    private Store db;

    @Override
    public void register(Backend backend) {
        db = backend.store();
        db.table("banner", "banner_id");
        db.table("news", "news_id");
        db.table("item", "item_id");
        db.table("trade", "trade_id");
        db.table("province", "province_code");
        db.table("commeny", "commeny_id");
        db.table("hot_search", "hot_id");
        db.table("item_like", "like_id");
        db.table("item_comment", "comment_id");
        db.table("item_dynamic", "dynamic_id");
        backend.route("Other", "banner_list", this::banners);
        backend.route("News", "more_notice", this::notices);
        backend.route("Item", "index", this::home);
        backend.route("Other", "getCityList", this::cities);
        backend.route("Item", "circle", this::circle);
        backend.route("Item", "novel", this::novel);
        backend.route("Item", "buzz", this::buzz);
        backend.route("Item", "more_item", this::classic);
        backend.route("Item", "item_search", this::search);
        backend.route("Other", "heat_search", this::hotWords);
        backend.route("Other", "lz_data", this::platformData);
        backend.route("Item", "item_trade", this::trades);
        backend.route("Item", "myitem_details", this::details);
        backend.route("Item", "item_h5_data", this::h5Details);
        backend.route("Item", "like", this::like);
        backend.route("Item", "more_comment", this::comments);
        backend.route("Item", "visitor_comment", this::comment);
        backend.route("Item", "item_answer", this::answer);
        backend.route("Item", "item_dynamic", this::dynamics);
    }

    /** Adds a comment to a project ("item_comment"); money is "0" for a visitor's. */
    public static JSONObject addComment(Store db, String itemId, String uid, String money, String text) {
        JSONObject row = new JSONObject(true);
        row.put("item_id", itemId);
        row.put("uid", uid);
        row.put("money", money);
        row.put("comment", text);
        row.put("c_time", Store.now());
        row.put("reply", "");
        row.put("reply_time", "");
        return db.table("item_comment").insert(row);
    }

    /** Projects anyone may see: past review ("3" and on; "0" draft, "1" in review, "2" refused). */
    static boolean isPublic(JSONObject item) {
        try {
            return Integer.parseInt(item.getString("state")) >= 3;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static double amount(JSONObject row, String key) {
        try {
            return Double.parseDouble(row.getString(key));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    static long number(JSONObject row, String key) {
        try {
            return (long) Double.parseDouble(row.getString(key));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * A project as lists show it (MainProItem). The row: item_id, uid (owner), trade_id, title,
     * linkman, draw_money (raised), admin_money (target), budget_money, opening_time, need_time
     * (deadline), issue_time, addtime (seconds), info, details, photo (list of URLs), province,
     * city (codes), state, mold ("1" mutual help, "2" investment), classify, ensure_type, groom and
     * fine ("1" = on the home page's lists), way, like_num, person_num (supporters),
     * promise_word, money_use_word, rights_word (addresses of the project's files: promise, use of
     * the money, supporters' rights), is_del / user_del ("1" = deleted).
     */
    static JSONObject listItem(Store db, JSONObject item) {
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"item_id", "uid", "trade_id", "title", "linkman", "draw_money",
                "budget_money", "admin_money", "opening_time", "need_time", "info", "province", "city", "state",
                "mold"}) {
            view.put(key, item.getString(key));
        }
        JSONArray photos = item.getJSONArray("photo");
        view.put("photo", photos == null || photos.isEmpty() ? "" : photos.getString(0));
        JSONObject owner = db.table("user").get(item.getString("uid"));
        view.put("must_user_pic", owner == null ? "" : owner.getString("user_pic"));
        JSONObject trade = db.table("trade").get(item.getString("trade_id"));
        view.put("trade_name", trade == null ? "" : trade.getString("trade_name"));
        view.put("province_name", db.placeName(item.getString("province")));
        view.put("city_name", db.placeName(item.getString("city")));
        return view;
    }

    private List<JSONObject> listItems(List<JSONObject> items, int max) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : items) {
            if (list.size() == max) {
                break;
            }
            list.add(listItem(db, item));
        }
        return list;
    }

    private List<JSONObject> publicNewestFirst() {
        List<JSONObject> items = db.table("item").filter(HomeApi::isPublic);
        items.sort(Comparator.comparingLong((JSONObject item) -> number(item, "issue_time")).reversed());
        return items;
    }

    private JSONObject banners(Req req) {
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> rows = db.table("banner").where("place", req.p("place"));
        rows.sort(Comparator.comparingLong(row -> number(row, "sort")));
        for (JSONObject row : rows) {
            JSONObject view = new JSONObject(true);
            for (String key : new String[]{"banner_id", "banner", "banner_title", "type", "url", "z_id"}) {
                view.put(key, row.getString(key));
            }
            list.add(view);
        }
        return Reply.ok(list);
    }

    private JSONObject notices(Req req) {
        List<JSONObject> rows = db.table("news").all();
        rows.sort(Comparator.comparingLong((JSONObject row) -> number(row, "addtime")).reversed());
        return Reply.ok(req.page(rows));
    }

    private JSONObject home(Req req) {
        List<JSONObject> items = publicNewestFirst();
        JSONObject data = new JSONObject(true);
        data.put("novel", listItems(items, 6));
        List<JSONObject> fine = new ArrayList<>();
        List<JSONObject> groom = new ArrayList<>();
        List<JSONObject> soon = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        long money = 0;
        long people = 0;
        for (JSONObject item : items) {
            if ("1".equals(item.getString("fine"))) {
                fine.add(item);
            }
            if ("1".equals(item.getString("groom"))) {
                groom.add(item);
            }
            if (number(item, "opening_time") > now) {
                soon.add(item);
            }
            money += number(item, "draw_money");
            people += number(item, "person_num");
        }
        soon.sort(Comparator.comparingLong(item -> number(item, "opening_time")));
        data.put("fine", listItems(fine, 6));
        data.put("groom", listItems(groom, 6));
        data.put("soon_open", listItems(soon, 6));
        JSONObject totals = new JSONObject(true);
        totals.put("money", String.valueOf(money));
        totals.put("man_num", String.valueOf(people));
        totals.put("item_num", String.valueOf(items.size()));
        data.put("data_lz", totals);
        List<JSONObject> comments = new ArrayList<>();
        for (JSONObject row : db.table("commeny").all()) {
            JSONObject view = new JSONObject(true);
            view.put("name", row.getString("name"));
            view.put("pic", row.getString("pic"));
            view.put("content", row.getString("content"));
            comments.add(view);
        }
        data.put("commeny_list", comments);
        return Reply.ok(data);
    }

    private JSONObject cities(Req req) {
        return Reply.ok(db.table("province").all());
    }

    private JSONObject circle(Req req) {
        List<JSONObject> items = publicNewestFirst();
        JSONObject data = new JSONObject(true);
        data.put("novel", listItems(items, 10));
        List<JSONObject> buzz = new ArrayList<>(items);
        buzz.sort(Comparator.comparingLong((JSONObject item) -> number(item, "like_num")).reversed());
        data.put("buzz", listItems(buzz, 10));
        return Reply.ok(data);
    }

    private static boolean deleted(JSONObject item) {
        return "1".equals(item.getString("is_del")) || "1".equals(item.getString("user_del"));
    }

    /** The project, or a "400" refusal when it doesn't exist or was deleted. */
    private JSONObject item(Req req) {
        JSONObject item = db.table("item").get(req.need("item_id", "项目不存在"));
        if (item == null || deleted(item)) {
            throw Reply.refuse("400", "项目不存在");
        }
        return item;
    }

    /** A public project, for what only public projects allow (likes, comments). */
    private JSONObject publicItem(Req req) {
        JSONObject item = item(req);
        if (!isPublic(item)) {
            throw Reply.refuse("400", "项目未通过审核");
        }
        return item;
    }

    private static double share(JSONObject item) {
        double target = amount(item, "admin_money");
        return target <= 0 ? 0 : amount(item, "draw_money") / target;
    }

    private JSONObject page(Req req, List<JSONObject> items) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : req.page(items)) {
            list.add(listItem(db, item));
        }
        return Reply.ok(list);
    }

    private JSONObject novel(Req req) {
        List<JSONObject> items = publicNewestFirst();
        String trade = req.p("trade_id");
        if (!trade.isEmpty()) {
            items.removeIf(item -> !trade.equals(item.getString("trade_id")));
        }
        switch (req.p("type")) {
            case "2":
                items.removeIf(item -> !"1".equals(item.getString("fine")));
                break;
            case "3":
                break;
            case "4":
                items.removeIf(item -> !"1".equals(item.getString("groom")));
                break;
            case "5":
                items.removeIf(item -> number(item, "state") < 6);
                break;
            case "7":
                items.removeIf(item -> !"4".equals(item.getString("state")));
                items.sort(Comparator.comparingDouble(HomeApi::share).reversed());
                break;
            case "8":
                items.sort(Comparator.comparingLong((JSONObject item) -> number(item, "like_num")).reversed());
                break;
            default:
                throw Reply.refuse("400", "项目类型错误");
        }
        return page(req, items);
    }

    /** The most supported projects. */
    private JSONObject buzz(Req req) {
        List<JSONObject> items = publicNewestFirst();
        items.sort(Comparator.comparingLong((JSONObject item) -> number(item, "person_num")).reversed());
        return page(req, items);
    }

    /** Funded projects (state 6 and on) as the classic list shows them; type, when sent, is the classify. */
    private JSONObject classic(Req req) {
        List<JSONObject> items = publicNewestFirst();
        String classify = req.p("type");
        items.removeIf(item -> number(item, "state") < 6
                || !classify.isEmpty() && !classify.equals(item.getString("classify")));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : req.page(items)) {
            JSONObject view = new JSONObject(true);
            for (String key : new String[]{"uid", "item_id", "title", "draw_money", "admin_money", "classify"}) {
                view.put(key, item.getString(key));
            }
            JSONArray photos = item.getJSONArray("photo");
            view.put("sev_photo", photos == null || photos.isEmpty() ? null : photos.getString(0));
            view.put("time", item.getString("issue_time"));
            view.put("stop", "3");
            view.put("invest_count", String.valueOf(number(item, "person_num")));
            view.put("issue", item.getString("linkman"));
            list.add(view);
        }
        return Reply.ok(list);
    }

    private JSONObject search(Req req) {
        String name = req.need("name", "请输入搜索内容");
        List<JSONObject> items = publicNewestFirst();
        items.removeIf(item -> !String.valueOf(item.getString("title")).contains(name)
                && !String.valueOf(item.getString("info")).contains(name));
        return page(req, items);
    }

    private JSONObject hotWords(Req req) {
        List<JSONObject> rows = db.table("hot_search").all();
        rows.sort(Comparator.comparingLong(row -> number(row, "sort")));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows) {
            JSONObject view = new JSONObject(true);
            view.put("name", row.getString("name"));
            list.add(view);
        }
        return Reply.ok(list);
    }

    /** Platform totals over the public projects; daily figures are averaged over the days since the first one. */
    private JSONObject platformData(Req req) {
        List<JSONObject> items = publicNewestFirst();
        long money = 0;
        long people = 0;
        long first = Long.MAX_VALUE;
        int finished = 0;
        int invest = 0;
        int investFinished = 0;
        int help = 0;
        for (JSONObject item : items) {
            money += number(item, "draw_money");
            people += number(item, "person_num");
            first = Math.min(first, number(item, "issue_time"));
            boolean done = number(item, "state") >= 6;
            finished += done ? 1 : 0;
            if ("2".equals(item.getString("mold"))) {
                invest++;
                investFinished += done ? 1 : 0;
            } else {
                help++;
            }
        }
        long days = items.isEmpty() ? 1 : Math.max(1, (System.currentTimeMillis() / 1000 - first) / 86400);
        JSONObject data = new JSONObject(true);
        data.put("service_money", String.format("%.2f", (double) money));
        data.put("day_money", String.format("%.2f", (double) money / days));
        data.put("day_man_num", String.valueOf(people / days));
        data.put("day_novel", String.format("%.2f", (double) items.size() / days));
        data.put("money", String.format("%.2f", (double) money));
        data.put("man_num", String.valueOf(people));
        data.put("item_num", String.valueOf(items.size()));
        data.put("item_finish_num", String.valueOf(finished));
        data.put("input_num", String.valueOf(invest));
        data.put("input_item_num", String.valueOf(investFinished));
        data.put("concur_item_num", String.valueOf(help));
        return Reply.ok(data);
    }

    private JSONObject trades(Req req) {
        return Reply.ok(db.table("trade").all());
    }

    /** The supporters of a project, one per account with its total, most money first. */
    private List<JSONObject> supporters(String itemId) {
        Map<String, Double> totals = new LinkedHashMap<>();
        Map<String, String> times = new HashMap<>();
        for (JSONObject support : db.table("support").where("item_id", itemId)) {
            String uid = support.getString("uid");
            totals.merge(uid, amount(support, "money"), Double::sum);
            times.put(uid, support.getString("addtime"));
        }
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<String, Double> entry : totals.entrySet()) {
            JSONObject view = person(entry.getKey());
            view.put("id", entry.getKey());
            view.put("money", String.format("%.2f", entry.getValue()));
            view.put("addtime", times.get(entry.getKey()));
            list.add(view);
        }
        list.sort(Comparator.comparingDouble((JSONObject row) -> row.getDoubleValue("money")).reversed());
        return list;
    }

    /** uid, uname, nickname and must_user_pic of an account. */
    private JSONObject person(String uid) {
        JSONObject user = db.table("user").get(uid);
        JSONObject view = new JSONObject(true);
        view.put("uid", uid);
        view.put("uname", user == null ? "" : user.getString("uname"));
        view.put("nickname", user == null ? "" : user.getString("nickname"));
        view.put("must_user_pic", user == null ? "" : user.getString("user_pic"));
        return view;
    }

    /** A project's comments, newest first, as the comment lists read them (ProjectDeDataMes): supports and visitors'. */
    private List<JSONObject> commentRows(String itemId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject support : db.table("support").where("item_id", itemId)) {
            list.add(commentView("s" + support.getString("support_id"), support, support.getString("money"),
                    support.getString("addtime")));
        }
        for (JSONObject comment : db.table("item_comment").where("item_id", itemId)) {
            list.add(commentView(comment.getString("comment_id"), comment, amount(comment, "money") == 0 ? "0" : comment.getString("money"),
                    comment.getString("c_time")));
        }
        list.sort(Comparator.comparingLong((JSONObject row) -> number(row, "c_time")).reversed());
        return list;
    }

    private JSONObject commentView(String id, JSONObject row, String money, String time) {
        JSONObject view = person(row.getString("uid"));
        view.put("id", id);
        view.put("money", money);
        view.put("comment", row.getString("comment"));
        view.put("c_time", time);
        view.put("addtime", time);
        view.put("reply", row.getString("reply"));
        view.put("reply_time", row.getString("reply_time"));
        return view;
    }

    /** Item/myitem_details: the project with its story, files, supporters and comments (ProjectDeData). */
    private JSONObject details(Req req) {
        JSONObject item = item(req);
        JSONObject data = new JSONObject(true);
        for (String key : new String[]{"item_id", "uid", "trade_id", "title", "details", "linkman", "state",
                "groom", "draw_money", "budget_money", "admin_money", "is_del", "user_del", "info", "addtime",
                "classify", "ensure_type", "need_time", "promise_word", "money_use_word", "rights_word"}) {
            data.put(key, item.getString(key));
        }
        data.put("time", item.getString("issue_time"));
        JSONObject owner = db.table("user").get(item.getString("uid"));
        data.put("phone", owner == null ? "" : owner.getString("phone"));
        data.put("user_info_pic", owner == null ? "" : owner.getString("user_pic"));
        JSONArray photos = item.getJSONArray("photo");
        data.put("photo", photos == null || photos.isEmpty() ? "" : photos.getString(0));
        data.put("sev_photo", photos == null ? new JSONArray() : photos);
        List<JSONObject> supporters = supporters(item.getString("item_id"));
        data.put("invest_count", String.valueOf(supporters.size()));
        data.put("invest_10", supporters.subList(0, Math.min(10, supporters.size())));
        List<JSONObject> comments = commentRows(item.getString("item_id"));
        data.put("invest_list", comments.subList(0, Math.min(Req.PAGE_SIZE, comments.size())));
        return Reply.ok(data);
    }

    /** Item/item_h5_data: the project as its detail screen shows it, with is_like for uid (ProjectDeta02Data). */
    private JSONObject h5Details(Req req) {
        JSONObject item = item(req);
        JSONObject data = new JSONObject(true);
        for (String key : new String[]{"item_id", "uid", "title", "linkman", "is_del", "user_del", "draw_money",
                "admin_money", "info", "issue_time", "need_time", "province", "city", "state", "person_num",
                "way", "mold"}) {
            data.put(key, item.getString(key));
        }
        JSONArray photos = item.getJSONArray("photo");
        data.put("photo", photos == null ? new JSONArray() : photos);
        JSONObject owner = db.table("user").get(item.getString("uid"));
        data.put("must_user_pic", owner == null ? "" : owner.getString("user_pic"));
        data.put("comment_num", String.valueOf(commentRows(item.getString("item_id")).size()));
        data.put("like_num", String.valueOf(number(item, "like_num")));
        data.put("province_name", db.placeName(item.getString("province")));
        data.put("city_name", db.placeName(item.getString("city")));
        data.put("is_like", liked(item.getString("item_id"), req.p("uid")) == null ? "0" : "1");
        return Reply.ok(data);
    }

    private JSONObject liked(String itemId, String uid) {
        for (JSONObject row : db.table("item_like").where("item_id", itemId)) {
            if (uid.equals(row.getString("uid"))) {
                return row;
            }
        }
        return null;
    }

    /** Item/like: action "1" likes, "2" takes the like back. */
    private JSONObject like(Req req) {
        String uid = req.user().getString("uid");
        JSONObject item = publicItem(req);
        String itemId = item.getString("item_id");
        JSONObject like = liked(itemId, uid);
        long count = number(item, "like_num");
        if ("1".equals(req.p("action"))) {
            if (like != null) {
                throw Reply.refuse("400", "您已经点过赞了");
            }
            JSONObject row = new JSONObject(true);
            row.put("item_id", itemId);
            row.put("uid", uid);
            row.put("addtime", Store.now());
            db.table("item_like").insert(row);
            item.put("like_num", String.valueOf(count + 1));
        } else if ("2".equals(req.p("action"))) {
            if (like == null) {
                throw Reply.refuse("400", "您还没有点赞");
            }
            db.table("item_like").delete(like.getString("like_id"));
            item.put("like_num", String.valueOf(Math.max(0, count - 1)));
        } else {
            throw Reply.refuse("400", "操作类型错误");
        }
        return Reply.ok();
    }

    /** Item/more_comment: a page of the comments, with the project's contact (LookAllCommData). */
    private JSONObject comments(Req req) {
        JSONObject item = item(req);
        JSONObject data = new JSONObject(true);
        data.put("linkman", item.getString("linkman"));
        data.put("invest_list", req.page(commentRows(item.getString("item_id"))));
        return Reply.ok(data);
    }

    /** Item/visitor_comment: a logged-in user's comment on a public project. */
    private JSONObject comment(Req req) {
        String uid = req.user().getString("uid");
        JSONObject item = publicItem(req);
        String text = req.need("comment", "请输入内容");
        addComment(db, item.getString("item_id"), uid, "0", text);
        return Reply.ok();
    }

    /** Item/item_answer: the project's owner replies to one of its comments. */
    private JSONObject answer(Req req) {
        String uid = req.user().getString("uid");
        JSONObject item = item(req);
        if (!uid.equals(item.getString("uid"))) {
            throw Reply.refuse("400", "只有项目发起人可以回复");
        }
        String id = req.p("comment_id");
        JSONObject comment = id.startsWith("s") ? db.table("support").get(id.substring(1))
                : db.table("item_comment").get(id);
        if (comment == null || !item.getString("item_id").equals(comment.getString("item_id"))) {
            throw Reply.refuse("400", "评论不存在");
        }
        comment.put("reply", req.need("reply", "请输入回复内容"));
        comment.put("reply_time", Store.now());
        return Reply.ok();
    }

    /** Item/item_dynamic: a page of the project's progress updates, newest first (MoneyTrendData). */
    private JSONObject dynamics(Req req) {
        JSONObject item = item(req);
        List<JSONObject> rows = db.table("item_dynamic").where("item_id", item.getString("item_id"));
        rows.sort(Comparator.comparingLong((JSONObject row) -> number(row, "addtime")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : req.page(rows)) {
            JSONObject view = new JSONObject(true);
            for (String key : new String[]{"dynamic_id", "item_id", "start_time", "end_time", "content", "addtime"}) {
                view.put(key, row.getString(key));
            }
            list.add(view);
        }
        return Reply.ok(list);
    }
}
