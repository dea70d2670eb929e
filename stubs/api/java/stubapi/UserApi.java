// Part of the backend stand-in (stubs/api): sign-in (SMS code issued here and logged, password,
// one-click by phone, WeChat), register, reset password, cancel a pending deletion, unbind WeChat
// and devices, the profile (UserProfileEntity) and the unread-message count.
package stubapi;

import static stubapi.Api.B;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.Set;

final class UserApi {
    /** Kept by the server, never sent in a profile. */
    private static final Set<String> PRIVATE = Set.of("password", "asset", "logOff", "signTime", "readDate", "readCount", "createTime");

    private UserApi() {
    }

    static void register(Router r) {
        r.on(B + "customer/sendSmsCode", UserApi::sendSmsCode);
        r.on(B + "customer/login", UserApi::login);
        r.on(B + "customer/oneClickLogin", UserApi::oneClickLogin);
        r.on(B + "customer/registerV2", UserApi::register);
        r.on(B + "person/sendUpdSmsCodeV2", UserApi::sendResetCode);
        r.on(B + "person/updPassword", UserApi::resetPassword);
        r.on(B + "person/cancleLogOff", UserApi::cancelLogOff);
        r.on(B + "customer/wxLogin", UserApi::wxLogin);
        r.on(B + "customer/wxBindPhone", UserApi::wxBindPhone);
        r.on(B + "customer/sendUnbindSms", q -> sendCode(q, Api.s(q.login(), "phone")));
        r.on(B + "customer/unbindWx", UserApi::unbindWx);
        r.on(B + "customer/device/sendUnbindSmsV2", UserApi::sendDeviceCode);
        r.on(B + "customer/device/unbindByDevice", UserApi::unbindByDevice);
        r.on(B + "customer/device/unbind", UserApi::unbindDevice);
        r.on(B + "person/personDetail", q -> profile(q.store, q.login()));
        r.on(B + "message/count", UserApi::messageCount);
    }

    private static String phone(Req q) {
        String phone = q.str("phone", "");
        if (!phone.matches("1\\d{10}")) throw Api.fail(400, "请输入正确的手机号码");
        return phone;
    }

    /** {captchaOutput, genTime, lotNumber, passToken, phone}: the captcha fields are taken as given. */
    private static Object sendSmsCode(Req q) {
        return sendCode(q, phone(q));
    }

    /** Issues and logs a code for the phone; login, register, reset and unbind all check it. */
    private static Object sendCode(Req q, String phone) {
        String code = q.store.issueSmsCode(phone);
        System.out.println("[api] SMS code for " + phone + ": " + code);
        return new Api.Reply("短信发送成功", null);
    }

    private static void checkCode(Req q, String phone, String code) {
        if (!q.store.useSmsCode(phone, code)) throw Api.fail(400, "验证码错误或已过期");
    }

    private static String password(Req q) {
        String pwd = q.str("password", "");
        if (pwd.length() < 6 || pwd.length() > 16) throw Api.fail(400, "请输入6-16位密码");
        return pwd;
    }

    private static JsonObject registered(Req q, String phone) {
        JsonObject u = q.store.userByPhone(phone);
        if (u == null) throw Api.fail(400, "该手机号未注册");
        return u;
    }

    /** {phone, password, code, loginType 1 password | 2 SMS code}: data = token. An SMS login of a new phone opens an account. */
    private static Object login(Req q) {
        String phone = phone(q);
        JsonObject u = q.store.userByPhone(phone);
        if (q.num("loginType", 0) == 2) {
            if (!q.store.useSmsCode(phone, q.str("code", ""))) throw Api.fail(400, "验证码错误或已过期");
            if (u == null) u = q.store.newUser(phone);
        } else {
            if (u == null) throw Api.fail(400, "账号不存在，请先注册");
            String pwd = q.str("password", "");
            if (pwd.isEmpty() || !pwd.equals(Api.s(u, "password"))) throw Api.fail(400, "账号或密码错误");
        }
        return token(q, u);
    }

