/*
 * Callbacks a voucher list screen receives from its rows; each has an empty default body, so
 * implementers override only the events they handle.
 */
package unnamed

interface VoucherListView : BaseView2, InputValidator, ValidateListener, Inputable {
    fun onVoucherChecked(voucherTemplate: VoucherTemplate?) {}

    fun onVoucherSelected(voucherTemplate: VoucherTemplate?) {}

    fun onVoucherRemoved(voucherTemplate: VoucherTemplate?) {}

    fun onItemChanged(holder: BaseViewHolder6, position: Int) {}

    fun onSelectedCountChanged(selectionCount: Int?) {}

    fun setLoading(isLoading: Boolean) {}
}
