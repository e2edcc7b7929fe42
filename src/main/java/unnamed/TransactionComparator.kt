package unnamed

class TransactionComparator(private val res: SortSpec) : (OrderPayment) -> Int {
    override fun invoke(payment: OrderPayment): Int {
        val s = payment.getOrderCode()
        // A null orderCode compares as "". For example, "A" against key "B" is negative.
        return (s ?: "").compareTo(this.res.key)
    }
}
