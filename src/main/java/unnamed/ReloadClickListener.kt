/*
 * Forwards every click to the adapter's listener as onSelectionCleared.
 */
package unnamed

import android.view.View

class ReloadClickListener(
    private val owner: PhotoAdapter
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.listener.onSelectionCleared()
    }
}
