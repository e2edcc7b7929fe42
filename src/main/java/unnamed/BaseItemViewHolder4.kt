/*
 * Abstract RecyclerView holder whose subclasses fill their view from a ViewTypeItem3.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder4(view: View) :
    RecyclerView.ViewHolder(view) {
    abstract fun bind(viewTypeItem: ViewTypeItem3)
}
