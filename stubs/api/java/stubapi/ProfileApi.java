// Part of the backend stand-in (stubs/api): profile and settings — basic info, picture
// upload (kept here and served back), phone change, real name, WeChat binding (unbinding is
// UserApi's), sign-in ads, account deletion, feedback, pay password, customer service / official
// group, a user's home page with works and favourites, follow / unfollow. Users are the Store's
// users; the other records live in data/profile.json.
package stubapi;

import static stubapi.Api.B;
import static stubapi.Api.U;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

final class ProfileApi {
    private ProfileApi() {
    }

    static void register(Router r) {
        r.on(B + "person/updateCustDetail", ProfileApi::updateDetail);
        r.on(U + "upload", ProfileApi::upload);
        r.on(U + "file", ProfileApi::file);
        r.on(B + "person/sendChangePhoneSmsCode", ProfileApi::sendChangePhoneSmsCode);
        r.on(B + "person/verifyOldPhoneCode", ProfileApi::verifyOldPhoneCode);
        r.on(B + "person/checkPhoneRegistered", q -> q.store.userByPhone(q.str("phone", "")) != null);
        r.on(B + "person/changeNewPhone", ProfileApi::changeNewPhone);
        r.on(B + "person/auth", ProfileApi::realNameAuth);
        r.on(B + "person/checkCanUnbindIdCard", q -> verified(q.login()));
        r.on(B + "person/sendUnbindIdCardSmsCode", ProfileApi::sendUnbindIdCardSmsCode);
        r.on(B + "person/unbindIdCard", ProfileApi::unbindIdCard);
        r.on(B + "person/authV2", ProfileApi::authV2);
        r.on(B + "customer/authorizeWx", ProfileApi::authorizeWx);
        r.on(B + "score-config/updSignAdverStatus", ProfileApi::signAdverStatus);
        r.on(B + "person/logOff", ProfileApi::logOff);
        r.on(B + "customer-provide/provide_add", ProfileApi::feedbackAdd);
        r.on(B + "customer-provide/page_list", ProfileApi::feedbackList);
        r.on(B + "customer-provide/provide_detail", ProfileApi::feedbackDetail);
        r.on(B + "person/sendWithdrawalPsdSmsCode", q -> sms(q, Api.s(q.login(), "phone")));
        r.on(B + "person/setWithdrawalPassword", ProfileApi::setPayPassword);
        r.on(B + "socialize/addCustomerServiceFriend", ProfileApi::customerService);
        r.on(B + "socialize/joinAutoGroup", ProfileApi::joinGroup);
        r.on(B + "customer/profile/info", ProfileApi::homeInfo);
        r.on(B + "customer/profile/videos", q -> Api.page(works(q.store.videos, q, "authorId"), q, 10));
        r.on(B + "customer/profile/imagetexts", q -> Api.page(works(VillageApi.notes(q.store), q, "authorId"), q, 10));
        r.on(B + "customer/profile/favorites", ProfileApi::favorites);
        r.on(B + "follow/follow", ProfileApi::follow);
        r.on(B + "follow/unfollow", ProfileApi::unfollow);
    }

    /** Issues an SMS code to the phone (written to the log). */
    private static Object sms(Req q, String phone) {
        if (!phone.matches("1\\d{10}")) throw Api.fail(400, "请输入正确的手机号");
        System.out.println("[api] SMS code for " + phone + ": " + q.store.issueSmsCode(phone));
        return new Api.Reply("验证码发送成功", null);
    }

    private static void checkSms(Req q, String phone, String code) {
        if (!q.store.useSmsCode(phone, code)) throw Api.fail(400, "验证码错误或已过期");
    }

    private static void ownPhone(Req q, JsonObject u) {
        if (!q.str("phone", "").equals(Api.s(u, "phone"))) throw Api.fail(400, "手机号与当前绑定手机号不一致");
    }

    /** {custName, headUrl, introduce, sex, phone, province, city}: the fields sent replace the stored ones. */
    private static Object updateDetail(Req q) {
        JsonObject u = q.login();
        if (q.str("custName") != null && q.str("custName").isBlank()) throw Api.fail(400, "请输入昵称");
        for (String k : new String[] {"custName", "headUrl", "introduce", "province", "city"}) {
            if (q.str(k) != null) u.addProperty(k, q.str(k));
        }
        if (q.str("sex") != null) u.addProperty("sex", q.num("sex", 0));
        return new Api.Reply("修改成功", null);
    }

