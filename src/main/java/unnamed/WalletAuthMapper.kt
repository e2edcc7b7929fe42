/*
 * RxJava Function that maps each user token to the Observable returned by walletAuthService.c,
 * typed as a WalletAuthResponse stream.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.functions.Function
class WalletAuthMapper(private val walletRepository: WalletRepositoryImpl) : Function<String, Observable<WalletApi.WalletAuthResponse>> {

    override fun apply(userToken: String): Observable<WalletApi.WalletAuthResponse> {
        return walletRepository.walletAuthService.c(userToken)
    }

}
