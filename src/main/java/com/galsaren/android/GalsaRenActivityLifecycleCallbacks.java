/*
 * Tracks when the app moves between foreground and background by keeping a list of weak references
 * to started activities, all guarded by one lock. When the first activity starts, the SDK is told
 * the app is active, an AppStart event is tracked and timing of AppEnd begins. When the last
 * started activity stops, the SDK is told the app is in the background, AppEnd is tracked and data
 * is flushed. The resume and pause callbacks also register activities that were already started
 * before these callbacks saw them, tracking AppStart with the SDK's stored start time. The
 * isLaunch and resumeFromBackground flags decide whether AppStart fires, and it fires only in the
 * main process.
 */
package com.galsaren.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.galsaren.android.utils.ElexConstants;
import com.galsaren.android.utils.ElexLog;
import com.galsaren.android.utils.ElexUtils;
import com.galsaren.android.utils.ITime;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

class GalsaRenActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "GalsaRenAnalytics.GalsaRenActivityLifecycleCallbacks";
    private final GalsaRenAnalyticsSDK mGalsaRenInstance;
    private final String mMainProcessName;
    /**
     * Set to true the first time the app goes to the background and not cleared in this class, so
     * every later return to the foreground passes the AppStart gate in trackAppStart.
     */
    private boolean resumeFromBackground = false;
    private final Object mActivityLifecycleCallbacksLock = new Object();
    /**
     * True until an AppStart event has been handed to trackInternal; onAppStartEventEnabled only
     * tracks while it is still true.
     */
    private Boolean isLaunch = true;
    /**
     * The size of this list is the count of started activities; 0 means the app is in the
     * background. Weak references keep the list from holding activities alive.
     */
    private final List<WeakReference<Activity>> mStartedActivityList = new ArrayList<>();

    private OnHandleDebugCallback mCallback;
    private boolean mHandleDebugFlag;

    GalsaRenActivityLifecycleCallbacks(GalsaRenAnalyticsSDK instance, String mainProcessName) {
        mGalsaRenInstance = instance;
        mMainProcessName = mainProcessName;
    }

    public void setHandleDebugCallback(OnHandleDebugCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The result is kept in mHandleDebugFlag, so the callback runs on each resume until it first
     * returns true.
     */
    public interface OnHandleDebugCallback {
        boolean handleDebug(Activity activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ElexLog.i(TAG, "onActivityCreated");
    }

    /**
     * Compares entries by identity and returns true when none refers to the activity. When the
     * activity is found and remove is true, that entry is dropped: with [A, B], a call with (B,
     * true) returns false and leaves [A]. Callers already hold the lock, and Java locks are
     * reentrant.
     */
    private boolean notStartedActivity(Activity activity, boolean remove) {
        synchronized (mActivityLifecycleCallbacksLock) {
            Iterator<WeakReference<Activity>> iterator = mStartedActivityList.iterator();
            while (iterator.hasNext()) {
                WeakReference<Activity> reference = iterator.next();
                if (reference.get() == activity) {
                    if (remove) {
                        iterator.remove();
                    }
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ElexLog.i(TAG, "onActivityStarted");
        try {
            synchronized (mActivityLifecycleCallbacksLock) {
                // The check runs before this activity is added, so only the first of several
                // started activities starts a foreground session.
                if (mStartedActivityList.size() == 0) {
                    try {
                        // A failure here is caught on its own so that AppStart is still tracked.
                        mGalsaRenInstance.appBecomeActive();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    trackAppStart(activity, null);
                }
                // An activity that is already in the list is not added again; the state is only
                // logged.
                if (notStartedActivity(activity, false)) {
                    mStartedActivityList.add(new WeakReference<>(activity));
                } else {
                    ElexLog.w(TAG, "Unexpected state. The activity might not be stopped correctly: " + activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null startTime means the call came from onActivityStarted: the event uses the SDK's
     * current time, and the AppEnd timer is started. A non-null startTime comes from the
     * late-registration path: the event uses that time, and no AppEnd timer is started.
     */
    private void trackAppStart(Activity activity, ITime startTime) {
        // On a cold start isLaunch opens the gate. After the first background,
        // resumeFromBackground keeps it open for every later foreground.
        if (isMainProcess(activity) && (isLaunch || resumeFromBackground)) {
            if (mGalsaRenInstance.isAutoTrackEnabled()) {
                try {
                    boolean ignoreAppStart = mGalsaRenInstance.isAutoTrackEventTypeIgnored(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_START);
                    if (!ignoreAppStart) {
                        JSONObject properties = new JSONObject();
                        properties.put("_startFromBackground", resumeFromBackground);
                        //需先将activity相关属性传递给properties，后续仍有用到
                        ElexUtils.getScreenNameAndTitleFromActivity(properties, activity);
                        if(startTime == null){
                            // When the SDK is disabled nothing is tracked, and isLaunch stays
                            // true.
                            if(!mGalsaRenInstance.hasDisabled()){
                                final JSONObject personal = new JSONObject();
                                JSONObject autoTrackProperties = mGalsaRenInstance.getAutoTrackStartProperties();
                                JSONObject presetProperties = mGalsaRenInstance.getPresetProperties();
                                // The screen data and the _startFromBackground flag in properties
                                // are combined with presetProperties. Only presetProperties (as
                                // general) and the auto-track properties (as personal) go into the
                                // event.
                                ElexUtils.mergeJSONObject(properties, presetProperties, mGalsaRenInstance.mConfig.getDefaultTimeZone());
                                personal.put("general", presetProperties);
                                personal.put("personal", autoTrackProperties);
                                DataDescription dataDescription = new DataDescription(mGalsaRenInstance, ElexConstants.DataType.TRACK,personal, mGalsaRenInstance.getTime());
                                dataDescription.eventName = "AppStart";
                                mGalsaRenInstance.trackInternal(dataDescription);
                                // isLaunch is cleared only after the event has been passed to
                                // trackInternal, so a disabled SDK or an exception leaves it set
                                // for a later try.
                                isLaunch = false;
                            }
                        }else{
                            if(!mGalsaRenInstance.hasDisabled()){
                                final JSONObject personal = new JSONObject();
                                JSONObject autoTrackProperties = mGalsaRenInstance.getAutoTrackStartProperties();
                                JSONObject presetProperties = mGalsaRenInstance.getPresetProperties();
                                ElexUtils.mergeJSONObject(properties, presetProperties, mGalsaRenInstance.mConfig.getDefaultTimeZone());
                                personal.put("general", presetProperties);
                                personal.put("personal", autoTrackProperties);
                                DataDescription dataDescription = new DataDescription(mGalsaRenInstance, ElexConstants.DataType.TRACK,personal, startTime);
                                dataDescription.eventName = "AppStart";
                                mGalsaRenInstance.trackInternal(dataDescription);
                                isLaunch = false;
                            }
                        }
                    }
                    if (startTime == null) {
                        boolean ignoreAppEnd = mGalsaRenInstance.isAutoTrackEventTypeIgnored(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_END);
                        if (!ignoreAppEnd) {
                            mGalsaRenInstance.timeEvent("AppEnd");
                        }
                    }
                } catch (Exception e) {
                    ElexLog.i(TAG, e);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ElexLog.i(TAG, "onActivityResumed");
        // Once the callback has returned true it is not asked again.
        if (!mHandleDebugFlag) {
            if (mCallback != null) {
                mHandleDebugFlag = mCallback.handleDebug(activity);
            }
        }
        synchronized (mActivityLifecycleCallbacksLock) {
            // An activity that reaches resume without having passed through onActivityStarted is
            // added here. When it is the only entry, it starts the session with the SDK's stored
            // auto-track start time, and the data is flushed at once. appBecomeActive is not
            // called on this path.
            if (notStartedActivity(activity, false)) {
                ElexLog.i(TAG, "onActivityResumed: the SDK was initialized after the onActivityStart of " + activity);
                mStartedActivityList.add(new WeakReference<>(activity));
                if (mStartedActivityList.size() == 1) {
                    ITime startTime = mGalsaRenInstance.getAutoTrackStartTime();
                    trackAppStart(activity, startTime);
                    mGalsaRenInstance.flush();
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        synchronized (mActivityLifecycleCallbacksLock) {
            // Same late-registration fallback as in onActivityResumed, for an activity whose first
            // callback here is the pause.
            if (notStartedActivity(activity, false)) {
                ElexLog.i(TAG, "onActivityPaused: the SDK was initialized after the onActivityStart of " + activity);
                mStartedActivityList.add(new WeakReference<>(activity));
                if (mStartedActivityList.size() == 1) {
                    ITime startTime = mGalsaRenInstance.getAutoTrackStartTime();
                    trackAppStart(activity, startTime);
                    mGalsaRenInstance.flush();
                }
            }

        }
    }

    /**
     * Tracks AppStart right away if none has been tracked yet. Unlike trackAppStart, it does not
     * check the process, adds no screen data, always uses the current time, and flushes at once.
     */
    void onAppStartEventEnabled() {
        synchronized (mActivityLifecycleCallbacksLock) {
            if (isLaunch && mGalsaRenInstance.isAutoTrackEnabled()) {
                try {
                    boolean ignoreAppStart = mGalsaRenInstance.isAutoTrackEventTypeIgnored(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_START);
                    if (!ignoreAppStart) {
                        JSONObject properties = new JSONObject();
                        properties.put("_startFromBackground", resumeFromBackground);
                        final JSONObject personal = new JSONObject();
                        JSONObject autoTrackProperties = mGalsaRenInstance.getAutoTrackStartProperties();
                        JSONObject presetProperties = mGalsaRenInstance.getPresetProperties();
                        ElexUtils.mergeJSONObject(properties, presetProperties, mGalsaRenInstance.mConfig.getDefaultTimeZone());
                        personal.put("general", presetProperties);
                        personal.put("personal", autoTrackProperties);
                        DataDescription dataDescription = new DataDescription(mGalsaRenInstance, ElexConstants.DataType.TRACK,personal, mGalsaRenInstance.getTime());
                        dataDescription.eventName = "AppStart";
                        mGalsaRenInstance.trackInternal(dataDescription);
                        isLaunch = false;
                        mGalsaRenInstance.flush();
                    }
                } catch (Exception e) {
                    ElexLog.i(TAG, e);
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        //Ignored
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ElexLog.i(TAG, "onActivityStopped");
        try {
            synchronized (mActivityLifecycleCallbacksLock) {
                // The activity's entry is removed here. A stop for an activity that is not in the
                // list does nothing more, so it can never put the app into the background.
                if (notStartedActivity(activity, true)) {
                    ElexLog.i(TAG, "onActivityStopped: the SDK might be initialized after the onActivityStart of " + activity);
                    return;
                }
                // An empty list after the removal means the last started activity has stopped.
                if (mStartedActivityList.size() == 0) {
                    try {
                        mGalsaRenInstance.appEnterBackground();
                        // This is set only if appEnterBackground did not throw.
                        resumeFromBackground = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isMainProcess(activity) && mGalsaRenInstance.isAutoTrackEnabled()) {
                        try {
                            boolean ignoreAppEnd = mGalsaRenInstance.isAutoTrackEventTypeIgnored(GalsaRenAnalyticsSDK.AutoTrackEventType.APP_END);
                            if (!ignoreAppEnd) {
                                JSONObject properties = new JSONObject();
                                ElexUtils.getScreenNameAndTitleFromActivity(properties, activity);
                                // AppEnd carries the stopping activity's screen name and title.
                                mGalsaRenInstance.track("AppEnd", properties);
                            }
                        } catch (Exception e) {
                            ElexLog.i(TAG, e);
                        }
                    }
                    try {
                        mGalsaRenInstance.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        //Ignored
    }

    /**
     * Finds the current pid among the running app processes and returns its name. It returns null
     * if there is no ActivityManager, no process matches, or an exception is thrown.
     */
    private String getCurrentProcessName(Context context) {
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (null == activityManager) {
                return null;
            }
            List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
            if (procList != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : procList) {
                    if (appProcess != null && appProcess.pid == pid) {
                        return appProcess.processName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Any case that cannot be decided counts as the main process: no configured name, a null
     * context, or an unknown current process name all return true. Otherwise the names must be
     * equal, so a main name "com.x" against a current name "com.x:remote" returns false.
     */
    private boolean isMainProcess(Context context) {
        if (TextUtils.isEmpty(mMainProcessName)) {
            return true;
        }
        if (context == null) {
            return true;
        }
        final String mainProcess = mMainProcessName;
        final Context applicationContext = context.getApplicationContext();
        String currentProcess = getCurrentProcessName(applicationContext);
        if (TextUtils.isEmpty(currentProcess)) {
            return true;
        }

        return mainProcess.equals(currentProcess);
    }

}
