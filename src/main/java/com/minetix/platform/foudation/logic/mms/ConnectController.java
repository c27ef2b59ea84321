/*
 * Singleton that registers itself as the messaging SDK's connection and receive listener, mirrors
 * each connection callback into a volatile status byte and a LiveData, and hands every received
 * byte array to one shared MessageParser. On a successful connection it asks the PresentProvider
 * for max ids with type 1, rate-limited against the elapsed-realtime clock, and notifies the Unity
 * API when one is set. App foreground and background callbacks send the same request with types
 * 512 and 1024. The private constructor installs all listeners once, and getInstance() runs it
 * lazily.
 */
package com.minetix.platform.foudation.logic.mms;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.minetix.platform.base.kernel.account.AccountHelper;
import com.minetix.platform.base.log.BLog;
import com.minetix.platform.foudation.facade.MessageParser;
import com.minetix.platform.foudation.unity.UnityFunAPI;
import com.minetix.platform.foudation.unity.UnityManager;
import com.minetix.platform.http.mms.client.IConnectionListener;
import com.minetix.platform.http.mms.client.IReceiveListener;
import com.minetix.platform.http.mms.client.MMSServiceSDK;
import com.minetix.platform.http.mms.common.MMSMessageFactory;
import com.minetix.platform.http.mms.service.AppStatus;

public class ConnectController implements IConnectionListener, IReceiveListener {

    private static final String TAG = "ConnectController";
    /**
     * Compared against differences of SystemClock.elapsedRealtime(), so the unit is milliseconds.
     */
    private static final long INTERVAL = 10;//两次发送 presence 的最小间隔
    public static final String PROTOCOL_VERSION = "1";//协议版本号
    public static final byte DEFAULT = 0;
    public static final byte SUCCESS = 1;
    public static final byte ERROR = 2;
    public static final byte CONNECTING = 3;
    private static volatile ConnectController gConnectController;
    /**
     * Starts at ERROR while the LiveData below starts at DEFAULT, so getStatus() reports ERROR
     * before any callback arrives.
     */
    private volatile byte status = ERROR;
    /**
     * Written with postValue, so observers on the main thread may see only the latest of several
     * quick status changes.
     */
    private MutableLiveData<Byte> mStatusObserver = new MutableLiveData<Byte>(DEFAULT);
    private MutableLiveData<Boolean> mPCObserver = new MutableLiveData<>(false);
    private PresentProvider mPresentProvider;
    private long mLastTime = 0;

    private MessageParser mMessageParser = new MessageParser();

    private ConnectController() {
        MMSServiceSDK.get().setConnectionListener(this);
        MMSServiceSDK.get().setReceiveListener(this);

        AppStatus.setAppStatusCallbacks(new AppStatus.IAppStatusCallback() {
            @Override
            public void onForeground() {
                // Copying the field into a local keeps the null check and the call on the same
                // reference if setPresentProvider runs concurrently.
                PresentProvider provider = mPresentProvider;
                if (provider != null) {
                    sendPresence(provider, 512);
                }
            }

            @Override
            public void onBackground() {
                PresentProvider provider = mPresentProvider;
                if (provider != null) {
                    sendPresence(provider, 1024);
                }
            }
        });
    }

    public LiveData<Byte> getStatusObserver() {
        return mStatusObserver;
    }

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads once assigned.
     */
    public static ConnectController getInstance() {
        if (gConnectController == null) {
            synchronized (ConnectController.class) {
                if (gConnectController == null) {
                    gConnectController = new ConnectController();
                }
            }
        }
        return gConnectController;
    }

    public void setPCStatus(boolean login) {
        // postValue lets the SDK or any background thread call this.
        mPCObserver.postValue(login);
    }

    public LiveData<Boolean> getPCStatus() {
        return mPCObserver;
    }

    public void setPresentProvider(PresentProvider presentProvider) {
        mPresentProvider = presentProvider;
    }

    public void connect() {
        try {
            // Each connect attempt resets the PC login flag to false before the SDK call.
            mPCObserver.postValue(false);
            String clientId = getClientId();
            String userName = getUserName();
            String password = getPassword();
            BLog.i(TAG, "connect...clientId=" + clientId + ", username = " + userName + ",password=" + password);
            MMSServiceSDK.get().connect(clientId, userName, password);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * The status set by the last connection callback, on whichever thread it came.
     */
    public int getStatus() {
        return status;
    }


    public void disconnect() {
        MMSServiceSDK.get().disconnect();
    }

    @Override
    public void onConnectionConnected() {
        BLog.i(TAG, "websocket onConnectionConnected");
        // Set before the parser looks for its callback: a chat account init that sets the callback
        // meanwhile then finds the connection up (MessageService.onAccountInitialized).
        status = SUCCESS;
        mMessageParser.onConnectionConnected();
        mStatusObserver.postValue(SUCCESS);
        // mLastTime starts at 0, so the first connection sends presence; a reconnect less than 10
        // ms after the last send is skipped. mLastTime advances only when a send happens, so with
        // no provider it stays unchanged.
        long time = SystemClock.elapsedRealtime();
        PresentProvider provider = mPresentProvider;
        if (time - mLastTime > INTERVAL && provider != null) {
            mLastTime = time;
            sendPresence(provider, 1);
        }
        // Unity is told 1 only on connect; the failure and disconnect callbacks below do not
        // notify it.
        UnityFunAPI api = UnityManager.INSTANCE.getAPI();
        if (api != null) {
            api.websocketConnectStatusCallback(1);
        }
    }

    /**
     * Presence amounts to asking the provider for max ids of the given type and then advancing the
     * message sequence; the returned sequence value is not used.
     */
    private void sendPresence(PresentProvider provider, int type) {
        BLog.i(TAG, "sendPresence type : " + type);
        provider.getMaxIds(type);
        MMSMessageFactory.getNextSeq();
    }

    /**
     * postValue is called before status is written here, the reverse of onConnectionConnected.
     */
    @Override
    public void onConnectionFailed() {
        BLog.i(TAG, "websocket onConnectionFailed");
        mStatusObserver.postValue(ERROR);
        status = ERROR;
    }

    @Override
    public void onConnectionConnecting() {
        BLog.i(TAG, "websocket onConnectionConnecting");
        mStatusObserver.postValue(CONNECTING);
        status = CONNECTING;
    }

    @Override
    public void onConnectionDisconnected(int code) {
        BLog.i(TAG, "websocket onConnectionDisconnected");
        mStatusObserver.postValue(ERROR);
        status = ERROR;
    }

    /**
     * Protected so a subclass can supply a different user name; the client id and password stay
     * fixed.
     */
    protected String getUserName() {
        return AccountHelper.getInstance().getUserId();
    }

    private String getClientId() {
        // Client id is the account's app id prefixed with "AN".
        return "AN" + AccountHelper.getInstance().getAppId();
    }

    private String getPassword() {
        return "";
    }

    public MessageParser getMessageParser() {
        return mMessageParser;
    }

    @Override
    public byte[] getIdentifyData() {
        // No identify data is supplied to the SDK.
        return null;
    }

    @Override
    public void onReceive(byte[] bytes) {
        // All incoming bytes go to the single parser that getMessageParser() exposes.
        mMessageParser.onReceive(bytes);
    }
}
