// Stands in for the shop's backend (which can't be had here): its state in memory, seeded from one data file.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Tables of records (maps named as the app's beans name their fields), seeded from stubs/server/data/seed.json. */
final class Shop {
    private final Map<String, Object> seed;
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    /** The last auth code issued for each phone. */
    final Map<String, String> codes = new HashMap<>();
    /** Uploaded files by their path, which GET /files/... serves; base is the server's URL that the answers name. */
    final Map<String, byte[]> files = new HashMap<>();
    String base = "";
    private final Random random = new Random();
    private int nextId = 1000;

    private Shop(Map<String, Object> seed) {
        this.seed = seed;
    }

    static Shop load() throws IOException {
        String seedFile = System.getProperty("stubserver.seed", "stubs/server/data/seed.json");
        try (Reader in = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            Map<String, Object> raw = new Gson().fromJson(in, new TypeToken<LinkedHashMap<String, Object>>() {
            }.getType());
            @SuppressWarnings("unchecked")
            Map<String, Object> seed = (Map<String, Object>) ints(raw);
            return new Shop(seed);
        }
    }

    /** Gson reads every number as a double: whole ones become ints, so ids go out as 3, not 3.0. */
    @SuppressWarnings("unchecked")
    private static Object ints(Object o) {
        if (o instanceof Double) {
            double d = (Double) o;
            return d == Math.rint(d) && Math.abs(d) < Integer.MAX_VALUE ? (Object) (int) d : o;
        }
        if (o instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) o;
            for (Map.Entry<String, Object> e : m.entrySet()) e.setValue(ints(e.getValue()));
        }
        if (o instanceof List) {
            List<Object> l = (List<Object>) o;
            for (int i = 0; i < l.size(); i++) l.set(i, ints(l.get(i)));
        }
        return o;
    }

    /** A table: a list of records from the seed, or an empty one that calls fill. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> {
            Object v = seed.get(k);
            return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
        });
    }

    /** A single seeded record, such as the about-center text. */
    @SuppressWarnings("unchecked")
    Map<String, Object> item(String name) {
        Object v = seed.get(name);
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    int newId() {
        return ++nextId;
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static int i(Map<String, Object> rec, String key) {
        Object v = rec.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof String && !((String) v).isEmpty()) return (int) Double.parseDouble((String) v);
        return 0;
    }

    static double d(Map<String, Object> rec, String key) {
        Object v = rec.get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof String && !((String) v).isEmpty()) return Double.parseDouble((String) v);
        return 0;
    }

    static String s(Map<String, Object> rec, String key) {
        Object v = rec.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The record whose key holds the value (compared as text: the app sends ids as numbers or strings). */
    static Map<String, Object> find(List<Map<String, Object>> t, String key, Object value) {
        if (value == null) return null;
        String want = value instanceof Number ? String.valueOf(((Number) value).intValue()) : String.valueOf(value);
        for (Map<String, Object> rec : t) {
            Object v = rec.get(key);
            String have = v instanceof Number ? String.valueOf(((Number) v).intValue()) : String.valueOf(v);
            if (want.equals(have)) return rec;
        }
        return null;
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> t, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : t)
            if (find(Collections.singletonList(rec), key, value) != null) out.add(rec);
        return out;
    }

    /** One page of a list: the presenters send pi (from 1) and ps. */
    static <T> List<T> page(List<T> all, Req r) {
        int pi = Math.max(1, r.num(1, "pi", "pageIndex", "page"));
        int ps = Math.max(1, r.num(20, "ps", "pageSize"));
        int from = Math.min(all.size(), (pi - 1) * ps);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + ps)));
    }

    /** The member a call is for, known by the id the presenters send (memId, memberId, userId, ...). */
    Map<String, Object> user(Req r) {
        String id = memberId(r);
        if (id == null) throw new Req.Fail("2", "请先登录");
        Map<String, Object> u = find(table("users"), "memId", id);
        if (u == null) throw new Req.Fail("2", "用户不存在");
        return u;
    }

    /** The member if the call names a known one, else null (lists that signed-out visitors see too). */
    Map<String, Object> userOrNull(Req r) {
        String id = memberId(r);
        return id == null ? null : find(table("users"), "memId", id);
    }

    static String memberId(Req r) {
        String id = r.str("memId", "memberId", "userId", "memid", "uid");
        return id == null || id.trim().isEmpty() ? null : id.trim().replaceAll("\\.0$", "");
    }

    Map<String, Object> need(String table, Object id, String what) {
        Map<String, Object> rec = find(table(table), "id", id);
        if (rec == null) throw Req.fail(what + "不存在");
        return rec;
    }

    /** Checks and spends the code issued for the phone: a code is good once. */
    void checkCode(String mobile, String code) {
        String issued = codes.get(mobile);
        if (code == null || code.isEmpty()) throw Req.fail("请输入验证码");
        if (issued == null || !issued.equals(code.trim())) throw Req.fail("验证码错误");
        codes.remove(mobile);
    }

    /** A money movement on the member's wallet, kept for trade records; refuses to go below zero. */
    void move(Map<String, Object> user, double amount, int type, String info) {
        double balance = money(d(user, "balance") + amount);
        if (balance < 0) throw Req.fail("余额不足");
        user.put("balance", balance);
        table("trades").add(m("id", newId(), "memId", i(user, "memId"), "amount", money(amount),
                "type", type, "info", info, "balance", balance, "createTime", now()));
    }

    /** Points earned or spent, kept for the integral records: kind 1 the points (jifen), 2 the gold (jifenGold). */
    void points(Map<String, Object> user, int kind, int amount, String info) {
        String field = kind == 2 ? "jifenGold" : "jifen";
        int total = i(user, field) + amount;
        if (total < 0) throw Req.fail("积分不足");
        user.put(field, total);
        table("pointRecords").add(m("id", newId(), "memId", i(user, "memId"), "kind", kind, "jifen", amount,
                "amount", amount, "title", info, "info", info, "total", total, "createTime", now()));
    }
}
