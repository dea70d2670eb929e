// Part of the backend stand-in (stubs/api): homestays — dwellings (houseType 2, table "dwellings") with their
// room type in "hotelModels" (room count, price per night, packages), prices per day in "hotelPrices", the homestay
// code sets, the recommend / search / detail / availability lists. Favourites, booking, orders, cancelling and payment
// are HotelApi's endpoints, which serve houseType 2 through HotelApi.HOUSES.
package stubapi;

import static stubapi.Api.H;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class HomestayApi {
    private HomestayApi() {
    }

    static void register(Router r) {
        HotelApi.HOUSES.put(2, "dwellings");
        for (String e : List.of("rent_type_enum", "dwelling_corn_facility_enum", "dwelling_special_search_enum"))
            r.on(H + "enum/" + e, q -> q.store.table("houseEnums").stream()
                .filter(o -> e.equals(Api.s(o, "enumName"))).map(o -> Api.pick(o, "isSelect", "name", "value", "desc"))
                .collect(Collectors.toList()));
        r.on(H + "dwelling/hot_AreaCode_list", HomestayApi::hotAreas);
        r.on(H + "dwelling/dwelling_recommend_list", q -> HotelApi.hotels(q, 2)
            .filter(h -> HotelApi.inArea(h, q.str("areaCode", ""))).sorted(HotelApi.BY_SCORE)
            .map(h -> card(q, h, LocalDate.now())).collect(Collectors.toList()));
        r.on(H + "dwelling/dwelling_list", HomestayApi::list);
        r.on(H + "dwelling/dewlling_detail", HomestayApi::detail);
        r.on(H + "dwelling/dwelling_num_list", HomestayApi::numList);
        r.on(H + "dwelling/dwelling_detail_recommend_list", q -> {
            JsonObject self = HotelApi.house(q.store, 2, q.num("houseId", 0));
            return HotelApi.hotels(q, 2).filter(h -> Api.i(h, "houseId") != Api.i(self, "houseId")
                && Api.s(h, "cityCode").equals(Api.s(self, "cityCode"))).sorted(HotelApi.BY_SCORE)
                .map(h -> card(q, h, LocalDate.now())).collect(Collectors.toList());
        });
    }

    /** The room type a homestay order books when the request names none (HotelApi.quote). */
    static int modelId(Store st, JsonObject house) {
        List<JsonObject> ms = HotelApi.models(st, Api.i(house, "houseId"));
        return ms.isEmpty() ? 0 : Api.i(ms.get(0), "modelId");
    }

    /** Districts that have homestays. */
    static Object hotAreas(Req q) {
        return HotelApi.hotels(q, 2).map(h -> Api.s(h, "areaCode")).distinct().map(c -> HotelApi.area(q.store, c))
            .filter(a -> a != null).map(a -> Api.pick(a, "areaCode", "areaName", "isSelect")).collect(Collectors.toList());
    }

    /** A homestay as a list card (HomeStayEntity / HomeStayRecommendEntity); prices in yuan for the day. */
    static JsonObject card(Req q, JsonObject h, LocalDate day) {
        JsonObject c = Api.pick(h, "houseId", "hotelId", "houseType", "houseTitle", "houseDesc", "houseNight", "coverImage",
            "detailAddress", "commentCount", "rentType", "canInNum", "rentArea", "isZy", "villageId", "villageName");
        List<JsonObject> ms = HotelApi.models(q.store, Api.i(h, "houseId"));
        c.addProperty("houseScore", Math.round(Api.d(h, "houseScore")));
        c.addProperty("minPrice", HotelApi.minPrice(q.store, h, day));
        c.addProperty("maxPrice", ms.stream().mapToInt(m -> HotelApi.price(q.store, m, day)).max().orElse(0));
        c.addProperty("minDespPrice", ms.stream().mapToDouble(m -> Api.d(m, "realDespSale")).min().orElse(0));
        c.addProperty("dayChange", ms.stream().flatMap(m -> HotelApi.packages(m).stream()).map(p -> Api.s(p, "dayChange"))
            .distinct().collect(Collectors.joining(",")));
        c.addProperty("isSave", HotelApi.saved(q, Api.i(h, "houseId")) ? 1 : 0);
        JsonObject opt = HotelApi.options(h);
        for (String k : List.of("numRoom", "numOffice", "numKitchen", "numWc", "numBalcony")) c.addProperty(k, Api.s(opt, k));
        c.add("options", opt);
        return c;
    }

    /** Body: startTime, city/area/street codes, keyword, rentType, bedType, isEat, dayChange ("-1" / "" any), priceStart /
     *  priceEnd (yuan, for startTime's night), specialSearch, numRoom (4 = four or more), facilityStr (all of them),
     *  canInNum (guests, at least), numSize (beds over all bed entries, at least), sortType (3 best score, else recommended), pageNo, pageSize. */
    static Object list(Req q) {
        String keyword = q.str("keyword", "").trim();
        LocalDate day = q.str("startTime", "").isEmpty() ? LocalDate.now() : HotelApi.date(q.str("startTime", ""));
        List<JsonObject> rows = HotelApi.hotels(q, 2)
            .filter(h -> HotelApi.inArea(h, q.str("streetCode", "")) && HotelApi.inArea(h, q.str("areaCode", ""))
                && HotelApi.inArea(h, q.str("cityCode", "")))
            .filter(h -> keyword.isEmpty() || Api.s(h, "houseTitle").contains(keyword) || Api.s(h, "detailAddress").contains(keyword))
            .filter(h -> HotelApi.any(q, "rentType", Api.s(h, "rentType")) && HotelApi.any(q, "bedType", Api.s(h, "bedType")))
            .filter(h -> HotelApi.models(q.store, Api.i(h, "houseId")).stream().flatMap(m -> HotelApi.packages(m).stream())
                .anyMatch(p -> HotelApi.any(q, "isEat", Api.s(p, "isEat")) && HotelApi.any(q, "dayChange", Api.s(p, "dayChange"))))
            .filter(h -> HotelApi.list(q.str("specialSearch", "")).stream().allMatch(List.of(Api.s(h, "specialSearch").split(","))::contains))
            .filter(h -> HotelApi.list(q.str("facilityStr", "")).stream().allMatch(List.of(Api.s(h, "facilityStr").split(","))::contains))
            .filter(h -> q.str("numRoom", "").isEmpty() || (q.num("numRoom", 0) >= 4 ? Api.i(h, "roomNum") >= 4 : Api.i(h, "roomNum") == q.num("numRoom", 0)))
            .filter(h -> Api.i(h, "canInNum") >= q.num("canInNum", 0))
            .filter(h -> beds(h) >= q.num("numSize", 0))
            .filter(h -> q.str("priceStart", "").isEmpty() || HotelApi.minPrice(q.store, h, day) >= Double.parseDouble(q.str("priceStart", "")))
            .filter(h -> q.str("priceEnd", "").isEmpty() || HotelApi.minPrice(q.store, h, day) <= Double.parseDouble(q.str("priceEnd", "")))
            .sorted(q.num("sortType", -1) == 3 ? HotelApi.BY_SCORE
                : Comparator.comparingInt((JsonObject h) -> -Api.i(h, "isZy")).thenComparing(HotelApi.BY_SCORE))
            .map(h -> card(q, h, day)).collect(Collectors.toList());
        return Api.page(rows, q, 10);
    }

    /** The beds over all of a homestay's bed entries. */
    static int beds(JsonObject h) {
        int n = 0;
        for (JsonElement b : h.getAsJsonArray("bedCashBOList")) n += Api.i(b.getAsJsonObject(), "numSize");
        return n;
    }

    /** The homestay with its packages priced (yuan) for their nights from today and the guests of each tier. */
    static Object detail(Req q) {
        JsonObject h = HotelApi.house(q.store, 2, q.num("houseId", 0));
        JsonObject d = Api.pick(h, "houseId", "houseType", "isZy", "villageId", "villageName", "houseTitle", "houseDesc",
            "houseNight", "roundDesc", "addCustFee", "warningContent", "latitude", "longitude", "latestGoodReview", "detailAddress");
        d.addProperty("isFacorite", HotelApi.saved(q, Api.i(h, "houseId")) ? 1 : 0);
        d.addProperty("overallScore", Api.s(h, "houseScore"));
        d.addProperty("totalReviewCount", String.valueOf(Api.i(h, "commentCount")));
        for (String k : List.of("provinceCode", "cityCode", "areaCode", "streetCode")) {
            JsonObject a = HotelApi.area(q.store, Api.s(h, k));
            d.addProperty(k + "Name", a == null ? "" : Api.s(a, "areaName"));
        }
        d.addProperty("addDetailAddress", Api.s(h, "detailAddress"));
        d.add("options", HotelApi.options(h));
        JsonObject bo = Api.pick(h, "dwellingId", "rentArea", "rentType", "canInNum", "coverImage", "otherImage", "cashPledge",
            "cashPledgePrice", "newHouseFlag", "bedCashBOList");
        JsonObject opt = HotelApi.options(h);
        for (String k : List.of("maxInTime", "minInTime", "maxOutTime", "inHouseFacility")) bo.addProperty(k, Api.s(opt, k));
        bo.add("options", opt);
        LocalDate today = LocalDate.now();
        JsonObject m = HotelApi.model(q.store, modelId(q.store, h));
        bo.addProperty("houseTotal", Api.i(m, "houseTotal"));
        bo.addProperty("realSale", HotelApi.price(q.store, m, today));
        bo.addProperty("realDespSale", Api.d(m, "realDespSale"));
        JsonArray sets = new JsonArray();
        for (JsonObject p : HotelApi.packages(m)) {
            int nights = Math.max(1, Api.i(p, "dayChangeYestaday"));
            JsonObject s = Api.pick(p, "eatId", "isEat", "dayChange", "dayChangeNight", "dayChangeYestaday", "eatType");
            s.addProperty("realSale", HotelApi.stayPrice(q.store, m, p, today, today.plusDays(nights), 1));
            JsonArray tiers = new JsonArray();
            if (!"0".equals(Api.s(p, "isEat")) && p.has("custNums")) for (JsonElement n : p.getAsJsonArray("custNums")) {
                JsonObject t = new JsonObject();
                t.addProperty("custNum", n.getAsInt());
                t.addProperty("eatRealSale", HotelApi.stayPrice(q.store, m, p, today, today.plusDays(nights), n.getAsInt()));
                tiers.add(t);
            }
            s.add("eatSaleCustList", tiers);
            sets.add(s);
        }
        bo.add("eatSetBOList", sets);
        List<JsonObject> ps = HotelApi.packages(m);
        boolean meals = ps.stream().anyMatch(p -> !"0".equals(Api.s(p, "isEat"))), plain = ps.stream().anyMatch(p -> "0".equals(Api.s(p, "isEat")));
        bo.addProperty("isEat", meals ? (plain ? "1" : "2") : "0");
        JsonObject first = ps.isEmpty() ? new JsonObject() : ps.get(0);
        for (String k : List.of("dayChange", "dayChangeNight", "dayChangeYestaday")) if (first.has(k)) bo.add(k, first.get(k));
        d.add("dwellingBO", bo);
        return d;
    }

    /** Rooms of the homestay free on every night from startDate to endDate. */
    static Object numList(Req q) {
        JsonObject h = HotelApi.house(q.store, 2, q.num("houseId", 0)), m = HotelApi.model(q.store, modelId(q.store, h));
        LocalDate in = HotelApi.date(q.str("startDate", "")), out = HotelApi.date(q.str("endDate", ""));
        JsonObject d = new JsonObject();
        d.addProperty("availableCount", HotelApi.availableAll(q.store, m, in, out.isAfter(in) ? out : in.plusDays(1)));
        d.addProperty("hotelId", Api.i(h, "hotelId"));
        d.addProperty("modelId", Api.i(m, "modelId"));
        return d;
    }
}
