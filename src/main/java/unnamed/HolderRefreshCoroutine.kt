/*
 * Redraws a wheel row at its adapter position, then asks a WithdrawView callback to show retry.
 */
package unnamed

internal fun refreshHolder(holder: WheelItemViewHolder) {
    holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
    (holder.callback as? WithdrawView)?.showRetry()
}
