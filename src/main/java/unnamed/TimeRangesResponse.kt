/*
 * A response model that adds a Gson-mapped list of weekday schedules to Dish, defaulting to an
 * empty list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TimeRangesResponse : Dish() {
  @SerializedName("time_ranges")
  val timeRanges: List<WeekdaySchedule> = emptyList()
}
