/*
 * Order list row with a single apply-to-branches label: init sets its text from the string
 * resource and routes clicks through HolderClickListener3, which receives both the order callback
 * and this holder.
 */
package unnamed

import android.view.View
import android.widget.TextView

import com.dornelia.foody.nowmerchant.R

class ApplyToBranchesViewHolder2(
    itemView: View,
    listener: OrderCallback
) : BaseOrderViewHolder(itemView) {
    val tvApplyToBranches: TextView = itemView.findViewById(R.id.tv_apply_to_branches)

    init {
        tvApplyToBranches.text = UIUtils.getHolderString(this, R.string.fd_select_items_apply)
        tvApplyToBranches.setOnClickListener(HolderClickListener3(listener, this))
    }
}
