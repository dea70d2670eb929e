// Part of the backend stand-in (stubs/api): services area — the user's free-stay and
// VIP change-stay days left, from the user's circle level less the days already used; room
// services and meals ordered during a stay (paying goes to billing, which answers unpaid);
// meal vouchers with their QR content and their verification; invoices, reviews, guests.
package stubapi;

import static stubapi.Api.B;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Registers the services-area paths on the Router and answers each one from the in-memory tables
 * of q.store, either returning the reply data or throwing Api.fail with a status and a message.
 * Handlers that need the caller call q.login, which throws 401 without a valid token, or go
 * through HotelApi.order and HotelApi.mine. Writes change the stored JsonObjects in place. List
 * and detail replies are deep copies with derived fields added, such as voucher status, like
 * counts or hasInitiated. Meal vouchers are created lazily: each voucher list, detail or usage
 * call first adds a voucher for any eating order of the caller in status 20, 22 or 40 that lacks
 * one, so voucher ids depend on when that first call comes.
 */
final class ServicesApi {
    private ServicesApi() {
    }

    static void register(Router r) {
        r.on(B + "circle-upgrade-config/get_free_count", ServicesApi::freeCount);
        r.on(Api.H + "room-service/available-list", ServicesApi::availableServices);
        r.on(Api.H + "room-service/initiate", ServicesApi::initiate);
        // voucherStatus 0 lists every status (the voucher screen asks for 0 and labels all four), newest first
        r.on(VOUCHER + "list", q -> Api.page(vouchers(q).stream()
            .filter(v -> q.num("voucherStatus", 0) == 0 || Api.i(v, "voucherStatus") == q.num("voucherStatus", 0))
            .sorted(Comparator.comparing((JsonObject v) -> Api.s(v, "createTime")).thenComparingInt(v -> Api.i(v, "voucherId")).reversed())
            .collect(Collectors.toList()), q, 10));
        r.on(VOUCHER + "detail", q -> vouchers(q).stream().filter(v -> Api.i(v, "voucherId") == q.num("voucherId", 0)).findFirst()
            .orElseThrow(() -> Api.fail(500, "用餐券不存在")));
        r.on(VOUCHER + "order/usage", ServicesApi::orderUsage);
        r.on(VOUCHER + "verify", ServicesApi::verifyVoucher);
        r.on(INVOICE + "header/list", q -> HotelApi.mine(q, "invoiceHeaders").stream()
            .sorted((a, b) -> Api.i(b, "isDefault") != Api.i(a, "isDefault") ? Api.i(b, "isDefault") - Api.i(a, "isDefault")
                : Api.i(b, "headerId") - Api.i(a, "headerId")).toList());
        r.on(INVOICE + "header/add", ServicesApi::addHeader);
        r.on(INVOICE + "apply", ServicesApi::applyInvoice);
        r.on(REVIEW + "tags", q -> q.store.table("reviewTags"));
        r.on(REVIEW + "house/statistics", ServicesApi::reviewStatistics);
        r.on(REVIEW + "house/list", ServicesApi::reviewList);
        r.on(REVIEW + "like", q -> like(q, true));
        r.on(REVIEW + "unlike", q -> like(q, false));
        r.on(REVIEW + "create", ServicesApi::createReview);
        r.on(Api.H + "app/order/prepare-review", q -> {
            reviewable(q, q.num("orderId", 0));
            return "可以评价";
        });
        r.on(GUEST + "add", ServicesApi::addGuest);
        r.on(GUEST + "update", q -> {
            fill(q, guest(q, q.num("guestInfoId", 0)));
            return "修改成功";
        });
        r.on(GUEST + "delete", q -> {
            q.store.table("guests").remove(guest(q, q.num("guestInfoId", 0)));
            return "删除成功";
        });
        r.on(GUEST + "setDefault", q -> {
            JsonObject g = guest(q, q.num("guestInfoId", 0));
            HotelApi.mine(q, "guests").forEach(o -> o.addProperty("isDefault", o == g ? 1 : 0));
            return "设置成功";
        });
    }

    // ---- room services ----

