/*
 * Declares five remote calls, each returning an RxJava Observable of the response type named in
 * its signature.
 */
package unnamed


import io.reactivex.Observable
interface OrderRemoteService {
    fun submitOrder(request: NotificationStatusRequest): Observable<Any>

    fun getCartInfo(productRequest: DetailRequest): Observable<InvitationNotification>

    fun fetchOrderDetail(body: NotificationDismissRequest): Observable<Any>

    fun fetchReviews(params: RestaurantRequest): Observable<ArrayList<OrderStatsItem>>

    fun fetchPaymentStatus(orderCode: ItemListRequest): Observable<NotificationsResponse>
}
