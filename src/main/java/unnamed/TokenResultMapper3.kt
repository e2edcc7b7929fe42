package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenResultMapper3(val owner: ReportRepositoryImpl, val param: OrderReportApi.OrderStatusRequest) : Function<String, Observable<TransactionInfo>> {
    /**
     * A successful response must be a ReplyTransactionHolder; a failed one is passed to Observable.error.
     */
    override fun apply(token: String): Observable<TransactionInfo> {
        val response = owner.api.getOrderStatus(token, param)
        return if (response.isSuccess()) {
            Observable.just((response as ReplyTransactionHolder).getTransaction())
        } else {
            Observable.error(response)
        }
    }
}
