package unnamed

/**
 * The withdraw-issue screen: the merchant's latest withdrawal, the bank account it was paid to and
 * whether that account may be corrected.
 */
interface VerifyTransactionView : BaseView {
    /**
     * transaction is null when the merchant has no withdrawal to verify.
     */
    fun navigateToVerifyLastTransaction(transaction: Transaction?)

    fun navigateToWalletLogin(sessionExpired: Boolean)

    fun getBankAccountSuccess(bankAccount: BankAccountInfo)

    fun getBankConfigSuccess(editable: Boolean)
}
