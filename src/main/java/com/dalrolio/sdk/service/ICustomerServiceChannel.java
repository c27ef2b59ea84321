package com.dalrolio.sdk.service;

import android.app.Activity;
import android.content.Context;

import com.dalrolio.sdk.EPCallback;
import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.base.IBaseVersion;

import java.util.Map;

/**
 * T narrows the config type each channel accepts in init. Through IBaseVersion every channel
 * reports a version, which EPService.getVersions gathers per channel key.
 */
public interface ICustomerServiceChannel<T extends CustomerServiceConfig> extends ICustomerService, IBaseVersion {
    /**
     * Initializing customer SDK
     * @param config config information, including customer service channel
     */
    void init(Activity activity, T config, EPCallback<Object> callback);

    /**
     * Login customer service
     */
    void updateUserInfo(EPPlayer loginPlayer, String language, Map<String,Object> extra);

    /**
     * Update the language used by the customer service
     */
    void updateLanguage(String language);

    /**
     * Set push token and platform
     */
    void setPushTokenAndPlatform(int platform, String pushToken);

    /**
     * Logout customer service
     */
    void logout(Context context);
}
