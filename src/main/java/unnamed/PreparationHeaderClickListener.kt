/*
 * Click handler that passes the preparation header layout's resource id to the holder's listener
 * through onPositionChanged.
 */
package unnamed

import android.view.View

import com.dornelia.foody.nowmerchant.R

class PreparationHeaderClickListener(
    val host: PreparationTimeViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        host.listener.onPositionChanged(R.layout.item_report_preparation_header)
    }

}
