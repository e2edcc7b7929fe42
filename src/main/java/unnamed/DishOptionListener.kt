package unnamed

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import com.dornelia.foody.nowmerchant.R

/**
 * Handles the option sheet of a dish in the dish tab. Each option row carries its label as tag.
 */
class DishOptionListener(private val fragment: DishListFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.actionDialog?.dismiss()
        val dish = fragment.selectedDish ?: return
        when (v.tag as? Int) {
            R.string.fd_view_detail -> fragment.onResponse(dish)
            R.string.fd_mark_as_in_stock -> fragment.presenter!!.updateDishStatus(dish.id, 1)
            R.string.fd_mark_as_out_of_stock -> {
                // The picker starts at now and ends an hour later; its result comes back through
                // the fragment's onTimeRangeChanged.
                val now = System.currentTimeMillis()
                val picker = OosTimeRangeFragment()
                picker.arguments = Bundle().apply {
                    putLong("origin_start_time_extra", now)
                    putLong("origin_end_time_extra", now + DateUtils.HOUR_IN_MILLIS)
                    putString("dish_name_extra", dish.name)
                    putString("dish_price_extra", UIUtils.formatFloorWithDong(dish.price))
                }
                picker.show(fragment.childFragmentManager, "OosTimeRangeFragment")
            }
            R.string.fd_delete -> {
                val builder = ConfirmDialog.AlertDialogBuilder(fragment.requireContext()).apply {
                    setMessage(R.string.menu_msg_delete_from_menu_content)
                    setPositiveButton(R.string.fd_delete)
                    setNegativeButton(R.string.fd_action_cancel)
                    listener = DeleteConfirmListener(fragment, dish)
                }
                builder.build().show()
            }
        }
    }
}
