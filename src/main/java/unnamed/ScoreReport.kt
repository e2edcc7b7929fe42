/*
 * Holds a score report read from JSON: the update time, the total points, a quarter with start,
 * end and tooltip, and a list of violations, each with a title, a time and a sad-face count.
 */
package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Keys come from the SerializedName annotations; private setters keep fields read-only to other code.
 */
class ScoreReport {
    @SerializedName("update_time")
    var updateTime: Long = 0
        private set
    @SerializedName("update_time_tooltip")
    private var updateTimeTooltip: String? = null
    @SerializedName("total_point")
    var totalPoint = 0
        private set
    @SerializedName("quarter")
    var quarter: Quarter? = null
        private set
    @SerializedName("violations")
    val violations: List<Violation> = emptyList()

    class Quarter {
        @SerializedName("start_time")
        val start: Long = 0
        @SerializedName("end_time")
        val end: Long = 0
        @SerializedName("tooltip")
        val tooltip: String? = null
    }

    class Violation {
        @SerializedName("title")
        val title: String? = null
        @SerializedName("time")
        val time: Long = 0
        @SerializedName("sad_face_count")
        val sadFaceCount: Int = 0
    }
}
