package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class SessionMapper(val owner: WalletRepositoryImpl2) :
    Function<String, Observable<BaseResponse<MerchantContact>>> {
    /**
     * Loads the wallet profile with the session id the upstream reads from the cache.
     */
    override fun apply(sessionId: String): Observable<BaseResponse<MerchantContact>> {
        return owner.walletAuthService.getProfile(sessionId)
    }
}
