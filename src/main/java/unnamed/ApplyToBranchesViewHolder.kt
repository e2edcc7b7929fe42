/*
 * Binds a non-selectable footer row whose text depends on the apply type and a branch count.
 * Clicks on the text go to a StatusButtonClickListener that is given this holder. The callback is
 * held only weakly.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import java.lang.ref.WeakReference

class ApplyToBranchesViewHolder(itemView: View, val applyType: Byte, listener: WalletActionCallback) : BaseViewHolder5(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.tv_apply_to_branches)
    val listenerRef = WeakReference<WalletActionCallback>(listener)

    init {
        textView.setOnClickListener(StatusButtonClickListener(this))
    }

    /**
     * Items that are not PromotionFooterItem2 leave the text unchanged.
     */
    override fun bind(uh: TypedItem4) {
        (uh as? PromotionFooterItem2)?.let { footerItem ->
            if (applyType.toInt() == 5) {
                // Apply type 5 ignores the branch count.
                textView.setText(R.string.fd_select_items_apply)
            } else {
                val branches = footerItem.key
                // A count of 25 shows the formatted text with "25"; a count of 20 or fewer shows
                // the generic text.
                if (branches > 20) {
                    textView.setText(getHolderStringFormatted(R.string.fd_apply_to_branches, branches.toString()))
                } else {
                    textView.setText(R.string.fd_apply_to_other_branch)
                }
            }
        }
    }

    override fun isSelectable(): Boolean = false

}
