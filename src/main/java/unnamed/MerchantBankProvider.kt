/*
 * Each get builds a new WalletAuthBankRepository from the current values of the content repository
 * and bank service providers.
 */
package unnamed


import javax.inject.Provider
class MerchantBankProvider(
    @JvmField val repository: Provider<ContentRepository>,
    @JvmField val bankService: Provider<BankAccountApi>
) : Provider<WalletAuthBankRepository> {
    override fun get(): WalletAuthBankRepository {
        return WalletAuthBankRepository(repository.get(), bankService.get())
    }
}
