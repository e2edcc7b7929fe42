/*
 * Maps an order-codes request to its transaction list. When the request has no codes, it skips the
 * repository call and emits a single empty TransactionList instead.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class OrderDetailMapper(val owner: PriceCalculator) :
        Function<OrderReportApi.OrderCodesRequest, Observable<TransactionList>> {

    override fun apply(request: OrderReportApi.OrderCodesRequest): Observable<TransactionList> {
        return if (request.codes.isNotEmpty()) {
            owner.reportRepository.getOrderList(request)
        } else {
            Observable.just(TransactionList())
        }
    }
}
