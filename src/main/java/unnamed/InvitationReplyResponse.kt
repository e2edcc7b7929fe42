/*
 * Gson model of an error-capable response whose optional reply holds invitation info; both default
 * to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class InvitationReplyResponse : ErrorResponse() {
    @SerializedName("reply")
    var reply: ReplyBody? = null

    class ReplyBody {
        @SerializedName("invitation")
        val invitation: PriceSlashInvitationInfo? = null
    }
}
