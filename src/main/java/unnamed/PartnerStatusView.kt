/*
 * Display contract on top of StatusView2: show string items, an empty state, or one message.
 */
package unnamed

interface PartnerStatusView : StatusView2{
    fun showItems(items: List<String>)

    fun showEmptyState()

    fun showMessage(message: String)
}
