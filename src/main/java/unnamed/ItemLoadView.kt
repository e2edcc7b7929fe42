/*
 * View contract that adds showing opening hours to the status view.
 */
package unnamed

interface ItemLoadView : StatusView2{
    fun showItems(i : OpeningHoursModel)
}
