/*
 * Binds a card for preferred-merchant status. It chooses the title, description, icon and
 * background together from the item's isPreferredMerchant flag, so exactly one of two looks is
 * shown. The how-it-works link is wired once at construction to the given callback and does not
 * depend on the bound item.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.dornelia.foody.nowmerchant.R

class PreferredStatusViewHolder(view: View, listener: LoadCallback) :
    ItemViewHolder4(view) {
    private val howItWorkView: TextView = view.findViewById(R.id.tv_how_it_work)

    private val qualifiedTitleView: TextView = view.findViewById(R.id.tv_preferred_status)
    private val qualifiedDescView: TextView = view.findViewById(R.id.tv_preferred_desc)
    private val statusImageView: ImageView = view.findViewById(R.id.iv_preferred_status)

    init {
        howItWorkView.setOnClickListener(ListenerClickAdapter(listener))
    }

    override fun bind(item: ItemData) {
        // Only PreferredMerchantSummaryItem may reach this holder; any other ItemData throws
        // ClassCastException here.
        val item = item as PreferredMerchantSummaryItem
        // Both branches set all four views, so a recycled holder never keeps text, icon or
        // background from the other state.
        if (item.isPreferredMerchant) {
            qualifiedTitleView.text = UIUtils.getHolderString(this, R.string.fd_congrats)
            qualifiedDescView.text = UIUtils.getHolderString(this,
                R.string.fd_has_qualified_preferred_merchant
            )
            // Here the icon goes through ContextCompat.getDrawable with the item view's context,
            // while the other branch sets the resource id directly; either way the previous image
            // is replaced.
            statusImageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_congrat_preferred_merchant))
            itemView.setBackgroundResource(R.drawable.bg_preferred_merchant)
        } else {
            qualifiedTitleView.text = UIUtils.getHolderString(this,
                R.string.fd_you_are_not_qualified_yet
            )
            qualifiedDescView.text = UIUtils.getHolderString(this,
                R.string.fd_has_not_qualified_preferred_merchant
            )
            statusImageView.setImageResource(R.drawable.ic_not_preferred_merchant)
            itemView.setBackgroundResource(R.drawable.bg_not_preferred_merchant)
        }
    }
}
