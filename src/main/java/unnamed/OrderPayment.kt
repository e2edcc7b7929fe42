/*
 * Payment record filled by Gson, which writes the private fields directly under their
 * SerializedName keys. Keys absent from the JSON leave the defaults null, 0.0, 0 and 0, and the
 * class exposes only getters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderPayment {
    @field:SerializedName("order_code")
    private var orderCode: String? = null

    @field:SerializedName("amount")
    private var amount = 0.0

    @field:SerializedName("create_time")
    private var createTime: Long = 0

    @field:SerializedName("payment_method")
    private var paymentMethod: Byte = 0
    fun getPaymentMethod(): Byte {
        return paymentMethod
    }

    fun getAmount(): Double {
        return amount
    }

    fun getCreateTime(): Long {
        return createTime
    }

    fun getOrderCode(): String? {
        return orderCode
    }

}
