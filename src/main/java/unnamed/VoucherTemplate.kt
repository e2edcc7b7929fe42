/*
 * Holds one voucher as exchanged in JSON, mapping each property to its key through Gson serialized
 * names, and is itself a NotificationAdapterEntity. Every parameter has a default, so Kotlin also
 * generates a no-argument constructor that Gson can use, which keeps these defaults for keys
 * absent from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Only defaultOpt and sendResult are var, so they alone can change after parsing. Missing ids and
 * statuses default to -1 (voucherId, isRedeemed, sendResult), voucherType and both counts default
 * to 1, validationTime defaults to 7 and defaultOpt to 0. Text fields default to either null or an
 * empty string.
 */
data class VoucherTemplate(
        @SerializedName("voucher_image")
        val voucherImage: String? = null,
        @SerializedName("merchant_name")
        val merchantName: String? = null,
        @SerializedName("voucher_display_title")
        val voucherDisplayTitle: String? = null,
        @SerializedName("valid_till")
        val validTill: String? = null,
        @SerializedName("valid_time")
        val validationTime: Int = 7,
        @SerializedName("voucher_label")
        val voucherLabel: String? = null,
        @SerializedName("voucher_type")
        val voucherType: Int = 1,
        @SerializedName("voucher_template_id")
        val voucherTemplateId: Int? = null,
        @SerializedName("discount_amount")
        val discountAmount: Int? = null,
        @SerializedName("min_order_amount")
        val minOrderAmount: Int? = null,
        @SerializedName("voucher_number")
        val voucherNumber: Int = 1,
        @SerializedName("target_user_number")
        val targetUserNumber: Int = 1,
        @SerializedName("default_opt")
        var defaultOpt: Int = 0,
        @SerializedName("voucher_id")
        val voucherId: Int = -1,
        @SerializedName("voucher_desc")
        val voucherDesc: String = "",
        @SerializedName("voucher_title")
        val voucherTitle: String? = null,
        @SerializedName("applicable_merchant")
        val applicableMerchant: String? = null,
        @SerializedName("send_by")
        val sendBy: String? = null,
        @SerializedName("send_on")
        val sendOn: String? = "",
        @SerializedName("is_redeemed")
        val isRedeemed: Int = -1,
        @SerializedName("redeemed_on")
        val redeemedOn: String? = "",
        @SerializedName("username")
        val userName: String? = null,
        @SerializedName("order_id")
        val orderId: String? = null,
        @SerializedName("order_amount")
        val orderAmount: Double? = null,
        @SerializedName("valid_time_desc")
        val voucherTimeDesc: String = "",
        @SerializedName("till_time")
        val tillTime: String? = "",
        @SerializedName("send_status")
        var sendResult: Int = -1
) : NotificationAdapterEntity()
