package unnamed

class UpdateToppingStatusTask(val mToppingRepository: ToppingRepository) : UseCase<ErrorResponse>() {
    /**
     * Set before subscribing. buildObservable passes it as is, including null.
     */
    var params: MerchantSession.ToppingStatusParams? = null
    override fun buildObservable(): t77<ErrorResponse> = mToppingRepository.updateToppingStatus(params)
}
