/*
 * Gson response whose reply stays null when the JSON has no "reply" field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReplyResponse2 : ErrorResponse() {
    @SerializedName("reply")
    private var reply: OrderReport? = null
    fun getReply(): OrderReport? {
        return reply
    }
}
