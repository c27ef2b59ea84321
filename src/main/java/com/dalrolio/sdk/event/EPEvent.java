/*
 * Static dispatcher that fans custom events out to every registered channel, buffering them until
 * biInitFinish is called. Before the biInit flag is set, traceEvent appends each name and detail
 * to cachedEvents. biInitFinish sets the flag, replays the buffer in order to the channels
 * registered at that moment, and then drops it. After that, traceEvent sends each event straight
 * to the channels.
 */
package com.dalrolio.sdk.event;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 打点
 */

public class EPEvent {
    private static final String TAG = "EPEvent";
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so adding or removing a channel while events
     * are dispatched throws no ConcurrentModificationException.
     */
    private static final List<IEventChannel<? extends EventConfig>> eventChannels = new CopyOnWriteArrayList<>();
    /**
     * Holds events sent before biInitFinish in arrival order, each name with its detail; a repeated
     * name is kept as one more event.
     */
    private static List<Map.Entry<String,Map<String,Object>>> cachedEvents;
    /**
     * Marked volatile so that a flag set on one thread is seen by traceEvent on another.
     */
    private static volatile boolean biInit;
    
    public static void addEventChannel(IEventChannel<? extends EventConfig> channel) {
        // contains compares with equals, so the same channel is registered only once and a
        // repeated add does nothing.
        if (!eventChannels.contains(channel)) {
            eventChannels.add(channel);
        }
    }
    
    public static void removeEventChannel(IEventChannel<? extends EventConfig> channel) {
        eventChannels.remove(channel);
    }
    
    public static void biInitFinish(){
        // The flag is set before the replay, so events traced from now on go directly to the
        // channels instead of into the buffer.
        biInit=true;
        if(cachedEvents!=null && !cachedEvents.isEmpty()){
            for (Map.Entry<String,Map<String,Object>> event : cachedEvents) {
                for (IEventChannel<?> channel : eventChannels) {
                    channel.traceEvent(event.getKey(), event.getValue());
                }
            }
            // Dropping the list frees it, and a second biInitFinish call finds nothing to replay.
            cachedEvents=null;
        }
    }
    
    /**
     * 上报事件。BI初始化完成前的事件会先缓存，初始化完成后再上报。
     * @param eventName 需要自定义事件名称
     * @param detail 自定义事件参数
     */
    public static void traceEvent(String eventName, Map<String, Object> detail) {
        if (biInit) {
            for (IEventChannel<?> channel : eventChannels) {
                channel.traceEvent(eventName, detail);
            }
        } else {
            if(cachedEvents==null){
                cachedEvents=new ArrayList<>();
            }
            cachedEvents.add(new AbstractMap.SimpleEntry<>(eventName,detail));
        }
    }
}
