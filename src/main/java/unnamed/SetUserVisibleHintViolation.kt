/*
 * Fragment strict-mode violation whose message reads e.g. "Attempting to set user visible hint to
 * true for fragment " followed by the fragment's text form.
 */
package unnamed


import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.Violation
class SetUserVisibleHintViolation
    (fragment: Fragment, private val isVisibleToUser: Boolean) : Violation(
    fragment, "Attempting to set user visible hint to "
            + isVisibleToUser +
            " for fragment " + fragment
)
