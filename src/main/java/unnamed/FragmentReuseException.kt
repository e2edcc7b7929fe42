/*
 * Thrown with a message that names the fragment and the ID it held before.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentReuseException(fragment: Fragment, private val previousFragmentId: String) :
    FragmentException(fragment, "Attempting to reuse fragment $fragment with previous ID $previousFragmentId")
