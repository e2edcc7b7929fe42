package unnamed


import io.reactivex.Observable
class UpdateToppingStatusTask(val mToppingRepository: ToppingRepository) : UseCase<ErrorResponse>() {
    /**
     * Set before subscribing. buildObservable passes it as is, including null.
     */
    var params: MerchantSession.ToppingStatusParams? = null
    override fun buildObservable(): Observable<ErrorResponse> = mToppingRepository.updateToppingStatus(params)
}
