/*
 * Device flags shared across the app: whether the brand is Oppo and a mutable switch.
 */
package unnamed

import android.os.Build

object DeviceInfo2 {
  /**
   * Checked once, ignoring case, when the object is first used.
   */
  val isOppo = Build.BRAND.equals("oppo", ignoreCase = true)

  var enabled = false
}
