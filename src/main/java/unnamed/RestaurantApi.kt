/*
 * Reactive interface for restaurant calls. Each method returns an Observable of its response type,
 * and submitFeedback emits only Unit.
 */
package unnamed

import io.reactivex.Observable
import kotlin.Unit

interface RestaurantApi {

  fun getOrderStatus(
      restaurantId: Long,
      status: Byte
  ): Observable<SummariesResponse>

  fun submitFeedback(params: FeedbackIdRequest?): Observable<Unit>

  fun getDishDetail(request: FeedbackRequest?): Observable<ConfigResponse>

  fun listOrders(restaurants: Long): Observable<List<RatingSummary>>

  fun getRestaurantInfo(request: ReviewFilterRequest?): Observable<FeedbackResponse>
}
