package unnamed

import android.view.View

/**
 * When the value field loses focus the row is bound again, so the typed value is shown formatted.
 */
class ValueFocusListener(private val holder: WheelItemViewHolder) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            holder.model?.onRequestEvent(holder)
        }
    }
}
