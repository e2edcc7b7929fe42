/*
 * Gson model of a start and end timestamp, each defaulting to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DateRange4(
    @SerializedName("start_date") private val startDate: Long = 0,
    @SerializedName("end_date") private val endDate: Long = 0
) {
}
