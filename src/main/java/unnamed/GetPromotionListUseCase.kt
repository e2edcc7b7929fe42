/*
 * Fetches a promotion report for the given restaurants, date range and status, and setParams must
 * run before execute because reading the unset lateinit params throws.
 */
package unnamed

import io.reactivex.Observable
import unnamed.OrderReportApi.RestaurantCountRequest

class GetPromotionListUseCase(private val repository: MerchantApi2) :
    UseCase<PromotionListResult>() {

    private lateinit var params: RestaurantCountRequest

    override fun execute(): Observable<PromotionListResult> {
        return repository.getReport(params)
    }

    fun setParams(ids: List<Long>, startDate: Long, endDate: Long, statuses: Int?) {
        // Dates arrive in milliseconds and are sent in whole seconds, since integer division drops
        // the remainder: 1,700,000,000,999 ms becomes 1,700,000,000.
        params = RestaurantCountRequest(
            restaurantIds = ids,
            startDate = startDate / 1000,
            endDate = endDate / 1000,
            status = statuses,
        )
    }
}
