/*
 * Gson model of one day's stats: a stat_date number and its list of RatingMetric entries.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DailyStats constructor() {
    @SerializedName("stat_date")
    var statDate: Long = 0
        private set

    @SerializedName("stats")
    val stats: List<RatingMetric> = emptyList()
}
