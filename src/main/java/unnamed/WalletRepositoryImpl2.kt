/*
 * Builds Rx chains for wallet data from helper callables and mappers that each receive this
 * repository. fetchDetail passes name and password on to AesEncryptMapper and then saves the
 * result through WaTokenSaver. fetchSummary chains fetchName through SessionMapper and
 * ResponseWcMapper.
 */
package unnamed

import io.reactivex.Observable

class WalletRepositoryImpl2(
    val walletAuthService: AuthApi2,
    val dataCache: DataCache
): ContentRepository {
    override fun fetchName(): Observable<String> {
        return Observable.fromCallable(WaCacheCallable(this))
    }

    override fun fetchDetail(name: String, password: String): Observable<SessionInfo> {
        // defer builds the request on each subscription rather than when fetchDetail is called.
        return Observable.defer(DataRequestCallable(this, name))
                .flatMap(AesEncryptMapper(this, name, password))
                .flatMap(WaTokenSaver(this))
    }

    override fun fetchSummary(): Observable<MerchantContact> {
        return fetchName()
                .flatMap(SessionMapper(this))
                .flatMap(ResponseWcMapper(this))
    }
}
