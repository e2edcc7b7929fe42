/*
 * Runtime exception that carries the Fragment it concerns, returned by getFragment.
 */
package unnamed

import androidx.fragment.app.Fragment
abstract class FragmentException(
    private val fragment: Fragment,
    message: String?
) : RuntimeException(message) {

    fun getFragment(): Fragment {
        return fragment
    }
}
