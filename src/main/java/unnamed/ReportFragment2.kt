/*
 * List fragment with refresh turned off and an empty onResult. Once its view is created, it shows
 * the dish detail stored in adapter, but only if one was set before that point.
 */
package unnamed

import android.os.Bundle
import android.view.View

internal class ReportFragment2 : ProcessingListFragment() {
    var adapter: OrderDetail? = null

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun onResult() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copying the mutable property to a local lets the null check smart-cast it.
        val detail = this.adapter
        if (detail != null) {
            showDishDetail(detail)
        }
    }
}
