/*
 * Counts orders within one time window through countOrders. setParams must be called before load;
 * otherwise load emits an error_params ErrorResponse and logs it.
 */
package unnamed

import io.reactivex.Observable

class ScheduledOrderSource(private val scheduledOrderRepository: StatisticsRepository) : UseCase<Int>() {
    var params: OrderApi.OpeningHoursRequest? = null
    override fun load(): Observable<Int> {
        // The inner return leaves load directly with the repository's Observable.
        return params?.let {
            return scheduledOrderRepository.countOrders(it)
        }?: Observable.error<Int>(ErrorResponse("error_params")).also {
            AppLogger.logInfo(TAG) { "error_params" } }
    }

    fun setParams(restaurantId: Int, openingTime: Int, closeTime: Int) {
        // Asks for page 0 with one item per page and a single time range from openingTime to
        // closeTime.
        params = OrderApi.OpeningHoursRequest(restaurantId, pageSize = 1, page = 0,
            timeSlots = arrayListOf(OrderApi.OpeningHoursRequest.TimeRange(openingTime, closeTime)))
    }

    companion object {
        val TAG: String = ScheduledOrderSource::class.simpleName.toString()
    }
}
