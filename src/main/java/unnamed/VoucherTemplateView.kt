/*
 * On top of StatusView2, methods for showing each reply type, a message and an empty state.
 */
package unnamed

interface VoucherTemplateView : StatusView2 {
    fun showTemplates(reply: WithdrawSettings)
    fun showReply(reply: ErrorResponse?)
    fun showOrderInfo(reply: BankAccountInfo)
    fun showMessage(message: String?)

    fun showEmptyView2()
}
