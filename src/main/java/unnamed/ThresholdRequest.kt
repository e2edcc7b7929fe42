/*
 * Gson body carrying one value under daily_min_threshold.
 */
package unnamed

import com.google.gson.annotations.SerializedName
class ThresholdRequest(
    @SerializedName("daily_min_threshold")
    private val dailyMinThreshold : Long
)
