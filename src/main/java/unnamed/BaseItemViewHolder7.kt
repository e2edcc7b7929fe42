package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses bind one BaseOperationItem into the recycled row view.
 */
abstract class BaseItemViewHolder7(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: BaseOperationItem)
}
