/*
 * Binds a merchant-benefit row. The more-privileges link and its divider are shown together or
 * hidden together.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R

class MorePrivilegesViewHolder(itemView: View, listener: LoadCallback) :
    ItemViewHolder4(itemView) {
    private val morePrivilegesText: TextView = itemView.findViewById(R.id.tv_more_privileges)
    private val dividerView: View = itemView.findViewById(R.id.divider_2)

    init {
        // The listener is attached once at construction, so rebinding does not stack listeners.
        morePrivilegesText.setOnClickListener(ClickDelegate2(listener))
    }

    override fun bind(model: ItemData) {
        // Any model that is not a MerchantBenefitItem throws ClassCastException here.
        val merchantBenefitItem = model as MerchantBenefitItem
        // GONE removes the link from layout rather than leaving blank space.
        morePrivilegesText.visibility = if (merchantBenefitItem.showMorePrivilege) View.VISIBLE else View.GONE
        // Show divider only if "More privileges" is showing
        dividerView.visibility = if (morePrivilegesText.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }
}
