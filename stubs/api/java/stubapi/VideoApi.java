// Part of the backend stand-in (stubs/api): the 找村 video tab — episode pages, one
// episode's detail and the VOD play auth (the player is a stand-in, so the auth is a token of ours),
// likes, favourites, comments and replies with their likes / dislikes, comment and video reports,
// a series' episodes and its neighbours, watch history.
package stubapi;

import static stubapi.Api.B;
import static stubapi.Api.U;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

final class VideoApi {
    private VideoApi() {
    }

    static void register(Router r) {
        r.on(B + "video/episodes/video_episodes_page", VideoApi::episodesPage);
        r.on(B + "video/episodes/video_episodes_detail", q -> {
            JsonObject[] found = episode(q.store, q.str("episodesId", ""));
            return item(q.store, found[0], found[1], q.user());
        });
        r.on(U + "getVideoPlayAuth", VideoApi::playAuth);
        r.on(B + "video-read/addVideoHistory", VideoApi::addHistory);
        r.on(B + "video/episodes/video_episodes_info", q -> {
            JsonObject[] found = episode(q.store, q.str("episodesId", ""));
            return item(q.store, found[0], found[1], q.user());
        });
        r.on(B + "video/episodes/video_episodes_like", VideoApi::like);
        r.on(B + "videoShelf/favorVideo", VideoApi::favor);
        r.on(B + "videoShelf/deleteFavorVedio", VideoApi::unfavor);
        r.on(B + "video/episodes/video_episodes_main_comment", VideoApi::mainComments);
        r.on(B + "video/episodes/video_episodes_sub_comment", VideoApi::subComments);
        r.on(B + "video/episodes/video_episodes_comment", VideoApi::addComment);
        r.on(B + "video/episodes/video_episodes_comment_like", VideoApi::commentLike);
        r.on(B + "comment-report/find_comment_report_enum", q -> q.store.table("commentReportTypes"));
        r.on(B + "comment-report/report", VideoApi::reportComment);
        r.on(B + "video-report/video_report_save", VideoApi::reportVideo);
        r.on(B + "video/episodes/video_all_episodes", VideoApi::allEpisodes);
        r.on(B + "video/episodes/video_episodes_up_and_down", VideoApi::upAndDown);
    }

    /** {videoId, likeType 1 like / 2 unlike, episodesId}: the viewer's like of an episode; likeCount follows. */
    private static Object like(Req q) {
        String me = Api.s(q.login(), "customerId");
        JsonObject ep = episode(q.store, q.str("episodesId", ""))[1];
        String epId = Api.s(ep, "videoEpisodesId");
        boolean liked = q.store.videoLikes.removeIf(l -> me.equals(Api.s(l, "userId")) && epId.equals(Api.s(l, "videoEpisodesId")));
        if (q.num("likeType", 1) == 1) {
            if (liked) throw Api.fail(400, "已点赞");
            JsonObject l = new JsonObject();
            l.addProperty("userId", me);
            l.addProperty("videoEpisodesId", epId);
            l.addProperty("createTime", Api.now());
            q.store.videoLikes.add(l);
            ep.addProperty("likeCount", Api.i(ep, "likeCount") + 1);
        } else {
            if (!liked) throw Api.fail(400, "尚未点赞");
            ep.addProperty("likeCount", Math.max(0, Api.i(ep, "likeCount") - 1));
        }
        return "操作成功";
    }

    /** {videoId, videoEpisodesId, episodes}: the video on the viewer's shelf (once per video). */
    private static Object favor(Req q) {
        String me = Api.s(q.login(), "customerId");
        int videoId = q.num("videoId", 0);
        JsonObject video = Store.find(q.store.videos, "videoId", String.valueOf(videoId));
        if (video == null) throw Api.fail(400, "视频不存在");
        if (q.store.videoShelf.stream().anyMatch(s -> me.equals(Api.s(s, "userId")) && Api.i(s, "videoId") == videoId)) {
            throw Api.fail(400, "已收藏");
        }
        JsonObject s = new JsonObject();
        s.addProperty("shelfId", String.valueOf(Store.nextId(q.store.videoShelf, "shelfId")));
        s.addProperty("userId", me);
        s.addProperty("videoId", videoId);
        s.addProperty("videoEpisodesId", q.str("videoEpisodesId", ""));
        s.addProperty("createTime", Api.now());
        q.store.videoShelf.add(s);
        return "收藏成功";
    }

