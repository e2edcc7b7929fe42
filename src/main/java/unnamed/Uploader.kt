/*
 * Base for POST upload tasks. openConnection prepares an HttpURLConnection to url with fixed
 * timeouts, chunked streaming and caller headers. retryAfterDelay re-runs execute after a pause,
 * but only while pendingCount is positive, and each run consumes one. pendingCount is volatile, so
 * changes made on one thread are visible on others.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dalveren.hamster.base.log.HamsterLog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.delay

abstract class Uploader(url: URL) : ActionTask() {
    var url: URL? = url

    @Volatile
    var pendingCount: Int = 1

    // 1 unless the URL uses plain http
    var sslRequired: Int = if (url != null && (url.getProtocol() == "http")) 0 else 1

    /**
     * Returns null when opening fails or the connection is not HTTP. Any thrown exception,
     * including the one from a null url, is logged instead of propagated.
     */
    fun openConnection(headers: java.util.HashMap<String, String>): HttpURLConnection? {
        return try {
            var connection: URLConnection = url!!.openConnection()
            connection = FirebasePerfUrlConnection.instrument(connection) as URLConnection
            if (connection is HttpURLConnection) {
                connection.connectTimeout = 30000
                connection.readTimeout = 30000
                connection.doOutput = true
                connection.doInput = true
                connection.useCaches = false
                connection.requestMethod = "POST"
                connection.setChunkedStreamingMode(1048576)
                connection.setRequestProperty("Connection", "close")

                // Caller headers are applied after the defaults, so a caller value for
                // "Connection" replaces "close".
                for ((key, value) in headers) {
                    connection.setRequestProperty(key, value)
                }
                // TLS setup and the explicit connect happen only for HTTPS when sslRequired is 1;
                // any other connection is returned unconnected.
                if (sslRequired == 1 && connection is HttpsURLConnection) {
                    val builder = SslConfigHolder.customBuilder ?: SslConfigHolder.defaultBuilder
                    val sslContext = builder?.build()
                    val sslSocketFactory = if (builder != null && sslContext != null) {
                        sslContext.socketFactory
                    } else {
                        null
                    }
                    connection.sslSocketFactory = sslSocketFactory
                    val hostVerifier = HostnameVerifierHolder.customVerifier
                    connection.hostnameVerifier =
                        hostVerifier ?: HostnameVerifierHolder.defaultVerifier
                    connection.connect()
                }
            }
            connection as? HttpURLConnection
        } catch (throwable: Throwable) {
            HamsterLog.logThrowable("DemUploader", null, throwable)
            null
        }
    }

    /**
     * Returns at once when no retries remain. The count is checked again after the delay because
     * it may change meanwhile. With the initial value 1, only the first call runs execute.
     */
    suspend fun retryAfterDelay(delayMillis: Long) {
        if (pendingCount <= 0) {
            return
        }
        delay(delayMillis)
        if (this.pendingCount > 0) {
            this.pendingCount--
            execute()
        }
    }
}
