/*
 * Declares five report calls, each returning an RxJava Observable; only submitReport and
 * fetchReport take a parameter.
 */
package unnamed


import io.reactivex.Observable
interface ReportDataApi {
    fun submitReport(param: UidHolder): Observable<ErrorResponse>
    fun fetchReport(param: AuthCodeHolder): Observable<ErrorResponse>
    fun fetchReportTypes(): Observable<ShopeeBindStatusResponse>
    fun fetchReportFilters(): Observable<LoginPolicyResponse>
    fun fetchReportSettings(): Observable<AccountBindingResponse>
}
