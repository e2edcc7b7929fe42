/*
 * RecyclerView adapter that lists DiscountRule invitations, one JoinCollectionViewHolder per row.
 * The holder receives the onJoinCollection callback and the rule it shows, so it can pass that
 * rule back. Each row shows the name, a discount description, a valid period, a cut-off date and
 * the days left. All times are stored in seconds and multiplied by 1000 before date formatting.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R
import java.util.Date

class CollectionInvitationAdapter(private val onJoinCollection : (collection : DiscountRule) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill this list directly and must notify the adapter themselves.
     */
    val invitations = ArrayList<DiscountRule>()

    override fun getItemCount() = invitations.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this holder type.
        val collectionItemViewHolder = holder as JoinCollectionViewHolder
        val invitation = invitations[position]
        // Stores the bound rule on the holder so a tap reports the rule of the current position.
        collectionItemViewHolder.collection = invitation

        collectionItemViewHolder.tvCollectionName.text = invitation.name
        // discount type 1 is a percentage, otherwise an amount of money
        collectionItemViewHolder.tvCollectionDesc.text = collectionItemViewHolder.getHolderStringFormatted(
            if (invitation.isAllItem)
                R.string.fd_collection_all_item_desc
            else R.string.fd_collection_selected_item_desc,
            if (invitation.discountType == 1.toByte()) invitation.discountValue.toString() + "%" else UIUtils.formatWithSymbol(
                invitation.discountValue.toDouble()
            )

        )

        // valid period runs from the first to the last date
        if (invitation.dates.isNotEmpty()) {
            collectionItemViewHolder.tvPeriod.text =
                collectionItemViewHolder.getHolderStringFormatted(
                    R.string.fd_valid_period_desc,
                    AppDateFormatter.formatDayMonth((invitation.dates[0] * 1000L)),
                    AppDateFormatter.formatDayMonth(invitation.dates.last() * 1000L)
                )
        }

        collectionItemViewHolder.tvCutOffDate.text =
            collectionItemViewHolder.getHolderString(R.string.fd_join_before) + " " + AppDateFormatter.formatDayMonth(
                invitation.cutOffTime * 1000L
            )
        // Counts from the current time to the cut-off, so the same row shows a smaller number on
        // later binds.
        val dayLeft = AppDateFormatter.ceilDaysBetween(Date(), Date(invitation.cutOffTime * 1000L))
        collectionItemViewHolder.tvDayLeft.text =
            collectionItemViewHolder.getHolderStringFormatted(R.string.fd_day_left, dayLeft)
    }

    /**
     * The second parameter is the view type; a single layout is used whatever its value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view = UIUtils.inflateView(parent, R.layout.item_invitation_collection)
        return JoinCollectionViewHolder(
            view,
            onJoinCollection
        )
    }

}