    /** ?videoIds=<id,id…>: those videos off the viewer's shelf. */
    private static Object unfavor(Req q) {
        String me = Api.s(q.login(), "customerId");
        List<String> ids = List.of(q.str("videoIds", "").split(","));
        if (!q.store.videoShelf.removeIf(s -> me.equals(Api.s(s, "userId")) && ids.contains(Api.s(s, "videoId")))) {
            throw Api.fail(400, "未收藏该视频");
        }
        return "取消收藏成功";
    }

    private static List<JsonObject> comments(Store st) {
        return st.table("videoComments");
    }

    /** The viewer's like (1) or dislike (3) marks on comments. */
    private static boolean marked(Store st, String me, String commentId, int type) {
        return st.table("videoCommentLikes").stream()
            .anyMatch(l -> me.equals(Api.s(l, "userId")) && commentId.equals(Api.s(l, "commentId")) && Api.i(l, "likeType") == type);
    }

    private static long marks(Store st, String commentId, int type) {
        return st.table("videoCommentLikes").stream()
            .filter(l -> commentId.equals(Api.s(l, "commentId")) && Api.i(l, "likeType") == type).count();
    }

    /** CommentEntity / SubCommentEntity of a record, counts and the viewer's marks computed. */
    private static JsonObject comment(Store st, JsonObject c, String me) {
        JsonObject o = Api.pick(c, "commentId", "videoEpisodesId", "mainCommentId", "comment", "createTime");
        String id = Api.s(c, "commentId");
        JsonObject author = st.user(Api.s(c, "createId"));
        o.addProperty("createId", Api.i(c, "createId"));
        o.addProperty("createName", author == null ? "" : Api.s(author, "custName"));
        o.addProperty("headUrl", author == null ? "" : Api.s(author, "headUrl"));
        o.addProperty("commentLikeNum", marks(st, id, 1));
        o.addProperty("liked", marked(st, me, id, 1));
        o.addProperty("commentStepNum", marks(st, id, 3));
        o.addProperty("hasStep", marked(st, me, id, 3));
        o.addProperty("subCommentNum", comments(st).stream().filter(r -> id.equals(Api.s(r, "mainCommentId"))).count());
        return o;
    }

    /** One page of rows as {list, pageNum, totalPage} (VideoCommentEntity / VideoSubCommentEntity). */
    private static JsonObject commentPage(List<JsonObject> rows, Req q) {
        JsonObject p = Api.page(rows, q, 10);
        p.addProperty("pageNum", Api.pageNo(q));
        return p;
    }

    /** {episodesId, pageNo, pageSize}: an episode's comments (not replies), newest first. */
    private static Object mainComments(Req q) {
        String me = Api.s(q.login(), "customerId");
        String epId = q.str("episodesId", "");
        List<JsonObject> rows = comments(q.store).stream()
            .filter(c -> epId.equals(Api.s(c, "videoEpisodesId")) && Api.s(c, "mainCommentId").isEmpty())
            .sorted(Comparator.comparing((JsonObject c) -> Api.s(c, "createTime")).reversed())
            .map(c -> comment(q.store, c, me)).toList();
        return commentPage(rows, q);
    }

    /** {episodesId, mainCommentId, pageNo, pageSize}: the replies under one comment, oldest first. */
    private static Object subComments(Req q) {
        String me = Api.s(q.login(), "customerId");
        String main = q.str("mainCommentId", "");
        List<JsonObject> rows = comments(q.store).stream()
            .filter(c -> main.equals(Api.s(c, "mainCommentId")))
            .sorted(Comparator.comparing((JsonObject c) -> Api.s(c, "createTime")))
            .map(c -> comment(q.store, c, me)).toList();
        return commentPage(rows, q);
    }

