/*
 * On click, passes the preparation-chart layout id to the owner's listener as the new position.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R

class ReportChartClickListener(val owner: HourlyChartViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.listener.onPositionChanged(R.layout.item_report_order_preparation_chart)
    }
}
