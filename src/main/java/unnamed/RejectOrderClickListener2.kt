/*
 * Handles a click on the reject-order button according to which adapter option is checked. Before
 * branching, it stores a copy of the fragment's reject reasons in its arguments under "_c".
 * Position 0 opens OrderFilterFragment, position 2 opens the price-update fragment or shows a
 * dialog, and any other choice asks RejectOrderActivity to submit the rejection.
 */
package unnamed


import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.View
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.orderdetails.reject.RejectOrderActivity

class RejectOrderClickListener2(private val holder: RejectOrderFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val args: Bundle = holder.requireArguments()
        // A new ArrayList is built because putParcelableArrayList takes an ArrayList.
        args.putParcelableArrayList("_c", ArrayList(holder.rejectReasons))

        // Position 0 is tested first, so if positions 0 and 2 are both checked, the filter
        // fragment wins.
        if (holder.adapter.isChecked(0)) {
            // The activity's intent extras become the new fragment's arguments; the !! throws if
            // the intent has no extras.
            val arguments: Bundle = holder.requireActivity().intent.extras!!
            val rejectDishListFragment: Fragment = OrderFilterFragment()
            rejectDishListFragment.arguments = arguments
            UIUtils.addFragment(holder, rejectDishListFragment, R.id.fragment, OrderFilterFragment::class.java.simpleName)
        } else if (holder.adapter.isChecked(2)) {
            // Slashed items lead to the price-update fragment. Otherwise a dialog appears only
            // when isAdded is true; if it is false, the click does nothing.
            if ((holder.requireActivity() as RejectOrderActivity).hasSlashedItems()) {
                val arguments: Bundle = holder.requireActivity().intent.extras!!
                val updateItemPriceFragment: Fragment = UpdateItemPriceFragment()
                updateItemPriceFragment.arguments = arguments
                UIUtils.addFragment(holder, updateItemPriceFragment, R.id.fragment, "RejectDishPriceFragment")
            } else if (holder.isAdded) {
                // The dialog is built from holder.activity, which the isAdded check above keeps
                // attached.
                val b = ConfirmDialog.AlertDialogBuilder(holder.activity)
                b.positiveText = holder.getString(R.string.fd_ok)
                b.message =
                    holder.getString(R.string.fd_all_item_slashed_price)
                val dialog = b.build()
                // If build returns null, the !! throws instead of showing anything.
                dialog!!.show()
                // The shown dialog is kept in progressDialog.
                holder.progressDialog = dialog
            }
        } else {
            (holder.requireActivity() as RejectOrderActivity).submitRejection()
        }
    }
}
