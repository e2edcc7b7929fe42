/*
 * Click listener that forwards any click on the view to the holder's listener.retry().
 */
package unnamed

import android.view.View

class RetryClickListener2(private val context: OwnerViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        context.run {
            listener.retry()
        }
    }
}
