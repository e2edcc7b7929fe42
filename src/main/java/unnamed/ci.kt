package unnamed


import androidx.fragment.app.Fragment
/**
 * The message combines the requested visibility flag with the fragment's string form.
 */
class ci
    (fragment: Fragment, private val isVisibleToUser: Boolean) : ei(
    fragment, "Attempting to set user visible hint to "
            + isVisibleToUser +
            " for fragment " + fragment
)