    /** multipart {module, type, file}: keeps the file and answers the address it is served at. */
    private static Object upload(Req q) {
        JsonObject u = q.login();
        String type = String.valueOf(q.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) throw Api.fail(400, "请选择文件");
        byte[] file = null;
        String name = "", module = "";
        for (byte[] part : parts(q.bytes, "--" + type.substring(b + 9).replace("\"", ""))) {
            int end = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (end < 0) continue;
            String head = new String(part, 0, end, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(part, end + 4, part.length);
            if (head.contains("name=\"file\"")) {
                file = content;
                int f = head.indexOf("filename=\"");
                if (f >= 0) name = head.substring(f + 10, head.indexOf('"', f + 10));
            } else if (head.contains("name=\"module\"")) {
                module = new String(content, StandardCharsets.UTF_8);
            }
        }
        if (file == null || file.length == 0) throw Api.fail(400, "请选择文件");
        List<JsonObject> files = q.store.table("uploads");
        JsonObject rec = new JsonObject();
        String id = String.valueOf(Store.nextId(files, "fileId"));
        rec.addProperty("fileId", id);
        rec.addProperty("name", name);
        rec.addProperty("module", module);
        rec.addProperty("customerId", Api.s(u, "customerId"));
        rec.addProperty("size", file.length);
        rec.addProperty("content", Base64.getEncoder().encodeToString(file));
        rec.addProperty("createTime", Api.now());
        files.add(rec);
        return new Api.Reply("上传成功", "http://" + q.header("Host") + U + "file?id=" + id);
    }

    /** ?id=: an uploaded file as it was sent. */
    private static Object file(Req q) {
        JsonObject f = Store.find(q.store.table("uploads"), "fileId", q.str("id", ""));
        if (f == null) throw Api.fail(404, "文件不存在");
        String n = Api.s(f, "name").toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : "image/jpeg";
        return new Api.Raw(type, Base64.getDecoder().decode(Api.s(f, "content")));
    }

    /** The parts between the boundary lines of a multipart body. */
    private static List<byte[]> parts(byte[] body, String boundary) {
        byte[] sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
        List<byte[]> out = new ArrayList<>();
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int from = at + sep.length + 2; // past the boundary and its CRLF
            int next = indexOf(body, sep, from);
            if (next < 0) break;
            out.add(java.util.Arrays.copyOfRange(body, from, Math.max(from, next - 2))); // minus the CRLF before it
            at = next;
        }
        return out;
    }

