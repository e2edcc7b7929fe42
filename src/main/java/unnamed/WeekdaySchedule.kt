/*
 * Gson model of a schedule entry with a weekday, a special date range and the time ranges within
 * the day.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class WeekdaySchedule(

    @SerializedName("week_day")
    val weekDay: Byte?,
    @SerializedName("special_date_range")
    val specialDateRange: DateRange?,
    @SerializedName("in_day_time_ranges")
    val inDayTimeRanges: List<TimeRange>?
) {

    /**
     * Sets all fields to null and gives Gson a no-arg constructor to use.
     */
    constructor() : this(
        null,
        null,
        null
    )
}
