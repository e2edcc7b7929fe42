/*
 * View contract for showing a discount item, an error and a time, and hiding the keyboard.
 */
package unnamed

interface ItemView : StatusView {

    fun showItem(item: DiscountInfo2)

    fun hideKeyboard()

    fun showError(error: String)

    fun setTime(state: Long)
}
