package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ValueUnwrapper : Function<BaseResponse<SearchResponse>, Observable<SearchResponse>> {
    /**
     * Throws ClassCastException unless value is a BaseResponse. A failure carries only result.
     */
    override fun apply(value: BaseResponse<SearchResponse>): Observable<SearchResponse> =
        with(value) {
            if(isSuccess) Observable.just(reply)
            else Observable.error<SearchResponse>(ErrorResponse(result))
        }
}
