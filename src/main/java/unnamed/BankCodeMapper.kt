package unnamed


import io.reactivex.functions.Function
class BankCodeMapper(private val owner: WalletAuthBankRepository) :
    Function<String, BankExt?> {
    /**
     * The result is nullable, so a code with no matching bank must be handled.
     */
    override fun apply(bankCode: String): BankExt? {
        return owner.bankService.getBankByCode(bankCode)
    }
}
