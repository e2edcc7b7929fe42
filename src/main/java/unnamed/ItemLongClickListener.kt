/*
 * A long click listener that leaves every long click unconsumed.
 */
package unnamed

import android.view.View

internal class ItemLongClickListener(private val parent: LoginFragment) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        return false
    }
}
