// Stand-in for com.unity3d.player.UnityPlayer (Unity engine host): prints and records messages sent to Unity.
package com.unity3d.player;

import android.app.Activity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {
    public static Activity currentActivity;
    /** Every message sent, in order: {gameObject, method, message}. */
    public static final List<String[]> sent = Collections.synchronizedList(new ArrayList<>());

    public static void UnitySendMessage(String gameObject, String method, String message) {
        sent.add(new String[]{gameObject, method, message});
        System.out.println(gameObject + " " + method + " " + message);
    }
}
