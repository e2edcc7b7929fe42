package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dornelia.foody.nowmerchant.R

/**
 * Asks before an express order is cancelled; the listener hears the chosen button.
 */
class CancelOrderDialog(context: Context?, listener: DialogInterface.OnClickListener) : AlertDialog(context!!) {
    init {
        setMessage(getContext().getString(R.string.ex_msg_confirm_cancel_order))
        setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.ex_action_ok), listener)
        setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(R.string.ex_action_cancel), listener)
    }

    var orderId: String? = null
    var orderStatus = 0
    var reasonId = 0
    var address: String? = null

    /**
     * Asks about cancelling the given booking, in the status the merchant sees it in.
     */
    fun show(orderId: String?, orderStatus: Int, reasonId: Int, address: String?) {
        this.orderId = orderId
        this.orderStatus = orderStatus
        this.reasonId = reasonId
        this.address = address
        show()
    }
}
