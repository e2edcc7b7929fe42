/*
 * Shows preferred-merchant rows in a RecyclerView. Each ItemData's viewType is a layout resource,
 * and onCreateViewHolder maps it to one of three holders. Every holder gets the shared listener.
 * Callers fill the public items list and notify the adapter themselves.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class PreferredMerchantAdapter(val listener: LoadCallback) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers mutate this list; notify the adapter after changes, because nothing here does.
     */
    val items: MutableList<ItemData> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created below must be an ItemViewHolder4, or this cast throws.
        holder as ItemViewHolder4
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the three layout ids throws IllegalArgumentException.
        return when (viewType) {
            R.layout.item_preferred_merchant_summary ->
                PreferredStatusViewHolder(UIUtils.inflateView(parent, viewType), listener)

            R.layout.item_preferred_merchant_benefit ->
                MorePrivilegesViewHolder(UIUtils.inflateView(parent, viewType), listener)

            R.layout.item_preferred_merchant_criteria ->
                CriteriaHolder(UIUtils.inflateView(parent, viewType), listener)

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

}
