/*
 * Builds a new AuthDataSource on each get, taking its ResponseParser and UserRepository from the
 * injected providers at that moment.
 */
package unnamed

import javax.inject.Provider

class WalletServiceProvider2(
    private val serviceProvider: Provider<ResponseParser>,
    private val userRepositoryProvider: Provider<UserRepository>,
) : Provider<AuthDataSource> {

    override fun get(): AuthDataSource {
        val service = serviceProvider.get()
        val userRepository = userRepositoryProvider.get()
        return AuthDataSource(service, userRepository)
    }
}
