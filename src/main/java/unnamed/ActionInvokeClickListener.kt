/*
 * Forwards every click to the owner's onItemClick callback with byte 6.
 */
package unnamed

import android.view.View

class ActionInvokeClickListener(val owner: SummaryViewHolder4) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.onItemClick.invoke(6.toByte())
    }
}