    private static int indexOf(byte[] a, byte[] x, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (a[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** {phone, type 1 the bound phone | 2 the new phone, captcha…} */
    private static Object sendChangePhoneSmsCode(Req q) {
        JsonObject u = q.login();
        String phone = q.str("phone", "");
        if (q.num("type", 1) == 1) ownPhone(q, u);
        else if (q.store.userByPhone(phone) != null) throw Api.fail(400, "该手机号已被注册");
        return sms(q, phone);
    }

    /** ?phone&code of the bound phone: data = a token for the new-phone step, valid 10 minutes. */
    private static Object verifyOldPhoneCode(Req q) {
        JsonObject u = q.login();
        ownPhone(q, u);
        checkSms(q, Api.s(u, "phone"), q.str("code", ""));
        JsonObject t = new JsonObject();
        String token = UUID.randomUUID().toString().replace("-", "");
        t.addProperty("token", token);
        t.addProperty("customerId", Api.s(u, "customerId"));
        t.addProperty("expires", System.currentTimeMillis() + 10 * 60_000);
        q.store.table("oldPhoneTokens").add(t);
        return new Api.Reply("验证成功", token);
    }

    /** {newPhone, code, oldPhoneToken}: the account's phone changes and its logins end. */
    private static Object changeNewPhone(Req q) {
        JsonObject u = q.login();
        String id = Api.s(u, "customerId"), phone = q.str("newPhone", "");
        JsonObject t = Store.find(q.store.table("oldPhoneTokens"), "token", q.str("oldPhoneToken", ""));
        if (t == null || !id.equals(Api.s(t, "customerId")) || t.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw Api.fail(400, "原手机号验证已失效，请重新验证");
        }
        if (!phone.matches("1\\d{10}")) throw Api.fail(400, "请输入正确的手机号");
        if (q.store.userByPhone(phone) != null) throw Api.fail(400, "该手机号已被注册");
        checkSms(q, phone, q.str("code", ""));
        q.store.table("oldPhoneTokens").remove(t);
        u.addProperty("phone", phone);
        q.store.tokens.values().removeIf(id::equals);
        return new Api.Reply("修改成功，请重新登录", null);
    }

    static boolean verified(JsonObject u) {
        return !Api.s(u, "realName").isEmpty() && !Api.s(u, "idCard").isEmpty();
    }

    /** {realName, idCard}: an 18-character ID that no other account holds. */
    private static Object realNameAuth(Req q) {
        JsonObject u = q.login();
        String name = q.str("realName", "").trim(), idCard = q.str("idCard", "").trim().toUpperCase();
        if (verified(u)) throw Api.fail(400, "已实名认证");
        if (name.isEmpty()) throw Api.fail(400, "请输入真实姓名");
        if (!idCard.matches("\\d{17}[\\dX]")) throw Api.fail(400, "身份证号格式不正确");
        for (JsonObject o : q.store.users) {
            if (o != u && idCard.equals(Api.s(o, "idCard"))) throw Api.fail(400, "该身份证已被其他账号认证");
        }
        u.addProperty("realName", name);
        u.addProperty("idCard", idCard);
        return new Api.Reply("认证成功", null);
    }

    /** {phone (the bound one), captcha…} */
    private static Object sendUnbindIdCardSmsCode(Req q) {
        JsonObject u = q.login();
        ownPhone(q, u);
        if (!verified(u)) throw Api.fail(400, "未实名认证");
        return sms(q, Api.s(u, "phone"));
    }

    /** ?phone&code: the real name and ID number are removed from the account. */
    private static Object unbindIdCard(Req q) {
        JsonObject u = q.login();
        ownPhone(q, u);
        if (!verified(u)) throw Api.fail(400, "未实名认证");
        checkSms(q, Api.s(u, "phone"), q.str("code", ""));
        u.addProperty("realName", "");
        u.addProperty("idCard", "");
        return new Api.Reply("解绑成功", null);
    }

    /** {cardFrontImg, cardBackImg}: addresses of ID photos the user uploaded, kept on the user (the withdrawal reads cardFrontImg). */
    private static Object authV2(Req q) {
        JsonObject u = q.login();
        String front = q.str("cardFrontImg", ""), back = q.str("cardBackImg", "");
        if (!uploaded(q, u, front) || !uploaded(q, u, back)) throw Api.fail(400, "请上传身份证正反面照片");
        u.addProperty("cardFrontImg", front);
        u.addProperty("cardBackImg", back);
        return new Api.Reply("提交成功", null);
    }

    /** True when the address is that of one of the user's uploads (…/upload/file?id=N). */
    private static boolean uploaded(Req q, JsonObject u, String url) {
        int i = url.indexOf(U + "file?id=");
        JsonObject f = i < 0 ? null : Store.find(q.store.table("uploads"), "fileId", url.substring(i + (U + "file?id=").length()));
        return f != null && Api.s(f, "customerId").equals(Api.s(u, "customerId"));
    }

    /** {wxCode} from the WeChat login (a sign-in service): like wxLogin, the code is taken as the WeChat account (openId). */
    private static Object authorizeWx(Req q) {
        JsonObject u = q.login();
        String openId = q.str("wxCode", q.str("code", ""));
        if (openId.isEmpty()) throw Api.fail(400, "微信授权失败");
        if (Api.i(u, "isBindWx") == 1) throw Api.fail(400, "已绑定微信");
        if (Store.find(q.store.users, "openId", openId) != null) throw Api.fail(400, "该微信已绑定其他账号");
        u.addProperty("openId", openId);
        // The unionId here is only "union_" plus the code, whereas WeChat gives the unionId
        // itself, with the openId, when the code is exchanged with its server, and leaves it out
        // when the app is not tied to an open platform account.
        u.addProperty("unionId", "union_" + openId);
        u.addProperty("isBindWx", 1);
        return new Api.Reply("绑定成功", null);
    }

    /** {customerId, signAdverStatus 0 | 1} of the logged-in user. */
    private static Object signAdverStatus(Req q) {
        JsonObject u = q.login();
        if (!Api.s(u, "customerId").equals(q.str("customerId", ""))) throw Api.fail(400, "用户信息有误");
        int status = q.num("signAdverStatus", -1);
        if (status != 0 && status != 1) throw Api.fail(400, "参数错误");
        u.addProperty("signAdverStatus", status);
        return new Api.Reply("操作成功", null);
    }

    /** The account is marked for deletion (a later login answers 530) and its logins end. */
    private static Object logOff(Req q) {
        JsonObject u = q.login();
        u.addProperty("logOff", true);
        String id = Api.s(u, "customerId");
        q.store.tokens.values().removeIf(id::equals);
        return new Api.Reply("注销申请已提交", null);
    }

    /** {content, imgs, qq, tel} */
    private static Object feedbackAdd(Req q) {
        JsonObject u = q.login();
        String content = q.str("content", "").trim();
        if (content.isEmpty()) throw Api.fail(400, "请输入反馈内容");
        List<JsonObject> rows = q.store.table("feedbacks");
        JsonObject f = new JsonObject();
        f.addProperty("provideId", String.valueOf(Store.nextId(rows, "provideId")));
        f.addProperty("customerId", Api.s(u, "customerId"));
        f.addProperty("content", content);
        f.addProperty("imgs", q.str("imgs", ""));
        f.addProperty("qq", q.str("qq", ""));
        f.addProperty("tel", q.str("tel", ""));
        f.addProperty("status", 0);
        f.addProperty("reply", "");
        f.addProperty("createTime", Api.now());
        rows.add(f);
        return new Api.Reply("提交成功", null);
    }

    /** {pageNo, pageSize}: the user's own feedback, newest first. */
    private static Object feedbackList(Req q) {
        String id = Api.s(q.login(), "customerId");
        return Api.page(q.store.table("feedbacks").stream().filter(f -> id.equals(Api.s(f, "customerId")))
            .sorted(Comparator.comparing((JsonObject f) -> Api.s(f, "createTime")).reversed()
                .thenComparing(f -> -Long.parseLong(Api.s(f, "provideId"))))
            .collect(Collectors.toList()), q, 10);
    }

    /** ?provideId= of one of the user's own feedback. */
    private static Object feedbackDetail(Req q) {
        String id = Api.s(q.login(), "customerId");
        JsonObject f = Store.find(q.store.table("feedbacks"), "provideId", q.str("provideId", ""));
        if (f == null || !id.equals(Api.s(f, "customerId"))) throw Api.fail(400, "反馈不存在");
        return f;
    }

    /** ?password (6 digits) &code (SMS to the bound phone): kept apart from the profile. */
    private static Object setPayPassword(Req q) {
        JsonObject u = q.login();
        String pwd = q.str("password", "");
        if (!pwd.matches("\\d{6}")) throw Api.fail(400, "请输入6位数字密码");
        checkSms(q, Api.s(u, "phone"), q.str("code", ""));
        List<JsonObject> rows = q.store.table("payPasswords");
        JsonObject p = Store.find(rows, "customerId", Api.s(u, "customerId"));
        if (p == null) {
            p = new JsonObject();
            p.addProperty("customerId", Api.s(u, "customerId"));
            rows.add(p);
        }
        p.addProperty("password", pwd);
        p.addProperty("updateTime", Api.now());
        return new Api.Reply("设置成功", null);
    }

    /** data = the private chat (groupId) between the user and customer service, made on first use. */
    private static Object customerService(Req q) {
        String id = Api.s(q.login(), "customerId");
        List<JsonObject> rows = q.store.table("serviceChats");
        JsonObject c = Store.find(rows, "customerId", id);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("customerId", id);
            c.addProperty("groupId", "kf-" + id);
            c.addProperty("createTime", Api.now());
            rows.add(c);
        }
        return Api.s(c, "groupId");
    }

    /** JoinGroupEntity {success, groupId}: the user's official group, else the first one with room. */
    private static Object joinGroup(Req q) {
        String id = Api.s(q.login(), "customerId");
        JsonObject joined = null, open = null;
        for (JsonObject g : q.store.table("officialGroups")) {
            if (g.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(id))) joined = g;
            else if (open == null && g.getAsJsonArray("members").size() < Api.i(g, "capacity")) open = g;
        }
        JsonObject r = new JsonObject();
        if (joined == null && open == null) {
            r.addProperty("success", false);
            r.addProperty("groupId", "");
            return new Api.Reply("官方群已满，请稍后再试", r);
        }
        if (joined == null) {
            open.getAsJsonArray("members").add(id);
            joined = open;
        }
        r.addProperty("success", true);
        r.addProperty("groupId", Api.s(joined, "groupId"));
        return new Api.Reply("加入成功", r);
    }

    /** IMUserInfoEntity of ?userId, isFollowed for the logged-in viewer. */
    private static Object homeInfo(Req q) {
        JsonObject u = q.store.user(q.str("userId", ""));
        if (u == null) throw Api.fail(400, "用户不存在");
        String id = Api.s(u, "customerId");
        JsonObject viewer = q.user();
        List<JsonObject> follows = q.store.table("follows");
        JsonObject p = new JsonObject();
        p.addProperty("userId", Integer.parseInt(id));
        p.addProperty("userName", Api.s(u, "custName"));
        p.addProperty("userAvatar", Api.s(u, "headUrl"));
        if (!Api.s(u, "introduce").isEmpty()) p.addProperty("userIntroduce", Api.s(u, "introduce"));
        p.addProperty("followCount", follows.stream().filter(f -> id.equals(Api.s(f, "userId"))).count());
        p.addProperty("fansCount", follows.stream().filter(f -> id.equals(Api.s(f, "followedUserId"))).count());
        p.addProperty("isFollowed", viewer != null && following(follows, Api.s(viewer, "customerId"), id) != null);
        return p;
    }

    /** The works of {userId} among rows (key = the author field), newest first, as ProfileDataEntity. */
    private static List<JsonObject> works(List<JsonObject> rows, Req q, String key) {
        String id = q.str("userId", "");
        return rows.stream().filter(v -> id.equals(Api.s(v, key)))
            .sorted(Comparator.comparing((JsonObject v) -> Api.s(v, "createTime")).reversed())
            .map(ProfileApi::work).collect(Collectors.toList());
    }

    /** ProfileDataEntity {videoId, videoTitle, videoDesc, videoCover, episodes, firstEpisodeId, likeCount}. */
    private static JsonObject work(JsonObject v) {
        JsonObject w = Api.pick(v, "videoId", "videoTitle", "videoDesc");
        var eps = v.has("episodes") && v.get("episodes").isJsonArray() ? v.getAsJsonArray("episodes") : new com.google.gson.JsonArray();
        JsonObject first = eps.size() > 0 ? eps.get(0).getAsJsonObject() : null;
        w.addProperty("videoCover", v.has("videoCover") ? Api.s(v, "videoCover") : first == null ? "" : Api.s(first, "firstCover"));
        w.addProperty("episodes", eps.size());
        if (first != null) w.addProperty("firstEpisodeId", Api.s(first, "videoEpisodesId"));
        int likes = 0;
        for (var e : eps) likes += Api.i(e.getAsJsonObject(), "likeCount");
        w.addProperty("likeCount", v.has("likeCount") ? Api.i(v, "likeCount") : likes);
        return w;
    }

    /** {userId}: the videos the user put on the shelf, latest first. */
    private static Object favorites(Req q) {
        String id = q.str("userId", "");
        List<JsonObject> rows = q.store.videoShelf.stream().filter(s -> id.equals(Api.s(s, "userId")))
            .sorted(Comparator.comparing((JsonObject s) -> Api.s(s, "createTime")).reversed())
            .map(s -> Store.find(q.store.videos, "videoId", Api.s(s, "videoId")))
            .filter(v -> v != null).distinct().map(ProfileApi::work).collect(Collectors.toList());
        return Api.page(rows, q, 10);
    }

    private static JsonObject following(List<JsonObject> follows, String userId, String followedId) {
        for (JsonObject f : follows) {
            if (userId.equals(Api.s(f, "userId")) && followedId.equals(Api.s(f, "followedUserId"))) return f;
        }
        return null;
    }

    /** {followedUserId} */
    private static Object follow(Req q) {
        String id = Api.s(q.login(), "customerId"), to = q.str("followedUserId", "");
        if (id.equals(to)) throw Api.fail(400, "不能关注自己");
        if (q.store.user(to) == null) throw Api.fail(400, "用户不存在");
        List<JsonObject> follows = q.store.table("follows");
        if (following(follows, id, to) == null) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", id);
            f.addProperty("followedUserId", to);
            f.addProperty("createTime", Api.now());
            follows.add(f);
            // the followed user gets a follow message (message centre, AddFollowActivity); 回关 follows businessId
            JsonObject m = new JsonObject();
            m.addProperty("messageId", Store.nextId(q.store.messages, "messageId"));
            m.addProperty("userId", to);
            m.addProperty("messageType", "follow");
            m.addProperty("title", Api.s(q.login(), "custName") + "关注了你");
            m.addProperty("content", "关注了你");
            m.addProperty("senderId", id);
            m.addProperty("businessId", Long.parseLong(id));
            m.addProperty("isRead", 0);
            m.addProperty("createTime", Api.now());
            q.store.messages.add(m);
        }
        return new Api.Reply("关注成功", null);
    }

    /** {followedUserId} */
    private static Object unfollow(Req q) {
        String id = Api.s(q.login(), "customerId");
        List<JsonObject> follows = q.store.table("follows");
        JsonObject f = following(follows, id, q.str("followedUserId", ""));
        if (f == null) throw Api.fail(400, "未关注该用户");
        follows.remove(f);
        return new Api.Reply("已取消关注", null);
    }
}
