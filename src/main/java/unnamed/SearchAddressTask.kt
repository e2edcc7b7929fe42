package unnamed

class SearchAddressTask(
        val mAddressRepository: AddressRepository,
        workScheduler: WorkScheduler,
        resultScheduler: ResultScheduler
) : BaseUseCase(workScheduler, resultScheduler) {
    override fun searchAddress(params: Any?): RxObservable<ArrayList<AddressInfo2>> {
        // Params must be a BookingSearchRequest; anything else throws ClassCastException here.
        val request = params as (BookingSearchRequest)
        val t: RxObservable<ArrayList<AddressInfo2>> = mAddressRepository.getSearchAddress(request)
        return t
    }
}
