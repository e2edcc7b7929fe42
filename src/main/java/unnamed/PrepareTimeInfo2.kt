package unnamed

class PrepareTimeInfo2 {
    @oi2("prepare_time")
    val prepareTime: Int = 0

    /**
     * Starts as an empty list rather than null until max_prepare_times fills it.
     */
    @oi2("max_prepare_times")
    val maxPrepareTimes: List<PrepareTimeInfo> = emptyList()
}
