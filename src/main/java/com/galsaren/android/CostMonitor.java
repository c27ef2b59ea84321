/*
 * Collects timings of a repeated operation into ten-minute windows and reports per-window averages
 * as a "BIPostMonitor" analytics event. Callers call beginTime before the operation and endTime
 * after it, passing the item count. The pair shares one startTime field and no method is
 * synchronized, so each endTime measures from the most recent beginTime.
 */
package com.galsaren.android;

import com.galsaren.android.config.GalsaRenConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class CostMonitor {

    private CostMonitor() {

    }

    /**
     * Holder idiom: the single instance is created the first time getInstance reads Holder.
     */
    private static class Holder {
        private static CostMonitor Instance = new CostMonitor();
    }

    public static CostMonitor getInstance() {
        return Holder.Instance;
    }

    private long startTime = 0;

    public void beginTime() {
        startTime = System.currentTimeMillis();
        // A zero window start means no window is open, so the first beginTime after a report opens
        // a new one.
        if (totalEveryTime == 0)
            totalEveryTime = startTime;
    }

    private long totalEveryTime = 0;
    /**
     * Ten minutes in milliseconds, which is 600000.
     */
    private final long everyTime = 10 * 60 * 1000;
    private long totalTime = 0;
    private int totalCount = 0;
    private int curCount = 0;

    public void endTime(int count, final GalsaRenConfig config) {
        curCount++;
        totalCount += count;
        long cur = System.currentTimeMillis();
        totalTime += cur - startTime;
        if (cur - totalEveryTime >= everyTime) {
            if (curCount > 0) {
                // Uses integer division: three calls with counts 5, 10 and 16, totalling 31,
                // report an averageCount of 10.
                sendCostEvent(totalTime / curCount, totalCount / curCount, config);
            }
            // Clears every total so the next window starts empty; its start time is set by the
            // next beginTime.
            totalEveryTime = 0L;
            curCount = 0;
            totalCount = 0;
            totalTime = 0L;
        }
    }

    private void sendCostEvent(final long average, final long averageCount, final GalsaRenConfig config) {
        JSONObject object = new JSONObject();
        try {
            object.put("averageTime", average);
            object.put("averageCount", averageCount);
            GalsaRenAnalyticsSDK sdk = GalsaRenAnalyticsSDK.sharedInstance(config);
            if (sdk != null) {
                sdk.track("BIPostMonitor", object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
