package unnamed

import java.util.concurrent.Callable

class DataRequestCallable(
    private val repository: WalletRepositoryImpl,
    private val key: String
) : Callable<Any> {
    @Throws(Exception::class)
    override fun call(): Any {
        // Each call() sends a new wallet login with key and returns its result.
        return this.repository.walletAuthService.login(
            LoginRequest(
                key
            )
        )
    }
}
