package unnamed

import com.google.gson.annotations.SerializedName

class RatingResponse : ErrorResponse() {
    // ErrorResponse reads "result" already; Gson refuses a class with two fields of one name.
    @Transient
    @SerializedName("result")
    private var result: String? = null

    @SerializedName("reply")
    var reply: VoucherReply? = null
        /**
         * Callers only read reply; its value comes from the "reply" JSON field.
         */
        private set

     class VoucherReply{
        @SerializedName("voucher_id")
        val voucherId = -1
    }
}
