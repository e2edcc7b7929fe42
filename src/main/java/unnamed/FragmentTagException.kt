/*
 * Exception for a fragment added by a <fragment> tag into a container; the message names both.
 */
package unnamed


import androidx.fragment.app.Fragment
import android.view.ViewGroup

class FragmentTagException(
    fragment: Fragment,
    private val parentContainer: ViewGroup?
) : FragmentException(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $parentContainer"
)
