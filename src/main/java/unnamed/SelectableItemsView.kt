/*
 * Status view that can also display a list of selectable items.
 */
package unnamed

import java.util.ArrayList

interface SelectableItemsView : StatusView2 {

    fun showItems(items: List<SelectableItem>)
}
