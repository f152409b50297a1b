/*
 * Stand-in for the app's API servers (part of the replacement server, see StubServer): answers each endpoint the
 * app's Retrofit interfaces call, in the envelope the app parses ({code, success, message, data}), computed from
 * the data files (stubs/server/data/*.json) and the state kept in memory.
 * Data strings may hold "{base}", which StubServer replaces with its own address on the way out.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Holds every piece of server state in memory: the parsed data files, users, QR and SMS codes,
 * orders and reports. Requests come in only through call and control. Both are synchronized, so
 * one request at a time reads and changes these maps and the shared sequence counter. Each of them
 * builds a reply through ok, refuse or notLoggedIn.
 */
final class Api {

    /** One reply: the JSON text and, on sign-in, the session to set as the SESSION cookie. */
    static final class Reply {
        final String json;
        /**
         * Null in every reply except the one from loginStatus, which carries the new session so
         * the caller can set the SESSION cookie.
         */
        final String setSession;

        Reply(String json, String setSession) {
            this.json = json;
            this.setSession = setSession;
        }
    }

    /**
     * Milliseconds in one day (86,400,000); markPaid multiplies an order's days by it.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /** A signed-in user (kept in memory). */
    static final class User {
        final String userCode;
        final String session;
        String name;
        String headImgUrl;
        String phoneNumber;
        int gender;
        int height;
        float weight;
        boolean bodyInfo;
        /**
         * Epoch milliseconds. It starts at 0, so vip() is false until markPaid extends it.
         */
        long vipUntil;
        /** The top tier (超级会员), only ever set by the tests' markPaid?tier=vvip. */
        long vvipUntil;

        User(String userCode, String session) {
            this.userCode = userCode;
            this.session = session;
        }

        boolean vip() {
            // Compared with the clock on every call, so membership lapses by itself without any
            // state changing.
            return vipUntil > System.currentTimeMillis();
        }

        boolean vvip() {
            return vvipUntil > System.currentTimeMillis();
        }
    }

    private final File dataDir;
    /**
     * The data objects below are parsed once in the constructor and shared by every request.
     * Helpers that add fields work on copies so they do not change them.
     */
    private final JSONObject courses;
    private final JSONObject subjects;
    private final JSONObject home;
    private final JSONObject live;
    private final JSONObject prices;
    private final JSONObject account;
    /** The update offer; /control/setUpdate replaces it (build, isforce, and file: the served file offered). */
    private JSONObject update;

    /**
     * Session token to user. This is also the only registry of users: newUser adds to it, nothing
     * removes from it, and userByCode scans it.
     */
    private final Map<String, User> sessions = new HashMap<>();
    /** QR sign-in codes: code -> the user who scanned it (null while waiting). */
    private final Map<String, User> loginCodes = new HashMap<>();
    /** SMS codes sent: phone number -> code. */
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Orders: payCode -> order. */
    private final Map<String, JSONObject> orders = new HashMap<>();
    /**
     * The reports of all users in the order they were saved. reportsOf filters by user, and
     * timesTrained counts across everyone.
     */
    private final List<JSONObject> reports = new ArrayList<>();
    private final Random random = new Random();
    /**
     * One counter shared by user numbers, order suffixes and report ids, so no two of them repeat
     * within a run. The first user gets 1001.
     */
    private int sequence = 1000;

    Api(File dataDir) {
        this.dataDir = dataDir;
        // Reads seven files when the server starts. A missing or unreadable file throws
        // UncheckedIOException out of the constructor.
        this.update = data("update.json");
        this.courses = data("courses.json");
        this.subjects = data("subjects.json");
        this.home = data("home.json");
        this.live = data("live.json");
        this.prices = data("prices.json");
        this.account = data("account.json");
    }

