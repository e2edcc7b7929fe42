/*
 * Gson model for a menu period: its id, start and end times, and its dishes.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MenuPeriod {
    @SerializedName("period_id")
    val periodId = 0

    @SerializedName("start_time")
    val startTime = 0L

    @SerializedName("end_time")
    val endTime = 0L

    /**
     * Empty by default rather than null.
     */
    @SerializedName("dishes")
    val dishes: List<Dish2> = emptyList()
}
