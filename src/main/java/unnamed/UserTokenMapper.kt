package unnamed


import unnamed.OrderReportApi.RevenueRequest
import io.reactivex.Observable
import io.reactivex.functions.Function
class UserTokenMapper(private val repository: ReportRepositoryImpl,
                      private val param: RevenueRequest)
    : Function<String, Observable<Map<String, Float>>> {

    override fun apply(token: String): Observable<Map<String, Float>> {
        val response = repository.reportService.getRevenueChart(
                token, param)

        // On success only the report map is emitted. On failure the whole response becomes the
        // error.
        return if (response.isSuccess())
            Observable.just<Map<String, Float>>(response.report)
        else
            Observable.error(response)
    }
}
