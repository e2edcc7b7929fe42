/*
 * Adds showing a total item count and an error message to StatusView2.
 */
package unnamed

interface StatusView : StatusView2 {
    fun showTotalCount(itemCount: Int)
    fun showErrorMessage(message: String)
}
