package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base for holders bound to ViewTypeItem2; subclasses fill their views in bind.
 */
abstract class AbstractItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ViewTypeItem2)
}
