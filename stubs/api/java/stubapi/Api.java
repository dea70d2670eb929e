// Part of the backend stand-in (stubs/api): shared helpers — the {status, msg, data, success}
// envelope, failures, paging, times and small JSON accessors.
package stubapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class Api {
    static final String B = "/api/business-service/front-api/";
    static final String H = "/api/hotel-service/front-api/";
    static final String U = "/api/upload-service/front-api/upload/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Api() {
    }

    /** A failed call: the app shows msg (401 opens the login screen). */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** A success reply with its own msg. */
    record Reply(String msg, Object data) {
    }

    /** A file the stand-in serves as it is (no envelope): an uploaded picture. */
    record Raw(String type, byte[] bytes) {
    }

    static Fail fail(int status, String msg) {
        return new Fail(status, msg);
    }

    static JsonObject envelope(int status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement e ? e : GSON.toJsonTree(data));
        o.addProperty("success", status == 200);
        return o;
    }

    static JsonObject ok(Object result) {
        return result instanceof Reply r ? envelope(200, r.msg(), r.data()) : envelope(200, "操作成功", result);
    }

    /** One page of rows: {list, total, pageNo, pageSize, totalPage}; pageNo / pageNum / page and pageSize from the request. */
    static JsonObject page(List<JsonObject> rows, Req q, int defSize) {
        int no = pageNo(q), size = q.num("pageSize", defSize);
        JsonObject p = new JsonObject();
        p.add("list", slice(rows, no, size));
        p.addProperty("total", rows.size());
        p.addProperty("pageNo", no);
        p.addProperty("pageSize", size);
        p.addProperty("totalPage", (rows.size() + size - 1) / size);
        return p;
    }

    static int pageNo(Req q) {
        return q.num("pageNo", q.num("pageNum", q.num("page", 1)));
    }

    static JsonArray slice(List<JsonObject> rows, int no, int size) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, (no - 1) * size); i < Math.min(rows.size(), no * size); i++) a.add(rows.get(i));
        return a;
    }

    static String fmt(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** Millis of a "yyyy-MM-dd HH:mm:ss" time; 0 when empty. */
    static long time(String s) {
        if (s == null || s.isEmpty()) return 0;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Compares dotted versions numerically ("2.10.0" > "2.9.1"). */
    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** Copies the named members of `from` (those present) into a new object. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }
}
