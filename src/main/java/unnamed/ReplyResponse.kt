/*
 * Gson-parsed response that adds an optional reply, writable only by reflection or this class.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ReplyResponse : ErrorResponse() {
    @SerializedName("reply")
    var reply: PartnerStatus? = null
        private set
}
