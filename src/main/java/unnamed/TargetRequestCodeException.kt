/*
 * Fragment error whose message names the fragment being asked for its target request code.
 */
package unnamed


import androidx.fragment.app.Fragment
internal class TargetRequestCodeException(fragment: Fragment) :
    FragmentStringBase(fragment, "Attempting to get target request code from fragment $fragment")
