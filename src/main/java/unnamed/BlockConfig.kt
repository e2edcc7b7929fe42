/*
 * Gson-mapped settings with two timing values that default to 200 and 400 when no arguments are
 * given.
 */
package unnamed


import com.google.gson.annotations.SerializedName
data class BlockConfig(
    @SerializedName("repeatInterval") val repeatInterval: Long = 200L,
    @SerializedName("watchDogDelay") val watchDogDelay: Long = 400L
) : ReportConfig2()
