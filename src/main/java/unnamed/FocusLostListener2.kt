/*
 * Runs the holder's frame validation each time the watched view loses focus, and never when it
 * gains focus.
 */
package unnamed

import android.view.View

class FocusLostListener2(private val boxHolder: FrameViewHolder) : View.OnFocusChangeListener {

  override fun onFocusChange(v: View, hasFocus: Boolean) {
    if (!hasFocus) {
      boxHolder.validateFrame()
    }
  }
}
