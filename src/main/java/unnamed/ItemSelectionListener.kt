/*
 * Callback for a chosen TransactionInfo; null is accepted.
 */
package unnamed

interface ItemSelectionListener : StatusView2 {
    fun onItemSelected(item: TransactionInfo?)
}
