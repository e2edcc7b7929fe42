/*
 * Callback contract for receiving a mutable list of selected sales summaries; it extends
 * StatusView2.
 */
package unnamed

interface ItemSelectionListener2 : StatusView2 {
    fun onItemsSelected(items: MutableList<SalesSummary>)
}
