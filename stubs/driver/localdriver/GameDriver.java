// Plays the game's part (the Unity host is not here): starts the local server stand-in and the launcher
// activity under Robolectric, then runs one command a line from a file (or standard input):
//   bridge METHOD [ARGS]            UnityBridge method; a trailing {...}/[...] is one argument
//   foundation|chat|picture METHOD [JSON]   the SDK manager's gameCallSdk
//   register foundation|chat|picture        registerSDKCallGameInstance with a printing UnityFunCall
//   wait MS | screenshot FILE.png | # comment
// What the SDKs send back is printed by UnityPlayer.UnitySendMessage; return values as "<- value".
package localdriver;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

public final class GameDriver {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("driver.script", args[0]);
        Result r = new JUnitCore().run(DriverSession.class);
        r.getFailures().forEach(f -> System.out.println("driver failed: " + f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
