/*
 * View contract for listing categories, reporting error codes and moving the selection between
 * positions.
 */
package unnamed

interface CategoryView2 : StatusView2 {
    fun showErrorCode(errorCode: Int)
    fun showCategories(categories: List<LabelItem>)
    fun updateSelection(previous: Int, current: Int)
}
