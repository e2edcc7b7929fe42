/*
 * Describes a crash as a tracking event built on the shared report data. The crash specifics sit
 * in a nested details object whose fields map to snake_case JSON keys through Gson annotations.
 * Every string starts empty and appInForeground starts false, so unset values serialize as empty
 * strings and false rather than null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal class CrashReport(reportInfo: CommonDataHolder) : TrackingEvent(reportInfo) {

    /**
     * Marked transient, so Gson with its default settings skips these details when it serializes
     * the CrashReport itself.
     */
    @Transient
    @JvmField
    var reportDetails = CrashDetails()

    /**
     * An inner class, so each details object is bound to the CrashReport that created it.
     */
    inner class CrashDetails {
        @SerializedName("app_in_foreground")
        var appInForeground: Boolean = false

        @SerializedName("tracing_id")
        var tracingId: String = ""

        @SerializedName("crash_id")
        var crashId: String = ""

        @SerializedName("crash_type")
        var crashType: String = ""

        @SerializedName("stack_trace_hash")
        var stackTraceHash: String = ""

        @SerializedName("stack_trace_name")
        var stackTraceName: String = ""

        @SerializedName("stack_trace_message")
        var stackTraceMessage: String = ""

        @SerializedName("java_stack_trace")
        var javaStackTrace: String = ""

        @SerializedName("native_stack_trace")
        var nativeStackTrace: String = ""

        // Starts as an empty mutable list, so it serializes as [] until traces are added.
        @SerializedName("thread_traces")
        var threadTraces = arrayListOf<ThreadInfo>()

        @SerializedName("process_name")
        var processName: String = ""

        @SerializedName("thread_name")
        var threadName: String = ""

        @SerializedName("logcat")
        var logcat: String = ""

        @SerializedName("last_activity")
        var lastActivity: String = ""

        @SerializedName("extra_info")
        private var extraInfo: String = ""
    }

}
