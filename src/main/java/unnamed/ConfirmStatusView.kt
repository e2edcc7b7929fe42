/*
 * View contract that adds a loading toggle to the base view.
 */
package unnamed

interface ConfirmStatusView : BaseView {
    fun showLoading(show: Boolean)
}
