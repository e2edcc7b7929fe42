package unnamed

interface OrderRemoteService {
    /**
     * Calls typed Any give callers no decoded body type.
     */
    fun submitOrder(request: NotificationStatusRequest): t77<Any>

    fun getCartInfo(productRequest: DetailRequest): t77<InvitationNotification>

    fun fetchOrderDetail(body: NotificationDismissRequest): t77<Any>

    fun fetchReviews(params: RestaurantRequest): t77<ArrayList<OrderStatsItem>>

    fun fetchPaymentStatus(orderCode: ItemListRequest): t77<NotificationsResponse>
}
