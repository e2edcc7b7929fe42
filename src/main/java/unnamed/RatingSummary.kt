/*
 * Gson model of ratings for a time range: total count, average and a per-star breakdown, which is
 * an empty list when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RatingSummary {
    @SerializedName("time_range")
    var timeRange: Byte = 0
    @SerializedName("total_rating")
    var totalRating: Int = 0
    @SerializedName("avg_rating")
    var avgRating: Float = 0f
    @SerializedName("ratings_by_star")
    val ratingsByStar: List<StarRating> = emptyList()

    class StarRating {
        @SerializedName("star")
        var star: Byte = 0
        @SerializedName("total_rating")
        var totalRating: Int = 0
    }
}
