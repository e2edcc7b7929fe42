package unnamed

import io.reactivex.Observable

/**
 * Sends the share content of an order to a phone, for the signed-in merchant when no referral is
 * named.
 */
class SendShareUseCase(
    private val repository: ApiRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : BaseUseCase<ShareResponse, SendShareParams>(workScheduler, resultScheduler) {
    @JvmField
    var sessionManager: ExpressSession? = null

    @JvmField
    var errorHandler: ErrorConverter? = null

    override fun transform(params: SendShareParams): Observable<ShareResponse> {
        val referralId = sessionManager?.takeIf { params.referralId == 0L }?.referralId ?: params.referralId
        return repository.sendSharingContent(SendShareParams(referralId, params.orderId, params.phoneNumber))
    }
}