    /** Body: houseOrderId, pageNo, pageSize — the order's hotel's services in use, free and charged apart. initiatedCount
     *  is 0: the screens count the user's new picks on it. hasInitiated tells whether this stay already asked for it. */
    private static Object availableServices(Req q) {
        JsonObject order = HotelApi.order(q, q.num("houseOrderId", 0));
        List<JsonObject> free = new ArrayList<>(), charge = new ArrayList<>();
        q.store.table("roomServices").stream()
            .filter(o -> Api.i(o, "hotelId") == Api.i(order, "hotelId") && o.get("status").getAsBoolean())
            .sorted(Comparator.comparingInt(o -> Api.i(o, "sortOrder"))).forEach(o -> {
                JsonObject c = o.deepCopy();
                c.addProperty("initiatedCount", 0);
                c.addProperty("hasInitiated", q.store.table("serviceOrders").stream()
                    .filter(so -> Api.i(so, "houseOrderId") == Api.i(order, "orderId"))
                    .anyMatch(so -> so.getAsJsonArray("serviceList").asList().stream()
                        .anyMatch(e -> Api.i(e.getAsJsonObject(), "serviceId") == Api.i(o, "serviceId"))));
                (o.get("isCharge").getAsBoolean() ? charge : free).add(c);
            });
        int no = Api.pageNo(q), size = q.num("pageSize", 100);
        JsonObject d = new JsonObject();
        d.add("chargeServices", Api.slice(charge, no, size));
        d.add("freeServices", Api.slice(free, no, size));
        return d;
    }

    /** Body: houseOrderId, payType, remark, serviceList [{serviceId, serviceCount}] — a service order of a stay under way (22).
     *  With charged services it waits for its payment (status 0) and carries the pay data of the chosen method; free ones
     *  are taken at once (status 1). */
    private static Object initiate(Req q) {
        JsonObject order = HotelApi.order(q, q.num("houseOrderId", 0));
        if (Api.i(order, "orderStatus") != 22) throw Api.fail(500, "入住中的订单才能发起服务");
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        int amount = 0;
        for (var e : com.google.gson.JsonParser.parseString(q.str("serviceList", "[]")).getAsJsonArray()) {
            JsonObject pick = e.getAsJsonObject();
            JsonObject sv = Store.find(q.store.table("roomServices"), "serviceId", Api.s(pick, "serviceId"));
            if (sv == null || Api.i(sv, "hotelId") != Api.i(order, "hotelId") || !sv.get("status").getAsBoolean())
                throw Api.fail(500, "服务不存在");
            int count = Api.i(pick, "serviceCount");
            if (count < 1 || count > 99) throw Api.fail(500, "服务数量须为1到99");
            JsonObject item = Api.pick(sv, "serviceId", "serviceName", "servicePrice", "isCharge");
            item.addProperty("serviceCount", count);
            items.add(item);
            if (sv.get("isCharge").getAsBoolean()) amount += Api.i(sv, "servicePrice") * count * 100;
        }
        if (items.isEmpty()) throw Api.fail(500, "请选择服务");
        List<JsonObject> orders = q.store.table("serviceOrders");
        long id = Store.nextId(orders, "serviceOrderId");
        JsonObject so = new JsonObject();
        so.addProperty("serviceOrderId", id);
        so.addProperty("orderNo", "SO" + Api.today().replace("-", "") + String.format("%05d", id));
        so.addProperty("customerId", Api.s(order, "customerId"));
        so.addProperty("houseOrderId", Api.i(order, "orderId"));
        so.addProperty("hotelId", Api.i(order, "hotelId"));
        so.addProperty("remark", q.str("remark", ""));
        so.addProperty("payType", q.num("payType", 0));
        so.add("serviceList", items);
        so.addProperty("totalAmount", amount);
        so.addProperty("status", amount > 0 ? 0 : 1);
        so.addProperty("createTime", Api.now());
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", id);
        pay.addProperty("orderNo", Api.s(so, "orderNo"));
        pay.addProperty("payAmount", amount);
        pay.addProperty("payType", q.num("payType", 0));
        pay.addProperty("thirdPartyOrderNo", amount > 0 ? "T" + Api.s(so, "orderNo") : "");
        pay.addProperty("payData", amount > 0 ? payData(q, q.num("payType", 0), "T" + Api.s(so, "orderNo"), amount) : "");
        orders.add(so);
        JsonObject d = new JsonObject();
        d.addProperty("needPay", amount > 0);
        d.addProperty("message", amount > 0 ? "请完成支付" : "服务已发起");
        d.addProperty("orderNo", Api.s(so, "orderNo"));
        d.add("paymentInfo", pay);
        return d;
    }

