/*
 * Calls deleteOrderStream with withdrawId, read when build runs; withdrawId stays 0 until it is
 * set.
 */
package unnamed


import io.reactivex.Observable
class WithdrawPromotionUseCase(private val repository: OrderApiService) : UseCase<Unit>() {

    var withdrawId: Long = 0

    override fun build(): Observable<Unit> {
        return repository.deleteOrderStream(withdrawId)
    }
}
