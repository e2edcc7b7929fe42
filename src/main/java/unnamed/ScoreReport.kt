package unnamed

/**
 * Keys come from the oi2 annotations; private setters keep fields read-only to other code.
 */
class ScoreReport {
    @oi2("update_time")
    var updateTime: Long = 0
        private set
    @oi2("update_time_tooltip")
    private var updateTimeTooltip: String? = null
    @oi2("total_point")
    var totalPoint = 0
        private set
    @oi2("quarter")
    var quarter: Quarter? = null
        private set
    @oi2("violations")
    val violations: List<Violation> = emptyList()
}
