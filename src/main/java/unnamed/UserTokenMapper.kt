package unnamed

class UserTokenMapper(private val repository: ReportRepositoryImpl,
                      private val param: RevenueRequest)
    : d97<String, t77<Map<String, Float>>> {

    override fun apply(token: String): t77<Map<String, Float>> {
        val response = repository.reportService.getRevenueChart(
                token, param)

        // On success only the report map is emitted. On failure the whole response becomes the
        // error.
        return if (response.isSuccess())
            t77.just<Map<String, Float>>(response.report)
        else
            t77.error(response)
    }
}
