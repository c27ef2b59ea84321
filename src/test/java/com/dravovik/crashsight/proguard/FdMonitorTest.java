/*
 * Calls FdMonitor.checkFdLimit with a very high and a very low limit, then reads
 * CrashReport.posted to see whether a report was added.
 */
package com.dravovik.crashsight.proguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravovik.crashsight.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The FD monitor reports to the crash reporter when the open descriptors pass the limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FdMonitorTest {
    @Test
    public void reportsWhenOverLimit() {
        // posted may already hold reports from other tests, so the counts start from its size
        // before these calls.
        int before = CrashReport.posted.size();
        assertFalse(FdMonitor.checkFdLimit(1_000_000, 0, true));
        // Only the low-limit call adds a report: it sits at index before, and its entry at index 3
        // holds the report title.
        assertTrue(FdMonitor.checkFdLimit(1, 0, true));
        assertEquals(before + 1, CrashReport.posted.size());
        assertEquals("FD over limit report", CrashReport.posted.get(before)[3]);
    }
}
