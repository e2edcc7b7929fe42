package unnamed

import android.view.View

/**
 * Implementers must supply only showMessage; the other four methods default to doing nothing.
 */
interface OrderActionView {
    fun showMessage(str: String, isError: Boolean)

    fun showCount(count: Int) {}

    fun showAnchor(anchor: View) {}

    fun dismiss() {}

    fun showEmptyState() {}
}
