/*
 * RecyclerView holder base whose bindData does nothing unless overridden.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder2(itemView: View): RecyclerView.ViewHolder(itemView) {
    open fun bindData(data: BaseListItem) {}
}