    /** What the chosen method (getPayMethodsV2's list) needs to start paying at billing: the gateway page or mini-program
     *  (ueeLLPay 1), else the WeChat (1) or Alipay (2) SDK's order string. */
    private static String payData(Req q, int payType, String trade, int cents) {
        JsonObject m = q.store.table("vipPayMethods").stream().filter(p -> Api.i(p, "payType") == payType).findFirst()
            .orElseThrow(() -> Api.fail(500, "请选择支付方式"));
        JsonObject p = new JsonObject();
        // The gateway branch never reaches a real payment gateway. Its gateway_url is about:blank
        // followed by the trade number, a page with no content, and its mini-program user_name and
        // path are fixed strings. The whole payload is then wrapped, as a JSON string, inside
        // another JSON object.
        if (Api.i(m, "ueeLLPay") == 1) {
            p.addProperty("gateway_url", "about:blank#" + trade);
            p.addProperty("user_name", "gh_billing");
            p.addProperty("path", "pages/pay?trade=" + trade);
            JsonObject w = new JsonObject();
            w.addProperty("payload", p.toString());
            return w.toString();
        }
        // Alipay gets only out_trade_no and total_amount in yuan (cents / 100.0, so 6000 cents
        // gives 60.0), with no app_id or sign. A real Alipay SDK order string is signed by the
        // merchant's server and carries those fields.
        if (payType == 2) return "out_trade_no=" + trade + "&total_amount=" + cents / 100.0;
        // WeChat gets appid, partnerid, noncestr and sign all set to the fixed word billing, and
        // prepayid set to the trade number. A real WeChat Pay order comes from a prepay call to
        // WeChat and is signed with the merchant's key.
        for (String k : new String[] {"appid", "partnerid", "prepayid", "noncestr", "sign"}) p.addProperty(k, k.equals("prepayid") ? trade : "billing");
        p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        p.addProperty("package", "Sign=WXPay");
        return p.toString();
    }

    // ---- meal vouchers ----

    private static final String VOUCHER = Api.H + "meal/voucher/";
    private static final String[] VOUCHER_STATUS = {"未使用", "部分使用", "已使用", "已过期"};

    /** The user's vouchers as shown. A paid order with a meal package gets its voucher when first seen: one meal per
     *  person per night, valid over the stay. */
    private static List<JsonObject> vouchers(Req q) {
        String me = Api.s(q.login(), "customerId");
        List<JsonObject> all = q.store.table("mealVouchers");
        for (JsonObject o : HotelApi.mine(q, "houseOrders")) {
            int s = Api.i(HotelApi.status(q.store, o), "orderStatus");
            if (Api.i(o, "isEat") != 1 || (s != 20 && s != 22 && s != 40)
                || all.stream().anyMatch(v -> Api.i(v, "orderId") == Api.i(o, "orderId"))) continue;
            JsonObject v = new JsonObject();
            v.addProperty("voucherId", Store.nextId(all, "voucherId"));
            v.addProperty("customerId", me);
            v.addProperty("hotelId", Api.i(o, "hotelId"));
            v.addProperty("hotelName", Api.s(HotelApi.house(q.store, Api.i(o, "houseType"), Api.i(o, "houseId")), "houseTitle"));
            v.addProperty("orderId", Api.i(o, "orderId"));
            v.addProperty("orderNo", Api.s(o, "orderNo"));
            v.addProperty("batchNo", "MV" + Api.s(o, "orderNo").substring(2));
            v.addProperty("totalCount", Math.max(1, Api.i(o, "eatPersonCount")) * Api.i(o, "days"));
            v.addProperty("usedCount", 0);
            v.addProperty("validStartTime", Api.s(o, "checkInDate"));
            v.addProperty("validEndTime", Api.s(o, "checkOutDate"));
            v.addProperty("remark", "");
            v.addProperty("createTime", Api.now());
            all.add(v);
        }
        return all.stream().filter(v -> me.equals(Api.s(v, "customerId"))).map(ServicesApi::voucherView).collect(Collectors.toList());
    }

