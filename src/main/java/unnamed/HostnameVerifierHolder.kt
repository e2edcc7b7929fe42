package unnamed

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

/**
 * The host name check of report uploads: one set by the app, else the platform's.
 */
object HostnameVerifierHolder {
    @Volatile
    var customVerifier: HostnameVerifier? = null

    val defaultVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}
