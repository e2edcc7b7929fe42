package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity

/**
 * The done button's tag selects the action: 1 acknowledge, 2 reject, 3 notify the driver.
 */
class DoneButtonClickListener(private val fragment: OrderDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val order = fragment.orderDetail ?: return
        val presenter = fragment.presenter as OrderDetailsPresenter
        when (v.tag as? Int) {
            1 -> {
                val task = presenter.modifyOrderTask.get()
                presenter.view.showLoading()
                task.setOrderAcknowledge(order.getRestaurantId(), order.orderCode)
                presenter.execute(task, AcknowledgeOrderCallback(presenter))
            }
            2 -> RejectOrderActivity.launch(fragment, 8, order)
            3 -> {
                val task = presenter.modifyOrderTask.get()
                presenter.view.showLoading()
                task.setOrderStatus(order.getRestaurantId(), order.orderCode)
                presenter.execute(task, NotifyDriverCallback(presenter))
            }
        }
    }
}
