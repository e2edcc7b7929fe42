/*
 * Updates the restaurant type with a token and the stored params. It emits the reply's
 * OperationTime on success, or the failed response as the stream's error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class VoucherTokenMapper(
    private val repository: TokenAuthServiceImpl,
    private val param: RestaurantTypeParams
) : Function<String, Observable<OperationTime>> {

    override fun apply(token: String): Observable<OperationTime> {
        val response = repository.service.updateRestaurantType(token, param)
        return if (response.isSuccess) {
            // Success is assumed to be a ReplyResponse12, and another type throws inside apply.
            Observable.just((response as ReplyResponse12).reply)
        } else {
            Observable.error(response)
        }
    }
}
