/*
 * Builds BankAccountApi by calling Retrofit create on the wallet Retrofit instance, each time get
 * is called.
 */
package unnamed


import javax.inject.Provider
class BankServiceProvider(private val provider: Provider<ApiConnection>) : Provider<BankAccountApi> {

    override fun get(): BankAccountApi {
        return provider.get().walletRetrofit.create(BankAccountApi::class.java)
    }
}
