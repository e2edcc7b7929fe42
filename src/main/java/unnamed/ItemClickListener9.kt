package unnamed

import android.view.View

class ItemClickListener9 (val listener: WalletActionCallback,
                          val holder: FrameViewHolder) : View.OnClickListener {

    /**
     * Passes holder.bindingAdapterPosition as read at click time, not the value it had at bind.
     */
    override fun onClick(v: View) {
        listener.onDismiss(holder.bindingAdapterPosition)
    }
}
