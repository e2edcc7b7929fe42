package unnamed

import android.view.View

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity

class RejectOrderClickListener(private val fragment: OrderFilterFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val orderFilterFragment = fragment

        // The tap does nothing unless p8() is true.
        if (orderFilterFragment.p8()) {
            // The price update screen opens only when item type 2 is checked and slashed items
            // exist. Otherwise the confirm dialog opens. X8() must be a RejectOrderActivity or the
            // cast throws.
            if ((orderFilterFragment.X8() as RejectOrderActivity).isItemTypeChecked(2) && (orderFilterFragment.X8() as RejectOrderActivity).hasSlashedItems()) {
                val arguments = orderFilterFragment.Y8()
                val updateItemPriceFragment = UpdateItemPriceFragment()
                // This fragment's own arguments are passed on unchanged.
                updateItemPriceFragment.e9(arguments)
                ViewUtils.addFragment(orderFilterFragment, updateItemPriceFragment, R.id.fragment, "RejectDishPriceFragment")
            } else {
                (orderFilterFragment.X8() as RejectOrderActivity).showConfirmDialog()
            }
        }
    }
}
