/*
 * Reports a click as the holder's current bindingAdapterPosition to its listener's onSelected.
 */
package unnamed

import android.view.View

class OptionClickListener(private val holder: OwnerAdapter) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.run {
            listener.onSelected(bindingAdapterPosition)
        }
    }
}
