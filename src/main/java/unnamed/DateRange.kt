package unnamed

class DateRange(
    @field:oi2("start_date") private val start: Long,
    @field:oi2("end_date") private val end: Long
) {
    /**
     * Each getter returns its private serialized field unchanged.
     */
    val endDate: Long
        get() = end
    val startDate: Long
        get() = start
}
