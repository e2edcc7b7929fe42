/*
 * Click listener that hides the loading state on the holder's listener; if listenerRef.get returns
 * null, the click does nothing.
 */
package unnamed

import android.view.View

class DismissOnClickListener(val owner: PromotionTimeViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val listener = owner.listenerRef.get()
        if (listener != null) {
            listener.setLoadingVisible(false)
        }
    }
}
