/*
 * Part of the stand-in for the app's backend server.
 * Belongs here: goods, cart, addresses, orders and their states, returns, goods comments,
 * logistics (wuLiuMes: GET {base}/express/query?number=..., answered as WuLiuQueryBean reads it).
 * Tables (seed: data/shop.json):
 *   "goods_cate" (cate_id: catename, sort) - the shop's categories;
 *   "goods" (goods_id: cate_id, goods_type "1" bought with money / "2" exchanged for points, goods_name,
 *     must_thumb, must_thumb_url (list of pictures), goods_price (list price), goods_discount (price shown),
 *     goods_num (stock), salenum, goods_info, goods_details, addtime, state "1" on sale);
 *   "goods_spec" (id: goodsid, title, stock, marketprice (the price paid, in points for points goods), ...);
 *   "goods_comment" (comment_id: uid, order_goods_id, goods_id, comment, reply, addtime, reply_time);
 *   "address" (address_id: uid, collect_name, province/city/area codes, address, phone, is_default);
 *   "cart" (cart_id: uid, goods_id, spec_id, num, addtime);
 *   "shop_order" (order_id: uid, address_id, order_num, order_money, pay_money, paytype ("3" balance,
 *     "4" points), order_remark,
 *     order_status "1" to pay, "2" paid, "3" sent (send_num, order_send), "4" received, "0" cancelled;
 *     is_pay, is_send, is_del "1" deleted by the user);
 *   "shop_order_goods" (og_id: order_id, uid, goods_id, op_id (spec id), title (spec title), goods_name,
 *     must_thumb, goods_type, goods_discount (unit price), goods_num, total_price, is_comment,
 *     refunds_state "0" none, "1" asked, "2" accepted (send the goods back), "3" refused, "4" sent back,
 *     "5" refunded);
 *   "refunds" (refunds_id: og_id, uid, goods_id, order_id, refunds_reason, refunds_state as above,
 *     send_num, addtime);
 *   "express" (express_id: number, company, issign, deliverystatus, list [{time, status}], newest first).
 * The operator's part (shipping an order, accepting a return) is a change of these rows.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public final class ShopApi implements Backend.Api {

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    private Store db;
    private Store.Table goods;
    private Store.Table specs;
    private Store.Table comments;
    private Store.Table addresses;
    private Store.Table carts;
    private Store.Table orders;
    private Store.Table orderGoods;
    private Store.Table refunds;
    private Store.Table express;

    @Override
    public void register(Backend backend) {
        db = backend.store();
        db.table("goods_cate", "cate_id");
        goods = db.table("goods", "goods_id");
        specs = db.table("goods_spec", "id");
        comments = db.table("goods_comment", "comment_id");
        addresses = db.table("address", "address_id");
        carts = db.table("cart", "cart_id");
        orders = db.table("shop_order", "order_id");
        orderGoods = db.table("shop_order_goods", "og_id");
        refunds = db.table("refunds", "refunds_id");
        express = db.table("express", "express_id");
        backend.route("Shop", "term", this::terms);
        backend.route("Shop", "shop_index", this::goodsList);
        backend.route("Shop", "goods_data", this::goodsDetail);
        backend.route("Shop", "more_comment", this::moreComments);
        backend.route("Shop", "add_cart", this::addCart);
        backend.route("Shop", "buy_goods", this::confirmGoods);
        backend.route("Shop", "submit_order", this::submitOrder);
        backend.route("Shop", "order_pay", this::payOrder);
        backend.route("Shop", "mark_goods_pay", this::pointsOrder);
        backend.route("Shop", "my_order_list", this::myOrders);
        backend.route("Shop", "recipient", this::confirmReceipt);
        backend.route("Shop", "cancel_order", this::cancelOrder);
        backend.route("Shop", "del_order", this::deleteOrder);
        backend.route("Shop", "comment_goods", this::writeComment);
        backend.route("Shop", "goods_comment_data", this::myComments);
        backend.route("Shop", "refunds_list", this::returns);
        backend.route("Shop", "user_refunds", this::applyReturn);
        backend.route("Shop", "refunds_info", this::returnWaybill);
        backend.route("User", "my_address", this::myAddresses);
        backend.route("User", "add_address", this::addAddress);
        backend.route("User", "save_my_address", this::saveAddress);
        backend.route("User", "del_address", this::deleteAddress);
        backend.route("User", "my_cart", this::myCart);
        backend.route("User", "del_cart", this::deleteCart);
        backend.routePath("/express/query", this::logistics);
    }

    // ------------------------------------------------------------------ helpers

    static BigDecimal money(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return BigDecimal.ZERO;
        }
    }

    static String format(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int count(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static JSONObject pick(JSONObject row, String... keys) {
        JSONObject view = new JSONObject(true);
        for (String key : keys) {
            view.put(key, row.getString(key));
        }
        return view;
    }

    private static List<String> split(String list) {
        List<String> parts = new ArrayList<>();
        for (String part : list.split(",")) {
            parts.add(part.trim());
        }
        return parts;
    }

    private JSONObject onSale(String goodsId) {
        JSONObject row = goods.get(goodsId);
        if (row == null || !"1".equals(row.getString("state"))) {
            throw Reply.refuse("400", "商品不存在或已下架");
        }
        return row;
    }

    private JSONObject spec(JSONObject item, String specId) {
        JSONObject spec = specs.get(specId);
        if (spec == null || !item.getString("goods_id").equals(spec.getString("goodsid"))) {
            throw Reply.refuse("400", "请选择规格");
        }
        return spec;
    }

    private static int quantity(String value) {
        int num = count(value);
        if (num < 1) {
            throw Reply.refuse("400", "请选择数量");
        }
        return num;
    }

    private static void inStock(JSONObject spec, int num) {
        if (count(spec.getString("stock")) < num) {
            throw Reply.refuse("400", "库存不足");
        }
    }

    private static void addTo(JSONObject row, String key, int delta) {
        row.put(key, String.valueOf(count(row.getString(key)) + delta));
    }

    private JSONObject ownAddress(JSONObject user, String addressId) {
        JSONObject address = addresses.get(addressId);
        if (address == null || !user.getString("uid").equals(address.getString("uid"))) {
            throw Reply.refuse("400", "请选择收货地址");
        }
        return address;
    }

    private JSONObject ownOrder(JSONObject user, String orderId) {
        JSONObject order = orders.get(orderId);
        if (order == null || !user.getString("uid").equals(order.getString("uid"))
                || "1".equals(order.getString("is_del"))) {
            throw Reply.refuse("400", "订单不存在");
        }
        return order;
    }

    private JSONObject ownOrderGoods(JSONObject user, String ogId) {
        JSONObject line = orderGoods.get(ogId);
        if (line == null || !user.getString("uid").equals(line.getString("uid"))) {
            throw Reply.refuse("400", "订单商品不存在");
        }
        return line;
    }

    private static String orderNumber(String orderId) {
        return "SO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", count(orderId));
    }

    /** Stores a new unpaid order of one line (num of the goods' spec, at the spec's price) and takes the stock. */
    private JSONObject newOrder(JSONObject user, JSONObject address, String remark, String sourceType,
                                JSONObject item, JSONObject spec, int num) {
        BigDecimal total = money(spec.getString("marketprice")).multiply(BigDecimal.valueOf(num));
        JSONObject order = new JSONObject(true);
        order.put("uid", user.getString("uid"));
        order.put("shop_id", "1");
        order.put("address_id", address.getString("address_id"));
        order.put("order_num", "");
        order.put("order_money", "2".equals(item.getString("goods_type")) ? total.toBigInteger().toString() : format(total));
        order.put("pay_money", "0.00");
        order.put("addtime", Store.now());
        order.put("total", String.valueOf(num));
        order.put("paytype", "");
        order.put("order_send", "");
        order.put("order_remark", remark);
        order.put("order_status", "1");
        order.put("is_del", "0");
        order.put("is_pay", "0");
        order.put("is_send", "0");
        order.put("send_num", "");
        order.put("source_type", sourceType);
        orders.insert(order);
        order.put("order_num", orderNumber(order.getString("order_id")));
        JSONObject line = new JSONObject(true);
        line.put("order_id", order.getString("order_id"));
        line.put("uid", user.getString("uid"));
        line.put("goods_id", item.getString("goods_id"));
        line.put("op_id", spec.getString("id"));
        line.put("title", spec.getString("title"));
        line.put("goods_name", item.getString("goods_name"));
        line.put("must_thumb", item.getString("must_thumb"));
        line.put("goods_type", item.getString("goods_type"));
        line.put("goods_discount", spec.getString("marketprice"));
        line.put("goods_num", String.valueOf(num));
        line.put("total_price", order.getString("order_money"));
        line.put("is_comment", "0");
        line.put("refunds_state", "0");
        orderGoods.insert(line);
        addTo(spec, "stock", -num);
        addTo(item, "goods_num", -num);
        return order;
    }

    private void markPaid(JSONObject order, String payType) {
        order.put("order_status", "2");
        order.put("is_pay", "1");
        order.put("paytype", payType);
        order.put("pay_money", order.getString("order_money"));
        for (JSONObject line : orderGoods.where("order_id", order.getString("order_id"))) {
            JSONObject item = goods.get(line.getString("goods_id"));
            if (item != null) {
                addTo(item, "salenum", count(line.getString("goods_num")));
            }
        }
    }

    // ------------------------------------------------------------------ goods

    private static JSONObject option(String id, String name) {
        JSONObject option = new JSONObject(true);
        option.put("cate_id", id);
        option.put("catename", name);
        return option;
    }

    private JSONObject terms(Req req) {
        JSONObject data = new JSONObject(true);
        List<JSONObject> cates = new ArrayList<>();
        cates.add(option("", "全部分类"));
        List<JSONObject> rows = db.table("goods_cate").all();
        rows.sort(Comparator.comparingLong(row -> HomeApi.number(row, "sort")));
        for (JSONObject row : rows) {
            cates.add(option(row.getString("cate_id"), row.getString("catename")));
        }
        data.put("cate", cates);
        List<JSONObject> prices = new ArrayList<>();
        prices.add(option("", "价格"));
        prices.add(option("1", "价格从低到高"));
        prices.add(option("2", "价格从高到低"));
        data.put("money", prices);
        List<JSONObject> sales = new ArrayList<>();
        sales.add(option("", "销量"));
        sales.add(option("1", "销量从高到低"));
        sales.add(option("2", "销量从低到高"));
        data.put("salenum", sales);
        List<JSONObject> types = new ArrayList<>();
        types.add(option("1", "商城商品"));
        types.add(option("2", "积分兑换"));
        data.put("goods_type", types);
        return Reply.ok(data);
    }

    /** cate_id, goods_type ("" = all); money "1" cheapest first, "2" dearest first; salenum "1" most sold first, "2" least. */
    private JSONObject goodsList(Req req) {
        String cate = req.p("cate_id").trim();
        String type = req.p("goods_type").trim();
        List<JSONObject> rows = goods.filter(row -> "1".equals(row.getString("state"))
                && (cate.isEmpty() || cate.equals(row.getString("cate_id")))
                && (type.isEmpty() || type.equals(row.getString("goods_type"))));
        Comparator<JSONObject> order = Comparator.comparingLong((JSONObject row) -> HomeApi.number(row, "addtime")).reversed();
        String sales = req.p("salenum").trim();
        if (!sales.isEmpty()) {
            Comparator<JSONObject> bySales = Comparator.comparingLong(row -> HomeApi.number(row, "salenum"));
            order = ("2".equals(sales) ? bySales : bySales.reversed()).thenComparing(order);
        }
        String price = req.p("money").trim();
        if (!price.isEmpty()) {
            Comparator<JSONObject> byPrice = Comparator.comparing(row -> money(row.getString("goods_discount")));
            order = ("2".equals(price) ? byPrice.reversed() : byPrice).thenComparing(order);
        }
        rows.sort(order);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : req.page(rows)) {
            list.add(pick(row, "goods_id", "goods_name", "must_thumb", "cate_id", "goods_discount", "goods_num",
                    "addtime", "salenum", "goods_type"));
        }
        return Reply.ok(list);
    }

    private JSONObject commentView(JSONObject comment) {
        JSONObject view = pick(comment, "comment_id", "uid", "order_goods_id", "goods_id", "comment", "reply",
                "addtime", "reply_time");
        JSONObject author = db.table("user").get(comment.getString("uid"));
        view.put("uname", author == null ? "" : author.getString("uname"));
        view.put("nickname", author == null ? "" : author.getString("nickname"));
        view.put("must_user_pic", author == null ? "" : author.getString("user_pic"));
        return view;
    }

    private List<JSONObject> commentsOf(String goodsId) {
        List<JSONObject> rows = comments.where("goods_id", goodsId);
        rows.sort(Comparator.comparingLong((JSONObject row) -> HomeApi.number(row, "addtime")).reversed());
        return rows;
    }

    private JSONObject goodsDetail(Req req) {
        JSONObject item = onSale(req.p("goods_id"));
        JSONObject data = new JSONObject(true);
        JSONObject view = pick(item, "goods_id", "goods_name", "must_thumb", "cate_id", "goods_price", "goods_discount",
                "goods_num", "addtime", "salenum", "goods_info", "goods_details");
        view.put("must_thumb_url", item.getJSONArray("must_thumb_url"));
        data.put("goods_data", view);
        List<JSONObject> latest = new ArrayList<>();
        for (JSONObject comment : commentsOf(item.getString("goods_id"))) {
            if (latest.size() == 3) {
                break;
            }
            latest.add(commentView(comment));
        }
        data.put("comment_data", latest);
        String uid = req.p("uid").trim();
        data.put("cart_data", String.valueOf(uid.isEmpty() ? 0 : carts.where("uid", uid).size()));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject spec : specs.where("goodsid", item.getString("goods_id"))) {
            list.add(pick(spec, "id", "title", "stock", "marketprice", "productprice", "costprice", "goodssn",
                    "productsn", "weight", "goodsid", "specs"));
        }
        data.put("spec", list);
        return Reply.ok(data);
    }

    private JSONObject moreComments(Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject comment : req.page(commentsOf(req.p("goods_id")))) {
            list.add(commentView(comment));
        }
        return Reply.ok(list);
    }

    // ------------------------------------------------------------------ cart

    private JSONObject addCart(Req req) {
        JSONObject user = req.user();
        JSONObject item = onSale(req.p("goods_id"));
        if (!"1".equals(item.getString("goods_type"))) {
            return Reply.fail("400", "积分商品请直接兑换");
        }
        JSONObject spec = spec(item, req.p("spec_id"));
        int num = quantity(req.p("num"));
        String uid = user.getString("uid");
        JSONObject row = null;
        for (JSONObject cart : carts.where("uid", uid)) {
            if (spec.getString("id").equals(cart.getString("spec_id"))) {
                row = cart;
            }
        }
        int total = num + (row == null ? 0 : count(row.getString("num")));
        inStock(spec, total);
        if (row == null) {
            row = new JSONObject(true);
            row.put("uid", uid);
            row.put("goods_id", item.getString("goods_id"));
            row.put("spec_id", spec.getString("id"));
            row.put("num", String.valueOf(total));
            row.put("addtime", Store.now());
            carts.insert(row);
        } else {
            row.put("num", String.valueOf(total));
        }
        return Reply.ok();
    }

    private JSONObject myCart(Req req) {
        JSONObject user = req.user();
        List<JSONObject> rows = carts.where("uid", user.getString("uid"));
        rows.sort(Comparator.comparingLong((JSONObject row) -> HomeApi.number(row, "cart_id")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : req.page(rows)) {
            JSONObject view = pick(row, "goods_id", "cart_id", "uid", "spec_id", "num", "addtime");
            JSONObject item = goods.get(row.getString("goods_id"));
            JSONObject spec = specs.get(row.getString("spec_id"));
            view.put("goods_name", item == null ? "" : item.getString("goods_name"));
            view.put("must_thumb", item == null ? "" : item.getString("must_thumb"));
            view.put("goods_info", item == null ? "" : item.getString("goods_info"));
            view.put("title", spec == null ? "" : spec.getString("title"));
            view.put("marketprice", spec == null ? "0.00" : spec.getString("marketprice"));
            list.add(view);
        }
        return Reply.ok(list);
    }

    private JSONObject deleteCart(Req req) {
        JSONObject user = req.user();
        JSONObject row = carts.get(req.p("cart_id"));
        if (row == null || !user.getString("uid").equals(row.getString("uid"))) {
            return Reply.fail("400", "购物车中没有该商品");
        }
        carts.delete(row.getString("cart_id"));
        return Reply.ok();
    }

    // ------------------------------------------------------------------ confirming and ordering

    /** One line of an order: num of the goods' spec. */
    private static final class Line {
        final JSONObject item;
        final JSONObject spec;
        final int num;

        Line(JSONObject item, JSONObject spec, int num) {
            this.item = item;
            this.spec = spec;
            this.num = num;
        }
    }

    /** The lines of goods_id, num and spec_id (comma-joined lists of the same length), each in stock. */
    private List<Line> lines(Req req) {
        List<String> ids = split(req.p("goods_id"));
        List<String> nums = split(req.p("num"));
        List<String> specIds = split(req.p("spec_id"));
        if (ids.size() != nums.size() || ids.size() != specIds.size()) {
            throw Reply.refuse("400", "请选择规格和数量");
        }
        List<Line> lines = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            JSONObject item = onSale(ids.get(i));
            JSONObject spec = spec(item, specIds.get(i));
            int num = quantity(nums.get(i));
            inStock(spec, num);
            lines.add(new Line(item, spec, num));
        }
        return lines;
    }

    private JSONObject confirmGoods(Req req) {
        req.user();
        List<JSONObject> list = new ArrayList<>();
        for (Line line : lines(req)) {
            JSONObject view = pick(line.item, "goods_id", "goods_name", "must_thumb", "goods_discount", "goods_info",
                    "goods_type");
            view.put("spec_title", line.spec.getString("title"));
            view.put("goods_price", line.spec.getString("marketprice"));
            view.put("num", String.valueOf(line.num));
            view.put("spec_id", line.spec.getString("id"));
            list.add(view);
        }
        return Reply.ok(list);
    }

    /** One order per line; a cart order (source_type "2") takes its lines out of the cart. */
    private JSONObject submitOrder(Req req) {
        JSONObject user = req.user();
        List<Line> lines = lines(req);
        BigDecimal total = BigDecimal.ZERO;
        for (Line line : lines) {
            if (!"1".equals(line.item.getString("goods_type"))) {
                return Reply.fail("400", "积分商品请直接兑换");
            }
            total = total.add(money(line.spec.getString("marketprice")).multiply(BigDecimal.valueOf(line.num)));
        }
        if (money(req.p("pay_money")).subtract(total).abs().compareTo(new BigDecimal("0.01")) >= 0) {
            return Reply.fail("400", "商品价格有变动，请重新下单");
        }
        JSONObject address = ownAddress(user, req.p("address_id"));
        List<String> ids = new ArrayList<>();
        List<String> moneys = new ArrayList<>();
        List<String> numbers = new ArrayList<>();
        for (Line line : lines) {
            JSONObject order = newOrder(user, address, req.p("order_remark").trim(), req.p("source_type"),
                    line.item, line.spec, line.num);
            ids.add(order.getString("order_id"));
            moneys.add(order.getString("order_money"));
            numbers.add(order.getString("order_num"));
            if ("2".equals(req.p("source_type"))) {
                String uid = user.getString("uid");
                String specId = line.spec.getString("id");
                carts.removeIf(cart -> uid.equals(cart.getString("uid")) && specId.equals(cart.getString("spec_id")));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("order_id", String.join(",", ids));
        data.put("order_money", String.join(",", moneys));
        data.put("order_num", String.join(",", numbers));
        JSONObject reply = Reply.ok(data);
        reply.put("message", "下单成功");
        return reply;
    }

    /**
     * order_id (comma-joined for a cart order of several goods) and money as the order answered them.
     * pay_type "3": the balance pays at once (pay_pwd checked; a bill of type 1 per order); "1" Alipay and
     * "2" WeChat answer what their SDKs take (WalletApi.payData) and leave the order unpaid. Pay types
     * switched off (WalletApi's "pay_type") are refused.
     */
    private JSONObject payOrder(Req req) {
        JSONObject user = req.user();
        List<JSONObject> list = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String id : split(req.p("order_id"))) {
            JSONObject order = ownOrder(user, id);
            if (!"1".equals(order.getString("order_status"))) {
                return Reply.fail("400", "订单不是待付款状态");
            }
            list.add(order);
            total = total.add(money(order.getString("order_money")));
        }
        BigDecimal asked = BigDecimal.ZERO;
        for (String part : split(req.p("money"))) {
            asked = asked.add(money(part));
        }
        if (asked.compareTo(total) != 0) {
            return Reply.fail("400", "支付金额有误");
        }
        String payType = req.p("pay_type");
        WalletApi.checkPayType(db, payType);
        if (!"3".equals(payType)) {
            String sn = list.get(0).getString("order_num") + (list.size() > 1 ? "-" + list.size() : "");
            return Reply.ok(WalletApi.payData(db, payType, sn, total.doubleValue(), "商城订单"));
        }
        WalletApi.checkPayPassword(req, user);
        WalletApi.takeBalance(user, total.doubleValue());
        for (JSONObject order : list) {
            markPaid(order, "3");
            WalletApi.bill(db, user.getString("uid"), "1", goodsNames(order), money(order.getString("order_money")).doubleValue());
        }
        JSONObject reply = Reply.ok();
        reply.put("message", "支付成功");
        return reply;
    }

    private String goodsNames(JSONObject order) {
        List<String> names = new ArrayList<>();
        for (JSONObject line : orderGoods.where("order_id", order.getString("order_id"))) {
            names.add(line.getString("goods_name"));
        }
        return String.join("、", names);
    }

    /** A points goods exchanged at once: money is the points it costs, taken off umark. */
    private JSONObject pointsOrder(Req req) {
        JSONObject user = req.user();
        JSONObject item = onSale(req.p("goods_id"));
        if (!"2".equals(item.getString("goods_type"))) {
            return Reply.fail("400", "该商品不能用积分兑换");
        }
        JSONObject spec = spec(item, req.p("spec_id"));
        int num = quantity(req.p("num"));
        inStock(spec, num);
        JSONObject address = ownAddress(user, req.p("address_id"));
        BigDecimal points = money(spec.getString("marketprice")).multiply(BigDecimal.valueOf(num));
        if (money(req.p("money")).compareTo(points) != 0) {
            return Reply.fail("400", "商品积分有变动，请重新兑换");
        }
        WalletApi.checkPayPassword(req, user);
        BigDecimal have = money(user.getString("umark"));
        if (have.compareTo(points) < 0) {
            return Reply.fail("400", "积分不足");
        }
        user.put("umark", have.subtract(points).toBigInteger().toString());
        markPaid(newOrder(user, address, req.p("order_remark").trim(), "1", item, spec, num), "4");
        JSONObject log = new JSONObject(true);
        log.put("uid", user.getString("uid"));
        log.put("type", "3");
        log.put("log", "积分兑换" + item.getString("goods_name"));
        log.put("money", "-" + points.toBigInteger());
        log.put("addtime", Store.now());
        db.table("mark").insert(log);
        return Reply.ok();
    }

    // ------------------------------------------------------------------ my orders

    private JSONObject orderView(JSONObject order) {
        JSONObject view = pick(order, "order_id", "uid", "shop_id", "address_id", "order_num", "order_money",
                "pay_money", "addtime", "total", "paytype", "order_send", "order_remark", "order_status", "is_del",
                "is_pay", "is_send", "send_num");
        List<JSONObject> lines = new ArrayList<>();
        for (JSONObject line : orderGoods.where("order_id", order.getString("order_id"))) {
            lines.add(pick(line, "og_id", "goods_id", "goods_discount", "goods_num", "total_price", "is_comment",
                    "op_id", "goods_name", "must_thumb", "title", "refunds_state", "goods_type"));
        }
        view.put("order_goods", lines);
        return view;
    }

    /** status "1" to pay, "2" paid, "3" sent, "4" received; newest first. */
    private JSONObject myOrders(Req req) {
        JSONObject user = req.user();
        String uid = user.getString("uid");
        String status = req.p("status");
        List<JSONObject> rows = orders.filter(row -> uid.equals(row.getString("uid"))
                && status.equals(row.getString("order_status")) && !"1".equals(row.getString("is_del")));
        rows.sort(Comparator.comparingLong((JSONObject row) -> HomeApi.number(row, "order_id")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : req.page(rows)) {
            list.add(orderView(row));
        }
        return Reply.ok(list);
    }

    private JSONObject confirmReceipt(Req req) {
        JSONObject order = ownOrder(req.user(), req.p("order_id"));
        if (!"3".equals(order.getString("order_status"))) {
            return Reply.fail("400", "订单尚未发货");
        }
        order.put("order_status", "4");
        return Reply.ok();
    }

    /** An unpaid order: cancelled, its stock given back. */
    private JSONObject cancelOrder(Req req) {
        JSONObject order = ownOrder(req.user(), req.p("order_id"));
        if (!"1".equals(order.getString("order_status"))) {
            return Reply.fail("400", "只能取消待付款的订单");
        }
        order.put("order_status", "0");
        for (JSONObject line : orderGoods.where("order_id", order.getString("order_id"))) {
            int num = count(line.getString("goods_num"));
            JSONObject spec = specs.get(line.getString("op_id"));
            if (spec != null) {
                addTo(spec, "stock", num);
            }
            JSONObject item = goods.get(line.getString("goods_id"));
            if (item != null) {
                addTo(item, "goods_num", num);
            }
        }
        return Reply.ok();
    }

    private JSONObject deleteOrder(Req req) {
        JSONObject order = ownOrder(req.user(), req.p("order_id"));
        if (!"4".equals(order.getString("order_status"))) {
            return Reply.fail("400", "只能删除已完成的订单");
        }
        order.put("is_del", "1");
        return Reply.ok();
    }

    // ------------------------------------------------------------------ comments

    /** is_comment "0": goods of received orders still to comment on; "1": those commented, with the comment. */
    private JSONObject myComments(Req req) {
        JSONObject user = req.user();
        String uid = user.getString("uid");
        String wanted = req.p("is_comment");
        List<JSONObject> rows = orderGoods.filter(line -> {
            JSONObject order = orders.get(line.getString("order_id"));
            return uid.equals(line.getString("uid")) && wanted.equals(line.getString("is_comment"))
                    && order != null && "4".equals(order.getString("order_status"));
        });
        rows.sort(Comparator.comparingLong((JSONObject row) -> HomeApi.number(row, "og_id")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject line : req.page(rows)) {
            JSONObject view = pick(line, "og_id", "order_id", "uid", "goods_id", "goods_name", "goods_num",
                    "goods_discount", "total_price", "is_comment", "op_id", "title", "must_thumb");
            JSONObject comment = comments.first("order_goods_id", line.getString("og_id"));
            for (String key : new String[]{"comment_id", "comment", "reply", "addtime", "reply_time"}) {
                view.put(key, comment == null ? "" : comment.getString(key));
            }
            list.add(view);
        }
        return Reply.ok(list);
    }

    private JSONObject writeComment(Req req) {
        JSONObject user = req.user();
        JSONObject line = ownOrderGoods(user, req.p("og_id"));
        String text = req.need("comment", "请输入您对该商品的评价");
        JSONObject order = orders.get(line.getString("order_id"));
        if (order == null || !"4".equals(order.getString("order_status"))) {
            return Reply.fail("400", "确认收货后才能评价");
        }
        if (!"0".equals(line.getString("is_comment"))) {
            return Reply.fail("400", "您已评价过该商品");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("uid", user.getString("uid"));
        comment.put("order_goods_id", line.getString("og_id"));
        comment.put("goods_id", line.getString("goods_id"));
        comment.put("comment", text);
        comment.put("reply", "");
        comment.put("addtime", Store.now());
        comment.put("reply_time", "");
        comments.insert(comment);
        line.put("is_comment", "1");
        JSONObject reply = Reply.ok();
        reply.put("message", "评价成功");
        return reply;
    }

    // ------------------------------------------------------------------ returns

    /** money: the reason the user gives (the return dialog's text). Goods bought with money, paid or received. */
    private JSONObject applyReturn(Req req) {
        JSONObject user = req.user();
        JSONObject line = ownOrderGoods(user, req.p("og_id"));
        JSONObject order = ownOrder(user, req.p("order_id"));
        if (!order.getString("order_id").equals(line.getString("order_id"))
                || !line.getString("goods_id").equals(req.p("goods_id"))) {
            return Reply.fail("400", "订单商品不存在");
        }
        String status = order.getString("order_status");
        if (!"1".equals(line.getString("goods_type")) || !("2".equals(status) || "4".equals(status))) {
            return Reply.fail("400", "该商品不能申请退货");
        }
        if (!"0".equals(line.getString("refunds_state"))) {
            return Reply.fail("400", "已申请过退货");
        }
        String reason = req.need("money", "请输入退货原因");
        JSONObject row = new JSONObject(true);
        row.put("og_id", line.getString("og_id"));
        row.put("uid", user.getString("uid"));
        row.put("goods_id", line.getString("goods_id"));
        row.put("order_id", order.getString("order_id"));
        row.put("refunds_reason", reason);
        row.put("refunds_state", "1");
        row.put("addtime", Store.now());
        row.put("send_num", "");
        refunds.insert(row);
        line.put("refunds_state", "1");
        return Reply.ok();
    }

    private JSONObject returns(Req req) {
        JSONObject user = req.user();
        List<JSONObject> rows = refunds.where("uid", user.getString("uid"));
        rows.sort(Comparator.comparingLong((JSONObject row) -> HomeApi.number(row, "refunds_id")).reversed());
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : req.page(rows)) {
            JSONObject view = pick(row, "refunds_id", "og_id", "uid", "goods_id", "refunds_reason", "refunds_state",
                    "addtime", "order_id");
            JSONObject line = orderGoods.get(row.getString("og_id"));
            for (String key : new String[]{"goods_name", "goods_num", "goods_discount", "total_price", "op_id",
                    "must_thumb", "title"}) {
                view.put(key, line == null ? "" : line.getString(key));
            }
            list.add(view);
        }
        return Reply.ok(list);
    }

    /** The waybill of the goods sent back, once the return is accepted. */
    private JSONObject returnWaybill(Req req) {
        JSONObject user = req.user();
        JSONObject row = refunds.get(req.p("refunds_id"));
        if (row == null || !user.getString("uid").equals(row.getString("uid"))
                || !row.getString("og_id").equals(req.p("og_id"))) {
            return Reply.fail("400", "退货申请不存在");
        }
        String number = req.need("send_num", "请输入快递单号");
        if (!"2".equals(row.getString("refunds_state"))) {
            return Reply.fail("400", "退货申请尚未通过");
        }
        row.put("send_num", number);
        row.put("refunds_state", "4");
        JSONObject line = orderGoods.get(row.getString("og_id"));
        if (line != null) {
            line.put("refunds_state", "4");
        }
        return Reply.ok();
    }

    // ------------------------------------------------------------------ addresses

    private JSONObject addressView(JSONObject row) {
        JSONObject view = pick(row, "address_id", "collect_name", "province", "city", "area", "address", "uid", "phone",
                "is_default", "del", "addtime");
        view.put("province_name", db.placeName(row.getString("province")));
        view.put("city_name", db.placeName(row.getString("city")));
        view.put("area_name", db.placeName(row.getString("area")));
        return view;
    }

    /** The default first, then the newest. */
    private JSONObject myAddresses(Req req) {
        JSONObject user = req.user();
        List<JSONObject> rows = addresses.where("uid", user.getString("uid"));
        rows.sort(Comparator.comparing((JSONObject row) -> !"1".equals(row.getString("is_default")))
                .thenComparing(Comparator.comparingLong((JSONObject row) -> HomeApi.number(row, "address_id")).reversed()));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : req.page(rows)) {
            list.add(addressView(row));
        }
        return Reply.ok(list);
    }

    /** Checks and copies the fields of add_address / save_my_address; a new default ends the old one. */
    private void fillAddress(Req req, JSONObject user, JSONObject row) {
        String name = req.need("collect_name", "请输入姓名、电话");
        String phone = req.need("phone", "请输入姓名、电话");
        if (!PHONE.matcher(phone).matches()) {
            throw Reply.refuse("400", "请输入正确的电话号码");
        }
        String detail = req.need("address", "请输入详细地址");
        String province = req.p("province").trim();
        String city = req.p("city").trim();
        String area = req.p("area").trim();
        if (!isPlace(province, city, area)) {
            throw Reply.refuse("400", "请选择所在省市区");
        }
        row.put("collect_name", name);
        row.put("province", province);
        row.put("city", city);
        row.put("area", area);
        row.put("address", detail);
        row.put("phone", phone);
        boolean isDefault = "1".equals(req.p("is_default"));
        row.put("is_default", isDefault ? "1" : "0");
        if (isDefault) {
            String uid = user.getString("uid");
            for (JSONObject other : addresses.where("uid", uid)) {
                if (other != row) {
                    other.put("is_default", "0");
                }
            }
        }
    }

    /** The area is in the city, the city in the province (table "province", as getCityList serves it). */
    private boolean isPlace(String province, String city, String area) {
        JSONObject row = db.table("province").first("province_code", province);
        JSONArray cities = row == null ? null : row.getJSONArray("city");
        for (int i = 0; cities != null && i < cities.size(); i++) {
            JSONObject c = cities.getJSONObject(i);
            if (city.equals(c.getString("city_code"))) {
                JSONArray areas = c.getJSONArray("country");
                for (int j = 0; areas != null && j < areas.size(); j++) {
                    if (area.equals(areas.getJSONObject(j).getString("country_code"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private JSONObject addAddress(Req req) {
        JSONObject user = req.user();
        JSONObject row = new JSONObject(true);
        row.put("uid", user.getString("uid"));
        fillAddress(req, user, row);
        row.put("del", "0");
        row.put("addtime", Store.now());
        addresses.insert(row);
        return Reply.ok();
    }

    private JSONObject saveAddress(Req req) {
        JSONObject user = req.user();
        JSONObject row = addresses.get(req.p("address_id"));
        if (row == null || !user.getString("uid").equals(row.getString("uid"))) {
            return Reply.fail("400", "地址不存在");
        }
        fillAddress(req, user, row);
        return Reply.ok();
    }

    private JSONObject deleteAddress(Req req) {
        JSONObject user = req.user();
        JSONObject row = addresses.get(req.p("address_id"));
        if (row == null || !user.getString("uid").equals(row.getString("uid"))) {
            return Reply.fail("400", "地址不存在");
        }
        addresses.delete(row.getString("address_id"));
        return Reply.ok();
    }

    // ------------------------------------------------------------------ logistics

    /** The express query's own answer: status "0" with result.list, or "201" / "205" with msg. */
    private JSONObject logistics(Req req) {
        JSONObject answer = new JSONObject(true);
        String number = req.p("number").trim();
        JSONObject row = number.isEmpty() ? null : express.first("number", number);
        if (row == null) {
            answer.put("status", number.isEmpty() ? "201" : "205");
            answer.put("msg", number.isEmpty() ? "快递单号为空" : "没有信息");
            return answer;
        }
        answer.put("status", "0");
        answer.put("msg", "ok");
        JSONObject result = new JSONObject(true);
        result.put("number", number);
        result.put("type", row.getString("company"));
        result.put("list", row.getJSONArray("list"));
        result.put("deliverystatus", row.getString("deliverystatus"));
        result.put("issign", row.getString("issign"));
        answer.put("result", result);
        return answer;
    }
}
