/*
 * Contract for a selectable-list screen: empty state, messages, select-all check, error codes and
 * closing.
 */
package unnamed

interface SelectableListView : StatusView2 {

    fun showEmptyState()

    fun showMessage(str: String)

    fun setSelectAllChecked(checked: Boolean)

    fun finishView()

    fun showErrorCode(errorCode: Int)
}
