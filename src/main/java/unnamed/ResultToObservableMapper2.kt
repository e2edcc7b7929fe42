/*
 * A successful response is emitted as its paged reply. A failure becomes an error stream carrying
 * an ErrorResponse built from the result.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResultToObservableMapper2 : Function<BaseResponse<PagedResultResponse>, Observable<PagedResultResponse>> {

    override fun apply(t: BaseResponse<PagedResultResponse>): Observable<PagedResultResponse>{
        return if (t.isSuccess) {
            Observable.just(t.reply)
        } else {
            Observable.error(ErrorResponse(t.result))
        }
    }

}
