package unnamed

internal class PhoneRequestMapper(
    private val owner: WalletAuthBankRepository,
    private val phone: String?,
    private val request: BankAccount
) : d97<String, t77<BankAccountBind>> {

    /**
     * Binds the incoming string with the stored phone and account through owner.remote.
     */
    override fun apply(it: String) = owner.remote.bindAccount(it, phone, request)
}
