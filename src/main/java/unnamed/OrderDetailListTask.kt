/*
 * Use case that streams OrderDetail lists from fetchTransactions. setParams must run first, since
 * reading the unset lateinit params throws; isFake defaults to true.
 */
package unnamed

import unnamed.OrderApi.ReceivedRequest


import io.reactivex.Observable
class OrderDetailListTask(private val mOrderRepository: StatisticsRepository) :
    UseCase<List<OrderDetail>>() {

    private lateinit var params: ReceivedRequest

    override fun buildObservable(): Observable<out List<OrderDetail>> {
        return mOrderRepository.fetchTransactions(params)
    }

    fun setParams(codes: List<String>, isFake: Boolean = true) {
        params = ReceivedRequest(codes, isFake)
    }
}
