// Stands in for the shop's backend (which can't be had here): cart, orders and their states, pay, refunds.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Shop.d;
import static stubserver.Shop.find;
import static stubserver.Shop.i;
import static stubserver.Shop.m;
import static stubserver.Shop.money;
import static stubserver.Shop.page;
import static stubserver.Shop.s;
import static stubserver.Shop.where;

/**
 * Orders go WAIT_PAY, then (paid) WAIT_SEND, (shipped) WAIT_RECEIVE, (received) COMPLETE, listed as APPRAISE while goods wait appraisal;
 * or CANCELED before payment, REFUNDED once every goods of a paid order is refunded. Each change checks the
 * current state. The shop ships a paid order after stubserver.shipAfterMs (default a minute; 0 at once).
 */
final class OrderCalls {
    static final int ALL = 0, WAIT_PAY = 1, WAIT_SEND = 2, WAIT_RECEIVE = 3, APPRAISE = 4, COMPLETE = 5,
            CANCELED = 6, REFUNDED = 7;
    private static final String[] STATUS = {"全部", "待付款", "待发货", "待收货", "待评价", "已完成", "已取消", "已退款"};
    /** Pay ways: PayWay's WALLET, and SaleType.INTEGRAL's value, which the app sends for points pay. */
    static final int PAY_WALLET = 3, PAY_POINTS = 4;

    private OrderCalls() {
    }

