/*
 * Unwraps a paged reply for an RxJava chain: success emits the reply itself, and failure errors
 * with an ErrorResponse built from the reply's result.
 */
package unnamed

import io.reactivex.functions.Function
import io.reactivex.Observable
object ApiResultUnwrapper : Function<BaseResponse<PagedResultResponse>, Observable<PagedResultResponse>> {

    override fun apply(o: BaseResponse<PagedResultResponse>): Observable<PagedResultResponse> {
        return with(o) {
            if (isSuccess) Observable.just(reply) else Observable.error<PagedResultResponse>(ErrorResponse(result))
        }
    }
}
