/*
 * Sets up picture upload when an account is initialized. If the SDK config marks picture upload as
 * unused, it does nothing. Otherwise it initializes the dynamic UI manager with the upload UI
 * config. If a Unity API is available, it then reports that SDK init has finished, passing the
 * headPicInfo config wrapped in a JSON object, or an empty string.
 */
package com.minetix.platform.picture.data.logic.service;

import com.minetix.platform.base.kernel.core.BaseService;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.foudation.config.CommonConfigManager;
import com.minetix.platform.foudation.config.PictureUploadConfigManager;
import com.minetix.platform.foudation.config.SDKUseManager;
import com.minetix.platform.foudation.config.model.CommonUIConfig;
import com.minetix.platform.picture.comm.UnityFunAPI;
import com.minetix.platform.picture.comm.UnityManager;
import com.minetix.platform.picture.data.dynamic.PictureUploadDynamicUIManager;

import java.util.Map;

import org.json.JSONObject;

public class PictureUploadService extends BaseService {
    @Override
    protected void onAccountInitialized() {
        if (SDKUseManager.INSTANCE.getPictureUploadUnUse()) {
            return;
        }
        CommonUIConfig commonUIConfig = PictureUploadConfigManager.INSTANCE.getUIConfig();
        PictureUploadDynamicUIManager.INSTANCE.init(Utils.getApp(), commonUIConfig);
        UnityFunAPI unityFunAPI = UnityManager.INSTANCE.getAPI();
        if (unityFunAPI != null) {
            // Stays empty when headPicInfo is missing, is not a Map, or fails to convert, so Unity
            // is still notified but gets no description.
            String desc = "";
            try {
                Object headPicInfoObj = CommonConfigManager.INSTANCE.getConfigValue("headPicInfo");
                if (headPicInfoObj instanceof Map) {
                    JSONObject jsonObject = new JSONObject((Map) headPicInfoObj);
                    JSONObject target = new JSONObject();
                    // Nests the map under its own key, so a config map {size=128} becomes
                    // {"headPicInfo":{"size":128}}.
                    target.put("headPicInfo", jsonObject);
                    desc = target.toString();
                }

            } catch (Exception e) {
                BLog.e("PictureUploadService", "parse headPicInfo error :e" + e.getMessage());
            }
            unityFunAPI.notifySDKInitFinish(desc);
        }
    }

    @Override
    protected void onAccountRelease() {

    }
}
