package unnamed


import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.content.Intent
import android.view.ViewGroup

/**
 * The two pages of home: the home tab, which gets the launch intent's extras as arguments, and the
 * Me tab. Only the current page is resumed.
 */
class ScreenPagerAdapter(fragmentManager: FragmentManager, private val intent: Intent) :
  FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  var currentFragment: Fragment? = null
    private set

  /**
   * Fixed page count of two.
   */
  override fun getCount(): Int {
    return 2
  }

  override fun getItem(position: Int): Fragment {
    return if (position == 0) {
      HomeFragment().apply { arguments = intent.extras }
    } else {
      GuideFragment()
    }
  }

  override fun setPrimaryItem(container: ViewGroup, position: Int, fragment: Any) {
    currentFragment = fragment as? Fragment
    super.setPrimaryItem(container, position, fragment)
  }
}
