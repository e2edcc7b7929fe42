/*
 * View contract notified with receipt items and their ids when a batch updates or changes.
 */
package unnamed

interface OrderBatchCallback : StatusView2 {
    fun onBatchUpdated(orders: List<ReceiptItem>, ids: ItemIdHolder)
    fun onBatchChanged(orders: List<ReceiptItem>, ids: ItemIdHolder)
}
