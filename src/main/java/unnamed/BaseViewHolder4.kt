package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses state whether their row may be selected and bind a TypedItem9.
 */
abstract class BaseViewHolder4(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun canSelect(): Boolean

    abstract fun bind(item: TypedItem9)

    /**
     * Clicks on view reach action at most once per 600 ms.
     */
    fun setSafeClickListener(view: View, action: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(600L, action))
    }

}
