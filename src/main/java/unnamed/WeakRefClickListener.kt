/*
 * Calls onCancel on the weakly held listener; once that listener is gone, a click does nothing.
 */
package unnamed

import android.view.View

class WeakRefClickListener(private val owner: CloseDateAddViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.listenerRef.get()?.onCancel()
    }
}
