package unnamed

import com.google.gson.annotations.SerializedName

class RatingResponse : ErrorResponse() {
    @Transient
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
