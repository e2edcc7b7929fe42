/*
 * A Gson-deserialised ErrorResponse whose "reply" field holds a SuccessOrderStats, null when that
 * field is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReplyResponse9 : ErrorResponse() {
    @SerializedName("reply")
    private var reply: SuccessOrderStats? = null

    fun getReply(): SuccessOrderStats? {
        return reply
    }
}
