// Part of the backend stand-in (stubs/api): the server's state, a fresh copy of the seed data
// file per server, plus login tokens and issued SMS codes. Handlers run one at a time on it.
package stubapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    public final List<JsonObject> users;
    public final List<JsonObject> villages;
    public final List<JsonObject> versions;
    public final List<JsonObject> versionDownloads;
    public final List<JsonObject> messages;
    public final List<JsonObject> videos;
    public final List<JsonObject> videoLikes;
    public final List<JsonObject> videoShelf;
    public final List<JsonObject> videoHistory;
    public final List<JsonObject> houseIcons;
    /** {agtType, content (HTML)}; agtType "other" is a template with {field} slots */
    public final List<JsonObject> agreements;
    /** {stayDays: [{labelId, title}], stayPurpose: [...]} */
    public final JsonObject tags;
    /** sign / reward-video / rate / co-building rules */
    public final JsonObject scoreConfig;
    /** token -> customerId */
    final Map<String, String> tokens = new HashMap<>();
    /** phone -> {code, expires} */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Every list of the seed files by name; areas keep their records in data/<area>.json beside seed.json. */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    Store(Path seedFile) {
        JsonObject seed = new JsonObject();
        try (var files = Files.list(seedFile.getParent())) {
            for (Path f : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                JsonParser.parseString(Files.readString(f, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                        // a list named in several files (e.g. hotelModels of hotels and homestays) keeps the rows of each
                        .forEach(e -> { if (e.getValue().isJsonArray() && seed.has(e.getKey()) && seed.get(e.getKey()).isJsonArray()) seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray()); else seed.add(e.getKey(), e.getValue()); });
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (var e : seed.entrySet()) if (e.getValue().isJsonArray()) tables.put(e.getKey(), list(seed, e.getKey()));
        users = list(seed, "users");
        villages = list(seed, "villages");
        versions = list(seed, "versions");
        versionDownloads = list(seed, "versionDownloads");
        messages = list(seed, "messages");
        videos = list(seed, "videos");
        videoLikes = list(seed, "videoLikes");
        videoShelf = list(seed, "videoShelf");
        videoHistory = list(seed, "videoHistory");
        houseIcons = list(seed, "houseIcons");
        agreements = list(seed, "agreements");
        tags = seed.getAsJsonObject("tags");
        scoreConfig = seed.getAsJsonObject("scoreConfig");
    }

    /** The named list of records (empty and kept when no seed file has it). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private List<JsonObject> list(JsonObject seed, String name) {
        if (tables.containsKey(name)) return tables.get(name);
        List<JsonObject> l = new ArrayList<>();
        JsonArray a = seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    public JsonObject user(String customerId) {
        return find(users, "customerId", customerId);
    }

    public JsonObject userByPhone(String phone) {
        return find(users, "phone", phone);
    }

    public JsonObject village(int villageId) {
        return find(villages, "villageId", String.valueOf(villageId));
    }

    static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject o : rows) if (value != null && value.equals(Api.s(o, key))) return o;
        return null;
    }

    /** The largest numeric `key` in rows plus one. */
    static long nextId(List<JsonObject> rows, String key) {
        long max = 0;
        for (JsonObject o : rows) max = Math.max(max, Long.parseLong(Api.s(o, key).isEmpty() ? "0" : Api.s(o, key)));
        return max + 1;
    }

    /** A new account for a phone seen first at SMS or one-click login. */
    JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        String id = String.valueOf(nextId(users, "customerId"));
        u.addProperty("customerId", id);
        u.addProperty("phone", phone);
        u.addProperty("password", "");
        u.addProperty("custName", "村友" + phone.substring(phone.length() - 4));
        u.addProperty("invitationCode", "ZC" + id);
        u.addProperty("circleLeve", 1);
        u.addProperty("circleLevelName", "旅居者");
        u.addProperty("signAdverStatus", 1);
        u.addProperty("createTime", Api.now());
        users.add(u);
        return u;
    }

    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Api.s(user, "customerId"));
        return token;
    }

    /** Issues a random 6-digit code for the phone, valid 5 minutes. */
    String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        return code;
    }

    /** True once for the code last issued to the phone, while it is valid. */
    boolean useSmsCode(String phone, String code) {
        String[] c = smsCodes.get(phone);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** For tests: the code last issued to the phone (null when none is pending). */
    public String smsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }
}
