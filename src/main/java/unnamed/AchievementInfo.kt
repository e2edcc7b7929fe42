/*
 * Gson-mapped record of one achievement: its type, whether it is achieved, and attached day info,
 * read-only outside the class.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class AchievementInfo {
    @SerializedName("type")
    var type: Int = 0
        private set

    @SerializedName("is_achieved")
    var achieved = false
        private set

    @SerializedName("info")
    var info: ReportDayInfo? = null
        private set
}
