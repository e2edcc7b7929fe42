/*
 * RxJava step that calls initBinding synchronously with the token and emits the response only if
 * it succeeded and is an AccountBindingResponse; otherwise it emits the response itself as the
 * error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TokenResultMapper4(
    private val owner: AccountBindingApiImpl
) : Function<String, Observable<AccountBindingResponse>> {
    override fun apply(t: String): Observable<AccountBindingResponse> {
        val response = owner.accountBindingService.initBinding(t)
        return if (response.isSuccess() && response is AccountBindingResponse) {
            Observable.just(response)
        } else Observable.error(response)
    }
}
