/*
 * Callback reporting whether a tagged fragment's confirmation was accepted.
 */
package unnamed


import androidx.fragment.app.Fragment
interface FragmentConfirmListener {

    fun onConfirm(fragment: Fragment, tag: String, isConfirmed: Boolean)

}
