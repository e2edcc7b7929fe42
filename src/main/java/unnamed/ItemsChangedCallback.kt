/*
 * Callback that delivers an updated menu item list plus a flag saying whether it changed.
 */
package unnamed

interface ItemsChangedCallback {
    fun onItemsChanged(updatedItems: List<MenuItemModel>, changed: Boolean)
}
