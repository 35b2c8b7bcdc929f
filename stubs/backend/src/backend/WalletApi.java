/*
 * Part of the stand-in for the app's backend server.
 * Belongs here: pay types and the limit per project, supports of projects and purchases of
 * them (transfers: details, buying, the sale history) - Alipay and WeChat stay unpaid, the balance
 * pays for real - recharge, withdrawals, bank cards, bills, points, share records.
 * Table "support" (a project's supporters: uid, item_id, money, ...) is what UserApi counts as a
 * user's invest_count; an item's draw_money and person_num are its raised money and supporters.
 * Tables (seed: data/wallet.json):
 *   "pay_type" (name: "alipay", "wechat", "credit" = the balance; open "1"/"0"; appid, partnerid for
 *   WeChat's order), "item_limit" (mold: money - "1" the most one may give to a mutual-help project,
 *   "2" the least one may invest), setting "back_counter" (withdrawal fee as a fraction),
 *   "bank" (id: bank_name, del, add_time - the banks cards may be added for),
 *   "user_bank" (bank_id: uid, name, bank_num, bank_name, bank_branch, is_default, del, addtime),
 *   "support" (support_id: uid, item_id, money, comment, pay_type, addtime, reply, reply_time - the
 *   owner's answer, ProjectApi's); a support from the balance also sets the user's is_help "1",
 *   "support_order" (order_id: order_sn, uid, item_id, money, comment, pay_type, is_pay, addtime -
 *   supports waiting for Alipay or WeChat, which never pay here),
 *   "recharge" (recharge_id: add_num = order number, uid, money, is_pay, pay_type, addtime),
 *   "back" (back_id: withdrawals - back_number, back_money, uid, uname, bank_id, counter, realy_money,
 *   back_status "2" in review, "1" paid out, "0" refused with reason; addtime, updatetime, del),
 *   "bill" (bill_id: uid, type as MyBillsActivity numbers them - 1 goods bought, 2 project
 *   compensation, 3 project income, 4 project transfer, 5 withdrawal, 6 recharge, 7 refund; title,
 *   money, time),
 *   "mark" (mark_id: points log - uid, type 1 projects, 2 rewards, 3 goods exchanged; log, money,
 *   addtime; the total is the "user" row's umark),
 *   "groom" (groom_id: g_id = the sharer's uid, uid = the account made through the share, addtime),
 *   "attorn" (attorn_id: an investment offered for transfer - item_id, invest_id = its "support" row,
 *   uid = seller, attorn_money (price), attorn_phone, promise_word, money_use_word, rights_word
 *   (document URLs), item_get_money, item_get_time, item_get_money_sum (returns so far, next return
 *   date, expected returns), is_attorn "0" offered / "1" sold, buy_uid, buy_time, addtime).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public final class WalletApi implements Backend.Api {

    private static final String[] PAY_NAMES = {"", "alipay", "wechat", "credit"};
    private static final String[] PAY_TITLES = {"", "支付宝支付", "微信支付", "余额支付"};

    private Store db;
    private final Random random = new Random();

    @Override
    public void register(Backend backend) {
        db = backend.store();
        db.table("pay_type", "name");
        db.table("item_limit", "mold");
        db.table("bank", "id");
        db.table("user_bank", "bank_id");
        db.table("support", "support_id");
        db.table("support_order", "order_id");
        db.table("recharge", "recharge_id");
        db.table("back", "back_id");
        db.table("bill", "bill_id");
        db.table("mark", "mark_id");
        db.table("groom", "groom_id");
        db.table("attorn", "attorn_id");
        backend.route("Other", "pay_type", this::payTypes);
        backend.route("Other", "item_limit_money", this::limitMoney);
        backend.route("Item", "support_item", this::support);
        backend.route("Item", "stochastic_item", this::someItems);
        backend.route("Item", "item_attorn_data", this::attornData);
        backend.route("Newitem", "buy_item", this::buy);
        backend.route("Newitem", "sale_history_list", this::saleHistory);
        backend.route("User", "recharge", this::recharge);
        backend.route("User", "back_data", this::backData);
        backend.route("User", "umoney_handle", this::withdraw);
        backend.route("User", "add_bank", this::addBank);
        backend.route("User", "del_bank", this::deleteBank);
        backend.route("Other", "open_bank_list", this::banks);
        backend.route("User", "my_recharge_list", this::recharges);
        backend.route("User", "back_list", this::withdrawals);
        backend.route("User", "user_groom", this::shareRecords);
        backend.route("Newitem", "user_mark_list", this::marks);
        backend.route("Newitem", "user_bill", this::bills);
    }

    // ------------------------------------------------------------------ shared with other domains

    /** Whether the pay type ("1" Alipay, "2" WeChat, "3" balance) is switched on. */
    static boolean payOpen(Store db, String payType) {
        JSONObject row = db.table("pay_type").get(payName(payType));
        return row != null && "1".equals(row.getString("open"));
    }

    /** Refuses a pay type that isn't known or is switched off. */
    static void checkPayType(Store db, String payType) {
        if (payName(payType).isEmpty()) {
            throw Reply.refuse("400", "请选择支付方式");
        }
        if (!payOpen(db, payType)) {
            throw Reply.refuse("400", "暂未开放" + PAY_TITLES[Integer.parseInt(payType)]);
        }
    }

    private static String payName(String payType) {
        for (int i = 1; i < PAY_NAMES.length; i++) {
            if (String.valueOf(i).equals(payType)) {
                return PAY_NAMES[i];
            }
        }
        return "";
    }

    /** The pay password (pay_pwd, RSA-encrypted) is the account's log-in password. */
    static void checkPayPassword(Req req, JSONObject user) {
        if (req.p("pay_pwd").isEmpty()) {
            throw Reply.refuse("400", "请输入支付密码");
        }
        String password = Rsa.decrypt(req.p("pay_pwd"));
        if (password == null || !password.equals(user.getString("password"))) {
            throw Reply.refuse("400", "支付密码错误");
        }
    }

    /** Takes the money from the account's balance, or refuses "余额不足". */
    static void takeBalance(JSONObject user, double money) {
        double balance = number(user.getString("umoney"));
        if (balance < money) {
            throw Reply.refuse("400", "余额不足");
        }
        user.put("umoney", money(balance - money));
    }

    static void addBalance(JSONObject user, double money) {
        user.put("umoney", money(number(user.getString("umoney")) + money));
    }

    /** Adds a line to the account's bills (type as MyBillsActivity numbers them). */
    static void bill(Store db, String uid, String type, String title, double money) {
        JSONObject row = new JSONObject(true);
        row.put("uid", uid);
        row.put("type", type);
        row.put("title", title);
        row.put("money", money(money));
        row.put("time", Store.now());
        db.table("bill").insert(row);
    }

    /**
     * What the app hands to the pay SDK for an order (PayAliData): "alipay", the order string for
     * pay type "1"; "wxinpay", WeChat's request for "2". Neither SDK pays here.
     */
    static JSONObject payData(Store db, String payType, String orderSn, double money, String subject) {
        JSONObject data = new JSONObject(true);
        if ("1".equals(payType)) {
            data.put("alipay", "out_trade_no=" + orderSn + "&total_amount=" + money(money) + "&subject=" + subject
                    + "&sign_type=RSA2&sign=" + Integer.toHexString(orderSn.hashCode()));
        } else {
            JSONObject wechat = db.table("pay_type").get("wechat");
            JSONObject weixin = new JSONObject(true);
            weixin.put("appid", wechat.getString("appid"));
            weixin.put("partnerid", wechat.getString("partnerid"));
            weixin.put("prepayid", "wx" + orderSn);
            weixin.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            weixin.put("timestamp", Store.now());
            weixin.put("packages", "Sign=WXPay");
            weixin.put("sign", Integer.toHexString(orderSn.hashCode()).toUpperCase(Locale.ROOT));
            data.put("wxinpay", weixin);
        }
        return data;
    }

    static String orderNumber() {
        return System.currentTimeMillis() + String.format(Locale.ROOT, "%04d", new Random().nextInt(10000));
    }

    static String money(double money) {
        return String.format(Locale.ROOT, "%.2f", money);
    }

    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** A positive whole amount of yuan, or a "400" refusal. */
    private static double wholeMoney(Req req) {
        double money = number(req.need("money", "请输入金额"));
        if (money <= 0 || money != Math.floor(money)) {
            throw Reply.refuse("400", "请输入正确的金额");
        }
        return money;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows, String timeKey) {
        rows.sort(Comparator.comparingDouble((JSONObject row) -> number(row.getString(timeKey))).reversed());
        return rows;
    }

    // ------------------------------------------------------------------ paying and supporting

    private JSONObject payTypes(Req req) {
        JSONObject data = new JSONObject(true);
        for (int i = 1; i < PAY_NAMES.length; i++) {
            JSONObject open = new JSONObject(true);
            open.put("open", payOpen(db, String.valueOf(i)));
            data.put(PAY_NAMES[i], open);
        }
        return Reply.ok(data);
    }

    private JSONObject limitMoney(Req req) {
        JSONObject row = db.table("item_limit").get(req.p("mold").trim());
        if (row == null) {
            return Reply.fail("400", "项目类型不正确");
        }
        return Reply.ok(row.getString("money"));
    }

    /** pay_type "3" pays from the balance at once; "1" and "2" answer an order for the pay SDK. */
    private JSONObject support(Req req) {
        JSONObject user = req.user();
        JSONObject item = db.table("item").get(req.need("item_id", "请选择项目"));
        if (item == null || !HomeApi.isPublic(item)) {
            return Reply.fail("400", "项目不存在");
        }
        if (!"4".equals(item.getString("state"))) {
            return Reply.fail("400", "该项目不在认筹中");
        }
        double money = wholeMoney(req);
        JSONObject limit = db.table("item_limit").get(item.getString("mold"));
        double bound = limit == null ? 0 : number(limit.getString("money"));
        if ("2".equals(item.getString("mold")) && money < bound) {
            return Reply.fail("400", "投资项目起投金额为：" + (long) bound);
        }
        if ("1".equals(item.getString("mold")) && money > bound) {
            return Reply.fail("400", "互助项目支持上限为：" + (long) bound);
        }
        String payType = req.p("pay_type");
        checkPayType(db, payType);
        if ("3".equals(payType)) {
            checkPayPassword(req, user);
            takeBalance(user, money);
            String uid = user.getString("uid");
            String itemId = item.getString("item_id");
            if (db.table("support").filter(row -> uid.equals(row.getString("uid"))
                    && itemId.equals(row.getString("item_id"))).isEmpty()) {
                item.put("person_num", String.valueOf((long) number(item.getString("person_num")) + 1));
            }
            item.put("draw_money", String.valueOf((long) (number(item.getString("draw_money")) + money)));
            JSONObject support = new JSONObject(true);
            support.put("uid", uid);
            support.put("item_id", itemId);
            support.put("money", money(money));
            support.put("comment", req.p("comment"));
            support.put("pay_type", payType);
            support.put("addtime", Store.now());
            support.put("reply", "");
            support.put("reply_time", "");
            db.table("support").insert(support);
            user.put("is_help", "1");
            return Reply.ok();
        }
        JSONObject order = new JSONObject(true);
        order.put("order_sn", orderNumber());
        order.put("uid", user.getString("uid"));
        order.put("item_id", item.getString("item_id"));
        order.put("money", money(money));
        order.put("comment", req.p("comment"));
        order.put("pay_type", payType);
        order.put("is_pay", "0");
        order.put("addtime", Store.now());
        db.table("support_order").insert(order);
        return Reply.ok(payData(db, payType, order.getString("order_sn"), money, "support"));
    }

    /** Projects still raising money, in random order (SupportSuccessActivity's suggestions). */
    private JSONObject someItems(Req req) {
        List<JSONObject> items = db.table("item").filter(item -> "4".equals(item.getString("state")));
        Collections.shuffle(items, random);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : items.subList(0, Math.min(5, items.size()))) {
            JSONObject view = new JSONObject(true);
            view.put("item_id", item.getString("item_id"));
            view.put("title", item.getString("title"));
            view.put("info", item.getString("info"));
            view.put("sev_photo", firstPhoto(item));
            view.put("invest_count", item.getString("person_num"));
            list.add(view);
        }
        return Reply.ok(list);
    }

    private static String firstPhoto(JSONObject item) {
        JSONArray photos = item.getJSONArray("photo");
        return photos == null || photos.isEmpty() ? "" : photos.getString(0);
    }

    // ------------------------------------------------------------------ transfers

    private JSONObject attornData(Req req) {
        JSONObject attorn = db.table("attorn").get(req.p("attorn_id").trim());
        JSONObject item = attorn == null ? null : db.table("item").get(attorn.getString("item_id"));
        if (item == null) {
            return Reply.fail("400", "转让信息不存在");
        }
        JSONObject data = new JSONObject(true);
        for (String key : new String[]{"attorn_id", "item_id", "invest_id", "uid", "is_attorn", "addtime",
                "attorn_phone", "attorn_money", "promise_word", "money_use_word", "rights_word", "item_get_time",
                "item_get_money", "item_get_money_sum"}) {
            data.put(key, attorn.getString(key));
        }
        data.put("sev_photo", firstPhoto(item));
        for (String key : new String[]{"title", "linkman", "admin_money", "ensure_type", "info"}) {
            data.put(key, item.getString(key));
        }
        JSONObject seller = db.table("user").get(attorn.getString("uid"));
        data.put("nickname", seller == null ? "" : seller.getString("nickname"));
        data.put("uname", seller == null ? "" : seller.getString("uname"));
        JSONObject invest = db.table("support").get(attorn.getString("invest_id"));
        data.put("money", invest == null ? "" : invest.getString("money"));
        return Reply.ok(data);
    }

    /** Buys the offered investment from the balance: the price goes to the seller, the investment to the buyer. */
    private JSONObject buy(Req req) {
        JSONObject user = req.user();
        JSONObject attorn = db.table("attorn").get(req.need("attorn_id", "请选择项目"));
        if (attorn == null) {
            return Reply.fail("400", "转让信息不存在");
        }
        if ("1".equals(attorn.getString("is_attorn"))) {
            return Reply.fail("400", "该项目已被购买");
        }
        String uid = user.getString("uid");
        if (uid.equals(attorn.getString("uid"))) {
            return Reply.fail("400", "不能购买自己转让的项目");
        }
        // BuyProDetailsActivity sends this pay password as typed, not encrypted
        if (!req.p("pay_pwd").equals(user.getString("password"))) {
            return Reply.fail("400", "支付密码错误");
        }
        double price = number(attorn.getString("attorn_money"));
        takeBalance(user, price);
        JSONObject seller = db.table("user").get(attorn.getString("uid"));
        if (seller != null) {
            addBalance(seller, price);
            JSONObject item = db.table("item").get(attorn.getString("item_id"));
            bill(db, seller.getString("uid"), "4", item == null ? "项目转让" : item.getString("title"), price);
        }
        JSONObject invest = db.table("support").get(attorn.getString("invest_id"));
        if (invest != null) {
            invest.put("uid", uid);
        }
        attorn.put("is_attorn", "1");
        attorn.put("buy_uid", uid);
        attorn.put("buy_time", Store.now());
        return Reply.ok();
    }

    /** type "2": what I sold, "3": what I bought, otherwise both; newest first. */
    private JSONObject saleHistory(Req req) {
        String uid = req.user().getString("uid");
        String type = req.p("type");
        List<JSONObject> rows = newestFirst(db.table("attorn").filter(row -> "1".equals(row.getString("is_attorn"))
                && (!"3".equals(type) && uid.equals(row.getString("uid"))
                || !"2".equals(type) && uid.equals(row.getString("buy_uid")))), "buy_time");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : req.page(rows)) {
            JSONObject item = db.table("item").get(row.getString("item_id"));
            JSONObject other = db.table("user").get(uid.equals(row.getString("uid"))
                    ? row.getString("buy_uid") : row.getString("uid"));
            JSONObject view = new JSONObject(true);
            view.put("item_id", row.getString("item_id"));
            view.put("title", item == null ? "" : item.getString("title"));
            view.put("uid", other == null ? "" : other.getString("uid"));
            view.put("name", other == null ? "" : name(other));
            view.put("time", row.getString("buy_time"));
            view.put("money", row.getString("attorn_money"));
            list.add(view);
        }
        return Reply.ok(list);
    }

    private static String name(JSONObject user) {
        for (String key : new String[]{"truename", "nickname", "uname"}) {
            String value = user.getString(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ wallet

    /** An order to top up the balance through Alipay ("1") or WeChat ("2"); it stays unpaid here. */
    private JSONObject recharge(Req req) {
        JSONObject user = req.user();
        String payType = req.p("pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) {
            return Reply.fail("400", "请选择支付方式");
        }
        checkPayType(db, payType);
        double money = wholeMoney(req);
        JSONObject row = new JSONObject(true);
        row.put("add_num", orderNumber());
        row.put("uid", user.getString("uid"));
        row.put("money", money(money));
        row.put("is_pay", "0");
        row.put("pay_type", payType);
        row.put("addtime", Store.now());
        db.table("recharge").insert(row);
        return Reply.ok(payData(db, payType, row.getString("add_num"), money, "recharge"));
    }

    private List<JSONObject> cards(String uid) {
        return db.table("user_bank").filter(row -> uid.equals(row.getString("uid")) && !"1".equals(row.getString("del")));
    }

    /** The balance, the withdrawal fee and the account's bank cards (MyExchangData). */
    private JSONObject backData(Req req) {
        JSONObject user = req.user();
        JSONObject data = new JSONObject(true);
        data.put("umonry", money(number(user.getString("umoney"))));
        data.put("real_state", user.getString("real_state"));
        String counter = db.setting("back_counter");
        data.put("back_counter", counter.isEmpty() ? "0" : counter);
        data.put("back_info", cards(user.getString("uid")));
        return Reply.ok(data);
    }

    /** A withdrawal to one of the account's cards: a multiple of 100, taken from the balance at once, then reviewed. */
    private JSONObject withdraw(Req req) {
        JSONObject user = req.user();
        String uid = user.getString("uid");
        JSONObject card = db.table("user_bank").get(req.p("bank_id").trim());
        if (card == null || !uid.equals(card.getString("uid")) || "1".equals(card.getString("del"))) {
            return Reply.fail("400", "请选择银行卡");
        }
        double money = wholeMoney(req);
        if (money % 100 != 0) {
            return Reply.fail("400", "兑换金额只能为100的整数倍");
        }
        checkPayPassword(req, user);
        takeBalance(user, money);
        double counter = Math.round(money * number(db.setting("back_counter")) * 100) / 100.0;
        JSONObject row = new JSONObject(true);
        row.put("back_number", orderNumber());
        row.put("back_money", money(money));
        row.put("uid", uid);
        row.put("uname", user.getString("uname"));
        row.put("bank_id", card.getString("bank_id"));
        row.put("backtype", "1");
        row.put("counter", money(counter));
        row.put("realy_money", money(money - counter));
        row.put("back_status", "2");
        row.put("reason", "");
        row.put("addtime", Store.now());
        row.put("updatetime", "");
        row.put("del", "0");
        db.table("back").insert(row);
        bill(db, uid, "5", "兑换到" + card.getString("bank_name"), money);
        return Reply.ok();
    }

    private JSONObject addBank(Req req) {
        JSONObject user = req.user();
        String uid = user.getString("uid");
        if (!"1".equals(user.getString("real_state"))) {
            return Reply.fail("400", "请先进行实名认证");
        }
        String name = req.need("name", "请填写账户姓名");
        String bankName = req.p("bank_name").trim();
        if (db.table("bank").filter(row -> bankName.equals(row.getString("bank_name"))
                && !"1".equals(row.getString("del"))).isEmpty()) {
            return Reply.fail("400", "请选择发卡银行");
        }
        String number = req.need("bank_num", "请填写银行卡卡号").replace(" ", "");
        if (!cardNumber(number)) {
            return Reply.fail("400", "请填写正确的银行卡卡号");
        }
        if (cards(uid).stream().anyMatch(card -> number.equals(card.getString("bank_num")))) {
            return Reply.fail("400", "该银行卡已添加");
        }
        String branch = req.need("bank_branch", "请填写银行卡开户地址");
        String isDefault = "1".equals(req.p("is_default")) || cards(uid).isEmpty() ? "1" : "0";
        if ("1".equals(isDefault)) {
            for (JSONObject card : cards(uid)) {
                card.put("is_default", "0");
            }
        }
        JSONObject card = new JSONObject(true);
        card.put("uid", uid);
        card.put("name", name);
        card.put("bank_num", number);
        card.put("bank_name", bankName);
        card.put("bank_branch", branch);
        card.put("is_default", isDefault);
        card.put("del", "0");
        card.put("addtime", Store.now());
        db.table("user_bank").insert(card);
        return Reply.ok();
    }

    /** 16 to 19 digits with a valid check digit (Luhn). */
    static boolean cardNumber(String number) {
        if (!number.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** Marks the card deleted (its withdrawals keep pointing at it); another card becomes the default. */
    private JSONObject deleteBank(Req req) {
        String uid = req.user().getString("uid");
        JSONObject card = db.table("user_bank").get(req.p("bank_id").trim());
        if (card == null || !uid.equals(card.getString("uid")) || "1".equals(card.getString("del"))) {
            return Reply.fail("400", "银行卡不存在");
        }
        card.put("del", "1");
        if ("1".equals(card.getString("is_default"))) {
            card.put("is_default", "0");
            List<JSONObject> left = cards(uid);
            if (!left.isEmpty()) {
                left.get(0).put("is_default", "1");
            }
        }
        return Reply.ok();
    }

    private JSONObject banks(Req req) {
        return Reply.ok(db.table("bank").filter(row -> !"1".equals(row.getString("del"))));
    }

    // ------------------------------------------------------------------ records

    /** Paid recharges, newest first. */
    private JSONObject recharges(Req req) {
        String uid = req.user().getString("uid");
        return Reply.ok(req.page(newestFirst(db.table("recharge").filter(row -> uid.equals(row.getString("uid"))
                && "1".equals(row.getString("is_pay"))), "addtime")));
    }

    /** Withdrawals in one state (back_status "2" in review, "1" done, "0" refused), newest first. */
    private JSONObject withdrawals(Req req) {
        String uid = req.user().getString("uid");
        String status = req.p("back_status");
        return Reply.ok(req.page(newestFirst(db.table("back").filter(row -> uid.equals(row.getString("uid"))
                && status.equals(row.getString("back_status")) && !"1".equals(row.getString("del"))), "addtime")));
    }

    /** The accounts made through my share, newest first. */
    private JSONObject shareRecords(Req req) {
        String uid = req.user().getString("uid");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : req.page(newestFirst(db.table("groom").where("g_id", uid), "addtime"))) {
            JSONObject friend = db.table("user").get(row.getString("uid"));
            JSONObject view = new JSONObject(true);
            view.put("groom_id", row.getString("groom_id"));
            view.put("g_id", uid);
            view.put("uid", row.getString("uid"));
            view.put("addtime", row.getString("addtime"));
            view.put("phone", friend == null ? "" : friend.getString("uname"));
            view.put("must_user_pic", friend == null ? "" : friend.getString("user_pic"));
            view.put("truename", friend == null ? "" : friend.getString("truename"));
            list.add(view);
        }
        return Reply.ok(list);
    }

    /**
     * Points of one type, newest first, with the account's points (active_mark) beside the list;
     * the first page answers even without rows, so that the points show.
     */
    private JSONObject marks(Req req) {
        JSONObject user = req.user();
        String uid = user.getString("uid");
        String type = req.p("type");
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> rows = newestFirst(db.table("mark").filter(r -> uid.equals(r.getString("uid"))
                && type.equals(r.getString("type"))), "addtime");
        for (JSONObject row : rows.isEmpty() && req.page() == 1 ? rows : req.page(rows)) {
            JSONObject view = new JSONObject(true);
            view.put("log", row.getString("log"));
            view.put("money", row.getString("money"));
            view.put("addtime", row.getString("addtime"));
            view.put("title", row.getString("log"));
            view.put("time", row.getString("addtime"));
            view.put("info", "");
            list.add(view);
        }
        JSONObject reply = Reply.ok(list);
        reply.put("active_mark", String.valueOf((long) number(user.getString("umark"))));
        reply.put("freeze_mark", "0");
        return reply;
    }

    private JSONObject bills(Req req) {
        String uid = req.user().getString("uid");
        String type = req.p("type");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : req.page(newestFirst(db.table("bill").filter(r -> uid.equals(r.getString("uid"))
                && type.equals(r.getString("type"))), "time"))) {
            JSONObject view = new JSONObject(true);
            view.put("title", row.getString("title"));
            view.put("money", row.getString("money"));
            view.put("time", row.getString("time"));
            list.add(view);
        }
        return Reply.ok(list);
    }
}
