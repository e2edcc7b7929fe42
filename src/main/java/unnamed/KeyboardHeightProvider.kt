/*
 * State holder with no behavior of its own; its default global-layout listener receives this
 * instance when the holder is constructed.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

class KeyboardHeightProvider {
  var callback: SelectionListener? = null
  var activity: Activity? = null
  var windowHeight = 0
  var keyboardHeight = 0
  var layoutListener: ViewTreeObserver.OnGlobalLayoutListener = KeyboardVisibilityListener(this)
  var anchorView: View? = null
}
