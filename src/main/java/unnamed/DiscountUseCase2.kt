/*
 * Use case that builds its stream from updateOrderStream with the request held in param, so param
 * must be set before the observable is built.
 */
package unnamed


import io.reactivex.Observable
class DiscountUseCase2(val discountRepository: OrderApiService) : UseCase<Unit>() {

    lateinit var param: DiscountContract.DiscountRequest

    public override fun buildUseCaseObservable(): Observable<Unit> {
        return discountRepository.updateOrderStream(param)
    }
}
