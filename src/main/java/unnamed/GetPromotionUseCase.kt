/*
 * Use case whose stream comes from submitReview with param, which must be assigned before the
 * observable is built.
 */
package unnamed


import io.reactivex.Observable
class GetPromotionUseCase(val repository: StatisticsRepository) : UseCase<Unit>() {
    lateinit var param: OrderApi.OrderStatusRequest

    public override fun buildUseCaseObservable(): Observable<Unit> {
        return repository.submitReview(param)
    }
}
