package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Keys come from the SerializedName annotations; private setters keep fields read-only to other code.
 */
class ScoreReport {
    @SerializedName("update_time")
    var updateTime: Long = 0
        private set
    @SerializedName("update_time_tooltip")
    private var updateTimeTooltip: String? = null
    @SerializedName("total_point")
    var totalPoint = 0
        private set
    @SerializedName("quarter")
    var quarter: Quarter? = null
        private set
    @SerializedName("violations")
    val violations: List<Violation> = emptyList()
}
