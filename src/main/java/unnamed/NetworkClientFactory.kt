package unnamed

/**
 * Builds the wallet transaction api on the wallet Retrofit of the connection.
 */
class NetworkClientFactory(
    private val apiConnectionProvider: InstanceProvider<ApiConnection>
) : InstanceProvider<MerchantApi> {
    override fun get(): MerchantApi {
        return apiConnectionProvider.get().walletRetrofit.create(MerchantApi::class.java)
    }
}
