/*
 * Gson response extending ErrorResponse2 with a period number and an optional holiday notice.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PeriodAnnouncement : ErrorResponse2() {
    @SerializedName("period")
    var period: Int = 0
        private set

    @SerializedName("announcement")
    var announcement: HolidayNotice? = null
        private set
}
