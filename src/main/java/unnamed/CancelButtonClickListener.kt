package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter

/**
 * Loads the cancel reasons of the shown order; the view then opens the reason picker.
 */
class CancelButtonClickListener(private val fragment: OrderDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val orderCode = fragment.orderDetail?.orderCode ?: return
        val presenter = fragment.presenter as OrderDetailsPresenter
        val task = presenter.orderUpdateTask.get()
        presenter.view.showLoading()
        task.code = orderCode
        presenter.execute(task, OrderDetailsDataObserver(presenter))
    }
}