    /** A voucher with its counts and status for today, and the QR content the merchant's scanner reads back. */
    private static JsonObject voucherView(JsonObject v) {
        JsonObject o = v.deepCopy();
        int left = Api.i(v, "totalCount") - Api.i(v, "usedCount");
        boolean expired = Api.today().compareTo(Api.s(v, "validEndTime")) > 0;
        int status = expired && left > 0 ? 3 : left == 0 ? 2 : Api.i(v, "usedCount") > 0 ? 1 : 0;
        o.addProperty("remainingCount", expired ? 0 : left);
        o.addProperty("expiredCount", expired ? left : 0);
        o.addProperty("voucherStatus", status);
        o.addProperty("voucherStatusName", VOUCHER_STATUS[status]);
        o.addProperty("qrCodeContent", Api.pick(v, "voucherId", "hotelId", "hotelName", "orderNo", "batchNo", "remark").toString());
        return o;
    }

    /** Body: orderId — the meal voucher of one of the user's stays. */
    private static Object orderUsage(Req q) {
        int orderId = Api.i(HotelApi.order(q, q.num("orderId", 0)), "orderId");
        JsonObject v = vouchers(q).stream().filter(x -> Api.i(x, "orderId") == orderId).findFirst().orElse(null);
        JsonObject d = new JsonObject();
        d.addProperty("hasVoucher", v != null && Api.i(v, "remainingCount") > 0);
        d.addProperty("orderId", orderId);
        d.addProperty("remainingCount", v == null ? 0 : Api.i(v, "remainingCount"));
        d.addProperty("totalCount", v == null ? 0 : Api.i(v, "totalCount"));
        d.addProperty("usedCount", v == null ? 0 : Api.i(v, "usedCount"));
        return d;
    }

    /** Body: hotelId, voucherId, remark — the merchant uses one meal of a scanned voucher of their hotel. */
    private static Object verifyVoucher(Req q) {
        JsonObject merchant = q.login();
        JsonObject v = Store.find(q.store.table("mealVouchers"), "voucherId", String.valueOf(q.num("voucherId", 0)));
        if (v == null) throw Api.fail(500, "用餐券不存在");
        if (Api.i(v, "hotelId") != q.num("hotelId", 0)) throw Api.fail(500, "非本酒店用餐券");
        JsonObject shown = voucherView(v);
        if (Api.i(shown, "voucherStatus") == 3) throw Api.fail(500, "用餐券已过期");
        if (Api.i(shown, "remainingCount") == 0) throw Api.fail(500, "用餐券已用完");
        v.addProperty("usedCount", Api.i(v, "usedCount") + 1);
        JsonObject use = new JsonObject();
        use.addProperty("voucherId", Api.i(v, "voucherId"));
        use.addProperty("verifierId", Api.s(merchant, "customerId"));
        use.addProperty("remark", q.str("remark", ""));
        use.addProperty("createTime", Api.now());
        q.store.table("voucherUses").add(use);
        return new Api.Reply("核销成功", "核销成功");
    }

    private static final String INVOICE = "/api/hotel-service/app-api/invoice/";
    private static final String[] HEADER_FIELDS = {"invoiceHeader", "taxNumber", "registeredAddress", "registeredPhone",
        "bankName", "bankAccount", "receiverEmail"};

