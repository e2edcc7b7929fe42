package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses state whether their row may be selected and bind a TypedItem9.
 */
abstract class BaseViewHolder4(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun canSelect(): Boolean

    abstract fun bind(item: TypedItem9)

}
