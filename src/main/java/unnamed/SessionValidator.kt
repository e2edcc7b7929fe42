/*
 * Calls the owner's service with the token directly. On success it emits the response's
 * walletMeta, which must be non-null; otherwise it emits the response itself as the error.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

class SessionValidator(val owner: SessionProviderImpl) : Function<String, Observable<out WithdrawConfig>> {

    override fun apply(token: String): Observable<out WithdrawConfig> {
        val response = owner.service.create(token)
        return if (response.isSuccess) Observable.just((response as WalletResponse).walletMeta!!)
        else Observable.error(response)
    }
}
