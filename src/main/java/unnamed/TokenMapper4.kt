/*
 * Turns a user token into a synchronous revenue-by-date request with the given parameters. It
 * emits the reply's SuccessOrderStats on success. On failure the response itself is the
 * Observable's error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenMapper4(private val repository: ReportRepositoryImpl, private val param: OrderReportApi.RevenueRequest) :
    Function<String, Observable<SuccessOrderStats>> {

    override fun apply(userToken: String): Observable<SuccessOrderStats> {
        val response = repository.api.getRevenueByDate(userToken, param)
        return if (response.isSuccess) {
            Observable.just((response as ReplyResponse9).getReply())
        } else {
            Observable.error<SuccessOrderStats>(response)
        }
    }
}
