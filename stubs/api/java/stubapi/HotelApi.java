// Part of the backend stand-in (stubs/api): hotel booking and orders — config, code sets
// (enum/*), areas (hotel-area/*), hotels with room types, packages, per-day prices and room counts,
// favourites, orders (create / list / detail / cancel / extend) and payment through Billing.
// Houses are found through HOUSES (houseType -> table): homestays add 2 -> their table, and the order,
// favourite and payment endpoints then serve them too (a house record needs houseId, houseTitle,
// coverImage, detailAddress, refundRuleType; its room types sit in "hotelModels" under its houseId).
package stubapi;

import static stubapi.Api.H;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class HotelApi {
    /** houseType -> table of houses (1 hotels; the homestay area adds 2). */
    static final Map<Integer, String> HOUSES = new HashMap<>(Map.of(1, "hotels"));
    /** Code sets served under enum/<name>, rows of "houseEnums" with that enumName. */
    static final List<String> ENUMS = new ArrayList<>(List.of("house_model_type_enum", "hotel_start_enum",
        "hotel_bed_type_enum", "house_day_change_enum", "hotel_price_search_enum", "hotel_type_enum",
        "hotel_facility_enum", "hotel_gift_service_enum", "hotel_business_service_enum",
        "hotel_transport_service_enum", "hotel_catering_service_enum", "hotel_children_service_enum",
        "hotel_comm_facility_enum", "hotel_play_service_enum", "hotel_health_service_enum"));
    /** Minutes an unpaid order waits for its payment before it is cancelled (status 1). */
    static final int PAY_MINUTES = 15;
    static final Map<Integer, String> STATUS = Map.of(0, "待支付", 1, "支付超时取消", 20, "待入住", 22, "入住中",
        40, "已完成", 51, "客户取消");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private HotelApi() {
    }

    static void register(Router r) {
        r.on(H + "hotel/comm_config", q -> q.store.table("hotelConfig").get(0));
        for (String e : ENUMS) r.on(H + "enum/" + e, q -> q.store.table("houseEnums").stream()
            .filter(o -> e.equals(Api.s(o, "enumName"))).map(o -> Api.pick(o, "isSelect", "name", "value", "desc"))
            .collect(Collectors.toList()));
        r.on(H + "hotel-area/search", HotelApi::searchArea);
        r.on(H + "hotel-area/hot-cities", q -> areas(q.store, o -> Api.i(o, "hot") == 1));
        r.on(H + "hotel-area/cities", q -> areas(q.store, o -> Api.i(o, "level") == 2
            && (q.str("provinceCode", "").isEmpty() || q.str("provinceCode", "").equals(Api.s(o, "parentCode")))));
        r.on(H + "hotel-area/districts", q -> areas(q.store, o -> Api.s(o, "parentCode").equals(q.str("cityCode", "")) && Api.i(o, "level") == 3));
        r.on(H + "hotel-area/streets", q -> areas(q.store, o -> Api.s(o, "parentCode").equals(q.str("districtCode", "")) && Api.i(o, "level") == 4));
        r.on(H + "hotel-area/find_search_history", q -> mine(q, "areaSearchHistory").stream()
            .map(h -> area(q.store, Api.s(h, "areaCode"))).collect(Collectors.toList()));
        r.on(H + "hotel-area/search_history_delete", HotelApi::deleteHistory);
        r.on(H + "hotel/hotel_recommend_list", q -> hotels(q, 1).filter(h -> inArea(h, q.str("areaCode", "")))
            .sorted(BY_SCORE).map(h -> card(q, h)).collect(Collectors.toList()));
        r.on(H + "hotel/hotel_list", HotelApi::hotelList);
        r.on(H + "hotel/house_num_list", HotelApi::houseNumList);
        r.on(H + "hotel/hotel_detail", HotelApi::hotelDetail);
        r.on(H + "hotel/hotel_model_list", HotelApi::modelList);
        r.on(H + "hotel/hotel_model_detail", q -> modelInfo(q.store, model(q.store, q.num("modelId", 0))));
        r.on(H + "facorite/operate", HotelApi::favourite);
        r.on(H + "hotel/search_favorites_list", HotelApi::favourites);
        r.on("/api/hotel-service/app/guest/list", q -> mine(q, "guests"));
        r.on(H + "app/order/booking/detail", HotelApi::bookingDetail);
        r.on(H + "app/order/create", HotelApi::createOrder);
        r.on(H + "app/order/payment/methods", HotelApi::payMethods);
        r.on(H + "app/order/payment/pay", HotelApi::pay);
        r.on(H + "app/order/payment/status", HotelApi::payStatus);
        r.on(H + "app/order/status-filters", HotelApi::statusFilters);
        r.on(H + "app/order/order/list", HotelApi::orderList);
        r.on(H + "app/order/detail", q -> orderDetail(q, order(q, q.num("orderId", 0))));
        r.on(H + "app/order/check-refund", HotelApi::checkRefund);
        r.on(H + "app/order/cancel", HotelApi::cancel);
        r.on(H + "app/order/extend/check", HotelApi::extendCheck);
        r.on(H + "app/order/extend/preview", q -> extendPreview(q, order(q, q.num("parentOrderId", 0))));
        r.on(H + "app/order/extend", HotelApi::extend);
    }

    // ---- houses, room types, prices, availability ----

    static final Comparator<JsonObject> BY_SCORE = Comparator.comparingDouble((JsonObject h) -> Api.d(h, "houseScore")).reversed();

    static java.util.stream.Stream<JsonObject> hotels(Req q, int houseType) {
        return q.store.table(HOUSES.get(houseType)).stream();
    }

    static JsonObject house(Store st, int houseType, int houseId) {
        String table = HOUSES.get(houseType);
        JsonObject h = table == null ? null : Store.find(st.table(table), "houseId", String.valueOf(houseId));
        if (h == null) throw Api.fail(500, "房源不存在");
        return h;
    }

    /** The house of that id in any house table (favourites name only the id). */
    static JsonObject anyHouse(Store st, int houseId) {
        for (String t : HOUSES.values()) {
            JsonObject h = Store.find(st.table(t), "houseId", String.valueOf(houseId));
            if (h != null) return h;
        }
        throw Api.fail(500, "房源不存在");
    }

    static boolean inArea(JsonObject h, String code) {
        return code.isEmpty() || code.equals(Api.s(h, "cityCode")) || code.equals(Api.s(h, "areaCode"))
            || code.equals(Api.s(h, "streetCode"));
    }

    static List<JsonObject> models(Store st, int houseId) {
        return st.table("hotelModels").stream().filter(m -> Api.i(m, "houseId") == houseId).collect(Collectors.toList());
    }

    static JsonObject model(Store st, int modelId) {
        JsonObject m = Store.find(st.table("hotelModels"), "modelId", String.valueOf(modelId));
        if (m == null) throw Api.fail(500, "房型不存在");
        return m;
    }

    /** Room price of one night in yuan (lists show yuan; booking and order amounts are cents): a "hotelPrices" row for the date, else for its weekday (1 Mon … 7 Sun), else realSale. */
    static int price(Store st, JsonObject model, LocalDate day) {
        Integer weekday = null;
        for (JsonObject p : st.table("hotelPrices")) {
            if (Api.i(p, "modelId") != Api.i(model, "modelId")) continue;
            if (day.format(DAY).equals(Api.s(p, "date"))) return Api.i(p, "price");
            if (Api.i(p, "weekday") == day.getDayOfWeek().getValue()) weekday = Api.i(p, "price");
        }
        return weekday != null ? weekday : Api.i(model, "realSale");
    }

    /** Rooms of the type still free on that night: houseTotal minus the live orders holding it. */
    static int available(Store st, JsonObject model, LocalDate day) {
        long held = st.table("houseOrders").stream()
            .filter(o -> Api.i(o, "modelId") == Api.i(model, "modelId") && holdsRoom(st, o))
            .filter(o -> !day.isBefore(date(Api.s(o, "checkInDate"))) && day.isBefore(date(Api.s(o, "checkOutDate"))))
            .mapToLong(o -> Api.i(o, "roomCount")).sum();
        return (int) Math.max(0, Api.i(model, "houseTotal") - held);
    }

    static int availableAll(Store st, JsonObject model, LocalDate in, LocalDate out) {
        int min = Integer.MAX_VALUE;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) min = Math.min(min, available(st, model, d));
        return min == Integer.MAX_VALUE ? Api.i(model, "houseTotal") : min;
    }

    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s, DAY);
        } catch (RuntimeException e) {
            throw Api.fail(500, "日期格式错误");
        }
    }

    static JsonObject eatSet(JsonObject model, int eatId) {
        if (!model.has("eatSetBOList")) return null;
        for (JsonElement e : model.getAsJsonArray("eatSetBOList"))
            if (Api.i(e.getAsJsonObject(), "eatId") == eatId) return e.getAsJsonObject();
        return null;
    }

    /** Every key OptionsEntity reads, "" unless the record sets it. */
    static JsonObject options(JsonObject o) {
        JsonObject opt = new JsonObject();
        for (String k : List.of("inHouseTime", "outHouseTime", "stopCar", "chargePile", "numOffice", "numWc", "numKitchen",
            "numBalcony", "numRoom", "facilityStr", "dayChange", "startType", "commFacilityService", "windowType", "smokeType",
            "basicFacility", "roomFacilityStr", "washFacility", "custLook", "wifiType", "custFacility", "smartFacility",
            "electricFacility", "rentType", "fiveHundredFacility", "discount", "specialFacility", "maxOutTime",
            "inHouseRuleStr", "dwellingType", "joinTrain", "nightMaxTime", "inHouseFacility", "famliyFacility",
            "childrenFacility", "saleFacility", "kitchenFacility", "joinAircraft", "playFacility", "washHouse",
            "minInTime", "maxInTime")) opt.addProperty(k, "");
        if (o.has("options")) o.getAsJsonObject("options").entrySet().forEach(e -> opt.add(e.getKey(), e.getValue()));
        return opt;
    }

    static int minPrice(Store st, JsonObject h, LocalDate day) {
        return models(st, Api.i(h, "houseId")).stream().mapToInt(m -> price(st, m, day)).min().orElse(0);
    }

    /** A hotel as a list card (RecommendDataEntity / HotelChildEntity / SearchHouseEntity). */
    static JsonObject card(Req q, JsonObject h) {
        JsonObject c = Api.pick(h, "houseId", "houseType", "houseTitle", "coverImage", "detailAddress", "houseDesc",
            "houseScore", "startType", "isZy", "facilityStr", "villageId", "villageName", "hotelType", "hotelTypeName",
            "latestGoodReview", "provinceCodeName", "cityCodeName", "areaCodeName");
        List<JsonObject> ms = models(q.store, Api.i(h, "houseId"));
        LocalDate today = LocalDate.now();
        c.addProperty("minPrice", minPrice(q.store, h, today));
        c.addProperty("maxPrice", ms.stream().mapToInt(m -> price(q.store, m, today)).max().orElse(0));
        c.addProperty("minDespPrice", ms.stream().mapToDouble(m -> Api.d(m, "realDespSale")).min().orElse(0));
        c.addProperty("commentCount", Api.i(h, "commentCount"));
        c.addProperty("dayChange", Api.s(h, "dayChange"));
        c.addProperty("houseNight", Api.s(h, "houseNight"));
        c.addProperty("modelType", ms.stream().map(m -> Api.s(m, "modelType")).distinct().collect(Collectors.joining(",")));
        c.addProperty("isSave", saved(q, Api.i(h, "houseId")) ? 1 : 0);
        c.addProperty("hotelId", Api.i(h, "hotelId"));
        c.add("options", options(h));
        return c;
    }

    // ---- areas ----

    interface AreaTest {
        boolean test(JsonObject area);
    }

    static List<JsonObject> areas(Store st, AreaTest t) {
        return st.table("hotelAreas").stream().filter(t::test).map(HotelApi::areaRow).collect(Collectors.toList());
    }

    static JsonObject areaRow(JsonObject a) {
        JsonObject o = Api.pick(a, "areaCode", "areaId", "level", "areaName", "parentCode", "cityChat");
        o.addProperty("isSelect", false);
        return o;
    }

    static JsonObject area(Store st, String code) {
        JsonObject a = Store.find(st.table("hotelAreas"), "areaCode", code);
        return a == null ? null : areaRow(a);
    }

    /** Cities and districts whose name holds the keyword; a logged-in search is kept in the history. */
    static Object searchArea(Req q) {
        String k = q.str("keyword", "").trim();
        List<JsonObject> found = areas(q.store, a -> !k.isEmpty() && Api.i(a, "level") >= 2 && Api.i(a, "level") <= 3
            && Api.s(a, "areaName").contains(k));
        JsonObject u = q.user();
        if (u != null && !found.isEmpty()) {
            List<JsonObject> his = q.store.table("areaSearchHistory");
            String code = Api.s(found.get(0), "areaCode"), me = Api.s(u, "customerId");
            his.removeIf(h -> me.equals(Api.s(h, "customerId")) && code.equals(Api.s(h, "areaCode")));
            JsonObject h = new JsonObject();
            h.addProperty("customerId", me);
            h.addProperty("areaCode", code);
            his.add(0, h);
        }
        return found;
    }

    /** type 2 clears the user's history, else only the keyword's city. */
    static Object deleteHistory(Req q) {
        String me = Api.s(q.login(), "customerId"), k = q.str("keyword", "");
        q.store.table("areaSearchHistory").removeIf(h -> me.equals(Api.s(h, "customerId"))
            && (q.num("type", 2) == 2 || Api.s(area(q.store, Api.s(h, "areaCode")), "areaName").equals(k)));
        return "删除成功";
    }

    /** The logged-in user's rows of a table. */
    static List<JsonObject> mine(Req q, String table) {
        String me = Api.s(q.login(), "customerId");
        return q.store.table(table).stream().filter(o -> me.equals(Api.s(o, "customerId"))).collect(Collectors.toList());
    }

    // ---- hotel lists and detail ----

    /** Body: city/area/street codes, keyword, startType, modelType, bedType, isEat, dayChange ("-1" = any),
     *  priceStart / priceEnd (yuan), houseScoreStart, modelAreaStart, oneselfManageStatus (1 self-run), facilityStr,
     *  startTime (day of the prices), sortType (3 best score; else recommended), pageNo, pageSize. */
    static Object hotelList(Req q) {
        String keyword = q.str("keyword", "").trim();
        LocalDate day = q.str("startTime", "").isEmpty() ? LocalDate.now() : date(q.str("startTime", ""));
        List<JsonObject> rows = hotels(q, 1)
            .filter(h -> inArea(h, q.str("streetCode", "")) && inArea(h, q.str("areaCode", "")) && inArea(h, q.str("cityCode", "")))
            .filter(h -> keyword.isEmpty() || Api.s(h, "houseTitle").contains(keyword) || Api.s(h, "detailAddress").contains(keyword))
            .filter(h -> any(q, "startType", Api.s(h, "startType")))
            .filter(h -> !"1".equals(q.str("oneselfManageStatus", "-1")) || Api.i(h, "isZy") == 1)
            .filter(h -> q.str("houseScoreStart", "").isEmpty() || Api.d(h, "houseScore") >= Double.parseDouble(q.str("houseScoreStart", "")))
            .filter(h -> List.of(Api.s(h, "facilityStr").split(",")).containsAll(list(q.str("facilityStr", ""))))
            .filter(h -> models(q.store, Api.i(h, "houseId")).stream().anyMatch(m -> any(q, "modelType", Api.s(m, "modelType"))
                && (q.str("bedType", "-1").equals("-1") || Api.s(m, "bedType").equals(q.str("bedType", "")))
                && (q.str("modelAreaStart", "").isEmpty() || Api.d(m, "modelArea") >= Double.parseDouble(q.str("modelAreaStart", "")))
                && packages(m).stream().anyMatch(p -> any(q, "isEat", Api.s(p, "isEat")) && any(q, "dayChange", Api.s(p, "dayChange")))))
            .filter(h -> q.str("priceStart", "").isEmpty() || minPrice(q.store, h, day) >= Double.parseDouble(q.str("priceStart", "")))
            .filter(h -> q.str("priceEnd", "").isEmpty() || minPrice(q.store, h, day) <= Double.parseDouble(q.str("priceEnd", "")))
            .sorted(q.num("sortType", -1) == 3 ? BY_SCORE : Comparator.comparingInt((JsonObject h) -> -Api.i(h, "isZy")).thenComparing(BY_SCORE))
            .map(h -> card(q, h)).collect(Collectors.toList());
        return Api.page(rows, q, 10);
    }

    static List<String> list(String csv) {
        return csv.isEmpty() || csv.equals("-1") ? List.of() : List.of(csv.split(","));
    }

    /** The request's filter (a value, a comma list, or "-1" / "" for any) admits the value. */
    static boolean any(Req q, String key, String value) {
        List<String> want = list(q.str(key, "-1"));
        return want.isEmpty() || want.contains(value);
    }

    static List<JsonObject> packages(JsonObject model) {
        List<JsonObject> l = new ArrayList<>();
        if (model.has("eatSetBOList")) model.getAsJsonArray("eatSetBOList").forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static boolean saved(Req q, int houseId) {
        JsonObject u = q.user();
        return u != null && q.store.table("houseFavorites").stream()
            .anyMatch(f -> Api.s(u, "customerId").equals(Api.s(f, "customerId")) && Api.i(f, "houseId") == houseId);
    }

    static Object hotelDetail(Req q) {
        JsonObject h = house(q.store, 1, q.num("houseId", 0)), d = h.deepCopy();
        d.add("options", options(h));
        JsonObject bo = h.has("hotelBO") ? h.getAsJsonObject("hotelBO").deepCopy() : new JsonObject();
        bo.add("options", options(bo));
        d.add("hotelBO", bo);
        d.addProperty("isFacorite", saved(q, Api.i(h, "houseId")) ? 1 : 0);
        d.addProperty("overallScore", Api.s(h, "houseScore"));
        d.addProperty("totalReviewCount", String.valueOf(Api.i(h, "commentCount")));
        return d;
    }

    /** Room types for the dates: the room price of the first night, rooms left, sold out, packages priced for their nights. */
    static Object modelList(Req q) {
        LocalDate in = date(q.str("startDate", LocalDate.now().format(DAY)));
        LocalDate out = q.str("endDate", "").isEmpty() ? in.plusDays(1) : date(q.str("endDate", ""));
        if (!out.isAfter(in)) out = in.plusDays(1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : models(q.store, q.num("houseId", 0))) {
            JsonObject o = m.deepCopy();
            int left = availableAll(q.store, m, in, out);
            o.addProperty("realSale", price(q.store, m, in));
            o.addProperty("availableCount", left);
            o.addProperty("isSoldOut", left <= 0 ? 1 : 0);
            o.addProperty("isWaitSoldOut", left > 0 && left <= 3 ? 1 : 0);
            o.add("options", options(m));
            JsonArray sets = new JsonArray();
            for (JsonObject p : packages(m)) {
                JsonObject s = p.deepCopy();
                int nights = Math.max(1, Api.i(p, "dayChangeYestaday"));
                s.addProperty("realSale", stayPrice(q.store, m, p, in, in.plusDays(nights), 1));
                sets.add(s);
            }
            o.add("eatSetBOList", sets);
            rows.add(o);
        }
        return rows;
    }

    /** Room nights plus, for a package with meals, eatPrice per person per night. */
    static int stayPrice(Store st, JsonObject model, JsonObject pack, LocalDate in, LocalDate out, int persons) {
        int sum = 0;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) sum += price(st, model, d);
        if (pack != null && !"0".equals(Api.s(pack, "isEat"))) sum += Api.i(pack, "eatPrice") * Math.max(1, persons) * (int) ChronoUnit.DAYS.between(in, out);
        return sum;
    }

    static JsonObject modelInfo(Store st, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.add("options", options(m));
        JsonObject opt = o.getAsJsonObject("options");
        for (String k : List.of("basicFacility", "custFacility", "custLook", "electricFacility", "roomFacilityStr",
            "smartFacility", "smokeType", "washFacility", "wifiType")) o.addProperty(k, Api.s(opt, k));
        o.addProperty("modelArea", (int) Api.d(m, "modelArea"));
        return o;
    }

    /** Per day of the window: availableCount 1 marks a day with no room left (the calendar's "满房"), else 0. */
    static Object houseNumList(Req q) {
        int type = q.num("houseType", 1);
        JsonObject h = house(q.store, type, q.num("houseId", 0));
        LocalDate from = date(q.str("startDate", "")), to = date(q.str("endDate", ""));
        List<JsonObject> ms = models(q.store, Api.i(h, "houseId"));
        List<JsonObject> rows = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            LocalDate day = d;
            JsonObject o = new JsonObject();
            o.addProperty("countDate", d.format(DAY));
            o.addProperty("availableCount", ms.stream().allMatch(m -> available(q.store, m, day) <= 0) ? 1 : 0);
            rows.add(o);
        }
        return rows;
    }

    // ---- favourites ----

    /** opType 1 adds, 2 removes; data is the text the app toasts. */
    static Object favourite(Req q) {
        String me = Api.s(q.login(), "customerId");
        JsonObject h = anyHouse(q.store, q.num("houseId", 0));
        List<JsonObject> fav = q.store.table("houseFavorites");
        fav.removeIf(f -> me.equals(Api.s(f, "customerId")) && Api.i(f, "houseId") == Api.i(h, "houseId"));
        if (q.num("opType", 1) == 2) return "已取消收藏";
        JsonObject f = new JsonObject();
        f.addProperty("customerId", me);
        f.addProperty("houseId", Api.i(h, "houseId"));
        f.addProperty("houseType", Api.i(h, "houseType"));
        f.addProperty("createTime", Api.now());
        fav.add(0, f);
        return "收藏成功";
    }

    static Object favourites(Req q) {
        int type = q.num("houseType", 1);
        List<JsonObject> rows = mine(q, "houseFavorites").stream().filter(f -> Api.i(f, "houseType") == type)
            .map(f -> anyHouse(q.store, Api.i(f, "houseId"))).map(h -> card(q, h)).collect(Collectors.toList());
        return Api.page(rows, q, 10);
    }

    // ---- booking and orders ----

    /** The stay the request describes, priced: {model, pack, in, out, nights, originalTotal, discount, total, left}. */
    static JsonObject quote(Req q, JsonObject user) {
        int type = q.num("houseType", 1);
        JsonObject h = house(q.store, type, q.num("houseId", 0)), m = model(q.store, q.num("modelId", HomestayApi.modelId(q.store, h)));
        if (Api.i(m, "houseId") != Api.i(h, "houseId")) throw Api.fail(500, "房型不属于该房源");
        LocalDate in = date(q.str("checkInDate", "")), out = date(q.str("checkOutDate", ""));
        if (!out.isAfter(in)) throw Api.fail(500, "离店日期须晚于入住日期");
        if (in.isBefore(LocalDate.now())) throw Api.fail(500, "入住日期不能早于今天");
        JsonObject pack = q.num("eatId", -1) > 0 ? eatSet(m, q.num("eatId", -1)) : null;
        int persons = q.num("eatPersonCount", 1);
        int nights = (int) ChronoUnit.DAYS.between(in, out);
        int total = stayPrice(q.store, m, pack, in, out, persons) * 100;
        JsonObject conf = q.store.table("hotelConfig").get(0);
        boolean fresh = user != null && q.store.table("houseOrders").stream()
            .noneMatch(o -> Api.s(user, "customerId").equals(Api.s(o, "customerId")) && Api.i(o, "discountAmount") > 0
                && Api.i(status(q.store, o), "orderStatus") != 1 && Api.i(status(q.store, o), "orderStatus") != 51);
        int discount = fresh ? total * Api.i(conf, "newCustomerDiscount") / 100 : 0;
        JsonObject t = new JsonObject();
        t.add("house", h);
        t.add("model", m);
        if (pack != null) t.add("pack", pack);
        t.addProperty("in", in.format(DAY));
        t.addProperty("out", out.format(DAY));
        t.addProperty("nights", nights);
        t.addProperty("persons", persons);
        t.addProperty("originalTotal", total);
        t.addProperty("discount", discount);
        t.addProperty("total", total - discount);
        t.addProperty("left", availableAll(q.store, m, in, out));
        JsonArray daily = new JsonArray();
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            JsonObject p = new JsonObject();
            p.addProperty("date", d.format(DAY));
            p.addProperty("originalPrice", stayPrice(q.store, m, pack, d, d.plusDays(1), persons) * 100);
            daily.add(p);
        }
        t.add("daily", daily);
        return t;
    }

    static String cancelDeadline(JsonObject house, String in, String bookingTime) {
        return Api.i(house, "refundRuleType") == 2 ? String.valueOf(Api.i(house, "cancelMinutes"))
            : date(in).minusDays(1).format(DAY);
    }

    static Object bookingDetail(Req q) {
        JsonObject t = quote(q, q.user()), h = t.getAsJsonObject("house"), m = t.getAsJsonObject("model");
        JsonObject d = new JsonObject();
        int nights = Api.i(t, "nights");
        d.addProperty("houseType", q.num("houseType", 1));
        d.addProperty("houseName", Api.s(h, "houseTitle"));
        d.addProperty("modelTitle", Api.s(m, "modelTitle"));
        d.addProperty("modelArea", (int) Api.d(m, "modelArea"));
        d.addProperty("checkInDate", Api.s(t, "in"));
        d.addProperty("checkOutDate", Api.s(t, "out"));
        d.addProperty("days", nights);
        times(d, h);
        d.addProperty("originalPrice", Api.i(t, "originalTotal") / nights);
        d.addProperty("realPrice", Api.i(t, "total") / nights);
        d.addProperty("originalTotalPrice", Api.i(t, "originalTotal"));
        d.addProperty("totalPrice", Api.i(t, "total"));
        d.addProperty("discountType", Api.i(t, "discount") > 0 ? 1 : 0);
        d.addProperty("discountAmount", Api.i(t, "discount") / nights);
        d.addProperty("totalDiscountAmount", Api.i(t, "discount"));
        d.addProperty("isEat", t.has("pack") ? Api.i(t.getAsJsonObject("pack"), "isEat") : 0);
        d.addProperty("eatPersonCount", Api.i(t, "persons"));
        d.addProperty("refundRuleType", Api.i(h, "refundRuleType"));
        d.addProperty("cancelDeadline", cancelDeadline(h, Api.s(t, "in"), Api.now()));
        d.addProperty("isAvailable", Api.i(t, "left") > 0);
        if (Api.i(t, "left") <= 0) d.addProperty("unavailableMessage", "所选日期该房型已满房，请更换日期");
        d.addProperty("availableRoomCount", Api.i(t, "left"));
        return d;
    }

    static void times(JsonObject d, JsonObject h) {
        JsonObject opt = options(h);
        d.addProperty("checkInTime", Api.s(opt, "inHouseTime").isEmpty() ? "14:00" : Api.s(opt, "inHouseTime"));
        d.addProperty("checkOutTime", Api.s(opt, "outHouseTime").isEmpty() ? "12:00" : Api.s(opt, "outHouseTime"));
        d.addProperty("maxInTime", Api.s(opt, "maxInTime").isEmpty() ? "23:00" : Api.s(opt, "maxInTime"));
    }

    /** Body: houseId, houseType, modelId, checkInDate, checkOutDate, guestList [{guestInfoId}], guestCount,
     *  expectedArrivalTime, roomCount, remark, invoice, isEat / eatId / eatPersonCount. */
    static Object createOrder(Req q) {
        JsonObject u = q.login();
        JsonObject t = quote(q, u), h = t.getAsJsonObject("house"), m = t.getAsJsonObject("model");
        if (Api.i(t, "left") < Math.max(1, q.num("roomCount", 1))) throw Api.fail(500, "所选日期该房型已满房，请更换日期");
        JsonElement guests = com.google.gson.JsonParser.parseString(q.str("guestList", "[]"));
        if (!guests.isJsonArray() || guests.getAsJsonArray().isEmpty()) throw Api.fail(500, "请选择入住人");
        List<JsonObject> orders = q.store.table("houseOrders");
        JsonObject o = new JsonObject();
        long id = newOrderId(orders);
        o.addProperty("orderId", id);
        o.addProperty("orderNo", "HO" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%05d", id));
        o.addProperty("customerId", Api.s(u, "customerId"));
        o.addProperty("houseType", q.num("houseType", 1));
        o.addProperty("houseId", Api.i(h, "houseId"));
        o.addProperty("hotelId", Api.i(h, "hotelId"));
        o.addProperty("modelId", Api.i(m, "modelId"));
        o.addProperty("checkInDate", Api.s(t, "in"));
        o.addProperty("checkOutDate", Api.s(t, "out"));
        o.addProperty("days", Api.i(t, "nights"));
        o.addProperty("roomCount", Math.max(1, q.num("roomCount", 1)));
        o.addProperty("originalPrice", Api.i(t, "originalTotal"));
        o.addProperty("discountAmount", Api.i(t, "discount"));
        o.addProperty("totalPrice", Api.i(t, "total"));
        o.add("dailyPriceList", t.get("daily"));
        o.addProperty("isEat", t.has("pack") ? Api.i(t.getAsJsonObject("pack"), "isEat") : 0);
        o.addProperty("eatId", t.has("pack") ? Api.i(t.getAsJsonObject("pack"), "eatId") : 0);
        o.addProperty("eatPersonCount", Api.i(t, "persons"));
        o.addProperty("packageDays", t.has("pack") ? Api.i(t.getAsJsonObject("pack"), "dayChangeNight") : Api.i(t, "nights") + 1);
        o.addProperty("packageNights", t.has("pack") ? Api.i(t.getAsJsonObject("pack"), "dayChangeYestaday") : Api.i(t, "nights"));
        o.add("guestList", guests);
        o.addProperty("guestCount", q.num("guestCount", guests.getAsJsonArray().size()));
        o.addProperty("expectedArrivalTime", q.str("expectedArrivalTime", ""));
        o.addProperty("remark", q.str("remark", ""));
        o.addProperty("invoice", q.num("invoice", 0));
        o.addProperty("orderStatus", 0);
        o.addProperty("bookingTime", Api.now());
        o.addProperty("refundRuleType", Api.i(h, "refundRuleType"));
        o.addProperty("cancelDeadline", cancelDeadline(h, Api.s(t, "in"), Api.now()));
        o.addProperty("parentOrderId", q.num("parentOrderId", 0));
        orders.add(o);
        JsonObject r = new JsonObject();
        r.addProperty("orderId", id);
        r.addProperty("isNewOrder", true);
        r.addProperty("orderNo", Api.s(o, "orderNo"));
        return r;
    }

    /** Order ids never repeat within a process (Billing, a process-wide stand-in, knows orders by id). */
    private static final java.util.concurrent.atomic.AtomicLong LAST_ORDER_ID = new java.util.concurrent.atomic.AtomicLong();

    static synchronized long newOrderId(List<JsonObject> orders) {
        long id = Math.max(Store.nextId(orders, "orderId"), LAST_ORDER_ID.get() + 1);
        LAST_ORDER_ID.set(id);
        return id;
    }

    /** The user's own order; 500 when it is not there. */
    static JsonObject order(Req q, int orderId) {
        String me = Api.s(q.login(), "customerId");
        JsonObject o = Store.find(q.store.table("houseOrders"), "orderId", String.valueOf(orderId));
        if (o == null || !me.equals(Api.s(o, "customerId"))) throw Api.fail(500, "订单不存在");
        return status(q.store, o);
    }

    /**
     * Brings the stored status up to date: an unpaid order that Billing reports paid becomes 待入住 (20), one past
     * its payment time is cancelled (1); a paid order is 入住中 (22) from its check-in day and 已完成 (40) after check-out.
     */
    static JsonObject status(Store st, JsonObject o) {
        int s = Api.i(o, "orderStatus");
        if (s == 0 && Billing.isPaid(Api.s(o, "orderId"))) {
            o.addProperty("paidAmount", Api.i(o, "totalPrice"));
            o.addProperty("payTime", Api.now());
            s = 20;
        } else if (s == 0 && remainingMinutes(o) <= 0) {
            o.addProperty("cancelTime", Api.now());
            o.addProperty("cancelReason", "支付超时");
            s = 1;
        }
        if (s == 20 || s == 22) {
            LocalDate today = LocalDate.now();
            if (!today.isBefore(date(Api.s(o, "checkOutDate")))) s = 40;
            else if (!today.isBefore(date(Api.s(o, "checkInDate")))) s = 22;
        }
        o.addProperty("orderStatus", s);
        return o;
    }

    static boolean holdsRoom(Store st, JsonObject o) {
        int s = Api.i(status(st, o), "orderStatus");
        return s == 0 || s == 20 || s == 22;
    }

    static long remainingMinutes(JsonObject o) {
        long passed = ChronoUnit.MINUTES.between(LocalDateTime.parse(Api.s(o, "bookingTime").replace(' ', 'T')), LocalDateTime.now());
        return Math.max(0, PAY_MINUTES - passed);
    }

    static String statusName(int s) {
        return STATUS.getOrDefault(s, "");
    }

    static Object payMethods(Req q) {
        JsonObject o = order(q, q.num("orderId", 0));
        JsonObject d = Api.pick(o, "bookingTime", "orderId", "orderNo", "orderStatus", "totalPrice");
        d.addProperty("orderStatusName", statusName(Api.i(o, "orderStatus")));
        d.addProperty("paymentTimeoutMinutes", Api.i(o, "orderStatus") == 0 ? remainingMinutes(o) : 0);
        d.add("payMethods", Api.GSON.toJsonTree(q.store.table("payMethods")));
        return d;
    }

    /** Body: orderId, payType. Hands Billing's pay data to the app; the order stays unpaid until Billing says paid. */
    static Object pay(Req q) {
        JsonObject o = order(q, q.num("orderId", 0));
        if (Api.i(o, "orderStatus") != 0) throw Api.fail(500, "订单当前状态不可支付");
        int payType = q.num("payType", -1);
        JsonObject method = q.store.table("payMethods").stream().filter(p -> Api.i(p, "payType") == payType).findFirst()
            .orElseThrow(() -> Api.fail(500, "请选择支付方式"));
        String trade = "T" + Api.s(o, "orderNo");
        JsonObject payload = new JsonObject();
        String payData;
        if (Api.i(method, "ueeLLPay") == 1) {
            payload.addProperty("gateway_url", "about:blank#" + trade);
            payload.addProperty("user_name", "gh_billing");
            payload.addProperty("path", "pages/pay?trade=" + trade);
            JsonObject w = new JsonObject();
            w.addProperty("payload", payload.toString());
            payData = w.toString();
        } else if (payType == 1) {
            payload.addProperty("appid", "wx_billing");
            payload.addProperty("partnerid", "billing");
            payload.addProperty("prepayid", trade);
            payload.addProperty("noncestr", trade);
            payload.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            payload.addProperty("package", "Sign=WXPay");
            payload.addProperty("sign", "billing");
            payData = payload.toString();
        } else {
            payData = "out_trade_no=" + trade + "&total_amount=" + Api.i(o, "totalPrice") / 100.0;
        }
        o.addProperty("payType", payType);
        JsonObject d = Api.pick(o, "orderId", "orderNo");
        d.addProperty("payData", payData);
        d.addProperty("thirdPartyOrderNo", trade);
        d.addProperty("payAmount", Api.i(o, "totalPrice"));
        d.addProperty("payType", payType);
        return d;
    }

    static Object payStatus(Req q) {
        JsonObject o = order(q, q.num("orderId", 0));
        int s = Api.i(o, "orderStatus");
        boolean paid = Api.i(o, "paidAmount") > 0;
        JsonObject d = new JsonObject();
        d.addProperty("paid", paid);
        d.addProperty("paidAmount", Api.i(o, "paidAmount"));
        d.addProperty("totalAmount", Api.i(o, "totalPrice"));
        d.addProperty("payType", Api.i(o, "payType"));
        d.addProperty("orderStatus", s);
        d.addProperty("orderStatusName", statusName(s));
        d.addProperty("payTypeName", q.store.table("payMethods").stream().filter(p -> Api.i(p, "payType") == Api.i(o, "payType"))
            .map(p -> Api.s(p, "payName")).findFirst().orElse(""));
        d.addProperty("payTime", Api.s(o, "payTime"));
        d.addProperty("payTransactionId", paid ? "T" + Api.s(o, "orderNo") : "");
        d.addProperty("paymentTimeoutMinutes", s == 0 ? remainingMinutes(o) : 0);
        return d;
    }

    /** Tabs: 0 全部, 1 待支付, 20 待入住, 22 入住中, 40 已完成, 50 已取消 — each with the user's count. */
    static final List<Object[]> FILTERS = List.of(new Object[] {0, "全部", List.of()}, new Object[] {1, "待支付", List.of(0)},
        new Object[] {20, "待入住", List.of(20)}, new Object[] {22, "入住中", List.of(22)}, new Object[] {40, "已完成", List.of(40)},
        new Object[] {50, "已取消", List.of(1, 51)});

    @SuppressWarnings("unchecked")
    static boolean inFilter(int filter, JsonObject o) {
        for (Object[] f : FILTERS)
            if ((int) f[0] == filter) return ((List<Integer>) f[2]).isEmpty() || ((List<Integer>) f[2]).contains(Api.i(o, "orderStatus"));
        return false;
    }

    static List<JsonObject> myOrders(Req q) {
        return mine(q, "houseOrders").stream().map(o -> status(q.store, o))
            .sorted(Comparator.comparing((JsonObject o) -> Api.s(o, "bookingTime")).thenComparingInt(o -> Api.i(o, "orderId")).reversed())
            .collect(Collectors.toList());
    }

    static Object statusFilters(Req q) {
        List<JsonObject> all = myOrders(q);
        List<JsonObject> rows = new ArrayList<>();
        for (Object[] f : FILTERS) {
            JsonObject o = new JsonObject();
            o.addProperty("isSelect", false);
            o.addProperty("code", (int) f[0]);
            o.addProperty("name", (String) f[1]);
            o.addProperty("description", (String) f[1] + "订单");
            o.addProperty("count", all.stream().filter(x -> inFilter((int) f[0], x)).count());
            rows.add(o);
        }
        return rows;
    }

    /** Body: statusFilter (a tab code), pageNum, pageSize. */
    static Object orderList(Req q) {
        int filter = q.num("statusFilter", 0);
        List<JsonObject> rows = myOrders(q).stream().filter(o -> inFilter(filter, o)).map(o -> row(q.store, o)).collect(Collectors.toList());
        return Api.page(rows, q, 10);
    }

    static JsonObject row(Store st, JsonObject o) {
        JsonObject h = house(st, Api.i(o, "houseType"), Api.i(o, "houseId")), m = model(st, Api.i(o, "modelId"));
        JsonObject r = Api.pick(o, "orderId", "orderNo", "houseType", "hotelId", "houseId", "orderStatus", "checkInDate",
            "checkOutDate", "days", "roomCount", "totalPrice", "refundRuleType", "cancelDeadline", "isEat", "eatPersonCount", "invoice");
        if (Api.i(o, "houseType") == 2) r.addProperty("dwellingId", Api.i(h, "dwellingId"));
        r.addProperty("orderType", Api.i(o, "parentOrderId") > 0 ? 2 : 1);
        r.addProperty("orderStatusName", statusName(Api.i(o, "orderStatus")));
        r.addProperty("houseName", Api.s(h, "houseTitle"));
        r.addProperty("roomTypeName", Api.s(m, "modelTitle"));
        r.addProperty("houseImage", Api.s(h, "coverImage"));
        r.addProperty("paidAmount", Api.i(o, "paidAmount"));
        r.addProperty("refundAmount", Api.i(o, "refundAmount"));
        long left = Api.i(o, "orderStatus") == 0 ? remainingMinutes(o) : 0;
        r.addProperty("paymentRemainingMinutes", left);
        r.addProperty("paymentTimeoutMinutes", PAY_MINUTES);
        r.addProperty("canReview", Api.i(o, "orderStatus") == 40 && Api.i(o, "reviewed") == 0);
        return r;
    }

    static Object orderDetail(Req q, JsonObject o) {
        JsonObject h = house(q.store, Api.i(o, "houseType"), Api.i(o, "houseId")), m = model(q.store, Api.i(o, "modelId"));
        JsonObject u = q.login();
        JsonObject d = row(q.store, o);
        d.addProperty("orderStatusDesc", statusName(Api.i(o, "orderStatus")));
        times(d, h);
        d.addProperty("bookerName", Api.s(u, "custName"));
        d.addProperty("bookingTime", Api.s(o, "bookingTime"));
        d.addProperty("cancelReason", Api.s(o, "cancelReason"));
        d.addProperty("cancelTime", Api.s(o, "cancelTime"));
        d.addProperty("cancelTypeDesc", Api.s(o, "cancelReason").isEmpty() ? "" : statusName(Api.i(o, "orderStatus")));
        d.addProperty("hotelPhone", Api.s(h.has("hotelBO") ? h.getAsJsonObject("hotelBO") : h, "orderTel"));
        d.addProperty("merchanterPhone", Api.s(h.has("hotelBO") ? h.getAsJsonObject("hotelBO") : h, "orderTel"));
        JsonArray guests = new JsonArray();
        for (JsonElement g : o.getAsJsonArray("guestList")) {
            JsonObject gi = Store.find(q.store.table("guests"), "guestInfoId", Api.s(g.getAsJsonObject(), "guestInfoId"));
            if (gi != null) guests.add(gi);
        }
        d.add("guestList", guests);
        JsonObject first = guests.isEmpty() ? u : guests.get(0).getAsJsonObject();
        d.addProperty("contactName", first.has("guestName") ? Api.s(first, "guestName") : Api.s(u, "custName"));
        d.addProperty("contactPhone", first.has("guestPhone") ? Api.s(first, "guestPhone") : Api.s(u, "phone"));
        d.addProperty("paymentRemainingMinutes", Api.i(d, "paymentRemainingMinutes"));
        d.addProperty("confirmRemainingSecond", 0);
        d.addProperty("discountDesc", Api.i(o, "discountAmount") > 0 ? "新客优惠" : "");
        d.addProperty("houseAddress", Api.s(h, "detailAddress"));
        d.addProperty("latitude", Api.d(h, "latitude"));
        d.addProperty("longitude", Api.d(h, "longitude"));
        d.addProperty("discountAmount", Api.i(o, "discountAmount"));
        d.addProperty("originalPrice", Api.i(o, "originalPrice"));
        d.addProperty("payTime", Api.s(o, "payTime"));
        d.addProperty("packageNights", Api.i(o, "packageNights"));
        d.addProperty("packageDays", Api.i(o, "packageDays"));
        d.addProperty("remark", Api.s(o, "remark"));
        d.addProperty("roomTypeDesc", (int) Api.d(m, "modelArea") + "m² " + Api.s(m, "windowType"));
        d.add("dailyPriceList", o.get("dailyPriceList"));
        return d;
    }

    /**
     * Unpaid orders cancel freely; paid ones before check-in under rule 1 until the deadline day ends (full refund), under
     * rule 2 within cancelMinutes of booking; a stay under way cannot be cancelled.
     */
    static JsonObject refundCheck(Store st, JsonObject o) {
        int s = Api.i(o, "orderStatus");
        JsonObject h = house(st, Api.i(o, "houseType"), Api.i(o, "houseId"));
        boolean can;
        String why = null;
        if (s == 0) {
            can = true;
        } else if (s == 20) {
            can = Api.i(h, "refundRuleType") == 2
                ? ChronoUnit.MINUTES.between(LocalDateTime.parse(Api.s(o, "bookingTime").replace(' ', 'T')), LocalDateTime.now()) < Api.i(h, "cancelMinutes")
                : !LocalDate.now().isAfter(date(Api.s(o, "cancelDeadline")));
            if (!can) why = "已超过免费取消时间，订单不可取消";
        } else {
            can = false;
            why = "订单" + statusName(s) + "，不可取消";
        }
        JsonObject r = Api.pick(o, "orderId", "orderNo");
        r.addProperty("canCancel", can);
        if (why != null) r.addProperty("cannotCancelReason", why);
        r.addProperty("isFullRefund", can);
        return r;
    }

    static Object checkRefund(Req q) {
        return refundCheck(q.store, order(q, q.num("orderId", 0)));
    }

    /** Body: orderId, cancelType, cancelReason. A paid order is refunded in full. */
    static Object cancel(Req q) {
        JsonObject o = order(q, q.num("orderId", 0));
        JsonObject check = refundCheck(q.store, o);
        JsonObject r = new JsonObject();
        if (!check.get("canCancel").getAsBoolean()) {
            r.addProperty("success", false);
            r.addProperty("message", Api.s(check, "cannotCancelReason"));
            return r;
        }
        o.addProperty("refundAmount", Api.i(o, "paidAmount"));
        o.addProperty("orderStatus", 51);
        o.addProperty("cancelType", q.num("cancelType", 1));
        o.addProperty("cancelReason", q.str("cancelReason", ""));
        o.addProperty("cancelTime", Api.now());
        r.addProperty("success", true);
        r.addProperty("message", "取消成功");
        return r;
    }

    /** The nights an extension adds: the package's nights, else one. */
    static int extendNights(JsonObject o) {
        return Math.max(1, Api.i(o, "eatId") > 0 ? Api.i(o, "packageNights") : 1);
    }

    static Object extendCheck(Req q) {
        return extendCheck(q.store, order(q, q.num("orderId", 0)));
    }

    static JsonObject extendCheck(Store st, JsonObject o) {
        JsonObject r = new JsonObject();
        LocalDate from = date(Api.s(o, "checkOutDate"));
        boolean free = availableAll(st, model(st, Api.i(o, "modelId")), from, from.plusDays(extendNights(o))) > 0;
        r.addProperty("flag", Api.i(o, "orderStatus") == 22 && free);
        r.addProperty("status", Api.i(o, "orderStatus") != 22 ? statusName(Api.i(o, "orderStatus")) : free ? "可续住" : "满房");
        return r;
    }

    /** The extension the parent order allows: from its check-out, its package nights, priced per day. */
    static JsonObject extendPreview(Req q, JsonObject parent) {
        JsonObject h = house(q.store, Api.i(parent, "houseType"), Api.i(parent, "houseId")), m = model(q.store, Api.i(parent, "modelId"));
        LocalDate in = date(Api.s(parent, "checkOutDate")), out = in.plusDays(extendNights(parent));
        JsonObject pack = eatSet(m, Api.i(parent, "eatId"));
        int total = stayPrice(q.store, m, pack, in, out, Api.i(parent, "eatPersonCount")) * 100;
        JsonObject d = new JsonObject();
        d.addProperty("parentOrderId", Api.i(parent, "orderId"));
        d.addProperty("parentOrderNo", Api.s(parent, "orderNo"));
        d.addProperty("originalCheckOutDate", in.format(DAY));
        d.addProperty("checkInDate", in.format(DAY));
        d.addProperty("checkOutDate", out.format(DAY));
        d.addProperty("extendDays", (int) ChronoUnit.DAYS.between(in, out));
        d.addProperty("originalPrice", total);
        d.addProperty("totalPrice", total);
        d.addProperty("discountAmount", 0);
        d.addProperty("discountDesc", "");
        d.addProperty("roomTypeName", Api.s(m, "modelTitle"));
        d.addProperty("houseImage", Api.s(m, "modelPic"));
        times(d, h);
        d.addProperty("refundRuleType", Api.i(h, "refundRuleType"));
        d.addProperty("cancelDeadline", cancelDeadline(h, in.format(DAY), Api.now()));
        JsonArray daily = new JsonArray();
        for (LocalDate day = in; day.isBefore(out); day = day.plusDays(1)) {
            JsonObject p = new JsonObject();
            p.addProperty("date", day.format(DAY));
            p.addProperty("originalPrice", stayPrice(q.store, m, pack, day, day.plusDays(1), Api.i(parent, "eatPersonCount")) * 100);
            daily.add(p);
        }
        d.add("dailyPriceList", daily);
        return d;
    }

    /** Body: parentOrderId. A new unpaid order for the extension (same room type, guests, package). */
    static Object extend(Req q) {
        JsonObject parent = order(q, q.num("parentOrderId", 0));
        JsonObject check = extendCheck(q.store, parent);
        if (!check.get("flag").getAsBoolean()) throw Api.fail(500, "当前无法续住房间,订单状态是" + Api.s(check, "status"));
        JsonObject p = extendPreview(q, parent);
        List<JsonObject> orders = q.store.table("houseOrders");
        JsonObject o = parent.deepCopy();
        long id = newOrderId(orders);
        o.addProperty("orderId", id);
        o.addProperty("orderNo", "HO" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%05d", id));
        o.addProperty("parentOrderId", Api.i(parent, "orderId"));
        o.addProperty("checkInDate", Api.s(p, "checkInDate"));
        o.addProperty("checkOutDate", Api.s(p, "checkOutDate"));
        o.addProperty("days", Api.i(p, "extendDays"));
        o.addProperty("originalPrice", Api.i(p, "originalPrice"));
        o.addProperty("discountAmount", 0);
        o.addProperty("totalPrice", Api.i(p, "totalPrice"));
        o.add("dailyPriceList", p.get("dailyPriceList"));
        o.addProperty("orderStatus", 0);
        o.addProperty("bookingTime", Api.now());
        for (String k : List.of("paidAmount", "payTime", "payType", "refundAmount", "cancelReason", "cancelTime")) o.remove(k);
        orders.add(o);
        p.addProperty("orderId", id);
        p.addProperty("orderNo", Api.s(o, "orderNo"));
        p.addProperty("success", true);
        p.addProperty("message", "续住订单已创建");
        return p;
    }
}
