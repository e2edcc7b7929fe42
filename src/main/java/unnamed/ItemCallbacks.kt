/*
 * Extends StatusView2 with a callback for when a merchant status is selected.
 */
package unnamed

interface ItemCallbacks : StatusView2 {
    fun onItemSelected(merchantStatus: MerchantStatus)
}
