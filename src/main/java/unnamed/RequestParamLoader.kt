/*
 * Use case that calls fetchRevenueBreakdown with requestParam and emits its ErrorResponse;
 * requestParam must be set before load.
 */
package unnamed

import io.reactivex.Observable
class RequestParamLoader(val repository: SalesReportApi) : UseCase<ErrorResponse>() {
    public lateinit var requestParam: AutoConfirmRequest

    override fun load(): Observable<ErrorResponse> {
        return repository.fetchRevenueBreakdown(requestParam)
    }
}
