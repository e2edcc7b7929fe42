/*
 * Hands out one WithdrawRepositoryProvider, created on first request and then shared; Kotlin's
 * lazy synchronizes that creation by default.
 */
package unnamed

object WithdrawServiceLocator {

    private val lazyProvider = lazy { WithdrawRepositoryProvider() }

    fun getProvider(): WithdrawRepository {
        return lazyProvider.value
    }
}
