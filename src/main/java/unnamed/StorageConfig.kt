/*
 * Gson-mapped storage settings with defaults: a 10 s task delay, a 12 h repeat, a 300 MB low-space
 * threshold and a top-5 count. The JSON key calcTopN fills collectTopN.
 */
package unnamed
import com.google.gson.annotations.SerializedName


data class StorageConfig(
    @SerializedName("taskDelayTime") val taskDelayTime: Long = 10_000L,
    @SerializedName("repeatInterval") val repeatInterval: Long = 12 * 60 * 60 * 1000L, // 12h
    @SerializedName("lowStorageSpaceMB") val lowStorageSpaceMB: Long = 300L,
    @SerializedName("calcTopN") val collectTopN: Long = 5L,
    @SerializedName("fileDepth") val fileDepth: Long? = null
) : ReportConfig2()
