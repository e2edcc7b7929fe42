/*
 * View contract adding error, retry and item-count display to StatusView2.
 */
package unnamed

interface PriceView : StatusView2 {
    fun showError(message: String?)
    fun showRetry()
    fun showItemCount(count: Int)
}
