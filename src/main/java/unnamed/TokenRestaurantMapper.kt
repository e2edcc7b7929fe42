package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenRestaurantMapper(
    private val mapper: ReportRepositoryImpl,
    private val param: TransactionReportRequest
) : Function<String, Observable<Any>> {

    override fun apply(token: String): Observable<Any> {
        val response = mapper.api.getTransactionReport(token, param)
        return if (response.isSuccess) {
            // This cast assumes every successful response is a TransactionReportResponse.
            Observable.just((response as TransactionReportResponse).reportTransaction)
        } else {
            Observable.error(response)
        }
    }
}
