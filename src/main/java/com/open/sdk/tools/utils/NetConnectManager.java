/*
 * Tracks connectivity process-wide in static state and pushes changes to registered listeners.
 * init registers once, either a default-network callback (API 24 and up) or a legacy
 * CONNECTIVITY_ACTION receiver. Both paths update the shared mNetState and mNetType and notify
 * listeners only when a value actually changes. getNetworkType is a separate on-demand query that
 * neither reads nor writes the cached fields. destroy unregisters only the legacy receiver.
 */
package com.open.sdk.tools.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetConnectManager {
    /**
     * Assigned only on the pre-N path; destroy relies on it to unregister.
     */
    private static NetConnectReceiver mNetConnectReceiver;//网络监听

    /**
     * Set after registration, so later init calls return without registering a second callback or
     * receiver.
     */
    private static boolean mInit;//初始化标识

    /**
     * Starts false, so the first connected event notifies state listeners with true.
     */
    private static boolean mNetState;//网络连接状态
    /**
     * Starts as None, so the first detected Mobile or WiFi notifies type listeners.
     */
    private static NetType mNetType = NetType.None;//网络类型

    /**
     * Copy-on-write lists let the for-each loops below iterate a snapshot. A listener may add or
     * remove listeners inside its callback without a ConcurrentModificationException.
     */
    private final static List<OnNetStateListener> onNetStateListeners = new CopyOnWriteArrayList<>();//监听网络变化
    private final static List<OnNetTypeListener> onNetTypeListeners = new CopyOnWriteArrayList<>();//监听网络类型


    /**
     * Uses the application context, so the registration is not tied to the caller's Activity
     * lifetime.
     */
    public static void init(Context context) {
        if (mInit) {
            return;
        }
        Context appContext = context.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(new NetConnectCallback());
        } else {
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            mNetConnectReceiver = new NetConnectReceiver();
            appContext.registerReceiver(mNetConnectReceiver, intentFilter);
        }
        mInit = true;
    }

    /**
     * 添加监听网络类型变化
     *
     * @param onNetTypeListener
     */
    public static void addNetTypeListener(OnNetTypeListener onNetTypeListener) {
        // The contains check, using equals, makes a duplicate add a no-op, so each listener is
        // notified once per change.
        if (!onNetTypeListeners.contains(onNetTypeListener)) {
            onNetTypeListeners.add(onNetTypeListener);
        }
    }

    /**
     * 移除网络类型监听
     *
     * @param onNetTypeListener
     */
    public static void removeNetTypeListener(OnNetTypeListener onNetTypeListener) {
        // Removing a listener that was never added does nothing.
        onNetTypeListeners.remove(onNetTypeListener);
    }

    /**
     * 添加监听网络状态变化
     *
     * @param onNetStateListener
     */
    public static void addNetStateListener(OnNetStateListener onNetStateListener) {
        if (!onNetStateListeners.contains(onNetStateListener)) {
            onNetStateListeners.add(onNetStateListener);
        }
    }

    /**
     * 移除网络状态监听
     *
     * @param onNetStateListener
     */
    public static void removeNetStateListener(OnNetStateListener onNetStateListener) {
        onNetStateListeners.remove(onNetStateListener);
    }

    /**
     * 获取当前网络类型
     *
     * @param context
     * @return
     */
    public static NetType getNetworkType(Context context) {
        // Stays Unknown when the ConnectivityManager is null, when an exception is thrown, or when
        // a network is available but is neither Wi-Fi nor cellular. For example, an active
        // ethernet network passes isNetworkValid, fails both transport checks and returns Unknown.
        NetType netType = NetType.Unknown;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // Order matters: unavailability wins first, then Wi-Fi is tested before mobile, so
                // a network with both transports reports WiFi. The callback below tests cellular
                // first instead.
                if (!isNetworkAvailable(connectivityManager)) {
                    netType = NetType.None;
                } else if (isWiFiNetwork(connectivityManager)) {
                    netType = NetType.WiFi;
                } else if (isMobileNetwork(connectivityManager)) {
                    netType = NetType.Mobile;
                }
            }
        } catch (Exception e) {
            Log.e("NetConnectManager", "ex:" + e);
        }
        return netType;
    }


    /**
     * 网络连接状态回调
     */
    private static class NetConnectCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onLost(Network network) {
            super.onLost(network);
            // Listeners hear about the loss only if a connection was previously recorded; the type
            // is then forced to None.
            if (mNetState) {
                mNetState = false;
                for (OnNetStateListener listener : onNetStateListeners) {
                    listener.onNetStateChange(mNetState);
                }
            }

            if (mNetType != NetType.None) {
                mNetType = NetType.None;
                for (OnNetTypeListener listener : onNetTypeListeners) {
                    listener.onNetTypeChange(NetType.None.getValue());
                }
            }
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // The state follows the VALIDATED capability, not merely the presence of a network.
            boolean hasNet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);

            boolean wifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            boolean cellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);

            if (mNetState != hasNet) {
                mNetState = hasNet;
                for (OnNetStateListener listener : onNetStateListeners) {
                    listener.onNetStateChange(hasNet);
                }
            }

            // The type is updated only for a validated network. An unvalidated capability change
            // leaves mNetType as it was.
            if (hasNet) {
                NetType newNetType;
                // Cellular is tested before Wi-Fi here, the reverse of getNetworkType.
                if (cellular) {
                    newNetType = NetType.Mobile;
                } else if (wifi) {
                    newNetType = NetType.WiFi;
                } else {
                    // A validated network with neither transport, such as ethernet, is reported as
                    // None while mNetState is true.
                    newNetType = NetType.None;
                }

                if (mNetType != newNetType) {
                    mNetType = newNetType;
                    for (OnNetTypeListener listener : onNetTypeListeners) {
                        listener.onNetTypeChange(newNetType.getValue());
                    }
                }
            }
        }
    }

    /**
     * 网络连接状态监听
     */
    private static class NetConnectReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast re-queries the active network instead of reading the intent's extras.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // isAvailable is used here, so an available but not yet connected network counts as
            // connected in this receiver.
            if (networkInfo != null && networkInfo.isAvailable()) {

                NetType netTypeNew;
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    netTypeNew = NetType.Mobile;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netTypeNew = NetType.WiFi;
                } else {
                    // Types other than mobile and Wi-Fi map to None, even though the state is set
                    // to true below.
                    netTypeNew = NetType.None;
                }
                if (!mNetState) {
                    mNetState = true;
                    for (OnNetStateListener listener : onNetStateListeners) {
                        listener.onNetStateChange(true);
                    }
                }
                if (mNetType != netTypeNew) {
                    mNetType = netTypeNew;
                    for (OnNetTypeListener listener : onNetTypeListeners) {
                        listener.onNetTypeChange(netTypeNew.getValue());
                    }
                }
            } else {
                //没有可用
                if (mNetState) {
                    mNetState = false;
                    for (OnNetStateListener listener : onNetStateListeners) {
                        listener.onNetStateChange(false);
                    }
                }
                if (mNetType != NetType.None) {
                    mNetType = NetType.None;
                    for (OnNetTypeListener listener : onNetTypeListeners) {
                        listener.onNetTypeChange(NetType.None.getValue());
                    }
                }
            }
        }
    }

    /**
     * 网络连接类型
     */
    public enum NetType {
        // 未知
        Unknown(-2),
        // 无网络
        None(-1),
        Mobile(1),//2g3g4g
        WiFi(2),;

        private final int value;

        private NetType(int typeValue) {
            this.value = typeValue;
        }

        /**
         * This int, not the enum, is what type listeners receive.
         */
        public int getValue() {
            return this.value;
        }

        /**
         * Linear scan over the constants. Any value with no match returns None: 0 gives None,
         * while -2 gives Unknown. The constant it is called on is not used.
         */
        public NetType convert2Type(int value) {
            for (NetType type : NetType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return None;
        }


    }


    /**
     * 网络连接状态监听
     */
    public interface OnNetStateListener {
        void onNetStateChange(boolean netState);
    }

    /**
     * 网络类型监听
     */
    public interface OnNetTypeListener {
        /**
         * Receives NetType.getValue(); convert2Type maps it back to a constant.
         */
        void onNetTypeChange(int netType);
    }




    /**
     * On the callback path mNetConnectReceiver stays null, so this call changes nothing there. The
     * receiver is unregistered from the application context, matching init.
     */
    public static void destroy(Context context) {
        if (mNetConnectReceiver != null) {
            context.getApplicationContext().unregisterReceiver(mNetConnectReceiver);
            mNetConnectReceiver = null;
        }
    }


    /**
     * 是否有网络连接
     *
     * @param connectivityManager
     * @return
     */
    private static boolean isNetworkAvailable(ConnectivityManager connectivityManager) {
        // On M and up this delegates to isNetworkValid with the active network's capabilities.
        // Below M it requires NetworkInfo.isConnected, so a network that is still connecting
        // counts as unavailable.
        boolean netState = false;
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        netState = isNetworkValid(networkCapabilities);
                    }
                }
            } else {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    netState = true;
                }
            }
        }
        return netState;
    }

    /**
     * 判断当前网络
     *
     * @param networkCapabilities
     * @return
     */
    private static boolean isNetworkValid(NetworkCapabilities networkCapabilities) {
        boolean isValid = false;
        if (networkCapabilities != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // True if any listed transport is present or the network is validated. For
                // example, a VPN-only network counts as valid without VALIDATED, and a network
                // with none of these transports counts only once validated.
                isValid = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || networkCapabilities.hasTransport(7)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        || networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                isValid = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || networkCapabilities.hasTransport(7)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            }
        }
        return isValid;
    }

    /**
     * 是否是Wi-Fi连接
     *
     * @param connectivityManager
     * @return
     */
    private static boolean isWiFiNetwork(ConnectivityManager connectivityManager) {
        // Only the active network is considered on M and up, so a Wi-Fi network that is up but not
        // the default reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isWifi = false;
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    isWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                }
            }
            return isWifi;
        }
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Below M, a Wi-Fi network that is only connecting also counts as Wi-Fi.
        return wifiNetworkInfo != null && wifiNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * 是否是移动网络连接
     *
     * @param connectivityManager
     * @return
     */
    private static boolean isMobileNetwork(ConnectivityManager connectivityManager) {
        // Mirrors isWiFiNetwork for the cellular transport and TYPE_MOBILE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isMobile = false;
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    isMobile = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                }
            }
            return isMobile;
        }
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting();

    }


}
