/*
 * `RecyclerView` adapter that uses each item's layout id as its view type, so `onCreateViewHolder`
 * inflates that same layout and picks the matching holder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class PartnerStatusAdapter(private val listener: ClickableItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A public mutable list. Code that changes it must also call the adapter's notify methods so
     * the list view stays in step.
     */
    val items = mutableListOf<TypedItem8>()

    override fun getItemCount(): Int = items.size

    /**
     * Each item's `type` must be one of the three layout ids handled below, or holder creation
     * throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseItemViewHolder6).bind(items[position])
    }

    /**
     * Only the partner status label holder receives the click listener. The request status and
     * guide rows are not clickable through it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_partner_status -> {
            val view = parent.inflateView(viewType)
            PartnerLabelViewHolder(view, listener)
        }
        R.layout.item_partner_request_status -> {
            val view = parent.inflateView(viewType)
            TimeItemViewHolder(view)
        }
        R.layout.item_partner_guide -> {
            val view = parent.inflateView(viewType)
            PlaceholderViewHolder(view)
        }
        else -> throw IllegalArgumentException("invalid viewType")
    }
}
