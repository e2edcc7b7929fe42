/*
 * Each click is passed to the host view holder's listener as a retry.
 */
package unnamed

import android.view.View

internal class HostClickListener(private val host: MenuItemViewHolder2) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        host.listener.onRetry()
    }
}