    static void register(Map<String, ShopServer.Call> t, Shop shop) {
        t.put("getBucketList", r -> cart(shop, shop.user(r)));
        t.put("operBucket", r -> {
            Map<String, Object> u = shop.user(r);
            List<Map<String, Object>> mine = where(shop.table("cart"), "memId", u.get("memId"));
            int count = r.num(1, "count", "goodsNum");
            Map<String, Object> line;
            if (r.str("bId") != null) {
                line = find(mine, "bId", r.str("bId"));
                if (line == null) throw Req.fail("购物车中没有该商品");
                count += i(line, "count");
                if (count < 1) throw Req.fail("数量不能小于1");
                stock(shop, line.get("pId"), count);
                line.put("count", count);
                r.msg = "数量已修改";
            } else {
                Map<String, Object> g = shop.need("goods", r.need("商品", "gId", "goodsId"), "商品");
                List<Map<String, Object>> specs = CatalogCalls.specs(g);
                int pId = r.num(0, "pId", "attrId");
                Map<String, Object> p = pId == 0 && !specs.isEmpty() ? specs.get(0) : find(specs, "id", pId);
                if (p == null) throw Req.fail("请选择商品规格");
                if (count < 1) throw Req.fail("数量不能小于1");
                line = find(mine, "pId", p.get("id"));
                int total = count + (line == null ? 0 : i(line, "count"));
                stock(shop, p.get("id"), total);
                if (line == null) shop.table("cart").add(line = m("bId", shop.newId(), "memId", u.get("memId"),
                        "gId", g.get("id"), "pId", p.get("id"), "count", 0, "isChoose", 1));
                line.put("count", total);
                r.msg = "已加入购物车";
            }
            return m("cartTotal", cartTotal(shop, u), "bId", line.get("bId"), "count", line.get("count"));
        });
        t.put("delBucket", r -> {
            Map<String, Object> u = shop.user(r);
            Map<String, Object> line = find(where(shop.table("cart"), "memId", u.get("memId")), "bId", r.need("商品", "bId"));
            if (line == null) throw Req.fail("购物车中没有该商品");
            shop.table("cart").remove(line);
            r.msg = "删除成功";
            return m("cartTotal", cartTotal(shop, u));
        });
        t.put("chooseGoods", r -> {
            if (r.list("list").size() == 0) throw Req.fail("请选择商品");
            for (JsonElement e : r.list("list")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> line = o.has("bId") ? find(shop.table("cart"), "bId", o.get("bId").getAsString()) : null;
                if (line == null) throw Req.fail("购物车中没有该商品");
                line.put("isChoose", o.has("isChoose") ? o.get("isChoose").getAsInt() : 1);
            }
            return null;
        });
        t.put("chooseAllGoods", r -> {
            Map<String, Object> u = shop.user(r);
            List<Map<String, Object>> mine = where(shop.table("cart"), "memId", u.get("memId"));
            if (mine.isEmpty()) throw Req.fail("购物车为空");
            for (Map<String, Object> line : mine) line.put("isChoose", r.num(1, "isChoose") == 1 ? 1 : 0);
            return null;
        });
        t.put("createOrder", r -> createOrder(shop, r));
        t.put("getPayInfo", r -> payInfo(shop, r, true));
        t.put("getPayInfoByIntegral", r -> payInfo(shop, r, false));
        t.put("payLancall", r -> {
            Map<String, Object> o = order(shop, r, WAIT_PAY, "订单已支付或已关闭");
            pay(shop, o, d(o, "payAmount") == 0 ? "积分支付" : "余额支付", false);
            r.msg = "支付成功";
            return m("orderId", o.get("orderId"), "payAmount", o.get("payAmount"), "balance", d(owner(shop, o), "balance"));
        });
        t.put("cancelOrder", r -> {
            Map<String, Object> o = order(shop, r, WAIT_PAY, "当前订单状态不能取消");
            for (Map<String, Object> it : items(o)) restock(shop, it.get("attrId"), i(it, "goodsCount"));
            o.put("status", CANCELED);
            r.msg = "订单已取消";
            return null;
        });
        t.put("confirmOrderRecive", r -> {
            Map<String, Object> o = order(shop, r, WAIT_RECEIVE, "订单尚未发货，不能确认收货");
            o.put("status", COMPLETE);
            o.put("receiveTime", Shop.now());
            r.msg = "已确认收货";
            return null;
        });
        t.put("comment", r -> {
            Map<String, Object> o = order(shop, r, COMPLETE, "订单收货后才能评价");
            Map<String, Object> u = owner(shop, o);
            String which = r.str("ordGoodsId", "goodsId", "gId");
            int stars = r.num(5, "stars", "star", "score", "level");
            if (stars < 1 || stars > 5) throw Req.fail("评分应为1到5星");
            String content = r.need("评价内容", "content", "comment");
            List<String> pics = new ArrayList<>();
            for (JsonElement e : r.list("picList")) pics.add(e.getAsString());
            String joined = r.str("pics", "imgs", "images");
            if (joined != null && !joined.startsWith("[")) for (String p : joined.split(",")) if (!p.isEmpty()) pics.add(p);
            int done = 0;
            for (Map<String, Object> it : items(o)) {
                boolean mine = which == null || which.equals(s(it, "ordGoodsId")) || which.equals(s(it, "goodsId"));
                if (mine && i(it, "isComment") == 0) {
                    it.put("isComment", 1);
                    shop.table("comments").add(m("id", shop.newId(), "goodsId", it.get("goodsId"), "memId", u.get("memId"),
                            "nickName", s(u, "nickName").isEmpty() ? s(u, "mobile") : s(u, "nickName"),
                            "headPic", s(u, "headPic"), "stars", stars, "content", content, "picList", pics, "time", Shop.now()));
                }
                done += i(it, "isComment");
            }
            if (done == items(o).size()) o.put("status", COMPLETE);
            r.msg = "评价成功";
            return null;
        });
        t.put("queryOrderList", r -> {
            Map<String, Object> u = shop.user(r);
            int status = r.num(ALL, "status");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : mine(shop, u))
                if (listed(o, status)) out.add(orderView(o));
            return m("list", page(out, r), "total", out.size());
        });
        t.put("queryOrderDetail", r -> orderView(order(shop, r, -1, null)));
        t.put("queryOrderDetailByWaitPay", r -> orderView(order(shop, r, WAIT_PAY, "订单已支付或已关闭")));
        t.put("getExpressage", r -> express(order(shop, r, -1, null)));
        t.put("getExpressageById", r -> {
            String id = r.need("物流单", "deliveryId");
            for (Map<String, Object> o : shop.table("orders")) {
                ship(o);
                if (id.equals(s(o, "deliveryId"))) return express(o);
            }
            throw Req.fail("暂无物流信息");
        });
        t.put("applyTax", r -> {
            Map<String, Object> o = find(shop.table("orders"), "orderId", r.need("订单", "subOrderId", "orderId"));
            if (o == null) throw Req.fail("订单不存在");
            int st = i(o, "status");
            if (st == WAIT_PAY || st == CANCELED || st == REFUNDED) throw Req.fail("订单付款后才能开票");
            if (i(o, "invoiceStatus") != 0) throw Req.fail("该订单已申请开票");
            Map<String, Object> inv = shop.need("invoices", r.need("发票", "invoiceId"), "发票");
            if (!s(inv, "memId").equals(s(o, "memId"))) throw Req.fail("发票不存在");
            Map<String, Object> rec = new LinkedHashMap<>(inv);
            rec.putAll(m("id", shop.newId(), "invoiceId", inv.get("id"), "orderId", o.get("orderId"),
                    "amount", o.get("payAmount"), "createTime", Shop.now(), "status", 1, "statusStr", "已申请"));
            shop.table("orderInvoices").add(rec);
            o.put("invoiceStatus", 1);
            r.msg = "开票申请已提交";
            return rec.get("id");
        });
        t.put("refundApply", r -> {
            Map<String, Object> o = find(shop.table("orders"), "orderId", orderIdOf(shop, r));
            Map<String, Object> u = shop.user(r);
            if (o == null || !s(o, "memId").equals(s(u, "memId"))) throw Req.fail("订单不存在");
            ship(o);
            int st = i(o, "status");
            if (st == WAIT_PAY || st == CANCELED || st == REFUNDED) throw Req.fail("当前订单状态不能退款");
            String which = r.str("ordGoodsId", "goodsId", "gId");
            Map<String, Object> it = null;
            for (Map<String, Object> x : items(o))
                if (i(x, "isRefund") == 0 && (which == null || which.equals(s(x, "ordGoodsId")) || which.equals(s(x, "goodsId"))))
                    it = x;
            if (it == null) throw Req.fail("该商品已退款");
            double amount = money(d(it, "salePrice") * i(it, "goodsCount"));
            shop.move(u, amount, 5, "订单" + o.get("orderId") + "退款");
            it.put("isRefund", 1);
            it.put("isRefundStr", "已退款");
            Map<String, Object> rec = m("id", shop.newId(), "memId", u.get("memId"), "orderId", o.get("orderId"),
                    "ordGoodsId", it.get("ordGoodsId"), "reason", r.str("reason", "refundReason", "content"),
                    "authorStatus", 2, "authorStatusStr", "退款成功", "createTime", Shop.now(),
                    "goodsLogo", it.get("goodsLogo"), "goodsName", it.get("goodsName"), "brief", it.get("brief"),
                    "propertyName", it.get("propertyName"), "count", it.get("goodsCount"), "price", it.get("salePrice"),
                    "totalPrice", amount, "amount", amount);
            shop.table("refunds").add(rec);
            boolean all = true;
            for (Map<String, Object> x : items(o)) all &= i(x, "isRefund") == 1;
            if (all) o.put("status", REFUNDED);
            r.msg = "退款成功，款项已退回余额";
            return rec.get("id");
        });
        t.put("refundInfo", r -> {
            Map<String, Object> u = shop.user(r);
            Map<String, Object> rec = shop.need("refunds", r.need("退款", "id"), "退款");
            if (!s(rec, "memId").equals(s(u, "memId"))) throw Req.fail("退款不存在");
            return rec;
        });
        t.put("getRefundRecordList", r -> {
            List<Map<String, Object>> all = new ArrayList<>(where(shop.table("refunds"), "memId", shop.user(r).get("memId")));
            Collections.reverse(all);
            return m("list", page(all, r), "total", all.size());
        });
    }

    // ---- cart

    private static Map<String, Object> cart(Shop shop, Map<String, Object> u) {
        List<Map<String, Object>> list = new ArrayList<>(), jc = new ArrayList<>();
        for (Map<String, Object> line : where(shop.table("cart"), "memId", u.get("memId"))) {
            Map<String, Object> v = lineView(shop, line);
            (i(v, "saleType") == 7 ? jc : list).add(v);
        }
        for (List<Map<String, Object>> group : java.util.Arrays.asList(list, jc)) {
            group.sort(java.util.Comparator.comparingInt(v -> i(v, "agentId")));
            for (int k = 0; k < group.size(); k++) {
                group.get(k).put("isFoot", k == group.size() - 1 || i(group.get(k + 1), "agentId") != i(group.get(k), "agentId") ? 1 : 0);
            }
        }
        return m("list", list, "jclist", jc, "cartTotal", cartTotal(shop, u));
    }

    /** A cart line as ShoppingCartBean holds it (with the names PrePay reads as well). */
    private static Map<String, Object> lineView(Shop shop, Map<String, Object> line) {
        List<Map<String, Object>> gp = CatalogCalls.spec(shop, line.get("pId"));
        Map<String, Object> g = gp.get(0), p = gp.get(1);
        Map<String, Object> store = find(shop.table("stores"), "id", g.get("agentId"));
        String agentName = store == null ? "" : s(store, "name");
        return m("bId", line.get("bId"), "gId", s(g, "id"), "pId", p.get("id"), "pName", p.get("name"),
                "attName", p.get("name"), "count", line.get("count"), "isChoose", line.get("isChoose"),
                "name", g.get("name"), "logo", s(g, "logo"), "goodsThumb", s(g, "logo"), "info", s(g, "brief"),
                "price", i(g, "saleType") == 4 ? i(p, "saleJifen") : d(p, "price"), "giveJifen", CatalogCalls.give(g),
                "stockPoints", i(p, "saleJifen"), "coupon", i(g, "coupon"),
                "saleType", g.get("saleType"), "storeCount", i(p, "storeCount"), "shopId", g.get("agentId"),
                "agentId", g.get("agentId"), "agentName", agentName, "group", agentName, "isSale", 1,
                "isFreeSend", 1, "freeSendAmount", 0, "freeSendCount", 0, "roadFee", 0,
                "isJiCai", i(g, "saleType") == 7 ? 1 : 0, "payway", 0);
    }

    private static int cartTotal(Shop shop, Map<String, Object> u) {
        int n = 0;
        for (Map<String, Object> line : where(shop.table("cart"), "memId", u.get("memId"))) n += i(line, "count");
        return n;
    }

    private static void stock(Shop shop, Object specId, int count) {
        if (count > i(CatalogCalls.spec(shop, specId).get(1), "storeCount")) throw Req.fail("库存不足");
    }

    private static void restock(Shop shop, Object specId, int count) {
        Map<String, Object> p = CatalogCalls.spec(shop, specId).get(1);
        p.put("storeCount", i(p, "storeCount") + count);
    }

    // ---- orders

    /** An order from the goods sent (spec id gpId, count and the team joined, groupId, each), else from the member's chosen cart lines. */
    private static Map<String, Object> createOrder(Shop shop, Req r) {
        Map<String, Object> u = shop.user(r);
        List<Map<String, Object>> mineCart = where(shop.table("cart"), "memId", u.get("memId"));
        List<Object[]> wanted = new ArrayList<>();
        String group = r.str("groupId");
        for (JsonElement e : r.list("goods")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("groupId")) group = o.get("groupId").getAsString();
            JsonElement spec = o.has("gpId") ? o.get("gpId") : o.has("attrId") ? o.get("attrId") : o.get("pId");
            if (spec == null) throw Req.fail("请选择商品规格");
            wanted.add(new Object[]{spec.getAsString(), o.has("count") ? o.get("count").getAsInt() : 1});
        }
        if (wanted.isEmpty())
            for (Map<String, Object> line : mineCart)
                if (i(line, "isChoose") == 1) wanted.add(new Object[]{s(line, "pId"), i(line, "count")});
        if (wanted.isEmpty()) throw Req.fail("购物车为空");
        Map<String, Object> addr = find(where(shop.table("addresses"), "memId", u.get("memId")), "id", r.str("addressId"));
        if (addr == null) throw Req.fail("请选择收货地址");
        String invoiceId = r.str("invoiceId");
        if (invoiceId != null && find(where(shop.table("invoices"), "memId", u.get("memId")), "id", invoiceId) == null)
            throw Req.fail("发票不存在");
        int orderType = r.num(0, "orderType");
        double amount = 0;
        int jifen = 0, give = 0, coupon = 0;
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object[] w : wanted) {
            int count = (Integer) w[1];
            if (count < 1) throw Req.fail("数量不能小于1");
            List<Map<String, Object>> gp = CatalogCalls.spec(shop, w[0]);
            Map<String, Object> g = gp.get(0), p = gp.get(1);
            stock(shop, p.get("id"), count);
            boolean points = i(g, "saleType") == 4;
            // a team goods bought alone (单独购买 sends orderType 0) costs its original price
            double price = points ? 0 : d(p, i(g, "saleType") == 2 && orderType != 2 ? "orgPrice" : "price");
            amount += price * count;
            jifen += points ? i(p, "saleJifen") * count : 0;
            give += CatalogCalls.give(g) * count;
            coupon += i(g, "coupon") * count;
            items.add(m("ordGoodsId", shop.newId(), "goodsId", g.get("id"), "attrId", p.get("id"),
                    "goodsName", g.get("name"), "goodsLogo", s(g, "logo"), "propertyName", p.get("name"),
                    "brief", s(g, "brief"), "salePrice", price, "goodsCount", count,
                    "jifen", points ? i(p, "saleJifen") : i(g, "jifen"), "saleType", g.get("saleType"),
                    "coupon", i(g, "coupon"), "isComment", 0, "isRefund", 0, "isRefundStr", ""));
        }
        for (Map<String, Object> it : items) {
            Map<String, Object> p = CatalogCalls.spec(shop, it.get("attrId")).get(1);
            p.put("storeCount", i(p, "storeCount") - i(it, "goodsCount"));
            Map<String, Object> line = find(mineCart, "pId", it.get("attrId"));
            if (line != null) shop.table("cart").remove(line);
        }
        int orderId = shop.newId();
        Map<String, Object> o = m("orderId", orderId, "orderSn", "SO" + orderId, "memId", u.get("memId"), "status", WAIT_PAY,
                "orderType", orderType, "items", items, "goodsAmount", money(amount),
                "payAmount", money(amount), "saleJifen", jifen, "giveJifen", give, "coupon", coupon, "roadFee", 0.0,
                "note", r.str("note") == null ? "" : r.str("note").trim(), "invoiceId", invoiceId == null ? 0 : Integer.valueOf(invoiceId),
                "invoiceStatus", 0, "groupId", group, "createTime", Shop.now(),
                "receiverName", addr.get("name"), "receiverMobile", addr.get("mobile"),
                "receiverAddress", s(addr, "province") + s(addr, "city") + s(addr, "region") + s(addr, "address"));
        shop.table("orders").add(o);
        r.msg = "下单成功";
        return m("orderId", orderId, "orderAmount", money(amount), "jifen", jifen, "giveJifen", give, "coupon", coupon);
    }

    /** The pay data for a pay way. Points and wallet pay is done here when payNow (else payLancall pays); Alipay and WeChat get their order string and stay unpaid. */
    private static Map<String, Object> payInfo(Shop shop, Req r, boolean payNow) {
        Map<String, Object> o = order(shop, r, WAIT_PAY, "订单已支付或已关闭");
        int way = r.num(0, "payway", "payWay");
        if (payNow && (way == PAY_POINTS || way == PAY_WALLET)) {
            pay(shop, o, way == PAY_WALLET ? "余额支付" : "积分支付", way == PAY_POINTS);
            r.msg = "支付成功";
        }
        String info = "orderId=" + o.get("orderId") + "&amount=" + o.get("payAmount") + "&payway=" + way;
        String nonce = AccountCalls.md5(info + System.nanoTime()).substring(0, 16);
        return m("orderId", o.get("orderId"), "orderSn", o.get("orderSn"), "orderAmount", o.get("payAmount"),
                "payAmount", o.get("payAmount"), "jifen", o.get("saleJifen"), "payway", way, "status", o.get("status"),
                "orderInfo", info, "payInfo", info, "orderString", info, "appId", "", "partnerId", "",
                "prepayId", "wx" + o.get("orderId"), "nonceStr", nonce, "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                "packageValue", "Sign=WXPay", "sign", AccountCalls.md5(info + nonce));
    }

    /** Pays from the wallet (and points for points goods): refuses when either is short, changes nothing then. */
    private static void pay(Shop shop, Map<String, Object> o, String way, boolean pointsOnly) {
        Map<String, Object> u = owner(shop, o);
        double amount = d(o, "payAmount");
        if (pointsOnly && amount > 0) throw Req.fail("该订单需要现金支付");
        if (amount > d(u, "balance")) throw Req.fail("余额不足");
        if (i(o, "saleJifen") > i(u, "jifen")) throw Req.fail("积分不足");
        if (i(o, "saleJifen") > 0) shop.points(u, 1, -i(o, "saleJifen"), "订单" + o.get("orderId") + "兑换");
        if (amount > 0) shop.move(u, -amount, 1, "订单" + o.get("orderId") + "支付");
        if (i(o, "giveJifen") > 0) shop.points(u, 1, i(o, "giveJifen"), "订单" + o.get("orderId") + "赠送积分");
        if (amount > 0) shop.points(u, 2, (int) amount / 10, "订单" + o.get("orderId") + "消费金币");
        Map<String, Object> team = find(shop.table("teams"), "id", o.get("groupId"));
        if (team != null) team.put("joined", i(team, "joined") + 1);
        o.put("status", WAIT_SEND);
        o.put("payWayStr", way);
        o.put("payTime", Shop.now());
        o.put("paidAt", System.currentTimeMillis());
    }

    /** The order the request names, shipped if due, checked to be in the state wanted (-1: any). */
    private static Map<String, Object> order(Shop shop, Req r, int want, String refusal) {
        Map<String, Object> o = find(shop.table("orders"), "orderId", orderIdOf(shop, r));
        String member = Shop.memberId(r);
        if (o == null || member != null && !s(o, "memId").equals(member)) throw Req.fail("订单不存在");
        ship(o);
        if (want >= 0 && i(o, "status") != want) throw Req.fail(refusal + "（当前" + STATUS[i(o, "status")] + "）");
        return o;
    }

    /** The order id sent, else (comment and refundApply send only ordGoodsId) the order holding that goods line. */
    private static String orderIdOf(Shop shop, Req r) {
        String id = r.str("orderId", "subOrderId"), line = r.str("ordGoodsId");
        if (id == null && line != null)
            for (Map<String, Object> o : shop.table("orders"))
                for (Map<String, Object> it : items(o)) if (line.equals(s(it, "ordGoodsId"))) id = s(o, "orderId");
        return id == null ? r.need("订单", "orderId") : id;
    }

    /** Whether a list of that status shows the order: APPRAISE lists received (complete) orders with goods not yet appraised. */
    private static boolean listed(Map<String, Object> o, int status) {
        boolean open = false;
        for (Map<String, Object> it : items(o)) open |= i(it, "isComment") == 0;
        return status == ALL || i(o, "status") == status || status == APPRAISE && i(o, "status") == COMPLETE && open;
    }

    private static void ship(Map<String, Object> o) {
        long after = Long.getLong("stubserver.shipAfterMs", 60000L);
        if (i(o, "status") != WAIT_SEND || System.currentTimeMillis() - ((Number) o.get("paidAt")).longValue() < after) return;
        o.put("status", WAIT_RECEIVE);
        o.put("deliveryCompany", "顺丰速运");
        o.put("deliverySn", "SF" + s(o, "orderId").replaceAll("\\D", "") + "01");
        o.put("deliveryId", "D" + s(o, "orderId"));
        o.put("shipTime", Shop.now());
    }

    private static Map<String, Object> owner(Shop shop, Map<String, Object> o) {
        return find(shop.table("users"), "memId", o.get("memId"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> o) {
        return (List<Map<String, Object>>) o.get("items");
    }

    private static List<Map<String, Object>> mine(Shop shop, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>(where(shop.table("orders"), "memId", u.get("memId")));
        for (Map<String, Object> o : out) ship(o);
        Collections.reverse(out);
        return out;
    }

    static int count(Shop shop, Map<String, Object> u, int status) {
        int n = 0;
        for (Map<String, Object> o : mine(shop, u)) if (listed(o, status)) n++;
        return n;
    }

    /** An order as OrderBean and OrderDetailBean hold it. */
    private static Map<String, Object> orderView(Map<String, Object> o) {
        int goods = 0;
        for (Map<String, Object> it : items(o)) goods += i(it, "goodsCount");
        int st = i(o, "status");
        Map<String, Object> v = new LinkedHashMap<>(o);
        v.remove("items");
        v.remove("paidAt");
        v.putAll(m("orderNo", o.get("orderSn"), "statusStr", STATUS[st],
                "goodsTotal", goods, "orderGoodsList", items(o),
                "saleType", items(o).isEmpty() ? 0 : items(o).get(0).get("saleType"),
                "isFreeSend", 1, "invoiceStatusStr", i(o, "invoiceStatus") == 0 ? "未开票" : "已申请",
                "deliveryList", o.containsKey("deliveryId") ? Collections.singletonList(express(o)) : new ArrayList<>()));
        return v;
    }

    private static Map<String, Object> express(Map<String, Object> o) {
        if (!o.containsKey("deliveryId")) throw Req.fail("暂无物流信息");
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(m("time", o.get("shipTime"), "context", "商家已发货"));
        if (o.containsKey("receiveTime")) steps.add(m("time", o.get("receiveTime"), "context", "已签收"));
        return m("deliveryId", o.get("deliveryId"), "deliveryCompany", o.get("deliveryCompany"),
                "deliverySn", o.get("deliverySn"), "tag", STATUS[i(o, "status")], "info", steps, "orderId", o.get("orderId"));
    }
}
