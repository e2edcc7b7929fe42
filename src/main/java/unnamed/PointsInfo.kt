package unnamed

class PointsInfo {
  @oi2("update_time")
  val updateTime = 0L

  @oi2("update_time_tooltip")
  private val updateTimeTooltip: String? = null

  @oi2("total_point")
  val totalPoint = 0

  @oi2("max_point_threshold")
  private val maxPointThreshold = 0

  @oi2("quarter")
  val quarter: QuarterInfo? = null

  /**
   * Defaults to an empty list, not null.
   */
  @oi2("bans")
  val bans: List<PromotionRule> = emptyList()
}
