/*
 * Performance tracking event whose ReportDetails nests memory figures and device screen and memory
 * data under Gson names such as memory and device. The tracingId and details fields are
 * @Transient, so Gson and Java serialization leave them out when serializing this object.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PerformanceReport(
        reportInfo: CommonDataHolder) : TrackingEvent(reportInfo) {

    @Transient
    var tracingId: String = ""

    @Transient
    var details: ReportDetails = ReportDetails()

    /**
     * Inner class, so each instance holds a reference to its PerformanceReport. Its own private
     * tracing_id is separate from the outer tracingId.
     */
    inner class ReportDetails {
        @SerializedName("is_ceiling")
        var ceiling = 0

        @SerializedName("tracing_id")
        private var tracingId = ""

        @SerializedName("memory")
        val memory: MemoryInfo = MemoryInfo()

        @SerializedName("device")
        val device: DeviceInfo = DeviceInfo()
    }

    inner class MemoryInfo {
        @SerializedName("virtual_memory_used")
        var virtualMemoryUsed: Long = 0

        @SerializedName("pss_memory_used")
        var pssMemoryUsed: Long = 0

        @SerializedName("heap_memory_used")
        var heapMemoryUsed: Long = 0

        @SerializedName("heap_memory_rate")
        var heapMemoryRate: Double = 0.0
    }

    inner class DeviceInfo {
        @SerializedName("screen_height")
        var screenHeight: Int = 0

        @SerializedName("screen_width")
        var screenWidth: Int = 0

        @SerializedName("screen_density")
        var screenDensity: Double = 0.0

        @SerializedName("total_memory")
        var totalMemory: Long = 0
    }
}
