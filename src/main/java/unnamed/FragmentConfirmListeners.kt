package unnamed

import androidx.fragment.app.Fragment

/**
 * Shows the fragment in the listener's container; the tag defaults to the fragment's class name.
 */
fun FragmentConfirmListener.showFragment(
    fragment: Fragment,
    tag: String? = fragment.javaClass.simpleName,
    addToBackStack: Boolean = true
) = onConfirm(fragment, tag ?: fragment.javaClass.simpleName, addToBackStack)
