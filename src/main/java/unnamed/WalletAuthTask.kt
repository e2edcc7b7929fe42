/*
 * Use case that calls fetchDetail with phone and pin, both lateinit and required before
 * buildStream.
 */
package unnamed


import io.reactivex.Observable
class WalletAuthTask(private val mWalletAuthRepository: ContentRepository) : UseCase<SessionInfo>() {

    lateinit var phone: String
    lateinit var pin: String

    override fun buildStream(): Observable<SessionInfo> {
        return mWalletAuthRepository.fetchDetail(phone, pin)
    }

}
