/*
 * Gson and Serializable model for a date range, read from start_date and end_date as nullable
 * strings.
 */
package unnamed


import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class DateRange3() : Serializable {
    @field:SerializedName("start_date")
    var beginDate: String? = null

    @field:SerializedName("end_date")
    var endDate: String? = null
}
