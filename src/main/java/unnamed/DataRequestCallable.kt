/*
 * Defers a prepareSession call on the repository's walletAuthService until call runs, sending a
 * LoginRequest built from the stored key.
 */
package unnamed

import io.reactivex.Observable
import java.util.concurrent.Callable

class DataRequestCallable(
    private val repository: WalletRepositoryImpl2,
    private val key: String
) : Callable<Observable<BaseResponse<VerifyCodeRequest>>> {
    @Throws(Exception::class)
    override fun call(): Observable<BaseResponse<VerifyCodeRequest>> {
        return this.repository.walletAuthService.prepareSession(
            LoginRequest(
                key
            )
        )
    }
}
