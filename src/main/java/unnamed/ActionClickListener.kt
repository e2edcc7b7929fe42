/*
 * Forwards clicks to the owning holder's listener as onPrimaryAction, reading it at click time and
 * doing nothing while it is null.
 */
package unnamed

import android.view.View

class ActionClickListener(
    private val owner: DiscountViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val listener = owner.listener
        if (listener != null) {
            listener.onPrimaryAction()
        }
    }
}
