package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Watches the device's connectivity, through the default network callback or, where that can't
 * be registered, the connectivity broadcast, and hands every change to the quality evaluator.
 */
class NetworkChangeMonitor {

    val connectivityManager: Lazy<Any?> = lazy {
        NetQualityContext.appContext.getSystemService(Context.CONNECTIVITY_SERVICE)
    }

    /**
     * The broadcast receiver, when that path is used; null while the network callback is used.
     */
    var receiver: BroadcastReceiver? = null

    val listeners = CopyOnWriteArraySet<NetworkEventListener>()

    /**
     * Reads the active network again on the IO dispatcher and records it.
     */
    fun refresh() {
        GlobalScope.launch(NetQualityContext.ioDispatcher) {
            val networkInfo = NetworkUtils2.getActiveNetworkInfo()
            listeners.forEach { it.onNetworkStateChanged(null, networkInfo, networkInfo?.isConnected == true) }
        }
    }

    inner class NetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            refresh()
        }

        override fun onLost(network: Network) {
            refresh()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            val evaluator = NetQualityManager.getQualityEvaluator()
            evaluator.networkCapabilities = networkCapabilities
            evaluator.metered = !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            NetQualityManager.getQualityEvaluator().linkProperties = linkProperties
        }
    }

    inner class ConnectivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                refresh()
            }
        }
    }
}