    /** ?phone= read off the SIM by the app (the carrier check is a stand-in): data = token. */
    private static Object oneClickLogin(Req q) {
        String phone = phone(q);
        JsonObject u = q.store.userByPhone(phone);
        return token(q, u == null ? q.store.newUser(phone) : u);
    }

    private static Object token(Req q, JsonObject u) {
        // 530: the account asked to be deleted; the app offers to cancel that
        if (u.has("logOff") && u.get("logOff").getAsBoolean()) throw Api.fail(530, "账号注销中，是否撤销注销？");
        device(q, u);
        return new Api.Reply("登录成功", q.store.issueToken(u));
    }

    /** Records the device (header `device`) an account signs in on. */
    private static void device(Req q, JsonObject u) {
        String id = Api.s(u, "customerId"), device = q.header("device");
        if (device == null || device.isEmpty()) return;
        List<JsonObject> devices = q.store.table("devices");
        for (JsonObject d : devices) if (id.equals(Api.s(d, "customerId")) && device.equals(Api.s(d, "deviceId"))) return;
        JsonObject d = new JsonObject();
        d.addProperty("customerId", id);
        d.addProperty("deviceId", device);
        d.addProperty("deviceModel", String.valueOf(q.header("device-model")));
        d.addProperty("bindTime", Api.now());
        devices.add(d);
    }

    /** {phone, password, code, invitationCode}: a new account, data = token. */
    private static Object register(Req q) {
        String phone = phone(q), pwd = password(q), invite = q.str("invitationCode", "");
        if (q.store.userByPhone(phone) != null) throw Api.fail(400, "该手机号已注册，请直接登录");
        JsonObject inviter = invite.isEmpty() ? null : Store.find(q.store.users, "invitationCode", invite);
        if (!invite.isEmpty() && inviter == null) throw Api.fail(400, "邀请码不存在");
        checkCode(q, phone, q.str("code", ""));
        JsonObject u = q.store.newUser(phone);
        u.addProperty("password", pwd);
        u.addProperty("superId", inviter == null ? "" : Api.s(inviter, "customerId"));
        device(q, u);
        return new Api.Reply("注册成功", q.store.issueToken(u));
    }

    /** {phone, captcha...}: a code to reset the password of a registered phone. */
    private static Object sendResetCode(Req q) {
        return sendCode(q, Api.s(registered(q, phone(q)), "phone"));
    }

    /** ?phone&password&code */
    private static Object resetPassword(Req q) {
        String phone = phone(q), pwd = password(q);
        JsonObject u = registered(q, phone);
        checkCode(q, phone, q.str("code", ""));
        u.addProperty("password", pwd);
        return new Api.Reply("密码修改成功", null);
    }

    /** ?phone= of an account whose deletion is pending (530 at login). */
    private static Object cancelLogOff(Req q) {
        JsonObject u = registered(q, phone(q));
        if (!u.has("logOff") || !u.get("logOff").getAsBoolean()) throw Api.fail(400, "该账号未申请注销");
        u.remove("logOff");
        return new Api.Reply("已撤销注销，请重新登录", null);
    }

    /** {code}: the stand-in takes WeChat's authorization code as the WeChat account (openId). */
    private static Object wxLogin(Req q) {
        String openId = q.str("code", "");
        if (openId.isEmpty()) throw Api.fail(400, "微信授权失败");
        JsonObject u = Store.find(q.store.users, "openId", openId);
        JsonObject o = new JsonObject();
        o.addProperty("bindPhone", u != null);
        if (u != null) {
            o.addProperty("token", (String) ((Api.Reply) token(q, u)).data());
            return o;
        }
        o.addProperty("openId", openId);
        o.addProperty("unionId", "union_" + openId);
        o.addProperty("nickname", "微信用户");
        o.addProperty("headImgUrl", "");
        o.addProperty("city", "");
        o.addProperty("province", "");
        o.addProperty("sex", 0);
        return o;
    }

