/*
 * Implements the IMMService binder interface in the service process and passes each remote call on
 * to a WebSocketConnection or to MMSClientProxy. The constructor sets the proxy as the
 * connection's push filter, takes the lifecycle callback from the server profile and schedules an
 * automatic connect. That auto-connect uses the profile's user only when the proxy reports status
 * -1 and the main app process is not running. Otherwise it sends a handshake and checks again
 * every five minutes.
 */
package com.minetix.platform.http.mms.service;

import android.content.Context;
import android.os.RemoteException;

import com.minetix.platform.base.log.BLog;
import com.minetix.platform.http.IMMService;
import com.minetix.platform.http.IMMServicePushFilter;
import com.minetix.platform.http.mms.ConnectionInfo;
import com.minetix.platform.http.mms.MMSMessage;
import com.minetix.platform.http.mms.common.ShakeHands;
import com.minetix.platform.http.mms.common.UserInfo;
import com.minetix.platform.http.mms.service.websocket.WebSocketConnection;
import com.minetix.platform.http.mms.utils.MqttUtil;
import com.minetix.platform.http.mms.utils.ThreadManager;

public class MMServiceStub extends IMMService.Stub {

    private static final String TAG = "MMServiceStub";
    private static final long SINGLETON_PROCESS_CHECK_TIME = 5 * 60 * 1000;

    private IConnection mConnection;
    private MMSClientProxy mClientProxy;
    private Context mContext;

    /**
     * The push filter and lifecycle callback are set before sendAutoConnect posts its task, so
     * they are in place before any connect can start.
     */
    MMServiceStub(Context context) {
        mContext = context;

        mClientProxy = new MMSClientProxy(context);

        mConnection = new WebSocketConnection(context, MMSServiceNative.getServerProfile().getWebSocketOptions());
        mConnection.setServicePushFilter(mClientProxy);
        mClientProxy.setConnectionLifecycleCallback(MMSServiceNative.getServerProfile().getConnectionCallback());

        sendAutoConnect();
    }

    /**
     * 需要做延时处理
     */
    public void sendAutoConnect() {
        ThreadManager.getSubThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check runs on the sub-thread handler after MMSServiceNative.gDealyTime, not
                // in the constructor's thread.
                boolean isMainProcessRuning = MqttUtil.isMainProcessRunning(mContext);
                BLog.d(TAG, "sendAutoConnect() called status = [%d], isMainProcessRuning = [%b]"
                    , mClientProxy.getConnectionStatus(), isMainProcessRuning);
                // Any status other than -1 ends the task without posting it again, which stops the
                // polling.
                if (mClientProxy.getConnectionStatus() == -1) {
                    UserInfo userInfo = MMSServiceNative.getServerProfile().getUserInfo();
                    if (null != userInfo) {
                        if (!isMainProcessRuning) {
                            mConnection.connect(userInfo);
                        } else {
                            // 启动5分钟轮询来判断应用保活情况, 上层没起立即尝试重新拉起
                            ThreadManager.getSubThreadHandler().postDelayed(this, SINGLETON_PROCESS_CHECK_TIME);
                            ShakeHands.sendShakeHands(mContext);
                        }
                    }
                }
            }
        }, MMSServiceNative.gDealyTime);
    }

    public void onCreate() {
        mConnection.onCreate();
    }

    public void onDestroy() {
        mConnection.onDestroy();
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void registerPushFilter(IMMServicePushFilter filter)
            throws RemoteException {
        mClientProxy.setServicePushFilter(filter);
    }

    @Override
    public void setForeground(int isForeground) throws RemoteException {

        BLog.i(TAG, "setForeground() called with: isForeground = [%d], isActive = [%b], isNetStable = [%b]",
                isForeground, AppStatus.isActive(), AppStatus.isNetStable());

        // Only 1 means foreground; any other value is treated as background.
        AppStatus.setForeground(isForeground == 1);

        // Reads the flag back from AppStatus; the connection acts on it only when it is true.
        mConnection.onAppStatusChange(AppStatus.isForeground());
    }

    @Override
    public void setAccountInfo(String userName, String password, String endPoint) throws RemoteException {
        // Each call builds a fresh UserInfo and connects with it; the connection also stores it in
        // AppStatus.
        UserInfo userInfo = new UserInfo(userName, password, endPoint);
        mConnection.connect(userInfo);
    }

    @Override
    public void send(MMSMessage message) throws RemoteException {
        mConnection.send(message);
    }

    @Override
    public void cancel(int messageId) throws RemoteException {
        mConnection.cancel(messageId);
    }

    @Override
    public void disconnect() throws RemoteException {
        mConnection.disconnect();
    }

    @Override
    public void exit() throws RemoteException {
        // The disconnect is queued first, and the process kill is posted 50 ms later on the
        // sub-thread handler.
        disconnect();
        ThreadManager.getSubThreadHandler().postDelayed(new Runnable() {

            @Override
            public void run() {
                android.os.Process.killProcess(android.os.Process.myPid());
            }

        }, 50);
    }

    @Override
    public void flush() throws RemoteException {
        BLog.flush();
    }

    @Override
    public ConnectionInfo dumpConnection() throws RemoteException {
        return mConnection.dumpConnection();
    }

}
