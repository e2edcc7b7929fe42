/*
 * Tracking event with a tracing object and tag marked transient, so Gson leaves both out of the
 * event's JSON.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class TracedReportInfo(
        reportInfo: CommonDataHolder
) : TrackingEvent(reportInfo) {
    @Transient
    var tracing: TracingInfo = TracingInfo()
    @Transient
    var traceTag: String = ""

    inner class TracingInfo {
        constructor()

        @SerializedName("tracing_id")
        private var tracingId: String = ""
    }
}
