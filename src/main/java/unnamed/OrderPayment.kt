package unnamed

/**
 * Fields start as null or zero and are exposed only through getters.
 */
class OrderPayment {
    @field:JsonKey("order_code")
    private var orderCode: String? = null

    @field:JsonKey("amount")
    private var amount = 0.0

    @field:JsonKey("create_time")
    private var createTime: Long = 0

    @field:JsonKey("payment_method")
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
