package unnamed

class RequestLoader(val repository: PriceApi) : UseCase<Any>() {
       /**
        * Must be set before the use case runs, or access throws.
        */
       lateinit var requestParam: CategoryRequest
    override fun createObservable(): Observable<Any> {
        return repository.fetchMerchantPrices(requestParam)
    }

}
