/*
 * A use case whose observable is the content repository's fetchSummary stream, taking no
 * parameters.
 */
package unnamed

import io.reactivex.Observable

class WalletAuthSource constructor(private val walletAuthRepository: ContentRepository) : UseCase<MerchantContact>() {

    override fun createObservable(): Observable<MerchantContact> {
        return walletAuthRepository.fetchSummary()
    }
}
