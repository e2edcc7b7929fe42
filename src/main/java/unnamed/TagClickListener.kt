/*
 * Passes the clicked view's tag, which must be a Byte, to setStatus.
 */
package unnamed

import android.view.View

class TagClickListener(private val listener: ItemActionListener3) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.setStatus(view.tag as Byte)
    }
}
