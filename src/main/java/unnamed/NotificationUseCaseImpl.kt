package unnamed

import java.util.ArrayList

/**
 * Every call first takes the user token. The token and the request are then mapped to a service
 * call, and the response is mapped to the result type.
 */
class NotificationUseCaseImpl(val userRepository: UserRepository, val notificationService: NotificationApi):
        OrderRemoteService {
    /**
     * Each method differs only in its pair of mappers. The token source is shared.
     */
    override fun getCartInfo(request: DetailRequest): t77<InvitationNotification> {
        return userRepository.token
                .flatMap(SearchRequestMapper(this, request))
                .flatMap(ValueResponseMapper())
    }

    override fun fetchOrderDetail(request: NotificationDismissRequest): t77<Any> {
        return userRepository.token
                .flatMap(TokenRequestMapper(this, request))
                .flatMap(ResponseMapper2())
    }

    override fun fetchReviews(requestParam: RestaurantRequest): t77<ArrayList<OrderStatsItem>> {
        return userRepository.token
                .flatMap(RequestMapper(this, requestParam))
                .flatMap(ResponseToOptional())
    }

    override fun fetchPaymentStatus(requestParam: ItemListRequest): t77<NotificationsResponse> {
        return userRepository.token
                .flatMap(RequestParamMapper2(this, requestParam))
                .flatMap(ResultMapper())
    }

    override fun submitOrder(request: NotificationStatusRequest): t77<Any> {
        return userRepository.token
                .flatMap(RequestMapper2(this, request))
                .flatMap(StatusResponseMapper())
    }
}
