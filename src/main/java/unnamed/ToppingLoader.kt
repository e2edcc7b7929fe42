package unnamed

class ToppingLoader(val mToppingRepository: ToppingRepository) : UseCase<MerchantResult>() {
    var mParams: ToppingParams? = null
    var isUpdate = false

    /**
     * isUpdate picks update over create; mParams is passed on as it is, even when null.
     */
    override fun createRequest(): Observable<MerchantResult> {
        return if (isUpdate) {
            mToppingRepository.updateTopping(mParams)
        } else {
            mToppingRepository.createTopping(mParams)
        }
    }
}
