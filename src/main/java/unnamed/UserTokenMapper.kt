/*
 * RxJava step that requests the revenue chart with the token and param. On success it emits the
 * report of the response cast to ReportResponse, and otherwise it emits the response itself as the
 * error.
 */
package unnamed


import unnamed.OrderReportApi.RevenueRequest
import io.reactivex.Observable
import io.reactivex.functions.Function
class UserTokenMapper(private val repository: ReportRepositoryImpl,
                      private val param: RevenueRequest)
    : Function<String, Observable<MerchantOrderStats>> {

    override fun apply(token: String): Observable<MerchantOrderStats> {
        val response = repository.reportService.getRevenueChart(
                token, param)

        return if (response.isSuccess())
            Observable.just((response as ReportResponse).report)
        else
            Observable.error(response)
    }
}
