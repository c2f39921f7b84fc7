// Stand-in for the app's REST server (http://203.0.113.10:8900/api/v1/, which can't be had): a JDK HTTP
// server on 127.0.0.1 that keeps what the app sends and answers from it in the JSON shapes the app's
// beans parse. Depends on the JDK and Gson only.
package com.telvolin.doctor.fakeserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(String)} (or {@link #start()} for the seed file beside this class): it binds a
 * free port on 127.0.0.1, loads the seed, and sets the system properties {@code doctor.base_url}
 * (read by base.Constants.base_url, which every Retrofit builder takes) and {@code doctor.chat_base_url}
 * (the chat kit's copy). Set them before the app's Constants classes load. A second start reuses the
 * port and reloads the seed. Data: collections of JSON records (doctors, patients, organizations,
 * friends, friendRequests, messages, orders, revenue, articles, commonWords, reservations, reports,
 * history, updates) plus files (name to content); {@link #addData(String)} extends them.
 */
public class FakeServer {
    public static final String BASE_PROP = "doctor.base_url";
    public static final String CHAT_PROP = "doctor.chat_base_url";
    public static final String SEED = "stubs/com/telvolin/doctor/fakeserver/seed.json";
    static final String AB = "doctor-app-address-book/doctor-app/mail/", MY = "doctor-app-my/myDoctorCustom/";
    // 分类号 of each history endpoint; im/history/search filters on it (3 图片视频, 6 转咨询通知, 5 转咨询单)
    static final String[][] KINDS = {{"text", "1"}, {"audio", "2"}, {"pictureOrVideo", "3"}, {"ctcb", "5"},
            {"ctcn", "6"}, {"caseFile", "7"}, {"location", "8"}, {"conversation", "9"}};

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom random = new SecureRandom();
    private static final Object lock = new Object();
    private static HttpServer server;
    private static String root;
    private static JsonObject db = new JsonObject();
    private static final Map<String, String> codes = new HashMap<>();   // phone -> SMS code issued
    private static final Map<String, String> tokens = new HashMap<>();  // token -> doctor id
    private static final Map<String, byte[]> files = new HashMap<>();   // served under /files/
    private static final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private static int seq = 5000;

    public static String start() {
        return start(SEED);
    }

    /** Loads the seed file, starts the server if needed, points the app at it; returns the base URL. */
    public static synchronized String start(String seedFile) {
        try {
            String seed = new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8);
            synchronized (lock) {
                db = new JsonObject();
                codes.clear();
                tokens.clear();
                files.clear();
                received.clear();
                merge(seed);
            }
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", FakeServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "fake-rest-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            }
            System.setProperty(BASE_PROP, root + "api/v1/");
            System.setProperty(CHAT_PROP, root);
            System.out.println("[FakeServer] up at " + root + "api/v1/ (seed " + seedFile + ")");
            return root + "api/v1/";
        } catch (Exception e) {
            throw new RuntimeException("FakeServer--start--error:" + e, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String baseUrl() {
        return root + "api/v1/";
    }

    /** Adds data in the seed's format: arrays are appended to their collection, "files" entries added. */
    public static void addData(String json) {
        synchronized (lock) {
            merge(json);
        }
    }

    /** The live records of a collection (copies), e.g. what the app archived: records("history"). */
    public static List<JsonObject> records(String collection) {
        synchronized (lock) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : list(collection)) out.add(o.deepCopy());
            return out;
        }
    }

    /** The SMS code last issued to this phone and not yet used (what the SMS would have said). */
    public static String smsCode(String phone) {
        synchronized (lock) {
            return codes.get(phone);
        }
    }

    /** Every request received, as "METHOD path body". */
    public static List<String> received() {
        return new ArrayList<>(received);
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) {
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            received.add(ex.getRequestMethod() + " " + path + " "
                    + (ct.startsWith("multipart/") ? "[multipart " + body.length + " bytes]" : new String(body, StandardCharsets.UTF_8)));
            synchronized (lock) {
                if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                    out = files.get(path.substring(7));
                    type = path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
                } else if (path.startsWith("/api/v1/")) {
                    out = gson.toJson(route(path.substring(8), ex.getRequestHeaders(), ct, body)).getBytes(StandardCharsets.UTF_8);
                } else {
                    status = 404;
                    out = gson.toJson(fail(404, "no such path: " + path)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = gson.toJson(fail(500, "FakeServer--handle--error:" + e)).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        } catch (Exception e) {
            System.out.println("[FakeServer] send failed: " + e);
        }
    }

    private static JsonObject route(String p, Headers h, String ct, byte[] body) throws Exception {
        Map<String, Object[]> parts = ct.startsWith("multipart/") ? multipart(ct, body) : null;
        JsonObject in = new JsonObject();
        if (parts == null && body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) in = e.getAsJsonObject();
        }
        // 不需要登录的接口
        if (p.equals("appUpdateVersion/getUpdateInfo")) {
            JsonObject v = null; // the latest release published for this app
            for (JsonObject u : list("updates")) {
                if (s(u, "type").equalsIgnoreCase(s(in, "type")) && s(u, "appname").equals(s(in, "appname"))) {
                    v = u.deepCopy();
                    v.addProperty("url", root + "files/" + s(u, "file"));
                }
            }
            return v == null ? fail(1, "无版本信息") : ok(v);
        }
        if (p.startsWith("doctor-app-uaa/doctor-app/auth/verificationCode/get/")) return sms(last(p));
        if (p.equals("doctor-app-uaa/doctor-app/auth/loginByVerificationCode")) return login(in);

        String token = String.valueOf(h.getFirst("Authorization")).replace("Bearer ", "").trim();
        JsonObject me = find("doctors", "id", tokens.get(token));
        if (me == null) return fail(token.isEmpty() || token.equals("null") ? 1004 : 1005, "登录已失效，请重新登录");

        // 通讯录
        if (p.equals(AB + "pullAddressBook")) {
            JsonObject doc = orMe(find("doctors", "id", s(in, "doctorId")), me);
            JsonObject d = new JsonObject();
            d.add("addressBookPatientList", groups(friendsOf(s(doc, "imUserId"), "patients", "")));
            d.add("addressBookDoctorList", groups(friendsOf(s(doc, "imUserId"), "doctors", "")));
            return ok(d);
        }
        if (p.equals(AB + "pullAddressBookByQuery")) {
            JsonObject doc = orMe(find("doctors", "id", s(in, "doctorId")), me);
            JsonObject d = new JsonObject();
            d.add("addressBookPatientList", views(friendsOf(s(doc, "imUserId"), "patients", s(in, "querySearch"))));
            d.add("addressBookDoctorList", views(friendsOf(s(doc, "imUserId"), "doctors", s(in, "querySearch"))));
            return ok(d);
        }
        if (p.equals(AB + "pullAddressBookByQueryByAll")) {
            JsonObject doc = orMe(find("doctors", "id", s(in, "doctorId")), me);
            JsonObject d = new JsonObject();
            for (String c : new String[]{"doctors", "patients"}) {
                JsonArray a = new JsonArray();
                for (JsonObject o : list(c)) {
                    if (o == doc || !matches(o, s(in, "querySearch"))) continue;
                    JsonObject v = view(o);
                    v.addProperty("isFriends", isFriend(s(doc, "imUserId"), s(o, "imUserId")) ? "1" : "0");
                    a.add(v);
                }
                d.add(c.equals("doctors") ? "addressBookDoctorList" : "addressBookPatientList", a);
            }
            return ok(d);
        }
        if (p.equals(AB + "addFriendRecordBean")) {
            if (s(in, "fromImId").equals(s(in, "toImId")) || isFriend(s(in, "fromImId"), s(in, "toImId")))
                return fail(1, "已经是好友");
            JsonObject r = pendingRequest(s(in, "fromImId"), s(in, "toImId"));
            if (r == null) list("friendRequests").add(r = new JsonObject());
            for (Map.Entry<String, JsonElement> e : in.entrySet()) r.add(e.getKey(), e.getValue());
            r.addProperty("requestId", "" + seq++);
            r.addProperty("status", "1");
            r.addProperty("messageType", "2");
            r.addProperty("sendTime", now());
            return ok(JsonNull.INSTANCE);
        }
        if (p.equals(AB + "updateFriendRecordBean")) {
            JsonObject r = pendingRequest(s(in, "fromImId"), s(in, "toImId"));
            if (r == null) return fail(1, "好友申请不存在");
            r.addProperty("status", s(in, "status"));
            if (s(in, "status").equals("2")) {
                JsonArray pair = new JsonArray();
                pair.add(s(r, "fromImId"));
                pair.add(s(r, "toImId"));
                array("friends").add(pair);
            }
            return ok(JsonNull.INSTANCE);
        }
        if (p.startsWith("doctor-app-address-book/doctor/systemMessages/searchFriendsMessagesList/")) {
            JsonArray a = new JsonArray();
            for (JsonObject r : list("friendRequests"))
                if (s(r, "toImId").equals(last(p)) && s(r, "status").equals("1")) a.add(r);
            for (JsonObject r : list("messages")) if (s(r, "toImId").equals(last(p))) a.add(r);
            return ok(a);
        }
        if (p.equals(AB + "getAddressBookById") || p.startsWith("addressBook/getPatientsInfo/")) {
            JsonObject o = person(p.startsWith("addressBook/") ? last(p) : s(in, "imUserId"));
            return o == null ? fail(1, "用户不存在") : ok(view(o));
        }
        if (p.equals(AB + "getAddressBookByPersonalHomepage")) {
            JsonObject o = find("doctors", "imUserId", s(in, "imUserId"));
            if (o == null) return fail(1, "医生不存在");
            JsonObject v = view(o);
            if (o.has("homepage")) for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("homepage").entrySet()) v.add(e.getKey(), e.getValue());
            return ok(v);
        }
        // 转诊医生列表 search/{online,department,other}/doctor/{org}
        if (p.startsWith("search/")) {
            String kind = p.split("/")[1];
            JsonArray a = new JsonArray();
            for (JsonObject o : list("doctors")) {
                if (o == me || !s(o, "organizationId").equals(last(p))) continue;
                boolean same = s(o, "departmentId").equals(s(me, "departmentId"));
                boolean online = tokens.containsValue(s(o, "id")) || s(o, "online").equals("true");
                if (kind.equals("online") ? online : kind.equals("department") == same) a.add(view(o));
            }
            return ok(a);
        }
        // 常用语
        if (p.equals("im/getDoctor/common-words") || p.equals("im/getGudDoctor/common-words")) {
            String role = p.startsWith("im/getDoctor") ? "doctor" : "guide";
            JsonArray a = new JsonArray();
            for (JsonObject w : list("commonWords")) {
                if (s(w, "role").equals(role) && blankOr(s(w, "organizationId"), s(in, "organizationId"))
                        && blankOr(s(w, "departmentId"), s(in, "departmentId"))) a.add(w);
            }
            return ok(a);
        }
        // 预约单
        if (p.startsWith("doctor-app-im/doctor-app/order/getDoctorOrderByOrderCode/")) {
            JsonObject o = find("orders", "orderCode", last(p));
            return o == null ? fail(1, "订单不存在") : ok(order(o));
        }
        if (p.equals("doctor-app-im/doctor-app/order/receiving-order")) {
            JsonObject o = find("orders", "orderCode", s(in, "orderCode"));
            if (o == null) return fail(1, "订单不存在");
            if (s(o, "orderReceiverStatus").equals("1")) return fail(1, "订单已被接单");
            o.addProperty("orderReceiverStatus", "1");
            o.addProperty("orderReceiverStatusName", "已接单");
            o.addProperty("receiverId", s(in, "receiverId"));
            o.addProperty("singlePerson", s(find("doctors", "id", s(in, "receiverId")), "name"));
            o.addProperty("receiverImId", s(in, "receiverImId"));
            o.addProperty("receiverIdType", s(in, "receiverIdType"));
            JsonObject r = new JsonObject();
            r.addProperty("doctorId", s(in, "receiverId"));
            r.addProperty("orderCode", s(o, "orderCode"));
            r.addProperty("serviceName", s(o, "serviceName"));
            r.addProperty("status", "2");
            r.addProperty("revenueAndExpenditureMoney", s(in, "price").isEmpty() ? s(o, "paidMoney") : s(in, "price"));
            r.addProperty("revenueAndExpenditureDate", now());
            list("revenue").add(r);
            return ok(JsonNull.INSTANCE);
        }
        if (p.equals("doctor-app-im/doctor-app/transfer/create-order")) {
            JsonObject o = find("orders", "orderCode", s(in, "orderCode"));
            if (o == null) return fail(1, "订单不存在");
            if (find("doctors", "id", s(in, "toId")) == null) return fail(1, "接收医生不存在");
            JsonArray fw = o.has("forwards") ? o.getAsJsonArray("forwards") : new JsonArray();
            JsonObject f = in.deepCopy();
            f.addProperty("time", now());
            fw.add(f);
            o.add("forwards", fw);
            o.addProperty("doctorId", s(in, "toId"));
            o.addProperty("orderReceiverStatus", "0");
            o.addProperty("orderReceiverStatusName", "待接单");
            JsonObject m = new JsonObject();
            m.addProperty("requestId", "" + seq++);
            m.addProperty("messageType", "1");
            m.addProperty("fromImId", s(in, "fromImUserId"));
            m.addProperty("toImId", s(in, "toImUserId"));
            m.addProperty("fromDisPlayName", s(me, "name"));
            m.addProperty("orderCode", s(o, "orderCode"));
            m.addProperty("sendMessage", s(o, "serviceName"));
            m.addProperty("sendTime", now());
            list("messages").add(m);
            return ok(JsonNull.INSTANCE);
        }
        // 我的
        if (p.equals(MY + "getMyDoctorOrderPageList")) {
            String id = s(obj(in, "data"), "doctorId");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : list("orders")) {
                if (s(o, "doctorId").equals(id) || s(o, "receiverId").equals(id) || String.valueOf(o.get("forwards")).contains("\"fromId\":\"" + id + "\""))
                    mine.add(order(o));
            }
            return ok(page(mine, in));
        }
        if (p.equals(MY + "getMyDoctorRevenueAndExpenditureById")) {
            double sum = 0;
            for (JsonObject r : revenue(s(in, "doctorId"), s(in, "status"))) {
                double v = num(s(r, "revenueAndExpenditureMoney"));
                sum += s(r, "status").equals("1") && s(in, "status").isEmpty() ? -v : v;
            }
            JsonObject d = new JsonObject();
            d.addProperty("revenueAndExpenditure", String.format(java.util.Locale.ROOT, "%.2f", sum));
            return ok(d);
        }
        if (p.equals(MY + "getMyDoctorRevenueAndExpenditurePageList")) {
            return ok(page(revenue(s(obj(in, "data"), "doctorId"), s(obj(in, "data"), "status")), in));
        }
        if (p.startsWith(MY + "getMyDoctorInvitationCodeById/")) {
            JsonObject o = find("doctors", "id", last(p));
            if (o == null) return fail(1, "医生不存在");
            if (s(o, "invitationCode").isEmpty()) o.addProperty("invitationCode", Long.toString(100000000L + random.nextInt(900000000), 36).toUpperCase());
            JsonObject d = view(o);
            d.addProperty("doctorId", s(o, "id"));
            return ok(d);
        }
        if (p.startsWith(MY + "getMyDoctorById/")) {
            JsonObject o = find("doctors", "id", last(p));
            return o == null ? fail(1, "医生不存在") : ok(profile(o, o == me ? token : null));
        }
        if (p.equals(MY + "updateDoctorAvatarOrNickNameOrSignatureById")) {
            JsonObject o = find("doctors", "id", s(in, "doctorId"));
            if (o == null) return fail(1, "医生不存在");
            for (Map.Entry<String, JsonElement> e : in.entrySet()) if (!e.getKey().equals("doctorId")) o.add(e.getKey(), e.getValue());
            return ok(JsonNull.INSTANCE);
        }
        if (p.equals("my/updateDisplayName") || p.equals("my/updateSignature")) {
            JsonObject o = find("doctors", "phone", s(in, "phoneNumber"));
            if (o == null) return fail(1, "医生不存在");
            String k = p.endsWith("DisplayName") ? "displayName" : "signature";
            o.addProperty(k, s(in, k));
            return ok(JsonNull.INSTANCE);
        }
        if (p.equals("uaa/cancel")) {
            JsonObject o = find("doctors", "phone", s(in, "mobliePhoneNum"));
            if (o == null) return fail(1, "账号不存在");
            list("doctors").remove(o);
            tokens.values().removeAll(Collections.singleton(s(o, "id")));
            return ok(new JsonPrimitive(true));
        }
        if (p.equals(MY + "uploadFile") || p.equals("doctor-app-im/doctorApp/im/uploadfile")) {
            Object[] f = parts == null ? null : parts.get(p.startsWith("doctor-app-my") ? "uploadFile" : "uploadfile");
            if (f == null) return fail(1, "没有文件");
            String name = (seq++) + "_" + String.valueOf(f[0]).replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(name, (byte[]) f[1]);
            return ok(new JsonPrimitive(root + "files/" + name));
        }
        // 科普文章
        if (p.equals("doctor-app-my/article/page")) {
            List<JsonObject> a = new ArrayList<>();
            for (JsonObject o : list("articles")) {
                if (!obj(in, "data").has("type") || s(o, "type").equals(s(obj(in, "data"), "type"))) a.add(o);
            }
            a.sort((x, y) -> s(y, "createdAt").compareTo(s(x, "createdAt")));
            return ok(page(a, in));
        }
        if (p.startsWith("doctor-app-my/article/get-one/")) {
            JsonObject o = find("articles", "id", last(p));
            return o == null ? fail(1, "文章不存在") : ok(o);
        }
        // 健康普查
        if (p.startsWith("addressBook/getHealthData/")) {
            Map<String, Map<String, Map<String, JsonArray>>> tree = new LinkedHashMap<>();
            for (JsonObject r : list("reservations")) {
                if (!s(r, "patientId").equals(last(p))) continue;
                tree.computeIfAbsent(s(r, "medicalModelName"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(orgName(r), k -> new LinkedHashMap<>())
                        .computeIfAbsent(s(r, "organizationEventsId"), k -> new JsonArray()).add(reservation(r));
            }
            JsonArray models = new JsonArray();
            for (Map.Entry<String, Map<String, Map<String, JsonArray>>> m : tree.entrySet()) {
                JsonArray orgs = new JsonArray();
                for (Map.Entry<String, Map<String, JsonArray>> og : m.getValue().entrySet()) {
                    JsonArray events = new JsonArray();
                    for (Map.Entry<String, JsonArray> ev : og.getValue().entrySet()) {
                        JsonObject e = new JsonObject();
                        e.addProperty("organizationEventsId", ev.getKey());
                        e.add("reservationList", ev.getValue());
                        events.add(e);
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("fullName", og.getKey());
                    o.add("eventsList", events);
                    orgs.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("medicalModelName", m.getKey());
                o.add("organizationsList", orgs);
                models.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("modelBeanList", models);
            return ok(d);
        }
        if (p.equals("healthEvent/getPatientsReport")) {
            JsonArray a = new JsonArray();
            for (JsonObject r : list("reports")) {
                if (s(r, "patientId").equals(s(in, "patientId")) && s(r, "eventId").equals(s(in, "eventId"))) a.add(reservation(r));
            }
            return ok(a);
        }
        if (p.equals("healthEvent/getReservation")) {
            JsonObject r = find("reservations", "reservationId", s(in, "reservationId"));
            return r == null ? fail(1, "预约不存在") : ok(reservation(r));
        }
        if (p.startsWith("healthEvent/getReservationList/")) {
            JsonArray a = new JsonArray();
            for (JsonObject r : list("reservations")) if (s(r, "doctorId").equals(last(p))) a.add(reservation(r));
            return ok(a);
        }
        // 聊天记录
        if (p.startsWith("im/history/") && p.endsWith("/record")) {
            String kind = p.split("/")[2];
            for (String[] k : KINDS) {
                if (!k[0].equals(kind)) continue;
                JsonObject r = in.deepCopy();
                r.addProperty("id", "" + seq++);
                r.addProperty("category", k[1]);
                r.addProperty("saveDate", new SimpleDateFormat("yyyyMMdd").format(new Date()));
                r.addProperty("uploaderId", s(me, "id"));
                list("history").add(r);
                return ok(new JsonPrimitive(s(r, "id")));
            }
        }
        if (p.equals("im/history/search")) {
            JsonObject owner = find("doctors", "id", s(in, "myId"));
            String mine = owner != null ? s(owner, "imUserId") : s(in, "myId");
            String other = s(in, "imId");
            JsonArray a = new JsonArray();
            for (JsonObject r : list("history")) {
                String f = s(r, "fromId"), t = s(r, "toId");
                boolean pair = other.isEmpty() ? f.equals(mine) || t.equals(mine)
                        : (f.equals(mine) && t.equals(other)) || (f.equals(other) && t.equals(mine));
                if (pair && blankOr(s(in, "messageType"), s(r, "category")) && blankOr(s(in, "saveDate"), s(r, "saveDate"))) a.add(r);
            }
            return ok(a);
        }
        if (p.equals("im/doctor/asr/recognitionUrl")) {
            JsonArray a = new JsonArray();
            JsonArray items = in.has("voiceList") && in.get("voiceList").isJsonArray() ? in.getAsJsonArray("voiceList") : new JsonArray();
            for (JsonElement e : items) {
                if (!e.isJsonObject()) continue;
                String id = first(e.getAsJsonObject(), "msgId", "msgID", "messageId", "id");
                String text = transcribe(first(e.getAsJsonObject(), "url", "voiceUrl", "VoiceUrl", "path", "audioPath"));
                if (text == null) continue;
                JsonObject v = new JsonObject();
                v.addProperty("msgId", id);
                v.addProperty("msg", text);
                a.add(v);
            }
            return ok(a);
        }
        return fail(404, "no such endpoint: " + p);
    }

    // ---------------------------------------------------------------- login

    private static JsonObject sms(String phone) {
        if (!phone.matches("1\\d{10}")) return fail(1, "手机号码格式不正确");
        // No text message goes out here. The six-digit code is printed to standard output and kept
        // in codes until a matching login removes it or a later request replaces it, whereas the
        // real verification-code endpoint sends it to the phone by SMS. A number that is not 1
        // followed by ten digits gets code 1, and no code is kept for it.
        String code = String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[FakeServer] SMS to " + phone + ": 验证码 " + code);
        JsonObject r = ok(JsonNull.INSTANCE);
        r.addProperty("msg", "验证码已发送");
        return r;
    }

    private static JsonObject login(JsonObject in) {
        String phone = s(in, "loginMobilePhone");
        if (codes.get(phone) == null || !codes.get(phone).equals(s(in, "verificationCode"))) return fail(1, "验证码错误");
        codes.remove(phone);
        JsonObject me = find("doctors", "phone", phone);
        if (me == null) {   // 未注册的手机号: 注册为新医生
            me = new JsonObject();
            String id = "" + seq++;
            me.addProperty("id", id);
            me.addProperty("imUserId", "yxy_doctor_" + id);
            me.addProperty("phone", phone);
            me.addProperty("name", "医生" + phone.substring(7));
            me.addProperty("doctorType", "3");
            list("doctors").add(me);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(me, "id"));
        JsonObject r = ok(profile(me, token));
        r.addProperty("msg", "登录成功");
        return r;
    }

    // ---------------------------------------------------------------- views

    /** A person as the beans read it: the record plus the aliases the different beans use. */
    private static JsonObject view(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("homepage");
        if (s(v, "displayName").isEmpty()) v.addProperty("displayName", s(p, "name"));
        v.addProperty("realName", s(p, "name"));
        v.addProperty("nickName", s(v, "displayName"));
        v.addProperty("phoneNumber", s(p, "phone"));
        v.addProperty("avatar", s(p, "avatar"));
        v.addProperty("avator", s(p, "avatar"));
        v.addProperty("profilePicturePath", s(p, "avatar"));
        v.addProperty("toDoctorId", s(p, "id"));
        if (!s(p, "organizationId").isEmpty()) v.addProperty("organizationName", orgName(p));
        JsonObject org = find("organizations", "id", s(p, "organizationId"));
        if (org != null && org.has("departments")) {
            for (JsonElement d : org.getAsJsonArray("departments")) {
                if (s(d.getAsJsonObject(), "id").equals(s(p, "departmentId"))) v.addProperty("departmentName", s(d.getAsJsonObject(), "name"));
            }
        }
        return v;
    }

    /** The signed-in doctor's profile (login and getMyDoctorById). */
    private static JsonObject profile(JsonObject p, String token) {
        JsonObject v = view(p);
        v.addProperty("loginMobilePhone", s(p, "phone"));
        v.addProperty("type", Integer.parseInt(s(p, "doctorType").isEmpty() ? "3" : s(p, "doctorType")));
        if (token != null) v.addProperty("token", token);
        return v;
    }

    private static JsonObject order(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject pt = find("patients", "id", s(o, "patientId"));
        JsonObject first = find("doctors", "id", s(o, "firstDoctorId").isEmpty() ? s(o, "doctorId") : s(o, "firstDoctorId"));
        v.addProperty("appointmentNo", s(o, "orderCode"));
        if (s(o, "orderId").isEmpty()) v.addProperty("orderId", s(o, "orderCode"));
        if (pt != null) {
            v.addProperty("patientName", s(pt, "name"));
            v.addProperty("patientAvatar", s(pt, "avatar"));
            v.addProperty("patientRegion", s(pt, "addressName"));
            v.addProperty("payPatientImId", s(pt, "imUserId"));
        }
        if (first != null) v.addProperty("firstDoctorImId", s(first, "imUserId"));
        if (s(o, "orderReceiverStatusName").isEmpty()) v.addProperty("orderReceiverStatusName", s(o, "orderReceiverStatus").equals("1") ? "已接单" : "待接单");
        return v;
    }

    private static JsonObject reservation(JsonObject r) {
        JsonObject v = r.deepCopy();
        v.addProperty("id", s(r, "reservationId").isEmpty() ? s(r, "id") : s(r, "reservationId"));
        if (!s(r, "organizationId").isEmpty()) v.addProperty("organizationName", orgName(r));
        JsonObject pt = find("patients", "id", s(r, "patientId"));
        if (pt != null) {
            v.addProperty("patientName", s(pt, "name"));
            v.addProperty("patientAvatar", s(pt, "avatar"));
            v.addProperty("avatar", s(pt, "avatar"));
            v.addProperty("patientPhoneNumber", s(pt, "phone"));
        }
        return v;
    }

    /** Address-book groups: [{nameHeader, bookList}], by the person's letter (seed "letter", else A-Z or "#"). */
    private static JsonArray groups(List<JsonObject> people) {
        TreeMap<String, JsonArray> m = new TreeMap<>();
        for (JsonObject o : people) {
            String l = s(o, "letter");
            if (l.isEmpty()) l = s(o, "name").isEmpty() ? "#" : s(o, "name").substring(0, 1).toUpperCase();
            m.computeIfAbsent(l.matches("[A-Z]") ? l : "#", k -> new JsonArray()).add(view(o));
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, JsonArray> e : m.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("nameHeader", e.getKey());
            g.add("bookList", e.getValue());
            a.add(g);
        }
        return a;
    }

    private static JsonArray views(List<JsonObject> people) {
        JsonArray a = new JsonArray();
        for (JsonObject o : people) a.add(view(o));
        return a;
    }

    private static JsonObject page(List<JsonObject> all, JsonObject in) {
        int size = Math.max(1, i(obj(in, "page"), "size", 10)), cur = Math.max(1, i(obj(in, "page"), "current", 1));
        JsonArray recs = new JsonArray();
        for (int k = (cur - 1) * size; k < Math.min(all.size(), cur * size); k++) recs.add(all.get(k));
        JsonObject d = new JsonObject();
        d.add("records", recs);
        d.addProperty("total", all.size());
        d.addProperty("size", size);
        d.addProperty("current", cur);
        d.addProperty("pages", (all.size() + size - 1) / size);
        return d;
    }

    /** A stand-in transcription of an uploaded voice file: its text if it holds text, else a digest line. */
    private static String transcribe(String url) throws Exception {
        // No speech is recognised here. A voice file stored under /files/ that decodes as UTF-8
        // text without most control characters comes back as that text. Any other stored file
        // comes back as a line with its byte count and the first eight hex digits of its SHA-1. A
        // URL without /files/, or one naming no stored file, gives null, so recognitionUrl leaves
        // that item out. A real recognition service turns the speech itself into text.
        int at = url.lastIndexOf("/files/");
        byte[] b = at < 0 ? null : files.get(url.substring(at + 7));
        if (b == null) return null;
        try {
            String t = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(b)).toString().trim();
            if (!t.isEmpty() && !t.matches("(?s).*[\\x00-\\x08\\x0E-\\x1F].*")) return t;
        } catch (Exception e) {
            // 不是文本: 用摘要
        }
        StringBuilder h = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-1").digest(b)) h.append(String.format("%02x", x));
        return "[语音 " + b.length + " 字节 #" + h.substring(0, 8) + "]";
    }

    // ---------------------------------------------------------------- store

    private static void merge(String json) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            if (e.getKey().equals("files")) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet())
                    files.put(f.getKey(), f.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            } else if (e.getValue().isJsonArray()) {
                if (!db.has(e.getKey())) db.add(e.getKey(), new JsonArray());
                db.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        }
    }

    /** The collection's objects, live (adding to it adds to the store). */
    private static List<JsonObject> list(String c) {
        if (!db.has(c)) db.add(c, new JsonArray());
        final JsonArray a = db.getAsJsonArray(c);
        return new java.util.AbstractList<JsonObject>() {
            public JsonObject get(int k) { return a.get(k).getAsJsonObject(); }
            public int size() { return a.size(); }
            public void add(int k, JsonObject o) { a.add(o); }
            public JsonObject remove(int k) { return a.remove(k).getAsJsonObject(); }
        };
    }

    private static JsonObject find(String c, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : list(c)) if (s(o, key).equals(value)) return o;
        return null;
    }

    private static JsonObject person(String imId) {
        JsonObject o = find("doctors", "imUserId", imId);
        return o != null ? o : find("patients", "imUserId", imId);
    }

    private static boolean isFriend(String a, String b) {
        for (JsonElement e : array("friends")) {
            JsonArray p = e.getAsJsonArray();
            String x = p.get(0).getAsString(), y = p.get(1).getAsString();
            if ((x.equals(a) && y.equals(b)) || (x.equals(b) && y.equals(a))) return true;
        }
        return false;
    }

    private static JsonArray array(String c) {
        if (!db.has(c)) db.add(c, new JsonArray());
        return db.getAsJsonArray(c);
    }

    private static List<JsonObject> friendsOf(String imId, String c, String query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(c)) if (isFriend(imId, s(o, "imUserId")) && matches(o, query)) out.add(o);
        return out;
    }

    private static JsonObject pendingRequest(String from, String to) {
        for (JsonObject r : list("friendRequests")) {
            if (s(r, "fromImId").equals(from) && s(r, "toImId").equals(to) && s(r, "status").equals("1")) return r;
        }
        return null;
    }

    private static List<JsonObject> revenue(String doctorId, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list("revenue")) {
            if (s(r, "doctorId").equals(doctorId) && blankOr(status, s(r, "status"))) out.add(r);
        }
        out.sort((x, y) -> s(y, "revenueAndExpenditureDate").compareTo(s(x, "revenueAndExpenditureDate")));
        return out;
    }

    private static String orgName(JsonObject o) {
        JsonObject org = find("organizations", "id", s(o, "organizationId"));
        return org == null ? s(o, "organizationName") : s(org, "name");
    }

    private static boolean matches(JsonObject o, String q) {
        return q.isEmpty() || s(o, "name").contains(q) || s(o, "displayName").contains(q) || s(o, "phone").contains(q);
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 0);
        r.addProperty("msg", "success");
        r.add("data", data);
        return r;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String k, int def) {
        try {
            return Integer.parseInt(s(o, k));
        } catch (Exception e) {
            return def;
        }
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (Exception e) {
            return 0;
        }
    }

    private static JsonObject obj(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    private static JsonObject orMe(JsonObject o, JsonObject me) {
        return o != null ? o : me;
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!s(o, k).isEmpty()) return s(o, k);
        return "";
    }

    /** An empty filter matches everything. */
    private static boolean blankOr(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }

    private static String last(String p) {
        return p.substring(p.lastIndexOf('/') + 1);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static byte[] readAll(InputStream is) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = is.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** multipart/form-data parts: name -> {filename, bytes}. */
    private static Map<String, Object[]> multipart(String ct, byte[] body) {
        Map<String, Object[]> parts = new HashMap<>();
        String boundary = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);   // one char per byte
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String data = part.substring(sep + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            String file = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            parts.put(name, new Object[]{file, data.getBytes(StandardCharsets.ISO_8859_1)});
        }
        return parts;
    }
}
