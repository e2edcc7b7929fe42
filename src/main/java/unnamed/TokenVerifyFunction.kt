package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Confirms the linked account's uid with the user's token: the response is emitted on success and
 * raised as the error otherwise.
 */
class TokenVerifyFunction(
    private val owner: AccountBindingApiImpl,
    private val uidHolder: UidHolder?
) : Function<String, Observable<ErrorResponse>> {
    override fun apply(token: String): Observable<ErrorResponse> {
        val response = owner.accountBindingService.confirmBinding(uidHolder ?: UidHolder(), token)
        return if (response.isSuccess) {
            Observable.just(response as ErrorResponse)
        } else {
            Observable.error(response)
        }
    }
}
