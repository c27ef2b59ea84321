// Routes of the local server stand-in (see LocalServer): the game SDK's account (a sign-in stand-in), passport,
// payment (reports an order paid only when the Play store stand-in confirms its token, which only test code
// can make happen), push, log upload and BI
// collector paths, answering from in-memory state. Every signed request must carry the sign that the
// libencrypt stand-in (stubs/native/encrypt.c) makes with base.secret of SDKConfig_Android.json.
package localserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkServiceRoutes {
    static final long TOKEN_LIFE_MS = 7L * 24 * 3600 * 1000;
    /** Log upload app (also named in get_switch's account.logUpload). */
    public static final String UPLOAD_APP_ID = "unicorn-log";
    public static final String UPLOAD_SECRET = Long.toHexString(new Random().nextLong());
    /** Private half of the BI key whose public half is bi.publicKey of SDKConfig_Android.json. */
    private static final String BI_PRIVATE_KEY = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBANSjGTwSC5SncK5Gg5abTBylGNX3ynLmLMRLYGvqdOLvPk80cWPgIgv4undcyBXWkLJPoPOgrN8AKDarG8q64N8oEZtfVqbsMN/G/Lk67j8FiFRkZwlXzHWgzM9UbIxfKvxO7koJaHVmSprGXdtt2UHJ/1fRI/sOkjxfbwcLUUnjAgMBAAECgYAyunJjvV5b6ZJdUV9FR+lhkBWbvlDjFnypm932AOo/1ZnE5ZsDm84jkwRRQ6ZMZ3L/xzV7yeJUFUKCwFGSDQFmbFlabOPhPx36V+lF6uqZhO+4as/3KMmbR2apcvok2TJe7iKzNIbVQr4+WDPkuZre5vtqjfz0AzwfoBGUzwNn4QJBAO9tiRek83CBfTqFGgA/wrU33b1MBs9t7Uy+uit1Ss3driJt3af8x5aTaSPxDe2RgDolYjtBYvj208Hk4kUk2HMCQQDjWtpLhULZiNFZoj68qZliYwJHBPi6n5mNm+E6p+mzojdj1XY7045ZMh/1y4qGdbEgFJ3qP+PwmcYKIBxZMBzRAkEAqc51vF8wiEpOFoLvvd16qivFB8wzyEmeUx+xycCWHQtrxN9GpS2SICjMGMGNrz/SQWriEER/fTMRXCKIl6FaIQJBANPfTONoEr5KhF41lqWWn7xSbELm3Sx9o0mWZLSW2nFu0JOW0BI8usFgtuwGfNeFQkWVMPymAbOseiPhfMmYzqECQCsMUq62twIZkhRn2styXXHvUsyN9jkIzkWy+ewVnIXI2gT9bagoGnp4P4Z4xeHzZN4Vcbwhq3bKHgr+Tgb5nGc=";

    static final class User {
        long userId;
        String token;
        long tokenTimeout;
        int status = 1;
        long lastRevokeTs;
        String username;
        String passwordMd5;
        final Map<Integer, JSONObject> binds = new HashMap<>();
    }

    static final class Order {
        String orderId, productId, userId, playerId, serverId, baseAmount, state = "created";
        int orderType, productType;
    }

    static final Map<Long, User> users = new HashMap<>();
    static final Map<String, Long> guests = new HashMap<>();
    static final Map<String, Order> orders = new HashMap<>();
    /** Codes sent by SMS / e-mail, by "userOrPhone:bindType"; the stand-in prints them instead of sending. */
    public static final Map<String, String> sentCodes = new HashMap<>();
    public static final Map<String, String> pushTokens = new HashMap<>();
    public static final List<String> uploads = new ArrayList<>();
    /** Names of the BI events received, in order. */
    public static final List<String> biEvents = new ArrayList<>();
    private static final AtomicLong ids = new AtomicLong(100000);
    private static final Random random = new Random();
    /** The catalogue the payment stand-in sells: productId, name, type (0 inapp, 2 subs), base amount in USD. */
    private static final String[][] PRODUCTS = {
            {"unicorn.gems.60", "60 Gems", "0", "0.99"}, {"unicorn.gems.330", "330 Gems", "0", "4.99"},
            {"unicorn.pass.month", "Monthly Pass", "2", "9.99"}};

    static {
        User demo = newUser();
        demo.username = "demo@unicorn.test";
        demo.passwordMd5 = md5("demo1234");
    }

    static void register(LocalServer server) {
        for (String m : new String[]{"guest", "reset_guest", "password_login", "token_login", "social_login", "switch", "bind",
                "update_bind", "unbind", "delete_account", "revoke_deletion", "send_safe_code", "verify_safe_code"}) {
            server.route("/api/v1/" + m, (req, path) -> signed(req, 1, false, () -> account(m, new JSONObject(body(req)))));
        }
        for (String m : new String[]{"send_code", "code_login"}) {
            server.route("/api/v1/passport/" + m, (req, path) -> signed(req, 2, true, () -> passport(m, new JSONObject(body(req)))));
        }
        for (String m : new String[]{"get_product_infos", "create_order", "verify_order", "consume_welfare"}) {
            server.route("/api/v1/" + m, (req, path) -> signed(req, 3, true, () -> payment(m, new JSONObject(body(req)))));
        }
        server.route("/api/v1/report_push_token", (req, path) -> signed(req, 5, true, () -> {
            JSONObject b = new JSONObject(body(req));
            synchronized (pushTokens) {
                pushTokens.put(b.optString("deviceId"), b.optString("pushToken", b.optString("token")));
            }
            return reply(0, "ok", null);
        }));
        server.route("/v2/common/assets/upload", (req, path) -> upload(req));
        server.route("/bi", (req, path) -> bi(body(req)));
    }

    interface Handler {
        JSONObject run() throws Exception;
    }

    private static MockResponse signed(RecordedRequest req, int module, boolean signBody, Handler handler) throws Exception {
        String ts = req.getHeader("timestamp"), sign = req.getHeader("sign");
        String text = (signBody ? body(req) : req.getHeader("gameId")) + ts;
        if (ts == null || sign == null || Math.abs(System.currentTimeMillis() - Long.parseLong(ts)) > 300_000
                || !sign.equals(sha256(secret() + ":" + module + ":" + text))) {
            return LocalServer.json(reply(10003, "Invalid sign", null).toString());
        }
        synchronized (SdkServiceRoutes.class) {
            return LocalServer.json(handler.run().toString());
        }
    }

    // ---- account ----
    private static JSONObject account(String method, JSONObject b) throws Exception {
        User u = users.get(tokenUser(b.optString("token")));
        JSONObject bind = b.optJSONObject("bindInfo");
        switch (method) {
            case "guest":
            case "reset_guest": {
                String device = b.optString("deviceId");
                Long id = guests.get(device);
                if (id == null || method.equals("reset_guest")) {
                    id = newUser().userId;
                    guests.put(device, id);
                }
                return session(users.get(id));
            }
            case "password_login":
                for (User x : users.values()) {
                    if (b.optString("username").equalsIgnoreCase(x.username)) {
                        return b.optString("password").equals(x.passwordMd5) ? session(x) : reply(11002, "Wrong password", null);
                    }
                }
                return reply(10010, "No such user", null);
            case "token_login":
                return u == null ? reply(10008, "Token expired", null) : session(u);
            case "social_login":
            case "switch": {
                if (!verified(bind)) return reply(11009, "Social token verification failed", null);
                User owner = owner(bind);
                if (owner != null) return session(owner);
                if (method.equals("switch")) return reply(11003, "The social account is not bound to a user", null);
                owner = newUser();
                owner.binds.put(bind.optInt("bindType"), bind);
                return session(owner);
            }
            case "bind":
            case "update_bind": {
                if (u == null) return reply(10008, "Token expired", null);
                if (!verified(bind)) return reply(11009, "Social token verification failed", null);
                User owner = owner(bind);
                if (owner != null && owner != u) return reply(11007, "Bound to another user", new JSONObject().put("userId", owner.userId));
                if (method.equals("bind") && u.binds.containsKey(bind.optInt("bindType"))) return reply(11006, "This type is already bound", null);
                bind.remove("accessToken");
                u.binds.put(bind.optInt("bindType"), bind);
                return session(u);
            }
            case "unbind": {
                if (u == null) return reply(10008, "Token expired", null);
                int type = bind == null ? -1 : bind.optInt("bindType");
                if (!u.binds.containsKey(type)) return reply(11005, "Not bound", null);
                if ((type == 11 || type == 12) && !takeCode(u.userId + ":" + type, b.optString("code"))) return reply(11013, "Wrong code", null);
                u.binds.remove(type);
                return session(u);
            }
            case "delete_account":
            case "revoke_deletion":
                if (u == null) return reply(10008, "Token expired", null);
                u.status = method.equals("delete_account") ? 2 : 1;
                u.lastRevokeTs = u.status == 2 ? System.currentTimeMillis() + 15L * 24 * 3600 * 1000 : 0;
                JSONObject done = session(u); // the deletion request itself succeeded; later logins answer 11011
                return done.put("code", 0).put("message", "ok");
            case "send_safe_code": {
                if (u == null) return reply(10008, "Token expired", null);
                JSONObject target = u.binds.get(b.optInt("bindType"));
                if (target == null) return reply(11005, "Not bound", null);
                sendCode(u.userId + ":" + b.optInt("bindType"), target.optString("id"));
                return reply(0, "ok", b.optInt("bindType") == 11 ? phone(target.optString("id")) : new JSONObject().put("email", target.optString("id")));
            }
            default: // verify_safe_code
                if (u == null) return reply(10008, "Token expired", null);
                return takeCode(u.userId + ":" + b.optInt("bindType"), b.optString("code")) ? reply(0, "ok", null) : reply(11013, "Wrong code", null);
        }
    }

    // ---- passport: a code sent to the account (phone or e-mail), then a sign-in with it; its token can back a phone bind ----
    private static JSONObject passport(String method, JSONObject b) throws Exception {
        String account = b.optString("account");
        if (method.equals("send_code")) {
            if (account.replaceAll("\\D", "").length() < 10) return reply(13001, "Invalid phone number", null);
            sendCode(account + ":passport", account);
            return reply(0, "ok", null);
        }
        if (!takeCode(account + ":passport", b.optString("code"))) return reply(13003, "Wrong code", null);
        User u = null;
        for (User x : users.values()) if (account.equals(x.username)) u = x;
        if (u == null) {
            u = newUser();
            u.username = account;
        }
        return session(u);
    }

    /** Only tokens this stand-in issued can be checked here; other providers' tokens are refused. */
    private static boolean verified(JSONObject bind) {
        if (bind == null) return false;
        Long id = tokenUser(bind.optString("accessToken"));
        return id != null && String.valueOf(id).equals(bind.optString("id"));
    }

    private static User owner(JSONObject bind) {
        for (User x : users.values()) {
            JSONObject have = x.binds.get(bind.optInt("bindType"));
            if (have != null && have.optString("id").equals(bind.optString("id"))) return x;
        }
        return null;
    }

    private static User newUser() {
        User u = new User();
        u.userId = ids.incrementAndGet();
        users.put(u.userId, u);
        return u;
    }

    private static Long tokenUser(String token) {
        for (User x : users.values()) {
            if (x.token != null && x.token.equals(token) && x.tokenTimeout > System.currentTimeMillis()) return x.userId;
        }
        return null;
    }

    /** A session for the user: token issued or renewed for TOKEN_LIFE_MS; a user being deleted answers 11011. */
    private static JSONObject session(User u) throws Exception {
        if (u.token == null || u.tokenTimeout <= System.currentTimeMillis()) u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        u.tokenTimeout = System.currentTimeMillis() + TOKEN_LIFE_MS;
        JSONArray binds = new JSONArray();
        for (JSONObject bind : u.binds.values()) binds.put(bind);
        JSONObject data = new JSONObject().put("userId", u.userId).put("token", u.token).put("tokenTimeout", u.tokenTimeout)
                .put("status", u.status).put("serverTs", System.currentTimeMillis()).put("lastRevokeTs", u.lastRevokeTs).put("binds", binds);
        return u.status == 2 ? reply(11011, "Account is being deleted", data) : reply(0, "ok", data);
    }

    private static void sendCode(String key, String to) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sentCodes.put(key, code);
        System.out.println("[server] code for " + to + ": " + code);
    }

    private static boolean takeCode(String key, String code) {
        return code != null && !code.isEmpty() && code.equals(sentCodes.remove(key));
    }

    private static JSONObject phone(String number) throws Exception {
        String[] p = number.trim().split(" ", 2);
        return p.length == 2 ? new JSONObject().put("areaCode", p[0]).put("phoneNumber", p[1]) : new JSONObject().put("phoneNumber", number);
    }

    // ---- payment ----
    private static JSONObject payment(String method, JSONObject b) throws Exception {
        switch (method) {
            case "get_product_infos": {
                JSONArray list = new JSONArray();
                for (String[] p : PRODUCTS) {
                    list.put(new JSONObject().put("productId", p[0]).put("productName", p[1]).put("productType", p[2])
                            .put("baseAmount", p[3]).put("baseCurrency", "USD").put("amount", p[3]).put("currency", "USD").put("formattedPrice", "$" + p[3]));
                }
                return reply(0, "ok", list);
            }
            case "create_order": {
                if (!users.containsKey(b.optLong("userId"))) return reply(12009, "Unknown user", null);
                String[] product = null;
                for (String[] p : PRODUCTS) if (p[0].equals(b.optString("productId"))) product = p;
                if (product == null) return reply(12008, "Unknown product", null);
                Order o = new Order();
                o.orderId = "EP" + ids.incrementAndGet();
                o.productId = product[0];
                o.userId = b.optString("userId");
                o.playerId = b.optString("playerId");
                o.serverId = b.optString("serverId");
                o.baseAmount = product[3];
                o.productType = Integer.parseInt(product[2]);
                o.orderType = 1; // sandbox: no real money moves here
                orders.put(o.orderId, o);
                System.out.println("[server] create_order " + o.orderId + " for " + o.productId + " (user " + o.userId + ")");
                return reply(0, "ok", new JSONObject().put("orderId", o.orderId).put("baseAmount", product[3]).put("baseCurrency", "USD").put("orderType", o.orderType));
            }
            case "verify_order": {
                Order o = orders.get(b.optString("orderId"));
                if (o == null) return reply(12004, "Order not found", null);
                if (b.optString("purchaseToken").isEmpty() || b.optJSONObject("receipt") == null) return reply(12003, "Invalid receipt", null);
                // A real server asks Google Play to confirm the purchase token; here the Play store stand-in is
                // asked, which holds a paid purchase only when test code put one there.
                if (localdevice.PlayBilling.paid(b.optString("purchaseToken"))) {
                    o.state = "paid";
                    return reply(0, "ok", new JSONObject().put("orderId", o.orderId).put("orderType", o.orderType).put("productId", o.productId)
                            .put("productType", o.productType).put("baseAmount", o.baseAmount).put("baseCurrency", "USD")
                            .put("userId", o.userId).put("playerId", o.playerId).put("serverId", o.serverId));
                }
                o.state = "unverified";
                return reply(12001, "Purchase cannot be confirmed by the store", null);
            }
            default: { // consume_welfare
                Order o = orders.get(b.optString("orderId"));
                if (o == null) return reply(12004, "Order not found", null);
                return o.orderType == 2 ? reply(0, "ok", null) : reply(12005, "Not a welfare order", null);
            }
        }
    }

    // ---- log upload: query a (app), t, s = md5(a + t + secret) ----
    static MockResponse upload(RecordedRequest req) throws Exception {
        String a = req.getRequestUrl().queryParameter("a"), t = req.getRequestUrl().queryParameter("t");
        if (!UPLOAD_APP_ID.equals(a) || t == null || !md5(a + t + UPLOAD_SECRET).equals(req.getRequestUrl().queryParameter("s"))) {
            return LocalServer.json(reply(10003, "Invalid sign", null).toString());
        }
        long size = req.getBodySize();
        synchronized (uploads) {
            uploads.add(req.getRequestUrl().queryParameter("u") + ":" + size);
        }
        System.out.println("[server] log upload from " + req.getRequestUrl().queryParameter("u") + ": " + size + " bytes");
        return LocalServer.json(reply(1, "ok", new JSONObject().put("size", size)).toString());
    }

    // ---- BI collector: decrypts the batch (AES key RSA-encrypted with bi.publicKey) and keeps the event names ----
    private static MockResponse bi(String body) throws Exception {
        JSONObject b = new JSONObject(body);
        String plain = body;
        if (b.has("encryptData")) {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(BI_PRIVATE_KEY))));
            byte[] key = rsa.doFinal(Base64.getDecoder().decode(b.getString("encryptedKey")));
            byte[] data = Base64.getDecoder().decode(b.getString("encryptData"));
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(data, 0, 16));
            plain = new String(aes.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        }
        JSONArray events = new JSONObject(plain).getJSONArray("data");
        synchronized (biEvents) {
            for (int i = 0; i < events.length(); i++) biEvents.add(events.getJSONObject(i).optString("event"));
        }
        return LocalServer.json(reply(0, "ok", null).toString());
    }

    // ---- helpers ----
    static JSONObject reply(int code, String message, Object data) throws Exception {
        JSONObject r = new JSONObject().put("code", code).put("message", message);
        return data == null ? r : r.put("data", data);
    }

    private static String body(RecordedRequest req) {
        return req.getBody().clone().readUtf8();
    }

    private static String secret() throws Exception {
        byte[] config = Files.readAllBytes(Paths.get("src/main/assets/SDKConfig_Android.json"));
        return new JSONObject(new String(config, StandardCharsets.UTF_8)).getJSONObject("base").optString("secret");
    }

    private static String sha256(String s) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
