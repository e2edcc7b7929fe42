package unnamed

import androidx.fragment.app.Fragment

/**
 * Describes an attempt to set a target fragment with a request code on a fragment.
 */
class SetTargetFragmentException(
    fragment: Fragment,
    private val targetFragment: Fragment,
    private val requestCode: Int
) : FragmentStringBase(
    fragment,
    "Attempting to set target fragment $targetFragment with request code $requestCode for fragment $fragment"
)
