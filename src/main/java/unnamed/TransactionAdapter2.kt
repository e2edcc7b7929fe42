package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Rows of order transactions; isSuccess picks the green or struck-through red amount for all rows.
 */
class TransactionAdapter2(private val isSuccess: Boolean) : RecyclerView.Adapter<ItemViewHolder>() {

    val items = ArrayList<BaseTransaction>()

    /**
     * A restaurant's total heads its orders; every other row is one order.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is NamedAmount) R.layout.item_report_transaction_header else R.layout.item_report_transaction

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.item_report_transaction_header) OrderViewHolder2(view)
        else TransactionViewHolder2(view, isSuccess)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
