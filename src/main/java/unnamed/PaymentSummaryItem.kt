package unnamed

class PaymentSummaryItem(
    val dishCount: Int,
    val paid: Boolean,
    val paymentMethod: Int,
    val discountAmount: Double,
    val commission: AmountValue?,
    val priceText: String,
    val discountItems: List<AmountDetail>?,
    val pending: Boolean
) : BaseAdapterItem(5)
