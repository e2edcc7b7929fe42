package unnamed


import unnamed.OrderReportApi.OrderCodesRequest
import io.reactivex.Observable
import io.reactivex.functions.Function
class ParamResultMapper(val repository: ReportRepositoryImpl, val param: OrderCodesRequest) :
    Function<String, Observable<TransactionList>> {

    override fun apply(userToken: String): Observable<TransactionList> {
        val response =
            repository.service.getOrderCodesDetail(userToken, param)
        // On success the response is cast to ReportTransactionResponse. On failure the response
        // itself becomes the error.
        return if (response.isSuccess) {
            Observable.just((response as ReportTransactionResponse).reportTransaction)
        } else {
            Observable.error(response)
        }
    }
}
