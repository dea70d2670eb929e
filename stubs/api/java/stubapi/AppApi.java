// Part of the backend stand-in (stubs/api): app-level calls of the start path — the encryption
// switch, the version check / download record and the agreement texts.
package stubapi;

import static stubapi.Api.B;

import com.google.gson.JsonObject;

final class AppApi {
    private AppApi() {
    }

    static void register(Router r, ApiServer server) {
        // WelcomeActivity: data true -> pref EncyptStatus, the app encrypts its requests
        r.on(B + "encrypt-test/getEncyptStatus", q -> server.encrypt());
        r.on(B + "agt/getAppVersion", AppApi::appVersion);
        r.on(B + "home/recordVersionDownload", AppApi::recordDownload);
        r.on(B + "agt/getAgtContent", q -> agreement(q, q.str("agtType", "")));
        r.on(B + "agt/getTemplateShow", AppApi::templateShow);
    }

    /** NewVersionEntity {version, appUpdContent, downloadUrl, force, showPop} of the newest version, when newer than ?version=; else no data. */
    private static Object appVersion(Req q) {
        String current = q.str("version", "");
        JsonObject newest = null;
        for (JsonObject v : q.store.versions) {
            if (newest == null || Api.compareVersion(Api.s(v, "version"), Api.s(newest, "version")) > 0) newest = v;
        }
        if (newest == null || Api.compareVersion(Api.s(newest, "version"), current) <= 0) return null;
        return Api.pick(newest, "version", "appUpdContent", "downloadUrl", "force", "showPop");
    }

    /** ?versionCode= (the app sends its own version): one download record; data unused by the app. */
    private static Object recordDownload(Req q) {
        JsonObject rec = new JsonObject();
        rec.addProperty("versionCode", q.str("versionCode", ""));
        JsonObject u = q.user();
        rec.addProperty("customerId", u == null ? "" : Api.s(u, "customerId"));
        rec.addProperty("device", q.header("device"));
        rec.addProperty("deviceModel", q.header("device-model"));
        rec.addProperty("createTime", Api.now());
        q.store.versionDownloads.add(rec);
        return new Api.Reply("记录成功", null);
    }

    /** The HTML of one agreement (PrivateDealActivity shows it). */
    private static String agreement(Req q, String agtType) {
        JsonObject a = Store.find(q.store.agreements, "agtType", agtType);
        if (a == null) throw Api.fail(400, "暂无该协议");
        return Api.s(a, "content");
    }

    /** ?key=: the template agreement ("other") with the {key} slot filled from the logged-in user. */
    private static Object templateShow(Req q) {
        JsonObject u = q.login();
        String key = q.str("key", "");
        return agreement(q, "other").replace("{" + key + "}", Api.s(u, key));
    }
}
