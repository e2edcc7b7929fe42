/*
 * Gson model carrying a single message_id value, defaulting to zero.
 */
package unnamed

import com.google.gson.annotations.SerializedName
class MessageIdHolder {
    @SerializedName("message_id")
    val messageId: Long = 0
}
