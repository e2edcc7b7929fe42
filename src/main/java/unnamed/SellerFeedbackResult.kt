package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A rating of one order, with the customer who wrote it and the voucher state of the order.
 * A missing key leaves the default shown.
 */
class SellerFeedbackResult : FeedbackItem() {
    @SerializedName("order_code")
    var orderCode: String? = null
        private set

    @SerializedName("customer_name")
    var customerName: String? = null
        private set

    @SerializedName("customer_avatar")
    var customerAvatar: String? = null
        private set

    @SerializedName("is_anonymous")
    var isAnonymous = false
        private set

    @SerializedName("is_deleted")
    var isDeleted = 0
        private set

    @SerializedName("sent_voucher_status")
    var sentVoucherStatus = 0
        private set

    @SerializedName("voucher_id")
    var voucherId = 0
        private set

    @SerializedName("foody_service_id")
    var foodyServiceId = 0
        private set
}
