// Part of the backend stand-in (stubs/api): villages and their content — a village's
// detail page (hot spots, 能做什么, 想去), my villages as 服务商, create / edit / delete with the
// eligibility and uniqueness rules, unbind by SMS code, claiming (抢占) an available village, spots
// and bound videos, image-text notes with comments, village videos and episodes, the village
// school, identity levels, and follow notifications.
package stubapi;

import static stubapi.Api.B;
import static stubapi.Api.H;
import static stubapi.Api.U;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class VillageApi {
    private static final String BV = "/api/business-service/village/collection/";

    private VillageApi() {
    }

    static void register(Router r) {
        r.on(B + "village/getVillageDetail", VillageApi::villageDetail);
        r.on(B + "village/villageDetailHotSpot", VillageApi::hotSpots);
        r.on(B + "village/villageDetailHotCando", VillageApi::hotCando);
        r.on(BV + "collect", q -> collect(q, true));
        r.on(BV + "cancelCollect", q -> collect(q, false));
        r.on(BV + "getCollectionList", VillageApi::collectionList);
        onIfAbsent(r, H + "hotel/select_house_list", VillageApi::houses);
        onIfAbsent(r, "/api/hotel-service//front-api/hotel/search_house_list", VillageApi::houses);
        onIfAbsent(r, H + "hotel/search_house_list", VillageApi::houses);

        r.on(B + "service-provider/statistics", VillageApi::statistics);
        r.on(B + "service-provider/become", VillageApi::become);
        r.on(B + "village/myVillages", q -> Api.page(mine(q).stream().sorted(HomeApi.NEW).map(VillageApi::myVillage)
            .collect(Collectors.toList()), q, 10));
        r.on(B + "village/havaVillagesCount", q -> level(q.store, identity(q.login())).get("vipVillageNum").getAsInt());
        r.on(B + "village/villageCreateLimit", VillageApi::createLimit);
        r.on(B + "village/circleVillageTime", VillageApi::circleVillageTime);
        r.on(B + "village/checkCreationEligibility", q -> {
            eligible(q, q.num("villageType", 1));
            return new Api.Reply("具备创建资格", null);
        });
        r.on(B + "village/checkUniqueness", q -> unique(q.store, q.str("villageName", ""), dbl(q, "latitude"), dbl(q, "longitude"), 0));
        r.on(B + "village/create", VillageApi::create);
        r.on(B + "village/edit", VillageApi::edit);
        r.on(B + "village/detail", q -> Api.pick(owned(q, q.num("villageId", 0)), "villageId", "villageName", "villageType", "tags",
            "province", "city", "county", "latitude", "longitude", "operationStatus", "isFree", "permanentPopulation",
            "householdCount", "villageFestival", "festivalDays", "bestSeason", "suitablePeople", "culturalFeature",
            "villageLogo", "villageImages", "occupyStatus", "auditStatus"));
        r.on(B + "village/delete", VillageApi::delete);
        r.on(B + "village/sendUnbindSmsCode", VillageApi::sendUnbindCode);
        r.on(B + "village/unbind", VillageApi::unbind);
        r.on(B + "village/available", VillageApi::available);
        r.on(B + "village/occupy", VillageApi::occupy);
        onIfAbsent(r, B + "person/invitationStats", VillageApi::invitationStats);

        r.on(B + "village/createSpot", VillageApi::createSpot);
        r.on(B + "village/editSpot", VillageApi::editSpot);
        r.on(B + "village/batchDeleteSpots", VillageApi::deleteSpots);
        r.on(B + "village/myVillageSpots", q -> {
            owned(q, q.num("villageId", 0));
            JsonObject p = new JsonObject();
            p.add("list", Api.GSON.toJsonTree(spots(q.store, q.num("villageId", 0)).stream().map(s -> spotRow(q.store, s))
                .collect(Collectors.toList())));
            return p;
        });
        r.on(B + "village/bindImageText", q -> bindImageText(q, true));
        r.on(B + "village/unbindImageText", q -> bindImageText(q, false));
        r.on(B + "village/bindVideo", VillageApi::bindVideo);
        r.on(B + "village/unbindVideo", VillageApi::unbindVideo);
        r.on(B + "village/boundVideo", VillageApi::boundVideo);
        r.on(B + "village/allVideoList", q -> Api.page(q.store.videos.stream()
            .filter(v -> Api.i(v, "villageId") == q.num("villageId", 0)).map(VillageApi::videoRow).collect(Collectors.toList()), q, 10));
        // imgTextType 1 (图文): the village's notes to bind to a spot; a video kind: videos of other villages.
        r.on(B + "village/recommendVideos", q -> Api.page(q.num("imgTextType", 0) == 1
            ? notes(q.store).stream().filter(n -> Api.i(n, "villageId") == q.num("villageId", 0)).map(VillageApi::videoRow).collect(Collectors.toList())
            : q.store.videos.stream().filter(v -> Api.i(v, "villageId") != q.num("villageId", 0)).map(VillageApi::videoRow).collect(Collectors.toList()), q, 10));

        r.on(B + "findVillageSchool/findSchoolTypeList", q -> q.store.table("schoolTypes"));
        r.on(B + "findVillageSchool/recommendVideos", q -> Api.page(q.store.table("schoolVideos").stream()
            .filter(v -> Api.i(v, "imgTextType") == q.num("imgTextType", 0))
            .map(v -> schoolVideo(video(q.store, Api.i(v, "videoId")))).collect(Collectors.toList()), q, 10));
        r.on(B + "circle-upgrade-config/user_level", VillageApi::userLevels);

        r.on(B + "villageNoties/mylist", q -> list(q, notes(q.store), true));
        r.on(B + "villageNoties/save", VillageApi::saveNote);
        r.on(B + "villageNoties/noticesDetail", VillageApi::noteDetail);
        r.on(B + "villageNoties/villageNotices_del", q -> {
            JsonObject n = note(q.store, q.num("videoId", 0));
            if (!Api.s(n, "authorId").equals(me(q))) throw Api.fail(400, "只能删除自己发布的内容");
            notes(q.store).remove(n);
            q.store.table("spotImageTexts").removeIf(b -> Api.i(b, "videoId") == Api.i(n, "videoId"));
            return new Api.Reply("删除成功", null);
        });
        r.on(B + "villageNoties/villageNoticesLike", VillageApi::likeNote);
        r.on(B + "villageNoties/villageNotices_main_comment", q -> {
            JsonObject p = new JsonObject();
            p.add("list", Api.GSON.toJsonTree(comments(q, q.num("videoId", 0), "")));
            return p;
        });
        r.on(B + "villageNoties/villageNotices_sub_comment", q -> comments(q, q.num("videoId", 0), q.str("mainCommentId", "")));
        r.on(B + "villageNoties/villageNoticesComment", VillageApi::addComment);
        r.on(B + "villageNoties/villageNotices_comment_like", VillageApi::likeComment);
        r.on(B + "villageNotes/favorite/operate", VillageApi::favorite);
        r.on(B + "villageNotes/favorite/myFavoriteList", VillageApi::favorites);

        r.on(B + "villageNotiesVideo/mylist", q -> list(q, q.store.videos, false));
        r.on(B + "villageNotiesVideo/save", VillageApi::saveVideo);
        r.on(B + "villageNotiesVideo/videoDetail", q -> {
            JsonObject v = video(q.store, q.num("videoId", 0)), d = Api.pick(v, "videoId", "videoTitle", "videoDesc");
            JsonObject village = q.store.village(Api.i(v, "villageId"));
            d.addProperty("villageName", village == null ? "" : Api.s(village, "villageName"));
            return d;
        });
        r.on(B + "villageNotiesVideo/deleteVideo", q -> {
            JsonObject v = myVideo(q, q.num("videoId", 0));
            q.store.videos.remove(v);
            q.store.table("villageVideos").removeIf(b -> Api.i(b, "videoId") == Api.i(v, "videoId"));
            return "删除成功";
        });
        r.on(B + "villageNotiesVideo/video_episode_add", q -> saveEpisode(q, false));
        r.on(B + "villageNotiesVideo/video_episode_update", q -> saveEpisode(q, true));
        r.on(B + "villageNotiesVideo/video_episode_del", VillageApi::deleteEpisode);
        r.on(B + "villageNotiesVideo/episodesPublish", q -> {
            JsonObject e = Store.find(episodes(myVideo(q, q.num("videoId", 0))), "videoEpisodesId", q.str("episodesId", ""));
            if (e == null) throw Api.fail(400, "剧集不存在");
            e.addProperty("isListing", 1);
            return new Api.Reply("发布成功", null);
        });
        r.on(B + "villageNotiesVideo/myEpisodesList", q -> Api.page(episodes(myVideo(q, q.num("videoId", 0))), q, 10));
        onIfAbsent(r, U + "getTokenInfo", q -> {
            q.login();
            JsonObject t = new JsonObject();
            t.addProperty("accessKeyId", "stub-key");
            t.addProperty("accessKeySecret", "stub-secret");
            t.addProperty("securityToken", "stub-token");
            t.addProperty("expiration", Api.fmt(System.currentTimeMillis() + 3600_000));
            return t;
        });

        onIfAbsent(r, B + "message/follow/list", q -> Api.page(HomeApi.messages(q, "follow"), q, 10));
        onIfAbsent(r, B + "message/system/list", q -> Api.page(HomeApi.messages(q, "system"), q, 10));
        onIfAbsent(r, B + "message/delete/", q -> {
            String id = me(q), messageId = q.path.substring(q.path.lastIndexOf('/') + 1);
            if (!q.store.messages.removeIf(m -> messageId.equals(Api.s(m, "messageId")) && id.equals(Api.s(m, "userId")))) {
                throw Api.fail(400, "消息不存在");
            }
            return "删除成功";
        });
    }

    private static void onIfAbsent(Router r, String path, Router.Handler h) {
        if (r.find(path) == null) r.on(path, h);
    }

    private static String me(Req q) {
        return Api.s(q.login(), "customerId");
    }

    private static double dbl(Req q, String k) {
        try {
            return Double.parseDouble(q.str(k, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject village(Store st, int id) {
        JsonObject v = st.village(id);
        if (v == null) throw Api.fail(400, "村子不存在");
        return v;
    }

    /** 1 旅居者 / 2 服务商 / 3 主理人, from the account's circle level. */
    static int identity(JsonObject user) {
        return Math.max(1, Math.min(3, Api.i(user, "circleLeve")));
    }

    private static JsonObject level(Store st, int level) {
        return st.table("identityLevels").stream().filter(l -> Api.i(l, "circleLevel") == level).findFirst()
            .orElseThrow(() -> Api.fail(500, "身份等级未配置"));
    }

    // ---- a village's page

    /** VillageDetailEntity: the village, its 想去 state for the viewer, and one hot video per kind (3 景点, 4 建筑, 5 美食). */
    private static Object villageDetail(Req q) {
        JsonObject v = village(q.store, q.num("villageId", 0));
        JsonObject d = v.deepCopy();
        JsonObject u = q.user();
        String id = u == null ? "" : Api.s(u, "customerId");
        d.addProperty("isFavorites", collected(q.store, id, Api.i(v, "villageId")) ? 1 : 0);
        for (String k : new String[] {"villageImages", "bestSeason", "suitablePeople", "culturalFeature"}) if (!d.has(k)) d.addProperty(k, "");
        for (String k : new String[] {"permanentPopulation", "latitude", "longitude"}) if (!d.has(k)) d.addProperty(k, 0);
        JsonArray hot = new JsonArray();
        for (JsonObject b : q.store.table("villageVideos")) {
            if (Api.i(b, "villageId") != Api.i(v, "villageId")) continue;
            JsonObject video = Store.find(q.store.videos, "videoId", Api.s(b, "videoId"));
            if (video == null) continue;
            List<JsonObject> eps = episodes(video);
            JsonObject h = new JsonObject();
            h.addProperty("imgTextType", Api.i(b, "imgTextType"));
            h.addProperty("firstEpisodeId", eps.isEmpty() ? "" : Api.s(eps.get(0), "videoEpisodesId"));
            h.addProperty("videoCover", eps.isEmpty() ? "" : Api.s(eps.get(0), "firstCover"));
            hot.add(h);
        }
        d.add("hotVideos", hot);
        return d;
    }

    /** The village's spots (HotVillagesEntity): each with its bound note (videoType 1) or, without one, nothing to open (0). */
    private static Object hotSpots(Req q) {
        int villageId = Api.i(village(q.store, q.num("villageId", 0)), "villageId");
        JsonArray a = new JsonArray();
        for (JsonObject s : spots(q.store, villageId)) {
            JsonObject bound = q.store.table("spotImageTexts").stream().filter(b -> Api.i(b, "spotId") == Api.i(s, "spotId"))
                .findFirst().orElse(null);
            JsonObject n = bound == null ? null : Store.find(notes(q.store), "videoId", Api.s(bound, "videoId"));
            JsonObject o = Api.pick(s, "spotId", "spotName", "villageId");
            o.addProperty("videoType", n == null ? 0 : 1);
            o.addProperty("videoId", n == null ? 0 : Api.i(n, "videoId"));
            o.addProperty("videoCover", n == null ? "" : Api.s(n, "videoCover"));
            a.add(o);
        }
        return a;
    }

    /** 能做什么: the village's listed notes, most liked first. */
    private static Object hotCando(Req q) {
        int villageId = Api.i(village(q.store, q.num("villageId", 0)), "villageId");
        return notes(q.store).stream().filter(n -> Api.i(n, "villageId") == villageId && Api.i(n, "isListing") == 1)
            .sorted(Comparator.comparingInt((JsonObject n) -> Api.i(n, "likeCount")).reversed())
            .map(n -> Api.pick(n, "videoId", "videoTitle", "videoCover")).collect(Collectors.toList());
    }

    static boolean collected(Store st, String customerId, int villageId) {
        return st.table("villageCollections").stream()
            .anyMatch(c -> customerId.equals(Api.s(c, "customerId")) && Api.i(c, "villageId") == villageId);
    }

    /** ?villageId: 想去 on / off for the logged-in user; the village's favoritesCount follows. */
    private static Object collect(Req q, boolean on) {
        String id = me(q);
        JsonObject v = village(q.store, q.num("villageId", 0));
        int villageId = Api.i(v, "villageId");
        if (on == collected(q.store, id, villageId)) throw Api.fail(400, on ? "已经想去了" : "还没有想去这个村子");
        if (on) {
            JsonObject c = new JsonObject();
            c.addProperty("customerId", id);
            c.addProperty("villageId", villageId);
            c.addProperty("createTime", Api.now());
            q.store.table("villageCollections").add(c);
        } else {
            q.store.table("villageCollections").removeIf(c -> id.equals(Api.s(c, "customerId")) && Api.i(c, "villageId") == villageId);
        }
        v.addProperty("favoritesCount", Math.max(0, Api.i(v, "favoritesCount") + (on ? 1 : -1)));
        return on ? "已加入想去" : "已取消想去";
    }

    private static Object collectionList(Req q) {
        String id = me(q);
        return Api.page(q.store.table("villageCollections").stream().filter(c -> id.equals(Api.s(c, "customerId")))
            .map(c -> q.store.village(Api.i(c, "villageId"))).filter(v -> v != null).collect(Collectors.toList()), q, 10);
    }

    /** The hotels and homestays of every house table (HotelApi.HOUSES). */
    private static List<JsonObject> allHouses(Store st) {
        List<JsonObject> all = new ArrayList<>();
        HotelApi.HOUSES.values().forEach(t -> all.addAll(st.table(t)));
        return all;
    }

    /** {villageId, pageNo, pageSize, keyword}: a village's hotels and homestays as cards, title containing the keyword. */
    private static Object houses(Req q) {
        int villageId = q.num("villageId", 0);
        String keyword = q.str("keyword", "");
        JsonObject page = Api.page(allHouses(q.store).stream().filter(h -> Api.i(h, "villageId") == villageId)
            .filter(h -> keyword.isEmpty() || Api.s(h, "houseTitle").contains(keyword)).collect(Collectors.toList()), q, 10);
        JsonArray cards = new JsonArray();
        page.getAsJsonArray("list").forEach(h -> cards.add(HotelApi.card(q, h.getAsJsonObject())));
        page.add("list", cards);
        return page;
    }

    // ---- my villages

    private static List<JsonObject> mine(Req q) {
        String id = me(q);
        return q.store.villages.stream().filter(v -> id.equals(Api.s(v, "ownerId"))).collect(Collectors.toList());
    }

    private static JsonObject myVillage(JsonObject v) {
        return Api.pick(v, "villageId", "villageName", "villageLogo", "province", "city", "county", "culturalFeature",
            "occupyStatus", "auditStatus");
    }

    /** One of my villages; 400 when it is someone else's. */
    private static JsonObject owned(Req q, int villageId) {
        JsonObject v = village(q.store, villageId);
        if (!Api.s(v, "ownerId").equals(me(q))) throw Api.fail(400, "这不是你的村子");
        return v;
    }

    /** StatisticsEntity: 商家 = houses in my villages, 产品 = notes and videos of my villages. */
    private static Object statistics(Req q) {
        List<Integer> ids = mine(q).stream().map(v -> Api.i(v, "villageId")).collect(Collectors.toList());
        JsonObject s = new JsonObject();
        s.addProperty("merchantCount", String.valueOf(allHouses(q.store).stream().filter(h -> ids.contains(Api.i(h, "villageId"))).count()));
        long products = notes(q.store).stream().filter(n -> ids.contains(Api.i(n, "villageId"))).count()
            + q.store.videos.stream().filter(v -> ids.contains(Api.i(v, "villageId"))).count();
        s.addProperty("productCount", String.valueOf(products));
        return s;
    }

    /** A 旅居者 becomes 服务商 (circle level 2). */
    private static Object become(Req q) {
        JsonObject u = q.login();
        if (identity(u) >= 2) throw Api.fail(400, "你已经是服务商了");
        u.addProperty("circleLeve", 2);
        u.addProperty("circleLevelName", Api.s(level(q.store, 2), "circleLevelName"));
        JsonObject r = new JsonObject();
        r.addProperty("circleLeve", 2);
        return r;
    }

    private static Object createLimit(Req q) {
        int current = identity(q.login());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : q.store.table("identityLevels")) {
            JsonObject o = new JsonObject();
            o.addProperty("level", Api.i(l, "circleLevel"));
            o.addProperty("levelName", Api.s(l, "circleLevelName"));
            o.addProperty("createLimit", Api.i(l, "vipVillageNum"));
            o.addProperty("description", "可拥有" + Api.i(l, "vipVillageNum") + "个旅居村");
            o.addProperty("isCurrentLevel", Api.i(l, "circleLevel") == current);
            o.addProperty("isUnlocked", Api.i(l, "circleLevel") <= current);
            out.add(o);
        }
        return out;
    }

    /** RenewalVipEntity: per level that may own villages, the user's ownership term (status 1 valid, 2 expired, 3 level not reached) and its renewal fee. */
    private static Object circleVillageTime(Req q) {
        JsonObject u = q.login();
        int current = identity(u);
        JsonObject r = new JsonObject();
        r.addProperty("currentCircleLevel", current);
        r.addProperty("currentCircleLevelName", Api.s(level(q.store, current), "circleLevelName"));
        JsonArray rows = new JsonArray();
        for (JsonObject l : q.store.table("identityLevels")) {
            if (Api.i(l, "vipVillageNum") == 0) continue;
            int lv = Api.i(l, "circleLevel");
            JsonObject term = term(q.store, u, lv);
            int status = lv > current ? 3 : term == null || Api.time(Api.s(term, "expireTime")) < System.currentTimeMillis() ? 2 : 1;
            JsonObject o = new JsonObject();
            o.addProperty("circleLevel", lv);
            o.addProperty("circleLevelName", Api.s(l, "circleLevelName"));
            o.addProperty("expireTime", term == null ? "" : Api.s(term, "expireTime"));
            o.addProperty("renewalDesc", "续期" + Api.i(l, "reikiStoneFee") + "灵石/" + (Api.i(l, "isEveryYear") == 1 ? "年" : "次"));
            o.addProperty("status", status);
            o.addProperty("statusDesc", status == 1 ? "有效" : status == 2 ? "已过期" : "未达到");
            rows.add(o);
        }
        r.add("circleLevelTimeList", rows);
        return r;
    }

    /** The user's village-ownership term at a level (villageTerms), or null. */
    private static JsonObject term(Store st, JsonObject u, int level) {
        return st.table("villageTerms").stream()
            .filter(t -> Api.s(t, "customerId").equals(Api.s(u, "customerId")) && Api.i(t, "circleLevel") == level).findFirst().orElse(null);
    }

    /** The profile's circleVillageExpireTime / isVillageExpire: the term at the user's current level, when there is one. */
    static void validity(Store st, JsonObject u, JsonObject profile) {
        JsonObject term = term(st, u, identity(u));
        if (term == null) return;
        profile.addProperty("circleVillageExpireTime", Api.s(term, "expireTime"));
        profile.addProperty("isVillageExpire", Api.time(Api.s(term, "expireTime")) < System.currentTimeMillis() ? 1 : 0);
    }

    /** 旅居村 (1) needs 服务商 or 主理人, 4A / 5A (2, 3) 主理人; and the identity's village count must not be used up. */
    private static void eligible(Req q, int villageType) {
        JsonObject u = q.login();
        int identity = identity(u);
        if (villageType == 1 && identity < 2) throw Api.fail(400, "成为服务商才能创建旅居村");
        if (villageType != 1 && identity < 3) throw Api.fail(400, "主理人才能创建");
        if (mine(q).size() >= Api.i(level(q.store, identity), "vipVillageNum")) throw Api.fail(400, "可拥有的旅居村数量已用完");
    }

    /** True when no other village has this name within about 1 km of the point. */
    private static boolean unique(Store st, String name, double lat, double lng, int exceptId) {
        return st.villages.stream().noneMatch(v -> Api.i(v, "villageId") != exceptId && name.equals(Api.s(v, "villageName"))
            && Math.abs(Api.d(v, "latitude") - lat) < 0.01 && Math.abs(Api.d(v, "longitude") - lng) < 0.01);
    }

    /** Tag ids ("2,12") to their titles ("7天,亲子"), the form the public lists filter on. */
    private static String tagTitles(Store st, String ids) {
        List<String> titles = new ArrayList<>();
        for (String id : ids.split(",")) {
            for (String group : new String[] {"stayDays", "stayPurpose"}) {
                for (JsonElement t : st.tags.getAsJsonArray(group)) {
                    if (Api.s(t.getAsJsonObject(), "labelId").equals(id.trim())) titles.add(Api.s(t.getAsJsonObject(), "title"));
                }
            }
        }
        return String.join(",", titles);
    }

    private static final String[] FIELDS = {"villageName", "province", "city", "county", "villageFestival", "festivalDays",
        "bestSeason", "suitablePeople", "culturalFeature", "villageLogo", "villageImages", "householdCount"};

    private static void fill(Req q, JsonObject v) {
        String name = q.str("villageName", "").trim();
        if (name.isEmpty()) throw Api.fail(400, "村子名称不能为空");
        if (q.str("culturalFeature", "").isBlank()) throw Api.fail(400, "特色文化不能为空");
        if (q.str("villageLogo", "").isBlank()) throw Api.fail(400, "村子封面不能为空");
        for (String k : FIELDS) v.addProperty(k, q.str(k, ""));
        v.addProperty("villageName", name);
        v.addProperty("tags", tagTitles(q.store, q.str("tags", "")));
        v.addProperty("latitude", dbl(q, "latitude"));
        v.addProperty("longitude", dbl(q, "longitude"));
        v.addProperty("villageType", q.num("villageType", 1));
        v.addProperty("operationStatus", q.num("operationStatus", 0));
        v.addProperty("isFree", q.num("isFree", 0));
        v.addProperty("permanentPopulation", q.num("permanentPopulation", 0));
    }

    /** A new village of mine, waiting for review (auditStatus 0); public lists show it once it passes (1). */
    private static Object create(Req q) {
        int type = q.num("villageType", 1);
        eligible(q, type);
        if (!unique(q.store, q.str("villageName", "").trim(), dbl(q, "latitude"), dbl(q, "longitude"), 0)) {
            throw Api.fail(400, "村子有人创建了");
        }
        JsonObject v = new JsonObject();
        v.addProperty("villageId", Store.nextId(q.store.villages, "villageId"));
        fill(q, v);
        v.addProperty("favoritesCount", 0);
        v.addProperty("occupyStatus", 0);
        v.addProperty("auditStatus", 0);
        v.addProperty("ownerId", me(q));
        v.addProperty("ownHotel", 0);
        v.addProperty("construct", 0);
        v.addProperty("createTime", Api.now());
        q.store.villages.add(v);
        return "创建成功";
    }

    /** Editing sends the village back to review; the place stays unless it was rejected (auditStatus 2) and never claimed. */
    private static Object edit(Req q) {
        JsonObject v = owned(q, q.num("villageId", 0));
        boolean placeFree = Api.i(v, "occupyStatus") == 0 && Api.i(v, "auditStatus") == 2;
        String province = Api.s(v, "province"), city = Api.s(v, "city"), county = Api.s(v, "county");
        double lat = Api.d(v, "latitude"), lng = Api.d(v, "longitude");
        if (!unique(q.store, q.str("villageName", "").trim(), placeFree ? dbl(q, "latitude") : lat,
            placeFree ? dbl(q, "longitude") : lng, Api.i(v, "villageId"))) throw Api.fail(400, "村子有人创建了");
        fill(q, v);
        if (!placeFree) {
            v.addProperty("province", province);
            v.addProperty("city", city);
            v.addProperty("county", county);
            v.addProperty("latitude", lat);
            v.addProperty("longitude", lng);
        }
        v.addProperty("auditStatus", 0);
        return "修改成功";
    }

    /** Only a created (not claimed) village whose review failed can be deleted. */
    private static Object delete(Req q) {
        JsonObject v = owned(q, q.num("villageId", 0));
        if (Api.i(v, "occupyStatus") != 0 || Api.i(v, "auditStatus") != 2) throw Api.fail(400, "该村子不能删除");
        q.store.villages.remove(v);
        return "删除成功";
    }

    /** The captcha fields are taken as given; the code goes to the account's phone. */
    private static Object sendUnbindCode(Req q) {
        String phone = Api.s(q.login(), "phone");
        System.out.println("[api] SMS code for " + phone + ": " + q.store.issueSmsCode(phone));
        return "验证码已发送";
    }

    /** ?villageId&smsCode: a passed village of mine goes back to the pool (no owner, available to claim). */
    private static Object unbind(Req q) {
        JsonObject v = owned(q, q.num("villageId", 0));
        if (Api.i(v, "auditStatus") != 1) throw Api.fail(400, "审核通过的村子才能解绑");
        if (!q.store.useSmsCode(Api.s(q.login(), "phone"), q.str("smsCode", ""))) throw Api.fail(400, "验证码错误或已过期");
        v.addProperty("ownerId", "");
        v.addProperty("occupyStatus", 0);
        return "村子解绑成功";
    }

    /** {pageNum, pageSize, occupyStatus 0, villageType}: passed villages nobody owns. */
    private static Object available(Req q) {
        int type = q.num("villageType", 1);
        return Api.page(HomeApi.listed(q.store).filter(v -> Api.s(v, "ownerId").isEmpty() && Api.i(v, "villageType") == type)
            .sorted(HomeApi.HOT).map(v -> Api.pick(v, "villageId", "villageName", "villageLogo", "province", "city", "county",
                "culturalFeature")).collect(Collectors.toList()), q, 10);
    }

    /** {villageId}: the same identity rules as the app's, then the village is mine (occupyStatus 1). */
    private static Object occupy(Req q) {
        JsonObject u = q.login();
        JsonObject v = village(q.store, q.num("villageId", 0));
        if (!Api.s(v, "ownerId").isEmpty() || Api.i(v, "auditStatus") != 1) throw Api.fail(400, "该村子已被占领");
        int identity = identity(u), type = Api.i(v, "villageType");
        if (identity == 1) throw Api.fail(400, type == 1 ? "仅支持服务商抢占" : "仅支持主理人抢占");
        if (identity == 2 && type != 1) throw Api.fail(400, "仅支持主理人抢占");
        if (mine(q).size() >= Api.i(level(q.store, identity), "vipVillageNum")) throw Api.fail(400, "可拥有的村子数量已用完");
        v.addProperty("ownerId", Api.s(u, "customerId"));
        v.addProperty("occupyStatus", 1);
        return "抢占成功";
    }

    /** InvitationStatsEntity: my identity and how many I invited per identity. */
    private static Object invitationStats(Req q) {
        JsonObject u = q.login();
        String id = Api.s(u, "customerId");
        List<JsonObject> invited = q.store.users.stream().filter(o -> id.equals(Api.s(o, "superId"))).collect(Collectors.toList());
        JsonObject s = new JsonObject();
        s.addProperty("normalUserCount", invited.stream().filter(o -> identity(o) == 1).count());
        s.addProperty("serviceProviderCount", invited.stream().filter(o -> identity(o) == 2).count());
        s.addProperty("masterCount", invited.stream().filter(o -> identity(o) == 3).count());
        s.addProperty("userIdentity", identity(u));
        s.addProperty("userIdentityDesc", new String[] {"旅居者", "服务商", "主理人"}[identity(u) - 1]);
        return s;
    }

    // ---- spots and bound content

    private static List<JsonObject> spots(Store st, int villageId) {
        return st.table("villageSpots").stream().filter(s -> Api.i(s, "villageId") == villageId).collect(Collectors.toList());
    }

    /** A spot with the note bound to it (videoId 0 and no title without one). */
    private static JsonObject spotRow(Store st, JsonObject s) {
        JsonObject o = s.deepCopy();
        JsonObject n = st.table("spotImageTexts").stream().filter(b -> Api.i(b, "spotId") == Api.i(s, "spotId")).findFirst()
            .map(b -> Store.find(notes(st), "videoId", Api.s(b, "videoId"))).orElse(null);
        o.addProperty("videoId", n == null ? 0 : Api.i(n, "videoId"));
        o.addProperty("videoTitle", n == null ? "" : Api.s(n, "videoTitle"));
        return o;
    }

    private static JsonObject spot(Req q, int spotId) {
        JsonObject s = Store.find(q.store.table("villageSpots"), "spotId", String.valueOf(spotId));
        if (s == null) throw Api.fail(400, "景点不存在");
        owned(q, Api.i(s, "villageId"));
        return s;
    }

    private static Object createSpot(Req q) {
        int villageId = Api.i(owned(q, q.num("villageId", 0)), "villageId");
        String name = q.str("spotName", "").trim();
        if (name.isEmpty()) throw Api.fail(400, "景点名称不能为空");
        if (spots(q.store, villageId).stream().anyMatch(s -> name.equals(Api.s(s, "spotName")))) throw Api.fail(400, "景点已存在");
        JsonObject s = new JsonObject();
        s.addProperty("spotId", Store.nextId(q.store.table("villageSpots"), "spotId"));
        s.addProperty("villageId", villageId);
        s.addProperty("spotName", name);
        q.store.table("villageSpots").add(s);
        return "添加成功";
    }

    private static Object editSpot(Req q) {
        JsonObject s = spot(q, q.num("spotId", 0));
        String name = q.str("spotName", "").trim();
        if (name.isEmpty()) throw Api.fail(400, "景点名称不能为空");
        s.addProperty("spotName", name);
        return "修改成功";
    }

    /** ?spotIds=1,2: the spots and their bindings go. */
    private static Object deleteSpots(Req q) {
        for (String id : q.str("spotIds", "").split(",")) {
            if (id.isBlank()) continue;
            JsonObject s = spot(q, Integer.parseInt(id.trim()));
            q.store.table("villageSpots").remove(s);
            q.store.table("spotImageTexts").removeIf(b -> Api.i(b, "spotId") == Api.i(s, "spotId"));
        }
        return "删除成功";
    }

    private static Object bindImageText(Req q, boolean on) {
        JsonObject s = spot(q, q.num("spotId", 0));
        int videoId = q.num("videoId", 0);
        note(q.store, videoId);
        List<JsonObject> binds = q.store.table("spotImageTexts");
        binds.removeIf(b -> Api.i(b, "spotId") == Api.i(s, "spotId"));
        if (on) {
            JsonObject b = new JsonObject();
            b.addProperty("spotId", Api.i(s, "spotId"));
            b.addProperty("videoId", videoId);
            binds.add(b);
        }
        return on ? "绑定成功" : "解绑成功";
    }

    /** {imgTextType 3 景点 / 4 建筑 / 5 美食, videoId, villageId}: the village's one video of that kind. */
    private static Object bindVideo(Req q) {
        int villageId = Api.i(owned(q, q.num("villageId", 0)), "villageId"), type = q.num("imgTextType", 0);
        JsonObject video = video(q.store, q.num("videoId", 0));
        List<JsonObject> binds = q.store.table("villageVideos");
        binds.removeIf(b -> Api.i(b, "villageId") == villageId && Api.i(b, "imgTextType") == type);
        JsonObject b = new JsonObject();
        b.addProperty("villageId", villageId);
        b.addProperty("imgTextType", type);
        b.addProperty("videoId", Api.i(video, "videoId"));
        binds.add(b);
        return new Api.Reply("绑定成功", videoRow(video));
    }

    private static Object unbindVideo(Req q) {
        int villageId = Api.i(owned(q, q.num("villageId", 0)), "villageId"), type = q.num("imgTextType", 0);
        if (!q.store.table("villageVideos").removeIf(b -> Api.i(b, "villageId") == villageId && Api.i(b, "imgTextType") == type)) {
            throw Api.fail(400, "没有绑定的视频");
        }
        return "解绑成功";
    }

    private static Object boundVideo(Req q) {
        int villageId = q.num("villageId", 0), type = q.num("imgTextType", 0);
        return q.store.table("villageVideos").stream().filter(b -> Api.i(b, "villageId") == villageId && Api.i(b, "imgTextType") == type)
            .findFirst().map(b -> videoRow(video(q.store, Api.i(b, "videoId")))).orElse(null);
    }

    private static JsonObject videoRow(JsonObject v) {
        return Api.pick(v, "videoId", "videoTitle", "villageId");
    }

    // ---- village school and identity levels

    /** A school row is a video of the library: SchoolVideoEntity with its first episode to open. */
    private static JsonObject schoolVideo(JsonObject v) {
        List<JsonObject> eps = episodes(v);
        JsonObject o = Api.pick(v, "videoId", "videoTitle");
        o.addProperty("videoCover", eps.isEmpty() ? "" : Api.s(eps.get(0), "firstCover"));
        o.addProperty("firstEpisodeId", eps.isEmpty() ? "" : Api.s(eps.get(0), "videoEpisodesId"));
        return o;
    }

    /** LevelBOListEntity rows: the level configuration; the app marks the viewer's level from the profile. */
    private static Object userLevels(Req q) {
        q.login();
        return q.store.table("identityLevels");
    }

    // ---- notes and videos

    static List<JsonObject> notes(Store st) {
        return st.table("villageNotes");
    }

    private static JsonObject note(Store st, int videoId) {
        JsonObject n = Store.find(notes(st), "videoId", String.valueOf(videoId));
        if (n == null) throw Api.fail(400, "内容不存在");
        return n;
    }

    /** {isListing, pageNum}: my rows of the table (HomeSearch {list}), newest first; notes with my like (isLike). */
    private static Object list(Req q, List<JsonObject> rows, boolean notes) {
        String id = me(q);
        return Api.page(rows.stream().filter(n -> id.equals(Api.s(n, "authorId")))
            .sorted(Comparator.comparing((JsonObject n) -> Api.s(n, "createTime")).reversed())
            .map(n -> {
                JsonObject o = Api.pick(n, "videoId", "videoTitle", "videoCover", "villageId", "likeCount");
                if (notes) o.addProperty("isLike", mark(q.store.table("noteLikes"), id, "videoId", Api.s(n, "videoId")) ? 1 : 0);
                return o;
            })
            .collect(Collectors.toList()), q, 10);
    }

    /** A note for a village I own (videoId present = edit mine). */
    private static Object saveNote(Req q) {
        String id = me(q);
        String title = q.str("videoTitle", "").trim();
        if (title.isEmpty()) throw Api.fail(400, "标题不能为空");
        if (q.str("videoDesc", "").isBlank()) throw Api.fail(400, "内容不能为空");
        int spotId = q.num("spotId", 0);
        if (spotId != 0 && Api.i(spot(q, spotId), "villageId") != q.num("villageId", 0)) throw Api.fail(400, "景点不属于这个村子");
        JsonObject n;
        if (q.str("videoId") != null) {
            n = note(q.store, q.num("videoId", 0));
            if (!id.equals(Api.s(n, "authorId"))) throw Api.fail(400, "只能编辑自己发布的内容");
        } else {
            owned(q, q.num("villageId", 0));
            n = new JsonObject();
            n.addProperty("videoId", Store.nextId(notes(q.store), "videoId"));
            n.addProperty("authorId", id);
            n.addProperty("likeCount", 0);
            n.addProperty("createTime", Api.now());
            notes(q.store).add(n);
        }
        n.addProperty("videoTitle", title);
        for (String k : new String[] {"videoDesc", "videoCover", "imgTextUrl", "tags"}) n.addProperty(k, q.str(k, ""));
        int before = Api.i(n, "spotId"), noteId = Api.i(n, "videoId");
        for (String k : new String[] {"villageId", "imgTextType", "spotId", "isListing"}) n.addProperty(k, q.num(k, 0));
        if (spotId != before) {
            // a note given a spot becomes the spot's note in the village page's 景点 list
            List<JsonObject> binds = q.store.table("spotImageTexts");
            binds.removeIf(b -> Api.i(b, "videoId") == noteId && Api.i(b, "spotId") == before || spotId != 0 && Api.i(b, "spotId") == spotId);
            if (spotId != 0) {
                JsonObject b = new JsonObject();
                b.addProperty("spotId", spotId);
                b.addProperty("videoId", noteId);
                binds.add(b);
            }
        }
        return "发布成功";
    }

    private static Object likeNote(Req q) {
        String id = me(q);
        JsonObject n = note(q.store, q.num("videoId", 0));
        boolean on = q.num("opType", 1) == 1;
        if (!toggle(q.store.table("noteLikes"), id, "videoId", Api.s(n, "videoId"), on)) return on ? "已点赞" : "已取消";
        n.addProperty("likeCount", Math.max(0, Api.i(n, "likeCount") + (on ? 1 : -1)));
        return on ? "点赞成功" : "已取消";
    }

    /** NoticesDetailEntity: the note, with its village's name, the viewer's like (isLike) and favourite (isFavorites). */
    private static Object noteDetail(Req q) {
        JsonObject n = note(q.store, q.num("videoId", 0)).deepCopy(), v = q.store.village(Api.i(n, "villageId"));
        n.addProperty("villageName", v == null ? "" : Api.s(v, "villageName"));
        String id = q.user() == null ? "" : Api.s(q.user(), "customerId");
        n.addProperty("isLike", mark(q.store.table("noteLikes"), id, "videoId", Api.s(n, "videoId")) ? 1 : 0);
        n.addProperty("isFavorites", mark(q.store.table("noteFavorites"), id, "videoId", Api.s(n, "videoId")) ? 1 : 0);
        return n;
    }

    private static boolean mark(List<JsonObject> rows, String customerId, String key, String value) {
        return rows.stream().anyMatch(r -> customerId.equals(Api.s(r, "customerId")) && value.equals(Api.s(r, key)));
    }

    /** Adds (on) or removes the customer's mark for key = value; false when it already stood so. */
    private static boolean toggle(List<JsonObject> rows, String customerId, String key, String value, boolean on) {
        if (on == mark(rows, customerId, key, value)) return false;
        if (on) {
            JsonObject r = new JsonObject();
            r.addProperty("customerId", customerId);
            r.addProperty(key, value);
            r.addProperty("createTime", Api.now());
            rows.add(r);
        } else {
            rows.removeIf(r -> customerId.equals(Api.s(r, "customerId")) && value.equals(Api.s(r, key)));
        }
        return true;
    }

    /** NoteChildCommentEntity rows of a note: the main comments (mainCommentId "") or the replies to one, oldest first, with the viewer's like. */
    private static List<JsonObject> comments(Req q, int videoId, String mainCommentId) {
        note(q.store, videoId);
        String id = q.user() == null ? "" : Api.s(q.user(), "customerId");
        return q.store.table("noteComments").stream().filter(c -> Api.i(c, "videoId") == videoId && mainCommentId.equals(Api.s(c, "mainCommentId")))
            .map(c -> {
                JsonObject o = Api.pick(c, "commentId", "comment", "custName", "customerId", "likeCount", "createTime");
                o.addProperty("isLike", mark(q.store.table("noteCommentLikes"), id, "commentId", Api.s(c, "commentId")) ? 1 : 0);
                return o;
            }).collect(Collectors.toList());
    }

    /** {commentId, likeType 1 like / 2 cancel, videoId}: once per user; the comment's likeCount follows. */
    private static Object likeComment(Req q) {
        String id = me(q);
        JsonObject c = Store.find(q.store.table("noteComments"), "commentId", q.str("commentId", ""));
        if (c == null) throw Api.fail(400, "评论不存在");
        boolean on = q.num("likeType", 1) == 1;
        if (!toggle(q.store.table("noteCommentLikes"), id, "commentId", Api.s(c, "commentId"), on)) throw Api.fail(400, on ? "已点赞" : "尚未点赞");
        c.addProperty("likeCount", Math.max(0, Api.i(c, "likeCount") + (on ? 1 : -1)));
        return "操作成功";
    }

    /** {videoId, opType 1 add / 2 cancel}: a note in the user's favourites. */
    private static Object favorite(Req q) {
        String id = me(q);
        JsonObject n = note(q.store, q.num("videoId", 0));
        boolean on = q.num("opType", 1) == 1;
        if (!toggle(q.store.table("noteFavorites"), id, "videoId", Api.s(n, "videoId"), on)) throw Api.fail(400, on ? "已收藏" : "未收藏");
        return on ? "收藏成功" : "已取消收藏";
    }

    /** {pageNo, pageSize, type 0 notes / 1 videos}: MyFavoriteListEntity rows, latest first; the videos are the user's shelf. */
    private static Object favorites(Req q) {
        String id = me(q);
        boolean videos = q.num("type", 0) == 1;
        List<JsonObject> rows = (videos ? q.store.videoShelf : q.store.table("noteFavorites")).stream()
            .filter(f -> id.equals(Api.s(f, videos ? "userId" : "customerId")))
            .sorted(Comparator.comparing((JsonObject f) -> Api.s(f, "createTime")).reversed())
            .map(f -> videos ? favoriteVideo(q.store, f, id) : favoriteNote(q.store, f, id)).filter(r -> r != null)
            .collect(Collectors.toList());
        return Api.page(rows, q, 10);
    }

    private static JsonObject favoriteNote(Store st, JsonObject f, String viewer) {
        JsonObject n = Store.find(notes(st), "videoId", Api.s(f, "videoId"));
        if (n == null) return null;
        JsonObject author = st.user(Api.s(n, "authorId")), v = st.village(Api.i(n, "villageId"));
        JsonObject o = Api.pick(n, "videoId", "likeCount", "imgTextType");
        o.addProperty("notesTitle", Api.s(n, "videoTitle"));
        o.addProperty("notesCover", Api.s(n, "videoCover"));
        o.addProperty("villageName", v == null ? "" : Api.s(v, "villageName"));
        o.addProperty("authorName", author == null ? "" : Api.s(author, "custName"));
        o.addProperty("authorHeadUrl", author == null ? "" : Api.s(author, "headUrl"));
        o.addProperty("isLike", mark(st.table("noteLikes"), viewer, "videoId", Api.s(n, "videoId")) ? 1 : 0);
        return o;
    }

    /** A shelf entry: the video and the episode put on the shelf (else its first), whose likes the row shows. */
    private static JsonObject favoriteVideo(Store st, JsonObject f, String viewer) {
        JsonObject v = Store.find(st.videos, "videoId", Api.s(f, "videoId"));
        if (v == null) return null;
        List<JsonObject> eps = episodes(v);
        JsonObject ep = Store.find(eps, "videoEpisodesId", Api.s(f, "videoEpisodesId"));
        if (ep == null && !eps.isEmpty()) ep = eps.get(0);
        String epId = ep == null ? "" : Api.s(ep, "videoEpisodesId");
        JsonObject author = st.user(Api.s(v, "authorId"));
        JsonObject o = Api.pick(v, "videoId", "videoTitle");
        o.addProperty("videoCover", ep == null ? "" : Api.s(ep, "firstCover"));
        o.addProperty("authorName", author == null ? Api.s(v, "authorName") : Api.s(author, "custName"));
        o.addProperty("authorAvatar", author == null ? "" : Api.s(author, "headUrl"));
        o.addProperty("episodes", eps.size());
        o.addProperty("imgTextType", st.table("villageVideos").stream().filter(b -> Api.i(b, "videoId") == Api.i(v, "videoId"))
            .mapToInt(b -> Api.i(b, "imgTextType")).findFirst().orElse(0));
        o.addProperty("firstEpisodeId", epId);
        o.addProperty("likeCount", ep == null ? 0 : Api.i(ep, "likeCount"));
        o.addProperty("isLike", st.videoLikes.stream().anyMatch(l -> viewer.equals(Api.s(l, "userId")) && epId.equals(Api.s(l, "videoEpisodesId"))) ? 1 : 0);
        return o;
    }

    private static Object addComment(Req q) {
        JsonObject u = q.login();
        JsonObject n = note(q.store, q.num("videoId", 0));
        String text = q.str("comment", "").trim();
        if (text.isEmpty()) throw Api.fail(400, "评论内容不能为空");
        List<JsonObject> all = q.store.table("noteComments");
        JsonObject c = new JsonObject();
        c.addProperty("commentId", String.valueOf(Store.nextId(all, "commentId")));
        c.addProperty("videoId", Api.i(n, "videoId"));
        c.addProperty("mainCommentId", q.str("mainCommentId", ""));
        c.addProperty("customerId", Api.s(u, "customerId"));
        c.addProperty("custName", Api.s(u, "custName"));
        c.addProperty("comment", text);
        c.addProperty("likeCount", 0);
        c.addProperty("createTime", Api.now());
        all.add(c);
        return Api.pick(c, "commentId");
    }

    private static JsonObject video(Store st, int videoId) {
        JsonObject v = Store.find(st.videos, "videoId", String.valueOf(videoId));
        if (v == null) throw Api.fail(400, "视频不存在");
        return v;
    }

    private static JsonObject myVideo(Req q, int videoId) {
        JsonObject v = video(q.store, videoId);
        if (!me(q).equals(Api.s(v, "authorId"))) throw Api.fail(400, "只能管理自己发布的视频");
        return v;
    }

    private static List<JsonObject> episodes(JsonObject video) {
        List<JsonObject> l = new ArrayList<>();
        if (video.has("episodes") && video.get("episodes").isJsonArray()) video.getAsJsonArray("episodes").forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static JsonObject episode(Req q, int episodes) {
        JsonObject e = new JsonObject();
        e.addProperty("episodes", String.valueOf(episodes));
        e.addProperty("videoEpisodesUrl", q.str("videoEpisodesUrl", ""));
        e.addProperty("firstCover", q.str("firstCover", ""));
        e.addProperty("isListing", q.num("isListing", 1));
        e.addProperty("videoTime", q.num("videoTime", 0));
        e.addProperty("videoSize", Long.parseLong(q.str("videoSize", "0").replaceAll("\\..*", "")));
        e.addProperty("likeCount", 0);
        e.addProperty("commentCount", 0);
        e.addProperty("createTime", Api.now());
        return e;
    }

    /** The first upload of a village video: the video and its episode 1 (the VOD id as videoEpisodesUrl). */
    private static Object saveVideo(Req q) {
        String id = me(q);
        String title = q.str("videoTitle", "").trim();
        if (title.isEmpty()) throw Api.fail(400, "标题不能为空");
        JsonObject v;
        if (q.str("videoId") != null && q.num("videoId", 0) != 0) {
            v = myVideo(q, q.num("videoId", 0));
        } else {
            owned(q, q.num("villageId", 0));
            v = new JsonObject();
            v.addProperty("videoId", Store.nextId(q.store.videos, "videoId"));
            v.addProperty("authorId", id);
            v.addProperty("authorName", Api.s(q.login(), "custName"));
            v.addProperty("villageId", q.num("villageId", 0));
            v.addProperty("createType", "2");
            v.addProperty("chargeType", 0);
            v.addProperty("createTime", Api.now());
            JsonArray eps = new JsonArray();
            JsonObject e = episode(q, 1);
            e.addProperty("videoEpisodesId", v.get("videoId").getAsString() + "1");
            eps.add(e);
            v.add("episodes", eps);
            q.store.videos.add(v);
        }
        v.addProperty("videoTitle", title);
        v.addProperty("videoDesc", q.str("videoDesc", ""));
        v.addProperty("tags", q.str("tags", ""));
        return "发布成功";
    }

    /** {videoId, episodes, episodesTitle, videoEpisodesUrl, …} (+ videoEpisodesId to update). */
    private static Object saveEpisode(Req q, boolean update) {
        JsonObject v = myVideo(q, q.num("videoId", 0));
        JsonArray eps = v.getAsJsonArray("episodes");
        if (update) {
            JsonObject e = Store.find(episodes(v), "videoEpisodesId", q.str("videoEpisodesId", ""));
            if (e == null) throw Api.fail(400, "剧集不存在");
            JsonObject n = episode(q, q.num("episodes", Api.i(e, "episodes")));
            n.entrySet().forEach(x -> {
                if (!x.getKey().equals("likeCount") && !x.getKey().equals("commentCount") && !x.getKey().equals("createTime")) e.add(x.getKey(), x.getValue());
            });
            return "修改成功";
        }
        JsonObject e = episode(q, q.num("episodes", eps.size() + 1));
        int n = eps.size() + 1;
        while (Store.find(episodes(v), "videoEpisodesId", Api.s(v, "videoId") + n) != null) n++;
        e.addProperty("videoEpisodesId", Api.s(v, "videoId") + n);
        eps.add(e);
        return "上传成功";
    }

    private static Object deleteEpisode(Req q) {
        String epId = q.str("videoEpisodesId", "");
        for (JsonObject v : q.store.videos) {
            JsonObject e = Store.find(episodes(v), "videoEpisodesId", epId);
            if (e == null) continue;
            myVideo(q, Api.i(v, "videoId"));
            JsonArray eps = v.getAsJsonArray("episodes");
            if (eps.size() == 1) throw Api.fail(400, "至少保留一集");
            eps.remove(e);
            return "删除成功";
        }
        throw Api.fail(400, "剧集不存在");
    }
}
