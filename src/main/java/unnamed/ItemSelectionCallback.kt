/*
 * Callback interface that passes one OrderCodeParcelable to its implementer on selection.
 */
package unnamed

interface ItemSelectionCallback {
    fun onItemSelected(item: OrderCodeParcelable)
}
