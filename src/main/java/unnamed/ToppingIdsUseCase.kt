/*
 * Loads order details for mParam and maps them through ListOrEmptyMapper into a list of longs;
 * mParam must be set first.
 */
package unnamed

import io.reactivex.Observable

class ToppingIdsUseCase(val repository: OrderApiService) : UseCase<List<Long>>() {
    lateinit var mParam: DiscountContract.ToppingParam
    override fun createObservable(): Observable<List<Long>> {
        return repository.getOrderDetailsStream(mParam).map(ListOrEmptyMapper)
    }
}
