/*
 * Each method runs the same two-step Rx chain. First it waits for the user token from
 * userRepository. It then flatMaps that token into a request-issuing mapper built with this
 * implementation and the call's parameters. A second flatMap turns the raw response into the
 * result type. Nothing is requested until the token observable emits, an error from it passes
 * straight through, and each emitted token triggers one request.
 */
package unnamed


import io.reactivex.Observable
import java.util.ArrayList

class NotificationUseCaseImpl(val userRepository: UserRepository, val notificationService: NotificationApi):
        OrderRemoteService {
    override fun getCartInfo(request: DetailRequest): Observable<InvitationNotification> {
        return userRepository.token
                .flatMap(SearchRequestMapper(this, request))
                .flatMap(ValueResponseMapper)
    }

    override fun fetchOrderDetail(request: NotificationDismissRequest): Observable<Any> {
        return userRepository.token
                .flatMap(TokenRequestMapper(this, request))
                .flatMap(ResponseMapper2)
    }

    override fun fetchReviews(requestParam: RestaurantRequest): Observable<ArrayList<OrderStatsItem>> {
        return userRepository.token
                .flatMap(RequestMapper(this, requestParam))
                .flatMap { ResponseToOptional.apply(it) as Observable<ArrayList<OrderStatsItem>> }
    }

    override fun fetchPaymentStatus(requestParam: ItemListRequest): Observable<NotificationsResponse> {
        return userRepository.token
                .flatMap(SearchRequestMapper2(this, requestParam))
                .flatMap(ResultMapper)
    }

    override fun submitOrder(request: NotificationStatusRequest): Observable<Any> {
        return userRepository.token
                .flatMap(RequestMapper2(this, request))
                .flatMap(ResponseMapper2)
    }
}
