// Stands in for the shop's backend (which can't be had here): the catalogue calls, read from the seed.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Shop.d;
import static stubserver.Shop.find;
import static stubserver.Shop.i;
import static stubserver.Shop.m;
import static stubserver.Shop.page;
import static stubserver.Shop.s;
import static stubserver.Shop.where;

/** Home feed, banners, categories, brands, goods lists and detail, search, stores, news, help and uploads. */
final class CatalogCalls {
    private CatalogCalls() {
    }

    static void register(Map<String, ShopServer.Call> t, Shop shop) {
        t.put("queryHomeData", r -> m("lbList", homeCategories(shop), "bList", banners(shop, "1", null),
                "zList", banners(shop, "2", null)));
        t.put("queryHomeDataThree", r -> page(goodsViews(shop, byHot(shop.table("goods"))), r));
        t.put("queryHomeRecom", r -> m(
                "vipList", goodsViews(shop, ofType(shop, 7)),
                "pList", goodsViews(shop, ofType(shop, 2)),
                "stList", shop.table("rushTimes"),
                "sList", goodsViews(shop, ofType(shop, 1)),
                "gList", goodsViews(shop, byHot(shop.table("goods"))),
                "jifenList", goodsViews(shop, ofType(shop, 4)),
                "jfGoodsList", goodsViews(shop, ofType(shop, 5)),
                "bpList", goodsViews(shop, ofType(shop, 6))));
        t.put("checkUpdate", r -> shop.item("app"));
        t.put("queryHomePageTitle", r -> shop.table("titles"));
        t.put("getBanner", r -> page(banners(shop, r.str("palce", "place"), null), r));
        t.put("bannerBrandList", r -> banners(shop, r.str("palce", "place"), r.str("agentId")));
        t.put("catalog", r -> homeCategories(shop));
        t.put("goodsCategory", r -> m("list", categoryTree(shop, null), "total", roots(shop).size()));
        t.put("getBrandlist", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : shop.table("brands"))
                out.add(m("id", b.get("id"), "name", b.get("name"), "logo", b.get("logo"),
                        "agentId", b.get("agentId"), "children", new ArrayList<>()));
            return m("list", out, "total", out.size());
        });
        t.put("catalogBrandList", r -> {
            List<Map<String, Object>> tree = categoryTree(shop, r.need("店铺", "agentId"));
            return m("list", tree, "total", tree.size());
        });
        t.put("catalogBrandHomeList", r -> {
            List<Map<String, Object>> flat = new ArrayList<>();
            for (Map<String, Object> c : categoryTree(shop, r.need("店铺", "agentId")))
                flat.addAll(children(c));
            return flat;
        });
        t.put("brandHomeGoodsList", r ->
                goodsViews(shop, where(shop.table("goods"), "agentId", r.need("店铺", "agentId"))));
        t.put("getGoodsList", r -> hotList(shop, filter(shop, r), r));
        // its one caller, the gift zone (saleType 4), sends no type
        t.put("hotList", r -> hotList(shop, byHot(ofType(shop, r.num(4, "saleType"))), r));
        t.put("getVipHot", r -> hotList(shop, ofType(shop, 6), r));
        t.put("jiCaiList", r -> hotList(shop, ofType(shop, 7), r));
        t.put("search", r -> hotListAs("list", shop, filter(shop, r), r));
        t.put("getRecommendList", r -> hotListAs("list", shop, byHot(shop.table("goods")), r));
        t.put("getRushGoodsList", r -> {
            Calendar c = Calendar.getInstance();
            int left = 3600 - c.get(Calendar.MINUTE) * 60 - c.get(Calendar.SECOND);
            return m("stList", shop.table("rushTimes"), "sList", page(goodsViews(shop, ofType(shop, 1)), r), "remainTime", left);
        });
        t.put("getJoinTeamList", r -> {
            List<Map<String, Object>> all = goodsViews(shop, ofType(shop, 2));
            return m("list", page(all, r), "total", all.size());
        });
        t.put("getGoodsDetails", r -> details(shop, r));
        t.put("commentList", r -> {
            List<Map<String, Object>> all = where(shop.table("comments"), "goodsId", r.need("商品", "id", "gId", "goodsId"));
            return m("list", page(all, r), "data", page(all, r), "total", all.size());
        });
        t.put("getShops", r -> stores(shop, r));
        t.put("shopInfo", r -> storeView(shop, shop.need("stores", r.need("店铺", "agentId"), "店铺"), null, null));
        t.put("queryNewsCategory", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : shop.table("newsCategories"))
                out.add(m("id", c.get("id"), "cateId", c.get("id"), "name", c.get("name"), "cateName", c.get("name")));
            return out;
        });
        t.put("queryNewsList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : where(shop.table("news"), "cateId", r.need("分类", "cateId"))) out.add(news(n));
            return page(out, r);
        });
        t.put("queryNewsContent", r -> news(shop.need("news", r.need("文章", "artId"), "文章")));
        t.put("help_center", r -> shop.table("help"));
        t.put("helpContent", r -> {
            Map<String, Object> h = find(shop.table("help"), "bjid", r.need("帮助", "bjid"));
            if (h == null) throw Req.fail("帮助不存在");
            return m("title", h.get("title"), "content", h.get("content"));
        });
        t.put("aboutCenter", r -> {
            Map<String, Object> a = find(shop.table("about"), "itemId", r.need("条目", "itemId"));
            if (a == null) throw Req.fail("内容不存在");
            return m("title", a.get("title"), "content", a.get("content"));
        });
        t.put("sugtypes", r -> shop.table("sugtypes"));
        t.put("getZhList", r -> {
            String kwd = r.str("kwd");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : shop.table("banks"))
                if (kwd == null || s(b, "bankName").contains(kwd))
                    out.add(m("id", b.get("id"), "bankId", b.get("id"), "bankName", b.get("bankName"),
                            "name", s(b, "bankName") + "营业部"));
            return out;
        });
        ShopServer.Call upload = r -> {
            if (r.parts.isEmpty()) throw Req.fail("没有上传文件");
            String path = "files/" + shop.newId() + ".jpg";
            shop.files.put(path, r.parts.values().iterator().next());
            return shop.base + path;
        };
        t.put("upload", upload);
        t.put("upImg", r -> m("path", upload.handle(r)));
    }

    // ---- goods

    /** A goods record under every name the app's goods beans read (GoodsListBean, PingBean, HotBean, ...). */
    static Map<String, Object> goodsView(Shop shop, Map<String, Object> g) {
        int stock = 0;
        for (Map<String, Object> p : specs(g)) stock += i(p, "storeCount");
        int total = i(g, "total") > 0 ? i(g, "total") : stock;
        return m("id", g.get("id"), "goodsId", g.get("id"), "name", g.get("name"), "goodsName", g.get("name"),
                "logo", s(g, "logo"), "goodsLogo", s(g, "logo"), "goodsImg", s(g, "logo"),
                "price", g.get("price"), "goodsPrice", g.get("price"),
                "orgPrice", g.get("orgPrice"), "jifen", i(g, "jifen"), "giveJifen", give(g),
                "jifenSale", i(g, "jifenSale"), "saleJifen", i(g, "jifenSale"), "coupon", i(g, "coupon"),
                "saleType", g.get("saleType"), "brief", s(g, "brief"), "info", s(g, "brief"),
                "saleCount", i(g, "saleCount"), "storeCount", stock, "total", total, "remain", Math.min(stock, total),
                "uuid", s(g, "uuid"), "ptPrice", d(g, "ptPrice"), "persons", i(g, "persons"), "agentId", g.get("agentId"));
    }

    /** The points a goods gives: a points goods' jifen is its points price, and it gives none. */
    static int give(Map<String, Object> g) {
        return i(g, "saleType") == 4 ? 0 : i(g, "jifen");
    }

    static List<Map<String, Object>> goodsViews(Shop shop, List<Map<String, Object>> goods) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : goods) out.add(goodsView(shop, g));
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> specs(Map<String, Object> g) {
        Object v = g.get("specs");
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }

    /** The goods and spec that a spec id names: [goods, spec], or a refusal. */
    static List<Map<String, Object>> spec(Shop shop, Object specId) {
        for (Map<String, Object> g : shop.table("goods")) {
            Map<String, Object> p = find(specs(g), "id", specId);
            if (p != null) return Arrays.asList(g, p);
        }
        throw Req.fail("商品规格不存在");
    }

    private static List<Map<String, Object>> ofType(Shop shop, int saleType) {
        return where(shop.table("goods"), "saleType", saleType);
    }

    private static List<Map<String, Object>> byHot(List<Map<String, Object>> goods) {
        List<Map<String, Object>> out = new ArrayList<>(goods);
        out.sort(Comparator.comparingInt((Map<String, Object> g) -> i(g, "saleCount")).reversed());
        return out;
    }

    private static Map<String, Object> hotList(Shop shop, List<Map<String, Object>> goods, Req r) {
        return hotListAs("gList", shop, goods, r);
    }

    private static Map<String, Object> hotListAs(String key, Shop shop, List<Map<String, Object>> goods, Req r) {
        return m(key, page(goodsViews(shop, goods), r), "total", goods.size());
    }

    /** Goods search and lists: keyword, category, brand, store, sale type, price level, months, sorting. */
    private static List<Map<String, Object>> filter(Shop shop, Req r) {
        String kw = r.str("keyword");
        String cat = r.str("catalogId"), appCat = r.str("appCatalogId");
        String brand = r.str("brandCatalogId", "brandId");
        String store = r.str("shopId", "agentId");
        String type = r.str("saleType");
        int level = r.num(0, "priceLevel");
        int months = r.num(0, "fbMonth");
        double[][] levels = {{0, Double.MAX_VALUE}, {0, 200}, {200, 1000}, {1000, 3000}, {3000, Double.MAX_VALUE}};
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : shop.table("goods")) {
            Map<String, Object> c = find(shop.table("categories"), "id", g.get("catalogId"));
            String parent = c == null ? "" : s(c, "parentId");
            if (kw != null && !s(g, "name").toLowerCase().contains(kw.toLowerCase().trim())) continue;
            if (cat != null && !cat.equals(s(g, "catalogId")) && !cat.equals(parent)) continue;
            if (appCat != null && !appCat.equals(s(g, "catalogId")) && !appCat.equals(parent)) continue;
            if (brand != null && !brand.equals(s(g, "brandId"))) continue;
            if (store != null && !store.equals(s(g, "agentId"))) continue;
            if (type != null && !type.equals(s(g, "saleType"))
                    && !("0".equals(type) && r.str("putong") != null && i(g, "saleType") == 5)) continue;
            double p = d(g, "price");
            if (level > 0 && level < levels.length && (p < levels[level][0] || p >= levels[level][1])) continue;
            if (months > 0 && i(g, "months") > months) continue;
            out.add(g);
        }
        int sort = r.num(0, "sort");
        boolean asc = r.num(0, "asc") == 1;
        Comparator<Map<String, Object>> by = sort == 2 ? Comparator.comparingDouble(g -> d(g, "price"))
                : sort == 3 ? Comparator.comparingInt(g -> i(g, "saleCount")) : null;
        if (by != null) out.sort(asc ? by : by.reversed());
        return out;
    }

    private static Map<String, Object> details(Shop shop, Req r) {
        Map<String, Object> g = shop.need("goods", r.need("商品", "gId", "goodsId", "id"), "商品");
        Map<String, Object> u = shop.userOrNull(r);
        Map<String, Object> view = goodsView(shop, g);
        Map<String, Object> store = find(shop.table("stores"), "id", g.get("agentId"));
        Map<String, Object> collect = null;
        int inCart = 0;
        // a flash-sale goods is as its slot: 0 not started, 1 running, 2 ended (nothing left to count down)
        int killOk = i(g, "saleType") == 1 ? i(find(shop.table("rushTimes"), "uuid", g.get("uuid")), "flag") : 0;
        if (u != null) {
            for (Map<String, Object> c : where(shop.table("collections"), "memId", u.get("memId")))
                if (s(c, "goodsId").equals(s(g, "id"))) collect = c;
            for (Map<String, Object> line : where(shop.table("cart"), "memId", u.get("memId"))) inCart += i(line, "count");
        }
        List<Map<String, Object>> props = new ArrayList<>();
        for (Map<String, Object> p : specs(g))
            props.add(m("id", p.get("id"), "gpId", p.get("id"), "name", p.get("name"), "price", p.get("price"),
                    "orgPrice", p.get("orgPrice"), "storeCount", i(p, "storeCount"), "saleJifen", i(p, "saleJifen"),
                    "giveJifen", give(g), "coupon", i(g, "coupon"), "ptPrice", d(g, "ptPrice"), "ptId", 0, "remainTime", 0));
        List<Map<String, Object>> teams = new ArrayList<>();
        for (Map<String, Object> t : where(shop.table("teams"), "goodsId", g.get("id")))
            teams.add(m("ptId", t.get("id"), "gpId", specs(g).isEmpty() ? "" : s(specs(g).get(0), "id"),
                    "nickName", t.get("nickName"), "headPic", t.get("headPic"), "needNumber", t.get("needNumber"),
                    "leftNeedNumber", i(t, "needNumber") - i(t, "joined"), "ptPrice", d(g, "ptPrice"),
                    "info", "还差" + (i(t, "needNumber") - i(t, "joined")) + "人成团", "remainTime", 86400));
        List<Map<String, Object>> similar = new ArrayList<>();
        for (Map<String, Object> o : where(shop.table("goods"), "catalogId", g.get("catalogId")))
            if (o != g) similar.add(goodsView(shop, o));
        // the goods page reads a points goods' price as its points
        if (i(g, "saleType") == 4) view.put("price", i(g, "jifenSale"));
        view.putAll(m("content", s(g, "content"), "picList", g.containsKey("pics") ? g.get("pics") : s(g, "logo").isEmpty() ? new ArrayList<>() : Arrays.asList(s(g, "logo")),
                "backPic", s(g, "logo"), "propertyList", props, "ptingList", teams, "similarList", similar,
                "agentName", store == null ? "" : store.get("name"), "agentLogo", store == null ? "" : store.get("logo"),
                "csTel", store == null ? "" : store.get("tel"), "shopEnable", 1, "isCollect", collect == null ? 0 : 1,
                "collectId", collect == null ? 0 : collect.get("id"), "bucketCount", inCart, "isFreeSend", 1,
                "freeSendAmount", 0, "freeSendCount", 0, "roadFee", 0, "isJiCai", i(g, "saleType") == 7 ? 1 : 0,
                "killOk", killOk, "remainTime", killOk == 2 ? 0 : 3600, "reStoreCount", view.get("storeCount"),
                "shareUrl", "goods/" + g.get("id")));
        return view;
    }

    // ---- categories, banners, stores, news

    private static List<Map<String, Object>> roots(Shop shop) {
        return where(shop.table("categories"), "parentId", 0);
    }

    private static List<Map<String, Object>> homeCategories(Shop shop) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : roots(shop))
            out.add(m("cateId", c.get("id"), "cateName", c.get("name"), "cateLogo", s(c, "logo"),
                    "id", c.get("id"), "name", c.get("name"), "logo", s(c, "logo")));
        return out;
    }

    /** The category tree; for a store, only the branches that hold its goods. */
    private static List<Map<String, Object>> categoryTree(Shop shop, String agentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> root : roots(shop)) {
            List<Map<String, Object>> kids = new ArrayList<>();
            for (Map<String, Object> c : where(shop.table("categories"), "parentId", root.get("id"))) {
                boolean has = agentId == null;
                for (Map<String, Object> g : where(shop.table("goods"), "catalogId", c.get("id")))
                    has |= s(g, "agentId").equals(agentId);
                if (has) kids.add(m("id", c.get("id"), "name", c.get("name"), "logo", s(c, "logo"), "children", new ArrayList<>()));
            }
            if (agentId == null || !kids.isEmpty())
                out.add(m("id", root.get("id"), "name", root.get("name"), "logo", s(root, "logo"), "children", kids));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> children(Map<String, Object> c) {
        return (List<Map<String, Object>>) c.get("children");
    }

    /** Banners of a place (or of several, "0,1"), optionally of one store. */
    private static List<Map<String, Object>> banners(Shop shop, String places, String agentId) {
        List<String> want = Arrays.asList(places == null ? new String[0] : places.split(","));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : shop.table("banners")) {
            if (!want.contains(s(b, "place"))) continue;
            if (agentId != null && !agentId.equals(s(b, "agentId"))) continue;
            Map<String, Object> v = m("palce", b.get("place"), "pic", s(b, "logo"), "info", s(b, "name"), "content", s(b, "name"));
            v.putAll(b);
            out.add(v);
        }
        return out;
    }

    /** A store as StoreBean holds it: its publicity pictures are its own banners, its distance from the point in km. */
    private static Map<String, Object> storeView(Shop shop, Map<String, Object> st, Double lat, Double lng) {
        Map<String, Object> v = m("agentId", st.get("id"), "shopId", st.get("id"));
        v.putAll(st);
        v.put("publicityPics", banners(shop, "0,1,2,10", s(st, "id")));
        if (lat != null && lng != null) v.put("distance", Shop.money(km(lat, lng, d(st, "lat"), d(st, "lng"))));
        return v;
    }

    /** Stores of a city, a catalogue or a name, ordered by distance from the point when one is given, or by goods sold (sort 3). */
    private static List<Map<String, Object>> stores(Shop shop, Req r) {
        String lat = r.str("lat"), lng = r.str("lng"), city = r.str("city"), cat = r.str("catalogId"), name = r.str("name");
        Double la = lat == null || lat.isEmpty() ? null : Double.valueOf(lat);
        Double lo = lng == null || lng.isEmpty() ? null : Double.valueOf(lng);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> st : shop.table("stores")) {
            if (city != null && !city.isEmpty() && !s(st, "city").replaceAll("市$", "").equals(city.replaceAll("市$", ""))) continue;
            if (cat != null && !cat.isEmpty() && !s(st, "catalogId").equals(cat)) continue;
            if (name != null && !s(st, "name").contains(name)) continue;
            out.add(storeView(shop, st, la, lo));
        }
        if (la != null && lo != null) out.sort(Comparator.comparingDouble(v -> d(v, "distance")));
        if (r.num(0, "sort") == 3) out.sort(Comparator.comparingInt((Map<String, Object> v) -> {
            int sold = 0;
            for (Map<String, Object> g : where(shop.table("goods"), "agentId", v.get("agentId"))) sold += i(g, "saleCount");
            return sold;
        }).reversed());
        return page(out, r);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, Object> news(Map<String, Object> n) {
        Map<String, Object> v = m("artId", n.get("id"), "name", n.get("title"), "time", n.get("createTime"));
        v.putAll(n);
        return v;
    }
}
