/*
 * Forwards the item's Byte tag; nothing happens when listenerRef yields null.
 */
package unnamed

import android.view.View

internal class StatusItemClickListener(private val owner: ScheduleItemViewHolder, private val itemView: View) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.listenerRef.get()?.onModeSelected(itemView.tag as Byte)
    }
}
