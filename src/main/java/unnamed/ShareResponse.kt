package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The share of a delivery: the receiver's phone, the message sent, and the seconds left before
 * another share may be sent (0 when one may be sent now).
 */
class ShareResponse {
    @SerializedName("phone")
    var phoneNumber: String? = null

    @SerializedName("content")
    var contentValue: String? = null

    @SerializedName("time_limit")
    var timeLimit: Int = 0
}
