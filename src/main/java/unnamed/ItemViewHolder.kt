/*
 * Base RecyclerView holder whose subclasses fill their views from a BaseTransaction.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(transaction: BaseTransaction)
}
