package unnamed

class TokenRestaurantMapper(
    private val mapper: ReportRepositoryImpl,
    private val param: TransactionReportRequest
) : d97<String, t77<Any>> {

    override fun apply(token: String): t77<Any> {
        val response = mapper.api.getTransactionReport(token, param)
        return if (response.isSuccess) {
            // This cast assumes every successful response is a TransactionReportResponse.
            t77.just((response as TransactionReportResponse).reportTransaction)
        } else {
            t77.error(response)
        }
    }
}
