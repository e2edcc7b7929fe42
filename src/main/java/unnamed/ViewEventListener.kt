/*
 * Callbacks for a discount rule's status change and for a refresh request.
 */
package unnamed

interface ViewEventListener {
    fun onStatusChanged(discountRule: DiscountRule)
    fun onRefresh()
}
