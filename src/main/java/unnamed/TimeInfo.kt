package unnamed

/**
 * Both default to zero; type is a Short, so values above 32767 won't fit.
 */
internal class TimeInfo {
    @oi2("type")
    val type: Short = 0

    @oi2("total_time")
    val totalTime = 0
}
