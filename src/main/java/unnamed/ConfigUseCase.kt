/*
 * Fetches the daily summary for param; set param before execute, or the lateinit read throws.
 */
package unnamed

class ConfigUseCase(private val repository: SalesReportApi) : UseCase<ErrorResponse>() {
    lateinit var param: RestaurantDayRequest

    override fun execute() = repository.fetchDailySummary(param)
}
