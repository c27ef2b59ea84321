package com.dalrolio.sdk.event;

import android.content.Context;

import com.dalrolio.sdk.EPPlayer;
import com.dalrolio.sdk.EPSimpleCallback;

import java.util.Map;

/**
 * 打点模块接口
 */

public interface IEvent {
    /**
     * 自定义事件上报
     * @param type 渠道类型
     * @see EPEventChannel
     * @param eventName 事件名称
     * @param detail 事件参数
     */
    void traceEvent(@EPEventChannel int type, String eventName, Map<String, Object> detail);
    
    /**
     * 更新游戏角色相关信息，方便上报事件时使用
     * @param player 角色信息
     */
    void updatePlayerInfo(EPPlayer player);
    
    /**
     * 获取用户推广过来的渠道id
     * @param context  活动上下文
     * @param type 渠道类型
     * @see EPEventChannel
     * @param callback 回调入口
     */
    void getAttributionId(Context context, @EPEventChannel int type, EPSimpleCallback<String> callback);
    
    /**
     * These are the direct and callback forms of the same query. The type picks the channel from
     * EPEventChannel.
     */
    Map<String, Object> getBaseAttributes(@EPEventChannel int type);
    
    void getBaseAttributes(@EPEventChannel int type, EPSimpleCallback<Map<String, Object>> callback);
}
