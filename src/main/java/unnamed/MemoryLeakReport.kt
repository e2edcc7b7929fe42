package unnamed

class MemoryLeakReport(reportInfo: CommonDataHolder) : TrackingEvent(reportInfo){

    /**
     * Transient, so a serializer that honours transient skips reportKey and reportData.
     */
    @Transient
    var reportKey:String = ""

    @Transient
    var reportData:ReportData = ReportData()

    /**
     * An inner class, so every ReportData holds a reference to its MemoryLeakReport. Fields are
     * written only through setters and are named by their oi2 values.
     */
    inner class ReportData {

        @oi2("leak_object")
        private var leakObject:String = ""

        @oi2("tracing_id")
        private var tracingId:String = ""

        @oi2("memory")
        val memory:MemoryInfo = MemoryInfo()

        @oi2("device")
        val device:DeviceInfo = DeviceInfo();

        fun setLeakObject(leakObject: String) {
            this.leakObject = leakObject
        }
    }


    /**
     * Values stay 0 or 0.0 for any setter that is not called before the report is built.
     */
    inner class DeviceInfo {
        @oi2("screen_height")
        private var screenHeight: Int = 0

        @oi2("screen_width")
        private var screenWidth: Int = 0

        @oi2("screen_density")
        private var screenDensity: Double = 0.0

        @oi2("total_memory")
        private var totalMemory: Long = 0L

        fun setScreenDensity(screenDensity: Double) {
            this.screenDensity = screenDensity
        }

        fun setScreenHeight(screenHeight: Int) {
            this.screenHeight = screenHeight
        }

        fun setScreenWidth(screenWidth: Int) {
            this.screenWidth = screenWidth
        }

        fun setTotalMemory(totalMemory: Long) {
            this.totalMemory = totalMemory
        }
    }

    /**
     * Each figure keeps its 0 or 0.0 default until its setter runs.
     */
    inner class MemoryInfo {
        @oi2("virtual_memory_used")
        private var virtualMemoryUsed: Long = 0L

        @oi2("physics_memory_used")
        private var physicsMemoryUsed: Long = 0L

        @oi2("physics_memory_rate")
        private var physicsMemoryRate: Double = 0.0

        fun setPhysicsMemoryRate(physicsMemoryRate: Double) {
            this.physicsMemoryRate = physicsMemoryRate
        }

        fun setPhysicsMemoryUsed(physicsMemoryUsed: Long) {
            this.physicsMemoryUsed = physicsMemoryUsed
        }

        fun setVirtualMemoryUsed(virtualMemoryUsed: Long) {
            this.virtualMemoryUsed = virtualMemoryUsed
        }
    }

}
