/*
 * Status view that can also show empty state, message, title resource.
 */
package unnamed

interface StatusTextView : StatusView2 {
    fun showEmpty()
    fun showMessage(message: String)
    fun setTitleRes(res: Int)
}
