/*
 * Receiver for a screen's user actions, including clicks on arbitrary views.
 */
package unnamed

import android.view.View

interface ActionCallbacks {
    fun onConfirm()
    fun onRetry()
    fun onDismiss()
    fun onCancel()
    fun onViewClick(view: View)
}
