package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses bind one TypedItem7 into the recycled row view.
 */
abstract class BaseItemViewHolder7(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: TypedItem7)
}
