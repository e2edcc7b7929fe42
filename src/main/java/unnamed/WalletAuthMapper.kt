package unnamed

class WalletAuthMapper(private val walletRepository: WalletRepositoryImpl) : d97<String, t77<WalletApi.WalletAuthResponse>> {

    /**
     * Returns the wallet auth call built for the given user token.
     */
    override fun apply(userToken: String): t77<WalletApi.WalletAuthResponse> {
        return walletRepository.walletAuthService.c(userToken)
    }

}