    /** {comment, commentedCustomerId, commentedCommentId, episodesId, mainCommentId, videoId}: a comment, or a reply when mainCommentId is set. */
    private static Object addComment(Req q) {
        String me = Api.s(q.login(), "customerId");
        String text = q.str("comment", "").trim();
        if (text.isEmpty()) throw Api.fail(400, "评论内容不能为空");
        JsonObject[] found = episode(q.store, q.str("episodesId", ""));
        String main = q.str("mainCommentId", "");
        if (!main.isEmpty() && Store.find(comments(q.store), "commentId", main) == null) throw Api.fail(400, "评论不存在");
        JsonObject c = new JsonObject();
        c.addProperty("commentId", String.valueOf(Store.nextId(comments(q.store), "commentId")));
        c.addProperty("videoId", Api.i(found[0], "videoId"));
        c.addProperty("videoEpisodesId", Api.s(found[1], "videoEpisodesId"));
        c.addProperty("mainCommentId", main);
        c.addProperty("createId", me);
        c.addProperty("commentedCustomerId", q.str("commentedCustomerId", ""));
        c.addProperty("commentedCommentId", q.str("commentedCommentId", ""));
        c.addProperty("comment", text);
        c.addProperty("createTime", Api.now());
        comments(q.store).add(c);
        return "评论成功";
    }

    /** {commentId, likeType 1 like / 2 unlike / 3 dislike / 4 undislike, episodesId, videoId}. */
    private static Object commentLike(Req q) {
        String me = Api.s(q.login(), "customerId");
        String id = q.str("commentId", "");
        if (Store.find(comments(q.store), "commentId", id) == null) throw Api.fail(400, "评论不存在");
        int type = q.num("likeType", 1);
        int mark = type <= 2 ? 1 : 3;
        boolean had = q.store.table("videoCommentLikes")
            .removeIf(l -> me.equals(Api.s(l, "userId")) && id.equals(Api.s(l, "commentId")) && Api.i(l, "likeType") == mark);
        if (type == 1 || type == 3) {
            JsonObject l = new JsonObject();
            l.addProperty("userId", me);
            l.addProperty("commentId", id);
            l.addProperty("likeType", mark);
            q.store.table("videoCommentLikes").add(l);
        } else if (!had) {
            throw Api.fail(400, "操作失败");
        }
        return "操作成功";
    }

    /** {commentId, commentType, reportReason}: a report of a comment, one of the enum's reasons. */
    private static Object reportComment(Req q) {
        String me = Api.s(q.login(), "customerId");
        String id = q.str("commentId", "");
        if (Store.find(comments(q.store), "commentId", id) == null) throw Api.fail(400, "评论不存在");
        int reason = q.num("reportReason", 0);
        if (Store.find(q.store.table("commentReportTypes"), "value", String.valueOf(reason)) == null) throw Api.fail(400, "请选择举报原因");
        JsonObject r = new JsonObject();
        r.addProperty("userId", me);
        r.addProperty("commentId", id);
        r.addProperty("commentType", q.num("commentType", 1));
        r.addProperty("reportReason", reason);
        r.addProperty("createTime", Api.now());
        q.store.table("commentReports").add(r);
        return "举报成功";
    }

    /** {reportContent, videoId}: a report of a video. */
    private static Object reportVideo(Req q) {
        String me = Api.s(q.login(), "customerId");
        String text = q.str("reportContent", "").trim();
        if (text.isEmpty()) throw Api.fail(400, "请输入举报内容");
        int videoId = q.num("videoId", 0);
        if (Store.find(q.store.videos, "videoId", String.valueOf(videoId)) == null) throw Api.fail(400, "视频不存在");
        JsonObject r = new JsonObject();
        r.addProperty("userId", me);
        r.addProperty("videoId", videoId);
        r.addProperty("reportContent", text);
        r.addProperty("createTime", Api.now());
        q.store.table("videoReports").add(r);
        return "举报成功";
    }