    /** {city, code, headImgUrl, nickname, openId, phone, province, sex, unionId}: binds the WeChat account to the phone (new or existing), data = token. */
    private static Object wxBindPhone(Req q) {
        String phone = phone(q), openId = q.str("openId", "");
        if (openId.isEmpty()) throw Api.fail(400, "微信授权失败");
        JsonObject u = q.store.userByPhone(phone);
        if (u != null && !Api.s(u, "openId").isEmpty() && !openId.equals(Api.s(u, "openId"))) throw Api.fail(400, "该手机号已绑定其他微信");
        checkCode(q, phone, q.str("code", ""));
        if (u == null) {
            u = q.store.newUser(phone);
            if (!q.str("nickname", "").isEmpty()) u.addProperty("custName", q.str("nickname", ""));
            u.addProperty("headUrl", q.str("headImgUrl", ""));
        }
        u.addProperty("openId", openId);
        u.addProperty("unionId", q.str("unionId", ""));
        u.addProperty("isBindWx", 1);
        return token(q, u);
    }

    /** ?code= sent to the logged-in user's phone (customer/sendUnbindSms). */
    private static Object unbindWx(Req q) {
        JsonObject u = q.login();
        if (Api.i(u, "isBindWx") != 1) throw Api.fail(400, "未绑定微信");
        checkCode(q, Api.s(u, "phone"), q.str("code", ""));
        u.remove("openId");
        u.remove("unionId");
        u.addProperty("isBindWx", 0);
        return new Api.Reply("解绑成功", null);
    }

    /** {phone, captcha...}: phone empty = the logged-in user's. */
    private static Object sendDeviceCode(Req q) {
        String phone = q.str("phone", "");
        return sendCode(q, Api.s(phone.isEmpty() ? q.login() : registered(q, phone(q)), "phone"));
    }

    /** {code, phone, deviceId}: no login needed. */
    private static Object unbindByDevice(Req q) {
        String phone = phone(q);
        JsonObject u = registered(q, phone);
        checkCode(q, phone, q.str("code", ""));
        return removeDevice(q, u, q.str("deviceId", ""));
    }

    /** ?code=: this device (header `device`) from the logged-in account. */
    private static Object unbindDevice(Req q) {
        JsonObject u = q.login();
        checkCode(q, Api.s(u, "phone"), q.str("code", ""));
        return removeDevice(q, u, String.valueOf(q.header("device")));
    }

    private static Object removeDevice(Req q, JsonObject u, String deviceId) {
        String id = Api.s(u, "customerId");
        if (!q.store.table("devices").removeIf(d -> id.equals(Api.s(d, "customerId")) && deviceId.equals(Api.s(d, "deviceId")))) {
            throw Api.fail(400, "该设备未绑定此账号");
        }
        return new Api.Reply("设备解绑成功", null);
    }

    static boolean vip(JsonObject u) {
        return Api.time(Api.s(u, "expirationTime")) > System.currentTimeMillis();
    }

    /** UserProfileEntity: the stored fields plus those computed from the state. */
    static JsonObject profile(Store st, JsonObject u) {
        AssetsApi.settleVip(st, u);
        JsonObject p = new JsonObject();
        u.entrySet().forEach(e -> {
            if (!PRIVATE.contains(e.getKey())) p.add(e.getKey(), e.getValue());
        });
        String id = Api.s(u, "customerId");
        p.addProperty("isVip", vip(u) ? 1 : 0);
        p.addProperty("villageCount", st.villages.stream().filter(v -> id.equals(Api.s(v, "ownerId"))).count());
        long invited = st.users.stream().filter(o -> id.equals(Api.s(o, "superId"))).count();
        p.addProperty("inviteCount", invited);
        p.addProperty("teamCount", invited);
        JsonObject asset = u.has("asset") ? u.getAsJsonObject("asset") : new JsonObject();
        p.addProperty("score", Api.d(asset, "score"));
        p.addProperty("blance", Api.d(asset, "blance"));
        VillageApi.validity(st, u, p);
        return p;
    }

    /** AllMessageCountEntity {totalUnreadCount} of the logged-in user. */
    private static Object messageCount(Req q) {
        String id = Api.s(q.login(), "customerId");
        JsonObject c = new JsonObject();
        c.addProperty("totalUnreadCount", q.store.messages.stream()
            .filter(m -> id.equals(Api.s(m, "userId")) && Api.i(m, "isRead") == 0).count());
        return c;
    }
}
