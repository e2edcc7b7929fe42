/*
 * Gson-mapped report settings for repeat, fps and watchdog intervals, with defaults of 2000, 1000
 * and 800.
 */
package unnamed


import com.google.gson.annotations.SerializedName
data class ReactConfig(
    @SerializedName("repeatInterval")
    private val repeatInterval: Long = 2000L,

    @SerializedName("fpsInterval")
    private val fpsInterval: Long = 1000L,

    @SerializedName("watchDogDelay")
    private val watchDogDelay: Long = 800L
) : ReportConfig2()
