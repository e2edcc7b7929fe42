/*
 * Use case fetching an OrderStatsItem list from OrderRemoteService for requestParam.
 */
package unnamed


import io.reactivex.Observable
class NotificationsUseCase(private val notificationRepository: OrderRemoteService) :
    UseCase<ArrayList<OrderStatsItem>>() {

    /**
     * Must be set before createRequest runs.
     */
    lateinit var requestParam: RestaurantRequest

    override fun createRequest(): Observable<ArrayList<OrderStatsItem>> {
        return notificationRepository.fetchReviews(requestParam)
    }
}
