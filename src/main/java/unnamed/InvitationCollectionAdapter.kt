/*
 * RecyclerView adapter that shows discount rules as invitation cards, with a view-more entry after
 * the first three positions. Positions 0 to 2 use the card layout and later positions use the
 * view-more layout, and the layout id doubles as the view type. Card binding fills name, discount
 * description and days left. Taps go to the shared listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import java.util.Date

class InvitationCollectionAdapter(private val listener: ViewEventListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by callers, who fill it and must notify the adapter themselves.
     */
    val invitations: MutableList<DiscountRule> = mutableListOf()
    var collapsed: Boolean = false
    /**
     * Read only when a card holder is created, so changing it later affects only newly created
     * holders.
     */
    var selectable: Boolean = false

    override fun getItemViewType(position: Int): Int {
        // Example: positions 0, 1 and 2 give the card layout, and position 3 gives view-more.
        return if (position < 3) {
            R.layout.item_invitation_collection_card
        } else {
            R.layout.item_invitation_collection_view_more
        }
    }

    // When collapsed: three cards plus the view-more item
    override fun getItemCount(): Int {
        // When not collapsed, the count equals the list size.
        return if (collapsed) 4 else invitations.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout resource id, so it can be inflated directly.
        val itemView = UIUtils.inflateView(parent, viewType)
        return when (viewType) {
            R.layout.item_invitation_collection_card -> CollectionViewHolder(
                itemView,
                listener,
                selectable
            )

            R.layout.item_invitation_collection_view_more -> ItemClickViewHolder(itemView, listener)
            else -> throw IllegalArgumentException("invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // View-more holders need no binding; only cards read the invitation at this position.
        if (holder is CollectionViewHolder) {
            val invitation = invitations[position]
            holder.discountRule = invitation

            holder.collectionName.text = invitation.name
            holder.collectionDesc.text =
                UIUtils.getHolderStringFormatted(
                    holder,
                    if (invitation.isAllItem) R.string.fd_collection_all_item_desc
                    else R.string.fd_collection_selected_item_desc,
                    getDiscountDescription(invitation)
                )
            // cutOffTime is in seconds and becomes milliseconds for Date, so 1700000 becomes
            // 1700000000 ms, compared against now.
            val daysLeft = AppDateFormatter.ceilDaysBetween(Date(), Date(invitation.cutOffTime * 1000L))
            holder.dayLeftText.text =
                UIUtils.getHolderStringFormatted(holder, R.string.fd_day_left, daysLeft)
        }
    }

    /**
     * Example: type 1 with value 15 gives "15%", while any other type formats the value as a
     * currency amount with symbol.
     */
    private fun getDiscountDescription(invitation: DiscountRule): String {
        val discountType = invitation.discountType
        val discountValue = invitation.discountValue
        // Type 1 is a percentage discount
        return if (discountType.toInt() == 1) "$discountValue%"
        else UIUtils.formatWithSymbol(discountValue.toDouble())
    }
}
