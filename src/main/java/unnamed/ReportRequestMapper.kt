/*
 * Turns a token into a completeBinding result. It emits the response on success and signals it as
 * the stream's error otherwise.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class ReportRequestMapper(
    private val repository: AccountBindingApiImpl,
    private val request: AuthCodeHolder
) : Function<String, Observable<ErrorResponse>> {

    override fun apply(token: String): Observable<ErrorResponse> {
        // The call runs synchronously on whichever thread invokes apply. The response itself is
        // used as the error, so ErrorResponse must be a Throwable.
        val response = repository.accountBindingService.completeBinding(request, token)
        return if (response.isSuccess) {
            Observable.just(response)
        } else {
            Observable.error(response)
        }
    }
}
