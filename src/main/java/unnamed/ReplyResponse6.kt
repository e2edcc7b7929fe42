package unnamed

import com.google.gson.annotations.SerializedName

class ReplyResponse6 : ErrorResponse() {
    @Transient
    private var result: String? = null

    /**
     * Stays null when the payload has no reply. Gson fills it through reflection even though it is
     * a val.
     */
    @SerializedName("reply")
    val reply: VoucherTemplate? = null
}
