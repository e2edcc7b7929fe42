/*
 * Dispatches the order-detail buttons by the integer stored in each clicked view's tag: 1
 * acknowledges the order, 2 opens the reject screen and 3 handles the done button. The acknowledge
 * and done flows cast the fragment's presenter to OrderDetailsPresenter, show loading, configure a
 * task from the presenter and run it with a callback that receives the result. Nothing happens
 * when the fragment has no order detail or the tag is not 1, 2 or 3.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity

class OrderActionClickListener(val fragment: OrderDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Stops early when no order is loaded, so the branches below can use orderDetail without
        // null checks.
        val orderDetail = fragment.orderDetail ?: return
        // A missing or non-Int tag gives null and matches no branch.
        val action = view.tag as? Int
        when {
            action != null && action == 1 -> {
                val presenter = fragment.presenter as OrderDetailsPresenter
                val orderId = orderDetail.getRestaurantId()
                val code = orderDetail.orderCode()
                presenter.view.showLoading()
                // setOrderAcknowledge is called before execute, so the task carries the restaurant
                // ID and order code when it runs.
                presenter.mOrderDetailsUpdateTask.get().setOrderAcknowledge(orderId, code)
                presenter.execute(presenter.mOrderDetailsUpdateTask.get(), AcknowledgeOrderCallback(presenter))
            }

            action != null && action == 2 -> {
                // 8 is the request code passed to RejectOrderActivity.launch along with the order.
                RejectOrderActivity.launch(fragment, 8, orderDetail)
            }

            action != null && action == 3 -> {
                AppLogger.logDebug("binding.btnDone") { "onClick" }
                // Done orders ping the shipper once one is assigned; otherwise a toast asks to
                // wait. Other orders are marked done, which notifies the driver.
                if (orderDetail.isDone) {
                    if (orderDetail.hasEmptyAssignee()) {
                        val presenter = fragment.presenter as OrderDetailsPresenter
                        val code = orderDetail.orderCode()
                        presenter.view.showLoading()
                        val notifyShipperTask = presenter.mNotifyShipperTask.get()
                        // A null order code is sent as an empty string.
                        notifyShipperTask.params = OrderApi.OrderCodeRequest(code ?: "")
                        presenter.execute(presenter.mNotifyShipperTask.get(), NotifyShipperCallback(presenter))
                    } else {
                        ToastUtils.showCenteredToast(fragment.context, R.string.fd_wait_assign_shipper)
                    }

                } else {
                    fragment.orderDetail?.let {
                        val presenter = fragment.presenter as OrderDetailsPresenter
                        val orderId = it.getRestaurantId()
                        val code = it.orderCode()
                        // As in the acknowledge branch, the task is configured before execute,
                        // here with setOrderStatus.
                        presenter.mOrderDetailsUpdateTask.get().setOrderStatus(orderId, code)
                        presenter.view.showLoading()
                        presenter.execute(presenter.mOrderDetailsUpdateTask.get(), NotifyDriverCallback(presenter))
                    }
                }
            }
        }
    }
}
