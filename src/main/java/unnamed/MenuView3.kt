/*
 * View contract for showing menu items and for toggling progress, with or without the pager.
 */
package unnamed

interface MenuView3 : StatusView2 {
    fun setProgressVisible(visible: Boolean, showPager: Boolean)
    fun showMenuItems(items: List<MenuItemModel>, forceReset: Boolean)
}