    /** Body: headerType (1 个人, 2 单位), the header fields, isDefault — a saved invoice header of the user. */
    private static Object addHeader(Req q) {
        String me = Api.s(q.login(), "customerId");
        int type = q.num("headerType", 1);
        if (q.str("invoiceHeader", "").isBlank()) throw Api.fail(400, "请填写发票抬头");
        if (type == 2 && q.str("taxNumber", "").isBlank()) throw Api.fail(400, "请填写税号");
        List<JsonObject> headers = q.store.table("invoiceHeaders");
        JsonObject h = new JsonObject();
        h.addProperty("headerId", Store.nextId(headers, "headerId"));
        h.addProperty("customerId", me);
        h.addProperty("headerType", type);
        h.addProperty("headerTypeName", type == 2 ? "单位" : "个人");
        for (String k : HEADER_FIELDS) h.addProperty(k, q.str(k, "").trim());
        int isDefault = q.num("isDefault", 0);
        if (isDefault == 1) HotelApi.mine(q, "invoiceHeaders").forEach(o -> o.addProperty("isDefault", 0));
        h.addProperty("isDefault", isDefault);
        h.addProperty("createTime", Api.now());
        headers.add(h);
        return "新增成功";
    }

    /** Body: orderId, invoiceType (1 普通, 2 专用), headerType, header fields, remark — for a completed (40), not yet invoiced order. */
    private static Object applyInvoice(Req q) {
        JsonObject order = HotelApi.order(q, q.num("orderId", 0));
        if (Api.i(order, "orderStatus") != 40) throw Api.fail(400, "订单未完成，暂不能开票");
        if (Api.i(order, "invoice") == 1) throw Api.fail(400, "该订单已开票");
        if (q.str("invoiceHeader", "").isBlank()) throw Api.fail(400, "请填写发票抬头");
        JsonObject a = new JsonObject();
        List<JsonObject> apps = q.store.table("invoiceApplications");
        a.addProperty("applyId", Store.nextId(apps, "applyId"));
        a.addProperty("customerId", Api.s(order, "customerId"));
        a.addProperty("orderId", Api.i(order, "orderId"));
        a.addProperty("amount", Api.d(order, "totalPrice"));
        a.addProperty("invoiceType", q.num("invoiceType", 1));
        a.addProperty("headerType", q.num("headerType", 1));
        for (String k : HEADER_FIELDS) a.addProperty(k, q.str(k, "").trim());
        a.addProperty("remark", q.str("remark", ""));
        a.addProperty("createTime", Api.now());
        apps.add(a);
        Store.find(q.store.table("houseOrders"), "orderId", String.valueOf(Api.i(order, "orderId"))).addProperty("invoice", 1);
        return "开票成功";
    }

    private static final String REVIEW = Api.H + "app/order/review/";
    private static final String[] SCORES = {"facilitiesScores", "hygieneScores", "serviceScores", "networkScores"};

    private static List<JsonObject> reviewsOf(Req q, int houseId) {
        return q.store.table("reviews").stream().filter(o -> Api.i(o, "hotelId") == houseId).collect(Collectors.toList());
    }

    /** ?houseId&houseType: average sub-scores (one decimal), overall score, count and per-tag counts (keyed by the tag's label) of the house's reviews. */
    private static Object reviewStatistics(Req q) {
        List<JsonObject> rows = reviewsOf(q, q.num("houseId", 0));
        JsonObject o = new JsonObject();
        o.addProperty("hotelId", String.valueOf(q.num("houseId", 0)));
        o.addProperty("houseType", String.valueOf(q.num("houseType", 1)));
        double all = 0;
        for (String k : SCORES) {
            double avg = rows.stream().mapToInt(r -> Api.i(r, k)).average().orElse(0);
            all += avg;
            o.addProperty("avg" + k.substring(0, 1).toUpperCase() + k.substring(1), String.format("%.1f", avg));
        }
        o.addProperty("overallScore", Math.round(all / SCORES.length * 10) / 10.0);
        o.addProperty("totalReviewCount", rows.size());
        o.addProperty("lastReviewTime", rows.stream().map(r -> Api.s(r, "createTime")).max(String::compareTo).orElse(""));
        JsonObject tags = new JsonObject();
        for (JsonObject t : q.store.table("reviewTags")) tags.addProperty(Api.s(t, "label"), rows.stream().filter(r -> hasTag(r, Api.s(t, "code"))).count());
        o.add("tagStatistics", tags);
        return o;
    }

