/*
 * Base for list rows that carry a view type fixed when the row is built.
 */
package unnamed

abstract class BaseListItem(
        private val viewType: Int
) {

    fun getViewType() = viewType
}
