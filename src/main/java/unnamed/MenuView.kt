/*
 * Menu screen contract for messages, tab index, empty state and dismissing loading.
 */
package unnamed

interface MenuView : StatusView2 {
    fun showMessage(message: String)
    fun setTabIndex(index: Int)
    fun showEmptyState()
    fun dismissLoading()
}
