package unnamed

class OrderDetailMapper(val owner: PriceCalculator) :
        d97<TransactionApi.OrderCodesRequest, t77<TransactionList>> {

    override fun apply(request: TransactionApi.OrderCodesRequest): t77<TransactionList> {
        // An empty code list skips the repository and emits an empty TransactionList.
        return if (request.orderCodes.isNotEmpty()) {
            owner.repository.fetchOrders(request)
        } else {
            t77.just(TransactionList())
        }
    }
}
