package unnamed

import io.reactivex.Observable

/**
 * The rating calls over the feedback server. Every call waits for the user token and sends it; a
 * reply the server refuses ends the stream with an ErrorResponse carrying its result.
 */
class OwnerHolder(private val userRepository: UserRepository, @JvmField val api: FeedbackApi) : RestaurantApi {

    private fun <T> unwrap(response: BaseResponse<T>): Observable<T> {
        val reply = response.reply
        return if (response.isSuccess && reply != null) Observable.just(reply) else Observable.error(ErrorResponse(response.result))
    }

    override fun getOrderStatus(restaurantId: Long, status: Byte): Observable<SummariesResponse> =
        userRepository.token.flatMap { api.getListFeedbackItems(it, restaurantId, status) }.flatMap { unwrap(it) }

    override fun submitFeedback(params: FeedbackIdRequest?): Observable<Unit> =
        userRepository.token.flatMap { api.deleteReply(it, params!!) }.flatMap { response ->
            if (response.isSuccess) Observable.just(Unit) else Observable.error(ErrorResponse(response.result))
        }

    override fun getDishDetail(request: FeedbackRequest?): Observable<ConfigResponse> =
        userRepository.token.flatMap { api.setReply(it, request!!) }.flatMap { unwrap(it) }

    override fun listOrders(restaurants: Long): Observable<List<RatingSummary>> =
        userRepository.token.flatMap { api.getFeedbackSummary(it, restaurants) }.flatMap { unwrap(it) }.map { it.summaries }

    override fun getRestaurantInfo(request: ReviewFilterRequest?): Observable<FeedbackResponse> =
        userRepository.token.flatMap { api.getListFeedbacks(it, request!!) }.flatMap { unwrap(it) }
}
