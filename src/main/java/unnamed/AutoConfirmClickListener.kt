/*
 * When the auto-confirm option is clicked, reads the radio button, maps it to request flag 0 when
 * auto-confirm is checked and 2 otherwise, refreshes the view, and subscribes the presenter's
 * auto-confirm task. The same flag goes into the request and, as a byte, into
 * OrderConfirmationCallback.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.home.account.setting.confirm.OrderConfirmationPresenter

/**
 * Handles auto-confirm orders checks.
 */
class AutoConfirmClickListener(val view: OrderConfirmationFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val isAutoConfirm = (view.binding!! as FragmentOrderConfirmationBinding).rbAutoConfirm.isChecked
        val requestFlag = if (isAutoConfirm) 0 else 2
        val presenter = view.presenter as OrderConfirmationPresenter
        presenter.view.refreshView()
        with(presenter) {
            val orderSettingTask =
                setAutoConfirmTimeOutTask.apply {
                    requestParam = AutoConfirmRequest(dataCache.restaurantId, requestFlag)
                }
            subscribeTask(orderSettingTask, OrderConfirmationCallback(this, requestFlag.toByte()))
        }
    }
}
