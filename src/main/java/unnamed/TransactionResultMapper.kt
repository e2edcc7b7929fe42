/*
 * Turns a token into the password-login whitelist check. The response is emitted only when it is
 * successful and is a LoginPolicyResponse. A failed response, or a successful one of any other
 * type, is itself emitted as the Observable's error.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class TransactionResultMapper(private val repository: AccountBindingApiImpl) : Function<String, Observable<LoginPolicyResponse>> {

    override fun apply(token: String): Observable<LoginPolicyResponse> {
        return repository.accountBindingService.isWhitelistLoginWithPassword(token).let { response ->
            if (response.isSuccess) {
                if (response is LoginPolicyResponse) {
                    Observable.just(response)
                } else {
                    Observable.error<LoginPolicyResponse>(response)
                }
            } else {
                Observable.error<LoginPolicyResponse>(response)
            }
        }
    }
}
