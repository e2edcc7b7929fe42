/*
 * Posts one JSON report as a gzip-compressed body with a bearer token, then passes the connection
 * to a callback chosen by the HTTP status. Every failure is caught and logged, and the connection
 * is always disconnected at the end.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.zip.GZIPOutputStream

class JsonReportUploader(
    private val reportData: String,
    url: URL,
    private val callback: HttpConnectionConfigurer?
) : Uploader(url) {
    override fun execute() {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Content-Encoding"] = "gzip"
        // A token is requested with false on every upload.
        headers["Authorization"] = "Bearer " + AuthTokenManager.fetchToken(false)
        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug("JsonUploader",
                "[dem_report] The report data is $reportData")
        }
        // When openConnection yields null, nothing is sent and the callback is not called.
        val connection: HttpURLConnection? = openConnection(headers)
        try {
            if (connection != null) {
                // The JSON body is sent gzip-compressed
                GZIPOutputStream(DataOutputStream(connection.outputStream)).use { outputStream8 ->
                    outputStream8.write(
                        reportData.toByteArray(
                            Charset.forName(
                                "utf-8"
                            )
                        )
                    )
                    // finish writes the gzip trailer, so the whole compressed body is written
                    // before the response code is read below.
                    outputStream8.finish()
                }
                // Status 400 and above goes to configureConnection together with this uploader;
                // lower codes, such as 200, go to finishConnection.
                if (connection.responseCode >= 400) {
                    callback?.configureConnection(
                        connection,
                        this
                    )
                } else {
                    callback?.finishConnection(
                        connection
                    )
                }
            }
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own branch; it and
            // any other non-Exception Throwable reset pendingCount to 0, while an Exception is
            // only logged.
            pendingCount = 0
            HamsterLog.logThrowable("JsonUploader",
                "data is $reportData \n",
                e)
        } catch (e: Exception) {
            HamsterLog.logThrowable("JsonUploader",
                "data is $reportData \n",
                e)
        } catch (e: Throwable) {
            HamsterLog.logThrowable("JsonUploader",
                "data is $reportData \n",
                e)
            pendingCount = 0
        } finally {
            connection?.disconnect()
        }
    }
}
