/*
 * Builds the messaging SDK's strategy and initializes the SDK on the application context in
 * single-process mode. The strategy combines MqttConfig, which supplies endpoint, MQTT, WebSocket
 * and message-timeout settings from HostConfig and the config managers, with an optional logger
 * and an exception reporter whose two methods do nothing. BLogImpl routes each SDK log level to
 * TLog when TLog.xlogExit is set, otherwise to android.util.Log. initialize() reads TLog.xlogExit
 * once, so whether a logger is passed at all is fixed at that call.
 */
package com.minetix.platform.foudation.logic.mms;

import android.util.Log;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.base.log.TLog;
import com.minetix.platform.base.platform.Utils;
import com.minetix.platform.foudation.api.base.HostConfig;
import com.minetix.platform.foudation.config.ChatConfigManager;
import com.minetix.platform.foudation.config.CommonConfigManager;
import com.minetix.platform.http.mms.client.MMSServiceSDK;
import com.minetix.platform.http.mms.common.EndpointInfo;
import com.minetix.platform.http.mms.common.MessageOptions;
import com.minetix.platform.http.mms.common.MqttOptions;
import com.minetix.platform.http.mms.common.WebSocketOptions;
import com.minetix.platform.http.mms.utils.ExceptionUtils;
import com.minetix.platform.http.mms.wrapper.DefaultServerProfile;

import java.net.InetSocketAddress;

public class MMSStartup {

    public static void initialize() {
        MMSServiceSDK.MMSStrategy strategy;
        // When TLog.xlogExit is false, null is passed in place of a logger, so BLogImpl's
        // android.util.Log branches run only if the flag changes after initialization.
        if (TLog.xlogExit) {
            strategy = new MMSServiceSDK.MMSStrategy(new MqttConfig(), new BLogImpl(), new ExceptionUtils.PostException() {
                @Override
                public void reportAction(String action) {

                }

                @Override
                public void postCatchException(Throwable t, boolean forceReport) {

                }
            });
        } else {
            strategy = new MMSServiceSDK.MMSStrategy(new MqttConfig(), null, new ExceptionUtils.PostException() {
                @Override
                public void reportAction(String action) {

                }

                @Override
                public void postCatchException(Throwable t, boolean forceReport) {

                }
            });
        }
        // Multi-process mode is turned off before the SDK is initialized with the application
        // context.
        strategy.setMultiProcess(false);
        MMSServiceSDK.initialize(Utils.getApp(), strategy);
    }


    static class MqttConfig extends DefaultServerProfile {
        public static final String TOPIC_CHAT = "chat";
        private static final int MQTT_CONNECT_TIMEOUT = 30;
        private static final int MQTT_PING_TIME = 60;

        @Override
        public EndpointInfo getServerInfo() {
            // createUnresolved builds the address without a DNS lookup; the host comes from
            // HostConfig and the port is fixed at 12443.
            return new EndpointInfo(InetSocketAddress.createUnresolved(HostConfig.getWebSocketUrl(), 12443), null, false);
        }

        @Override
        public MqttOptions getMqttOptions() {
            // Connect timeout 30 and ping time 60 come from the constants above, and the topic is
            // "chat".
            return new MqttOptions(TOPIC_CHAT, MQTT_CONNECT_TIMEOUT, MQTT_PING_TIME, true, 1);
        }

        @Override
        public WebSocketOptions getWebSocketOptions() {
            return new WebSocketOptions(
                    CommonConfigManager.INSTANCE.getWebSocketUrl(HostConfig.getWebSocketUrl()),
                    CommonConfigManager.INSTANCE.getPingTime());
        }

        @Override
        public MessageOptions getMessageOptions() {
            // The message send timeout is read from ChatConfigManager each time the SDK asks for
            // options.
            return new MessageOptions(ChatConfigManager.INSTANCE.getTimeForSendMessageTimeOut());
        }
    }

    /**
     * Verbose and debug both map to debug, and fatal maps to error, on both TLog and
     * android.util.Log.
     */
    private static class BLogImpl implements BLog.LogImp {

        @Override
        public void logV(String tag, String msg) {
            if (TLog.xlogExit) {
                TLog.debug(tag, msg);
            } else {
                Log.d(tag, msg);
            }

        }

        @Override
        public void logI(String tag, String msg) {
            if (TLog.xlogExit) {
                TLog.info(tag, msg);
            } else {
                Log.i(tag, msg);
            }

        }

        @Override
        public void logD(String tag, String msg) {
            if (TLog.xlogExit) {
                TLog.debug(tag, msg);
            } else {
                Log.d(tag, msg);
            }
        }

        @Override
        public void logW(String tag, String msg) {
            // Warnings are written at TLog's info level, while android.util.Log keeps them as
            // warnings.
            if (TLog.xlogExit) {
                TLog.info(tag, msg);
            } else {
                Log.w(tag, msg);
            }
        }

        @Override
        public void logE(String tag, String msg) {
            if (TLog.xlogExit) {
                TLog.error(tag, msg);
            } else {
                Log.e(tag, msg);
            }

        }

        @Override
        public void logF(String tag, String msg) {
            if (TLog.xlogExit) {
                TLog.error(tag, msg);
            } else {
                Log.e(tag, msg);
            }
        }

        @Override
        public void flush() {

        }

        @Override
        public int getLogLevel() {
            // Always returns level 0.
            return 0;
        }
    }

}
