/*
 * Tracks the device's current network type and notifies registered ConnectionListeners when it
 * changes. NetworkInfo reaches updateNetworkInfo either from onSingleTON or from eventListener's
 * system callbacks, and is mapped there to a NetType. The callbacks also cache capabilities, link
 * properties and the metered flag separately. On a real type change, meaning any change except the
 * first classification out of INIT, the cached link data and all request health statistics are
 * reset. A listener notification is then scheduled on the main thread, and the change counter
 * ensures that only the latest scheduled change is delivered.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Process
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.netquality.status.NetType
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkStateMonitor(
    val netStatusObserver: NetworkChangeMonitor,
    val requestRecorder: HostHealthStats,
) {

    @Volatile
    var currentNetworkInfo: NetworkInfo? = null
    var networkCapabilities: NetworkCapabilities? = null
    var linkProperties: LinkProperties? = null
    var metered: Boolean = false

    @Volatile
    var lastChangeTime: Long = 0L
    val listeners = CopyOnWriteArraySet<ConnectionListener>()
    /**
     * Incremented once per type change; a scheduled delivery fires only if no newer change has
     * bumped the counter in the meantime.
     */
    val changeCounter = AtomicInteger(0)
    /**
     * Stays INIT until the first updateNetworkInfo call; updateNetworkInfo never assigns INIT, so
     * after that call the value never returns to it.
     */
    var netType = NetType.INIT

    /**
     * True until a connected NetworkInfo is first seen; while it is true, change deliveries run
     * without the one-second delay.
     */
    @Volatile
    var firstConnection = true

    /**
     * The first call reads the active network synchronously, so the type it returns is real. Later
     * calls return the cached type at once and refresh it in the background after 5 seconds.
     */
    fun onSingleTON(): NetType {
        when {
            netType == NetType.INIT -> {
                NetworkUtils2.getActiveNetworkInfo().also {
                    updateNetworkInfo(it)
                }
            }
            else -> {
                GlobalScope.launch(NetQualityContext.ioDispatcher) {
                    delay(5000L)
                    // This branch is reached only after netType has left INIT, and
                    // updateNetworkInfo never sets INIT back, so the active network is re-read
                    // here.
                    val netInfo = if (netType == NetType.INIT) {
                        null
                    } else {
                        NetworkUtils2.getActiveNetworkInfo()
                    }
                    updateNetworkInfo(netInfo)
                }
            }
        }
        return netType
    }

    fun updateNetworkInfo(networkInfo: NetworkInfo?) {
        // Logs the first connected network once; clearing the flag also makes every later change
        // delivery, including this one, wait one second.
        if (firstConnection && networkInfo != null && networkInfo.isConnected) {
            HamsterLog.instance.info("NetworkObserver", "connected first time")
            firstConnection = false
        }
        val oldType = netType
        currentNetworkInfo = networkInfo
        netType = if (networkInfo == null) {
            NetType.NONE
        } else {
            when {
                !networkInfo.isConnected -> NetType.NONE
                // A mobile network is split by subtype into generations; unlisted subtypes are
                // UNKNOWN.
                networkInfo.type == ConnectivityManager.TYPE_MOBILE -> when (networkInfo.subtype) {
                    // Example: a connected mobile NetworkInfo with subtype 13 becomes M_4G, while
                    // subtype 19 is not listed and becomes UNKNOWN.
                    1, 2, 4, 7, 11, 16 -> NetType.M_2G
                    3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> NetType.M_3G
                    13, 18 -> NetType.M_4G
                    20 -> NetType.M_5G
                    else -> NetType.UNKNOWN
                }
                networkInfo.type == ConnectivityManager.TYPE_WIFI -> NetType.WIFI
                else -> NetType.UNKNOWN
            }
        }
        // Skipped for the first classification out of INIT, so startup causes no reset and no
        // listener event; an unchanged type also does nothing.
        if (netType != oldType && oldType != NetType.INIT) {
            HamsterLog.instance.info("NetworkObserver", "[netStateChanged] from ${oldType.info} to ${netType.info}")
            // These values came from callbacks about the old network, so they are cleared for the
            // callbacks to refill.
            linkProperties = null
            networkCapabilities = null
            metered = false
            val totalStats = requestRecorder.totalStats
            // Each statistics object is reset while holding a lock on that same object.
            synchronized(totalStats) {
                totalStats.total = 0
                totalStats.success = 0
                totalStats.fail = 0
                totalStats.consecutiveFail = 0
                totalStats.consecutiveSuccess = 0
            }
            synchronized(requestRecorder.ipStats) {
                requestRecorder.ipStats.clear()
            }
            synchronized(requestRecorder.hostStats) {
                requestRecorder.hostStats.clear()
            }
            // Example: two changes within a second receive indexes 1 and 2; when the first
            // coroutine wakes, the counter reads 2, so only the second change is delivered.
            val msgIndex = changeCounter.incrementAndGet()
            GlobalScope.launch(Dispatchers.Main) {
                if (!firstConnection) {
                    delay(1000L)
                }
                if (changeCounter.get() != msgIndex) {
                    HamsterLog.instance.info("NetworkObserver", "[handleMessage] ignore by diff [$changeCounter:$msgIndex]")
                } else {
                    // Reads netType at delivery time rather than the type that scheduled this
                    // delivery.
                    val curr = netType
                    HamsterLog.instance.info("NetworkObserver", "[deliverNetChangedEvent] ${curr.info}")
                    // An available type that is not wifi is reported through onConnectFailed, not
                    // onConnected.
                    if (!curr.available()) {
                        listeners.forEach { it.onDisconnect() }
                    } else if (curr.isWifi()) {
                        listeners.forEach { it.onConnected() }
                    } else {
                        listeners.forEach { it.onConnectFailed() }
                    }
                }
            }
        }
    }

    /**
     * System network callbacks: only onNetworkStateChanged feeds updateNetworkInfo, while the
     * others only cache link data.
     */
    val eventListener: NetworkEventListener = object : NetworkEventListener {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            this@NetworkStateMonitor.networkCapabilities = networkCapabilities
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            // Recomputed from the last cached capabilities, not from the blocked flag; the result
            // is true only when capabilities exist and lack NOT_METERED.
            metered = this@NetworkStateMonitor.networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) == false
        }

        override fun onNetworkStateChanged(network: Network?, networkInfo: NetworkInfo?, state: Boolean) {
            var netInfo = networkInfo
            // When the callback supplies a Network but no NetworkInfo, the info is looked up
            // through ConnectivityManager. A missing permission, a missing service or a thrown
            // error yields null, which updateNetworkInfo maps to NONE.
            if (netInfo == null && network != null) {
                val context = NetQualityContext.appContext
                // The permission check result is cached once granted
                if (!NetworkUtils2.networkStatePermissionGranted) {
                    val ctx = AppContextProvider.getContext()
                    NetworkUtils2.networkStatePermissionGranted = ctx.checkPermission(
                        "android.permission.ACCESS_NETWORK_STATE", Process.myPid(), Process.myUid()
                    ) == PackageManager.PERMISSION_GRANTED
                }
                netInfo = if (NetworkUtils2.networkStatePermissionGranted) {
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    if (manager != null) {
                        try {
                            manager.getNetworkInfo(network)
                        } catch (e: Throwable) {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            updateNetworkInfo(netInfo)
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            this@NetworkStateMonitor.linkProperties = linkProperties
        }
    }

}
