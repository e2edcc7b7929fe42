/*
 * Gson-mapped points summary holding an update time with a tooltip, a total, a maximum threshold,
 * an optional quarter and a list of bans. The tooltip and threshold fields are private, so only
 * Gson fills them and other classes cannot read them. Missing numbers stay 0.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PointsInfo {
  @SerializedName("update_time")
  val updateTime = 0L

  @SerializedName("update_time_tooltip")
  private val updateTimeTooltip: String? = null

  @SerializedName("total_point")
  val totalPoint = 0

  @SerializedName("max_point_threshold")
  private val maxPointThreshold = 0

  @SerializedName("quarter")
  val quarter: QuarterInfo? = null

  /**
   * Stays an empty list when the JSON has no bans field.
   */
  @SerializedName("bans")
  val bans: List<PromotionRule> = emptyList()

  /**
   * Quarter bounds are read as raw longs with a tooltip string.
   */
  class QuarterInfo {
    @SerializedName("start_time")
    val startTime = 0L

    @SerializedName("end_time")
    val endTime = 0L

    @SerializedName("tooltip")
    val tooltip: String? = null
  }
}
