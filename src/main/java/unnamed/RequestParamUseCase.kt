package unnamed


import io.reactivex.Observable
class RequestParamUseCase(val repository: MerchantApi2) :
    UseCase<MerchantOrderStats>() {
    /**
     * Must be assigned before createObservable, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var param: OrderReportApi.RevenueRequest

    public override fun createObservable(): Observable<MerchantOrderStats> {
        return repository.getRestaurantInfo(param)
    }
}
