package unnamed

class FillTokenUseCase(private val hcRepository: HelpCenterUseCase) : UseCase<CsFillResponse?>() {
    var params: TokenParameter? = null

    /**
     * params is captured when the observable is built, after the token arrives. It may be null.
     */
    override fun createObservable(): t77<CsFillResponse?> {
        val t: t77<CsFillResponse?> =
            this.hcRepository.userRepository.token
                .flatMap(FillFormTokenMapper(hcRepository, params))
        return t
    }
}
