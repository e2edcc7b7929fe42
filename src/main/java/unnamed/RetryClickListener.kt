/*
 * Click handler that calls the owning holder's listener onDismiss method.
 */
package unnamed

import android.view.View

class RetryClickListener(val owner: HourlyChartViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.listener.onDismiss()
    }
}
