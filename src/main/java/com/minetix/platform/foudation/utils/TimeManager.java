/*
 * Keeps two estimates of server time, one for the chat server and one for the game server. Each is
 * built from a server timestamp plus the local time that has passed since that timestamp was
 * stored. The setters replace the stored TimeInfo, and the getters return 0 until the matching
 * setter has run. The class also offers helpers that use the device clock: a same-day check and an
 * hours string.
 */
package com.minetix.platform.foudation.utils;

import com.minetix.platform.base.log.BLog;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * description: 管理时间获取
 */
public class TimeManager {
    private TimeInfo chatTime;
    private TimeInfo gameTime;
    public static long eventNow = 0;

    /**
     * Holder class: the singleton is created on the first getInstance call, and class loading
     * makes that creation thread-safe.
     */
    private static class Instance {
        private static final TimeManager instance = new TimeManager();
    }

    public static TimeManager getInstance() {
        return Instance.instance;
    }

    private TimeManager() {
    }

    /**
     * Each call starts a fresh estimate that is anchored to the device clock at the moment of the
     * call.
     */
    public void setServerBaseTime(long serverBaseTime, int timeZoneOffset) {
        chatTime = new TimeInfo(serverBaseTime, timeZoneOffset);
    }

    public void setGameServerBaseTime(long serverBaseTime, int timeZoneOffset) {
        gameTime = new TimeInfo(serverBaseTime, timeZoneOffset);
    }

    /**
     * 获取手机当前时间
     *
     * @return 毫秒
     */
    public long getCurrentTimeMS() {
        return System.currentTimeMillis();
    }

    /**
     * 获取服务器当前时间
     *
     * @return 毫秒
     */
    public long getCurrentServerTimeMS() {
        // Returns 0 until setServerBaseTime has run, so callers must treat 0 as unknown.
        if (chatTime == null) {
            return 0;
        }
        return chatTime.getCurrentServerTimeMS();
    }

    /**
     * 获取游戏服务器当前时间
     *
     * @return 毫秒
     */
    public long getCurrentGameServerTimeMS() {
        if (gameTime == null) {
            return 0;
        }
        return gameTime.getCurrentServerTimeMS();
    }

    /**
     * Compares calendar dates in the device's default time zone against the device clock, not
     * against server time; values below 1 count as not today.
     */
    public boolean isToday(long millisTimes) {
        if (millisTimes < 1) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millisTimes));
        int day1 = calendar.get(Calendar.DAY_OF_MONTH);
        int month1 = calendar.get(Calendar.MONTH);
        int year1 = calendar.get(Calendar.YEAR);
        calendar.setTime(new Date(getCurrentTimeMS()));
        int day2 = calendar.get(Calendar.DAY_OF_MONTH);
        int month2 = calendar.get(Calendar.MONTH);
        int year2 = calendar.get(Calendar.YEAR);
        return day1 == day2 && month1 == month2 && year1 == year2;
    }

    /**
     * For example, 5400 seconds is 1.5 and gives "1.5", while 4000 seconds gives "1.1"; zero or
     * negative input returns "0" without formatting.
     */
    public String getHour(long seconds) {
        if (seconds <= 0) {
            return "0";
        }
        double hour = (seconds / 3600.0);
        DecimalFormat df = new DecimalFormat("0.0");
        BLog.d("TimeManager", "seconds / 3600.0:" + hour + "format.format(hour):" + df.format(hour));
        return df.format(hour);
    }

    /**
     * Estimates server time as the stored server timestamp plus local milliseconds elapsed since
     * the object was built.
     */
    static class TimeInfo {
        private long serverBaseTime;
        private long localBaseTime;
        private int timeZoneOffset;

        public TimeInfo(long serverBaseTime) {
            this(serverBaseTime, 0);
        }

        public TimeInfo(long serverBaseTime, int timeZoneOffset) {
            this.serverBaseTime = serverBaseTime;
            this.localBaseTime = System.currentTimeMillis();
        }

        /**
         * For example, base 1,000,000 with 500 ms elapsed locally gives 1,000,500; a zero base
         * returns 0, so it reads as unset.
         */
        public long getCurrentServerTimeMS() {
            if (serverBaseTime == 0) {
                return 0;
            }
            return this.serverBaseTime + System.currentTimeMillis() - this.localBaseTime;
        }

    }

}
