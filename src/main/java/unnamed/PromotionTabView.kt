/*
 * Adds to StatusView2 a DiscountRule list display and an update of the total for each type byte.
 */
package unnamed

interface PromotionTabView : StatusView2 {

    fun showCollectionInvitations(list: List<DiscountRule>)

    fun updateTabCount(type: Byte, total: Int)
}
