package unnamed

/**
 * Both bounds default to 0. The class keeps no ordering between startTime and endTime.
 */
class TimeRange constructor(
    @get:JvmName("getStartTime")
    @field:oi2("start_time")
    val startTime: Int = 0,

    @get:JvmName("getEndTime")
    @field:oi2("end_time")
    val endTime: Int = 0
)
