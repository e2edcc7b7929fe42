package unnamed

import io.reactivex.Observable

/**
 * Loads the share content of an order, for the signed-in merchant when no referral is named.
 */
class FetchHwUseCase(
    private val repository: ApiRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<ShareResponse, FetchShareParams>(workScheduler, resultScheduler) {
    @JvmField
    var sessionManager: ExpressSession? = null

    @JvmField
    var errorHandler: ErrorConverter? = null

    override fun transform(params: FetchShareParams): Observable<ShareResponse> {
        val referralId = sessionManager?.takeIf { params.referralId == 0L }?.referralId ?: params.referralId
        return repository.getSharingContent(params.orderId, referralId)
    }
}
