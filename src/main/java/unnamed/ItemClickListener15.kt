package unnamed

import android.view.View

class ItemClickListener15(private val listener: WalletActionCallback, private val holder: FramePriceViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // holder.bindingAdapterPosition is read at click time, not when the listener is created.
        listener.onDismiss(holder.bindingAdapterPosition)
    }
}
