/*
 * Gson-readable frame-rate monitoring settings with defaults for every field. Because every field
 * has a default, Kotlin also generates a no-argument constructor, and Gson keeps a default when
 * its key is missing. For example, lagMonitorEnable stays false.
 */
package unnamed
import com.google.gson.annotations.SerializedName


data class FpsConfig(
    @SerializedName("lagMonitorEnable") val lagMonitorEnable: Boolean = false,
    @SerializedName("repeatInterval") val repeatInterval: Long = 5000,
    @SerializedName("lowFpsCount") var lowFpsCount: Long = 20,
    @SerializedName("lowFpsFrameMs") var lowFpsFrameMs: Long = 13,
    @SerializedName("nativeLagMinTime") var nativeLagMinTime: Long = 400,
    @SerializedName("animationInterval") var animationInterval: Long = 800,
    @SerializedName("dropFrameThreshold") var dropFrameThreshold: Long = 8,
) : ReportConfig2()
