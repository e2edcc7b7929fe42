package unnamed


import javax.inject.Provider
class BankServiceProvider(private val provider: Provider<ApiConnection>) : Provider<BankService> {

    override fun get(): BankService {
        // Creates a BankService from the wallet Retrofit instance on every get().
        return provider.get().walletRetrofit.create(BankService::class.java)
    }
}
