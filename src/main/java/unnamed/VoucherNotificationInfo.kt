/*
 * Gson model for a voucher notification, extending FeedbackItem. Fields are filled from snake_case
 * JSON keys and have private setters, and they default to null or 0 when a key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class VoucherNotificationInfo : FeedbackItem() {
    @SerializedName("user_info")
    var userInfo: UserInfo? = null
        private set

    @SerializedName("order_code")
    var orderCode: String? = null
        private set

    @SerializedName("foody_service_id")
    var foodyServiceId = 0
        private set

    @SerializedName("sent_voucher_status")
    var sentVoucherStatus = 0
        private set

    @SerializedName("voucher_id")
    var voucherId = 0
        private set

    @SerializedName("is_deleted")
    var isDeleted = 0
        private set
}
