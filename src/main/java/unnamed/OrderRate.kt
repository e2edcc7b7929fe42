package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Revenue growth against the previous week or day; absent values stay null.
 */
class OrderRate {
    @SerializedName("week_over_week_growth")
    var weekOverweekGrowth: Float? = null

    @SerializedName("day_over_day_growth")
    var dayOverdayGrowth: Float? = null
}
