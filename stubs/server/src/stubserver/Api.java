/*
 * Stand-in for the app's API servers (part of the replacement server, see StubServer): answers each endpoint the
 * app's Retrofit interfaces call, in the envelope the app parses ({code, success, message, data}), computed from
 * the data files (stubs/server/data/*.json) and the state kept in memory.
 * Data strings may hold "{base}", which StubServer replaces with its own address on the way out.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

final class Api {

    /** One reply: the JSON text and, on sign-in, the session to set as the SESSION cookie. */
    static final class Reply {
        final String json;
        final String setSession;

        Reply(String json, String setSession) {
            this.json = json;
            this.setSession = setSession;
        }
    }

    private final File dataDir;
    /** The update offer; /control/setUpdate replaces it. */
    private JSONObject update;

    Api(File dataDir) {
        this.dataDir = dataDir;
        this.update = data("update.json");
    }

    private JSONObject data(String name) {
        try {
            return JSON.parseObject(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** An API call; path is the part after the base path (e.g. "version/getTheLastOneV2"). Null = unknown. */
    synchronized Reply call(String path, String method, Map<String, String> q, byte[] body, String session) {
        switch (path) {
            case "version/getTheLastOneV2":
                return ok(update);
            default:
                return null;
        }
    }

    /** The control calls: the sign-in stand-in and the tests' hooks. */
    synchronized Reply control(String name, Map<String, String> q) {
        switch (name) {
            case "setUpdate": {
                JSONObject offer = (JSONObject) update.clone();
                long build = Long.parseLong(q.get("build"));
                offer.put("build", build);
                offer.put("version", "1." + build);
                offer.put("description", "新版本 1." + build);
                offer.put("isforce", Integer.parseInt(q.getOrDefault("isforce", "0")));
                offer.put("url", "{base}/files/app-update.apk");
                update = offer;
                return ok(offer);
            }
            default:
                return null;
        }
    }

    // ---- envelope -------------------------------------------------------------------------------------------

    private static Reply envelope(int code, boolean success, String message, Object data, String session) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("success", success);
        o.put("message", message);
        o.put("data", data);
        return new Reply(JSON.toJSONString(o, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect), session);
    }

    static Reply ok(Object data) {
        return envelope(200, true, "ok", data, null);
    }

    /** A refusal the app shows: code 200, success false, with a message. */
    static Reply refuse(String message) {
        return envelope(200, false, message, null, null);
    }

    static Reply notLoggedIn() {
        return envelope(401, false, "请先登录", null, null);
    }
}
