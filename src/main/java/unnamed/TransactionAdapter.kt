package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * RecyclerView adapter for wallet transaction rows in which each item's type is a layout resource
 * id. getItemViewType returns that id, onCreateViewHolder inflates it and picks a holder, and
 * onBindViewHolder passes the item to the holder.
 */
class TransactionAdapter : RecyclerView.Adapter<BaseViewHolder3>() {

    /**
     * Callers fill this list through items, which returns this same instance. The adapter is not
     * notified of changes, so callers must notify it.
     */
    val mList: ArrayList<TypedItem2> = ArrayList()

    val items: ArrayList<TypedItem2>
        get() = mList

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type must be a valid layout id, since onCreateViewHolder inflates it directly.
        return mList[position].type
    }

    override fun onBindViewHolder(holder: BaseViewHolder3, position: Int) {
        val item = mList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder3 {

        val rootView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.wallet_item_transaction_header -> {
                TransactionViewHolder3(rootView)
            }

            R.layout.wallet_item_transaction_type -> {
                RestaurantViewHolder(rootView)
            }

            R.layout.wallet_item_transaction_detail -> {
                TransactionViewHolder(rootView)
            }

            else -> {
                // Any layout id other than the three listed gets a DescriptionViewHolder.
                DescriptionViewHolder(rootView)
            }
        }

    }
}
