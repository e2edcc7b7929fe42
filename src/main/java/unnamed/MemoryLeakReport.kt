/*
 * Describes a memory-leak tracking event. The event carries a key and a ReportData, which groups
 * the leaked object's name, a tracing id, memory usage and device details. All nested classes are
 * inner, so each instance is tied to the report that created it. Callers fill the values through
 * the setters. Every Gson-visible field is named by its SerializedName, and a field nobody sets
 * keeps its zero or empty-string default.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class MemoryLeakReport(reportInfo: CommonDataHolder) : TrackingEvent(reportInfo){

    @Transient
    var reportKey:String = ""

    @Transient
    var reportData:ReportData = ReportData()

    /**
     * An inner class, so every ReportData holds a reference to its MemoryLeakReport. Fields are
     * written only through setters and are named by their SerializedName values.
     */
    inner class ReportData {

        @SerializedName("leak_object")
        private var leakObject:String = ""

        @SerializedName("tracing_id")
        private var tracingId:String = ""

        // Created together with its ReportData and never replaced, so callers fill it in place
        // through its setters.
        @SerializedName("memory")
        val memory:MemoryInfo = MemoryInfo()

        @SerializedName("device")
        val device:DeviceInfo = DeviceInfo();

        fun setLeakObject(leakObject: String) {
            this.leakObject = leakObject
        }
    }


    /**
     * Serialized under "device". Screen size and total memory stay 0 and density stays 0.0 unless
     * their setters run.
     */
    inner class DeviceInfo {
        @SerializedName("screen_height")
        private var screenHeight: Int = 0

        @SerializedName("screen_width")
        private var screenWidth: Int = 0

        @SerializedName("screen_density")
        private var screenDensity: Double = 0.0

        @SerializedName("total_memory")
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
     * Serialized under "memory"; each usage value stays zero until its setter is called.
     */
    inner class MemoryInfo {
        @SerializedName("virtual_memory_used")
        private var virtualMemoryUsed: Long = 0L

        @SerializedName("physics_memory_used")
        private var physicsMemoryUsed: Long = 0L

        @SerializedName("physics_memory_rate")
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
