/*
 * Handles a failed report upload by reading and parsing the error body. For a 401 it forces a
 * token refresh and schedules a retry, and for a 500 to 509 status it schedules a retry after a
 * random delay; either way it logs the error. On success it parses the body for the event id and
 * logs it.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import com.google.gson.JsonSyntaxException
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RetryingReportCallback : HttpConnectionConfigurer {
    override fun configureConnection(connection: HttpURLConnection, uploader: Uploader?) {
        // Declared outside the try so the raw body can be logged when it is not valid JSON.
        var wgetMessage = ""
        try {
            wgetMessage = BufferedInputStream(connection.errorStream).use { inputStream -> FileUtils.readStream(inputStream) }
            val result = GsonProvider.gson.fromJson(wgetMessage, ApiError::class.java)
            // 401
            if (connection.responseCode == 401) {
                AuthTokenManager.fetchToken(true)
                HamsterLog.info("DefaultCallback", "[dem_report] It will do retry")
                // Retries are launched in the global scope on the I/O dispatcher, so this method
                // returns without waiting for them.
                GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
                    uploader?.retryAfterDelay(1)
                }
            }
            // [500-509]
            if (connection.responseCode in 500..509) {
                GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
                    // Delay is 2 plus a random value below 5, truncated to a whole number and
                    // multiplied by 1000, giving 2000 to 6000; e.g. 0.7 gives 5.5, then 5, then
                    // 5000.
                    uploader?.retryAfterDelay(((2 + Math.random() * 5).toLong() * 1000))
                }
            }
            HamsterLog.warn("DefaultCallback",
                    "[dem_report] error code is: " + result?.code + ", url is " + connection.url.host
                            + connection.url.path + ", error message is: " + result?.message)
        } catch (e: JsonSyntaxException) {
            HamsterLog.warn("DefaultCallback", "[dem_report] resp info is: $wgetMessage")
        } catch (e: Exception) {
            HamsterLog.errorWithStack("DefaultCallback", e)
        }
    }

    override fun finishConnection(connection: HttpURLConnection) {
        try {
            val wgetMessage = BufferedInputStream(connection.inputStream).use { inputStream -> FileUtils.readStream(inputStream) }
            val eventInfo = GsonProvider.gson.fromJson(wgetMessage, EventInfo::class.java)
            HamsterLog.info("DefaultCallback", "[dem_report] event id: " + eventInfo.eventId)
        } catch (e: Exception) {
            HamsterLog.errorWithStack("DefaultCallback", e)
        }
    }
}
