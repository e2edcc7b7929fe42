package unnamed


import io.reactivex.Observable
class WalletAuthTask(private val mWalletAuthRepository: ContentRepository) : UseCase<SessionInfo>() {

    var phone: String? = null
    var pin: String? = null

    /**
     * phone and pin are passed as they are, null if never set.
     */
    override fun buildStream(): Observable<SessionInfo> {
        return mWalletAuthRepository.fetchDetail(phone, pin)
    }

}
