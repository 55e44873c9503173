// Stands in for the shop's backend (which can't be had here): one call's request as the app sends it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** The app's Request body (its data object, or the whole body where it has none) or the multipart parts of an upload. */
final class Req {
    /** A refused call: answered with a non-"0" code and its message. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final JsonObject body;
    final JsonElement data;
    final Map<String, byte[]> parts = new LinkedHashMap<>();
    final Map<String, String> fileNames = new LinkedHashMap<>();
    String msg = "成功";

    Req(String contentType, byte[] raw) {
        String ct = contentType == null ? "" : contentType;
        if (ct.startsWith("multipart/")) {
            readParts(ct, raw);
            body = new JsonObject();
            data = body;
            return;
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonElement e = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
        body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        data = body.has("data") ? body.get("data") : e;
    }

    static Fail fail(String msg) {
        return new Fail("1", msg);
    }

    /** The first of the keys present in the data object (then in the body around it), as a string. */
    String str(String... keys) {
        for (JsonObject o : new JsonObject[]{obj(), body})
            for (String k : keys) {
                JsonElement v = o.get(k);
                if (v != null && !v.isJsonNull())
                    return v.isJsonPrimitive() ? v.getAsString() : v.toString();
            }
        return null;
    }

    String need(String what, String... keys) {
        String v = str(keys);
        if (v == null || v.trim().isEmpty()) throw fail(what + "不能为空");
        return v.trim();
    }

    int num(int dflt, String... keys) {
        String v = str(keys);
        if (v == null || v.trim().isEmpty()) return dflt;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw fail("参数错误: " + keys[0]);
        }
    }

    double dbl(double dflt, String... keys) {
        String v = str(keys);
        if (v == null || v.trim().isEmpty()) return dflt;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw fail("参数错误: " + keys[0]);
        }
    }

    JsonObject obj() {
        return data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    /** The data as a list (the cart's chooseGoods sends one), or a named list inside it. */
    JsonArray list(String key) {
        if (data.isJsonArray()) return data.getAsJsonArray();
        JsonElement v = obj().get(key);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    private void readParts(String ct, byte[] raw) {
        int b = ct.indexOf("boundary=");
        if (b < 0) return;
        String boundary = ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int next = indexOf(raw, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            String name = attr(head, "name");
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(raw, headEnd + 4, Math.max(0, next - 2 - (headEnd + 4)));
            if (name != null) {
                parts.put(name, content.toByteArray());
                String file = attr(head, "filename");
                if (file != null) fileNames.put(name, file);
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = from; i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
