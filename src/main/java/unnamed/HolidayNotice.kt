package unnamed

/**
 * Each field keeps its 0, null or false default when it is not filled in.
 */
class HolidayNotice {

    @oi2("id")
    val id = 0

    @oi2("content")
    val content: String? = null

    @oi2("start_time")
    val startTime = 0L

    @oi2("end_time")
    val endTime = 0L

    @oi2("is_hidden")
    val hidden = false
}
