package unnamed


import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle

class ScreenPagerAdapter(fragmentManager: FragmentManager, private val intent: Intent) : gh(fragmentManager, 1) {

  var currentFragment: Fragment? = null
    private set

  /**
   * Fixed page count of two.
   */
  override fun c(): Int {
    return 2
  }

  override fun h(container: ViewGroup, position: Int, fragment: Any) {
    // An item that is not a Fragment sets this to null, and then fails the cast on the next line.
    currentFragment = fragment as? Fragment
    fragment as Fragment
    // Only acts when the item changes. The outgoing one is capped at STARTED and the incoming one
    // is RESUMED when d is 1; otherwise j9 is used.
    if (fragment !== f) {
      f?.let {
        it.g9(false)
        if (d == 1) {
          if (e == null) {
            e = BackStackRecord(c)
          }
          e!!.j(it, Lifecycle.State.STARTED)
        } else {
          it.j9(false)
        }
      }
      fragment.g9(true)
      if (d == 1) {
        if (e == null) {
          e = BackStackRecord(c)
        }
        e!!.j(fragment, Lifecycle.State.RESUMED)
      } else {
        fragment.j9(true)
      }
      f = fragment
    }
  }
}
