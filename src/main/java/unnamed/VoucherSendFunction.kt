/*
 * Rx mapping step that takes a customer id and calls the voucher service's submitFilter with the
 * stored request. It emits the response when that response reports success, and signals it as an
 * error otherwise.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class VoucherSendFunction(
        private val owner: VoucherRepositoryImpl,
        private val request: VoucherTemplateListParam
) : Function<String, Observable<RatingResponse>> {
    override fun apply(customerId: String): Observable<RatingResponse> {
        val response = owner.voucherService.submitFilter(customerId, request)
        if (response != null && response.isSuccess)
            return Observable.just(response as RatingResponse)
        return Observable.error(response)
    }
}
