/*
 * A Gson model for one day; "day" and "ado" default to zero.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ReportDayInfo {
    @SerializedName("day")
    val dayValue = 0

    @SerializedName("ado")
    val adoValue = 0
}
