/*
 * Use case that emits SuccessOrderStats from repository.getRestaurantList; param must be set
 * before buildObservable runs.
 */
package unnamed


import io.reactivex.Observable
class GetItemUseCase(private val repository: MerchantApi2)
    : UseCase<SuccessOrderStats>() {

    lateinit var param: OrderReportApi.RevenueRequest

    override fun buildObservable(): Observable<SuccessOrderStats> {
        return repository.getRestaurantList(param)
    }
}
