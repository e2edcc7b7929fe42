package unnamed

class UnitTask(val repository: RestaurantApi) : UseCase<Unit>() {
    /**
     * Must be set before buildRequest, or the lateinit access throws.
     */
    lateinit var param: FeedbackIdRequest
    override fun buildRequest(): t77<Unit> {
        return repository.submitFeedback(param)
    }
}
