// Part of the backend stand-in (stubs/api): the 首页 tab's village lists — recommended
// per type, provinces, tags, hot / new / co-building villages, the region tree and home/search; the
// search page (hot search, history, suggestions) and the message centre (message/* lists, read).
package stubapi;

import static stubapi.Api.B;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class HomeApi {
    /** Most wanted (想去) first. */
    static final Comparator<JsonObject> HOT = Comparator.comparingInt((JsonObject v) -> Api.i(v, "favoritesCount")).reversed();
    static final Comparator<JsonObject> NEW = Comparator.comparing((JsonObject v) -> Api.s(v, "createTime")).reversed();

    private HomeApi() {
    }

    static void register(Router r) {
        r.on(B + "home/getTopVillageRecommend", HomeApi::topRecommend);
        r.on(B + "home/provinceList", HomeApi::provinceList);
        r.on(B + "home/getTagList", q -> q.store.tags);
        r.on(B + "home/hotVillages", q -> items(Api.slice(filter(q, HOT), Api.pageNo(q), q.num("pageSize", 10))));
        r.on(B + "home/newVillages", q -> items(Api.slice(listed(q.store).sorted(NEW).collect(Collectors.toList()), 1, 5)));
        r.on(B + "home/constructVillages", q -> items(Api.slice(listed(q.store)
            .filter(v -> Api.i(v, "construct") == 1).sorted(NEW).collect(Collectors.toList()), 1, 10)));
        r.on(B + "home/search", q -> {
            remember(q);
            JsonObject page = Api.page(filter(q, q.num("sortType", 1) == 2 ? NEW : HOT), q, 10);
            page.add("list", items(page.getAsJsonArray("list")));
            // isSelect: the logged-in user wants (想去) the village (NewSojournInfoActivity's rows)
            JsonObject u = q.user();
            page.getAsJsonArray("list").forEach(v -> v.getAsJsonObject().addProperty("isSelect",
                u != null && VillageApi.collected(q.store, Api.s(u, "customerId"), Api.i(v.getAsJsonObject(), "villageId"))));
            return page;
        });
        r.on(B + "home/getRegionTree", HomeApi::regionTree);
        r.on(B + "home/getHotSearch", q -> items(Api.slice(listed(q.store).sorted(Comparator.comparingInt((JsonObject v) -> Api.i(v, "searchCount"))
            .reversed().thenComparing(HOT)).collect(Collectors.toList()), 1, 10)));
        r.on(B + "home/getSearchHistory", q -> {
            String id = Api.s(q.login(), "customerId");
            JsonArray a = new JsonArray();
            List<JsonObject> history = q.store.table("searchHistory");
            for (int i = history.size() - 1; i >= 0; i--) if (id.equals(Api.s(history.get(i), "userId"))) a.add(Api.s(history.get(i), "keyword"));
            return a;
        });
        r.on(B + "home/deleteSearchHistory", q -> {
            String id = Api.s(q.login(), "customerId");
            q.store.table("searchHistory").removeIf(h -> id.equals(Api.s(h, "userId")));
            return "删除成功";
        });
        r.on(B + "home/getSearchSuggest", q -> {
            String keyword = q.str("keyword", "");
            JsonArray a = new JsonArray();
            listed(q.store).filter(v -> !keyword.isEmpty() && Api.s(v, "villageName").contains(keyword)).sorted(HOT).limit(10)
                .forEach(v -> a.add(Api.s(v, "villageName")));
            return a;
        });

        r.on(B + "message/system/latest", q -> messages(q, "system").stream().findFirst().orElse(null));
        r.on(B + "message/getCollectLikeList", q -> Api.page(messages(q, "like"), q, 10));
        r.on(B + "message/comment/list", q -> Api.page(messages(q, "comment"), q, 10));
        r.on(B + "message/read/all", q -> {
            String id = Api.s(q.login(), "customerId"), type = q.str("messageType", "");
            q.store.messages.stream().filter(m -> id.equals(Api.s(m, "userId")) && (type.isEmpty() || type.equals(Api.s(m, "messageType"))))
                .forEach(m -> m.addProperty("isRead", 1));
            return "已全部已读";
        });
        r.on(B + "message/read/", q -> {
            String id = Api.s(q.login(), "customerId"), messageId = q.path.substring(q.path.lastIndexOf('/') + 1);
            JsonObject m = q.store.messages.stream().filter(x -> messageId.equals(Api.s(x, "messageId")) && id.equals(Api.s(x, "userId")))
                .findFirst().orElseThrow(() -> Api.fail(400, "消息不存在"));
            m.addProperty("isRead", 1);
            return "已读";
        });
    }

    /** A logged-in search with a keyword goes into the user's history and counts for the villages it finds (hot search). */
    private static void remember(Req q) {
        String keyword = q.str("keyword", "");
        JsonObject u = q.user();
        if (keyword.isEmpty() || u == null) return;
        String id = Api.s(u, "customerId");
        List<JsonObject> history = q.store.table("searchHistory");
        history.removeIf(h -> id.equals(Api.s(h, "userId")) && keyword.equals(Api.s(h, "keyword")));
        JsonObject h = new JsonObject();
        h.addProperty("userId", id);
        h.addProperty("keyword", keyword);
        history.add(h);
        listed(q.store).filter(v -> Api.s(v, "villageName").contains(keyword)).forEach(v -> v.addProperty("searchCount", Api.i(v, "searchCount") + 1));
    }

    /** AllMessageEntity rows of one type for the logged-in user, newest first. */
    static List<JsonObject> messages(Req q, String type) {
        String id = Api.s(q.login(), "customerId");
        return q.store.messages.stream().filter(m -> id.equals(Api.s(m, "userId")) && type.equals(Api.s(m, "messageType")))
            .sorted(Comparator.comparing((JsonObject m) -> Api.s(m, "createTime")).reversed())
            .map(m -> {
                JsonObject o = Api.pick(m, "title", "content", "senderId", "businessId");
                o.addProperty("messageId", Api.s(m, "messageId"));
                JsonObject sender = q.store.user(Api.s(m, "senderId"));
                o.addProperty("senderName", sender == null ? Api.s(m, "title") : Api.s(sender, "custName"));
                return o;
            }).collect(Collectors.toList());
    }

    /** Villages that passed review are the ones shown in public lists. */
    static java.util.stream.Stream<JsonObject> listed(Store st) {
        return st.villages.stream().filter(v -> Api.i(v, "auditStatus") == 1);
    }

    /**
     * Body keys: province, city (full names as in the region tree's originalName), villageType (1 旅居村 2 4A 3 5A),
     * tag (a stayDays / stayPurpose title; 全部, the stay-purpose list's first entry, means all as empty does),
     * keyword (in the name), occupyStatus, construct (1 = 共建中 only),
     * sortType (1 hot, default; 2 newest).
     */
    private static List<JsonObject> filter(Req q, Comparator<JsonObject> order) {
        String province = q.str("province", ""), city = q.str("city", ""), tag = q.str("tag", ""), keyword = q.str("keyword", "");
        int type = q.num("villageType", 0), occupy = q.num("occupyStatus", -1), construct = q.num("construct", 0);
        return listed(q.store)
            .filter(v -> province.isEmpty() || province.equals(Api.s(v, "province")))
            .filter(v -> city.isEmpty() || city.equals(Api.s(v, "city")))
            .filter(v -> type == 0 || type == Api.i(v, "villageType"))
            .filter(v -> tag.isEmpty() || "全部".equals(tag) || List.of(Api.s(v, "tags").split(",")).contains(tag))
            .filter(v -> keyword.isEmpty() || Api.s(v, "villageName").contains(keyword))
            .filter(v -> occupy < 0 || occupy == Api.i(v, "occupyStatus"))
            .filter(v -> construct == 0 || Api.i(v, "construct") == 1)
            .sorted(order).collect(Collectors.toList());
    }

    /** HotVillagesEntity rows (the village members of it). */
    static JsonArray items(JsonArray villages) {
        JsonArray a = new JsonArray();
        villages.forEach(v -> a.add(Api.pick(v.getAsJsonObject(), "villageId", "villageName", "villageLogo", "province", "city",
            "county", "culturalFeature", "favoritesCount", "tags", "isFree", "occupyStatus", "auditStatus", "ownHotel")));
        return a;
    }

    /** NewHomeRecommendEntity: the most wanted village of each type. */
    private static Object topRecommend(Req q) {
        JsonObject r = new JsonObject();
        String[] slots = {"lvJuVillage", "village4A", "village5A"};
        for (int type = 1; type <= 3; type++) {
            int t = type;
            JsonObject top = listed(q.store).filter(v -> Api.i(v, "villageType") == t).min(HOT).orElse(null);
            JsonObject e = new JsonObject();
            e.addProperty("villageId", top == null ? 0 : Api.i(top, "villageId"));
            e.addProperty("villageLogo", top == null ? "" : Api.s(top, "villageLogo"));
            e.addProperty("villageType", type);
            r.add(slots[type - 1], e);
        }
        return r;
    }

    /** [ProvinceEntity {isSelect, provinceName, showName}]: 全网 (provinceName "") first, then the provinces with villages, most wanted first. */
    private static Object provinceList(Req q) {
        Map<String, Integer> wanted = new LinkedHashMap<>();
        listed(q.store).forEach(v -> wanted.merge(Api.s(v, "province"), Api.i(v, "favoritesCount"), Integer::sum));
        List<String> names = new ArrayList<>(wanted.keySet());
        names.sort(Comparator.comparing(wanted::get).reversed());
        JsonArray a = new JsonArray();
        a.add(province("", "全网"));
        names.forEach(n -> a.add(province(n, shortName(n))));
        return a;
    }

    private static JsonObject province(String name, String show) {
        JsonObject p = new JsonObject();
        p.addProperty("isSelect", false);
        p.addProperty("provinceName", name);
        p.addProperty("showName", show);
        return p;
    }

    static String shortName(String full) {
        return full.replaceAll("(省|市|自治区|特别行政区)$", "");
    }

    /** [RegionTreeDtoOut {isSelect, name, originalName, type, children}]: provinces and cities that have villages. */
    private static Object regionTree(Req q) {
        Map<String, Map<String, Boolean>> tree = new LinkedHashMap<>();
        listed(q.store).forEach(v -> tree.computeIfAbsent(Api.s(v, "province"), k -> new LinkedHashMap<>()).put(Api.s(v, "city"), true));
        JsonArray a = new JsonArray();
        tree.forEach((province, cities) -> {
            JsonObject p = region(province, "province");
            JsonArray children = new JsonArray();
            cities.keySet().forEach(c -> children.add(region(c, "city")));
            p.add("children", children);
            a.add(p);
        });
        return a;
    }

    private static JsonObject region(String full, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("isSelect", false);
        o.addProperty("name", shortName(full));
        o.addProperty("originalName", full);
        o.addProperty("type", type);
        return o;
    }
}
