package com.minetix.platform.http.mms.service;

import android.content.Context;

import com.minetix.platform.http.IMMService;
import com.minetix.platform.http.mms.common.IServerProfile;
import com.minetix.platform.http.mms.wrapper.DefaultServerProfile;

/** The service side: its server profile and the one in-process service instance. */
public class MMSServiceNative {
    /** Delay before the service's own auto-connect check. */
    public static long gDealyTime = 3000;
    private static volatile IServerProfile sServerProfile = new DefaultServerProfile();
    private static MMServiceStub sService;

    public static IServerProfile getServerProfile() {
        return sServerProfile;
    }

    public static void setServerProfile(IServerProfile profile) {
        if (profile != null) sServerProfile = profile;
    }

    public static synchronized IMMService bind(Context context) {
        if (sService == null) sService = newService(context);
        return sService;
    }

    /** A started service with its own connection, built from the current server profile. */
    public static MMServiceStub newService(Context context) {
        MMServiceStub service = new MMServiceStub(context.getApplicationContext());
        service.onCreate();
        return service;
    }
}
