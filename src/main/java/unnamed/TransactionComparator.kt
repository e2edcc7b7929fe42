package unnamed

/**
 * Gives the String order of a payment's order code against spec.key.
 */
class TransactionComparator(private val spec: SortSpec) : (OrderPayment) -> Int {
    override fun invoke(payment: OrderPayment): Int {
        val orderCode = payment.getOrderCode()
        // A null code compares as an empty string.
        return (orderCode ?: "").compareTo(this.spec.key)
    }
}
