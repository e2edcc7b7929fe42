package unnamed

class BankServiceProvider(private val provider: ij7<ApiConnection>) : ij7<BankService> {

    override fun get(): BankService {
        // Creates a BankService from the wallet Retrofit instance on every get().
        return provider.get().walletRetrofit.create(BankService::class.java)
    }
}
