/*
 * Reports the overtime-section layout id, not a position, to the owner's listener.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R

internal class OvertimeSectionClickListener(private val owner: ToggleViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.listener.onPositionChanged(R.layout.item_report_order_overtime_section)
    }
}
