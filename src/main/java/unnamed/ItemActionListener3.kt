package unnamed

import android.view.View

/**
 * Receives the clock view on attach and status changes as a Byte.
 */
interface ItemActionListener3 {
    fun onAttach(clock: View)
    fun setStatus(new: Byte)
}
