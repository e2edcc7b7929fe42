package unnamed

import android.view.View

internal class ItemClickHandler(
    private val listener: WalletActionCallback,
    private val holder: MenuItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Reads holder.bindingAdapterPosition when the tap happens, not when the listener was created.
        listener.onPageChanged(holder.bindingAdapterPosition)
    }
}
