/*
 * Click handler that sends the holder's adapter position to listenerRef's target, and does nothing
 * when either is null.
 */
package unnamed

import android.view.View

class WeakClickListener(private val holder: TitleViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listenerRef?.get()?.onItemSelected(holder.bindingAdapterPosition)
    }
}
