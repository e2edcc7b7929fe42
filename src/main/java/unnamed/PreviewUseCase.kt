package unnamed

import io.reactivex.Observable

/**
 * Sends a voucher made from a template to the customer of a reviewed order.
 */
class PreviewUseCase(val repository: UserDataSource) : UseCase<RatingResponse>() {
    /**
     * Must be set before the observable is created, or lateinit access throws.
     */
    lateinit var params: VoucherTemplateListParam

    override fun createObservable(): Observable<RatingResponse> {
        return repository.fetchProfile(params)
    }
}
