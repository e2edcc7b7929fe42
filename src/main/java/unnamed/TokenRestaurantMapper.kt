/*
 * Fetches the transaction report with a token and the stored request. It emits the transaction
 * summary on success, or the failed response as the stream's error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenRestaurantMapper(
    private val mapper: ReportRepositoryImpl,
    private val param: OrderReportApi.TransactionReportRequest
) : Function<String, Observable<RestaurantTransactionSummary>> {

    override fun apply(token: String): Observable<RestaurantTransactionSummary> {
        val response = mapper.api.getTransactionReport(token, param)
        return if (response.isSuccess) {
            // A successful response is cast to TransactionReport, and any other type throws inside
            // apply.
            Observable.just((response as TransactionReport).getReportTransaction())
        } else {
            Observable.error(response)
        }
    }
}
