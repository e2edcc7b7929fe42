package unnamed

import io.reactivex.Observable

/**
 * The rating repository: every call waits for the user token, then sends the feedback request with
 * it. A reply whose result is not "success" becomes the stream's error.
 */
class OwnerHolder(private val userRepository: UserRepository, val api: FeedbackApi) : RestaurantApi {

    override fun getOrderStatus(restaurantId: Long, status: Byte): Observable<SummariesResponse> {
        return userRepository.token.flatMap {
            api.getListFeedbackItems(it, restaurantId, status).flatMap { response -> replyOf(response) }
        }
    }

    override fun submitFeedback(params: FeedbackIdRequest?): Observable<Unit> {
        return userRepository.token.flatMap {
            api.deleteReply(it, params!!).flatMap { response ->
                if (response.isSuccess) Observable.just(Unit) else Observable.error(UIUtils.mapToVm(response))
            }
        }
    }

    override fun getDishDetail(request: FeedbackRequest?): Observable<ConfigResponse> {
        return userRepository.token.flatMap {
            api.setReply(it, request!!).flatMap { response -> replyOf(response) }
        }
    }

    override fun listOrders(restaurants: Long): Observable<List<RatingSummary>> {
        return userRepository.token.flatMap {
            api.getFeedbackSummary(it, restaurants).flatMap { response -> replyOf(response) }
                .map { summaries -> summaries.summaries }
        }
    }

    override fun getRestaurantInfo(request: ReviewFilterRequest?): Observable<FeedbackResponse> {
        return userRepository.token.flatMap {
            api.getListFeedbacks(it, request!!).flatMap { response -> replyOf(response) }
        }
    }

    private fun <T> replyOf(response: BaseResponse<T>): Observable<T> {
        val reply = response.reply
        return if (response.isSuccess && reply != null) Observable.just(reply) else Observable.error(UIUtils.mapToVm(response))
    }
}
