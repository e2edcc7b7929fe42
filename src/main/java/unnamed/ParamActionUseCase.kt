/*
 * Returns the repository's cancelOrderStream for param, which must be assigned before
 * createObservable runs.
 */
package unnamed


import io.reactivex.Observable
class ParamActionUseCase(private val repository: OrderApiService) : UseCase<Unit>() {
    lateinit var param: PromotionInfo2

    override fun createObservable(): Observable<Unit> {
        return repository.cancelOrderStream(param)
    }
}
