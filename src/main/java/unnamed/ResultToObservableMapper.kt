package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
object ResultToObservableMapper :
    Function<BaseResponse<*>, Observable<*>> {
    override fun apply(response: BaseResponse<*>): Observable<*> {
        // Success emits the reply; failure emits an ErrorResponse built from result.
        return if (response.isSuccess) Observable.just(response.reply) else Observable.error<Any>(
            ErrorResponse(
                response.result
            )
        )
    }
}
