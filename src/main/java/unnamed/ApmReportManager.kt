/*
 * Turns collected monitoring events into JSON reports and uploads them to a reporting service. The
 * constructor writes the base URL, auth key and endpoint templates into the shared ApmConfig,
 * installs a network event collector and starts an asynchronous token fetch. onReport picks a
 * branch by the runtime type of the event's data, fills a report object, commits it and hands its
 * JSON to an uploader. Events go either to the file endpoint together with a key or to the JSON
 * endpoint, and both templates take the app id and a tag.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.URL

/**
 * Constructing an instance overwrites global ApmConfig values, so a second instance replaces the
 * endpoints and key used by every later upload.
 */
class ApmReportManager(authKey: String, baseUrl: String?) :
    ApmEventListener {
    /**
     * Dispatches on the type of info.data; data of any type not matched below is dropped without
     * an upload.
     */
    override fun onReport(info: CommonDataHolder) {
        // No upload is attempted while the shared base URL is empty, since every endpoint template
        // is built from it.
        if (ApmConfig.baseUrl.isEmpty()) {
            return
        }
        val data = info.data
        // Memory leak events go to the file endpoint, keyed by the config's name.
        if (data is MemoryLeakConfig) {
            val report = MemoryLeakReport(info)
            report.setTag("android-leak")
            val memoryLeakConfig = report.info.data
            // The inner type check reads the data back through the report; the upload below runs
            // even if this check fails, with whatever the report then holds.
            if (memoryLeakConfig is MemoryLeakConfig) {
                report.reportKey = memoryLeakConfig.name
                report.reportData.setLabel(memoryLeakConfig.label)
                report.reportData.timeRange().setStartTime(memoryLeakConfig.startTime)
                report.reportData.timeRange().setEndTime(memoryLeakConfig.endTime)
                report.reportData.timeRange().setThreshold(memoryLeakConfig.threshold)
                report.reportData.deviceInfo().setMemoryUsage(report.info.common.memoryUsage())
                report.reportData.deviceInfo().setCpuUsage(report.info.common.cpuUsage())
                report.reportData.deviceInfo().setBatteryLevel(report.info.common.batteryLevel())
                // Total RAM is multiplied by 1024 before it is stored, so a value of 4 is reported
                // as 4096.
                report.reportData.deviceInfo().setTotalRam(report.info.common.totalRam() * 1024)
                report.commit(report.reportData)
            }
            // The template fills %1$s with the app id, or "unknown" when it is null, and %2$s with
            // the tag, so a null app id gives a path ending in
            // apps/unknown/tags/android-leak/event/file.
            JsonReportUploaderFromUrl(
                report.toJsonString(),
                report.reportKey,
                URL(
                    String.format(
                        ApmConfig.eventFileUrl,
                        HamsterContext.params.appId ?: "unknown",
                        "android-leak"
                    )
                ),
                RetryingReportCallback
            ).execute()
        } else if (data is MemoryCeilingEvent) {
            // Memory ceiling events use the reason as their tracing id, and the level decides the
            // endpoint below.
            val report3 = PerformanceReport(info)
            report3.setTag("android-ceiling")
            val dataInfo = report3.info.data
            if (dataInfo is MemoryCeilingEvent) {
                val memoryCeilingEvent = dataInfo
                report3.tracingId = memoryCeilingEvent.reason
                report3.details.setLevel(memoryCeilingEvent.level)
                report3.details.memoryInfo()
                    .setTotalMemory(memoryCeilingEvent.totalMemory)
                report3.details.memoryInfo()
                    .setAvailableMemory(memoryCeilingEvent.availableMemory)
                report3.details.memoryInfo()
                    .setThreshold(memoryCeilingEvent.threshold)
                report3.details.memoryInfo().setRatio(memoryCeilingEvent.ratio)
                report3.details.deviceInfo().setMemoryUsage(report3.info.common.memoryUsage())
                report3.details.deviceInfo().setCpuUsage(report3.info.common.cpuUsage())
                report3.details.deviceInfo().setBatteryLevel(report3.info.common.batteryLevel())
                report3.details.deviceInfo().setTotalRam(report3.info.common.totalRam() * 1024)
                report3.commit(report3.details)
            }
            val jsonString = report3.toJsonString()
            // Level 1 reports go to the file endpoint together with their tracing id
            val uploader: ReportUploader = if (report3.details.getLevel() == 1) {
                JsonReportUploaderFromUrl(
                    jsonString,
                    report3.tracingId,
                    URL(
                        String.format(
                            ApmConfig.eventFileUrl,
                            HamsterContext.params.appId ?: "unknown",
                            "android-ceiling"
                        )
                    ),
                    RetryingReportCallback
                )
            } else {
                // Any level other than 1, such as 0 or 2, is posted to the JSON endpoint without a
                // key.
                JsonReportUploader(
                    jsonString,
                    URL(
                        String.format(
                            ApmConfig.eventJsonUrl,
                            HamsterContext.params.appId ?: "unknown",
                            "android-ceiling"
                        )
                    ),
                    RetryingReportCallback
                )
            }
            uploader.execute()
        } else if (data is CrashInfo) {
            // Crash events go to the JSON endpoint and, unlike the other branches, use a
            // ReportCallback built from the event itself.
            val report4 = CrashReport(info)
            report4.setTag("android-crash")
            val crashInfo = report4.info.data
            if (crashInfo is CrashInfo) {
                report4.reportDetails.setCrashId(crashInfo.crashId)
                report4.reportDetails.setCrashType(crashInfo.crashType)
                report4.reportDetails.setStackTraceHash(crashInfo.stackTraceHash)
                report4.reportDetails.setStackTraceName(crashInfo.stackTraceName)
                report4.reportDetails.setStackTraceMessage(crashInfo.stackTraceMessage)
                report4.reportDetails.setJavaStackTrace(crashInfo.javaStackTrace)
                report4.reportDetails.setNativeStackTrace(crashInfo.nativeStackTrace)
                // Each thread trace that is a String is parsed from JSON into a ThreadInfo;
                // non-string entries and strings for which safelyFromJson returns null are
                // skipped, so one bad entry does not drop the rest.
                for (i in 0 until crashInfo.threadTraces.length()) {
                    val t = crashInfo.threadTraces[i]
                    if (t is String) {
                        val tInfo = GsonProvider.gson
                            .safelyFromJson<ThreadInfo?>(
                                t,
                                object : TypeToken<ThreadInfo?>() {
                                }.type
                            )
                        if (tInfo != null) {
                            report4.reportDetails.getThreadTraces().add(tInfo)
                        }
                    }
                }
                // A null process name is stored as an empty string.
                report4.reportDetails.setProcessName(crashInfo.processName() ?: "")
                report4.reportDetails.setThreadName(crashInfo.threadName)
                report4.reportDetails.setLogcat(crashInfo.logcat)
                report4.reportDetails.setLastActivity(crashInfo.lastActivity)
                report4.reportDetails.setAppInForeground(false)
                // The device id falls back to "Unknown" when the shared params hold none.
                report4.setDeviceId(HamsterContext.params.deviceId ?: "Unknown")
                report4.setTimestamp(0L)
                report4.commit(report4.reportDetails)
            }
            JsonReportUploader(
                report4.toJsonString(),
                URL(
                    String.format(
                        ApmConfig.eventJsonUrl,
                        HamsterContext.params.appId ?: "unknown",
                        "android-crash"
                    )
                ),
                ReportCallback(info)
            ).execute()
        } else if (data is IoPlaceholderModel) {
            // IO events are uploaded to the file endpoint keyed by their label.
            val report5 = TracingReport(info)
            report5.setTag("android-io")
            val ioPlaceholderModel = report5.info.data
            if (ioPlaceholderModel is IoPlaceholderModel) {
                report5.reportId = ioPlaceholderModel.label
                report5.commit(report5.tracingInfo)
            }
            JsonReportUploaderFromUrl(
                report5.toJsonString(),
                report5.reportId,
                URL(
                    String.format(
                        ApmConfig.eventFileUrl,
                        HamsterContext.params.appId ?: "unknown",
                        "android-io"
                    )
                ),
                RetryingReportCallback
            ).execute()
        } else if (data is IoConfig) {
            // SQLite events use the config's path as the upload key.
            val report6 = TracedReportInfo(info)
            report6.setTag("android-sqlite")
            val ioConfig = report6.info.data
            if (ioConfig is IoConfig) {
                report6.traceTag = ioConfig.path
                report6.commit(report6.tracing)
            }
            JsonReportUploaderFromUrl(
                report6.toJsonString(),
                report6.traceTag,
                URL(
                    String.format(
                        ApmConfig.eventFileUrl,
                        HamsterContext.params.appId ?: "unknown",
                        "android-sqlite"
                    )
                ),
                RetryingReportCallback
            ).execute()
        }
    }

    init {
        // The base URL must be set first, because the login and event URLs below are built by
        // appending paths to it; a null or empty argument selects the built-in default.
        ApmConfig.baseUrl = if (baseUrl.isNullOrEmpty()) "https://dem.apm.example" else baseUrl
        ApmConfig.authKey = authKey
        ApmConfig.loginUrl = ApmConfig.baseUrl + "/dem/janus/v1/app-auth/login"
        // %1$s and %2$s are positional slots that onReport fills with the app id and the report
        // tag.
        ApmConfig.eventJsonUrl = ApmConfig.baseUrl + "/dem/entrance/v1/apps/%1\$s/tags/%2\$s/event/json"
        ApmConfig.eventFileUrl = ApmConfig.baseUrl + "/dem/entrance/v1/apps/%1\$s/tags/%2\$s/event/file"

        val networkEventCollector = NetworkEventCollector()
        // The collector is published to NetworkEventHolder while holding the NetworkEventLock
        // class monitor, so code synchronizing on that class sees the assignment.
        synchronized(NetworkEventLock::class.java) { NetworkEventHolder.collector = networkEventCollector }
        // The token fetch runs in a coroutine on the IO dispatcher, so the constructor returns
        // before it completes; it passes true, whereas each JsonReportUploader upload passes
        // false.
        GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
            AuthTokenManager.instance.fetchToken(
                true
            )
        }
    }
}
