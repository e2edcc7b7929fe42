/*
 * Turns a wrapped response into a one-item stream of its bankTransfer settings. A failed response,
 * or a successful one with no reply or no bankTransfer, becomes an ErrorResponse error that
 * carries result.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

object PromotionIdMapper : Function<BaseResponse<BankTransferHolder>, Observable<WithdrawSettings>> {
    override fun apply(response: BaseResponse<BankTransferHolder>): Observable<WithdrawSettings> {
        return  if (response.isSuccess) {
            response.reply?.bankTransfer?.let { Observable.just(it) }
                ?: Observable.error(ErrorResponse(response.result))
        } else {
            Observable.error(ErrorResponse(response.result))
        }
    }
}
