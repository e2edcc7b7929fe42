package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class OrderDetailMapper(val owner: PriceCalculator) :
        Function<TransactionApi.OrderCodesRequest, Observable<TransactionList>> {

    override fun apply(request: TransactionApi.OrderCodesRequest): Observable<TransactionList> {
        // An empty code list skips the repository and emits an empty TransactionList.
        return if (request.orderCodes.isNotEmpty()) {
            owner.repository.fetchOrders(request)
        } else {
            Observable.just(TransactionList())
        }
    }
}
