package unnamed


import io.reactivex.functions.Function
class SearchRequestMapper2(
    private val service: NotificationUseCaseImpl,
    private val request: ItemListRequest
) : Function<String, Call<FeedbackResult>> {
    /**
     * Pairs the token with the captured request, unchanged, in getItemList.
     */
    override fun apply(token: String): Call<FeedbackResult> {
        return this.service.notificationService
            .getItemList(
                token,
                request
            )
    }
}
