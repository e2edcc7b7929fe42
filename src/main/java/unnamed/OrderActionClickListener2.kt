/*
 * Handles taps on the order-detail action menu: the tapped view's tag holds a string resource id
 * that picks updating the order, printing a kitchen note or a receipt, or opening the support
 * center. When the fragment has a menu dialog, it is dismissed after the action; with no dialog,
 * nothing happens at all.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity
import com.dornelia.foody.nowmerchant.ui.support.SupportCenterActivity

class OrderActionClickListener2(
    val fragment: OrderDetailFragment,
    val order: OrderDetail
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.actionMenuDialog?.let { menuDialog ->
            val tag = v.tag
            // A tag that is not an Int becomes null and matches no branch, so the dialog just
            // closes.
            val stringResId = if (tag is Int) tag else null

            when (stringResId) {
                R.string.fd_update_order -> fragment.orderDetail?.let {
                    RejectOrderActivity.launch(
                        fragment,
                        8, it
                    )
                }
                // The boolean picks the kitchen note (true) or the user receipt (false).
                R.string.fd_print_kitchen_note -> (fragment.presenter as OrderDetailsPresenter).printOrder(
                    order,
                    true
                )
                R.string.fd_print_user_receipt -> (fragment.presenter as OrderDetailsPresenter).printOrder(
                    order,
                    false
                )
                R.string.fd_support_center -> {
                    SupportCenterActivity.start(
                            fragment.requireActivity(),
                            fragment.mOrderCode,
                            fragment.orderDetail?.getForeFoodyId2(),
                            "600003"
                    )
                    // Tracking runs only when the order detail is loaded, after the support screen
                    // starts.
                    fragment.orderDetail?.let {
                        (fragment.presenter as OrderDetailsPresenter).analyticsHelper
                            .trackSupportCenter(fragment.mOrderCode, it.status)
                    }
                }
            }

            menuDialog.dismiss()
        }
    }
}
