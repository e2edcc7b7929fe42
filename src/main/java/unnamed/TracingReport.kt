/*
 * Tracking event holding a report id and a nested tracing-id object; both fields are transient, so
 * Gson skips them by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TracingReport(reportInfo: CommonDataHolder) :
    TrackingEvent(reportInfo) {
    @Transient
    var mReportId: String = ""
    @Transient
    var tracingInfo: TracingInfo

    init {
        tracingInfo = TracingInfo()
    }

    inner class TracingInfo {
        @SerializedName("tracing_id")
        private var tracingId: String = ""
    }

}
