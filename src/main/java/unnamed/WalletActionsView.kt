/*
 * View contract for wallet screens: account updates, card selection and withdraw-settings errors.
 */
package unnamed

interface WalletActionsView : BaseView2, StatusView2 {
    fun onWalletUpdated(accountInfo: BankAccountInfo?)

    fun onCardSelected(cardModel: BalanceModel)

    fun onError(withdrawSettings: WithdrawSettings)
}
