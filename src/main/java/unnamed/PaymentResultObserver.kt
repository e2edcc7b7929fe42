package unnamed

/**
 * Rebinds the summary row once the payment methods are loaded.
 */
class PaymentResultObserver(private val fragment: OrderDetailFragment2) : ThrowingConsumer<ResponseData> {
    override fun accept(t: ResponseData) {
        val item = fragment.summaryItem
        if (item != null && fragment.order != null) {
            fragment.removeOrderItem(item)
        }
    }
}
