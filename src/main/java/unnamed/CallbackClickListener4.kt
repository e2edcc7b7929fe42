/*
 * Click listener that dismisses the given OrderActionView on any click.
 */
package unnamed

import android.view.View

class CallbackClickListener4 constructor(val callback: OrderActionView) :
    View.OnClickListener {

  override fun onClick(v: View) {
    callback.dismiss()
  }
}
