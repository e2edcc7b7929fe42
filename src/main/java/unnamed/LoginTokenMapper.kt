/*
 * Maps a user token to an Observable. It calls getRestaurantDetail with the stored request, emits
 * the response cast to ShipperOrdersResponse when isSuccess holds, and otherwise emits the
 * response itself as the error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
internal class LoginTokenMapper(
    val owner: OrderRatingRepositoryImpl,
    val params: OrderApi.RestaurantRequest
) : Function<String, Observable<*>> {
    override fun apply(userToken: String): Observable<*> {
        val response: ErrorResponse =
            owner.orderService.getRestaurantDetail(token = userToken,
                request = params)
        return if (response.isSuccess()) {
            Observable.just(
                response as OrderApi.ShipperOrdersResponse
            )
        } else {
            Observable.error(response)
        }
    }
}
