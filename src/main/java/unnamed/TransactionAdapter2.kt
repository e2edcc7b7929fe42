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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_report_transaction, parent, false)
        return TransactionViewHolder2(view, isSuccess)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
