/*
 * Tracks Wi-Fi and cellular connectivity as bits in networkFlag and passes each change on to
 * registered listeners. init must run once with the Application before anything else. It stores
 * the context and, on API 23 and later, registers one ConnectivityManager callback per transport.
 * Each callback's onAvailable and onLost set or clear that transport's bit and then call
 * notifyAllFollowers. The query methods read networkFlag, while getCurrentActiveNetwork and
 * getNetworkOperatorName ask the system services directly.
 */
package com.minetix.platform.base.util.network

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import com.minetix.platform.base.log.BLog
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object NetworkHelper {
    private const val TAG = "NetworkHelper"

    /**
     * networkFlag is a bitmask built from the two TRANSPORT_ values below. These are private
     * constants with distinct bits, not the NetworkCapabilities constants of the same name, so
     * both can be set at once.
     */
    private const val NONE_CONNECTION = 0x0
    private const val TRANSPORT_CELLULAR: Int = 1

    private const val TRANSPORT_WIFI: Int = 16

    /**
     * Set once by init. While it is null, the system-service lookups return null and each query
     * falls back to its no-connection or Unknown answer.
     */
    private var context: Application? = null
    private var connectivityManager: ConnectivityManager? = null
    private var telephonyManager: WeakReference<TelephonyManager>? = null

    /**
     * A callback interface that provides methods to be invoked when network
     * changes connection state.
     */
    interface NetworkConnectionCallback {
        fun onNetworkAvailabilityChange(isConnective: Boolean) {}

        /**
         * 回调手机网络变化
         *
         * @param hasConnected `true` if it is connected，
         */
        fun onMobileConnectionChange(hasConnected: Boolean) {}

        /**
         * 回调wifi网络变化
         *
         * @param hasConnected  `true` if it is connected，
         */
        fun onWifiConnectionChange(hasConnected: Boolean) {}
    }

    /**
     * a map bind to [NetworkConnectionCallback].
     */
    private val subscribers: WeakHashMap<NetworkConnectionCallback, Int> by lazy {
        WeakHashMap()
    }

    /**
     * flag of current network status
     */
    @Suppress("PropertyName")
    internal var networkFlag: Int = NONE_CONNECTION

    /**
     * 网络是否可用
     */
    fun isAvailable(): Boolean = networkFlag != NONE_CONNECTION

    /**
     * 是否有WIFI
     */
    fun hasWifiConnection(): Boolean = (networkFlag and TRANSPORT_WIFI) == TRANSPORT_WIFI

    /**
     * 是否有蜂窝网络
     */
    fun hasMobileConnection(): Boolean = (networkFlag and TRANSPORT_CELLULAR) == TRANSPORT_CELLULAR

    @JvmStatic
    fun registerNetworkCallback(follower: NetworkConnectionCallback) {
        synchronized(subscribers) {
            // Registering the same listener twice keeps a single entry.
            subscribers.put(follower, 1)
        }
    }

    @JvmStatic
    fun unregisterNetworkCallback(follower: NetworkConnectionCallback) {
        synchronized(subscribers) {
            subscribers.remove(follower)
        }
    }

    private fun registerNetworkState() {
        // Below API 23 nothing is registered, so the flag never leaves NONE_CONNECTION.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        BLog.i(TAG, "NetworkHelper: registerNetworkState...")
        registerWifiCallback()
        registerCellularCallback()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun registerWifiCallback() {
        // 定义一个网络请求，并指定传输类型为WiFi。
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        // 获取ConnectivityManager实例
        val cm = getConnectivityManager()
        // Callbacks arrive on a thread chosen by ConnectivityManager, not the caller's thread.
        // onAvailable sets only the Wi-Fi bit and leaves the cellular bit untouched.
        cm?.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                BLog.i(TAG, "registerWifiCallback  onAvailable")
                networkFlag = networkFlag or TRANSPORT_WIFI
                notifyAllFollowers(true) { follower, _ ->
                    follower.onWifiConnectionChange(true)
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                BLog.i(TAG, "registerWifiCallback  onLost")
                // Clearing with the inverted mask removes only the Wi-Fi bit: 17 becomes 1.
                networkFlag = networkFlag and TRANSPORT_WIFI.inv()
                notifyAllFollowers(false) { follower, _ ->
                    follower.onWifiConnectionChange(false)
                }
            }

        })
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun registerCellularCallback() {
        // 定义一个网络请求，并指定传输类型为蜂窝网络。
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        // 获取ConnectivityManager实例
        val cm = getConnectivityManager()
        cm?.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                BLog.i(TAG, "registerCellularCallback  onAvailable")
                networkFlag = networkFlag or TRANSPORT_CELLULAR
                notifyAllFollowers(true) { follower, _ ->
                    follower.onMobileConnectionChange(true)
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                BLog.i(TAG, "registerCellularCallback  onLost")
                // Uses the same masking as the Wi-Fi callback: 17 becomes 16, which keeps the
                // Wi-Fi bit.
                networkFlag = networkFlag and TRANSPORT_CELLULAR.inv()
                notifyAllFollowers(false) { follower, _ ->
                    follower.onMobileConnectionChange(false)
                }
            }

        })
    }

    fun init(app: Application) {
        BLog.i(TAG, "NetworkHelper: init...")
        // A second call is ignored, which keeps the callbacks from being registered twice.
        if (context != null) {
            return
        }
        context = app
        registerNetworkState()
    }

    /**
     * get current active network details
     */
    fun getCurrentActiveNetwork(): NetworkStatus {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return NetworkStatus.NONE
        val cm = getConnectivityManager() ?: return NetworkStatus.NONE
        val nw = cm.activeNetwork ?: return NetworkStatus.NONE
        val nc = cm.getNetworkCapabilities(nw) ?: return NetworkStatus.NONE

        // Wi-Fi is checked first, so a network that carries both transports reports WIFI.
        return when {
            nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkStatus.WIFI
            nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkStatus.MOBILE
            else -> NetworkStatus.NONE
        }
    }

    /**
     * call [notification] for every registered follower.
     *
     * @param hasConnected connected or not.
     * @param notification which method to call.
     */
    internal fun notifyAllFollowers(
        hasConnected: Boolean,
        notification: (NetworkConnectionCallback, hasConnected: Boolean) -> Unit
    ) {
        synchronized(subscribers) {
            // Iterating over a snapshot of the keys lets a listener unregister itself from inside
            // its callback without disturbing the loop. The lock is reentrant on the same thread.
            subscribers.keys.toList().forEach { follower -> notification(follower, hasConnected) }
        }
    }

    /**
     * get operator name of current sim card.
     *
     * 如果获取不了会默认为 "Unknown"
     */
    fun getNetworkOperatorName(): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "Unknown"
        val tm = getTelephonyManager() ?: return "Unknown"

        // Both null and blank operator names map to Unknown.
        return tm.networkOperatorName?.takeUnless { it.isBlank() }
            ?: "Unknown"
    }

    private fun getConnectivityManager(): ConnectivityManager? {
        if (connectivityManager == null) {
            // The looked-up service is returned directly and not stored in connectivityManager, so
            // each call asks the context again.
            return context?.getSystemService(ConnectivityManager::class.java)
        }
        return connectivityManager
    }

    private fun getTelephonyManager(): TelephonyManager? {
        var tManager: TelephonyManager?
        if (telephonyManager == null || telephonyManager?.get() == null) {
            tManager = context?.getSystemService(TelephonyManager::class.java)
            telephonyManager = WeakReference(tManager)
            return tManager
        }
        return telephonyManager?.get()
    }
}
