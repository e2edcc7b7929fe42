/*
 * Gson model of a promotion rule with an optional name, tooltip and period, and a point threshold
 * that stays 0 when absent.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PromotionRule {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("tooltip")
    val tooltip: String? = null

    @SerializedName("period")
    val period: TimeRange2? = null

    @SerializedName("point_threshold")
    val pointThreshold: Int = 0
}
