/*
 * Fetches feedback with the ReviewFilterRequest, which must be set before the observable is
 * created.
 */
package unnamed


import io.reactivex.Observable
class ListRequestUseCase(val repository: RestaurantApi) :
    UseCase<FeedbackResponse>() {

    lateinit var request: ReviewFilterRequest

    override fun createObservable(): Observable<FeedbackResponse> {
        return repository.getRestaurantInfo(request)
    }
}
