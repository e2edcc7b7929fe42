package unnamed

/**
 * Three fetches take no argument. Submit and fetch need a uid or auth-code holder.
 */
interface ReportDataApi {
    fun submitReport(param: UidHolder): t77<ApiResponse>
    fun fetchReport(param: AuthCodeHolder): t77<ApiResponse>
    fun fetchReportTypes(): t77<BindStatusResponse>
    fun fetchReportFilters(): t77<LoginPolicyResponse>
    fun fetchReportSettings(): t77<AccountBindingResponse>
}
