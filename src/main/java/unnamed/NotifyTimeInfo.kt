/*
 * Gson holder for last_notify_time. It stays 0 when the JSON omits the field.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class NotifyTimeInfo(
  @field:SerializedName("last_notify_time")
  val lastNotifyTime: Long = 0
)
