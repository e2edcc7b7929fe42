/*
 * Fetches a name from the auth repository and flat-maps it through a SessionValidator, which is
 * given this instance, into a WithdrawConfig stream.
 */
package unnamed


import io.reactivex.Observable
class SessionProviderImpl(
    val service: DetailFactory,
    private val authRepository: ContentRepository
) : SessionProvider {

    override fun getSession(): Observable<WithdrawConfig> = authRepository.fetchName()
        .flatMap(SessionValidator(this))
}
