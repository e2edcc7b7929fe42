package unnamed

/**
 * Both times keep their 0 default when they are not filled in.
 */
class TimeRange2 {

    @oi2("from_time")
    val fromTime = 0L

    @oi2("to_time")
    val toTime = 0L
}
