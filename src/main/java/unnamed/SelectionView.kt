/*
 * View contract for showing an invitation notification and a selected index, and for validating
 * text.
 */
package unnamed

interface SelectionView : StatusView2 {
    fun showItem(item: InvitationNotification)
    fun showSelected(selected: Int)
    fun isValid(text: String?): Boolean
}
