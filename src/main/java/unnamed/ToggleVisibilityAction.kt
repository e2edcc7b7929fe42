/*
 * Click action that passes holder.i() and whether tvHidden is currently visible to the holder's
 * callback, doing nothing when the callback is null.
 */
package unnamed

import android.view.View

class ToggleVisibilityAction(private val holder: ViewHolder,
                             private val binding: MerchantReplyBinding) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        holder.callback?.onStateChanged(holder.i(), binding.tvHidden.visibility == View.VISIBLE)
    }
}
