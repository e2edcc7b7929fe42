/*
 * Provides the auth API built on the wallet Retrofit instance. Each get takes an ApiConnection
 * from the provider and throws if creation returns null.
 */
package unnamed

import java.util.Objects
import javax.inject.Provider

class WalletAuthServiceProvider(private val apiConnectionProvider: Provider<ApiConnection>) : Provider<AuthApi2> {
    override fun get(): AuthApi2 {
        val apiConnection: ApiConnection = apiConnectionProvider.get()
        val authApi: AuthApi2 = apiConnection.walletRetrofit.create(AuthApi2::class.java)
        Objects.requireNonNull(authApi, "Cannot return null from a non-@Nullable @Provides method")
        return authApi
    }
}
