/*
 * Rx mapping step that calls getRestaurantInfo with the upstream token and the stored filter. It
 * wraps a successful response in Observable.just and emits any other response as an error.
 */
package unnamed

import io.reactivex.functions.Function
import io.reactivex.Observable
class TokenParamsMapper(
    val repository: OrderRatingRepositoryImpl,
    val params: OrderSummaryModels.OrderSummaryFilter,
) : Function<Any, Any> {

  override fun apply(input: Any): Any {
    // The input must be a String; anything else throws ClassCastException.
    val userToken = input as String
    val response = repository.orderService.getRestaurantInfo(userToken, params)
    return if (response.isSuccess) {
      Observable.just(response as OrderSummaryModels.OrderSummaryResult)
    } else {
      Observable.error(response)
    }
  }
}
