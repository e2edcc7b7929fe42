/*
 * Exception for a failed target-fragment lookup, naming the fragment in its message.
 */
package unnamed


import androidx.fragment.app.Fragment
class TargetFragmentException(fragment: Fragment) : FragmentStringBase(fragment, "Attempting to get target fragment from fragment $fragment")
