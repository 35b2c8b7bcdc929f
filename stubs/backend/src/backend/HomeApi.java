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
 * testimonials).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
        backend.route("Other", "banner_list", this::banners);
        backend.route("News", "more_notice", this::notices);
        backend.route("Item", "index", this::home);
        backend.route("Other", "getCityList", this::cities);
        backend.route("Item", "circle", this::circle);
    }

    /** Projects anyone may see: past review ("3" and on; "0" draft, "1" in review, "2" refused). */
    static boolean isPublic(JSONObject item) {
        try {
            return Integer.parseInt(item.getString("state")) >= 3;
        } catch (NumberFormatException e) {
            return false;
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
     * fine ("1" = on the home page's lists), like_num, comment_num, person_num (supporters).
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
}
