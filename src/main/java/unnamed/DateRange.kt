/*
 * Gson model holding a start and end Long under start_date and end_date, exposed read-only.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class DateRange(
    @field:SerializedName("start_date") private val start: Long,
    @field:SerializedName("end_date") private val end: Long
) {
    val endDate: Long
        get() = end
    val startDate: Long
        get() = start
}
