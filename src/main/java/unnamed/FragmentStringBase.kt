/*
 * Abstract FragmentException subtype that adds nothing and forwards the fragment and nullable
 * node.
 */
package unnamed


import androidx.fragment.app.Fragment
abstract class FragmentStringBase(fragment: Fragment, node: String?) : FragmentException(fragment, node)
