// Routes of the local server stand-in (see LocalServer): the game SDK's switch service (get_switch), which
// hands each requested module its settings from in-memory state. Requests carry the sign of the libencrypt
// stand-in (module 6 = SwitchConfig, over body JSON + timestamp, key base.secret of SDKConfig_Android.json).
package localserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkRoutes {
    /** Settings per switch module; tests and the driver may change them (e.g. account.logUpload). */
    public static final Map<String, JSONObject> switches = new ConcurrentHashMap<>();
    /** Every get_switch request body that passed the sign check, in order. */
    public static final List<JSONObject> switchRequests = new CopyOnWriteArrayList<>();

    static {
        try {
            switches.put("cashier", new JSONObject().put("enable", false));
            switches.put("account", new JSONObject());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(LocalServer server) {
        server.route("/api/v1/get_switch", (req, path) -> LocalServer.json(getSwitch(req).toString()));
    }

    static JSONObject getSwitch(RecordedRequest req) throws Exception {
        String body = req.getBody().readUtf8();
        String ts = req.getHeader("timestamp"), sign = req.getHeader("sign");
        if (ts == null || sign == null || !sign.equals(sha256(secret() + ":6:" + body + ts))) {
            return new JSONObject().put("code", 10003).put("message", "Invalid sign");
        }
        JSONObject in = new JSONObject(body);
        switchRequests.add(in);
        JSONArray modules = in.optJSONArray("modules");
        if (in.optInt("gameId") == 0 || modules == null) {
            return new JSONObject().put("code", 10002).put("message", "gameId and modules are required");
        }
        JSONObject data = new JSONObject();
        for (int i = 0; i < modules.length(); i++) {
            JSONObject settings = switches.get(modules.getString(i));
            if (settings == null) continue;
            JSONObject module = new JSONObject(settings.toString());
            JSONObject upload = module.optJSONObject("logUpload");
            // a log upload set without credentials gets those of the upload stand-in (its secret is made at start)
            if (upload != null && !upload.has("secret")) upload.put("appId", SdkServiceRoutes.UPLOAD_APP_ID).put("secret", SdkServiceRoutes.UPLOAD_SECRET);
            data.put(modules.getString(i), module);
        }
        return new JSONObject().put("code", 0).put("message", "success").put("data", data);
    }

    private static String secret() throws Exception {
        byte[] config = Files.readAllBytes(Paths.get("src/main/assets/SDKConfig_Android.json"));
        return new JSONObject(new String(config, StandardCharsets.UTF_8)).getJSONObject("base").optString("secret");
    }

    private static String sha256(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
