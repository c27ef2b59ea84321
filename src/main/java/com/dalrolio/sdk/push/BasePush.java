package com.dalrolio.sdk.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BasePush {
    /**
     * Source retention only: these int constants are not kept as an annotation at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushPlatform {
        int PUSH_APNS = 1; // Apple Push Notification Service

        int PUSH_FCM = 2; // Firebase Cloud Messaging

        int PUSH_JPUSH = 3;// jiguang push

        int PUSH_UPUSH = 4; // umeng push

        int PUSH_HUAWEI = 5; // huawei push

    }

    /**
     * push token
     */
    protected String mPushToken;


    /**
     * 获取PUSH相关配置key名
     */
    public String getCachedKey() {
        // One key per platform, e.g. FCM (2) gives "2_push_token".
        return String.valueOf(getPushPlatform()).concat("_push_token");
    }

    /**
     * 获取推送平台
     *
     * @return {@link PushPlatform}
     */
    public abstract int getPushPlatform();

    /**
     * 获取push token
     */
    public abstract String getPushToken();
}
