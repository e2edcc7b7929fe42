package unnamed

class PerformanceReport(
        reportInfo: CommonDataHolder) : TrackingEvent(reportInfo) {

    @Transient
    var tracingId: String = ""

    @Transient
    var details: ReportDetails = ReportDetails()

    /**
     * Inner classes, so each instance holds a reference to its PerformanceReport.
     */
    inner class ReportDetails {
        @oi2("is_ceiling")
        var ceiling = 0

        // Distinct from the outer tracingId; nothing here copies one into the other.
        @oi2("tracing_id")
        private var tracingId = ""

        @oi2("memory")
        val memory: MemoryInfo = MemoryInfo()

        @oi2("device")
        val device: DeviceInfo = DeviceInfo()
    }

    inner class MemoryInfo {
        @oi2("virtual_memory_used")
        var virtualMemoryUsed: Long = 0

        @oi2("pss_memory_used")
        var pssMemoryUsed: Long = 0

        @oi2("heap_memory_used")
        var heapMemoryUsed: Long = 0

        @oi2("heap_memory_rate")
        var heapMemoryRate: Double = 0.0
    }

    inner class DeviceInfo {
        @oi2("screen_height")
        var screenHeight: Int = 0

        @oi2("screen_width")
        var screenWidth: Int = 0

        @oi2("screen_density")
        var screenDensity: Double = 0.0

        @oi2("total_memory")
        var totalMemory: Long = 0
    }
}