    private JSONObject data(String name) {
        try {
            // Reads the whole file as UTF-8 and parses it with fastjson into a JSONObject.
            return JSON.parseObject(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** An API call; path is the part after the base path (e.g. "version/getTheLastOneV2"). Null = unknown. */
    synchronized Reply call(String path, Map<String, String> q, byte[] body, String session) {
        // An unknown or expired session token is treated the same as no session.
        User user = session == null ? null : sessions.get(session);
        // The first switch holds the endpoints that work without sign-in. Their helpers accept a
        // null user.
        switch (path) {
            // ---- no sign-in needed
            case "version/getTheLastOneV2":
                return ok(update);
            case "home/getHomePage":
                return ok(homePage(user));
            case "subject/getSubject": {
                JSONObject subject = subject(q.get("subjectId"));
                return subject == null ? refuse("专题不存在") : ok(subject);
            }
            case "subject/getVideoSubject": {
                JSONObject subject = videoSubject(q.get("subjectId"), user);
                return subject == null ? refuse("专题不存在") : ok(subject);
            }
            case "course/getCourseV2": {
                JSONObject course = courseDetail(q.get("courseCode"));
                return course == null ? refuse("课程不存在") : ok(course);
            }
            case "live/listV3":
                return ok(liveList());
            case "buyPage/getInfo":
                return ok(buyPage(user));
            case "login/getLoginCode":
                return ok(newLoginCode());
            case "login/getLoginStatus":
                return loginStatus(q.get("wechatCode"));
            default:
                break;
        }
        // Every path not handled above needs a user. Without one, the reply is 401, even for a
        // path that is not handled below.
        if (user == null) {
            return notLoggedIn();
        }
        switch (path) {
            case "user/getUserInfo":
                return ok(userInfo(user));
            case "user/personalCenter":
                return ok(personalCenter(user));
            case "user/setBodyInfo":
                return setBodyInfo(user, JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            case "user/sendVerificationCode":
                return sendSms(q.get("phoneNumber"));
            case "user/bindPhoneNumber":
                return bindPhone(user, q.get("phoneNumber"), q.get("verificationCode"));
            case "report/saveReport":
                return saveReport(user, JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            case "report/getReportList":
                return ok(reportList(user));
            case "report/getReportInfoById": {
                JSONObject report = report(user, q.get("id"));
                return report == null ? refuse("报告不存在") : ok(reportDetail(report));
            }
            case "live/watchV2":
                // Only checks that the room exists. The stream is handed out whatever the room's
                // schedule is.
                return room(q.get("classUuid"), System.currentTimeMillis()) == null ? refuse("直播不存在") : ok(watch(user));
            case "live/watchStatuV2": {
                JSONObject room = room(q.get("classUuid"), System.currentTimeMillis());
                // The room's times are recomputed from now. The result is therefore true while
                // startsInMinutes + minutes > 0. For example, -30 and 60 give an end 30 minutes
                // ahead, so the answer is true.
                return ok(room != null && System.currentTimeMillis() < room.getLongValue("endTime"));
            }
            case "live/watchEnd":
                return ok(new JSONObject());
            case "pay/status": {
                JSONObject order = orders.get(q.get("payCode"));
                // An order can only be checked by the user who created it.
                if (order == null || !order.getString("userCode").equals(user.userCode)) {
                    return refuse("订单不存在");
                }
                // On a paid order the answer is fresh user info, so the app sees isVip and the new
                // tip.
                return order.getBooleanValue("paid") ? ok(userInfo(user)) : refuse("未支付");
            }
            default:
                // Any other pay/ path is an order for that channel; "pay/xiaomi" gives channel
                // "xiaomi". Other unhandled paths return null.
                return path.startsWith("pay/") ? pay(user, path.substring("pay/".length()), q.get("priceCode")) : null;
        }
    }

    /** The control calls: the sign-in stand-in, the SMS inbox stand-in and the tests' hooks. */
    synchronized Reply control(String name, Map<String, String> q) {
        switch (name) {
            case "setUpdate": {
                // Works on a copy and swaps it in only after every field is set. The offer being
                // replaced is not changed.
                JSONObject offer = (JSONObject) update.clone();
                // build is required. If it is missing or not numeric, NumberFormatException is
                // thrown out of control. For example, build=42 gives version "1.42", isforce 0 and
                // the url "{base}/files/app-update.apk".
                long build = Long.parseLong(q.get("build"));
                offer.put("build", build);
                offer.put("version", "1." + build);
                offer.put("isforce", Integer.parseInt(q.getOrDefault("isforce", "0")));
                offer.put("url", "{base}/files/" + q.getOrDefault("file", "app-update.apk"));
                update = offer;
                return ok(offer);
            }
            case "confirmScan": {
                String code = q.get("code");
                // The code must have been issued by newLoginCode and not yet used up by
                // loginStatus.
                if (code == null || !loginCodes.containsKey(code)) {
                    return refuse("二维码不存在");
                }
                User user = loginCodes.get(code);
                // The first confirmation creates the user. Confirming again returns that same
                // user, not a new one.
                if (user == null) {
                    user = newUser();
                    loginCodes.put(code, user);
                }
                return ok(userInfo(user));
            }
            case "markPaid": {
                JSONObject order = orders.get(q.get("order"));
                if (order == null) {
                    return refuse("订单不存在");
                }
                // Marking an order again is a no-op, so one order cannot extend membership twice.
                if (!order.getBooleanValue("paid")) {
                    order.put("paid", true);
                    // The order's user is always found: orders are created only for signed-in
                    // users, and users stay in sessions.
                    User user = userByCode(order.getString("userCode"));
                    // Extends from the later of now and the current end. With 10 days left, a
                    // 30-day order ends 40 days from now.
                    long from = Math.max(System.currentTimeMillis(), user.vipUntil);
                    user.vipUntil = from + order.getLongValue("days") * DAY;
                    if ("vvip".equals(q.get("tier"))) {
                        // The vvip tier ends together with the membership just extended.
                        user.vvipUntil = user.vipUntil;
                    }
                }
                return ok(order);
            }
            case "order": {
                JSONObject order = orders.get(q.get("order"));
                return order == null ? refuse("订单不存在") : ok(order);
            }
            case "smsCode": {
                // Test hook: returns the last code sent to that number, which is still unused.
                String code = smsCodes.get(q.get("phoneNumber"));
                return code == null ? refuse("未发送验证码") : ok(code);
            }
            default:
                return null;
        }
    }

    // ---- users, QR sign-in, SMS -------------------------------------------------------------------------------

    private User newUser() {
        // With the counter at 1000, n is 1001 and the userCode is "101001". The session is a
        // random UUID without hyphens (32 hex characters).
        int n = ++sequence;
        User user = new User(String.valueOf(100000 + n), UUID.randomUUID().toString().replace("-", ""));
        JSONObject defaults = account.getJSONObject("newUser");
        // Default fields come from account.json's newUser. The name gets the number n appended so
        // users can be told apart.
        user.name = defaults.getString("name") + n;
        user.headImgUrl = defaults.getString("headImgUrl");
        user.gender = defaults.getIntValue("gender");
        user.height = defaults.getIntValue("height");
        user.weight = defaults.getFloatValue("weight");
        // Registered at once, so the session in confirmScan's user info already works.
        sessions.put(user.session, user);
        return user;
    }

    private User userByCode(String userCode) {
        // Linear scan by user code over all signed-in users; null if none matches.
        for (User user : sessions.values()) {
            if (user.userCode.equals(userCode)) {
                return user;
            }
        }
        return null;
    }

    private JSONObject userInfo(User user) {
        // Passing true keeps the insertion order, so keys are written in the order they are put.
        JSONObject o = new JSONObject(true);
        o.put("gender", user.gender);
        o.put("height", user.height);
        o.put("headImgUrl", user.headImgUrl);
        o.put("weight", user.weight);
        o.put("name", user.name);
        o.put("SESSION", user.session);
        o.put("userCode", user.userCode);
        o.put("isAddBodyInfo", user.bodyInfo);
        o.put("isVip", user.vip());
        o.put("isVvip", user.vvip());
        o.put("isBindPhoneNumber", user.phoneNumber != null);
        // The end date is formatted in the server's default time zone. Non-members get the sign-up
        // prompt instead.
        String tip = user.vip() ? "会员有效期至 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(user.vipUntil)) : "开通会员，畅练全部课程";
        o.put("showVipTip", tip);
        o.put("vipTip", user.vip() ? tip : "");
        o.put("vvipTip", "");
        return o;
    }

    private JSONObject newLoginCode() {
        // Gives a 9-digit code from 100000000 to 999999999. It is stored with a null user, which
        // means it is waiting for a scan.
        String code = String.valueOf(100000000 + random.nextInt(900000000));
        loginCodes.put(code, null);
        JSONObject o = new JSONObject(true);
        o.put("wechatCode", code);
        o.put("wechatQRCodeUrl", account.getString("loginQrImage") + "?code=" + code);
        return o;
    }

    /** Waiting (success false) until /control/confirmScan marks the code scanned; then the user and its session. */
    private Reply loginStatus(String code) {
        // An unknown code, or one already used for a sign-in, is answered as expired.
        if (code == null || !loginCodes.containsKey(code)) {
            return refuse("二维码已失效");
        }
        User user = loginCodes.get(code);
        if (user == null) {
            return refuse("等待扫码");
        }
        // Removed on success, so each QR code signs in once. The reply's session is passed out for
        // the cookie.
        loginCodes.remove(code);
        return new Reply(ok(userInfo(user)).json, user.session);
    }

    private Reply setBodyInfo(User user, JSONObject body) {
        // The body is null when the request body is empty. Height and weight must both be
        // positive. A missing gender becomes 0.
        if (body == null || body.getIntValue("height") <= 0 || body.getFloatValue("weight") <= 0) {
            return refuse("请填写身高体重");
        }
        user.gender = body.getIntValue("gender");
        user.height = body.getIntValue("height");
        user.weight = body.getFloatValue("weight");
        user.bodyInfo = true;
        return ok(new JSONObject());
    }

    private Reply sendSms(String phone) {
        // Accepts 11 digits starting with 1.
        if (phone == null || !phone.matches("1\\d{10}")) {
            return refuse("请输入正确的手机号");
        }
        // Zero-padded to six digits, so 4821 becomes "004821". A new send replaces any earlier
        // code for the number.
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        // Standard output stands in for the SMS inbox; /control/smsCode returns the same code.
        System.out.println("stub server: SMS code for " + phone + " is " + code);
        return ok(new JSONObject());
    }

    private Reply bindPhone(User user, String phone, String code) {
        String sent = phone == null ? null : smsCodes.get(phone);
        // A missing or wrong code is refused and the sent code is kept, so the user can try again.
        if (sent == null || !sent.equals(code)) {
            return refuse("验证码错误");
        }
        // Used up on success, so one code binds once.
        smsCodes.remove(phone);
        user.phoneNumber = phone;
        return ok(new JSONObject());
    }

    // ---- courses, subjects, home -------------------------------------------------------------------------------

    private JSONObject courseData(String code) {
        // Linear search of courses.json by code; null if no course matches.
        for (Object o : courses.getJSONArray("courses")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("courseCode").equals(code)) {
                return c;
            }
        }
        return null;
    }

    private int timesTrained(String courseCode) {
        // Counts reports from every user, not only the current one.
        int n = 0;
        for (JSONObject r : reports) {
            if (courseCode.equals(r.getString("courseCode"))) {
                n++;
            }
        }
        return n;
    }

    /** A CourseEntity for the lists. */
    private JSONObject courseEntity(String code, String subjectId) {
        JSONObject c = courseData(code);
        if (c == null) {
            return null;
        }
        JSONObject o = new JSONObject(true);
        int type = c.getIntValue("courseType");
        // A course's own subjectId in the data takes precedence over the subject it is listed
        // under.
        o.put("subjectId", c.containsKey("subjectId") ? c.getString("subjectId") : subjectId);
        o.put("name", c.getString("name"));
        o.put("courseCode", code);
        o.put("courseType", type);
        o.put("imgUrl", c.getString("imgUrl"));
        int minutes = c.getIntValue("minutes");
        // Empty when the course has no minutes, or 0.
        o.put("durationStr", minutes > 0 ? minutes + "分钟" : "");
        o.put("trainingNumberStr", timesTrained(code) + "次训练");
        // For type 2, the count of lessons in the course's own subject, e.g. "8节课" for a subject
        // listing 8 courses. An unknown subject gives 0.
        if (type == 2) {
            JSONObject s = subjectData(c.getString("subjectId"));
            o.put("subjectTrainingNumberStr", (s == null ? 0 : s.getJSONArray("courses").size()) + "节课");
        } else {
            o.put("subjectTrainingNumberStr", "");
        }
        return o;
    }

    private JSONArray courseList(JSONArray codes, String subjectId) {
        JSONArray list = new JSONArray();
        for (Object code : codes) {
            JSONObject c = courseEntity((String) code, subjectId);
            // Unknown codes are skipped silently, so the list may be shorter than the codes given.
            if (c != null) {
                list.add(c);
            }
        }
        return list;
    }

    private JSONObject subjectData(String id) {
        // Linear search of subjects.json's subjects by id; null if none matches.
        for (Object o : subjects.getJSONArray("subjects")) {
            if (((JSONObject) o).getString("id").equals(id)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private JSONObject subject(String id) {
        JSONObject s = subjectData(id);
        if (s == null) {
            return null;
        }
        JSONObject o = new JSONObject(true);
        o.put("title", s.get("title"));
        // id is passed down so courses without their own subjectId carry this subject's id.
        o.put("courses", courseList(s.getJSONArray("courses"), id));
        return o;
    }

    /** An OnlineResponseEntity; a course not marked free has no videoUrl (locked) unless the user is VIP. */
    private JSONObject videoSubject(String id, User user) {
        for (Object x : subjects.getJSONArray("videoSubjects")) {
            JSONObject s = (JSONObject) x;
            if (!s.getString("id").equals(id)) {
                continue;
            }
            JSONObject o = new JSONObject(true);
            for (String key : new String[]{"title", "description", "level", "tags", "highImgUrl"}) {
                o.put(key, s.get(key));
            }
            // A subject without courses is returned with only its header fields and no
            // episodeNumber.
            if (!s.containsKey("courses")) {
                return o;
            }
            JSONArray list = new JSONArray();
            for (Object y : s.getJSONArray("courses")) {
                JSONObject c = (JSONObject) y;
                JSONObject entry = new JSONObject(true);
                entry.put("courseCode", c.getString("courseCode"));
                entry.put("name", c.getString("name"));
                // Free courses, and every course for a current member, get the address. For anyone
                // else the address is empty, which marks the course as locked.
                entry.put("videoUrl", c.getBooleanValue("free") || (user != null && user.vip()) ? c.getString("videoUrl") : "");
                entry.put("kcal", c.getDoubleValue("kcal"));
                // In seconds: 45 minutes gives 2700.
                entry.put("allDuration", c.getIntValue("minutes") * 60L);
                entry.put("level", c.getString("level"));
                list.add(entry);
            }
            o.put("courses", list);
            o.put("episodeNumber", String.valueOf(list.size()));
            return o;
        }
        return null;
    }

    /** A CourseItemEntity: the course's fields with its plan (data "plans") as courseJSONv3. */
    private JSONObject courseDetail(String code) {
        JSONObject c = code == null ? null : courseData(code);
        // Only courses with a plan have a detail page. A plan name missing from "plans" gives a
        // null courseJSONv3.
        if (c == null || !c.containsKey("plan")) {
            return null;
        }
        JSONObject o = new JSONObject(true);
        o.put("name", c.getString("name"));
        o.put("description", c.getString("description"));
        o.put("difficulty_level", c.getString("level"));
        o.put("durationStr", c.getIntValue("minutes") + "分钟");
        o.put("tags", c.getString("tags"));
        o.put("courseJSONv3", courses.getJSONObject("plans").getJSONObject(c.getString("plan")));
        return o;
    }

    private JSONObject homePage(User user) {
        JSONArray rows = new JSONArray();
        for (Object x : home.getJSONArray("rows")) {
            // A deep copy made by serializing and reparsing. Replacing "courses" below then leaves
            // the shared home data intact for the next request.
            JSONObject row = JSON.parseObject(((JSONObject) x).toJSONString());
            if (row.containsKey("courses")) {
                row.put("courses", courseList(row.getJSONArray("courses"), row.getString("subjectId")));
            }
            // Rows of type 3 and 5 also carry the whole subject.
            if (row.getIntValue("type") == 3 || row.getIntValue("type") == 5) {
                row.put("subject", subject(row.getString("subjectId")));
            }
            rows.add(row);
        }
        JSONObject o = new JSONObject(true);
        // Null for a visitor. It is still written as null because of WriteMapNullValue in
        // envelope.
        o.put("userInfo", user == null ? null : userInfo(user));
        o.put("homeVideoUrl", home.getString("homeVideoUrl"));
        o.put("homeInfo", rows);
        return o;
    }

    // ---- live ---------------------------------------------------------------------------------------------------

    /** A room with times computed from now: startsInMinutes and minutes from the data. */
    private JSONObject room(String uuid, long now) {
        for (Object x : live.getJSONArray("rooms")) {
            JSONObject r = (JSONObject) x;
            if (r.getString("uuid").equals(uuid)) {
                // A copy, so the computed times are not stored into the shared live data.
                JSONObject o = JSON.parseObject(r.toJSONString());
                // Times are relative to the given now. startsInMinutes 10 and minutes 45 give
                // start = now + 600,000 and end = start + 2,700,000. A negative start puts the
                // room in the past.
                long start = now + r.getLongValue("startsInMinutes") * 60_000L;
                o.put("startTime", start);
                o.put("endTime", start + r.getLongValue("minutes") * 60_000L);
                return o;
            }
        }
        return null;
    }

    private JSONArray liveList() {
        JSONArray list = new JSONArray();
        // One now for all rooms, so they are all judged against the same instant.
        long now = System.currentTimeMillis();
        for (Object x : live.getJSONArray("rooms")) {
            // Never null, because the uuid comes from the same room list.
            JSONObject r = room(((JSONObject) x).getString("uuid"), now);
            long start = r.getLongValue("startTime");
            long end = r.getLongValue("endTime");
            boolean replay = r.getIntValue("liveType") == 2;
            // On air exactly when startsInMinutes <= 0 and startsInMinutes + minutes > 0; e.g. -5
            // and 30.
            boolean onAir = now >= start && now < end;
            JSONObject o = new JSONObject(true);
            for (String key : new String[]{"id", "uuid", "name", "level", "courseId", "roomId", "coverUrl", "kcal", "liveType", "isTimeLimit", "tip", "startTime", "endTime"}) {
                o.put(key, r.get(key));
            }
            // Only replays (liveType 2) carry a video address.
            o.put("videoUrl", replay ? r.getString("videoUrl") : "");
            o.put("startTimeStr", new SimpleDateFormat("MM-dd HH:mm").format(new Date(start)));
            // Replays can always be entered. Live rooms can be entered only while on air;
            // otherwise the status tells whether the room has not started yet or has ended.
            o.put("status", replay || onAir);
            o.put("statusStr", replay ? "回放" : onAir ? "直播中" : now < start ? "未开始" : "已结束");
            o.put("statusTip", replay || onAir ? "进入" : now < start ? "敬请期待" : "已结束");
            list.add(o);
        }
        return list;
    }

    private JSONObject watch(User user) {
        JSONObject o = new JSONObject(true);
        // Server time, so the app can compare it with the rooms' start and end times.
        o.put("current", System.currentTimeMillis());
        JSONArray urls = new JSONArray();
        urls.add(live.getJSONObject("stream"));
        o.put("liveUrlBList", urls);
        // Derived from the user code, e.g. "im-101001".
        o.put("userToken", "im-" + user.userCode);
        return o;
    }

    // ---- buy page and orders ------------------------------------------------------------------------------------

    private JSONObject buyPage(User user) {
        // A copy of the top level, so isVip is not written into the shared prices.
        JSONObject o = (JSONObject) prices.clone();
        o.put("isVip", user != null && user.vip());
        return o;
    }

    private JSONObject priceItem(String code) {
        // Searches every price group's partitionContent for the code; null if absent.
        for (Object p : prices.getJSONArray("prices")) {
            for (Object item : ((JSONObject) p).getJSONArray("partitionContent")) {
                if (((JSONObject) item).getString("code").equals(code)) {
                    return (JSONObject) item;
                }
            }
        }
        return null;
    }

    /** pay/<channel>: a new unpaid order for the price, answered as a PayCodeEntity (payCode = the order). */
    private Reply pay(User user, String channel, String priceCode) {
        // A missing or unknown priceCode is refused before any order is made.
        JSONObject item = priceCode == null ? null : priceItem(priceCode);
        if (item == null) {
            return refuse("商品不存在");
        }
        // The sequence suffix keeps two orders made in the same millisecond apart.
        String orderNo = "ORD" + System.currentTimeMillis() + (++sequence);
        String price = item.getString("price");
        // The price in fen. Math.round absorbs binary error: "0.29" times 100 is
        // 28.999999999999996, which rounds to 29.
        String fen = String.valueOf(Math.round(Double.parseDouble(price) * 100));
        JSONObject order = new JSONObject(true);
        order.put("order", orderNo);
        order.put("userCode", user.userCode);
        order.put("channel", channel);
        order.put("priceCode", priceCode);
        // Read by markPaid to extend membership.
        order.put("days", item.getLongValue("days"));
        order.put("paid", false);
        orders.put(orderNo, order);

        String name = item.getString("name");
        JSONObject o = new JSONObject(true);
        o.put("payCode", orderNo);
        o.put("payUrl", "https://pay.example/qr?order=" + orderNo);
        // Adds the fields each channel's client SDK is filled from. An unknown channel gets only
        // payCode and payUrl.
        switch (channel) {
            case "dangbei":
                o.put("order", orderNo);
                o.put("pid", priceCode);
                o.put("pname", name);
                o.put("pdesc", item.getString("description"));
                o.put("price", price);
                o.put("extra", user.userCode);
                o.put("is_contract", "0");
                o.put("appidkey", "");
                o.put("dbkey", "");
                o.put("channel", "dangbei");
                o.put("userNick", user.name);
                o.put("return_url", "");
                break;
            case "xiaomi":
                o.put("appId", 0L);
                o.put("custOrderId", orderNo);
                o.put("productName", name);
                // Xiaomi and ali get the price in fen; dangbei gets the price string as stored.
                o.put("price", fen);
                o.put("orderDesc", item.getString("description"));
                o.put("extra", user.userCode);
                break;
            case "huawei":
                o.put("publicKey", "");
                // Two decimals in yuan: "19.9" gives "19.90".
                o.put("amount", String.format("%.2f", Double.parseDouble(price)));
                o.put("applicationID", "");
                o.put("requestId", orderNo);
                o.put("merchantId", "");
                o.put("merchantName", "");
                o.put("productName", name);
                o.put("productDesc", item.getString("description"));
                o.put("url", "");
                o.put("serviceCatalog", "X6");
                o.put("sdkChannel", 1);
                o.put("sign", "");
                break;
            case "ali":
                o.put("buyer", user.userCode);
                o.put("order_no", orderNo);
                o.put("price", fen);
                o.put("product_id", priceCode);
                o.put("product_name", name);
                o.put("callback_url", "");
                o.put("orderType", 1);
                break;
            default:
                break;
        }
        return ok(o);
    }

    // ---- reports --------------------------------------------------------------------------------------------------

    /** report/saveReport, either body (UpdateReportDataRequestEntity of com.zenrirex or com.syvario, or com.cyravia's SaveReportRequestEntity). */
    private Reply saveReport(User user, JSONObject body) {
        // courseCode is the only field the body must have.
        if (body == null || body.getString("courseCode") == null) {
            return refuse("缺少课程");
        }
        JSONObject r = new JSONObject(true);
        r.put("id", String.valueOf(++sequence));
        r.put("userUuid", user.userCode);
        r.put("courseCode", body.getString("courseCode"));
        JSONObject c = courseData(body.getString("courseCode"));
        String name = body.getString("courseName");
        // The name falls back from the body, to the course data, to the code itself. Readers look
        // it up under the key couseName.
        r.put("couseName", name != null ? name : c != null ? c.getString("name") : body.getString("courseCode"));
        // A course not found in the data gets the report ad image instead.
        r.put("pic", c != null ? c.getString("imgUrl") : account.getString("reportAdImgUrl"));
        r.put("level", body.getString("level") != null ? body.getString("level") : c != null ? c.getString("level") : "");
        // Numbers may arrive as strings or numbers; getString gives their text either way.
        r.put("duration", num(body.getString("duration")));
        r.put("kcal", num(body.getString("kcal")));
        r.put("unitCount", num(body.getString("unitCount")));
        r.put("currentUnitNumber", num(body.getString("currentUnitNumber")));
        r.put("type", body.getIntValue("type"));
        r.put("createTime", System.currentTimeMillis());
        reports.add(r);
        JSONObject o = new JSONObject();
        o.put("id", r.getString("id"));
        return ok(o);
    }

    private static long num(String s) {
        try {
            // Rounds to the nearest whole number: "12.6" gives 13. A missing, empty or non-numeric
            // value gives 0.
            return s == null || s.isEmpty() ? 0 : Math.round(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String duration(long seconds) {
        // Minutes and seconds, with minutes not capped: 125 gives "02:05" and 3700 gives "61:40".
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private List<JSONObject> reportsOf(User user) {
        // Only this user's reports, kept in the order they were saved.
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : reports) {
            if (r.getString("userUuid").equals(user.userCode)) {
                list.add(r);
            }
        }
        return list;
    }

    private JSONObject report(User user, String id) {
        for (JSONObject r : reportsOf(user)) {
            if (r.getString("id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    private JSONArray reportList(User user) {
        JSONArray list = new JSONArray();
        // Counts per course as it walks from the oldest report, so each entry is numbered by how
        // many trainings of that course came before it.
        Map<String, Integer> useNum = new HashMap<>();
        for (JSONObject r : reportsOf(user)) {
            int n = useNum.merge(r.getString("courseCode"), 1, Integer::sum);
            Date at = new Date(r.getLongValue("createTime"));
            JSONObject tv = new JSONObject(true);
            tv.put("id", r.get("id"));
            tv.put("couseName", r.get("couseName"));
            tv.put("kcal", String.valueOf(r.getLongValue("kcal")));
            JSONObject entry = new JSONObject(true);
            entry.put("dateStr", new SimpleDateFormat("yyyy-MM-dd").format(at));
            entry.put("timeStr", new SimpleDateFormat("HH:mm").format(at));
            entry.put("trainingNumberStr", "第" + n + "次训练");
            entry.put("durationStr", duration(r.getLongValue("duration")));
            entry.put("highImgUrl", r.getString("pic"));
            entry.put("tvReport", tv);
            // Inserts at the front, so the newest is first. Three reports of one course show as
            // 第3次, 第2次, 第1次.
            list.add(0, entry);
        }
        return list;
    }

    /** Share of the course's units completed, 0-100 (100 when the body gave no unit count). */
    private static long score(JSONObject r) {
        long count = r.getLongValue("unitCount");
        // Integer division floors and the result is capped at 100: 7 of 10 gives 70, 2 of 3 gives
        // 66, 12 of 10 gives 100.
        return count <= 0 ? 100 : Math.min(100, 100 * r.getLongValue("currentUnitNumber") / count);
    }

    private JSONObject reportDetail(JSONObject r) {
        JSONObject o = new JSONObject(true);
        for (String key : new String[]{"couseName", "level", "type"}) {
            o.put(key, r.get(key));
        }
        o.put("score", String.valueOf(score(r)));
        o.put("kcal", String.valueOf(r.getLongValue("kcal")));
        o.put("adImgUrl", account.getString("reportAdImgUrl"));
        o.put("unitNumStr", r.getLongValue("currentUnitNumber") + "/" + r.getLongValue("unitCount"));
        o.put("durationStr", duration(r.getLongValue("duration")));
        // a report may be shared once its course was done to the end
        boolean whole = score(r) == 100;
        // StubServer replaces {base} with its own address when the reply goes out.
        o.put("shareReportUrl", whole ? "{base}/share/report?id=" + r.get("id") : "");
        o.put("isShowShare", whole);
        return o;
    }

    private JSONObject personalCenter(User user) {
        JSONObject o = new JSONObject(true);
        o.put("userInfo", userInfo(user));
        long kcal = 0;
        long seconds = 0;
        Set<String> courseCodes = new HashSet<>();
        for (JSONObject r : reportsOf(user)) {
            kcal += r.getLongValue("kcal");
            seconds += r.getLongValue("duration");
            courseCodes.add(r.getString("courseCode"));
        }
        JSONObject stats = new JSONObject(true);
        // Distinct courses trained, not the number of reports.
        stats.put("allCourseNum", String.valueOf(courseCodes.size()));
        stats.put("allKcal", String.valueOf(kcal));
        // Whole minutes, floored: 150 seconds give "2".
        stats.put("durationStr", String.valueOf(seconds / 60));
        o.put("userReportInfo", stats);
        o.put("personalCenterAds", account.getJSONObject("personalCenterAds"));
        return o;
    }

    // ---- envelope -------------------------------------------------------------------------------------------

    private static Reply envelope(int code, boolean success, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("success", success);
        o.put("message", message);
        o.put("data", data);
        // WriteMapNullValue writes null data and fields as null instead of dropping them.
        // DisableCircularReferenceDetect writes an object that appears twice in full, instead of
        // as a "$ref" reference the app cannot read.
        return new Reply(JSON.toJSONString(o, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect), null);
    }

    static Reply ok(Object data) {
        // Code 200 with success true.
        return envelope(200, true, "ok", data);
    }

    /** A refusal the app shows: code 200, success false, with a message. */
    static Reply refuse(String message) {
        return envelope(200, false, message, null);
    }

    static Reply notLoggedIn() {
        // The only reply with code 401: the call needed a signed-in user and the session matched
        // none.
        return envelope(401, false, "请先登录", null);
    }
}
