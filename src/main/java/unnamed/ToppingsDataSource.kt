package unnamed

class ToppingsDataSource(private val mRepository: ToppingRepository) : UseCase<MerchantSession.ToppingsResult>() {
    var mParam: MerchantSession.ToppingsParam? = null

    /**
     * Set mParam before subscribing. It is passed on as it stands, even when null.
     */
    override fun createObservable(): Observable<MerchantSession.ToppingsResult> {
        return mRepository.getToppings(mParam)
    }
}
