package unnamed

import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity

class RejectConfirmClickListener(private val activity: RejectOrderActivity)
    : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog?, which: Int) {
        activity.submitRejection()
    }
}
