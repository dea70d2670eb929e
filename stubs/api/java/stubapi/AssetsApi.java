// Part of the backend stand-in (stubs/api): the 共建 tab — assets, today's sign-in
// (once a day), the sign-in ad setting, today's team rate, the co-building tasks, reward videos
// (daily maximum and interval), score records and reported ad errors — plus VIP plans and orders
// through Billing, the wallet: bind state, withdraw rules, face check, e-contract, accounts,
// withdrawals and records, and invitations. Rules and records: data/assets.json.
package stubapi;

import static stubapi.Api.B;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class AssetsApi {
    private AssetsApi() {
    }

    static void register(Router r) {
        r.on(B + "asset/detail", AssetsApi::assetDetail);
        r.on(B + "score-sign/todaySignInfo", AssetsApi::todaySignInfo);
        r.on(B + "score-config/findScoreConfig", q -> Api.pick(UserApi.profile(q.store, q.login()), "customerId", "signAdverStatus"));
        r.on(B + "score-sign/todayTask", AssetsApi::todayTask);
        r.on(B + "score-sign/task_list_info", AssetsApi::taskListInfo);
        r.on(B + "score-read/nextTime", AssetsApi::readNextTime);
        r.on(B + "score-sign/sign", AssetsApi::sign);
        r.on(B + "score-read/click", AssetsApi::click);
        r.on(B + "person/testCSJ", AssetsApi::adError);
        r.on(B + "score-record/myList", q -> records(q, "scoreRecords"));
        r.on(B + "score-bubble/record", q -> records(q, "bubbleRecords"));
        r.on(B + "score-read/record", q -> records(q, "readRecords"));
        r.on(B + "score-rate/myRate", AssetsApi::myRate);
        r.on(B + "memberOrder/getAppMemberLevelListV2", AssetsApi::vipLevels);
        r.on(B + "memberOrder/getPayMethodsV2", q -> {
            q.login();
            return q.store.table("vipPayMethods");
        });
        r.on(B + "memberOrder/createV3", AssetsApi::createVipOrder);
        r.on(B + "asset/getBindStatus", AssetsApi::bindStatus);
        r.on(B + "asset/withdrawTips", q -> {
            q.login();
            return Api.s(rules(q.store), "withdrawTips");
        });
        r.on(B + "asset/withdrawCheck", q -> Api.pick(check(q.store, q.login()), "faceCheckStatus", "signStatus"));
        r.on(B + "asset/isSetPwd", q -> Store.find(q.store.table("payPasswords"), "customerId", id(q.login())) != null);
        r.on(B + "asset/withdraw", AssetsApi::withdraw);
        r.on(B + "asset/faceAuth", AssetsApi::faceAuth);
        r.on(B + "asset/signContract", AssetsApi::signContract);
        r.on(B + "account/withdrawAccountList", q -> mine(q.store.table("withdrawAccounts"), q.login()));
        r.on(B + "account/addWithdrawAccountV2", AssetsApi::addAccount);
        r.on(B + "account/delWithdrawAccount", AssetsApi::deleteAccount);
        r.on(B + "asset/withdrawRecord", q -> Api.page(newest(mine(q.store.table("withdrawals"), q.login())), q, 10));
        // operation: 1 income, 2 expense; 钱包明细 lists one direction at a time
        r.on(B + "asset/walletDetailList", q -> Api.page(newest(mine(q.store.table("walletRecords"), q.login()).stream()
            .filter(o -> Api.i(o, "operation") == q.num("operation", 1)).collect(Collectors.toList())), q, 10));
        r.on(B + "booksFriends/booksFriendsCount", AssetsApi::friendsCount);
        r.on(B + "booksFriends/booksFriendsPage", AssetsApi::friendsPage);
        r.on(B + "booksFriends/fullCode", AssetsApi::fullCode);
    }

    private static String id(JsonObject u) {
        return Api.s(u, "customerId");
    }

    private static JsonObject rules(Store st) {
        return st.table("assetRules").get(0);
    }

    private static JsonObject asset(JsonObject u) {
        if (!u.has("asset")) u.add("asset", new JsonObject());
        return u.getAsJsonObject("asset");
    }

    private static void addTo(JsonObject u, String key, double amount) {
        JsonObject a = asset(u);
        a.addProperty(key, BigDecimal.valueOf(Api.d(a, key)).add(BigDecimal.valueOf(amount)).doubleValue());
    }

    /** The rows of the logged-in user. */
    private static List<JsonObject> mine(List<JsonObject> rows, JsonObject u) {
        return rows.stream().filter(o -> id(u).equals(Api.s(o, "customerId"))).collect(Collectors.toList());
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject o) -> Api.s(o, "date")).reversed());
        return rows;
    }

    /** A score-like record {amount (text), type 1 income, amountType 1 旅居值, operation 1 "+", date}. */
    private static void record(Store st, String table, JsonObject u, double amount) {
        JsonObject o = new JsonObject();
        o.addProperty("customerId", id(u));
        o.addProperty("amount", plain(amount));
        o.addProperty("type", 1);
        o.addProperty("amountType", 1);
        o.addProperty("operation", 1);
        o.addProperty("date", Api.now());
        st.table(table).add(o);
    }

    private static String plain(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    /** AssetsDetailsEntity {score (旅居值), reikiStone (灵石), blance}. */
    private static Object assetDetail(Req q) {
        JsonObject u = q.login();
        JsonObject asset = u.has("asset") ? u.getAsJsonObject("asset") : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("score", plain(Api.d(asset, "score")));
        o.addProperty("reikiStone", plain(Api.d(asset, "reikiStone")));
        o.addProperty("blance", Api.d(asset, "blance"));
        return o;
    }

    private static boolean signedToday(JsonObject u) {
        return Api.s(u, "signTime").startsWith(Api.today());
    }

    /** End of the earning period the last sign-in opened (0 when never signed). */
    private static long earningEnd(Store st, JsonObject u) {
        long t = Api.time(Api.s(u, "signTime"));
        return t == 0 ? 0 : t + Api.i(st.scoreConfig, "signPeriodMinutes") * 60_000L;
    }

    /** SignInfoEntity {receive (signed today), nextTime (end of the earning period, "" before the first sign-in)}. */
    private static Object todaySignInfo(Req q) {
        JsonObject u = q.login();
        long end = earningEnd(q.store, u);
        JsonObject o = new JsonObject();
        o.addProperty("receive", signedToday(u));
        o.addProperty("nextTime", end == 0 ? "" : Api.fmt(end));
        return o;
    }

    private static List<JsonObject> invitees(Store st, JsonObject u) {
        String id = Api.s(u, "customerId");
        return st.users.stream().filter(o -> id.equals(Api.s(o, "superId"))).collect(Collectors.toList());
    }

    /**
     * ToDayTaskEntity {childrenTeamNum (invitees signed today), childrenTeamTotalNum, totalRate, isSign}: while the
     * earning period runs, rate = baseRate + inviteRate per signed invitee, halved for non-VIPs without sign-in ads.
     */
    private static Object todayTask(Req q) {
        JsonObject u = q.login();
        Store st = q.store;
        List<JsonObject> team = invitees(st, u);
        long signed = team.stream().filter(AssetsApi::signedToday).count();
        boolean earning = earningEnd(st, u) > System.currentTimeMillis();
        double rate = Api.d(st.scoreConfig, "baseRate") + Api.d(st.scoreConfig, "inviteRate") * signed;
        if (!UserApi.vip(u) && Api.i(u, "signAdverStatus") == 0) rate /= 2;
        JsonObject o = new JsonObject();
        o.addProperty("childrenTeamNum", signed);
        o.addProperty("childrenTeamTotalNum", team.size());
        o.addProperty("totalRate", earning ? rate : 0);
        o.addProperty("isSign", earning ? 1 : 0);
        return o;
    }

    /**
     * TaskListInfoEntity {storeIndex, totalNum, completeNum (users who joined by invitation), inviteNum (mine),
     * freeNum (free-stay days earned), freeVOList [{needNum, freeDays, inviteNum, complete}] (one per invitation tier)}.
     */
    private static Object taskListInfo(Req q) {
        JsonObject u = q.login();
        Store st = q.store;
        int mine = invitees(st, u).size(), total = Api.i(st.scoreConfig, "storeTotalNum");
        long helped = st.users.stream().filter(o -> !Api.s(o, "superId").isEmpty()).count();
        JsonArray tiers = new JsonArray();
        int freeDays = 0;
        for (JsonElement e : st.scoreConfig.getAsJsonArray("freeTiers")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            boolean done = mine >= Api.i(t, "needNum");
            if (done) freeDays += Api.i(t, "freeDays");
            t.addProperty("inviteNum", mine);
            t.addProperty("complete", done);
            tiers.add(t);
        }
        JsonObject o = new JsonObject();
        o.addProperty("storeIndex", Api.i(st.scoreConfig, "storeIndex"));
        o.addProperty("totalNum", total);
        o.addProperty("completeNum", Math.min(total, helped));
        o.addProperty("inviteNum", mine);
        o.addProperty("freeNum", freeDays);
        o.add("freeVOList", tiers);
        return o;
    }

    /** NextTimeEntity {giveNum (reward videos credited today), totalMaxNum, secondTime (seconds between two)}. */
    private static Object readNextTime(Req q) {
        JsonObject u = q.login();
        JsonObject o = new JsonObject();
        o.addProperty("giveNum", Api.today().equals(Api.s(u, "readDate")) ? Api.i(u, "readCount") : 0);
        o.addProperty("totalMaxNum", Api.i(q.store.scoreConfig, "readMaxNum"));
        o.addProperty("secondTime", Api.i(q.store.scoreConfig, "readSecondTime"));
        return o;
    }

    private static int readCountToday(JsonObject u) {
        return Api.today().equals(Api.s(u, "readDate")) ? Api.i(u, "readCount") : 0;
    }

    /** SignInfoEntity: the reward-video counts with the sign-in state. */
    private static JsonObject signInfo(Store st, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("giveNum", readCountToday(u));
        o.addProperty("totalMaxNum", Api.i(st.scoreConfig, "readMaxNum"));
        o.addProperty("secondTime", Api.i(st.scoreConfig, "readSecondTime"));
        o.addProperty("receive", signedToday(u));
        long end = earningEnd(st, u);
        o.addProperty("nextTime", end == 0 ? "" : Api.fmt(end));
        return o;
    }

    /** {adver 1 after an ad or as a VIP, 2 without}: once a day; starts the earning period and credits signScore 旅居值; replies todaySignInfo. */
    private static Object sign(Req q) {
        JsonObject u = q.login();
        if (signedToday(u)) throw Api.fail(500, "今日已签到");
        u.addProperty("signTime", Api.now());
        double score = Api.d(rules(q.store), "signScore");
        addTo(u, "score", score);
        record(q.store, "scoreRecords", u, score);
        return new Api.Reply("签到成功", todaySignInfo(q));
    }

    /** {adver}: one reward video credited, at most readMaxNum a day and one per readSecondTime seconds. */
    private static Object click(Req q) {
        JsonObject u = q.login();
        Store st = q.store;
        int count = readCountToday(u), max = Api.i(st.scoreConfig, "readMaxNum");
        if (count >= max) throw Api.fail(500, "每天上限" + max + "个");
        if (Api.time(Api.s(u, "readTime")) + Api.i(st.scoreConfig, "readSecondTime") * 1000L > System.currentTimeMillis()) {
            throw Api.fail(500, "倒计时结束后可再次开启收益");
        }
        u.addProperty("readDate", Api.today());
        u.addProperty("readCount", count + 1);
        u.addProperty("readTime", Api.now());
        double score = Api.d(rules(st), "readScore");
        addTo(u, "score", score);
        record(st, "scoreRecords", u, score);
        record(st, "readRecords", u, score);
        return signInfo(st, u);
    }

    /** {code, errorMsg, version, phone, time}: kept in adErrors. */
    private static Object adError(Req q) {
        JsonObject u = q.user();
        JsonObject o = new JsonObject();
        o.addProperty("customerId", u == null ? "" : id(u));
        for (String k : new String[] {"code", "errorMsg", "version", "phone", "time"}) o.addProperty(k, q.str(k, ""));
        q.store.table("adErrors").add(o);
        return null;
    }

    /** ?pageNo&pageSize[&monthDay "yyyy-MM-dd" or a prefix]: MdRecordEntity {list}, newest first. */
    private static Object records(Req q, String table) {
        String day = q.str("monthDay", "");
        List<JsonObject> rows = mine(q.store.table(table), q.login()).stream()
            .filter(o -> Api.s(o, "date").startsWith(day)).collect(Collectors.toList());
        return Api.page(newest(rows), q, 10);
    }

    /** MineRateEntity {totalRate, baseRate, inviteRate}: today's rate split as todayTask computes it. */
    private static Object myRate(Req q) {
        JsonObject u = q.login();
        JsonObject t = (JsonObject) todayTask(q);
        double total = Api.d(t, "totalRate");
        double base = Api.i(t, "isSign") == 1 ? Api.d(q.store.scoreConfig, "baseRate") : 0;
        if (!UserApi.vip(u) && Api.i(u, "signAdverStatus") == 0) base /= 2;
        JsonObject o = new JsonObject();
        o.addProperty("totalRate", total);
        o.addProperty("baseRate", base);
        o.addProperty("inviteRate", BigDecimal.valueOf(total).subtract(BigDecimal.valueOf(base)).doubleValue());
        return o;
    }

    /** [VipEntity {dtoOutList [{levelPriceId, levelName, memberPrice}]}]. */
    private static Object vipLevels(Req q) {
        q.login();
        JsonArray list = new JsonArray();
        for (JsonObject l : q.store.table("vipLevels")) list.add(Api.pick(l, "levelPriceId", "levelName", "memberPrice"));
        JsonObject group = new JsonObject();
        group.add("dtoOutList", list);
        JsonArray a = new JsonArray();
        a.add(group);
        return a;
    }

    /** ?levelPriceId&payType: an unpaid VIP order; data = BuyVipInfoEntity {payData} from the billing stand-in. */
    private static Object createVipOrder(Req q) {
        JsonObject u = q.login();
        Store st = q.store;
        JsonObject level = Store.find(st.table("vipLevels"), "levelPriceId", q.str("levelPriceId", ""));
        if (level == null) throw Api.fail(500, "请选择要开通的套餐");
        int payType = q.num("payType", -1);
        JsonObject method = st.table("vipPayMethods").stream().filter(p -> Api.i(p, "payType") == payType).findFirst()
            .orElseThrow(() -> Api.fail(500, "请选择支付方式"));
        List<JsonObject> orders = st.table("memberOrders");
        String orderNo = "VIP" + (10000 + orders.size() + 1);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        o.addProperty("customerId", id(u));
        o.addProperty("levelPriceId", Api.s(level, "levelPriceId"));
        o.addProperty("months", Api.i(level, "months"));
        o.addProperty("amount", Api.s(level, "memberPrice"));
        o.addProperty("payType", payType);
        o.addProperty("status", 0);
        o.addProperty("createTime", Api.now());
        orders.add(o);
        JsonObject payload = new JsonObject();
        String payData;
        if (Api.i(method, "ueeLLPay") == 1) {
            // The payment data is built from the order number alone, with fixed placeholder values
            // for the app id, partner, signature and gateway, so no real payment provider can act
            // on it; an order moves to status 1 only when settleVip later finds Billing reporting
            // it paid.
            payload.addProperty("gateway_url", "about:blank#" + orderNo);
            payload.addProperty("user_name", "gh_billing");
            payload.addProperty("path", "pages/pay?trade=" + orderNo);
            JsonObject w = new JsonObject();
            w.addProperty("payload", payload.toString());
            payData = w.toString();
        } else if (payType == 1) {
            payload.addProperty("appid", "wx_billing");
            payload.addProperty("partnerid", "billing");
            payload.addProperty("prepayid", orderNo);
            payload.addProperty("noncestr", orderNo);
            payload.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            payload.addProperty("package", "Sign=WXPay");
            payload.addProperty("sign", "billing");
            payData = payload.toString();
        } else {
            payData = "out_trade_no=" + orderNo + "&total_amount=" + Api.s(level, "memberPrice");
        }
        JsonObject d = new JsonObject();
        d.addProperty("orderNo", orderNo);
        d.addProperty("payData", payData);
        return d;
    }

    /** Applies the user's VIP orders that Billing now reports paid: each adds its months to the expiry. */
    static void settleVip(Store st, JsonObject u) {
        for (JsonObject o : mine(st.table("memberOrders"), u)) {
            if (Api.i(o, "status") != 0 || !Billing.isPaid(Api.s(o, "orderNo"))) continue;
            long now = System.currentTimeMillis(), exp = Api.time(Api.s(u, "expirationTime"));
            LocalDateTime from = LocalDateTime.parse(Api.fmt(Math.max(now, exp)), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            u.addProperty("expirationTime", from.plusMonths(Api.i(o, "months")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            o.addProperty("status", 1);
        }
    }

    /** {bankBindSatus, wxBindSatus, aliPayBindSatus}: 1 when an account of that kind is on file (WeChat: bound). */
    private static Object bindStatus(Req q) {
        JsonObject u = q.login();
        List<JsonObject> acc = mine(q.store.table("withdrawAccounts"), u);
        JsonObject o = new JsonObject();
        o.addProperty("bankBindSatus", acc.stream().anyMatch(a -> Api.i(a, "accountType") == 3) ? 1 : 0);
        o.addProperty("wxBindSatus", Api.i(u, "isBindWx") == 1 ? 1 : 0);
        o.addProperty("aliPayBindSatus", acc.stream().anyMatch(a -> Api.i(a, "accountType") == 1) ? 1 : 0);
        return o;
    }

    /** The user's face-check / e-contract state (1 = still needed), made on first use. */
    private static JsonObject check(Store st, JsonObject u) {
        List<JsonObject> rows = st.table("walletChecks");
        JsonObject c = Store.find(rows, "customerId", id(u));
        if (c == null) {
            c = new JsonObject();
            c.addProperty("customerId", id(u));
            c.addProperty("faceCheckStatus", 1);
            c.addProperty("signStatus", 1);
            rows.add(c);
        }
        return c;
    }

    /** {type 1 支付宝 | 2 微信 | 3 银行卡, password, amount}: the rules of the withdraw screen, then the balance moves out. */
    private static Object withdraw(Req q) {
        JsonObject u = q.login();
        Store st = q.store;
        JsonObject r = rules(st);
        int type = q.num("type", 0);
        double amount;
        try {
            amount = Double.parseDouble(q.str("amount", ""));
        } catch (NumberFormatException e) {
            throw Api.fail(500, "请选择需要提现的金额");
        }
        if (amount < Api.d(r, "minWithdraw")) throw Api.fail(500, "提现金额不能小于" + plain(Api.d(r, "minWithdraw")));
        if (type == 2 && amount > Api.d(r, "wxMaxWithdraw")) throw Api.fail(500, "微信提现金额不能大于" + plain(Api.d(r, "wxMaxWithdraw")));
        JsonObject pwd = Store.find(st.table("payPasswords"), "customerId", id(u));
        if (pwd == null) throw Api.fail(500, "请先设置提现密码");
        if (!Api.s(pwd, "password").equals(q.str("password", ""))) throw Api.fail(500, "提现密码错误");
        JsonObject c = check(st, u);
        if (Api.i(c, "faceCheckStatus") != 0 || Api.i(c, "signStatus") != 0) throw Api.fail(500, "请先完成实人认证和签约");
        boolean bound = type == 2 ? Api.i(u, "isBindWx") == 1
            : mine(st.table("withdrawAccounts"), u).stream().anyMatch(a -> Api.i(a, "accountType") == type);
        if (!bound) throw Api.fail(500, "提现账户未绑定");
        if (amount > Api.d(asset(u), "blance")) throw Api.fail(500, "余额不足");
        addTo(u, "blance", -amount);
        List<JsonObject> rows = st.table("withdrawals");
        JsonObject w = new JsonObject();
        w.addProperty("withdrawId", String.valueOf(Store.nextId(rows, "withdrawId")));
        w.addProperty("customerId", id(u));
        w.addProperty("type", type);
        w.addProperty("amount", amount);
        w.addProperty("ruleType", 5);
        w.addProperty("date", Api.now());
        rows.add(w);
        JsonObject d = new JsonObject();
        d.addProperty("customerId", id(u));
        d.addProperty("amount", amount);
        d.addProperty("ruleType", 5);
        d.addProperty("operation", 2);
        d.addProperty("date", Api.now());
        st.table("walletRecords").add(d);
        return new Api.Reply("提现申请已提交", null);
    }

    /** {otherParam}: the verification page of the face-check service; the stand-in service passes the user. */
    private static Object faceAuth(Req q) {
        JsonObject c = check(q.store, q.login());
        // The face check counts as passed as soon as its page is requested, before any face
        // verification has run.
        c.addProperty("faceCheckStatus", 0);
        JsonObject o = new JsonObject();
        o.addProperty("otherParam", Api.s(rules(q.store), "faceAuthUrl"));
        return o;
    }

    /** ?accountId: 541 without a real name; data = the signing page of the e-contract service, whose stand-in signs at once. */
    private static Object signContract(Req q) {
        JsonObject u = q.login();
        if (Api.s(u, "idCard").isEmpty()) throw Api.fail(541, "请先完成实名认证");
        JsonObject a = Store.find(mine(q.store.table("withdrawAccounts"), u), "accountId", q.str("accountId", ""));
        if (a == null) throw Api.fail(500, "提现账户不存在");
        // The contract counts as signed as soon as the signing page is handed out, before anything
        // is signed on that page.
        check(q.store, u).addProperty("signStatus", 0);
        return Api.s(rules(q.store), "contractUrl") + "?accountId=" + Api.s(a, "accountId");
    }

    /** {accountType 1 支付宝 | 3 银行卡, realName, accountNumber}. */
    private static Object addAccount(Req q) {
        JsonObject u = q.login();
        String name = q.str("realName", "").trim(), number = q.str("accountNumber", "").trim();
        if (name.isEmpty()) throw Api.fail(500, "请输入姓名");
        if (number.isEmpty()) throw Api.fail(500, "请输入账号");
        List<JsonObject> rows = q.store.table("withdrawAccounts");
        JsonObject a = new JsonObject();
        a.addProperty("accountId", String.valueOf(Store.nextId(rows, "accountId")));
        a.addProperty("customerId", id(u));
        a.addProperty("accountType", q.num("accountType", 3));
        a.addProperty("realName", name);
        a.addProperty("accountNumber", number);
        rows.add(a);
        return new Api.Reply("添加成功", null);
    }

    /** ?accountId of one of the user's accounts. */
    private static Object deleteAccount(Req q) {
        JsonObject a = Store.find(mine(q.store.table("withdrawAccounts"), q.login()), "accountId", q.str("accountId", ""));
        if (a == null) throw Api.fail(500, "提现账户不存在");
        q.store.table("withdrawAccounts").remove(a);
        return new Api.Reply("删除成功", null);
    }

    private static boolean online(JsonObject u) {
        return Api.i(u, "status") == 1;
    }

    /** The user's invitees and theirs, all levels down. */
    private static List<JsonObject> team(Store st, JsonObject u) {
        List<JsonObject> all = new ArrayList<>(), level = invitees(st, u);
        while (!level.isEmpty()) {
            all.addAll(level);
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject o : level) next.addAll(invitees(st, o));
            level = next;
        }
        return all;
    }

    /** UserProfileEntity: inviteCount, teamCount, onlineCount, superId and, with an inviter, the inviter's card. */
    private static Object friendsCount(Req q) {
        JsonObject u = q.login();
        Store st = q.store;
        JsonObject o = new JsonObject();
        JsonObject sup = st.user(Api.s(u, "superId"));
        if (sup != null) {
            o = Api.pick(UserApi.profile(st, sup), "headUrl", "custName", "isVip", "status", "circleLevelName");
            o.addProperty("supServiceProviderLevel", Api.i(sup, "serviceProviderLevel"));
        }
        List<JsonObject> team = team(st, u);
        o.addProperty("superId", Api.s(u, "superId"));
        o.addProperty("inviteCount", invitees(st, u).size());
        o.addProperty("teamCount", team.size());
        o.addProperty("onlineCount", team.stream().filter(AssetsApi::online).count());
        return o;
    }

    /** {online 0 all | 1 online | 2 offline, pageNo, pageSize}: InviteListEntity {list of invitee profiles}. */
    private static Object friendsPage(Req q) {
        JsonObject u = q.login();
        int online = q.num("online", 0);
        List<JsonObject> rows = invitees(q.store, u).stream()
            .filter(o -> online == 0 || online(o) == (online == 1))
            .map(o -> UserApi.profile(q.store, o)).collect(Collectors.toList());
        return Api.page(rows, q, 10);
    }

    /** ?invitationCode: sets the inviter once; not one's own code, not a user in one's own team. */
    private static Object fullCode(Req q) {
        JsonObject u = q.login();
        Store st = q.store;
        if (!Api.s(u, "superId").isEmpty()) throw Api.fail(500, "已填写过邀请码");
        String code = q.str("invitationCode", "").trim();
        JsonObject sup = Store.find(st.users, "invitationCode", code);
        if (code.isEmpty() || sup == null) throw Api.fail(500, "邀请码不存在");
        if (sup == u || team(st, u).contains(sup)) throw Api.fail(500, "不能填写自己或团队成员的邀请码");
        u.addProperty("superId", id(sup));
        return new Api.Reply("填写成功", null);
    }
}
