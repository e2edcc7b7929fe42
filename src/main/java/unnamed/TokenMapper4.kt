package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenMapper4(private val repository: ReportRepositoryImpl, private val param: ReportParams.RevenueRequest) :
    Function<String, Observable<*>> {

    override fun apply(userToken: String): Observable<*> {
        val response = repository.api.getRevenueByDate(userToken, param)
        // On success only the report is emitted; a failed response itself becomes the error.
        return if (response.isSuccess) {
            Observable.just((response as SummaryRevenueResponse).report)
        } else {
            Observable.error<Any>(response)
        }
    }
}
