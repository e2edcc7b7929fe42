package unnamed

class WeekdaySchedule(

    @JsonKey("week_day")
    val weekDay: Byte?,
    @JsonKey("special_date_range")
    val specialDateRange: DateRange?,
    @JsonKey("in_day_time_ranges")
    val inDayTimeRanges: List<TimeRange>?
) {

    /**
     * No-argument form; all three fields are null.
     */
    constructor() : this(
        null,
        null,
        null
    )
}
