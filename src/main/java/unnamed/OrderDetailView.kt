/*
 * Order detail screen callbacks for an Int message, refresh and dialog.
 */
package unnamed

interface OrderDetailView : StatusView2 {
    fun showMessage(message: Int)
    fun refresh()
    fun showDialog()
}
