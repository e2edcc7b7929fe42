package unnamed

import io.reactivex.Observable

/**
 * The booking calls of the express screens beyond the order history.
 */
interface ApiRepository {
    fun getReturnParcelCode(request: ReturnCodeRequest): Observable<ReturnParcelCode>

    fun getSharingContent(orderId: String?, referralId: Long): Observable<ShareResponse>

    fun sendSharingContent(request: SendShareParams): Observable<ShareResponse>
}
