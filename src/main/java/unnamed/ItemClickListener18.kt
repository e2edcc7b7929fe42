/*
 * Click handler that opens DeviceIdHolder with the flagged item's phone, and does nothing if the
 * view has no context.
 */
package unnamed

import android.view.View

class ItemClickListener18(private val item: FlaggedItem) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        if (context != null) DeviceIdHolder.open(context, item.content.phone)
    }
}
