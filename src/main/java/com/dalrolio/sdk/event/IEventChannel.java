/*
 * Contract implemented by each event channel, parameterized by the EventConfig subtype T that
 * onDeferInit receives. onAppCreate takes the Application, and onDeferInit later takes an
 * Activity, the config and a ConsentData. updateConsentData applies changed consent. The trace
 * methods report login, game entry, payment start, purchases and custom events. The two
 * getBaseAttributes forms return device data either directly or through a callback. getVersion
 * comes from IBaseVersion.
 */
package com.dalrolio.sdk.event;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPSimpleCallback;
import com.dalrolio.sdk.account.EPUser;
import com.dalrolio.sdk.base.IBaseVersion;
import com.dalrolio.sdk.payment.EPOrder;

import java.util.Map;

/**
 * 事件渠道接口
 */

public interface IEventChannel<T extends EventConfig> extends IBaseVersion {
    
    /**
     * 在Application的onCreate中执行初始化
     */
    void onAppCreate(Application application);
    
    /**
     * 延迟初始化，根据隐私数据配置渠道
     */
    void onDeferInit(Activity activity, T eventConfig, ConsentData consentData);
    
    /**
     * 用户更改隐私数据后对应的数据更新处理
     */
    void updateConsentData(Context context, ConsentData consentData);
    
    /**
     * 获取用户推广过来的渠道id
     *
     * @param context  活动上下文
     * @param callback 回调入口
     */
    void getAttributionId(Context context, EPSimpleCallback<String> callback);
    
    void traceLogin(Context context, EPUser user);
    
    void enterGame(EPPlayer player);
    
    void tracePurchased(EPOrder order);
    
    /**
     * Passes a push token for uninstall tracking. DefaultEventChannel and EPFacebookHelper both
     * leave the token unused.
     */
    void setPushTokenTraceUninstall(Context context, String token);
    
    /**
     * 上报开始付费事件
     */
    void tracePaymentStart(Map<String, Object> details);
    
    /**
     * 自定义事件上报
     *
     * @param eventName  事件名称
     * @param attributes 事件参数
     */
    void traceEvent(String eventName, Map<String, Object> attributes);
    
    /**
     * 获取当前App基本信息，如deviceId等信息。
     */
    Map<String, Object> getBaseAttributes();
    
    /**
     * 获取当前App基本信息，如deviceId等信息。
     */
    void getBaseAttributes(EPSimpleCallback<Map<String, Object>> callback);
}