    private static boolean hasTag(JsonObject r, String tag) {
        if (tag.isEmpty() || tag.equals("ALL")) return true;
        if (tag.equals("PIC")) return r.has("picUrls") && r.getAsJsonArray("picUrls").size() > 0;
        return List.of(Api.s(r, "tags").split(",")).contains(tag);
    }

    /** Body: houseId, tag (ALL / PIC / a tag code), sortType (1 综合: score then time, 2 时间), pageNo, pageSize. isLiked for the caller. */
    private static Object reviewList(Req q) {
        JsonObject user = q.user();
        String me = user == null ? "" : Api.s(user, "customerId");
        Comparator<JsonObject> byTime = Comparator.comparing(r -> Api.s(r, "createTime"));
        Comparator<JsonObject> order = q.num("sortType", 1) == 2 ? byTime.reversed()
            : Comparator.<JsonObject>comparingInt(ServicesApi::avg).reversed().thenComparing(byTime.reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : reviewsOf(q, q.num("houseId", 0))) {
            if (!hasTag(r, q.str("tag", "ALL"))) continue;
            JsonObject o = r.deepCopy();
            o.addProperty("avgScore", avg(r));
            o.addProperty("likeCount", likes(q, r).size());
            o.addProperty("isLiked", likes(q, r).stream().anyMatch(l -> me.equals(Api.s(l, "customerId"))));
            if (r.has("anonymous") && r.get("anonymous").getAsBoolean()) {
                o.addProperty("custNickname", "匿名用户");
                o.addProperty("custAvatar", "");
            }
            rows.add(o);
        }
        rows.sort(order);
        return Api.page(rows, q, 10);
    }

    private static int avg(JsonObject r) {
        int sum = 0;
        for (String k : SCORES) sum += Api.i(r, k);
        return Math.round(sum / (float) SCORES.length);
    }

    private static List<JsonObject> likes(Req q, JsonObject r) {
        return q.store.table("reviewLikes").stream().filter(l -> Api.s(l, "reviewId").equals(Api.s(r, "reviewId"))).toList();
    }

    /** Body: reviewId — likes or unlikes it for the logged-in user. */
    private static Object like(Req q, boolean like) {
        String me = Api.s(q.login(), "customerId");
        String id = q.str("reviewId", "");
        if (Store.find(q.store.table("reviews"), "reviewId", id) == null) throw Api.fail(400, "评价不存在");
        List<JsonObject> likes = q.store.table("reviewLikes");
        boolean had = likes.removeIf(l -> Api.s(l, "reviewId").equals(id) && me.equals(Api.s(l, "customerId")));
        if (like) {
            JsonObject l = new JsonObject();
            l.addProperty("reviewId", id);
            l.addProperty("customerId", me);
            likes.add(l);
            return had ? "已点赞" : "点赞成功";
        }
        return "已取消点赞";
    }

    /** The user's completed (40), not yet reviewed order. */
    private static JsonObject reviewable(Req q, int orderId) {
        JsonObject order = HotelApi.order(q, orderId);
        if (Api.i(order, "orderStatus") != 40) throw Api.fail(400, "订单未完成，暂不能评价");
        if (Api.i(order, "reviewed") == 1) throw Api.fail(400, "该订单已评价");
        return order;
    }

