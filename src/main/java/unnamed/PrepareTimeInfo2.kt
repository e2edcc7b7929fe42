/*
 * Gson model of preparation time settings: one prepare_time value and a max_prepare_times list
 * that is empty when absent.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PrepareTimeInfo2 {
    @SerializedName("prepare_time")
    val prepareTime: Int = 0

    @SerializedName("max_prepare_times")
    val maxPrepareTimes: List<PrepareTimeInfo> = emptyList()
}
