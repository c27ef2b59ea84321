/*
 * Watches how many file descriptors the process has open and reports when the count passes a
 * limit. start creates one shared instance and runs it on a named background thread. That thread
 * reads the count from the native bridge every interval milliseconds and keeps the last 30
 * samples. When the count goes over the limit it posts one exception report and exits; stop only
 * sets a flag that the loop checks between samples. reconfigure changes the settings of the
 * running instance, checkFdLimit does one synchronous check, and getFdInfo builds a text summary
 * from /proc.
 */
package com.dravovik.crashsight.proguard;

import com.dravovik.crashsight.crashreport.CrashReport;
import com.dravovik.crashsight.crashreport.crash.jni.NativeBridge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public final class FdMonitor implements Runnable {
    /**
     * Set once by start and never cleared, so after the thread ends a later start call does
     * nothing.
     */
    public static FdMonitor instance;
    private int dumpType;
    private final Queue<Integer> fdCounts;
    private int interval;
    private int limit;
    private final NativeBridge nativeBridge;
    /**
     * Volatile because stop writes it from another thread while run reads it on each pass.
     */
    private volatile boolean stopped;

    private FdMonitor(int interval, int limit, int dumpType) {
        this.interval = interval;
        this.limit = limit;
        // Only 1 and 3 are kept; any other value, such as 2, becomes 0.
        if (dumpType == 1 || dumpType == 3) {
            this.dumpType = dumpType;
        } else {
            this.dumpType = 0;
        }
        this.nativeBridge = NativeBridge.getInstance();
        this.fdCounts = new LinkedList<Integer>();
        this.stopped = false;
    }

    /**
     * Returns true only when limit is positive, the bridge exists and the count is strictly above
     * limit: with limit 500, a count of 500 gives false and 501 gives true. The report flag
     * changes only whether a report is posted, and dumpType is passed on without the 1/3/0
     * filtering the constructor applies.
     */
    public static synchronized boolean checkFdLimit(int limit, int dumpType, boolean report) {
        NativeBridge bridge = NativeBridge.getInstance();
        if (limit > 0 && bridge != null) {
            int fdCount = bridge.getFdCount();
            if (fdCount > limit) {
                if (report) {
                    CrashReport.postException(12, "Number of FDs over limit: " + limit, "FD counts: " + fdCount, "FD over limit report", null, dumpType, null);
                }
                return true;
            }
        }
        return false;
    }

    public static synchronized void start(int interval, int limit, int dumpType) {
        // A non-positive interval or limit starts nothing, and so does an existing instance.
        if (instance == null && interval > 0 && limit > 0) {
            CrashLog.debug("Starting to monitor the number of FDs");
            instance = new FdMonitor(interval, limit, dumpType);
            Thread thread = new Thread(instance);
            thread.setName("CrashSight_FdRoutine");
            thread.start();
        }
    }

    public static void stop() {
        FdMonitor fdMonitor = instance;
        if (fdMonitor != null) {
            // The thread sees this only after its current sleep, and an over-limit sample taken
            // first still gets reported.
            fdMonitor.stopped = true;
        }
    }

    /**
     * A non-positive interval or limit keeps the old value. dumpType -1 leaves it unchanged, and
     * any value other than -1, 1 or 3 resets it to 0.
     */
    public static void reconfigure(int interval, int limit, int dumpType) {
        if (instance != null) {
            if (interval > 0) {
                instance.interval = interval;
                CrashLog.debug("Reset FD monitor interval:" + interval);
            }
            if (limit > 0) {
                instance.limit = limit;
                CrashLog.debug("Reset FD monitor limit:" + limit);
            }
            if (dumpType == 1 || dumpType == 3) {
                instance.dumpType = dumpType;
                CrashLog.debug("Reset FD monitor dumpType:" + dumpType);
            } else if (dumpType != -1) {
                instance.dumpType = 0;
                CrashLog.debug("Reset FD monitor dumpType:0");
            }
        }
    }

    @Override
    public final void run() {
        while (true) {
            int fdCount = this.nativeBridge.getFdCount();
            this.fdCounts.add(fdCount);
            // Sliding window: once there are 31 samples the oldest is dropped, so a report lists
            // at most 30 counts.
            if (this.fdCounts.size() > 30) {
                this.fdCounts.poll();
            }
            // The limit is checked before the stop flag, so the sample just taken is always
            // judged; the thread ends after a single report.
            if (fdCount > this.limit) {
                CrashReport.postException(12, "Number of FDs over limit: " + this.limit, "Recent " + this.fdCounts.size() + " FD counts: " + this.fdCounts, "FD over limit report", null, this.dumpType, null);
                return;
            } else if (this.stopped) {
                return;
            } else {
                try {
                    Thread.sleep(this.interval);
                } catch (Throwable th) {
                    CrashLog.error(th);
                    // Logs the error and sets the interrupt flag again; the loop keeps sampling
                    // rather than ending.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static String getFdInfo() {
        int myPid = android.os.Process.myPid();
        // A pid of 1 or less gives an empty string, as do an unreadable limits file and an fd
        // directory that cannot be listed.
        if (myPid <= 1) {
            return "";
        }
        int maxOpenFiles = readMaxOpenFiles(new File("/proc/" + myPid + "/limits"));
        if (maxOpenFiles == -1) {
            return "";
        }
        // Each entry in /proc/<pid>/fd is one open descriptor, so the array length is the current
        // count.
        File[] fdFiles = new File("/proc/" + myPid + "/fd").listFiles();
        if (fdFiles == null) {
            return "";
        }
        return formatFdInfo(maxOpenFiles, fdFiles.length, countFdEntries(fdFiles));
    }

    // Returns the soft limit, the first number on the "Max open files" line, or -1 if it cannot be read.
    private static int readMaxOpenFiles(File file) {
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            String limitsLine = null;
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains("Max open files")) {
                    limitsLine = line;
                    break;
                }
            }
            int maxOpenFiles = -1;
            if (limitsLine != null) {
                // For example, "Max open files 1024 4096 files" yields 1024, the soft limit.
                for (String part : limitsLine.split(" ")) {
                    if (part.matches("\\d+")) {
                        maxOpenFiles = Integer.parseInt(part);
                        break;
                    }
                }
            }
            return maxOpenFiles;
        } catch (Throwable th) {
            CrashLog.error(th);
            return -1;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th) {
                    CrashLog.error(th);
                }
            }
        }
    }

    /**
     * Resolves each descriptor link to its canonical path and counts repeats, so three descriptors
     * on one file give that path a count of 3. Links that fail to resolve are logged and skipped,
     * so the counts can add up to less than the number of files.
     */
    private static Map<String, Integer> countFdEntries(File[] files) {
        HashMap<String, Integer> counts = new HashMap<String, Integer>();
        for (File file : files) {
            try {
                String canonicalPath = file.getCanonicalPath();
                int count = counts.containsKey(canonicalPath) ? counts.get(canonicalPath) : 0;
                counts.put(canonicalPath, count + 1);
            } catch (Throwable th) {
                CrashLog.error(th);
            }
        }
        return counts;
    }

    private static String formatFdInfo(int maxFds, int currentFds, Map<String, Integer> map) {
        StringBuilder sb = new StringBuilder();
        sb.append("FD infos:\n");
        sb.append("max_FDs:").append(maxFds).append("\n");
        sb.append("current_FDs:").append(currentFds).append("\n");
        // Soft limit minus open descriptors, so 1024 and 200 give 824.
        sb.append("available_FDs:").append(maxFds - currentFds).append("\n");
        // HashMap gives no fixed order, so the path lines may come out in any order.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            sb.append(entry.getKey()).append("::").append(entry.getValue()).append("\n");
        }
        return sb.toString();
    }
}
