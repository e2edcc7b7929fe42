/*
 * Opens the order detail screen for the notification's code whichever button was pressed, since
 * buttonId is not checked.
 */
package unnamed

import android.app.Activity
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity

class OrderDialogClickListener(
    private val activity: Activity,
    private val event: OrderPushNotification
) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog?, buttonId: Int) {
        NewOrderDetailActivity.start(activity, event.code, true)
    }
}
