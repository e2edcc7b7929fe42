/*
 * Handles a report upload's HTTP connection. Error handling is passed to the retrying callback. On
 * finish, any crash file named by the held data is deleted, and then the response body is parsed
 * for its event id, which is logged.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import java.io.BufferedInputStream
import java.io.File
import java.net.HttpURLConnection

class ReportCallback(private val source: CommonDataHolder) : HttpConnectionConfigurer {
    override fun configureConnection(connection: HttpURLConnection, uploader: Uploader?) {
        RetryingReportCallback.configureConnection(connection, uploader)
    }

    override fun finishConnection(connection: HttpURLConnection) {
        val data = source.data
        if (data is CrashInfo) {
            val crashInfo = data as CrashInfo
            if (crashInfo.filePath.isNotEmpty() && File(crashInfo.filePath).exists()) {
                File(crashInfo.filePath).delete()
            }
        }
        // Read or parse failures are only logged, and by then the crash file has already been
        // deleted.
        try {
            val wgetMessage = BufferedInputStream(connection.inputStream).use { inputStream -> FileUtils.readStream(inputStream) }
            val eventInfo = GsonProvider.getGson().fromJson(wgetMessage, EventInfo::class.java)
            HamsterLog.info("DefaultCallback", "[dem_report] event id: " + eventInfo.eventId)
        } catch (e: Exception) {
            HamsterLog.errorWithStack("DefaultCallback", e)
        }
    }
}
