/*
 * Gson model of one schedule setting: a type, active, applied, editable and all-day flags, a
 * prepare time and a from/to time window, each read through a getter.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ScheduleSettings {
    @SerializedName("type")
    @JvmField var type: Byte = 0
    @SerializedName("is_active")
    @JvmField var isActive: Boolean = false
    @SerializedName("is_applied")
    @JvmField var isApplied: Boolean = false
    @SerializedName("is_allow_edit")
    @JvmField var isAllowEdit: Boolean = false
    @SerializedName("is_all_day")
    @JvmField var isAllDay: Boolean = false
    @SerializedName("prepare_time")
    @JvmField var prepareTime: Int = 0
    /**
     * -1 remains for from_time and to_time when the JSON omits them; as vals they change only
     * through Gson's reflective assignment.
     */
    @SerializedName("from_time")
    @JvmField val fromTime: Int = -1
    @SerializedName("to_time")
    @JvmField val toTime: Int = -1

    fun getFromTime(): Int = fromTime
    fun getPrepareTime(): Int = prepareTime
    fun getToTime(): Int = toTime
    fun getType(): Byte = type
    fun isActive(): Boolean = isActive
    fun isAllDay(): Boolean = isAllDay
    fun isAllowEdit(): Boolean = isAllowEdit
    fun isApplied(): Boolean = isApplied
}
