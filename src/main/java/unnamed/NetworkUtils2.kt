/*
 * Returns the active network's info only when ACCESS_NETWORK_STATE is granted, and null otherwise;
 * a missing connectivity service or a thrown exception also yields null.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkUtils2 {
    /**
     * Caches a granted check, and while it is false each call asks for the permission again.
     */
    var networkStatePermissionGranted: Boolean = false

    fun getActiveNetworkInfo(context: Context = NetQualityContext.appContext): NetworkInfo? {
        var info: NetworkInfo? = null
        if (!networkStatePermissionGranted) {
            // The permission is checked against ContextProvider's context, not the context
            // parameter.
            networkStatePermissionGranted = ContextProvider.getContext().checkPermission(
                "android.permission.ACCESS_NETWORK_STATE", android.os.Process.myPid(), android.os.Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (networkStatePermissionGranted) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (manager != null) {
                try {
                    info = manager.activeNetworkInfo
                } catch (ignored: Exception) {
                }
            }

        }
        return info
    }
}
