package unnamed

import javax.inject.Provider

/**
 * Builds the wallet transaction api on the wallet Retrofit of the connection.
 */
class NetworkClientFactory(
    private val apiConnectionProvider: Provider<ApiConnection>
) : Provider<MerchantApi> {
    override fun get(): MerchantApi {
        return apiConnectionProvider.get().walletRetrofit.create(MerchantApi::class.java)
    }
}
