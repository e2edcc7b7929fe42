/*
 * RecyclerView adapter for invitation items, where each item's view type is a layout resource id.
 * onCreateViewHolder uses that id to choose the holder and its binding, and onBindViewHolder hands
 * the item at that position to the holder. The items list is public and mutable, and nothing in
 * this adapter signals changes to it, so callers that edit the list must notify the adapter
 * themselves.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class InvitationAdapter(private val listener: RefreshCallback3) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<BaseListItem> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made in onCreateViewHolder must be a BaseItemViewHolder2, or this cast
        // throws.
        holder as BaseItemViewHolder2
        holder.bindData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any item whose view type is not one of these four layouts makes this throw.
        return when (viewType) {
            R.layout.view_invitation_info -> PaymentRatioViewHolder(
                PaymentRatioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.view_invitation_discount -> SummaryViewHolder3(
                DiscountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.view_invitation_cut_off_date -> JoinRequestViewHolder(
                CutOffDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // The header holder alone gets the listener, and it inflates its layout directly from
            // the view type id.
            R.layout.view_invitation_header -> WebContentViewHolder(
                UIUtils.inflateView(parent, viewType),
                listener
            )
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }
}