    /** Body: the four scores (1–5), content, anonymous, picUrls, tags, orderId, hotelId, hotelName, modelTitle. */
    private static Object createReview(Req q) {
        JsonObject user = q.login();
        int orderId = q.num("orderId", 0);
        JsonObject order = reviewable(q, orderId);
        if (q.str("content", "").isBlank()) throw Api.fail(400, "请输入评价");
        List<JsonObject> reviews = q.store.table("reviews");
        JsonObject r = new JsonObject();
        r.addProperty("reviewId", String.valueOf(Store.nextId(reviews, "reviewId")));
        for (String k : SCORES) {
            int v = q.num(k, 0);
            if (v < 1 || v > 5) throw Api.fail(400, "评分须为1到5分");
            r.addProperty(k, v);
        }
        r.addProperty("custNickname", Api.s(user, "custName"));
        r.addProperty("custAvatar", Api.s(user, "headUrl"));
        r.addProperty("customerId", Api.s(user, "customerId"));
        r.addProperty("anonymous", Boolean.parseBoolean(q.str("anonymous", "false")));
        r.addProperty("orderId", orderId);
        r.addProperty("orderNo", Api.s(order, "orderNo"));
        r.addProperty("houseType", Api.i(order, "houseType"));
        r.addProperty("hotelId", q.num("hotelId", Api.i(order, "hotelId")));
        r.addProperty("hotelName", q.str("hotelName", ""));
        r.addProperty("roomProperties", q.str("modelTitle", ""));
        r.addProperty("checkInTime", Api.s(order, "checkInDate"));
        r.addProperty("content", q.str("content", "").trim());
        r.add("picUrls", Api.GSON.toJsonTree(list(q.str("picUrls", "[]"))));
        r.addProperty("tags", String.join(",", list(q.str("tags", "[]"))));
        r.addProperty("replyStatus", false);
        r.addProperty("createTime", Api.now());
        reviews.add(r);
        Store.find(q.store.table("houseOrders"), "orderId", String.valueOf(orderId)).addProperty("reviewed", 1);
        return "评价成功";
    }

    private static List<String> list(String json) {
        List<String> out = new ArrayList<>();
        com.google.gson.JsonParser.parseString(json).getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static final String GUEST = "/api/hotel-service/app/guest/";

    /** Body: guestName, guestPhone, guestIdCard, isDefault — a new frequent guest of the user. */
    private static Object addGuest(Req q) {
        List<JsonObject> guests = q.store.table("guests");
        JsonObject g = new JsonObject();
        g.addProperty("guestInfoId", Store.nextId(guests, "guestInfoId"));
        g.addProperty("customerId", Api.s(q.login(), "customerId"));
        g.addProperty("isDefault", 0);
        g.addProperty("useCount", 0);
        g.addProperty("isSelect", false);
        fill(q, g);
        guests.add(g);
        return new Api.Reply("新增成功", "新增成功");
    }

    private static void fill(Req q, JsonObject g) {
        for (String k : new String[] {"guestName", "guestPhone", "guestIdCard"}) {
            String v = q.str(k, "").trim();
            if (v.isEmpty()) throw Api.fail(400, "请填写完整的入住人信息");
            g.addProperty(k, v);
        }
        if (q.num("isDefault", 0) == 1) {
            HotelApi.mine(q, "guests").forEach(o -> o.addProperty("isDefault", 0));
            g.addProperty("isDefault", 1);
        }
    }

    /** One of the logged-in user's guests. */
    private static JsonObject guest(Req q, int id) {
        return HotelApi.mine(q, "guests").stream().filter(o -> Api.i(o, "guestInfoId") == id).findFirst()
            .orElseThrow(() -> Api.fail(400, "入住人不存在"));
    }

    /** {freeNum, vipChangeFreeNum}: the current level's yearly allowance minus the rows of freeStayUses (type 0 free, 1 change). */
    private static Object freeCount(Req q) {
        JsonObject user = q.login();
        int current = VillageApi.identity(user);
        JsonObject level = q.store.table("identityLevels").stream()
            .filter(l -> Api.i(l, "circleLevel") == current).findFirst().orElse(new JsonObject());
        String me = Api.s(user, "customerId");
        int usedFree = 0, usedChange = 0;
        for (JsonObject u : q.store.table("freeStayUses")) {
            if (!me.equals(Api.s(u, "customerId"))) continue;
            if (Api.i(u, "type") == 0) usedFree += Api.i(u, "days");
            else usedChange += Api.i(u, "days");
        }
        JsonObject o = new JsonObject();
        o.addProperty("freeNum", Math.max(0, Api.i(level, "freeNum") - usedFree));
        o.addProperty("vipChangeFreeNum", Math.max(0, Api.i(level, "vipChangeFreeNum") - usedChange));
        return o;
    }
}
