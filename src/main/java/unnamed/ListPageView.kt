/*
 * Listener contract that adds item-toggle and page-change events to the category actions.
 */
package unnamed

interface ListPageView : CategoryActionListener {
    fun onItemToggled(position: Int, isActiveFlag: Boolean)
    fun onPageChanged(index: Int)
}