    private static JsonObject video(Store st, int videoId) {
        JsonObject v = Store.find(st.videos, "videoId", String.valueOf(videoId));
        if (v == null) throw Api.fail(400, "视频不存在");
        return v;
    }

    /** ?videoId: AllEpisodesEntity, the episodes grouped 30 to a range titled "1-30". */
    private static Object allEpisodes(Req q) {
        JsonObject v = video(q.store, q.num("videoId", 0));
        JsonArray eps = v.getAsJsonArray("episodes");
        JsonArray groups = new JsonArray();
        for (int start = 0; start < eps.size(); start += 30) {
            int end = Math.min(eps.size(), start + 30);
            JsonObject g = new JsonObject();
            g.addProperty("pageTitle", (start + 1) + "-" + end);
            JsonArray items = new JsonArray();
            for (int i = start; i < end; i++) {
                JsonObject e = eps.get(i).getAsJsonObject();
                JsonObject it = new JsonObject();
                it.addProperty("episodes", Api.i(e, "episodes"));
                it.addProperty("videoEpisodesId", Api.s(e, "videoEpisodesId"));
                items.add(it);
            }
            g.add("queryDetailOuts", items);
            groups.add(g);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalEpisodes", eps.size());
        o.addProperty("chargeType", Api.i(v, "chargeType"));
        o.addProperty("videoState", Api.i(v, "videoState"));
        o.add("videoEpisodesQueryOut", groups);
        return o;
    }

    /** {videoId, episodesId, upOrDown}: up to 10 episodes before (1) or after (2) the given one. */
    private static Object upAndDown(Req q) {
        JsonObject v = video(q.store, q.num("videoId", 0));
        JsonArray eps = v.getAsJsonArray("episodes");
        String epId = q.str("episodesId", "");
        int at = -1;
        for (int i = 0; i < eps.size(); i++) if (epId.equals(Api.s(eps.get(i).getAsJsonObject(), "videoEpisodesId"))) at = i;
        if (at < 0) throw Api.fail(400, "视频不存在");
        int from = q.num("upOrDown", 2) == 1 ? Math.max(0, at - 10) : at + 1;
        int to = q.num("upOrDown", 2) == 1 ? at : Math.min(eps.size(), at + 11);
        JsonObject me = q.user();
        List<JsonObject> rows = new ArrayList<>();
        for (int i = from; i < to; i++) rows.add(item(q.store, v, eps.get(i).getAsJsonObject(), me));
        return rows;
    }

    /** {createTime, episodes, episodesId, videoId, watchSeconds} on each page shown: the user's one history row per video, updated. */
    private static Object addHistory(Req q) {
        String me = Api.s(q.login(), "customerId");
        int videoId = q.num("videoId", 0);
        JsonObject h = q.store.videoHistory.stream()
            .filter(o -> me.equals(Api.s(o, "userId")) && Api.i(o, "videoId") == videoId).findFirst().orElse(null);
        if (h == null) {
            h = new JsonObject();
            h.addProperty("userId", me);
            h.addProperty("videoId", videoId);
            q.store.videoHistory.add(h);
        }
        h.addProperty("videoEpisodesId", q.str("episodesId", ""));
        h.addProperty("episodes", q.str("episodes", ""));
        h.addProperty("watchSeconds", q.num("watchSeconds", 0));
        h.addProperty("createTime", q.str("createTime", Api.now()));
        return new Api.Reply("添加成功", "添加成功");
    }

    /**
     * {pageNo, pageSize, readerTargetId}: VideoEntity {list: [VideoItemEntity], total, pageNo, pageSize, totalPage},
     * the first episode of each video, newest video first. readerTargetId ("11", the only one the app sends) does not filter.
     */
    private static Object episodesPage(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject me = q.user();
        q.store.videos.stream().sorted(Comparator.comparing((JsonObject v) -> Api.s(v, "createTime")).reversed())
            .filter(v -> v.getAsJsonArray("episodes").size() > 0)
            .forEach(v -> rows.add(item(q.store, v, v.getAsJsonArray("episodes").get(0).getAsJsonObject(), me)));
        return Api.page(rows, q, 10);
    }

    /** {video, episode} of a videoEpisodesId (key "videoEpisodesId") or VOD id (key "videoEpisodesUrl"). */
    private static JsonObject[] find(Store st, String key, String id) {
        for (JsonObject v : st.videos) {
            for (JsonElement e : v.getAsJsonArray("episodes")) {
                if (id.equals(Api.s(e.getAsJsonObject(), key))) return new JsonObject[] {v, e.getAsJsonObject()};
            }
        }
        throw Api.fail(400, "视频不存在");
    }

    static JsonObject[] episode(Store st, String videoEpisodesId) {
        return find(st, "videoEpisodesId", videoEpisodesId);
    }

    /** VideoItemEntity of one episode; liked / shelfId are the viewer's (none when logged out). */
    static JsonObject item(Store st, JsonObject video, JsonObject ep, JsonObject viewer) {
        JsonObject o = Api.pick(video, "videoId", "videoTitle", "videoDesc", "tags", "villageId", "authorId", "createType");
        o.addProperty("totalEpisodes", video.getAsJsonArray("episodes").size());
        ep.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        JsonObject village = st.village(Api.i(video, "villageId"));
        if (village != null) {
            for (String k : new String[] {"province", "city", "county"}) o.add(k, village.get(k));
        }
        JsonObject author = st.user(Api.s(video, "authorId"));
        o.addProperty("authorName", author == null ? Api.s(video, "authorName") : Api.s(author, "custName"));
        o.addProperty("authorHeadUrl", author == null ? "" : Api.s(author, "headUrl"));
        String me = viewer == null ? "" : Api.s(viewer, "customerId");
        String epId = Api.s(ep, "videoEpisodesId");
        o.addProperty("commentCount", st.table("videoComments").stream().filter(c -> epId.equals(Api.s(c, "videoEpisodesId"))).count());
        o.addProperty("liked", st.videoLikes.stream().anyMatch(l -> me.equals(Api.s(l, "userId")) && epId.equals(Api.s(l, "videoEpisodesId"))));
        st.videoShelf.stream().filter(s -> me.equals(Api.s(s, "userId")) && Api.i(s, "videoId") == Api.i(video, "videoId"))
            .findFirst().ifPresent(s -> o.add("shelfId", s.get("shelfId")));
        return o;
    }

    /** ?videoId=<VOD id = videoEpisodesUrl>&expirationTime=<s>: VideoPlayAuthEntity {playAuth, videoMeta {videoId, title, coverURL, duration, status}}. */
    private static Object playAuth(Req q) {
        JsonObject[] found = find(q.store, "videoEpisodesUrl", q.str("videoId", ""));
        String vid = Api.s(found[1], "videoEpisodesUrl");
        long expires = System.currentTimeMillis() / 1000 + q.num("expirationTime", 3000);
        JsonObject auth = new JsonObject();
        auth.addProperty("playAuth", Base64.getEncoder().encodeToString(("{\"vid\":\"" + vid + "\",\"expires\":" + expires + "}").getBytes(StandardCharsets.UTF_8)));
        JsonObject meta = new JsonObject();
        meta.addProperty("videoId", vid);
        meta.addProperty("title", Api.s(found[0], "videoTitle") + " 第" + Api.s(found[1], "episodes") + "集");
        meta.addProperty("coverURL", Api.s(found[1], "firstCover"));
        meta.addProperty("duration", Api.d(found[1], "videoTime"));
        meta.addProperty("status", "Normal");
        auth.add("videoMeta", meta);
        return auth;
    }
}
