package unnamed

class PromotionRule {
    @oi2("name")
    val name: String? = null

    @oi2("tooltip")
    val tooltip: String? = null

    @oi2("period")
    val period: TimeRange2? = null

    /**
     * Starts at 0 until filled from the point_threshold field.
     */
    @oi2("point_threshold")
    val pointThreshold: Int = 0
}
