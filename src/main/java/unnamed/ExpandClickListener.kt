/*
 * Click listener that calls updateExpanded with true only while the metrics container holds three
 * or fewer children.
 */
package unnamed

import android.view.View

class ExpandClickListener(private val host: MetricsViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Example: 3 children passes true, and 5 children passes false.
        host.updateExpanded(host.containerMetrics.childCount <= 3)
    }
}
