/*
 * View holder that exposes a VoucherButtonBinding and uses its root view as the row.
 */
package unnamed

class BindingViewHolder3(val binding: VoucherButtonBinding) : BaseViewHolder6(binding.root)
