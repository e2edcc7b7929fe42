package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenUpdateMapper1(val owner: OrderRatingRepositoryImpl, val param: RestaurantIdsRequest) : Function<String, Observable<Int>> {
    /**
     * A successful response must be an OrderCountResponse; a failed one is passed to Observable.error.
     */
    override fun apply(token: String): Observable<Int> {
        val response = owner.orderService.getRestaurantOrders(token, param)
        return if (response.isSuccess()) {
            Observable.just((response as OrderCountResponse).totalCount)
        } else {
            Observable.error(response)
        }
    }
}
