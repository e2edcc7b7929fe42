/*
 * Use case that submits feedback for param; request reads and writes that same lateinit param.
 */
package unnamed


import io.reactivex.Observable
class UnitTask(val repository: RestaurantApi) : UseCase<Unit>() {
    /**
     * Must be set, directly or through request, before buildRequest.
     */
    lateinit var param: FeedbackIdRequest
    override fun buildRequest(): Observable<Unit> {
        return repository.submitFeedback(param)
    }

    var request: FeedbackIdRequest
        get() = param
        set(value) {
            param = value
        }
}
