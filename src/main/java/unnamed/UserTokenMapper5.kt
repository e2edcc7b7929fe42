/*
 * Checks a user token by parsing it through the auth service. On success it emits true; otherwise
 * it signals an error with the parsed result.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
class UserTokenMapper5 constructor(@JvmField val owner: AuthDataSource) : Function<String, Observable<Boolean>> {
    override fun apply(input: String): Observable<Boolean> {
        val userToken = input as String
        val result = owner.service.parseResponse(userToken)
        return if (result.isSuccess) {
            Observable.just<Boolean>(true)
        } else Observable.error(result)
    }
}
