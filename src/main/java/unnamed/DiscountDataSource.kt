/*
 * Use case whose observable fetches the order total for discountId, so set that field before
 * building; it starts at zero.
 */
package unnamed

import io.reactivex.Observable

class DiscountDataSource(val discountRepository: OrderApiService) : UseCase<DiscountContract.Response>() {
    var discountId: Long = 0

    override fun buildObservable(): Observable<DiscountContract.Response> {
        return discountRepository.getOrderTotalStream(discountId)
    }
}
