/*
 * Unwraps a paged bank-list reply for an RxJava chain: success emits the list, and failure errors
 * with an ErrorResponse built from the reply's result.
 */
package unnamed

import io.reactivex.functions.Function
import io.reactivex.Observable
object ApiResultMapper : Function<BaseResponse<PagedResponse<BankInfo>>, Observable<ArrayList<BankInfo>>> {

    override fun apply(o: BaseResponse<PagedResponse<BankInfo>>): Observable<ArrayList<BankInfo>> {
        return with(o) {
            if (isSuccess) {
                val response = reply
                // A missing reply or missing list becomes an empty ArrayList, so the stream emits
                // a list rather than failing on null.
                Observable.just(response?.resultList ?: ArrayList())
            } else {
                Observable.error<ArrayList<BankInfo>>(ErrorResponse(result))
            }
        }
    }
}
