package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class VoucherTokenMapper(
    private val repository: TokenAuthServiceImpl,
    private val param: RestaurantTypeParams
) : Function<String, Observable<Any>> {

    override fun apply(token: String): Observable<Any> {
        val response = repository.service.updateRestaurantType(token, param)
        return if (response.isSuccess) {
            // This cast assumes a successful response is a RestaurantTypeResponse.
            Observable.just((response as RestaurantTypeResponse).reply)
        } else {
            Observable.error(response)
        }
    }
}
