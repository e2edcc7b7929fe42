/*
 * On click, asks the owner's referenced listener to show loading, doing nothing when the reference
 * yields null.
 */
package unnamed

import android.view.View

class AccountClickListener(private val owner: PromotionTimeViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val listener = owner.listenerRef.get()
        listener?.setLoadingVisible(true)
    }
}
