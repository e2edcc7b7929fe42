package unnamed

import android.view.View

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity

class RejectOrderClickListener(private val fragment: OrderFilterFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val orderFilterFragment = fragment

        // The tap does nothing unless isAdded is true.
        if (orderFilterFragment.isAdded) {
            // The price update screen opens only when item type 2 is checked and slashed items
            // exist. Otherwise the confirm dialog opens. requireActivity() must be a RejectOrderActivity or the
            // cast throws.
            if ((orderFilterFragment.requireActivity() as RejectOrderActivity).isItemTypeChecked(2) && (orderFilterFragment.requireActivity() as RejectOrderActivity).hasSlashedItems()) {
                val arguments = orderFilterFragment.requireArguments()
                val updateItemPriceFragment = UpdateItemPriceFragment()
                // This fragment's own arguments are passed on unchanged.
                updateItemPriceFragment.arguments = arguments
                UIUtils.addFragment(orderFilterFragment, updateItemPriceFragment, R.id.fragment, "RejectDishPriceFragment")
            } else {
                (orderFilterFragment.requireActivity() as RejectOrderActivity).showConfirmDialog()
            }
        }
    }
}
