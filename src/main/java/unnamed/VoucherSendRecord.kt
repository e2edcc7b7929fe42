/*
 * Gson-deserialized record of a sent voucher. Setters are private, so other code only reads the
 * fields, and reviewId exposes the inherited id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class VoucherSendRecord : FeedbackItem() {

    @SerializedName("sent_voucher_status")
    var sentVoucherStatus = -1
        private set

    @SerializedName("voucher_id")
    var voucherId = -1
        private set

    @SerializedName("is_deleted")
    var isDeleted = 0
        private set

    @SerializedName("is_anonymous")
    var isAnonymous = false
        private set

    val reviewId: Long
        get() = id
}
