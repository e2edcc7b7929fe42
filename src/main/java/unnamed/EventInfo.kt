/*
 * Gson model carrying one event id, read through getEventId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public class EventInfo {
  @SerializedName("event_id")
  @JvmField var eventId: String = ""

  public fun getEventId(): String = eventId
}
