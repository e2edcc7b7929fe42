/*
 * Gson model of a date and the value summed for it, exposed read-only through getters.
 */
package unnamed

import com.google.gson.annotations.SerializedName
class DailyValueSum {
  @SerializedName("date")
  private var date: Long = 0
  @SerializedName("value_sum")
  private var valueSum: Float = 0.0f

  fun getDate(): Long {
    return date
  }

  fun getValueSum(): Float {
    return valueSum
  }
}
