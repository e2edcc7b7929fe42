package unnamed

class TokenMapper4(private val repository: ReportRepositoryImpl, private val param: ReportParams.RevenueRequest) :
    d97<String, t77<*>> {

    override fun apply(userToken: String): t77<*> {
        val response = repository.api.getRevenueByDate(userToken, param)
        // On success only the report is emitted; a failed response itself becomes the error.
        return if (response.isSuccess) {
            t77.just((response as SummaryRevenueResponse).report)
        } else {
            t77.error<Any>(response)
        }
    }
}
