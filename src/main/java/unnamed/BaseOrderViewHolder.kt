/*
 * An order row holder whose bind does nothing and whose isExpandable stays false until a subclass
 * overrides them.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseOrderViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    open fun bind(item: TypedParcelable) {
        // No-op by default
    }

    open val isExpandable: Boolean
        get() = false
}
