package unnamed


import io.reactivex.Observable
class FeedbackReplyUseCase(
    val feedbackRepository: RestaurantApi, val imageRepository: ItemRepository
) : UseCase<PhotoUpdateResult>() {
    /**
     * Must be assigned before createObservable, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var param: FeedbackRequest

    public override fun createObservable(): Observable<PhotoUpdateResult> {
        return feedbackRepository.getDishDetail(param)
            .flatMap(ConfigResponseMapper(this))
    }

}
