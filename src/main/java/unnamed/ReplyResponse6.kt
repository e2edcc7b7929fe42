package unnamed

import com.google.gson.annotations.SerializedName

class ReplyResponse6 : ErrorResponse() {
    // ErrorResponse reads "result" already; Gson refuses a class with two fields of one name.
    @Transient
    @SerializedName("result")
    private var result: String? = null

    /**
     * Stays null when the payload has no reply. Gson fills it through reflection even though it is
     * a val.
     */
    @SerializedName("reply")
    val reply: VoucherTemplate? = null
}
