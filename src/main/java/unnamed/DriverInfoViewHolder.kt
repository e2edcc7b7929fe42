package unnamed

import android.view.ViewGroup
import com.dornelia.foody.express.ui.view.ExDriverInfoView
import com.dornelia.foody.nowmerchant.R

/**
 * The driver row of the express order detail screen: the driver card, whose clicks go to the
 * screen.
 */
class DriverInfoViewHolder(parent: ViewGroup, listener: BillListener.OnActionListener) :
    BaseRecyclerAdapter.ItemViewHolder(parent, R.layout.ex_item_order_detail_driver) {

    private val driverInfoView = findView(R.id.driver_info_view) as ExDriverInfoView

    init {
        driverInfoView.setListener(listener)
    }

    override fun bind(item: Any?) {
        driverInfoView.setData(item as? RequestState)
    }
}
