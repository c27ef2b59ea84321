package localtest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

/**
 * A test's wait on the main looper: its Android clock moves on by the real time the wait takes, never less,
 * so code timed by that clock (tap guards, delayed work, timeouts) sees the time pass that the test waited.
 */
public final class MainClock {
    private long last = System.nanoTime();

    /** Runs the main looper with its clock moved on by the real time since the last pass (or since this wait began). */
    public void pass() {
        long ms = (System.nanoTime() - last) / 1_000_000;
        last += ms * 1_000_000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Sleeps a slice, then passes. */
    public void sleep(long ms) throws InterruptedException {
        Thread.sleep(ms);
        pass();
    }

    /** Waits ms of real time, running the main looper, whose clock moves on by as much. */
    public static void idle(long ms) throws InterruptedException {
        MainClock clock = new MainClock();
        long end = System.currentTimeMillis() + ms;
        clock.pass();
        while (System.currentTimeMillis() < end) clock.sleep(20);
    }
}
