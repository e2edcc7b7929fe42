/*
 * Use case whose observable takes the user repository's token and flat-maps it through
 * UserTokenMapper2.
 */
package unnamed


import io.reactivex.Observable
class FillTokenUseCase(private val hcRepository: HelpCenterUseCase) : UseCase<CsFillResponse?>() {
    var params: TokenParameter? = null

    override fun createObservable(): Observable<CsFillResponse?> {
        val t: Observable<CsFillResponse?> =
            this.hcRepository.mUserRepository.token
                .flatMap(UserTokenMapper2(hcRepository, params ?: TokenParameter()))
        return t
    }
}
