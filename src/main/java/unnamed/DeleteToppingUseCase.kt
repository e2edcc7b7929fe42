package unnamed


import io.reactivex.Observable
class DeleteToppingUseCase(private val mRepository: MerchantRepository) : UseCase<MerchantResult>() {

    /**
     * Read each time createObservable runs, so assign it before subscribing.
     */
    var mParam: MerchantParams? = null

    override fun createObservable(): Observable<MerchantResult> {
        return mRepository.deleteTopping(mParam)
    }
}
