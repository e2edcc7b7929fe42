/*
 * Rx mapping function that submits voucher options for the incoming string through the
 * repository's voucher service; a successful response is emitted, and an unsuccessful one becomes
 * the stream's error.
 */
package unnamed

import io.reactivex.functions.Function
import io.reactivex.Observable
class OrderCheckMapper(
        val repository: VoucherRepositoryImpl,
        val createOrEditVoucherParam: CreateOrEditVoucherParam
)
    : Function<String, Observable<ErrorResponse>> {

    override fun apply(t: String): Observable<ErrorResponse> {
        val dataRs = repository.voucherService.submitOptions(t, createOrEditVoucherParam)
        return if (dataRs != null && dataRs.isSuccess()) {
            Observable.just(dataRs)
        } else {
            Observable.error(dataRs)
        }
    }
}
