// The Robolectric session behind GameDriver (see there). Not a test: surefire does not pick it up by name.
package localdriver;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = com.dalrolio.sdk.GameTestApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriverSession {
    static final String LAUNCHER = "com.dalrolio.sdk.unity.EPUnityPlayerActivity";
    static final String[][] MANAGERS = {
            {"foundation", "com.minetix.platform.foudation.manager.FoundationSDKManager"},
            {"chat", "com.minetix.platform.chat.data.manager.ChatSDKManager"},
            {"picture", "com.minetix.platform.picture.PictureSDKManager"}};
    Activity activity;
    Object bridge;
    /** The app's activities, launcher first; the driver starts each one the app starts, and pops it when it finishes. */
    final List<Activity> stack = new ArrayList<>();
    final List<Object[]> parents = new ArrayList<>();
    /** Activities of the system (picker, camera) started for a result: {activity that asked, intent}. */
    final List<Object[]> external = new ArrayList<>();
    final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    int toasts;
    org.robolectric.shadows.ShadowActivity.PermissionsRequest answered;

    @Test
    public void run() throws Exception {
        LocalServer.start();
        // the speaker's part: every played file lasts a second
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(LAUNCHER);
        System.out.println("installed: granted " + grantInstallPermissions());
        activity = started(Robolectric.buildActivity(launcher).setup());
        stack.add(activity);
        parents.add(null);
        bridge = Class.forName("com.dalrolio.sdk.unity.UnityBridge").getConstructor().newInstance();
        String script = System.getProperty("driver.script");
        BufferedReader in = new BufferedReader(script == null || script.equals("-")
                ? new InputStreamReader(System.in) : new FileReader(script));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                Object back = run(line);
                if (back != null) System.out.println("<- " + back);
            } catch (Throwable t) {
                Throwable c = t.getCause() != null ? t.getCause() : t;
                System.out.println("!! " + c);
            }
            settle(300);
            follow();
            printToasts();
        }
    }

    /** Android's runtime ("dangerous") permissions: asked for while the app runs. Robolectric knows no protection levels. */
    static final List<String> RUNTIME = Arrays.asList("READ_CALENDAR", "WRITE_CALENDAR", "CAMERA", "READ_CONTACTS", "WRITE_CONTACTS",
            "GET_ACCOUNTS", "ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "ACCESS_BACKGROUND_LOCATION", "RECORD_AUDIO",
            "READ_PHONE_STATE", "READ_PHONE_NUMBERS", "CALL_PHONE", "ANSWER_PHONE_CALLS", "ADD_VOICEMAIL", "USE_SIP", "READ_CALL_LOG",
            "WRITE_CALL_LOG", "BODY_SENSORS", "SEND_SMS", "RECEIVE_SMS", "READ_SMS", "RECEIVE_WAP_PUSH", "RECEIVE_MMS",
            "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "ACCESS_MEDIA_LOCATION", "ACTIVITY_RECOGNITION", "POST_NOTIFICATIONS",
            "READ_MEDIA_IMAGES", "READ_MEDIA_VIDEO", "READ_MEDIA_AUDIO", "NEARBY_WIFI_DEVICES", "BLUETOOTH_SCAN", "BLUETOOTH_CONNECT",
            "BLUETOOTH_ADVERTISE");

    /** A device grants the manifest's normal (install-time) permissions when the app is installed. */
    static List<String> grantInstallPermissions() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        List<String> normal = new ArrayList<>();
        for (String name : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions) {
            if (!RUNTIME.contains(name.substring(name.lastIndexOf('.') + 1))) normal.add(name);
        }
        shadowOf(app).grantPermissions(normal.toArray(new String[0]));
        return normal;
    }

    /** Prints the toasts shown since the last line (their text, or the texts of a custom toast's view). */
    void printToasts() throws Exception {
        List<android.widget.Toast> shown = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            android.widget.Toast t = shown.get(toasts);
            java.lang.reflect.Field text = org.robolectric.shadows.ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            Object s = text.get(shadowOf(t));
            StringBuilder b = new StringBuilder(s != null ? s.toString() : "");
            if (s == null && t.getView() != null) texts(t.getView(), b);
            System.out.println("toast: " + b.toString().trim());
        }
    }

    static void texts(View v, StringBuilder b) {
        if (v instanceof android.widget.TextView) b.append(((android.widget.TextView) v).getText()).append(' ');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), b);
        }
    }

    Activity started(org.robolectric.android.controller.ActivityController<? extends Activity> c) {
        controllers.put(c.get(), c);
        return c.get();
    }

    Activity top() {
        return stack.get(stack.size() - 1);
    }

    /** Starts the app activities that were started, and hands finished ones' results back. */
    void follow() throws Exception {
        for (int guard = 0; guard < 20; guard++) {
            Activity top = top();
            if (top.isFinishing() && stack.size() > 1) {
                Object[] p = parents.remove(stack.size() - 1);
                stack.remove(stack.size() - 1);
                if (p != null) shadowOf((Activity) p[0]).receiveResult((android.content.Intent) p[1],
                        shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                org.robolectric.android.controller.ActivityController<? extends Activity> ended = controllers.remove(top);
                if (ended != null) ended.pause().stop().destroy(); // as Android ends it: its window goes
                settle(100);
                continue;
            }
            org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(top).peekNextStartedActivityForResult();
            android.content.Intent next = r != null ? r.intent : shadowOf(top).peekNextStartedActivity();
            if (next == null) return;
            shadowOf(top).getNextStartedActivity();
            if (r != null) shadowOf(top).getNextStartedActivityForResult();
            Class<?> cls = null;
            if (next.getComponent() != null) {
                try { cls = Class.forName(next.getComponent().getClassName()); } catch (ClassNotFoundException ignored) { }
            }
            if (cls != null && cls.getName().equals(LAUNCHER)) {
                System.out.println(launch(next));
                continue;
            }
            if (cls == null || !Activity.class.isAssignableFrom(cls)) {
                if (r != null) external.add(new Object[]{top, next});
                System.out.println("started " + next);
                continue;
            }
            @SuppressWarnings("unchecked")
            Activity a = started(Robolectric.buildActivity((Class<? extends Activity>) cls, next).setup());
            System.out.println("started " + cls.getName());
            stack.add(a);
            parents.add(r != null ? new Object[]{top, next} : null);
            settle(200);
        }
    }

    /**
     * An intent for the launcher. It is launchMode singleTask (as a game's activity): a running one has the
     * activities above it finished and gets onNewIntent; with the app closed, the intent starts it (and the game
     * makes its bridge again).
     */
    String launch(android.content.Intent intent) throws Exception {
        if (!stack.isEmpty()) {
            for (int i = stack.size() - 1; i > 0; i--) stack.get(i).finish();
            org.robolectric.android.controller.ActivityController<? extends Activity> c = controllers.get(stack.get(0));
            c.pause().newIntent(intent).resume();
            return "new intent to the launcher: " + intent;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(LAUNCHER);
        activity = started(Robolectric.buildActivity(launcher, intent).setup());
        stack.add(activity);
        parents.add(null);
        bridge = Class.forName("com.dalrolio.sdk.unity.UnityBridge").getConstructor().newInstance();
        return "launcher started by " + intent;
    }

    /** The user closes the app's task (swipes it away): its activities end. The process, and so the SDKs' state, stays. */
    void closeApp() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.remove(i);
            parents.remove(i);
            a.finish();
            controllers.remove(a).pause().stop().destroy();
        }
    }

    /** The posted notification with that id: the app's tray as the app's context and its activities' contexts see it. */
    android.app.Notification posted(int id) {
        List<android.content.Context> contexts = new ArrayList<>(stack);
        contexts.add(0, org.robolectric.RuntimeEnvironment.getApplication());
        for (android.content.Context c : contexts) {
            android.app.NotificationManager nm = (android.app.NotificationManager) c.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            android.app.Notification n = shadowOf(nm).getNotification(id);
            if (n != null) {
                if ((n.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(id); // a tap removes it
                return n;
            }
        }
        throw new IllegalArgumentException("no posted notification " + id);
    }

    /** Runs one driver line and returns what the call returned. */
    public Object run(String line) throws Exception {
        String[] p = line.split("\\s+", 3);
        String rest = p.length > 2 ? p[2] : null;
        switch (p[0]) {
            case "bridge":
                return callBridge(p[1], p.length > 2 ? line.substring(line.indexOf(p[1]) + p[1].length()).trim() : "");
            case "wait":
                settle(Long.parseLong(p[1]));
                return null;
            case "screenshot":
                screenshot(p[1]);
                return "saved " + p[1];
            case "rotate": { // rotate landscape|portrait: activities that declare configChanges get onConfigurationChanged, others are recreated
                org.robolectric.RuntimeEnvironment.setQualifiers(p[1].equals("landscape") ? "+land" : "+port");
                for (int i = 0; i < stack.size(); i++) {
                    org.robolectric.android.controller.ActivityController<? extends Activity> c = controllers.remove(stack.get(i));
                    c.configurationChange();
                    stack.set(i, started(c));
                }
                activity = stack.get(0);
                activity.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_CONFIGURATION_CHANGED));
                return "rotated: the launcher is " + (activity.getResources().getConfiguration().orientation
                        == android.content.res.Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait");
            }
            case "link": // link URL: a link opens the app (VIEW intent to the launcher)
                return launch(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(p[1]))
                        .addCategory(android.content.Intent.CATEGORY_BROWSABLE).setClassName(activity, LAUNCHER));
            case "notification": { // notification ID [cold]: the user taps a posted notification (cold: after closing the app)
                android.app.Notification n = posted(Integer.parseInt(p[1]));
                if ("cold".equals(rest)) closeApp();
                n.contentIntent.send();
                if (!stack.isEmpty()) return "tapped notification " + p[1];
                shadowOf(activity).getNextStartedActivityForResult(); // the start is listed twice, as in follow()
                return launch(shadowOf(activity).getNextStartedActivity());
            }
            case "headset": { // headset plug|unplug: the wired headset's sticky broadcast
                boolean on = p[1].equals("plug");
                android.media.AudioManager am = (android.media.AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE);
                am.setWiredHeadsetOn(on); // what isWiredHeadsetOn reports
                activity.sendStickyBroadcast(new android.content.Intent(android.media.AudioManager.ACTION_HEADSET_PLUG)
                        .putExtra("state", on ? 1 : 0).putExtra("name", "h2w").putExtra("microphone", 1));
                return "headset " + (on ? "plugged" : "unplugged");
            }
            case "screen": { // screen off|on|unlock: the power key and the lock screen (the system's broadcasts)
                String action = p[1].equals("off") ? android.content.Intent.ACTION_SCREEN_OFF
                        : p[1].equals("on") ? android.content.Intent.ACTION_SCREEN_ON : android.content.Intent.ACTION_USER_PRESENT;
                activity.sendBroadcast(new android.content.Intent(action));
                return "screen " + p[1];
            }
            case "more": { // more [ID]: pulls the (newest, or that) refresh layout up for the next page
                com.scwang.smart.refresh.layout.api.RefreshLayout r = (com.scwang.smart.refresh.layout.api.RefreshLayout) (p.length > 1
                        ? find(p[1]) : first(roots(), com.scwang.smart.refresh.layout.api.RefreshLayout.class));
                return (r.autoLoadMore() ? "pulled for more: " : "no more to pull: ") + describe((View) r);
            }
            case "back":
                top().onBackPressed();
                return null;
            case "dismiss": { // back on the newest shown dialog, which takes a device's back key first
                android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                if (d == null || !d.isShowing()) throw new IllegalStateException("no dialog shown");
                d.onBackPressed();
                return "dismissed " + d.getClass().getSimpleName();
            }
            case "answer":
                return answer(p[1]);
            case "grant":
            case "deny":
                return permission(p[0].equals("grant"));
            case "register":
                return register(manager(p[1]));
            case "config": { // config SECTION KEY JSON: a setting of the server stand-in's remote config
                String[] a = rest.split("\\s+", 2);
                localserver.PlatformRoutes.putConfig(p[1], a[0], com.google.gson.JsonParser.parseString(a[1]));
                return "config " + p[1] + "." + a[0];
            }
            case "switch": // switch KEY JSON: a module's settings in the server stand-in's get_switch reply (e.g. account)
                localserver.SdkRoutes.switches.put(p[1], new org.json.JSONObject(rest));
                return "switch " + p[1];
            case "prop": { // prop USER PROPID PROPTYPE COUNT [NAME]: props the server stand-in holds for a user
                String[] a = line.split("\\s+");
                localserver.ChatRoutes.grant(a[1], a[2], Integer.parseInt(a[3]), Integer.parseInt(a[4]), a.length > 5 ? a[5] : a[2]);
                return "granted " + a[4] + " " + a[2] + " to " + a[1];
            }
            case "news": { // news APPID USER JSON: the server stand-in publishes a news item and pushes it to USER
                String[] a = line.split("\\s+", 4);
                localserver.ChatRoutes.putNews(a[1], new org.json.JSONObject(a[3]), a[2]);
                return "news for " + a[2];
            }
            case "message": { // message APPID USER JSON: USER (another player) writes {channelType, channelId, content[, sdkTypeParam, userName]}
                String[] a = line.split("\\s+", 4);
                return "message " + localserver.ChatRoutes.say(a[1], a[2], new org.json.JSONObject(a[3])).getMsgId() + " from " + a[2];
            }
            case "community": { // community APPID USER JSON: the server stand-in publishes USER's post (any postType) or a community change
                String[] a = line.split("\\s+", 4);
                return localserver.CommunityRoutes.publish(a[1], a[2], com.google.gson.JsonParser.parseString(a[3]).getAsJsonObject());
            }
            case "alliance": { // alliance APPID USER ALLIANCEID LEADER [SHORTNAME]: the user is in the alliance (command 22 pushed when online)
                String[] a = line.split("\\s+");
                localserver.PlatformRoutes.putUser(a[1], a[2], java.util.Map.of("allianceId", a[3], "allianceShortName", a.length > 5 ? a[5] : ""));
                localserver.PlatformRoutes.putAlliance(a[1], a[3], a[4]);
                String info = new org.json.JSONObject().put("allianceId", a[3]).put("leaderUid", a[4]).toString();
                return "alliance " + a[3] + " for " + a[2] + (localserver.PlatformRoutes.push(a[1], a[2], command(a[1], 22, info)) ? ", pushed" : "");
            }
            case "event": { // event APPID ALLIANCEID TYPE EVENTID TOTAL MINUTES [MEMBER...]: an alliance's game event (command 21 pushed to the members)
                String[] a = line.split("\\s+");
                String[] members = Arrays.copyOfRange(a, 7, a.length);
                localserver.PlatformRoutes.putEvent(a[1], a[2], Integer.parseInt(a[3]), a[4], Integer.parseInt(a[5]),
                        System.currentTimeMillis() + Long.parseLong(a[6]) * 60000, members);
                List<String> pushed = new ArrayList<>();
                for (String m : members) {
                    if (localserver.PlatformRoutes.push(a[1], m, command(a[1], 21, new org.json.JSONObject().put("gameEventId", a[4]).toString()))) pushed.add(m);
                }
                return "event " + a[4] + " of alliance " + a[2] + ", pushed to " + pushed;
            }
            case "mail": { // mail APPID USER JSON: the server pushes a mail notice to USER (module "mail")
                String[] a = line.split("\\s+", 4);
                boolean sent = localserver.PlatformRoutes.push(a[1], a[2], com.minetix.protobuf.NetProtobuf.ZMData.newBuilder().setModule("mail").setAppId(a[1])
                        .setData(com.google.protobuf.Any.pack(com.minetix.protobuf.NetProtobuf.ZMMailJson.newBuilder().setData(a[3]).build())).build());
                return sent ? "mail pushed to " + a[2] : a[2] + " is not connected";
            }
            case "otherlogin": { // otherlogin APPID USER: USER logs in on another device; the server pushes "logged in elsewhere"
                String[] a = line.split("\\s+");
                com.minetix.protobuf.NetProtobuf.ZMOtherLogin other = com.minetix.protobuf.NetProtobuf.ZMOtherLogin.newBuilder().setPlatform("android")
                        .setDeviceName("driver-phone").setDeviceType("phone").setLoginTime(System.currentTimeMillis()).build();
                boolean sent = localserver.PlatformRoutes.push(a[1], a[2], com.minetix.protobuf.NetProtobuf.ZMData.newBuilder().setType(2).setAppId(a[1])
                        .setData(com.google.protobuf.Any.pack(other)).build());
                return sent ? a[2] + " logged in elsewhere: pushed" : a[2] + " is not connected";
            }
            case "press":
            case "release": { // a finger down / up on the middle of a view (hold-to-talk buttons); held, it moves (settle)
                View v = find(line.substring(p[0].length()).trim());
                if (p[0].equals("press") || heldRoot == null) hold(v);
                if (p[0].equals("release")) speakIntoMicrophone();
                finger(p[0].equals("press") ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_UP);
                if (p[0].equals("release")) heldRoot = null;
                return (p[0].equals("press") ? "pressed " : "released ") + describe(v);
            }
            case "scroll": { // scroll ID DY: a finger's drag on the view, DY dp down (negative: up, so the content moves on)
                View v = find(p[1]);
                return (drag(v, Float.parseFloat(rest)) ? "dragged " : "nothing took the drag on ") + describe(v);
            }
            case "tap":
            case "longtap": { // tap ID_OR_TEXT, or ID:N: the (Nth, from 1) view with that id
                String what = line.substring(p[0].length()).trim();
                View v = what.matches("[a-z0-9_]+:\\d+") ? findAll(what.split(":")[0]).get(Integer.parseInt(what.split(":")[1]) - 1) : find(what), found = v;
                // list rows and cells take the click on an ancestor: climb to the nearest one that listens
                while (!(p[0].equals("tap") ? v.hasOnClickListeners() : v.isLongClickable()) && v.isEnabled() && v.getParent() instanceof View) v = (View) v.getParent();
                if (!v.isEnabled()) return "disabled " + describe(v);
                // no click listener (tabs, views that handle touches): a quick finger down and up on it
                if (p[0].equals("tap") && !v.hasOnClickListeners()) return (touch(found) ? "touched " : "nothing took the touch on ") + describe(found);
                boolean done = p[0].equals("tap") ? v.performClick() : v.performLongClick();
                return (done ? "tapped " : "no listener on ") + describe(v);
            }
            case "type": {
                View v = find(p[1]);
                ((android.widget.TextView) v).setText(rest == null ? "" : rest);
                return "typed into " + describe(v);
            }
            case "views": {
                StringBuilder b = new StringBuilder();
                List<View> roots = roots();
                dump(roots.get(roots.size() - 1), 0, b);
                return "\n" + b;
            }
            default:
                Method m = manager(p[0]).getMethod("gameCallSdk", androidx.fragment.app.FragmentActivity.class, String.class, String.class);
                return m.invoke(null, activity, p[1], rest == null ? "{}" : rest);
        }
    }

    /** A frame of the "common" module: command TYPE with its JSON param. */
    static com.minetix.protobuf.NetProtobuf.ZMData command(String appId, int type, String param) {
        return com.minetix.protobuf.NetProtobuf.ZMData.newBuilder().setModule("common").setType(3).setAppId(appId).setData(com.google.protobuf.Any.pack(
                com.minetix.protobuf.NetProtobuf.ZMCommandInfo.newBuilder().setType(type).setParam(param).build())).build();
    }

    Object answer(String file) throws Exception {
        if (external.isEmpty()) throw new IllegalStateException("no system activity waits for an answer");
        Object[] e = external.remove(external.size() - 1);
        Activity a = (Activity) e[0];
        android.content.Intent asked = (android.content.Intent) e[1];
        if (file.equals("cancel")) {
            shadowOf(a).receiveResult(asked, Activity.RESULT_CANCELED, null);
            return "cancelled " + asked.getAction();
        }
        android.content.Intent data = null;
        android.net.Uri out = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (out != null) {
            try (java.io.OutputStream o = a.getContentResolver().openOutputStream(out)) {
                java.nio.file.Files.copy(new java.io.File(file).toPath(), o);
            }
        } else {
            data = new android.content.Intent().setData(android.net.Uri.fromFile(new java.io.File(file)));
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, data);
        return "answered " + asked.getAction();
    }

    Object permission(boolean grant) throws Exception {
        Activity a = top();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        if (req == null || req == answered) throw new IllegalStateException("no permission request");
        answered = req;
        int[] results = new int[req.requestedPermissions.length];
        // a device refuses a permission the manifest does not declare, without asking (Robolectric does not)
        List<String> declared = Arrays.asList(a.getPackageManager().getPackageInfo(a.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < results.length; i++) {
            boolean isDeclared = declared.contains(req.requestedPermissions[i]);
            if (!isDeclared) refused.add(req.requestedPermissions[i]);
            boolean ok = grant && isDeclared;
            results[i] = ok ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED;
            if (ok) shadowOf(a.getApplication()).grantPermissions(req.requestedPermissions[i]);
        }
        // as Android answers: a result for "@android:requestPermissions:", which also ends the activity's pending request
        android.content.Intent data = new android.content.Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", req.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", req.requestCode, Activity.RESULT_OK, data);
        return (grant ? "granted " : "denied ") + Arrays.toString(req.requestedPermissions) + (refused.isEmpty() ? "" : ", refused as not declared: " + refused);
    }

    Class<?> manager(String name) throws ClassNotFoundException {
        for (String[] m : MANAGERS) if (m[0].equals(name)) return Class.forName(m[1]);
        throw new IllegalArgumentException("unknown command " + name);
    }

    Object register(Class<?> manager) throws Exception {
        for (Method m : manager.getMethods()) {
            if (!m.getName().equals("registerSDKCallGameInstance")) continue;
            Class<?> type = m.getParameterTypes()[0];
            Object call = type.isInterface()
                    ? Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (o, method, a) -> {
                        if (method.getDeclaringClass() == Object.class) return method.invoke(this, a);
                        System.out.println("UnityFunCall " + method.getName() + " " + Arrays.toString(a));
                        return null;
                    })
                    : type.getConstructor().newInstance();
            m.invoke(null, call);
            return "registered " + type.getSimpleName();
        }
        throw new IllegalArgumentException("no registerSDKCallGameInstance");
    }

    Object callBridge(String name, String args) throws Exception {
        List<String> a = new ArrayList<>();
        while (!args.isEmpty()) {
            if ((args.startsWith("{") || args.startsWith("[")) && !args.matches("\\[\\S*\\]\\s+[\\[{].*")) { a.add(args); break; } // [ids] [ids]: two arguments
            String[] s = args.split("\\s+", 2);
            a.add(s[0]);
            args = s.length > 1 ? s[1] : "";
        }
        for (Method m : bridge.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != a.size()) continue;
            Object[] v = new Object[a.size()];
            Class<?>[] t = m.getParameterTypes();
            for (int i = 0; i < v.length; i++) v[i] = convert(t[i], a.get(i));
            return m.invoke(bridge, v);
        }
        throw new NoSuchMethodException("UnityBridge." + name + " with " + a.size() + " arguments");
    }

    static Object convert(Class<?> t, String s) {
        if (t == int.class) return Integer.parseInt(s);
        if (t == long.class) return Long.parseLong(s);
        if (t == boolean.class) return Boolean.parseBoolean(s);
        if (t == int[].class) return Arrays.stream(s.split(",")).mapToInt(Integer::parseInt).toArray();
        return "null".equals(s) ? null : s;
    }

    /** Runs the main looper for about ms milliseconds, so that work posted from other threads lands. */
    static void settle(long ms) throws InterruptedException {
        long start = System.currentTimeMillis(), moved = 0;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // a held finger (press) moves at its point each 100 ms, as time passes and the Android clock with it
            for (; heldRoot != null && moved + 100 <= Math.min(ms, System.currentTimeMillis() - start); moved += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                finger(android.view.MotionEvent.ACTION_MOVE);
            }
        } while (System.currentTimeMillis() < start + ms);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms - moved)); // the Android clock moves on as well
    }

    /** The microphone's part: Robolectric's MediaRecorder writes nothing, so a running recording gets some bytes. */
    static void speakIntoMicrophone() {
        try {
            Object c = Class.forName("com.minetix.platform.chat.voice.ZMXTRecordManager").getField("Companion").get(null);
            Object rec = c.getClass().getMethod("getInstance").invoke(c);
            Object mr = rec.getClass().getMethod("getMediaRecorder").invoke(rec);
            if (mr != null) java.nio.file.Files.write(java.nio.file.Paths.get(shadowOf((android.media.MediaRecorder) mr).getOutputPath()), new byte[2048]);
        } catch (Exception e) {
            System.out.println("no recording: " + e);
        }
    }

    /** The window roots on screen (activities, dialogs, popups), oldest first. */
    @SuppressWarnings("unchecked")
    static List<View> roots() throws Exception {
        Class<?> g = Class.forName("android.view.WindowManagerGlobal");
        Object wm = g.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = g.getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> out = new ArrayList<>();
        for (View v : (List<View>) f.get(wm)) if (v.isShown()) out.add(v);
        return out;
    }

    /** A shown view whose id name or text is what, in the newest window that has one. */
    static View find(String what) throws Exception {
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(\\w+):(\\d+)").matcher(what);
        if (nth.matches()) { // ID:N, the Nth shown view with that id (from 1)
            try {
                return findAll(nth.group(1)).get(Integer.parseInt(nth.group(2)) - 1);
            } catch (RuntimeException notAnId) {
                // a text such as 12:30
            }
        }
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), what);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + what);
    }

    /** All shown views with that id name or text, in the newest window that has one. */
    static List<View> findAll(String what) throws Exception {
        List<View> roots = roots(), out = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0 && out.isEmpty(); i--) findAll(roots.get(i), what, out);
        if (out.isEmpty()) throw new IllegalArgumentException("no view " + what);
        return out;
    }

    static void findAll(View v, String what, List<View> out) {
        if (!v.isShown()) return;
        if (what.equals(idName(v))) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) findAll(((android.view.ViewGroup) v).getChildAt(i), what, out);
        }
    }

    /** The first shown view of that type, in the newest window that has one. */
    static View first(List<View> roots, Class<?> type) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = first(roots.get(i), type);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no " + type.getSimpleName());
    }

    static View first(View v, Class<?> type) {
        if (!v.isShown()) return null;
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View r = first(((android.view.ViewGroup) v).getChildAt(i), type);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** A finger held on the screen (press): its window's root, its point, the time it went down. */
    static View heldRoot;
    static float heldX, heldY;
    static long heldDown;

    /** A finger going down on the middle of the view. */
    static void hold(View v) {
        float[] m = middle(v);
        heldRoot = v.getRootView();
        heldX = m[0];
        heldY = m[1];
        heldDown = android.os.SystemClock.uptimeMillis();
    }

    /** The held finger's event (down, move, up) at its point, dispatched from its window's root as the screen does. */
    static void finger(int action) {
        long t = android.os.SystemClock.uptimeMillis();
        heldRoot.dispatchTouchEvent(android.view.MotionEvent.obtain(heldDown, t, action, heldX, heldY, 0));
    }

    /** A finger's drag on the middle of the view: down, ten moves over DY dp in all, a rest, up (so no fling). */
    static boolean drag(View v, float dy) {
        float[] m = middle(v);
        float x = m[0], y = m[1], step = dy * v.getResources().getDisplayMetrics().density / 10;
        View root = v.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        boolean taken = root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 13; i++) { // a move each 16 ms (a screen's frame); the last three at rest
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            y += i <= 10 ? step : 0;
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        return taken;
    }

    /** A finger down and up at once on the middle of the view, dispatched from its window's root as the screen does. */
    static boolean touch(View v) {
        float[] m = middle(v);
        float x = m[0], y = m[1];
        long t = android.os.SystemClock.uptimeMillis();
        View root = v.getRootView();
        boolean taken = root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, y, 0));
        return taken;
    }

    /** The middle of the view in its window, where a finger goes down on it. */
    static float[] middle(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[]{at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    static View find(View v, String what) {
        if (!v.isShown()) return null;
        if (what.equals(idName(v)) || (v instanceof android.widget.TextView && what.contentEquals(((android.widget.TextView) v).getText()))) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), what);
                if (r != null) return r;
            }
        }
        return null;
    }

    static String idName(View v) {
        try {
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String describe(View v) {
        String t = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + (idName(v) != null ? " #" + idName(v) : "") + t;
    }

    static void dump(View v, int depth, StringBuilder b) {
        if (!v.isShown()) return;
        b.append("  ".repeat(depth)).append(describe(v)).append(v.hasOnClickListeners() ? " [click]" : "").append('\n');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, b);
        }
    }

    void screenshot(String file) throws Exception {
        List<View> roots = roots();
        View v = roots.isEmpty() ? top().getWindow().getDecorView() : roots.get(roots.size() - 1);
        int w = v.getWidth() > 0 ? v.getWidth() : 1080, h = v.getHeight() > 0 ? v.getHeight() : 1920;
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
