/*
 * Gson model of a holiday notice: its id, content text, start and end times, and a hidden flag.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class HolidayNotice {

    @SerializedName("id")
    val id = 0

    @SerializedName("content")
    val content: String? = null

    @SerializedName("start_time")
    val startTime = 0L

    @SerializedName("end_time")
    val endTime = 0L

    @SerializedName("is_hidden")
    val hidden = false
}
